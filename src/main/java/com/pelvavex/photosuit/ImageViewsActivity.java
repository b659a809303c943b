/*
 * Shows one picture from the device's image list at full screen, and lets the user page through
 * the list, share the picture, set it as wallpaper or delete it. onCreate reads the start index,
 * the count and the first picture from intent extras. GetImagesFromSdcard then posts a task to a
 * Handler that refills frameData and replaces total with the real list size. getImages picks the
 * entry at startPos and loadImage displays it; when loading completes it re-enables the bottom bar
 * and greys the arrows at the ends. After a successful delete the list is reloaded, and
 * updatedeleteData chooses which neighbouring picture to show through the same paging methods.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.dialog.AlertDialogManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;

import analytics.Analytics;
import androidx.activity.result.contract.ActivityResultContracts;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.FrameCategory;
import network.RequestFactory;
import uk.co.senab.photoview.PhotoViewAttacher;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.DialogListener;
import app.core.ShareUtils;

public class ImageViewsActivity extends LocalBaseActivity 
{
    private String TAG = this.getClass().getSimpleName();
    private ImageView imgFullPhoto;
    private ImageView imgShare,imgDelete;
    private com.android.dialog.AlertDialogManager alert = new com.android.dialog.AlertDialogManager();
    private FrameLayout frmShare,frmDelete;
    private ImageView img_next,img_previous;
    private FrameLayout frm_next,frm_previous;

    /**
     * Index into frameData of the picture on screen. goToNext and goToPrevious move it only when
     * their bound checks pass, so each step they take stays within 0..total-1.
     */
    private int startPos = 0;
    private AlertDialog materialDialog;
    /**
     * Picture count, first taken from the "total" extra and then overwritten with frameData.size()
     * each time the posted reload runs.
     */
    private int total = 0;
    private FrameCategory photo;
    private ImageView imgSetAsWallpaper;
    private FrameLayout frmSetAsWallpaper;
    private PhotoViewAttacher mAttacher;
    private boolean isLoadedImage = false;

    private ArrayList<FrameCategory> frameData = new ArrayList<>();

    /**
     * Handles bottom-bar taps by comparing the clicked view with the FrameLayouts wired in
     * initTab; nothing happens until a photo is set.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if(photo == null)return;

            if(view == frmDelete)
            {
                if(photo.path != null && photo.path.length() > 0)
                {
                    // Deletion runs only after the user confirms, but the ad hooks run whether the
                    // user confirms or cancels.
                    AppUtils.showConfirmDialog(getActivity(), new DialogListener() {
                        @Override
                        public void onPositiveClick() {
                            processAd();
                            rotateAd();
                            deleteprocess();

                        }

                        @Override
                        public void onNegativeClick() {
                            processAd();
                            rotateAd();

                        }
                    });
                }
                else
                {
                    alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
            }
            else if(view == frmSetAsWallpaper)
            {
                Analytics.trackEvent(getActivity(),"Google Play Store","Image Views","Set As Wallpaper");
                onClickOfSetAsWallpaper();
            }
            else if(view == frmShare)
            {
                Analytics.trackEvent(getActivity(),"Google Play Store","Image Views","Share");
                onClickShare();
            }
        }
    };

    /**
     * Tries a plain file delete first, and if that fails deletes through MediaStore using the row
     * whose path matches. Each route that succeeds reloads the list with isupdate 1, so
     * updatedeleteData moves the view to a neighbour. A zero row count from the resolver leaves
     * the list and view as they are.
     */
    private void deleteprocess() {
        Analytics.trackEvent(getActivity(),"Google Play Store","Image Views","Delete");
        File file = new File(photo.path);
        if (AppUtils.deleteFile(getActivity(), file)) {
            GetImagesFromSdcard(1);
        }
        else
        {
            AppLogger.logInfo("TAG", "delete111" + file.getAbsolutePath());
            // Content Uri of the MediaStore row for this path, or null when no row matches; the
            // resolver delete needs this Uri, not the file path.
            Uri imageuri = getImageDeleteUri(this, file.getAbsolutePath());
            AppLogger.logInfo("TAG", "delete111" + imageuri);

            PendingIntent pendingIntent;
            ContentResolver contentResolver = getContentResolver();
            pendingIntent = null;
            try {

                if (imageuri == null)
                {
                    imageuri = getImageDeleteUri(this, file.getAbsolutePath());
                    if (imageuri == null) return;
                }

                if (contentResolver.delete(imageuri, null, null) > 0) {
                    GetImagesFromSdcard(1);
                }
            }
            catch (SecurityException e)
            {
                // Media owned by another app needs the user's consent before it can be deleted
                int sdk = Build.VERSION.SDK_INT;
                // On API 30 and above, createDeleteRequest builds a system consent prompt for the
                // listed Uris; on API 29 the prompt comes from the RecoverableSecurityException
                // itself.
                if (sdk >= Build.VERSION_CODES.R) {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    uriList.add(imageuri);
                    pendingIntent = MediaStore.createDeleteRequest(contentResolver, uriList);
                }
                else if (sdk >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                    RecoverableSecurityException exception = (RecoverableSecurityException) e;
                    pendingIntent = exception.getUserAction().getActionIntent();
                }

                // The consent result arrives in deleteRequestLauncher, which reloads the list only
                // on RESULT_OK; when no prompt is available, the error is logged and a toast is
                // shown.
                if (pendingIntent != null) {
                    IntentSender sender = pendingIntent.getIntentSender();
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(sender).build();
                    deleteRequestLauncher.launch(intentSenderRequest);
                }
                else {
                    AppLogger.logException(e);
                    alert.showAlertToast(getActivity(), "Unable to delete picture");
                }
            }

        }
    }

    /**
     * Blocks delete and share while a picture loads, so they cannot act on a picture before it is
     * shown; only onLoadingComplete enables them again.
     */
    private void disableBottomBar()
    {
        frmDelete.setEnabled(false);
        frmShare.setEnabled(false);
    }
    private void enableBottomBar()
    {
        frmDelete.setEnabled(true);
        frmShare.setEnabled(true);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }


    /**
     * Chooses what to show after a delete; total is already the new count and startPos is still
     * the index of the deleted picture. Example with 5 pictures: deleting index 4 leaves total 4,
     * equal to startPos, so goToPrevious shows index 3. Deleting index 2 reaches the last branch
     * and shows index 1. Deleting index 0 calls goToNext(1), which keeps startPos 0 and loads the
     * picture that moved into that slot. When no pictures are left, the back flow runs.
     */
    private void updatedeleteData() {
        if (startPos == total) {
            if (total == 0) {
                getActivity().onBackPressed();
            } else {
                goToPrevious();
            }

        } else if (total == 1 && startPos == 0)
        {
            getImages();
        } else if (total > 1 && startPos == 0) {
            goToNext(1);

        } else {
            goToPrevious();

        }
    }

    /**
     * Created while the activity is constructed, so its posted tasks run on that thread's looper,
     * which is the UI thread.
     */
    Handler handler=new Handler();

    /**
     * Posts the reload so it runs after the current callback returns. isupdate 1 means a delete
     * has just happened and the view must move; any other value only refreshes frameData and
     * total.
     */
    public void GetImagesFromSdcard(int isupdate)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {

                frameData.clear();
                frameData.addAll(AppUtils.loadImagesFromSdcard(getApplicationContext()));
                total = frameData.size();

                if (isupdate == 1)
                {
                    updatedeleteData();
                }
            }
        });
    }

    private void enableNext()
    {
        // MULTIPLY with white leaves the icon's colours unchanged, which marks the arrow as
        // active; the grey used in the disable methods darkens it.
        int nextColor = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
    }
    private void enablePrevious()
    {
        int previousColor = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(previousColor, PorterDuff.Mode.MULTIPLY);

    }
    private void disableNext()
    {
        int nextColor = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
    }
    private void disablePrevious()
    {
        int previousColor = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(previousColor, PorterDuff.Mode.MULTIPLY);
    }

    View.OnClickListener nxtPrevClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == frm_next) {
                goToNext(0);
            } else if (v == frm_previous) {
                goToPrevious();
            }
        }
    };

    /**
     * The order matters: the intent extras set startPos, total and photo before initTab uses them,
     * and the image loader is initialised before initTab can call loadImage.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_views);

        getIntentData();
        Analytics.trackScreen(getActivity(),"Image Views");
        initImageLoader();
        GetImagesFromSdcard(0);
        initTab();

        if (AppUtils.isAdEnabled(getActivity()))
        {
            startLoadAdd(R.id.adLayout);
        }
    }

    private void loadImage()
    {
        // Clears the view first so the previous picture does not stay on screen while the new one
        // loads.
        imgFullPhoto.setImageResource(android.R.color.transparent);
        imgFullPhoto.setImageBitmap(null);
        imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), photo), imgFullPhoto, new ImageLoadingListener()
        {
            @Override
            public void onLoadingStarted(String imageUri, View view)
            {
                setProgress(true);
                disableBottomBar();
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason)
            {
                // After a failure the bottom bar stays disabled, because only a completed load
                // enables it.
                try
                {
                    setProgress(false);
                    alert.showAlertToast(getActivity(),getString(R.string.Fail_to_load_image));
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
            {
                try
                {
                    setProgress(false);
                    // update makes the attacher recompute its matrix for the new drawable, and
                    // setting the minimum scale resets any zoom left over from the previous
                    // picture.
                    mAttacher.update();
                    mAttacher.setScale(mAttacher.getMinimumScale());
                    isLoadedImage = true;
                    enableBottomBar();
                    // This call only greys the arrows at the ends; the paging methods enable both
                    // arrows before each load.
                    initNextPrevious();
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
            }
            @Override
            public void onLoadingCancelled(String imageUri, View view)
            {
                try
                {
                    setProgress(false);
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
            }
        });
    }

    private void onClickOfSetAsWallpaper()
    {
        String myPath =photo.path;


        if (myPath != null && myPath.length() > 0)
        {
            setAsWallPaper(photo.path);
        }
        else
        {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }


    private void getImages()
    {
        try
        {
            // A startPos out of range, including any index on an empty list, leaves photo and the
            // view unchanged.
            if (frameData.size() > startPos)
            {
                photo = frameData.get(startPos);
                loadImage();
            }
        }
        catch (Exception e)
        {
            AppLogger.logException(e);
        }
    }


    /**
     * Example: with total 3, startPos 2 greys the next arrow and startPos 0 greys the previous
     * arrow; with total 1, both arrows go grey.
     */
    private void initNextPrevious()
    {
        if (startPos == total - 1)
        {
            disableNext();
        }

        if (startPos == 0)
        {
            disablePrevious();
        }
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so a later call
     * does nothing.
     */
    private void dismissAlertDialog()
    {
        try
        {
            if (materialDialog != null)
            {
                if (materialDialog.isShowing())
                    materialDialog.dismiss();
                materialDialog.cancel();
                materialDialog = null;
            }
        }
        catch (Exception e)
        {
            AppLogger.logException(e);
        }
    }

    private void initTab()
    {

        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        imgShare = (ImageView) findViewById(R.id.imgShare);
        frmShare = (FrameLayout) findViewById(R.id.frmShare);
        frmShare.setOnClickListener(imageClickListener);

        // The delete action reuses the download button's views, with the delete icon set here.
        imgDelete = (ImageView) findViewById(R.id.imgDownload);
        imgDelete.setImageResource(R.drawable.ic_delete);
        frmDelete = (FrameLayout) findViewById(R.id.frmDownload);
        frmDelete.setOnClickListener(imageClickListener);

        imgSetAsWallpaper = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        frmSetAsWallpaper = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        frmSetAsWallpaper.setOnClickListener(imageClickListener);

        imgFullPhoto =  (ImageView) findViewById(R.id.imgFullPhoto);
        // The attacher adds pinch zoom and pan to imgFullPhoto; loadImage's completion callback
        // uses the attacher created here.
        mAttacher = new PhotoViewAttacher(imgFullPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);


        updateColorTheme();

        // A picture passed in the intent is shown directly; otherwise the entry at startPos is
        // taken from frameData.
        if (photo != null)
        {
            loadImage();
        }
        else
        {
            getImages();
        }

    }

    /**
     * isdelete 1 is used after a delete: the list has already shifted, so the same index now holds
     * the next picture and startPos is not advanced. In both modes, at the last index only the
     * next arrow is greyed and nothing is loaded.
     */
    private void goToNext(int isdelete)
    {
        if(isdelete==1)
        {
            if (startPos >= total - 1) {
                disableNext();

            } else {
                enableNext();
                enablePrevious();
                getImages();
            }
        }
        else
        {
            if (startPos >= total - 1)
            {
                disableNext();
            }
            else
            {
                startPos++;
                enableNext();
                enablePrevious();
                getImages();
            }
        }
        processAd();
        rotateAd();
    }

    /**
     * Steps back one picture when startPos is above 0; at index 0 it only greys the previous
     * arrow. Either way the ad hooks run.
     */
    private void goToPrevious()
    {
        if (startPos > 0)
        {
            startPos--;
            enableNext();
            enablePrevious();
            getImages();
        }
        else
        {
            disablePrevious();
        }
        processAd();
        rotateAd();
    }

    /**
     * start and total arrive as strings and are parsed with Integer.parseInt, so a non-numeric
     * value throws; the FrameCategory extra is JSON that Gson decodes into photo.
     */
    private void getIntentData()
    {
        Bundle b = getIntent().getExtras();

        if (b != null)
        {

            if (b.containsKey("start")) {
                startPos = Integer.parseInt(b.getString("start"));
            }

            if (b.containsKey("total")) {
                total = Integer.parseInt(b.getString("total"));
            }

            if (b.containsKey("FrameCategory"))
            {
                String json = b.getString("FrameCategory");
                AppLogger.logInfo(TAG, "FrameCategory Image Deatails::" + json);
                photo = new FrameCategory();
                Gson gson = new Gson();
                photo = gson.fromJson(json, FrameCategory.class);
            }
        }
    }


    /**
     * A null or empty path shows the not-found toast instead of sharing.
     */
    public void onClickShare() {
        String myPath = photo.path;


        if (myPath != null && myPath.length() > 0) {
            try
            {
                dismissAlertDialog();
                Analytics.trackEvent(getActivity(), "Google Play Store", "Share", "All Share apps");
            }
            catch (Exception e)
            {
                AppLogger.logException(e);
            }
            ShareUtils.shareImage(getActivity(), photo.path, getString(R.string.app_name));
        } else {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Scans the file first so that MediaStore gives a content Uri for it, then offers the
     * ATTACH_DATA chooser for that Uri. If the chooser cannot start, it falls back to a plain
     * image viewer. A path that is not a regular file does nothing.
     */
    public void setAsWallPaper(String imags)
    {
        try
        {
            File file = new File(imags);
            if (file.isFile())
            {
                MediaScannerConnection.scanFile(getActivity(),
                        new String[]
                                {
                                        file.toString()
                                },
                        null, new MediaScannerConnection.OnScanCompletedListener()
                        {
                            public void onScanCompleted(final String path, final Uri picUri)
                            {
                                try
                                {
                                    // The scan callback arrives off the UI thread, so the intents
                                    // are started through runOnUiThread.
                                    getActivity().runOnUiThread(new Runnable()
                                    {
                                        public void run()
                                        {
                                            setProgress(false);

                                            AppLogger.logInfo(TAG, "picUri : " + String.valueOf(picUri));
                                            try
                                            {
                                                final Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(picUri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                            }
                                            catch (Exception e)
                                            {
                                                AppLogger.logException(e);
                                                try
                                                {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(picUri, "image/*");
                                                    startActivity(intent);
                                                }
                                                catch (Exception ee)
                                                {
                                                    AppLogger.logException(ee);
                                                }
                                            }
                                        }
                                    });
                                }
                                catch (Exception e)
                                {
                                    AppLogger.logException(e);
                                    setProgress(false);
                                    alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                                }

                            }
                        }
                );
            }
        }
        catch (Exception e)
        {
            AppLogger.logException(e);
            setProgress(false);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Sets every bar icon to the neutral white tint; after the first load, initNextPrevious greys
     * the end arrows again.
     */
    public void updateColorTheme()
    {
        try
        {
            int nextColor = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
            imgShare.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
            imgDelete.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
            imgSetAsWallpaper.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
        }
        catch (Exception e)
        {
            AppLogger.logException(e);
        }
    }

    /**
     * super is not called: the activity finishes only when the direct-ad listener reports that the
     * ad was dismissed.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        super.onDestroy();
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        AppLogger.logInfo("TAG", ":IntentSenderRequest deletefile" + result.getData());
        if (result.getResultCode() == Activity.RESULT_OK) {
            GetImagesFromSdcard(1);
        }
    });


    /**
     * Clears the progress indicator whenever an activity started from here returns a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
    }

    /**
     * Finds the MediaStore id whose DATA column equals photoPath and appends it to the external
     * images Uri. Only the first match is used, and null is returned when no row matches or the
     * query returns no cursor.
     */
    public Uri getImageDeleteUri(Context context, String photoPath) {
        Uri uri = null;
        Cursor cursor = getContentResolver()
                .query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Images.Media._ID},
                        MediaStore.Images.Media.DATA + " = ?",
                        new String[]{
                                photoPath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            cursor.close();

        } else if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

}

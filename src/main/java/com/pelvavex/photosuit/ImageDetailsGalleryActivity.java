/*
 * Full-screen viewer for images stored on the device. The user can step through them, delete the
 * current one, share it, or pass it to a set-as/attach chooser. onCreate reads the starting index
 * and an optional JSON photo from the intent, loads the stored image list into imageData, wires
 * the buttons, and shows either the passed photo or imageData[startPos] through the image loader.
 * Share and set-as-wallpaper use the copy in dir when one exists; otherwise they start an
 * ImageDownloadTask whose result returns through mAsyncListener. Deletion tries a direct file
 * delete, then a MediaStore delete, then a system consent request, and each success reloads the
 * list and repositions startPos through updatedeleteData.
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
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.Toolbar;

import com.android.dialog.AlertDialogManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import app.download.DownloadCallback;
import app.download.ImageDownloadTask;
import model.DownloadRequest;
import model.PhotoItem;
import network.RequestFactory;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.DialogListener;
import app.core.ShareUtils;

/**
 * getActivity, imageLoader, setProgress and the ad calls (processAd, rotateAd, processDirectAd,
 * startLoadAdd) are not defined here and come from the base class chain.
 */
public class ImageDetailsGalleryActivity extends LocalBaseActivity {
    /**
     * Holds the task from the latest DownloadFile call; each new call replaces it.
     */
    ImageDownloadTask downloadImageFile;
    /**
     * Picker mode, read from the intent. It swaps the action icon, hides share, and makes a
     * successful download return the file path to the caller and finish.
     */
    boolean isHandleimage = false;
    String action = Intent.ACTION_PICK;
    private String TAG = getClass().getSimpleName();
    /**
     * Folder under the public Pictures directory, set in onCreate before any method reads it;
     * downloaded copies are looked up there by photo.name.
     */
    File dir;
    private AlertDialogManager alert = new AlertDialogManager();
    private Toolbar mToolbar;
    protected LinearLayout lay_dashboard;
    /**
     * The photo currently shown, taken from the intent JSON or from imageData[startPos]; share,
     * delete and set-as-wallpaper all act on it.
     */
    private PhotoItem photo;
    private uk.co.senab.photoview.PhotoViewAttacher mAttacher;
    private boolean isLoadedImage = false;
    private ImageView imgFullPhoto;
    /**
     * startPos indexes imageData; total is reset to imageData.size() after every reload, so valid
     * positions run from 0 to total - 1.
     */
    private int startPos, total = 0;
    private ArrayList<PhotoItem> imageData = new ArrayList<>();
    private ImageView img_next, img_previous, imgShare, imgDelete, imgSetAsWallpaper;
    private FrameLayout frm_next, frm_previous, frmShare, frmDelete, frmSetAsWallpaper;
    /**
     * Created while the activity is constructed, so posted work runs on the main thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Size passed to the thumbnail URL builder; onCreate sets it before initTab can call
     * loadImage.
     */
    private int required_height;

    /**
     * Every branch chooses the icon from isHandleimage alone, the confirm drawable in picker mode
     * and the delete drawable otherwise, so the isFileDownloaded result does not change the
     * outcome.
     */
    private void initDownloadBtn() {
        if (isHandleimage) {
            imgDelete.setImageResource(R.drawable.right);
        } else {
            imgDelete.setImageResource(R.drawable.ic_delete);
        }
        if (AppUtils.isFileDownloaded(getActivity(), this.photo.name, this.dir.getAbsolutePath())) {
            if (isHandleimage) {
                imgDelete.setImageResource(R.drawable.right);
            } else {
                imgDelete.setImageResource(R.drawable.ic_delete);
            }
        } else if (isHandleimage) {
            imgDelete.setImageResource(R.drawable.right);
        } else {
            imgDelete.setImageResource(R.drawable.ic_delete);
        }
    }

    /**
     * getting intent data
     **/
    private void getIntentData() {
        // Without extras every field keeps its default: startPos 0, no intent photo, picker mode
        // off.
        Bundle bundlePrevious = getIntent().getExtras();
        if (bundlePrevious != null) {
            if (bundlePrevious.containsKey("start")) {
                // "start" and "total" arrive as strings; Integer.parseInt throws
                // NumberFormatException on non-numeric text, and nothing here catches it.
                this.startPos = Integer.parseInt(bundlePrevious.getString("start"));
            }
            if (bundlePrevious.containsKey("total")) {
                this.total = Integer.parseInt(bundlePrevious.getString("total"));
            }
            if (bundlePrevious.containsKey("Category")) {
                // "Category" carries a PhotoItem as JSON; when present, initTab shows this photo
                // directly instead of picking one from imageData.
                String category = bundlePrevious.getString("Category");
                AppLogger.logInfo(TAG, "Category Image Deatails::" + category);
                photo = new PhotoItem();
                Gson gson = new Gson();
                photo = gson.fromJson(category, PhotoItem.class);
            }
            if (bundlePrevious.containsKey("isHandleimage")) {
                isHandleimage = bundlePrevious.getBoolean("isHandleimage", false);
            }
        }

    }


    /**
     * handles the result of an image download
     **/
    DownloadCallback mAsyncListener = new DownloadCallback() {
        @Override
        public void responcedata(Boolean status, DownloadRequest request) {
            // A failed download (status false) is dropped with no message. On success the stored
            // path is rebuilt from request.photo.name and dir.
            if (status) {
                String sdcardPath = null;
                sdcardPath = AppUtils.getFilePath(getActivity(), request.photo.name,
                        dir.getAbsolutePath());
                // An empty path ends here, before scanning, so the requested wallpaper or share
                // step never runs.
                if (sdcardPath == null || sdcardPath.length() == 0) {
                    return;
                }
                AppLogger.logInfo("sdcardPath", sdcardPath);
                File file = new File(sdcardPath);
                // The file is scanned into the media index, the icon refreshed, and an
                // "image_downloaded" local broadcast sent for any receiver registered in this
                // process.
                AppUtils.scanFile(getActivity(), file);
                initDownloadBtn();
                try {
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                // The request flags select one follow-up: wallpaper wins over share, and a plain
                // download only shows a toast.
                if (request.setAsWallpaper) {
                    setAsWallPaper(sdcardPath);
                } else if (request.share) {
                    ShareUtils.shareImage(getActivity(), sdcardPath, request.photo.title);
                } else {
                    alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
                }
                // In picker mode the path of the photo on screen (not request.photo) is returned
                // and the activity finishes right after the follow-up above starts.
                if (isHandleimage) {
                    handleImageResult(AppUtils.getFilePath(getActivity(), photo.name,
                            dir.getAbsolutePath()));
                }

            }
        }
    };

    /**
     * Returns without a message when no storage path is available; any exception during setup or
     * execute is only logged.
     */
    private void DownloadFile(final Activity activity, DownloadRequest request) {
        try {
            String storagePath = AppUtils.getStoragePath(getActivity(), true);
            if (storagePath == null || storagePath.length() == 0) {
                return;
            }
            // Send request object to AsyncTask type class
            downloadImageFile = new ImageDownloadTask(activity, request, 1, mAsyncListener, new ImageDownloadTask.TaskCallbacks() {
                @Override
                public void onTaskStarted() {
                }

                @Override
                public void onTaskRunning() {

                }

                @Override
                public void onTaskCompleted() {
                    // Only completion has work: it triggers the download interstitial; the start,
                    // running and fail callbacks are empty.
                    onDownloadInterstitalAD(getActivity());
                }

                public void onTaskFail() {
                }
            });
            // The result reaches mAsyncListener, which performs the share, wallpaper or picker
            // follow-up.
            downloadImageFile.execute();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Set Action bar
     */
    private void setUpToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        // setSupportActionBar must run before getSupportActionBar, which otherwise returns null
        // and skips the styling below.
        setSupportActionBar(mToolbar);
        mToolbar.invalidate();
        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setTitle(R.string.title_downloaded);
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#212121"));
                getSupportActionBar().setBackgroundDrawable(colorDrawable);
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * init tabs
     */
    private void initTab() {
        // Each frm_* frame is the click target and each img_* view is the tinted icon inside it.
        img_next = findViewById(R.id.img_next);
        frm_next = findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = findViewById(R.id.img_previous);
        frm_previous = findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);
        imgShare = findViewById(R.id.imgShare);
        frmShare = findViewById(R.id.frmShare);
        frmShare.setOnClickListener(imageClickListener);
        // The download-id views act as the delete button, or as the confirm button in picker mode.
        imgDelete = findViewById(R.id.imgDownload);
        frmDelete = findViewById(R.id.frmDownload);
        frmDelete.setOnClickListener(imageClickListener);
        imgSetAsWallpaper = findViewById(R.id.imgSetAsWallpaper);
        frmSetAsWallpaper = findViewById(R.id.frmSetAsWallpaper);
        frmSetAsWallpaper.setOnClickListener(imageClickListener);
        if (isHandleimage) {
            imgDelete.setImageResource(R.drawable.right);
            frmShare.setVisibility(View.INVISIBLE);
        } else {
            imgDelete.setImageResource(R.drawable.ic_delete);
        }
        imgFullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
        // The attacher adds pinch zoom to imgFullPhoto and must be updated each time a new bitmap
        // lands (see onLoadingComplete).
        mAttacher = new uk.co.senab.photoview.PhotoViewAttacher(imgFullPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // updateColorTheme tints all five icons, so it must run after every findViewById above.
        updateColorTheme();
        // An intent photo takes priority; otherwise imageData[startPos] is shown, which getImages
        // also gates on network availability.
        if (photo != null) {
            loadImage();
        } else {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                getImages();
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }

    }

    /**
     * The reload is posted, so it runs after the current callback returns. isupdate 1 also
     * repositions through updatedeleteData; any other value only refreshes imageData and total.
     */
    public void GetImagesFromSdcard(final int isupdate) {
        handler.post(() -> {
            imageData.clear();
            imageData.addAll(AppUtils.loadImagesFromStorage());
            total = imageData.size();
            if (isupdate == 1) {
                updatedeleteData();
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. RESULT_OK means the user approved the system delete dialog; a
     * cancel leaves the list untouched.
     */
    final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                AppLogger.logInfo("TAG", ":IntentSenderRequest deletefile" + result.getData());
                if (result.getResultCode() == Activity.RESULT_OK) {
                    GetImagesFromSdcard(1);
                }

            });

    /**
     * Step one is a direct delete of photo.path through AppUtils; a success reloads and
     * repositions immediately.
     */
    private void deleteprocess() {
        File file = new File(photo.path);
        boolean isdelete = AppUtils.deleteFile(getActivity(), file);
        if (isdelete) {
            GetImagesFromSdcard(1);
        } else {
            AppLogger.logInfo("TAG", "delete111" + file.getAbsolutePath());
            // On failure the file's MediaStore row is found by its absolute path so the delete can
            // go through the ContentResolver.
            Uri contentUris = getImageDeleteUri(this, file.getAbsolutePath());
            AppLogger.logInfo("TAG", "delete111" + contentUris);
            ContentResolver contentResolver = getContentResolver();
            try {
                if (contentUris == null) {
                    contentUris = getImageDeleteUri(this, file.getAbsolutePath());
                    // If the second lookup also finds no row, the method returns with no reload
                    // and no message.
                    if (contentUris == null) {
                        return;
                    } else {
                        contentResolver.delete(contentUris, null, null);
                    }
                } else {
                    contentResolver.delete(contentUris, null, null);
                }
                GetImagesFromSdcard(1);
            } catch (SecurityException e) {
                PendingIntent pendingIntent = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ArrayList<Uri> urisList = new ArrayList<>();
                    urisList.add(contentUris);
                    pendingIntent = MediaStore.createDeleteRequest(contentResolver, urisList);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (e instanceof RecoverableSecurityException) {
                        RecoverableSecurityException exception = (RecoverableSecurityException) e;
                        pendingIntent = exception.getUserAction().getActionIntent();

                    }
                }
                if (pendingIntent != null) {
                    IntentSender sender = pendingIntent.getIntentSender();
                    IntentSenderRequest senderRequest = new IntentSenderRequest.Builder(sender).build();
                    // The outcome arrives in deleteRequestLauncher, which reloads with isupdate 1
                    // on approval.
                    deleteRequestLauncher.launch(senderRequest);
                } else {
                    AppLogger.logException(e);
                    alert.showAlertToast(getActivity(), "Unable to delete picture");
                }
            }

        }
    }



    /**
     * Matches the DATA column exactly against the path and builds a content URI from the first
     * row's _ID. Returns null when the cursor is null or empty, and closes the cursor in both
     * cases.
     */
    public Uri getImageDeleteUri(Context context, String filePath) {
        Uri uri = null;
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " = ?",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Runs after a delete, with total already reduced. Example: startPos 2 with total now 2 (the
     * last item went) falls to goToPrevious and shows index 1. startPos 0 with total 3 calls
     * goToNext(1), which stays at 0 and shows the former second item. startPos 1 with total 3
     * steps back to 0. An empty list (startPos 0, total 0) leaves the screen.
     */
    private void updatedeleteData() {
        if (startPos == total) {
            if (total == 0) {
                onBackPressed();
                return;
            }
        } else if (total == 1 && startPos == 0) {
            // One image left at index 0: it is reloaded in place, with no navigation.
            getImages();
            processAd();
            rotateAd();
            return;
        } else if (total > 1 && startPos == 0) {
            goToNext(1);
            return;
        }
        goToPrevious();
    }

    /**
     * Loads only when startPos is inside imageData; an out-of-range index leaves the previous
     * image state as it was.
     */
    private void getImages() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                if (imageData.size() > startPos) {
                    photo = imageData.get(startPos);
                    loadImage();
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * load detail full screen image
     */
    private void loadImage() {
        // The old picture is cleared first so it does not stay visible while the next one loads.
        imgFullPhoto.setImageResource(android.R.color.transparent);
        imgFullPhoto.setImageBitmap(null);
        AppLogger.logInfo(TAG, "required_height:" + required_height);
        // The URL is built from the photo and required_height; the listener drives the progress
        // indicator and the bottom bar.
        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photo, required_height, true), imgFullPhoto, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
                // Delete and share stay disabled until loading completes; the failure and cancel
                // callbacks do not re-enable them.
                disableBottomBar();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                try {
                    setProgress(false);
                    alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                try {
                    setProgress(false);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try {
                    setProgress(false);
                    // The attacher recomputes its zoom matrix for the new drawable; without this
                    // the old scale would apply to a different bitmap.
                    mAttacher.update();
                    isLoadedImage = true;
                    enableBottomBar();
                    initNextPrevious();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }
        });
    }

    /**
     * disable next/previous buttons at the ends of the list
     */
    private void initNextPrevious() {
        // Only greys arrows out and never re-enables them. Example: total 1 with startPos 0 greys
        // both arrows.
        if (startPos == total - 1) {
            disableNext();
        }
        if (startPos == 0) {
            disablePrevious();
        }
    }

    /**
     * isRemoveen 1 keeps startPos because a delete has already shifted the next item into the
     * current slot. Any other value advances by one. Both paths stop at total - 1.
     */
    private void goToNext(int isRemoveen) {
        if (isRemoveen == 1) {
            if (startPos < total - 1) {
            } else {
                disableNext();
                return;
            }
        } else {
            if (startPos < total - 1) {
                startPos = startPos + 1;
            } else {
                disableNext();
                return;
            }
        }
        // Both arrows regain the theme tint; initNextPrevious greys one again at an end once the
        // image loads.
        enableNext();
        enablePrevious();
        getImages();
        processAd();
        rotateAd();
    }

    /**
     * Decrements and reloads while startPos > 0; at 0 it only greys the previous arrow.
     */
    private void goToPrevious() {
        if (startPos > 0) {
            startPos = startPos - 1;
            enableNext();
            enablePrevious();
            getImages();
            processAd();
            rotateAd();
        } else {
            disablePrevious();
        }
    }

    private void disableNext() {
        // The disabled state is visual only: the frame stays clickable, and the bounds checks in
        // goToNext and goToPrevious stop the move.
        int color = Color.parseColor("#77777777");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        // The theme colour comes from the "APP_COLOR_THEME" preference with "#212121" as default;
        // Color.parseColor throws IllegalArgumentException if the stored text is not a colour.
        int color = Color.parseColor(AppUtils.getPreferenceString(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color = Color.parseColor("#77777777");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor(AppUtils.getPreferenceString(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableBottomBar() {
        // The set-as-wallpaper frame is never disabled here; only delete and share follow the load
        // state.
        frmDelete.setEnabled(true);
        frmShare.setEnabled(true);
    }

    private void disableBottomBar() {
        frmDelete.setEnabled(false);
        frmShare.setEnabled(false);
    }

    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Navigation is refused offline, and a settings dialog is shown instead.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                if (v == frm_next) {
                    goToNext(0);
                } else if (v == frm_previous) {
                    goToPrevious();
                }
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }
    };

    View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Delete always asks for confirmation first; both answers run the ad calls, and only
            // the positive one deletes.
            if (v == frmDelete) {
                AppUtils.showDeleteDialog(getActivity(), new DialogListener() {
                    @Override
                    public void onPositiveClick() {
                        processAd();
                        rotateAd();
                        deleteprocess();
                    }

                    @Override
                    public void onNegativeClick() {
                        // getActivity is cast to this class, and the ad calls are skipped when it
                        // returns null.
                        ImageDetailsGalleryActivity mContext = (ImageDetailsGalleryActivity) getActivity();
                        if (mContext != null) {
                            mContext.processAd();
                            mContext.rotateAd();
                        }
                    }
                });
            } else if (v == frmSetAsWallpaper) {
                onClickOfSetAsWallpaper();
            } else if (v == frmShare) {
                onClickShare();
            }
        }
    };

    private void onClickOfSetAsWallpaper() {
        // A copy already in dir is used at once; otherwise a download with setAsWallpaper set
        // hands the path to setAsWallPaper through mAsyncListener.
        if (AppUtils.isFileDownloaded(getActivity(), photo.name, dir.getAbsolutePath())) {
            String sdcardPath = AppUtils.getFilePath(getActivity(), photo.name,
                    dir.getAbsolutePath());
            setAsWallPaper(sdcardPath);
        } else {
            DownloadRequest request = new DownloadRequest();
            request.photo = photo;
            request.setAsWallpaper = true;
            request.share = false;
            if (AppUtils.isNetworkAvailable(getActivity())) {
                DownloadFile(getActivity(), request);
            } else {
                Toast.makeText(getActivity(), "Internet is not Connected.", Toast.LENGTH_SHORT).show();
            }
            processAd();
            rotateAd();
        }

    }

    public void onClickShare() {
        // Same pattern as set-as-wallpaper: share the local copy if present, otherwise download
        // with share set and let mAsyncListener share it.
        if (AppUtils.isFileDownloaded(getActivity(), photo.name, dir.getAbsolutePath())) {
            String path = AppUtils.getFilePath(getActivity(), photo.name, dir.getAbsolutePath());
            ShareUtils.shareImage(getActivity(), path, photo.title);
        } else {
            DownloadRequest request = new DownloadRequest();
            request.photo = photo;
            request.setAsWallpaper = false;
            request.share = true;
            DownloadFile(getActivity(), request);
            processAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: dir must exist before anything reads it, and imageData, total and
        // required_height must be set before initTab, which may index imageData and call
        // loadImage.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details_gallery);
        String file_path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();
        // Downloaded copies are expected in this named subfolder of the public Pictures directory.
        dir = new File(file_path, "Tattoo My Photo");
        getIntentData();
        initImageLoader();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setUpToolbar();
        lay_dashboard = findViewById(R.id.lay_dashboard);
        initImageLoader();
        imageData.clear();
        // The list is loaded synchronously here, and total from the intent is replaced by its
        // size.
        imageData.addAll(AppUtils.loadImagesFromStorage());
        total = imageData.size();
        required_height = ShareUtils.getPreferredImageSize(getActivity());
        initTab();
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // Ads load only when the network is up at creation time.
            startLoadAdd(R.id.adLayout);
        }

    }

    /**
     * Only a regular file is handled; any other path returns without a message. The scan yields a
     * content Uri, which the set-as intent needs instead of a file path.
     */
    public void setAsWallPaper(final String fileString) {
        try {
            File file = new File(fileString);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, final Uri picUri) {
                        try {
                            // The scan callback is not guaranteed on the UI thread, so progress
                            // changes and activity starts are moved there.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    setProgress(false);
                                    AppLogger.logInfo(TAG, "picUri : " + picUri);
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        // ACTION_ATTACH_DATA inside a chooser lets the user pick a
                                        // wallpaper or contact-photo handler.
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception e) {
                                        AppLogger.logException(e);
                                        try {
                                            // If the chooser cannot start, the image is opened in
                                            // a plain viewer as a fallback.
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            startActivity(intent);
                                        } catch (Exception e1) {
                                            AppLogger.logException(e1);
                                        }

                                    }
                                }
                            });
                        } catch (Exception e) {
                            AppLogger.logException(e);
                            setProgress(false);
                            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            setProgress(false);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    public void handleImageResult(String sdcardPath) {
        // The caller receives RESULT_OK with the absolute file path under the "sdcardPath" extra.
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // finish happens only inside onAdsDismissed, so leaving waits for that callback, and the
        // caller receives the custom result code below.
        processAd();
        rotateAd();
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                Intent intent = new Intent();
                setResult(9854, intent);
                finish();
            }
        });

    }

    public void updateColorTheme() {
        // Applies the same MULTIPLY tint to all five icons, which resets any grey disabled look on
        // the arrows.
        int color = Color.parseColor(AppUtils.getPreferenceString(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgShare.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgDelete.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgSetAsWallpaper.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}

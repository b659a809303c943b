/*
 * Shows one photo full screen with pinch zoom and lets the user step through a paged photo list,
 * download or delete the file, set it as wallpaper, share it or run a reverse image search. The
 * list and its total are held by the application object: getImageData copies them in, and
 * setImageData writes them back after each page arrives. startPos indexes that list. When the
 * index is past the cached items, getImages(int) posts a request for the next page, and
 * MyPhotosResponseHandler appends the result and calls getImages() again to show it. Downloads run
 * through ImageDownloadTask, and mAsyncListener then acts on the DownloadRequest flags. When the
 * caller sets isHandleimage, the screen returns the chosen file path as its result instead.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.dialog.AlertDialogManager;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import app.download.DownloadCallback;
import app.download.ImageDownloadTask;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.DialogListener;
import app.core.ShareUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.DownloadRequest;
import model.ImageListResponse;
import model.PhotoItem;
import uk.co.senab.photoview.PhotoViewAttacher;
import network.RequestFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ImageDetailsDashActivity extends LocalBaseActivity {

    /**
     * Holds at most one live request: getImages(int) cancels the previous client before making a
     * new one, and onDestroy cancels it and clears the field.
     */
    private AsyncHttpClient clientPhotos;
    private BroadcastReceiver receiver;
    /**
     * Controls both the toolbar action icon and whether tapping it shares; setUpToolbar sets it to
     * true through updateOptionsMenu.
     */
    boolean isShowShare = false;
    private ImageView imgFullPhoto;
    private TextView imgNoMedia;
    /**
     * Public Pictures subfolder where downloaded files are looked up, deleted and scanned; every
     * path helper call passes its absolute path.
     */
    File dir;
    private FrameLayout frmDownload, frmSetAsWallpaper, frmSearch, frm_next, frm_previous;
    private String TAG = getClass().getSimpleName();
    private PhotoViewAttacher mAttacher;
    /**
     * The photo being shown; it comes from the intent's "Category" JSON or from imageData at
     * startPos, and most click handlers dereference it without a null check.
     */
    private PhotoItem photo;
    private AlertDialogManager alert = new AlertDialogManager();
    private Toolbar mToolbar;
    private boolean isLoadedImage = false;
    ImageDownloadTask downloadImageFile;
    /**
     * Preferred image size from ShareUtils, passed into the thumbnail URL so the server returns an
     * image scaled for this device.
     */
    private int required_height;
    /**
     * Local copy of the application's photo list; successful pages are appended to it and then
     * round-tripped through the application object.
     */
    private ArrayList<PhotoItem> imageData = new ArrayList<>();

    private ImageView imgDownload, imgSetAsWallpaper, imgSearch, img_next, img_previous;

    /**
     * True when another screen opened this one to pick a photo; the download action then returns
     * the file path with RESULT_OK instead of downloading or deleting for its own sake.
     */
    boolean isHandleimage = false;

    /**
     * Zero-based index of the shown photo in imageData, also sent as the page start when fetching.
     */
    private int startPos = 0;
    /**
     * Number of photos the server reports; next is blocked at total - 1.
     */
    private int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);

        mToolbar = findViewById(R.id.toolbar);
        // The folder is built before anything that checks for downloaded files, because initTab
        // can reach initDownloadBtn through loadImage.
        String storagePathtemp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        dir = new File(storagePathtemp, "Tattoo My Photo");

        // setUpToolbar must run before views are used, and getIntentData before initTab, because
        // initTab chooses between showing the passed photo and paging by whether photo is set.
        setUpToolbar();
        getIntentData();
        initImageLoader();
        // Runs after getIntentData, so a "total" from the intent is replaced by the application's
        // count unless reading the application object throws.
        getImageData(getActivity());
        required_height = ShareUtils.getPreferredImageSize(getActivity());

        // initTab starts the first image load, so it comes after the image loader, the cached list
        // and required_height are ready.
        initTab();
        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Reads the launch extras; each key is optional and a missing bundle leaves all defaults in
     * place.
     */
    private void getIntentData() {
        AppLogger.logInfo(TAG, "getIntentData:kkk1:");

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            AppLogger.logInfo(TAG, "getIntentDatakkkk:2:");
            if (bundle.containsKey("start")) {
                // "start" and "total" arrive as strings, so a non-numeric value throws
                // NumberFormatException here, which onCreate does not catch.
                startPos = Integer.parseInt(bundle.getString("start"));
            }
            if (bundle.containsKey("total")) {
                total = Integer.parseInt(bundle.getString("total"));
            }
            // "Category" carries one PhotoItem as JSON; when present, initTab shows this photo
            // directly instead of looking it up by startPos.
            if (bundle.containsKey("Category")) {
                String cat = bundle.getString("Category");

                AppLogger.logInfo(TAG, "Category Image Deatails::" +cat );

                photo = new PhotoItem();
                Gson gson = new Gson();
                photo = gson.fromJson(cat, PhotoItem.class);
            }
            if (bundle.containsKey("isHandleimage")) {
                isHandleimage = bundle.getBoolean("isHandleimage", false);

            }

        }
    }

    /**
     * Binds the bottom bar and arrow views, sets their click listeners and icons, attaches zoom
     * support, and then shows the first photo.
     */
    private void initTab() {
        imgNoMedia = findViewById(R.id.imgNoMedia);
        imgNoMedia.setText(R.string.no_service_available);
        imgNoMedia.setVisibility(View.GONE);

        img_next = findViewById(R.id.img_next);
        frm_next = findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = findViewById(R.id.img_previous);
        frm_previous = findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        imgDownload = findViewById(R.id.imgDownload);
        frmDownload = findViewById(R.id.frmDownload);
        frmDownload.setOnClickListener(imageClickListener);

        imgSetAsWallpaper = findViewById(R.id.imgSetAsWallpaper);
        frmSetAsWallpaper = findViewById(R.id.frmSetAsWallpaper);
        frmSetAsWallpaper.setOnClickListener(imageClickListener);

        imgSearch = findViewById(R.id.imgSearch);
        frmSearch = findViewById(R.id.frmSearch);
        frmSearch.setOnClickListener(imageClickListener);

        // In pick mode the download button shows a confirm icon and the wallpaper button is hidden
        // with INVISIBLE, so it keeps its space in the layout.
        if (isHandleimage) {
            imgDownload.setImageResource(R.drawable.right);
            frmSetAsWallpaper.setVisibility(View.INVISIBLE);
        } else {
            imgDownload.setImageResource(R.drawable.ic_down_white);

        }
        // The search frame is INVISIBLE in pick mode and GONE otherwise, so initTab leaves it
        // hidden in both modes.
        frmSearch.setVisibility(isHandleimage ? View.INVISIBLE : View.GONE);

        imgFullPhoto = findViewById(R.id.imgFullPhoto);

        // PhotoViewAttacher adds pinch zoom to the ImageView; loadImage calls update() on it after
        // each new bitmap, and onDestroy releases it.
        mAttacher = new PhotoViewAttacher(imgFullPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        updateColorTheme();

        // A passed photo is shown without any network call; otherwise getImages() uses the cache
        // or fetches, and with no network only the settings dialog appears.
        if (photo != null) {
            loadImage();
        } else if (AppUtils.isNetworkAvailable(getActivity())) {
            getImages();
        } else {
            alert.showNointernetSettingDialog(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Only greys out arrows at the ends of the list, for example both arrows when total is 1 and
     * startPos is 0; goToNext and goToPrevious restore their colours.
     */
    private void initNextPrevious() {

        if (startPos == total - 1) {
            disableNext();
        }
        if (startPos == 0) {
            disablePrevious();
        }
    }

    /**
     * Shows imageData[startPos] when it is cached, or else requests the page that starts at
     * startPos; the response handler calls back into this method.
     */
    private void getImages() {

        try {
            if (startPos == total - 1) {
                disableNext();

            }
            // Example: with six items cached (indices 0 to 5) and startPos 6, size 6 is not
            // greater than 6, so a page starting at 6 is requested.
            if (imageData.size() > startPos) {
                photo = imageData.get(startPos);
                loadImage();
            }
            else {
                getImages(1);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Page size sent with each request, so one response can fill up to six positions ahead.
     */
    private int count = 6;

    /**
     * state tells the response handler how to undo startPos if no images come back: 1 steps back,
     * -1 steps forward, 0 resets to zero. getImages() always passes 1.
     */
    private void getImages(final int state) {

        if (AppUtils.isNetworkAvailable(getActivity())) {

            try {


                RequestParams params = RequestFactory.buildImageListParams(getActivity(),
                        "" + String.valueOf(startPos), "" + String.valueOf(count));

            // Cancelling the previous client first means only the latest page request can call
            // back and change startPos or imageData.
            if (clientPhotos != null) {
                clientPhotos.cancelRequests(getActivity(), true);
            }
            clientPhotos = new AsyncHttpClient();
            // The timeout is 60 seconds, in milliseconds.
            clientPhotos.setTimeout(60 * 1000);
            clientPhotos.setEnableRedirects(true);
            // The user agent comes from a stored preference and defaults to an empty string.
            clientPhotos.setUserAgent(AppUtils.getStringPreference(getActivity(), "User_Agent", ""));
            // The POST goes to the CDN host from RequestFactory, and the handler carries the state
            // used for rollback.
            clientPhotos.post(getActivity(), RequestFactory.getCdnHost(getActivity()), params, new MyPhotosResponseHandler(state));
        } catch(Exception e){
            AppLogger.logException(e);
        }

    }else

    {
        alert.showNointernetSettingDialog(getActivity(),
                getString(R.string.connection_title),
                getString(R.string.connection_not_available));

    }
}

    /**
     * Runs after each download task finishes and does nothing when result is false or the resolved
     * path is empty.
     */
    DownloadCallback mAsyncListener = new DownloadCallback() {

        @Override
        public void responcedata(Boolean result,
                                 DownloadRequest downloadRequest) {
            if (result) {

                // The path is looked up again by image name in dir, not taken from the task, so
                // the same lookup drives the delete and download icons.
                String sdcardPath = AppUtils.getDownloadedImagePath(getActivity(),downloadRequest.photo.imageName,dir.getAbsolutePath());
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    AppLogger.logInfo("sdcardPath", sdcardPath);

                    File f = new File(sdcardPath);
                    // Scanning adds the new file to the media store, and the local
                    // "image_downloaded" broadcast lets other screens in the app refresh.
                    AppUtils.scanMediaFile(getActivity(), f);
                    try {
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }

                    // Refreshes the icon now that the file exists, so outside pick mode it becomes
                    // the delete icon.
                    initDownloadBtn();

                    // The flags are checked in order: wallpaper first, then share, then a plain
                    // success toast.
                    if (downloadRequest.setAsWallpaper) {
                        setAsWallPaper(sdcardPath);
                    } else if (downloadRequest.share) {
                        ShareUtils.shareImage(getActivity(), sdcardPath, downloadRequest.photo.title);
                    } else {
                        alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
                    }

                    // In pick mode the path is returned and the screen finishes after the action
                    // above has already run.
                    if (isHandleimage) {
                        handleImageResult(AppUtils.getDownloadedImagePath(getActivity(), downloadRequest.photo.imageName, dir.getAbsolutePath()));
                    }
                }
            }
        }
    };

    /**
     * Starts a download only when AppUtils reports a non-empty storage path, and otherwise does
     * nothing. Any exception is logged.
     */
    private void DownloadFile(Activity activity, DownloadRequest downloadRequest) {
        try {

            String dFile = AppUtils.getStoragePath(getActivity(), true);
            if (dFile != null && dFile.length() != 0) {
                // mAsyncListener handles the downloaded file, while TaskCallbacks only shows an
                // interstitial ad when the task completes.
                downloadImageFile = new ImageDownloadTask(activity,
                        downloadRequest, 1, mAsyncListener,
                        new ImageDownloadTask.TaskCallbacks() {

                            @Override
                            public void onTaskCompleted() {
                                onDownloadInterstitalAD(getActivity());
                            }

                            public void onTaskFail() {

                            }

                            @Override
                            public void onTaskRunning() {


                            }

                            @Override
                            public void onTaskStarted() {

                            }

                        });
                downloadImageFile.execute();

            }
        } catch (Exception e) {
            AppLogger.logException(e);

        }
    }

    /**
     * Called after the user confirms the delete dialog. In pick mode it returns the existing
     * file's path instead of deleting it.
     */
    private void deleteprocess() {
        if (isHandleimage) {
            handleImageResult(AppUtils.getDownloadedImagePath(getActivity(), photo.imageName, dir.getAbsolutePath()));
        }
        else{
            String path=AppUtils.getDownloadedImagePath(getActivity(),photo.imageName,dir.getAbsolutePath());
            // Only a non-null path is deleted, and the icon then switches back to download.
            if(path!=null){
                File f = new File(path);
                AppUtils.deleteImageFile(getActivity(), f);
                initDownloadBtn();
            }
        }
    }
    /**
     * Handles the bottom bar frames by comparing the clicked view with each field.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v == frmDownload) {

                AppLogger.logInfo(TAG, "onClick:ppppp ");
                if (AppUtils.isNetworkAvailable(getActivity())) {

                    // A missing file starts a download. An existing file opens the delete dialog,
                    // and in pick mode confirming it returns that file.
                    if (!AppUtils.isImageDownloaded(getActivity(), photo.imageName, dir.getAbsolutePath())) {
                        onClickOfDownload();
                    } else {
                        AppUtils.showDeleteConfirmDialog(getActivity(), new DialogListener() {
                            @Override
                            public void onPositiveClick() {
                                // Both dialog answers run the ad steps, so an ad is processed
                                // whichever button is pressed.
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
                } else {
                    alert.showNointernetSettingDialog(getActivity(),
                            getString(R.string.connection_title),
                            getString(R.string.connection_not_available));
                }
            } else if (v == frmSetAsWallpaper) {
                onClickOfSetAsWallpaper();
            } else if (v == frmSearch) {
                onClickSearch();
            }
        }
    };

    /**
     * Next and previous both need a network connection, since moving may require fetching a page.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                if (view == frm_next)
                    goToNext();
                else if (view == frm_previous)
                    goToPrevious();
            } else {
                alert.showNointernetSettingDialog(getActivity(),
                        getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }
    };

    /**
     * Builds a request with both follow-up flags false, so mAsyncListener only shows the success
     * toast.
     */
    private void onClickOfDownload() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            DownloadRequest downloadRequest = new DownloadRequest();
            downloadRequest.photo = photo;
            downloadRequest.setAsWallpaper = false;
            downloadRequest.share = false;
            DownloadFile(getActivity(), downloadRequest);
        }
    }

    /**
     * A missing file is downloaded with setAsWallpaper true, and mAsyncListener calls
     * setAsWallPaper once it is saved. An existing file goes straight to setAsWallPaper.
     */
    private void onClickOfSetAsWallpaper() {

        if (!AppUtils.isImageDownloaded(getActivity(), photo.imageName, dir.getAbsolutePath())) {
            DownloadRequest downloadRequest = new DownloadRequest();
            downloadRequest.photo = photo;
            downloadRequest.setAsWallpaper = true;
            downloadRequest.share = false;
            DownloadFile(getActivity(), downloadRequest);
            processAd();
            rotateAd();
        } else {
            setAsWallPaper(AppUtils.getDownloadedImagePath(getActivity(),photo.imageName,dir.getAbsolutePath()));
        }
    }

    /**
     * Passes the current photo to ShareUtils and does nothing while photo is null.
     */
    public void onClickSearch() {
        if (photo != null) {
            ShareUtils.openReverseImageSearch(getActivity(), photo);
        }
    }

        /**
         * Toolbar share action. A missing file is downloaded with share true, so mAsyncListener
         * shares it when done. An existing file is shared at once with the photo title.
         */
        public void onClickShare () {

            if (!AppUtils.isImageDownloaded(getActivity(), photo.imageName, dir.getAbsolutePath())) {
                DownloadRequest downloadRequest = new DownloadRequest();
                downloadRequest.photo = photo;
                downloadRequest.setAsWallpaper = false;
                downloadRequest.share = true;
                DownloadFile(getActivity(), downloadRequest);
                processAd();
                rotateAd();
            } else {
                String temp =AppUtils.getDownloadedImagePath(getActivity(),photo.imageName,dir.getAbsolutePath());
                ShareUtils.shareImage(getActivity(), temp, photo.title);
            }
        }

        /**
         * Scans the file to get a content Uri, then offers a "Set as" chooser for it. A path that
         * is not a regular file does nothing.
         */
        public void setAsWallPaper (String sdcardPath){
            try {

                File file = new File(sdcardPath);

                if (file.isFile()) {
                    // The scan callback supplies the Uri the chooser needs, so the intent can only
                    // be built inside it.
                    MediaScannerConnection.scanFile(getActivity(),
                            new String[]{
                                    file.toString()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(
                                        final String path, final Uri picUri) {
                                    try {
                                        // The scan completion listener can run off the main
                                        // thread, so the progress update and startActivity are
                                        // posted to the UI thread.
                                        getActivity().runOnUiThread(new Runnable() {
                                            public void run() {
                                                setProgress(false);

                                                AppLogger.logInfo(TAG, "picUri : " + picUri);
                                                try {
                                                    // ACTION_ATTACH_DATA with an image type lets the
                                                    // user pick which app uses the picture, such as a
                                                    // wallpaper setter.
                                                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                    intent.addCategory(Intent.CATEGORY_DEFAULT);

                                                    intent.setDataAndType(picUri, "image/*");
                                                    intent.putExtra("mimeType", "image/*");
                                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                                } catch (Exception e) {
                                                    AppLogger.logException(e);

                                                    try {
                                                        // If no chooser can be started, the fallback opens
                                                        // the image in a plain viewer.
                                                        Intent alintent = new Intent();
                                                        alintent.setAction(Intent.ACTION_VIEW);
                                                        alintent.setDataAndType(picUri, "image/*");
                                                        startActivity(alintent);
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

        /**
         * Returns the file path to the calling screen under the "sdcardPath" extra with RESULT_OK
         * and closes this screen. The path may be null.
         */
        public void handleImageResult (String sdcardPath){
            Intent resultIntent = new Intent();
            resultIntent.putExtra("sdcardPath", sdcardPath);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }

        /**
         * Releases the zoom attacher and cancels any running page request, so no handler callback
         * touches the views after destroy.
         */
        @Override
        public void onDestroy () {
            super.onDestroy();
            try {
                AppLogger.logInfo(TAG, "onDestroyView::");
                if (mAttacher != null) {
                    mAttacher.cleanup();
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }

            try {
                if (clientPhotos != null) {
                    clientPhotos.cancelRequests(getActivity(), true);
                    clientPhotos = null;
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }

        }

        @Override
        public boolean onCreateOptionsMenu (Menu menu){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_main, menu);
            // The same menu item shows a share icon or a download-list icon depending on
            // isShowShare.
            menu.findItem(R.id.ivShare).setIcon(isShowShare ? R.drawable.ic_share : R.drawable.btn_dowload_list);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected (MenuItem item){
            switch (item.getItemId()) {
                case R.id.ivShare:
                    try {
                        // The tap is ignored while isShowShare is false.
                        if (isShowShare) {
                            onClickShare();
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }


        }

        @Override
        protected void onResume () {
            super.onResume();
        }

        /**
         * Sets a white title, installs the toolbar as the action bar without a home or up button,
         * applies the grey background and title, and turns on the share action.
         */
        @SuppressWarnings("ResourceType")
        private void setUpToolbar () {
            mToolbar.setTitleTextColor(0xFFFFFFFF);
            setSupportActionBar(mToolbar);
            mToolbar.invalidate();
            if (getSupportActionBar() != null) {
                try {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(false);
                    getSupportActionBar().setDisplayShowHomeEnabled(false);
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray1)));
                    getSupportActionBar().setTitle(R.string.title_ideas);

                    // This sets isShowShare before the menu is rebuilt, so the first menu already
                    // shows the share icon.
                    updateOptionsMenu(true);

                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

        }

        /**
         * Registers a new receiver on each start, paired with the unregister call in onStop.
         */
        @Override
        protected void onStart () {
            super.onStart();


            IntentFilter intentFilter = new IntentFilter(
                    "android.net.conn.CONNECTIVITY_CHANGE");

            // Any change of the connection state closes the screen with result 9854
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The last known online state is kept in the "Internet_Connected" preference,
                    // so the receiver reacts only when the current state differs from it and
                    // stores the new value first.
                    boolean onlineStatus = AppUtils.getBooleanPreference(getActivity(),
                            "Internet_Connected", Boolean.FALSE);
                    if (onlineStatus != AppUtils.isNetworkAvailable(getActivity())) {
                        AppUtils.setBooleanPreference(getActivity(), "Internet_Connected",
                                AppUtils.isNetworkAvailable(getActivity()));
                        if (alert.isAlertDialogShowing()) {
                            alert.dismissAlertDialog();
                        }
                        Intent resultIntent = new Intent();
                        ImageDetailsDashActivity.this.setResult(9854, resultIntent);
                        finish();

                    }
                }
            };

            // From Android 13 a dynamically registered receiver needs an export flag. This one is
            // exported because the connectivity broadcast comes from the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }

        }

        /**
         * Unregisters the receiver registered in onStart, so it only reacts while the screen is
         * started.
         */
        @Override
        protected void onStop () {
            super.onStop();
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }


        /**
         * Replaces imageData with the application's list and total with its count. Any failure,
         * such as a context whose application is not MyApplication, is only logged.
         */
        public void getImageData (Context context){
            try {
                MyApplication app = (MyApplication) context.getApplicationContext();
                imageData.clear();
                imageData.addAll(app.getImageData());
                total = app.gettotalImages();

            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        /**
         * Stores the list and total on the application object so they survive this screen and the
         * next instance can start from the cache.
         */
        public void setImageData (Context context, ArrayList < PhotoItem > imageData, int total){

            try {
                MyApplication app = (MyApplication) context.getApplicationContext();
                app.setImageData(imageData);
                app.settotalImages(total);

            } catch (Exception e) {
                AppLogger.logException(e);
            }

        }

        /**
         * Handles one page response. Success appends photos, and no photos or a service stop undo
         * startPos by the stored state. Every non-empty reply then continues through getImages().
         */
        private class MyPhotosResponseHandler extends AsyncHttpResponseHandler {


            /**
             * Direction of the step that triggered this request, used only to undo startPos.
             */
            private int state;

            public MyPhotosResponseHandler(int state) {
                this.state = state;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                // Failure only logs and clears progress; startPos keeps the value that triggered
                // the request.
                try {
                    AppLogger.logInfo(TAG, "error:" + error.getMessage());
                    setProgress(false);

                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    setProgress(false);

                    // Bottom buttons come back only when a photo is set, because they all act on
                    // photo.
                    if (photo != null) {
                        enableBottomBar();
                    }

                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                try {
                    disableBottomBar();
                    setProgress(true);
                    // The old picture is cleared while the page loads, so a stale photo is not
                    // shown for the new index.
                    imgFullPhoto.setImageResource(android.R.color.transparent);

                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBody) {

                try {
                    // The body is decoded as UTF-8 JSON, and an empty body only shows the
                    // no-images toast without rolling back.
                    String response = new String(responseBody, "UTF-8");

                    if (response.length() > 0) {
                        AppLogger.logInfo(TAG, "getImages response:" + response);
                        ImageListResponse arrayResponse = new Gson().fromJson(response, ImageListResponse.class);

                        // result codes: 0 no images, 3 service unavailable, 1 and 2 images (2 also removes ads)
                        if (arrayResponse != null && arrayResponse.resultCode == 0) {
                            if (imgNoMedia.getVisibility() == View.GONE)
                                imgNoMedia.setVisibility(View.VISIBLE);
                            // Example: the user at index 5 taps next, so startPos becomes 6, and
                            // code 0 returns with state 1. startPos goes back to 5, and the later
                            // getImages() shows the cached photo 5.
                            switch (state) {
                                case 1:
                                    startPos = startPos - 1;
                                    break;
                                case -1:
                                    startPos = startPos + 1;
                                    break;
                                case 0:
                                    startPos = 0;
                                    break;
                            }

                            alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                        } else if (arrayResponse != null && arrayResponse.resultCode == 3) {
                            if (imgNoMedia.getVisibility() == View.GONE)
                                imgNoMedia.setVisibility(View.VISIBLE);

                            switch (state) {
                                case 1:
                                    startPos = startPos - 1;
                                    break;
                                case -1:
                                    startPos = startPos + 1;
                                    break;
                                case 0:
                                    startPos = 0;
                                    break;
                            }
                            // Service unavailable also sets the account-disable preference, and a
                            // later successful page clears it again.
                            AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, Boolean.TRUE);
                            alert.showAlertDialog(getActivity(),
                                    getString(R.string.no_service_available), false,true);
                        } else if (arrayResponse != null && (arrayResponse.resultCode == 1 || arrayResponse.resultCode == 2)
                                && arrayResponse.images != null && !arrayResponse.images.isEmpty()) {

                            if (imgNoMedia.getVisibility() == View.VISIBLE)
                                imgNoMedia.setVisibility(View.GONE);
                            AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, Boolean.FALSE);


                            // Code 2 stores the ad-disable preference and removes the ad view.
                            // Code 1 clears that preference.
                            if (arrayResponse.resultCode == 2){
                                AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, Boolean.TRUE);
                                removeAd();
                            }

                            else {
                                AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, Boolean.FALSE);
                            }

                            // total follows the server's count, so the next-arrow limit in
                            // goToNext tracks the latest response.
                            total = Integer.valueOf(arrayResponse.totalCount);
                            // Photos are appended at the end, which keeps them in line with
                            // startPos only when pages arrive in order from the cached size.
                            for (int i = 0; i < arrayResponse.images.size(); i++) {
                                imageData.add(arrayResponse.images.get(i));
                            }
                        } else {

                            if (imgNoMedia.getVisibility() == View.VISIBLE) {
                                imgNoMedia.setVisibility(View.GONE);
                            }
                            switch (state) {
                                case 1:
                                    startPos = startPos - 1;
                                    break;
                                case -1:
                                    startPos = startPos + 1;
                                    break;
                                case 0:
                                    startPos = 0;
                                    break;
                            }
                            alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                        }

                        // Writing to the application and reading back keeps the application's list
                        // and this screen's list the same before the next lookup.
                        setImageData(getActivity(), imageData, total);
                        getImageData(getActivity());
                        // Shows imageData[startPos] if it is now cached. If a short page still
                        // leaves it uncached, another request is posted.
                        getImages();


                    } else {
                        // An empty body leaves startPos as it was.
                        alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }
        }


        /**
         * Moves back one item while startPos is above zero, restores both arrow colours, then
         * loads the photo and runs the ad steps. At zero it only greys the arrow.
         */
        private void goToPrevious () {
            if (startPos > 0) {

                startPos--;
                enableNext();
                enablePrevious();

                getImages();
                processAd();
                rotateAd();
            } else {
                disablePrevious();
            }
        }

        /**
         * Moves forward while startPos is below total - 1; for example, with total 10 the last
         * reachable index is 9. At the end it only greys the next arrow.
         */
        private void goToNext () {
            if (startPos < total - 1) {
                startPos++;
                enableNext();
                enablePrevious();
                getImages();
                processAd();
                rotateAd();
            } else {
                disableNext();
            }
        }

        /**
         * Blocks every bottom action while a page or image is loading, since they all need a
         * loaded photo.
         */
        private void disableBottomBar () {
            frmDownload.setEnabled(false);
            frmSetAsWallpaper.setEnabled(false);
            frmSearch.setEnabled(false);
        }

        private void enableBottomBar () {
            frmDownload.setEnabled(true);
            frmSetAsWallpaper.setEnabled(true);
            frmSearch.setEnabled(true);
        }

        /**
         * Picks the download button icon: pick mode always shows the confirm icon, and otherwise
         * it shows delete when the file exists in dir and download when it does not. photo must be
         * non-null here.
         */
        private void initDownloadBtn () {

            if (isHandleimage) {
                imgDownload.setImageResource(R.drawable.right);
            } else {
                imgDownload.setImageResource(R.drawable.ic_down_white);
            }

            if (!AppUtils.isImageDownloaded(getActivity(), photo.imageName, dir.getAbsolutePath())) {
                if (isHandleimage) {
                    imgDownload.setImageResource(R.drawable.right);
                } else {
                    imgDownload.setImageResource(R.drawable.ic_down_white);
                }

            } else {
                if (isHandleimage) {
                    imgDownload.setImageResource(R.drawable.right);
                } else {
                    imgDownload.setImageResource(R.drawable.ic_delete);
                }
            }
        }

        /**
         * Clears the view, then loads the thumbnail URL for required_height into it. The listener
         * updates progress, zoom, buttons and arrows as loading moves on.
         */
        private void loadImage () {

            imgFullPhoto.setImageBitmap(null);
            AppLogger.logInfo(TAG, "required_height:" + required_height);
            imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photo, required_height, false), imgFullPhoto, new ImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String imageUri, View arg1) {
                    try {
                        setProgress(false);
                        initDownloadBtn();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View arg1,
                                              Bitmap bm) {
                    try {
                        setProgress(false);
                        // The attacher must recompute its matrix for the new bitmap, or zoom keeps
                        // the previous image's bounds.
                        mAttacher.update();
                        isLoadedImage = true;
                        enableBottomBar();
                        initDownloadBtn();
                        // Arrow limits are applied only after a successful load, so startPos and
                        // total are checked for the photo on screen.
                        initNextPrevious();
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View arg1,
                                            FailReason arg2) {
                    // A failed load leaves the bottom bar disabled from onLoadingStarted, so no
                    // action runs on a photo that is not shown.
                    try {
                        setProgress(false);
                        alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }

                }

                @Override
                public void onLoadingStarted(String imageUri, View arg1) {
                    setProgress(true);
                    disableBottomBar();
                }
            });


        }

        /**
         * Tints all five bar and arrow icons with the stored theme colour, defaulting to
         * "#212121". An invalid stored string makes Color.parseColor throw.
         */
        public void updateColorTheme () {
            int color = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));

            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            imgDownload.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            imgSetAsWallpaper.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            imgSearch.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        /**
         * Stores the flag and asks the activity to rebuild its menu, so onCreateOptionsMenu picks
         * the matching icon.
         */
        public void updateOptionsMenu (boolean isShowShare){
            try {
                this.isShowShare = isShowShare;
                getActivity().invalidateOptionsMenu();

            } catch (Exception e) {
                AppLogger.logException(e);
            }

        }

        /**
         * Greys the next arrow with a fixed dim tint. Clicks still reach goToNext, which checks
         * the bounds itself.
         */
        private void disableNext () {

            int color = Color.parseColor("#77777777");
            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        /**
         * Restores the theme tint using the same preference and default as updateColorTheme.
         */
        private void enableNext () {

            int color = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        private void disablePrevious () {
            int color = Color.parseColor("#77777777");
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }

        private void enablePrevious () {
            int color = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

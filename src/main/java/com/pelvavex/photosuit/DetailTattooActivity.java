/*
 * Shows one photo full-screen with pinch zoom, lets the user step through a paged photo list, and
 * downloads the current photo before handing it to TattooCropActivity. onCreate asks for storage
 * permission, and only then does initializeView set the save folder, read the intent extras, copy
 * the list cached on MyApplication and wire the views. Moving next or previous changes startPos;
 * getImages() then either shows the cached item at that index or posts a page request whose
 * handler appends the results, writes the list back to MyApplication and calls getImages() again.
 * Downloads run through ImageDownloadTask, and mAsyncListener acts on the saved file.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import analytics.Analytics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;
import app.download.DownloadCallback;
import app.download.ImageDownloadTask;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.DownloadRequest;
import model.ImageListResponse;
import model.PhotoItem;
import network.RequestFactory;
import permissions.PermissionCallback;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Members such as permissionUtils, storagePermission, imageLoader, setProgress, getActivity and
 * the ad calls are not declared here, so they are inherited from LocalBaseActivity or its
 * ancestors.
 */
public class DetailTattooActivity extends LocalBaseActivity {

    private FrameLayout frmDownload;
    private ImageView imgFullPhoto, imgDownload, img_next, img_previous;
    private PhotoViewAttacher mAttacher;
    private String TAG = getClass().getSimpleName();
    private AlertDialogManager alert = new AlertDialogManager();
    private PhotoItem photo;
    private boolean isLoadedImage = false;
    /**
     * Local copy of the list shared through MyApplication, indexed by startPos, so entry n is the
     * photo at server offset n.
     */
    private ArrayList<PhotoItem> imageData = new ArrayList<>();
    /**
     * Read from the intent extra; when true, the download icon starts as the check mark and a
     * successful download returns the file path as the activity result.
     */
    boolean isHandleimage = false;
    /**
     * Index of the current photo in imageData; it is also sent as the start offset when a page is
     * requested.
     */
    private int startPos = 0;
    /**
     * Photo count used to bound navigation; getImageData and page responses overwrite it.
     */
    private int total = 0;
    private FrameLayout frm_previous, frm_next;
    private AsyncHttpClient clientPhotos;
    private TextView imgNoMedia;
    /**
     * Requested image size passed to RequestFactory.getThumbnailUrl, so loadImage fetches a size
     * suited to the device.
     */
    private int required_height;

    /**
     * Reacts only to the download frame; the ad calls and tracking run before the download starts.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == frmDownload) {
                processAd();
                rotateAd();
                Analytics.trackEvent(getActivity(), "Google Play Store", "Image Details", "Download");
                onClickOfDownload();
            }
        }
    };

    /**
     * Without a network the dialog is shown and startPos stays unchanged, so the current photo
     * remains.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                if (v == frm_next) {
                    goToNext();
                } else if (v == frm_previous) {
                    goToPrevious();
                }
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    };

    /**
     * Assigned only in initializeView, after storage permission is granted; the download and icon
     * methods call dir.getAbsolutePath() and assume it is set.
     */
    File dir;
    ImageDownloadTask downloadImageFile;

    /**
     * Starts a download only when AppUtils.getStoragePath returns a non-empty path; otherwise
     * nothing happens and the user gets no message. Results go two ways: mAsyncListener receives
     * the success flag and the request, while onTaskCompleted opens the crop screen. Exceptions
     * are only logged.
     */
    private void DownloadFile(Activity activity, DownloadRequest request) {
        try {
            String sdPath = AppUtils.getStoragePath(getActivity(), true);
            if (sdPath != null && sdPath.length() != 0) {
                downloadImageFile = new ImageDownloadTask(activity, request, 1, mAsyncListener, new ImageDownloadTask.TaskCallbacks() {
                    @Override
                    public void onTaskStarted() {
                    }

                    @Override
                    public void onTaskRunning() {

                    }

                    @Override
                    public void onTaskCompleted() {
                        // The path comes from the photo field and dir rather than from
                        // request.photo; a null path means the crop screen is not opened.
                        String sdcardPath = AppUtils.getImagePath(getActivity(), photo.fileName, dir.getAbsolutePath());
                        AppLogger.logInfo(TAG, "sdcardPath:- " + sdcardPath);
                        if (sdcardPath != null) {
                            final Intent openTattooCrop = new Intent(getActivity(), TattooCropActivity.class);
                            openTattooCrop.putExtra("tattoo_crop_path", sdcardPath);
                            if (AppUtils.isNetworkAvailable(getActivity())) {
                                // When online, the crop screen opens only after the interstitial
                                // is dismissed; offline it opens at once. In both cases finish()
                                // removes this screen from the back stack.
                                processDirectAd(getActivity(), new OnAdsListner() {

                                    @Override
                                    public void onAdsDismissed() {
                                        startActivity(openTattooCrop);
                                        finish();
                                    }
                                });
                            } else {
                                startActivity(openTattooCrop);
                                finish();
                            }
                        }
                    }

                    public void onTaskFail() {
                    }
                });
                downloadImageFile.execute();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Acts only when the result is true. It scans the saved file so it shows up in the media
     * store, sends a local "image_downloaded" broadcast and refreshes the download icon, then does
     * one follow-up chosen by the request flags.
     */
    DownloadCallback mAsyncListener = new DownloadCallback() {

        @Override
        public void responcedata(Boolean result, DownloadRequest request) {
            if (result) {
                String sdcardPath = AppUtils.getImagePath(getActivity(), request.photo.fileName, dir.getAbsolutePath());
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    AppLogger.logInfo("sdcardPath", sdcardPath);
                    File destFile = new File(sdcardPath);
                    AppUtils.scanFile(getActivity(), destFile);
                    try {
                        Intent intent = new Intent("image_downloaded");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }
                    initDownloadBtn();
                    // setAsWallpaper is checked before share, so a request with both flags set
                    // only sets the wallpaper.
                    if (request.setAsWallpaper) {
                        setAsWallPaper(sdcardPath);
                    } else if (request.share) {
                        ShareUtils.shareImage(getActivity(), sdcardPath, request.photo.caption);
                    } else {
                        alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
                        // A plain download also sends the system-wide gallery broadcast; wallpaper
                        // and share requests do not.
                        fireImageDownloand();
                    }
                    // Runs after the follow-up above; the activity then closes with the saved path
                    // as its result.
                    if (isHandleimage) {
                        handleImageResult(AppUtils.getImagePath(getActivity(), photo.fileName, dir.getAbsolutePath()));
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the download frame is toggled; the next and previous frames stay clickable while a load
     * runs.
     */
    private void disableBottomBar() {
        frmDownload.setEnabled(false);
    }

    private void enableBottomBar() {
        frmDownload.setEnabled(true);
    }

    /**
     * Does nothing unless the path is an existing regular file, and then the progress indicator is
     * left as it is. After the media scan returns a content Uri, the work is posted to the UI
     * thread. There the "Set as" chooser for ACTION_ATTACH_DATA is opened, and if that throws, a
     * plain ACTION_VIEW of the image is tried instead.
     */
    public void setAsWallPaper(String sdcardPath) {
        try {
            File file = new File(sdcardPath);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String path, final Uri picUri) {
                        try {
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    setProgress(false);
                                    AppLogger.logInfo(TAG, "picUri : " + picUri);
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception e) {
                                        AppLogger.logException(e);
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            startActivity(intent);
                                        } catch (Exception e2) {
                                            AppLogger.logException(e2);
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
     * All view setup waits for the permission callback; if permission is refused the activity
     * finishes, and fields such as frmDownload and dir stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tattoo);

        permissionUtils.requestPermissions(storagePermission, new PermissionCallback() {
            @Override
            public void allowedPermissions(boolean granted) {
                if (granted) {
                    initializeView();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Order matters: dir must exist before any download check, getIntentData must run before
     * initTab so that photo is known, and getImageData runs after getIntentData, so the "total"
     * extra is replaced by the count stored on MyApplication.
     */
    private void initializeView() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir = new File(path.getAbsolutePath(), "Tattoo My Photo");

        AppLogger.logInfo(TAG, "onCreate::");
        initImageLoader();
        required_height = ShareUtils.getPreferredImageSize(getActivity());
        getIntentData();

        getImageData(getActivity());

        initTab();
        Analytics.trackScreen(getActivity(), "Image Details");
        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Cancels any page request still in flight so its handler does not touch the destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (clientPhotos != null) {
                clientPhotos.cancelRequests(getActivity(), true);
                clientPhotos = null;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * "start" and "total" arrive as strings; a non-numeric value makes Integer.parseInt throw, and
     * nothing here catches it. "Category" holds the current photo as Gson JSON.
     */
    private void getIntentData() {
        AppLogger.logInfo(TAG, "getIntentData:ppp1:");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            AppLogger.logInfo(TAG, "getIntentDatappp:2:");
            if (b.containsKey("start")) {
                String start = b.getString("start");
                startPos = Integer.parseInt(start);
            }
            if (b.containsKey("total")) {
                String total_images = b.getString("total");
                total = Integer.parseInt(total_images);
            }
            if (b.containsKey("Category")) {
                String sJSON = b.getString("Category");
                AppLogger.logInfo(TAG, "Category Image Deatails::" + sJSON);
                photo = new PhotoItem();
                photo = new Gson().fromJson(sJSON, PhotoItem.class);
            }
            if (b.containsKey("isHandleimage")) {
                isHandleimage = b.getBoolean("isHandleimage", false);
            }
        }

    }

    /**
     * Binds the views and listeners, tints the icons, and then either shows the photo passed in
     * the intent or resolves the photo at startPos through getImages().
     */
    private void initTab() {
        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        imgNoMedia.setText(R.string.no_service_available);
        imgNoMedia.setVisibility(View.GONE);

        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        imgDownload = (ImageView) findViewById(R.id.imgDownload);
        frmDownload = (FrameLayout) findViewById(R.id.frmDownload);
        frmDownload.setOnClickListener(imageClickListener);
        imgDownload.setImageResource(isHandleimage ? R.drawable.right : R.drawable.ic_down_white);

        imgFullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);

        // PhotoViewAttacher adds pinch zoom and panning to the full-size ImageView.
        mAttacher = new PhotoViewAttacher(imgFullPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        updateColorTheme();

        if (photo != null) {
            loadImage();
        } else {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                getImages();
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    }

    /**
     * Clears the old bitmap and loads the sized URL. While loading, the download frame is
     * disabled; only a completed load enables it again and refreshes the icon and arrows. After a
     * failure or cancel the frame stays disabled until another load or page request finishes.
     */
    private void loadImage() {

        imgFullPhoto.setImageBitmap(null);
        AppLogger.logInfo(TAG, "required_height:" + required_height);

        String Image_Url = RequestFactory.getThumbnailUrl(getActivity(), photo, required_height, false);
        AppLogger.logInfo(TAG, "Image_Url: " + Image_Url);
        imageLoader.displayImage(Image_Url, imgFullPhoto, new ImageLoadingListener() {

            @Override
            public void onLoadingCancelled(String arg0, View arg1) {
                try {
                    setProgress(false);
                    initDownloadBtn();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                try {
                    setProgress(false);
                    // Makes the attacher recompute its zoom bounds for the newly set bitmap.
                    mAttacher.update();
                    isLoadedImage = true;
                    enableBottomBar();
                    initDownloadBtn();
                    initNextPrevious();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                try {
                    setProgress(false);
                    alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }

            @Override
            public void onLoadingStarted(String arg0, View arg1) {
                setProgress(true);
                disableBottomBar();
            }

        });
    }

    /* preference and colour*/
    public void updateColorTheme() {
        // The theme colour is a stored colour string; Color.parseColor throws
        // IllegalArgumentException if the stored value is malformed.
        int primaryColor = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_next.setColorFilter(primaryColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(primaryColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        imgDownload.setColorFilter(primaryColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /*Next previous*/
    private void disableNext() {
        // Only changes the arrow tint; clicks are still handled, and goToNext does its own bounds
        // check.
        int color = Color.parseColor("#77777777");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color = Color.parseColor("#77777777");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int color = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only greys the arrows; re-enabling happens in goToNext and goToPrevious. Example: with total
     * 10, startPos 9 greys next and startPos 0 greys previous; with total 1, both are greyed.
     */
    private void initNextPrevious() {
        if (startPos == (total - 1)) {
            disableNext();
        }
        if (startPos == 0) {
            disablePrevious();
        }
    }

    /**
     * Example: with total 10, startPos 3 becomes 4; at 9 nothing moves and next is greyed. Both
     * arrows are re-enabled before getImages(), which greys next again if the new index is the
     * last one.
     */
    private void goToNext() {
        if (startPos < (total - 1)) {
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

    private void goToPrevious() {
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
     * On a cache hit the photo at startPos is shown directly; a miss requests the page that starts
     * at startPos with state 1.
     */
    private void getImages() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                if (startPos == (total - 1)) {
                    disableNext();
                }
                if (imageData.size() > startPos) {
                    photo = imageData.get(startPos);
                    loadImage();
                } else {
                    getImages(1);
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    private void getImages(final int state) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                // The page starts at startPos and holds count items. Any earlier request is
                // cancelled first, so only the latest response updates startPos and imageData.
                RequestParams params = RequestFactory.buildSecondImageListParams(getActivity(), "" + String.valueOf(startPos), "" + String.valueOf(count));
                if (clientPhotos != null) {
                    clientPhotos.cancelRequests(getActivity(), true);
                }
                clientPhotos = new AsyncHttpClient();
                clientPhotos.setTimeout(60000);
                clientPhotos.setEnableRedirects(true);
                clientPhotos.setUserAgent(AppUtils.getStringPreference(getActivity(), "User_Agent", ""));
                // Each call uses a new client with a 60-second timeout and the stored user agent,
                // and posts the form parameters to the CDN host.
                clientPhotos.post(getActivity(), RequestFactory.getCdnHost(getActivity()), params, new MyPhotosResponseHandler(state));
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Page size sent with every list request.
     */
    private int count = 6;

    /**
     * state tells the handler how to undo the index change when a page comes back empty or
     * blocked: 1 steps startPos back, -1 steps it forward, 0 resets it. This file only passes 1.
     */
    private class MyPhotosResponseHandler extends AsyncHttpResponseHandler {

        private int state;

        public MyPhotosResponseHandler(int state) {
            this.state = state;
        }

        @Override
        public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
            try {
                AppLogger.logInfo(TAG, "error:" + arg3.getMessage());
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
                enableBottomBar();
                processAd();
                rotateAd();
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
                // Blanks the current image while the page loads.
                imgFullPhoto.setImageResource(android.R.color.transparent);
            } catch (Exception e) {
                AppLogger.logException(e);
            }

        }

        /**
         * Status 0 and status 3 both roll startPos back; status 3 also stores the account-disabled
         * flag and shows a dialog. Status 1 or 2 with items clears that flag, and status 2 also
         * turns ads off; then total is updated and the items are appended. Any other response only
         * shows a toast.
         */
        @Override
        public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {

            try {
                String response = new String(arg2, "UTF-8");
                if (response.length() > 0) {
                    AppLogger.logInfo(TAG, "getImages response:" + response);

                    Gson gson = new Gson();
                    ImageListResponse resObj = gson.fromJson(response, ImageListResponse.class);
                    if (resObj != null && (resObj.status == 0)) {
                        if (imgNoMedia.getVisibility() == View.GONE) {
                            imgNoMedia.setVisibility(View.VISIBLE);
                        }
                        if (state == 1) {
                            startPos--;
                        } else if (state == -1) {
                            startPos++;
                        } else if (state == 0) {
                            startPos = 0;
                        }

                        alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                    } else if (resObj != null && resObj.status == 3) {
                        if (imgNoMedia.getVisibility() == View.GONE) {
                            imgNoMedia.setVisibility(View.VISIBLE);
                        }
                        if (state == 1) {
                            startPos--;
                        } else if (state == -1) {
                            startPos++;
                        } else if (state == 0) {
                            startPos = 0;
                        }
                        AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);
                        alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                    } else if (resObj != null && (resObj.status == 1 || resObj.status == 2)) {
                        if (resObj.items != null && !resObj.items.isEmpty()) {
                            if (imgNoMedia.getVisibility() == View.VISIBLE) {
                                imgNoMedia.setVisibility(View.GONE);
                            }
                            AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
                            if (resObj.status == 2) {
                                AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, true);
                                removeAd();
                            } else {
                                AppUtils.setBooleanPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, false);
                            }
                            total = Integer.valueOf(resObj.total);

                            // Items are appended after the existing entries, so their indexes
                            // match server offsets only when the request started at
                            // imageData.size(). That holds when stepping one photo at a time; for
                            // example, six cached items and startPos 6 append offsets 6 to 11.
                            for (int i = 0; i < resObj.items.size(); i++) {
                                imageData.add(resObj.items.get(i));
                            }
                        } else {
                            if (imgNoMedia.getVisibility() == View.VISIBLE) {
                                imgNoMedia.setVisibility(View.GONE);
                            }
                            alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                        }
                    } else {
                        if (imgNoMedia.getVisibility() == View.VISIBLE) {
                            imgNoMedia.setVisibility(View.GONE);
                        }
                        alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                    }
                    // The list is written to MyApplication and read back, which also resets total
                    // from the stored value.
                    setImageData(getActivity(), imageData, total);
                    getImageData(getActivity());
                    // getImages() is called again only when the index is now covered, which
                    // prevents endless requests. Example: after a status 0 rollback from 6 to 5
                    // with six items cached, the photo at 5 is shown again.
                    if (imageData.size() > startPos) {
                        getImages();
                    }
                } else {
                    alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * Shows the check mark when the current photo's file already exists in dir; photo and dir must
     * both be set.
     */
    private void initDownloadBtn() {
        boolean downloaded = AppUtils.isImageDownloaded(getActivity(), photo.fileName, dir.getAbsolutePath());
        imgDownload.setImageResource(downloaded ? R.drawable.right : R.drawable.ic_down_white);
    }

    /**
     * Always downloads, even if the file already exists; completion opens the crop screen.
     */
    private void onClickOfDownload() {
        DownloadRequest request = new DownloadRequest();
        request.photo = photo;
        request.setAsWallpaper = false;
        request.share = false;
        DownloadFile(getActivity(), request);
    }

    /**
     * Uses the existing file directly when it has been downloaded; otherwise it downloads first
     * with the wallpaper flag set, and mAsyncListener finishes the job.
     */
    private void onClickOfSetAsWallpaper() {
        if (!AppUtils.isImageDownloaded(getActivity(), photo.fileName, dir.getAbsolutePath())) {
            DownloadRequest request = new DownloadRequest();
            request.photo = photo;
            request.setAsWallpaper = true;
            request.share = false;
            DownloadFile(getActivity(), request);
            processAd();
            rotateAd();
        } else {
            setAsWallPaper(AppUtils.getImagePath(getActivity(), photo.fileName, dir.getAbsolutePath()));
        }
    }

    /**
     * Follows the same pattern as the wallpaper action: it shares the existing file, or downloads
     * first with the share flag set.
     */
    public void onClickShare() {
        if (!AppUtils.isImageDownloaded(getActivity(), photo.fileName, dir.getAbsolutePath())) {
            DownloadRequest request = new DownloadRequest();
            request.photo = photo;
            request.setAsWallpaper = false;
            request.share = true;
            DownloadFile(getActivity(), request);
            processAd();
            rotateAd();
        } else {
            String path = AppUtils.getImagePath(getActivity(), photo.fileName, dir.getAbsolutePath());
            ShareUtils.shareImage(getActivity(), path, photo.caption);
        }
    }

    /**
     * The ad calls run even when no photo is set; the search runs only when one is.
     */
    public void onClickSearch() {
        processAd();
        rotateAd();
        if (photo != null) {
            ShareUtils.openReverseImageSearch(getActivity(), photo);
        }
    }

    /**
     * Clears the local list before copying, so if the cast or the copy throws, the list may be
     * left empty and the exception is only logged.
     */
    public void getImageData(Context context) {
        try {
            MyApplication gc = (MyApplication) context.getApplicationContext();
            imageData.clear();
            imageData.addAll(gc.getImageData1());
            total = gc.gettotalImages1();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Stores the list and total on MyApplication, so the next getImageData call sees the appended
     * pages.
     */
    public void setImageData(Context context, ArrayList<PhotoItem> data, int total) {
        try {
            MyApplication gc = (MyApplication) context.getApplicationContext();
            gc.setImageData1(data);
            gc.settotalImages1(total);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * super.onBackPressed() is not called; the activity closes only when the ad listener reports
     * that the ad was dismissed.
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

    /**
     * Returns the saved file path to the caller under "sdcardPath" with RESULT_OK, then closes.
     */
    private void handleImageResult(String sdcardPath) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Uses Context.sendBroadcast with the action "ACTION_GALLERY_ACTIVITY" and the extra
     * "isDownload", unlike the LocalBroadcastManager broadcast sent in mAsyncListener.
     */
    public void fireImageDownloand() {
        try {
            AppLogger.logInfo(TAG, "---START BroadCast FOR IMAGE DOWNLOND-----***");
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDownload", true);
            Intent intent = new Intent();
            intent.setAction("ACTION_GALLERY_ACTIVITY");
            intent.putExtras(bundle);
            getActivity().sendBroadcast(intent);
            AppLogger.logInfo(TAG, "---THROW-- BroadCast FOR IMAGE DOWNLOND-----***");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

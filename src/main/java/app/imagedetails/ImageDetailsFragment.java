/*
 * Shows one photo full screen with zoom, lets the user page through a server-backed photo list,
 * and can download, delete, share or set the photo as wallpaper, or open a reverse image search
 * for it. Arguments read in onCreate may supply one photo directly, or a start index and a total.
 * The list itself is shared through the application object; when the index runs past it, a paged
 * POST request appends more photos, stores them back and retries the display. Image loader
 * callbacks toggle the progress dialog, the download button and the arrow tints. Finished
 * downloads return through dataCallback, which scans the file, broadcasts it and then sets
 * wallpaper, shares or shows a toast according to the request flags, or hands the path to the host
 * activity in handle mode.
 */
package app.imagedetails;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.DialogListener;
import app.core.ShareUtils;
import app.download.DownloadCallback;
import app.download.ImageDownloadTask;
import analytics.Analytics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.app.wallpaper.DashboardActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.DownloadRequest;
import model.ImageListResponse;
import model.PhotoItem;
import network.RequestFactory;
import uk.co.senab.photoview.PhotoViewAttacher;

import java.io.File;
import java.util.ArrayList;

public class ImageDetailsFragment extends Fragment {

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private String tag = this.getClass().getSimpleName();
    private AlertDialogManager alertManager = new AlertDialogManager();
    private AsyncHttpClient httpClient;
    private TextView noMediaText;
    private boolean imageLoaded = false;
    private ImageView nextIcon;
    private ImageView previousIcon;
    private ImageView downloadIcon;
    private ImageView wallpaperIcon;
    private ImageView searchIcon;
    private FrameLayout nextFrame;
    private FrameLayout previousFrame;
    private FrameLayout downloadFrame;
    private FrameLayout wallpaperFrame;
    private FrameLayout searchFrame;
    private ImageView fullPhotoView;
    /**
     * Adds pinch zoom to fullPhotoView. It is created in initViews and released in onDestroyView,
     * and update() runs after every load so the zoom fits the new bitmap.
     */
    private PhotoViewAttacher zoomHelper;
    /**
     * Photo currently shown, set from the "Category" argument or from imageList at currentIndex.
     * The download, delete, share and wallpaper actions dereference it, so it must be non-null
     * when they run.
     */
    private PhotoItem currentImage;
    /**
     * Folder under the public Pictures directory, built in onCreate, where downloaded files are
     * looked up by file name.
     */
    File imageDir;
    /**
     * Local copy of the list held by the application object, with positions matching currentIndex.
     * loadImageData refills it and ImageListHandler appends to it.
     */
    private ArrayList<PhotoItem> imageList = new ArrayList<PhotoItem>();
    /**
     * Handle mode, from the "isHandleimage" argument: the download icon stays on the "right"
     * drawable, and finished downloads and deletes pass the file path to
     * DashboardActivity.handleImageResult.
     */
    boolean handleImage = false;
    /**
     * Zero-based position of the shown photo in the whole list; fetchImages also sends it as the
     * paging offset.
     */
    private int currentIndex = 0;
    /**
     * Total photo count; next navigation stops at totalImages - 1.
     */
    private int totalImages = 0;

    /**
     * Number of photos requested per page in fetchImages.
     */
    private int pageSize = 6;
    /**
     * Size from ShareUtils.getPreferredImageSize, passed to the thumbnail URL builder in
     * loadCurrentImage.
     */
    private int requiredHeight;
    /**
     * Created lazily on first show and then reused for every show and hide.
     */
    MaterialProgressDialog progressDialog;
    ImageLoader imageLoader;

    /**
     * An exception is only logged and leaves imageLoader null.
     */
    private void initApi() {
        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Dims the arrows at the ends of the list after a load completes. For example, totalImages 10
     * with currentIndex 9 dims next, index 0 dims previous, and totalImages 1 dims both. It never
     * re-tints; showNextImage and showPreviousImage do that before loading.
     */
    private void updateNavigationDim() {
        if (currentIndex == totalImages - 1) {
            dimNextArrow();
        }
        if (currentIndex == 0) {
            dimPreviousArrow();
        }
    }

    /**
     * Handle mode always gets the "right" drawable. Otherwise the icon is the download arrow,
     * switched to the delete icon when DashboardActivity hosts the fragment and the file already
     * exists in imageDir. Under any other host the first choice stands.
     */
    private void updateDownloadIcon() {

        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.right);
        } else {
            downloadIcon.setImageResource(R.drawable.ic_down_white);
        }

        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity sca = (DashboardActivity) getActivity();
            if (sca != null) {

                if (!AppUtils.isImageDownloaded(getActivity(), currentImage.fileName, imageDir.getAbsolutePath())) {
                    if (handleImage) {
                        downloadIcon.setImageResource(R.drawable.right);
                    } else {
                        downloadIcon.setImageResource(R.drawable.ic_down_white);
                    }

                } else {
                    if (handleImage) {
                        downloadIcon.setImageResource(R.drawable.right);
                    } else {
                        downloadIcon.setImageResource(R.drawable.ic_delete);
                    }
                }
            }
        }

    }

    /**
     * Binds the views, wires the listeners, applies the theme colour and starts showing a photo.
     * It relies on handleImage, currentImage, imageDir and imageLoader having been set in
     * onCreate.
     */
    private void initViews(View view) {

        noMediaText = (TextView) view.findViewById(R.id.imgNoMedia);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);

        nextIcon = (ImageView) view.findViewById(R.id.img_next);
        nextFrame = (FrameLayout) view.findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navigationClickListener);

        previousIcon = (ImageView) view.findViewById(R.id.img_previous);
        previousFrame = (FrameLayout) view.findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navigationClickListener);

        downloadIcon = (ImageView) view.findViewById(R.id.imgDownload);
        downloadFrame = (FrameLayout) view.findViewById(R.id.frmDownload);
        downloadFrame.setOnClickListener(actionClickListener);

        wallpaperIcon = (ImageView) view.findViewById(R.id.imgSetAsWallpaper);
        wallpaperFrame = (FrameLayout) view.findViewById(R.id.frmSetAsWallpaper);
        wallpaperFrame.setOnClickListener(actionClickListener);

        searchIcon = (ImageView) view.findViewById(R.id.imgSearch);
        searchFrame = (FrameLayout) view.findViewById(R.id.frmSearch);
        searchFrame.setOnClickListener(actionClickListener);

        // Initial icon before any load; updateDownloadIcon refines it once a load ends.
        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.right);
        } else {
            downloadIcon.setImageResource(R.drawable.ic_down_white);
        }

        fullPhotoView = (ImageView) view.findViewById(R.id.imgFullPhoto);
        zoomHelper = new PhotoViewAttacher(fullPhotoView);
        zoomHelper.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        applyColorTheme();

        // A photo passed in the arguments is shown without a network check. Otherwise the photo at
        // currentIndex is taken from the list, or fetched, only when the network is available.
        if (currentImage != null) {
            loadCurrentImage();
        } else {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                showCurrentFromList();
            } else {
                alertManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }

    }

    /**
     * Clears the old bitmap and loads the thumbnail URL for currentImage at requiredHeight. The
     * start callback shows progress and disables download. The complete callback hides progress,
     * refits the zoom, re-enables download and refreshes the icon and arrows.
     */
    private void loadCurrentImage() {

        fullPhotoView.setImageBitmap(null);
        AppLogger.logInfo(tag, "required_height:" + requiredHeight);

        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), currentImage,
                requiredHeight, false), fullPhotoView,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {

                        try {
                            showProgress(false);
                            updateDownloadIcon();
                        } catch (Exception ex) {
                            AppLogger.logException(ex);
                        }
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {

                        try {
                            showProgress(false);
                            // Recomputes the zoom for the new bitmap's dimensions.
                            zoomHelper.update();
                            imageLoaded = true;
                            enableDownload();
                            updateDownloadIcon();
                            updateNavigationDim();

                        } catch (Exception ex) {
                            AppLogger.logException(ex);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {

                        // On failure only a toast is shown; the download button stays disabled
                        // from onLoadingStarted.
                        try {
                            showProgress(false);
                            alertManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));

                        } catch (Exception ex) {
                            AppLogger.logException(ex);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {

                        showProgress(true);
                        disableDownload();
                    }
                });

    }

    /**
     * Tells the three action buttons apart by comparing the clicked view with each frame.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v == downloadFrame) {
                // Uses the same file-existence test that chose the icon: a missing file starts a
                // download, and an existing one asks to delete.
                if (!AppUtils.isImageDownloaded(getActivity(), currentImage.fileName, imageDir.getAbsolutePath())) {

                    Analytics.sendEvent(getActivity(), "Google Play Store", "Image Details", "Download");
                    startDownload();
                    Log.e(tag, "onClick: " + currentImage.title);
                } else {

                    AppUtils.showDeleteDialog(getActivity(), new DialogListener() {

                        // Cancelling still runs the host's ad calls but keeps the file.
                        @Override
                        public void onNegativeClick() {

                            // The cast is not guarded by instanceof here, so the host must be a
                            // DashboardActivity when the dialog answers.
                            LocalBaseActivity sca = (DashboardActivity) getActivity();
                            if (sca != null) {
                                sca.processAd();
                                sca.rotateAd();
                            }

                        }

                        @Override
                        public void onPositiveClick() {

                            LocalBaseActivity sca = (DashboardActivity) getActivity();
                            if (sca != null) {
                                sca.processAd();
                                sca.rotateAd();
                            }

                            deleteImage();
                        }
                    });
                }
            } else if (v == wallpaperFrame) {
                Analytics.sendEvent(getActivity(), "Google Play Store", "Image Details", "Set As Wallpaper");
                setAsWallpaper();
            } else if (v == searchFrame) {
                Analytics.sendEvent(getActivity(), "Google Play Store", "Image Details", "Buy");
                openBuyPage();
            }
        }
    };

    /**
     * Arrow clicks require connectivity, because moving may need a page fetch; offline, a settings
     * dialog is shown instead.
     */
    View.OnClickListener navigationClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (AppUtils.isNetworkAvailable(getActivity())) {
                if (v == nextFrame) {
                    showNextImage();
                } else if (v == previousFrame) {
                    showPreviousImage();
                }
            } else {
                alertManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }
    };

    /**
     * Most recent download task; each executeDownloadTask call replaces it.
     */
    ImageDownloadTask downloadTask;

    /**
     * Plain download: both flags are false, so dataCallback ends with a toast and the gallery
     * broadcast.
     */
    private void startDownload() {

        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.photo = currentImage;
        downloadRequest.setAsWallpaper = false;
        downloadRequest.share = false;

        executeDownloadTask(getActivity(), downloadRequest);

        if (getActivity() instanceof DashboardActivity) {
            LocalBaseActivity sca = (DashboardActivity) getActivity();
            if (sca != null) {
                sca.processAd();
            }
        }

    }

    /**
     * Starts a download only when AppUtils.getStoragePath returns a non-empty path; otherwise
     * nothing happens and no message is shown. The result arrives in dataCallback, and the
     * lifecycle callbacks only log completion. Exceptions while building or starting the task are
     * logged.
     */
    private void executeDownloadTask(Activity sca, DownloadRequest downloadRequest) {

        try {
            String path = AppUtils.getStoragePath(getActivity(), true);
            if (path != null && path.length() != 0) {
                downloadTask = new ImageDownloadTask(sca, downloadRequest, 1,
                        dataCallback, new ImageDownloadTask.TaskCallbacks() {

                    @Override
                    public void onTaskStarted() {

                    }

                    @Override
                    public void onTaskRunning() {

                    }

                    @Override
                    public void onTaskCompleted() {

                        Log.e(tag, "onTaskCompleted:  " + downloadTask.toString());

                    }
                });
                downloadTask.execute();
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * A missing file is downloaded with setAsWallpaper set, so dataCallback calls setImageAs
     * afterwards. An existing file's path goes straight to setImageAs.
     */
    private void setAsWallpaper() {

        //if image not downloaded
        if (!AppUtils.isImageDownloaded(getActivity(), currentImage.fileName, imageDir.getAbsolutePath())) {

            DownloadRequest downloadRequest = new DownloadRequest();
            downloadRequest.photo = currentImage;
            downloadRequest.setAsWallpaper = true;
            downloadRequest.share = false;

            executeDownloadTask(getActivity(), downloadRequest);

            if (getActivity() instanceof DashboardActivity) {
                LocalBaseActivity sca = (DashboardActivity) getActivity();
                if (sca != null) {
                    sca.processAd();
                }
            }
        } else {

            setImageAs(AppUtils.getImagePath(getActivity(), currentImage.fileName, imageDir.getAbsolutePath()));
        }

    }

    /**
     * A false result is ignored. On success the path is rebuilt from the request photo's file
     * name, and the file is scanned and announced locally before the follow-up action chosen by
     * the request flags.
     */
    DownloadCallback dataCallback = new DownloadCallback() {

        @Override
        public void responcedata(Boolean result, DownloadRequest request) {

            if (result) {

                String sdcardPath = AppUtils.getImagePath(getActivity(), request.photo.fileName, imageDir.getAbsolutePath());
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    AppLogger.logInfo("sdcardPath", sdcardPath);
                    File destinationFile = new File(sdcardPath);
                    AppUtils.scanFile(getActivity(), destinationFile);

                    try {
                        // Local broadcast, delivered only to receivers registered with
                        // LocalBroadcastManager in this process.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
                    } catch (Exception ex) {
                        AppLogger.logException(ex);
                    }

                    updateDownloadIcon();

                    // Flags are checked in order, so a request with both flags set only sets the
                    // wallpaper.
                    if (request.setAsWallpaper) {
                        setImageAs(sdcardPath);
                    } else if (request.share) {
                        ShareUtils.shareImage(getActivity(), sdcardPath, request.photo.title);
                    } else {
                        alertManager.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
                        // Only plain downloads also send the system-wide gallery broadcast.
                        sendDownloadBroadcast();
                    }
                    // In handle mode the path is built from currentImage, not request.photo, so it
                    // names the photo shown when the download finishes.
                    if (handleImage) {
                        returnImageResult(AppUtils.getImagePath(getActivity(), currentImage.fileName, imageDir.getAbsolutePath()));

                    }
                }

            }

        }
    };

    /**
     * Shows or hides the single progress dialog; any failure is only logged.
     */
    private void showProgress(boolean active) {

        try {
            if (active) {

                if (progressDialog == null) {
                    progressDialog = new MaterialProgressDialog(getActivity());
                }
                // Loader colour is fixed here rather than read from the theme preference.
                int loadercolor = Color.parseColor("#212121");
                progressDialog.setLoaderColor(loadercolor);
                progressDialog.run();

            } else {
                if (progressDialog != null) {
                    progressDialog.ClosePD();
                }

            }
        } catch (Exception ex) {

            try {
                AppLogger.logException(ex);
            } catch (Exception inEx) {
                AppLogger.logException(inEx);
            }
        }

    }

    /**
     * In handle mode, delete does not remove the file but returns its path to the host. Otherwise
     * the file is deleted through AppUtils and the icon refreshes.
     */
    private void deleteImage() {

        if (handleImage) {
            returnImageResult(AppUtils.getImagePath(getActivity(), currentImage.fileName, imageDir.getAbsolutePath()));
        } else {
            Analytics.sendEvent(getActivity(), "Google Play Store", "Image Details", "Delete");
            String selectedPath = AppUtils.getImagePath(getActivity(), currentImage.fileName, imageDir.getAbsolutePath());
            // A null path means nothing is deleted and the icon is left as is.
            if (null != selectedPath) {
                File destinationFile = new File(selectedPath);
                AppUtils.deleteImageFile(getActivity(), destinationFile);
                updateDownloadIcon();
            }
        }

    }

    private void disableDownload() {

        downloadFrame.setEnabled(false);
    }

    /**
     * Dimming multiplies the icon by a constant colour; tinting uses the "APP_COLOR_THEME"
     * preference with the same default that applyColorTheme uses.
     */
    private void dimNextArrow() {
        int color = Color.parseColor("#77777777");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousArrow() {
        int color = Color.parseColor("#77777777");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableDownload() {

        downloadFrame.setEnabled(true);
    }

    private void tintNextArrow() {
        int color = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void tintPreviousArrow() {
        int color = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shows imageList at currentIndex if that entry is already loaded, otherwise requests the page
     * starting there. For example, with 6 loaded photos and currentIndex 6, fetchImages(1) is sent
     * with offset "6".
     */
    private void showCurrentFromList() {

        if (AppUtils.isNetworkAvailable(getActivity())) {

            try {
                // Next is dimmed here before the load, as well as again after it completes.
                if (currentIndex == totalImages - 1) {
                    dimNextArrow();
                }
                if (imageList.size() > currentIndex) {
                    currentImage = imageList.get(currentIndex);
                    loadCurrentImage();

                    if (getActivity() instanceof DashboardActivity) {
                        LocalBaseActivity sca = (DashboardActivity) getActivity();
                        if (sca != null) {
                            sca.processAd();
                        }
                    }

                } else {
                    fetchImages(1);
                }
            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
        } else {

            alertManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Requests up to pageSize photos starting at offset currentIndex. The direction tells
     * ImageListHandler how to undo the index step when the server has none: 1 decrements, -1
     * increments, 0 resets to 0. In this class only 1 is passed.
     */
    private void fetchImages(int direction) {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {

                RequestParams requestParams = RequestFactory.buildImageListParams(getActivity(),
                        currentIndex + "", pageSize + "");

                // Pending requests are cancelled so that only the newest handler updates the view.
                if (httpClient != null) {
                    httpClient.cancelRequests(getActivity(), true);
                }

                httpClient = new AsyncHttpClient();
                // 60-second timeout in milliseconds.
                httpClient.setTimeout(60000);
                httpClient.setEnableRedirects(true);
                // User agent stored in preferences, or empty if unset.
                httpClient.setUserAgent(AppUtils.getPreference(getActivity(), "User_Agent",
                        ""));

                httpClient.post(getActivity(), RequestFactory.getCdnHost(getActivity()),
                        requestParams, new ImageListHandler(direction));

            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
        } else {

            alertManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }

    }

    /**
     * Handles the list response. onStart and onFinish wrap every request by disabling and
     * re-enabling download and by showing and hiding progress. onSuccess branches on
     * response.status.
     */
    private class ImageListHandler extends AsyncHttpResponseHandler {
        private int direction = -1;

        public ImageListHandler(int direction) {

            super();
            this.direction = direction;
        }

        /**
         * Failure only hides progress. currentIndex keeps the value it had after the step, unlike
         * status 0 or 3; onFinish then runs as well.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] object,
                              Throwable error) {

            try {
                AppLogger.logInfo(tag, "error:" + error.getMessage());
                showProgress(false);
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }


        /**
         * Runs after success or failure, so download is re-enabled even when no image follows.
         */
        @Override
        public void onFinish() {

            super.onFinish();
            try {

                showProgress(false);
                enableDownload();

                if (getActivity() instanceof DashboardActivity) {
                    LocalBaseActivity sca = (DashboardActivity) getActivity();
                    if (sca != null) {
                        sca.processAd();
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onStart() {

            super.onStart();
            try {

                disableDownload();
                ImageDetailsFragment.this.showProgress(true);
                // Blanks the photo while the page loads.
                fullPhotoView.setImageResource(android.R.color.transparent);

            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            try {

                // The body is decoded as UTF-8; an empty body only shows a toast.
                String responceString = new String(responseBody, "UTF-8");

                if (responceString.length() > 0) {

                    AppLogger.logInfo(tag, "getImages response:" + responceString);
                    //------Parse Response Object---------
                    Gson gson = new Gson();
                    ImageListResponse response = gson.fromJson(responceString, ImageListResponse.class);

                    // Status 0 means no photos: the index step is undone. For example,
                    // showNextImage moved from 5 to 6, the page fetch returns status 0, and
                    // direction 1 sets currentIndex back to 5.
                    if (response != null && response.status == 0) {

                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        if (direction == 1) {
                            currentIndex = currentIndex - 1;
                        } else if (direction == -1) {
                            currentIndex = currentIndex + 1;
                        } else if (direction == 0) {
                            currentIndex = 0;
                        }
                        alertManager.showAlertToast(getActivity(), getString(R.string.No_images_found));
                    } else if (response != null && response.status == 3) {

                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        if (direction == 1) {
                            currentIndex = currentIndex - 1;
                        } else if (direction == -1) {
                            currentIndex = currentIndex + 1;
                        } else if (direction == 0) {
                            currentIndex = 0;
                        }

                        // Status 3 also stores the account-disabled flag and shows a dialog
                        // instead of a toast, after the same index rollback.
                        AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);

                        alertManager.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                    } else if (response != null &&
                            (response.status == 1
                                    || response.status == 2)

                            && response.images != null && !response.images.isEmpty()) {


                        // Status 1 or 2 with a non-empty list hides the message and clears the
                        // account flag. Status 2 also stores the ad-disabled flag and removes the
                        // host's ad.
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }

                        AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
                        if (response.status == 2) {
                            AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, true);

                            if (getActivity() instanceof DashboardActivity) {
                                LocalBaseActivity sca = (DashboardActivity) getActivity();
                                if (sca != null) {
                                    sca.removeAd();
                                }
                            }

                        } else {
                            AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, false);

                        }

                        // The server's total replaces totalImages, and the page is appended to the
                        // end of imageList in order.
                        totalImages = Integer.valueOf(response.total);

                        for (int i = 0; i < response.images.size(); i++) {

                            imageList.add(response.images.get(i));
                        }

                    } else {

                        // Any other response, such as an empty list, an unknown status or a null
                        // parse, shows a toast and returns before storing; currentIndex is
                        // unchanged.
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                        alertManager.showAlertToast(getActivity(), getString(R.string.No_images_found));
                        return;
                    }

                    // Round trip through the application object: store the list, reload it with a
                    // clear and copy, then retry the display. If currentIndex is still past the
                    // list, another fetch follows.
                    storeImageData(getActivity(), imageList, totalImages);
                    loadImageData(getActivity());
                    showCurrentFromList();
                } else {
                    alertManager.showAlertToast(getActivity(), getString(R.string.No_images_found));

                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }

        }
    }

    /**
     * "start" and "total" must hold decimal integer strings, or parseInt throws out of onCreate.
     * "Category" holds a JSON PhotoItem parsed by Gson, which makes initViews show it directly.
     * "isHandleimage" turns on handle mode.
     */
    private void readIntentData() {

        AppLogger.logInfo(tag, "getIntentData:1:");

        Bundle bundle = getArguments();

        if (bundle != null) {

            AppLogger.logInfo(tag, "getIntentData:2:");

            if (bundle.containsKey("start")) {
                currentIndex = Integer.parseInt(bundle.getString("start"));
            }

            if (bundle.containsKey("total")) {
                totalImages = Integer.parseInt(bundle.getString("total"));
            }

            if (bundle.containsKey("Category")) {

                String imageStore = bundle.getString("Category");
                AppLogger.logInfo(tag, "Category Image Deatails::" + imageStore);

                currentImage = new PhotoItem();
                Gson gson = new Gson();
                currentImage = gson.fromJson(imageStore, PhotoItem.class);


            }

            if (bundle.containsKey("isHandleimage")) {
                handleImage = bundle.getBoolean("isHandleimage", false);

            }
        }
    }

    /**
     * Moves only while currentIndex < totalImages - 1; for example, totalImages 10 allows moving
     * up to index 9, after which next is dimmed. Both arrows are re-tinted before loading, and the
     * edge dimming is reapplied after the load completes.
     */
    private void showNextImage() {

        if (currentIndex < totalImages - 1) {
            currentIndex = currentIndex + 1;
            tintNextArrow();
            tintPreviousArrow();
            showCurrentFromList();

            if (getActivity() instanceof DashboardActivity) {
                LocalBaseActivity sca = (DashboardActivity) getActivity();
                if (sca != null) {
                    sca.rotateAd();
                }
            }

        } else {
            dimNextArrow();
        }
    }

    /**
     * Mirror of showNextImage: stops at 0 and dims previous there.
     */
    private void showPreviousImage() {

        if (currentIndex > 0) {
            currentIndex = currentIndex - 1;
            tintNextArrow();
            tintPreviousArrow();

            showCurrentFromList();

            if (getActivity() instanceof DashboardActivity) {
                LocalBaseActivity sca = (DashboardActivity) getActivity();
                if (sca != null) {

                    sca.rotateAd();
                }
            }
        } else {
            dimPreviousArrow();
        }

    }

    /**
     * The path reaches the host only under DashboardActivity; under any other host it is dropped.
     */
    private void returnImageResult(String path) {

        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity sca = (DashboardActivity) getActivity();
            if (sca != null) {
                sca.handleImageResult(path);

            }
        }
    }

    /**
     * Does nothing when no photo is set.
     */
    public void openBuyPage() {

        if (currentImage != null) {
            ShareUtils.openReverseImageSearch(getActivity(), currentImage);
        }
    }

    /**
     * A missing file is downloaded with the share flag so that dataCallback shares it; an existing
     * file is shared at once.
     */
    public void shareImage() {

        //if image not downloaded

        if (!AppUtils.isImageDownloaded(getActivity(), currentImage.fileName, imageDir.getAbsolutePath())) {

            DownloadRequest downloadRequest = new DownloadRequest();
            downloadRequest.photo = currentImage;
            downloadRequest.setAsWallpaper = false;
            downloadRequest.share = true;
            executeDownloadTask(getActivity(), downloadRequest);

            if (getActivity() instanceof DashboardActivity) {
                LocalBaseActivity sca = (DashboardActivity) getActivity();
                if (sca != null) {
                    sca.processAd();
                }
            }
        } else {
            String sdcardPath = AppUtils.getImagePath(getActivity(), currentImage.fileName, imageDir.getAbsolutePath());
            ShareUtils.shareImage(getActivity(), sdcardPath, currentImage.title);
        }

    }


    /**
     * Scans the file into the media store and, once the scan returns a content URI, opens an
     * attach-data chooser for it. If that fails to start, a plain view intent is tried. A path
     * that is not a regular file does nothing.
     */
    public void setImageAs(String filePath) {


        try {

            File imageFile = new File(filePath);
            if (imageFile.isFile()) {

                MediaScannerConnection.scanFile(getActivity(), new String[]{imageFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {


                            @Override
                            public void onScanCompleted(String path, final Uri uri) {


                                try {

                                    // View and activity work is posted to the UI thread.
                                    // getActivity() is read when the scan completes, so the
                                    // fragment must still be attached.
                                    getActivity().runOnUiThread(new Runnable() {

                                        public void run() {

                                            showProgress(false);

                                            AppLogger.logInfo(tag, "picUri : " + String.valueOf(uri));

                                            try {
                                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception ex) {
                                                AppLogger.logException(ex);

                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(android.content.Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    startActivity(intent);

                                                } catch (Exception nex) {
                                                    AppLogger.logException(nex);
                                                }

                                            }
                                        }
                                    });
                                } catch (Exception innerEx) {
                                    AppLogger.logException(innerEx);

                                    showProgress(false);
                                    alertManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                                }

                            }
                        }); // new OnScanCompletedListener()
            }

        } catch (Exception ex) {
            AppLogger.logException(ex);

            showProgress(false);
            alertManager.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Publishes the list and total on the application object, from which loadImageData reads. A
     * context whose application is not MyApplication makes the cast fail, and the failure is
     * logged.
     */
    public void storeImageData(Context context, ArrayList<PhotoItem> imageList, int totalimage) {

        try {
            MyApplication appData = (MyApplication) context
                    .getApplicationContext();
            appData.setImageData(imageList);
            appData.settotalImages(totalimage);

        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Multiplies all five icons by the theme colour. An invalid stored colour makes parseColor
     * throw, which skips the rest of initViews and is logged by onCreateView.
     */
    public void applyColorTheme() {

        int color = Color.parseColor(AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        downloadIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        wallpaperIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        searchIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Cancels any in-flight list request so that its handler does not run after destruction.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        try {
            if (httpClient != null) {
                httpClient.cancelRequests(getActivity(), true);
                httpClient = null;
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        AppLogger.logInfo(tag, "onDestroyView::");
    }

    /**
     * readIntentData runs before loadImageData, so the application's total replaces the "total"
     * argument unless the load throws first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppLogger.logInfo(tag, "onCreate::");

        readIntentData();
        File boundaryDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        String absoluteBoundaryPath = boundaryDir.getAbsolutePath();
        imageDir = new File(absoluteBoundaryPath, "Tattoo My Photo");

        Analytics.sendScreen(getActivity(), "Image Details");
        initApi();
        loadImageData(getActivity());

        requiredHeight = ShareUtils.getPreferredImageSize(getActivity());

    }

    /**
     * Releases the zoom helper before the view goes away.
     */
    @Override
    public void onDestroyView() {

        try {
            AppLogger.logInfo(tag, "onDestroyView::");
            if (zoomHelper != null) {
                zoomHelper.cleanup();
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity sca = (DashboardActivity) getActivity();
            if (sca != null) {
            }
        }
        super.onDestroyView();
    }

    /**
     * An error in initViews is logged and the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        AppLogger.logInfo(tag, "onCreateView::");
        View view = inflater.inflate(R.layout.fragment_image_details, container, false);
        try {

            initViews(view);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        return view;
    }

    /**
     * System-wide broadcast with action "ACTION_GALLERY_ACTIVITY" and isDownload true, sent only
     * after plain downloads; exceptions are printed.
     */
    public void sendDownloadBroadcast() {


        try {

            AppLogger.logInfo(tag, "---START BroadCast FOR IMAGE DOWNLOND-----***");
            Bundle bundle = new Bundle();

            bundle.putBoolean("isDownload", true);
            final Intent intent = new Intent();
            intent.setAction("ACTION_GALLERY_ACTIVITY");
            intent.putExtras(bundle);
            getActivity().sendBroadcast(intent);
            AppLogger.logInfo(tag, "---THROW-- BroadCast FOR IMAGE DOWNLOND-----***");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces imageList with the application's list and takes its total. The cast comes before
     * the clear, so a wrong application class leaves the list untouched.
     */
    public void loadImageData(Context context) {
        try {
            MyApplication appData = (MyApplication) context
                    .getApplicationContext();
            imageList.clear();

            imageList.addAll(appData.getImageData());
            totalImages = appData.gettotalImages();

        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}

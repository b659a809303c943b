/*
 * Shows the user's saved images in a nine-slot grid with next and previous arrows, opens a tapped
 * image in a detail screen, and offers a dialog to start a new edit from the camera, the gallery
 * or a bundled practice set. Saved items are reloaded into frameData on the main handler, then
 * getImages moves the shared page index and displayImages fills the slots through Universal Image
 * Loader. Each filled slot keeps its item as the view tag, which the tap handler reads. A picked
 * photo is stored in fileUri, and onActivityResult dispatches on the request code to pass its path
 * to DashActivity. The practice set is copied from assets and unzipped by two chained AsyncTasks
 * that share the Ziproot and UnZiproot paths.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import model.FrameCategory;

import network.RequestFactory;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import analytics.Analytics;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.FilePathUtils;

/**
 * Deprecated platform calls such as AsyncTask, Resources.getColor(int) and startActivityForResult
 * are used below, so deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings("deprecation")
public class MyWorksActivity extends LocalBaseActivity {
    /**
     * Path of the copied practice archive and of the folder it is unpacked into. Both are set in
     * COPYAZIP's onPreExecute and must be set before extractZIP reads them.
     */
    String Ziproot, UnZiproot;
    /**
     * Image chosen for editing. It is set to a new file under getFilesDir before the camera is
     * launched, or to the path resolved from a gallery result. Crop_Image reads it, and null there
     * means no usable picture.
     */
    File fileUri;
    private TextView imgNoMedia;
    private String TAG = getClass().getSimpleName();

    /**
     * One spinner per grid slot, shown while that slot's image is loading and toggled by
     * progressStatus01 to progressStatus09.
     */
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04,
            progressBar05, progressBar06, progressBar07, progressBar08, progressBar09;

    // History image
    private FrameLayout ll_imgNoMedia;
    private Button btn_letsStart;
    private TextView txt_page;
    private ImageView img_next, img_previous;
    private FrameLayout frm_next, frm_previous;
    /**
     * Nine grid slots in row order. image01 is offset 0 and image09 is offset 8 from the page's
     * first index, and both displayImages and imageClickListener rely on that mapping.
     */
    private ImageView image01, image02, image03, image04, image05,
            image06, image07, image08, image09;

    private AlertDialogManager alert = new AlertDialogManager();
    /**
     * Created while the activity is constructed on the main thread, so posted work runs on the UI
     * thread after the current callback returns.
     */
    private Handler handler = new Handler();

    /**
     * Saved items in display order. GetImagesFromSdcard refills the list, and a slot's item sits
     * at index page * count + slot offset.
     */
    private ArrayList<FrameCategory> frameData = new ArrayList<FrameCategory>();

    /**
     * Slots per page. page is the zero-based page index. total holds the item count of the last
     * non-empty display, and 0 means nothing has been shown yet.
     */
    private int count = 9;
    private int page = 0;
    private int total = 0;

    /**
     * Set to true just before DashActivity is launched.
     */
    boolean isStartApp = false;
    /**
     * Folder created in COPYAZIP before the assets are copied. filename names both the practice
     * folder and its archive.
     */
    private File audioFroot;
    private String filename = "practice";
    String frameRootFolder;

    /**
     * The image loader is initialised before initTab, because initTab queues the first grid load,
     * which calls displayImages. The banner ad is loaded into adLayout only when ads are enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        Analytics.sendScreen(getActivity(), "My Works");
        initImageLoader();
        initTab();
        if (AppUtils.isAdEnabled(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Dispatches on the request codes used in this class: 9824 from DashActivity, 555 from the
     * image detail screen, 191 from the camera and 292 from the gallery picker. Any exception,
     * including one from the path lookup, is logged rather than thrown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the base activity's progress indicator before any result is handled.
        setProgress(false);
        try {
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    // A successful edit closes this screen as well. Any other result advances the
                    // ad rotation instead.
                    getActivity().finish();
                } else {
                    processAd();
                    rotateAd();
                }
            } else if (requestCode == 555) {
                // Returning from the detail screen reloads the list with state 2. That keeps the
                // current page unless items were removed and the page now starts past the end.
                GetImagesFromSdcard(2);
            } else if (requestCode == 191) {
                if (resultCode == RESULT_OK) {
                    // The camera wrote into the file prepared in Image_From_Camera, so fileUri
                    // already points at the photo.
                    Crop_Image();
                    AppLogger.logInfo("Helk", fileUri.getAbsolutePath());
                }
            } else if (requestCode == 292) {
                if (resultCode == RESULT_OK) {
                    // Reset first, so a failed lookup leaves fileUri null and Crop_Image shows the
                    // missing-picture toast instead of reusing an older file.
                    fileUri = null;
                    if (data != null && data.getData() != null) {
                        Uri tmp_fileUri = data.getData();
                        AppLogger.logInfo(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
                        // Converts the content Uri returned by the picker into a filesystem path.
                        // A null or empty result leaves fileUri null.
                        String selectedImagePath = FilePathUtils.getPath(getActivity(), tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            AppLogger.logInfo(TAG, "selectedImagePath : " + selectedImagePath);
                            fileUri = new File(selectedImagePath);
                            AppLogger.logInfo(TAG, "fileUri : " + fileUri.getAbsolutePath());
                        }
                    }
                    Crop_Image();
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Binds the grid, arrows and spinners, attaches the three click listeners, tints the controls
     * and queues the first load. It must run after setContentView, and every view must be bound
     * before updateColorTheme because that method dereferences them all.
     */
    private void initTab() {

        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        // The empty-state message is set in code, so it replaces whatever text the layout gives
        // this view.
        imgNoMedia.setText("You haven't tattooed any of your photos yet.");
        imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));


        // History
        ll_imgNoMedia = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
        ll_imgNoMedia.setBackgroundResource(R.drawable.bg_white);
        // The empty-state panel stays hidden until checkImageStatus finds no saved items.
        ll_imgNoMedia.setVisibility(View.GONE);

        btn_letsStart = (Button) findViewById(R.id.btn_letsStart);
        btn_letsStart.setOnClickListener(mOnClickListener);

        txt_page = (TextView) findViewById(R.id.txt_page);
        txt_page.setVisibility(View.INVISIBLE);

        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);
        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);
        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);
        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);
        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);
        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);
        image07 = (ImageView) findViewById(R.id.image07);
        image07.setOnClickListener(imageClickListener);
        image08 = (ImageView) findViewById(R.id.image08);
        image08.setOnClickListener(imageClickListener);
        image09 = (ImageView) findViewById(R.id.image09);
        image09.setOnClickListener(imageClickListener);

        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);

        // Called only after every arrow and spinner is bound, since each of them is tinted.
        updateColorTheme();

        // State -2 matches no branch in getImages, so the first load keeps page at its initial
        // value of 0.
        GetImagesFromSdcard(-2);

    }

    /**
     * Reloads the saved items and redraws the grid on the main thread through handler, so a call
     * from onActivityResult runs after that callback returns. state is passed on to getImages: 1
     * means next page, -1 previous page, 0 first page, 2 stay but step back if the page is now
     * empty, and any other value keeps the page.
     */
    public void GetImagesFromSdcard(final int state) {
        handler.post(() -> {
            // Clearing before addAll replaces the contents rather than appending, so repeated
            // reloads never duplicate entries.
            frameData.clear();
            frameData.addAll(AppUtils.getSavedImages(getApplicationContext()));
            getImages(state);
            // Runs after getImages so the empty-state panel reflects the freshly loaded list.
            checkImageStatus();
        });
    }

    /**
     * Dimming the arrow with a MULTIPLY filter is the only disabled signal. The FrameLayout still
     * receives taps, so nxtPrevClickListener checks the page bounds again itself.
     */
    private void disablePrevious() {
        int disableColor = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(disableColor, PorterDuff.Mode.MULTIPLY);
    }

    private void disableNext() {
        int disableColor = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(disableColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int enableColor = Color.parseColor("#212121");
        img_previous.setColorFilter(enableColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Applies the same enabled tint as enablePrevious, which undoes disableNext.
     */
    private void enableNext() {
        int disableColor = Color.parseColor("#212121");
        img_next.setColorFilter(disableColor, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Only dims the arrows at the edges; nxtPrevClickListener does the re-enabling before it
     * changes page. The last page index is total / count. With 20 items, pages 0 to 2 exist, and
     * next is dimmed on page 2 because 20 / 9 = 2.
     */
    private void initNextPrevious() {
        if (page == total / count) {
            disableNext();
        }
        if (page == 0) {
            disablePrevious();
        }
    }

    /**
     * Shows the empty-state panel and dims both arrows when the list has no items, and hides the
     * panel otherwise. The visibility checks avoid redundant layout changes.
     */
    private void checkImageStatus() {
        if (frameData != null && frameData.isEmpty()) {
            if (ll_imgNoMedia.getVisibility() == View.GONE) {
                ll_imgNoMedia.setVisibility(View.VISIBLE);
            }
            disablePrevious();
            disableNext();
        } else {
            if (ll_imgNoMedia.getVisibility() == View.VISIBLE) {
                ll_imgNoMedia.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the DATA path of the image with the highest MediaStore _ID, which is the first row
     * when rows are ordered by _ID descending. Returns an empty string when the query finds no
     * rows.
     */
    private String getLastImagePath() {
        final String[] imageColumns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        final String imageOrderBy = MediaStore.Images.Media._ID + " DESC";
        Cursor imageCursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns,
                null, null, imageOrderBy);
        if (imageCursor.moveToFirst()) {
            int id = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String fullPath = imageCursor.getString(id);
            return fullPath;
        } else {
            return "";
        }
    }

    /**
     * Maps a tapped slot to an absolute list index: page * count plus the slot's offset. For
     * example, image04 on page 2 gives 18 + 3 = 21. clearAllviews gives unfilled slots a null tag,
     * so a tap on an empty slot only logs.
     */
    View.OnClickListener imageClickListener = view -> {
        FrameCategory item = (FrameCategory) view.getTag();
        if (item != null) {
            // image01 matches none of the branches below and keeps offset 0.
            int cliked_pos = page * count;
            if (view == image02) {
                cliked_pos = cliked_pos + 1;
            } else if (view == image03) {
                cliked_pos = cliked_pos + 2;
            } else if (view == image04) {
                cliked_pos = cliked_pos + 3;
            } else if (view == image05) {
                cliked_pos = cliked_pos + 4;
            } else if (view == image06) {
                cliked_pos = cliked_pos + 5;
            } else if (view == image07) {
                cliked_pos = cliked_pos + 6;
            } else if (view == image08) {
                cliked_pos = cliked_pos + 7;
            } else if (view == image09) {
                cliked_pos = cliked_pos + 8;
            }
            showImageDetails(item, cliked_pos);
        } else {
            AppLogger.logInfo(TAG, "No photo");
        }
    };

    /**
     * Only the start button on the empty-state panel is handled here. It opens the photo source
     * dialog.
     */
    View.OnClickListener mOnClickListener = view -> {
        if (view == btn_letsStart) {
            onClickPickPhoto();
        }
    };

    /**
     * Moves one page forward or back after checking the bounds again, because disabled arrows are
     * only tinted. Both arrows are re-enabled before a move, so leaving an edge clears its
     * dimming, and displayImages then dims any edge it reaches. Any tap on either arrow also
     * advances the ad rotation, as long as items have been shown.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // total stays 0 until displayImages has shown at least one item, so taps before that
            // only log.
            if (total != 0) {
                if (view == frm_next) {
                    AppLogger.logInfo(TAG, "page number:" + (total / count));
                    if (page != total / count) {
                        // Index at which a next page would start. If the list size equals it, the
                        // current page is full and is also the last one. With 18 items on page 1,
                        // check_size is 18, so next is dimmed instead of opening an empty page 2,
                        // even though 18 / 9 = 2.
                        int check_size = (page + 1) * count;
                        if (frameData.size() != check_size) {
                            enableNext();
                            enablePrevious();
                            getImages(1);
                        } else {
                            // Reaching here means the current page is full and no item follows it.
                            disableNext();
                        }
                    } else {
                        disableNext();
                    }
                } else {
                    // frm_previous.performClick in getImages also arrives at this branch.
                    if (view != frm_previous) {
                        return;
                    }
                    // On the first page, previous only stays dimmed, since there is nothing
                    // earlier to show.
                    if (page == 0) {
                        disablePrevious();
                    } else {
                        enableNext();
                        enablePrevious();
                        getImages(-1);
                    }
                }
                // Reached after every arrow tap while items are shown, even when the move was
                // refused at an edge.
                processAd();
                rotateAd();
            } else {
                AppLogger.logInfo(TAG, "total page is " + total);
            }
        }
    };

    /**
     * Clears all slots, changes page according to state and redraws. State 2 covers a list that
     * shrank while the detail screen was open. If page * count is no longer a valid index, it
     * clicks previous, which runs getImages(-1) synchronously, and this outer call then draws that
     * earlier page a second time.
     */
    public void getImages(int state) {
        try {
            clearAllviews();
            if (state == 1) {
                // No bounds check is done here; every caller passing 1 or -1 has already checked
                // the page bounds.
                page = page + 1;
            } else if (state == -1) {
                page = page - 1;
            } else if (state == 0) {
                // State 0 returns to the first page.
                page = 0;
            } else if (state == 2) {
                if (frameData.size() > 0) {
                    int temp_position = page * count;
                    AppLogger.logInfo(TAG, "frameData.size():" + frameData.size());
                    AppLogger.logInfo(TAG, "start:" + temp_position);
                    // For example, 19 items on page 2 start at index 18. After one deletion the
                    // size is 18, which is not greater than 18, so the grid steps back to page 1.
                    if (frameData.size() > temp_position) {
                        AppLogger.logInfo(TAG, "No Need previous click");
                    } else {
                        AppLogger.logInfo(TAG, "Need previous click");
                        // Goes through the listener rather than calling getImages(-1) directly, so
                        // the arrows are re-enabled and the ad rotation advances as they would for
                        // a real tap.
                        frm_previous.performClick();
                    }
                }
            }
            // Reached for every state, including unknown ones, so any call redraws the grid.
            displayImages();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Fills each of the nine slots whose index start + offset exists. Each filled slot gets its
     * item as the view tag and a load of its local URL, with a listener that drives that slot's
     * spinner. When the list is empty nothing is drawn and total keeps its old value. Slots past
     * the end keep the blank state set by clearAllviews; for example, 20 items on page 2 fill only
     * image01 and image02, with indexes 18 and 19.
     */
    private void displayImages() {
        int frameSize = frameData.size();
        if (frameSize > 0) {
            // Recorded here so paging and the detail screen see the current count.
            total = frameSize;
            AppLogger.logInfo(TAG, "total images :" + total);
            txt_page.setText((page + 1) + "");

            // First list index of the page; page 2 starts at 18.
            int start = 0 + count * page;

            initNextPrevious();

            // start is never reassigned, so the anonymous listeners below can capture it.
            if (frameData.size() > start) {
                image01.setTag(frameData.get(start));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start)),
                        image01, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus01(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                // A failed load is retried once, without a listener, so a second
                                // failure cannot loop and the spinner stays hidden.
                                progressStatus01(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start)), image01);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus01(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus01(false);
                            }
                        });
            }

            // Same pattern for offset 1. The nine blocks differ only in offset, view and spinner
            // helper, and each must keep all three in step.
            if (frameData.size() > start + 1) {
                image02.setTag(frameData.get(start + 1));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 1)),
                        image02, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus02(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus02(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 1)), image02);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus02(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus02(false);
                            }
                        });

            }

            if (frameData.size() > start + 2) {
                image03.setTag(frameData.get(start + 2));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 2)),
                        image03, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus03(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus03(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 2)), image03);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus03(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus03(false);
                            }
                        });
            }

            if (frameData.size() > start + 3) {
                image04.setTag(frameData.get(start + 3));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 3)),
                        image04, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus04(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus04(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 3)), image04);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus04(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus04(false);
                            }
                        });
            }
            if (frameData.size() > start + 4) {
                image05.setTag(frameData.get(start + 4));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 4)),
                        image05, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus05(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus05(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 4)), image05);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus05(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus05(false);
                            }
                        });
            }
            if (frameData.size() > start + 5) {
                image06.setTag(frameData.get(start + 5));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 5)),
                        image06, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus06(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus06(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 5)), image06);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus06(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus06(false);
                            }
                        });
            }
            if (frameData.size() > start + 6) {
                image07.setTag(frameData.get(start + 6));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 6)),
                        image07, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus07(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus07(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 6)), image07);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus07(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus07(false);
                            }
                        });
            }

            if (frameData.size() > start + 7) {
                image08.setTag(frameData.get(start + 7));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 7)),
                        image08, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus08(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus08(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 7)), image08);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus08(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus08(false);
                            }
                        });
            }
            // Offset 8 is the last slot, so a page ends at index start + 8 and the next page
            // begins at start + 9.
            if (frameData.size() > start + 8) {
                image09.setTag(frameData.get(start + 8));
                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 8)),
                        image09, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {
                                progressStatus09(true);
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {
                                progressStatus09(false);
                                imageLoader.displayImage(RequestFactory.getLocalImageUrl(getActivity(), frameData.get(start + 8)), image09);
                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                progressStatus09(false);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {
                                progressStatus09(false);
                            }
                        });
            }
        }
    }

    /**
     * Resets every slot before a redraw or destroy. The placeholder replaces the old bitmap, the
     * null tag makes imageClickListener ignore the slot, and cancelDisplayTask stops a pending
     * load so a late image from the previous page cannot appear on the new one. The null checks
     * let it run before the views are bound, and any exception is logged.
     */
    private void clearAllviews() {
        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
                imageLoader.cancelDisplayTask(image01);
            }

            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoader.cancelDisplayTask(image02);
            }

            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
                imageLoader.cancelDisplayTask(image03);
            }

            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
                imageLoader.cancelDisplayTask(image04);
            }

            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
                imageLoader.cancelDisplayTask(image05);
            }

            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
                imageLoader.cancelDisplayTask(image06);
            }
            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
                imageLoader.cancelDisplayTask(image07);
            }

            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
                imageLoader.cancelDisplayTask(image08);
            }

            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
                imageLoader.cancelDisplayTask(image09);
            }

            // progress status
            if (progressBar01 != null) {
                // Hides every spinner so none stays visible for a load that was just cancelled.
                progressStatus01(false);
            }
            if (progressBar02 != null) {
                progressStatus02(false);
            }
            if (progressBar03 != null) {
                progressStatus03(false);
            }
            if (progressBar04 != null) {
                progressStatus04(false);
            }
            if (progressBar05 != null) {
                progressStatus05(false);
            }
            if (progressBar06 != null) {
                progressStatus06(false);
            }
            if (progressBar07 != null) {
                progressStatus07(false);
            }
            if (progressBar08 != null) {
                progressStatus08(false);
            }
            if (progressBar09 != null) {
                progressStatus09(false);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }


    /**
     * Shows or hides slot 1's spinner, using GONE when hidden. The eight helpers below do the same
     * for their own slots.
     */
    public void progressStatus01(boolean isShown) {
        progressBar01.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus02(boolean isShown) {
        progressBar02.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus03(boolean isShown) {
        progressBar03.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus04(boolean isShown) {
        progressBar04.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus05(boolean isShown) {
        progressBar05.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus06(boolean isShown) {
        progressBar06.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus07(boolean isShown) {
        progressBar07.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus08(boolean isShown) {
        progressBar08.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    public void progressStatus09(boolean isShown) {
        progressBar09.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the detail screen for the tapped item with request code 555. It passes the item as
     * Gson JSON plus the absolute index and the total count. When ads are enabled, the launch
     * waits for the direct ad's dismiss callback and happens only if that callback fires.
     */
    private void showImageDetails(FrameCategory item, int cliked_pos) {
        try {
            Gson gson = new Gson();
            String FrameCategoryJSON = gson.toJson(item);
            AppLogger.logInfo(TAG, "FrameCategory::" + FrameCategoryJSON);
            final Intent intent = new Intent(MyWorksActivity.this, ImageViewsActivity.class);
            // Both numbers are sent as String extras, so the receiving screen must read them as
            // strings.
            intent.putExtra("start", "" + cliked_pos);
            intent.putExtra("total", "" + total);
            intent.putExtra("FrameCategory", FrameCategoryJSON);
            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 555);
                    }
                });
            } else {
                startActivityForResult(intent, 555);
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * The ad view is cleared first, then slot loads are cancelled and tags cleared, then images
     * are released. super runs last, after all of that cleanup.
     */
    @Override
    public void onDestroy() {
        clearAdView(true);
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Tints both arrows with a fixed colour and every slot spinner with the APP_COLOR_THEME
     * preference, which defaults to that same colour. Color.parseColor throws
     * IllegalArgumentException on a malformed stored value. In that case the catch logs it, the
     * arrows are already tinted, and no spinner is.
     */
    public void updateColorTheme() {
        try {
            int top_color = Color.parseColor("#212121");
            img_next.setColorFilter(top_color, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(top_color, PorterDuff.Mode.MULTIPLY);
            int top_color_pro = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
            progressBar01.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(top_color_pro, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Releases each slot's image in three passes: bitmap, resource 0 and null drawable. Each pass
     * has its own try, so an exception in one pass does not skip the others.
     */
    public void destroyAllViews() {

        try {
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            image09.setImageBitmap(null);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        try {
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            image09.setImageResource(0);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

        try {
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            image09.setImageDrawable(null);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Does not call super, so the screen closes only through the finish in the direct ad's dismiss
     * callback. The ad rotation is advanced first.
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
     * Builds a full-screen dialog with a transparent background offering camera, gallery and
     * practice sources. Nothing is shown when the dialog has no window. Each option dismisses the
     * dialog before acting, so it is gone before any permission prompt or new screen appears.
     */
    public void onClickPickPhoto() {
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            final View view = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);

            TextView title = (TextView) view.findViewById(R.id.tvTitleText);
            title.setTypeface(AppUtils.getTitleTypeface(getActivity()));

            LinearLayout lyCamera = (LinearLayout) view.findViewById(R.id.ll_select_from_camera);
            LinearLayout lyGallary = (LinearLayout) view.findViewById(R.id.ll_select_from_gallery);
            LinearLayout lyPratice = (LinearLayout) view.findViewById(R.id.ll_select_from_practice);
            ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
            ivClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });

            TextView txtcamera = (TextView) view.findViewById(R.id.tvcamera);
            txtcamera.setTypeface(AppUtils.getRegularTypeface(getActivity()));
            TextView txtgallery = (TextView) view.findViewById(R.id.tvgallery);
            txtgallery.setTypeface(AppUtils.getRegularTypeface(getActivity()));
            TextView txtpractice = (TextView) view.findViewById(R.id.tvpractice);
            txtpractice.setTypeface(AppUtils.getRegularTypeface(getActivity()));

            dialogspinner.setContentView(view);
            dialogspinner.show();

            lyGallary.setOnClickListener(view1 -> {
                dialogspinner.dismiss();
                OnClickGallery();
            });

            lyCamera.setOnClickListener(view12 -> {
                dialogspinner.dismiss();
                // On a device without a camera only a toast is shown, and no permission is
                // requested.
                if (!AppUtils.hasCamera(getActivity())) {
                    alert.showAlertToast(getActivity(), getString(R.string.camera_not_found));
                } else {
                    OnClickCamera();
                }
            });

            lyPratice.setOnClickListener(v -> {
                dialogspinner.dismiss();
                OnClickPractice();
            });

        }

    }


    /**
     * Requests storagePermission through the base helper and opens the camera only when the
     * callback reports it granted. A denial does nothing further here.
     */
    public void OnClickCamera() {
        permissionUtils.requestPermissions(storagePermission,true, allowed -> {
            if (allowed) {
                opencamera();
            }
        });

    }

    /**
     * Same permission gate as OnClickCamera, leading to the gallery picker.
     */
    public void OnClickGallery() {
        permissionUtils.requestPermissions(storagePermission,true, allowed -> {
            if (allowed) {
                opengallary();
            }
        });

    }


    /**
     * Sends an analytics event, then launches capture. Exceptions from either step are logged
     * rather than thrown.
     */
    private void opencamera() {
        try {
            Analytics.sendEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.camera));
            Image_From_Camera();
        } catch (Exception e) {
            AppLogger.logException(e);
        }

    }

    private void opengallary() {
        try {
            Analytics.sendEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.gallery));
            Image_From_Gallery();
        } catch (Exception e) {
            AppLogger.logException(e);
        }

    }

    /**
     * Decides whether the practice set must be prepared. On the first run, tracked by the
     * firstTimeHelp1 preference, it always copies and unpacks. Later runs copy only when the
     * folder at AdPreferenceKeys.deviceId + filename is missing, and otherwise open the practice
     * screen directly.
     */
    private void openpartice() {
        try {
            Analytics.sendEvent(getActivity(), "Google Play Store", "Splash", getString(R.string.bodies));

            if (AppUtils.getBooleanPreference(getActivity(), "firstTimeHelp1", true)) {
                COPYAZIP();
                // The flag is cleared as soon as the copy task starts. If extraction fails it
                // deletes the folder, so the exists check below copies again on the next tap.
                AppUtils.setBooleanPreference(getActivity(), "firstTimeHelp1", false);
            } else {
                File filefromfolder = new File(AdPreferenceKeys.deviceId + filename);
                if (!filefromfolder.exists()) {
                    COPYAZIP();
                } else {
                    openPracticeActivity();
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }

    }

    /**
     * First of two chained tasks. onPreExecute runs on the UI thread: it shows progress, fills the
     * shared paths and creates the target folder. doInBackground copies the assets. onPostExecute
     * starts extractZIP, so extraction begins only after the copy has finished.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    CopyAssets();
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                super.onProgressUpdate(progress);
            }

            @Override
            protected void onPostExecute(Void v) {
                super.onPostExecute(v);
                extractZIP();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
                frameRootFolder = AdPreferenceKeys.deviceId + filename;
                // Unpacking goes into the same folder that this method creates a few lines below.
                UnZiproot = UnZiproot = AdPreferenceKeys.deviceId + filename;

                // CopyAssets writes each asset to the deviceId prefix plus its asset name. This
                // path therefore exists only if the practice assets include a file named
                // practice.zip.
                Ziproot = AdPreferenceKeys.deviceId + filename + ".zip";
                audioFroot = new File(frameRootFolder);
                if (!audioFroot.exists()) {
                    audioFroot.mkdirs();
                }
            }
        }.execute();
    }

    /**
     * Second task: unpacks Ziproot into UnZiproot off the UI thread. Then, on the UI thread, it
     * hides progress, removes the archive and reopens the photo source dialog.
     */
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... progress) {
            }

            @Override
            protected void onPostExecute(Void v) {
                super.onPostExecute(v);
                setProgress(false);
                File fileTemp = new File(Ziproot);
                // Deletion is tried in up to three ways, stopping once the file is gone: the path
                // as given, then its canonical form, then Context.deleteFile with the bare name,
                // which only looks in the app's private files directory.
                fileTemp.delete();
                if (fileTemp.exists()) {
                    try {
                        fileTemp.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (fileTemp.exists()) {
                        // This local filename shadows the field of the same name.
                        String filename = fileTemp.getName();
                        getApplicationContext().deleteFile(filename);
                    }
                }
                AppLogger.logInfo(TAG, "Copy Done");
                // The dialog comes back so the user can choose practice again. With the flag now
                // cleared and the folder present, that choice opens the practice screen.
                onClickPickPhoto();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.execute();
    }

    /**
     * Copies every file entry of the archive into extractFolder, creating parent folders as
     * needed, through a 2048-byte buffer. Directory entries only get their parents created; their
     * own folders appear when a file inside them is written. On any exception the whole
     * extractFolder is deleted, so a partial unpack cannot pass the exists check in openpartice.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        try {
            int BUFFER = 2048;
            File file = new File(zipFile);
            ZipFile zip = new ZipFile(file);
            // mkdir creates only the last path element. That is enough here because COPYAZIP's
            // onPreExecute already built the same path with mkdirs.
            new File(extractFolder).mkdir();
            Enumeration<?> zipFileEntries = zip.entries();
            while (zipFileEntries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                // skip entries whose path resolves outside the archive path
                File destFile = new File(file, entry.getName());
                // For example, with the archive at /a/practice.zip, an entry named ../x resolves
                // to /a/x. That path does not start with the archive path, so the entry is
                // skipped.
                String cpath = destFile.getCanonicalPath();
                if (!cpath.startsWith(String.valueOf(file))) {
                    continue;
                }
                destFile = new File(extractFolder, currentEntry);
                File destinationParent = destFile.getParentFile();
                // Needed for nested entries such as dir/img.png, whose folder may have no
                // directory entry of its own.
                destinationParent.mkdirs();
                if (!entry.isDirectory()) {
                    // Each entry's streams are opened and closed within this iteration, so only
                    // one entry is open at a time.
                    BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                    int currentByte;
                    // establish buffer for writing file
                    byte[] data = new byte[BUFFER];
                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
                    // read and write until last byte is encountered
                    while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
            zip.close();
        } catch (Exception e) {
            AppLogger.logInfo(TAG, "ERROR: " + e.getMessage());
            // Removes everything unpacked so far, not only the entry that failed.
            AppUtils.deleteRecursive(new File(extractFolder));
        }
    }


    /**
     * Copies each file listed under the practice asset folder to AdPreferenceKeys.deviceId + its
     * name. A failed copy is logged and the loop moves on to the next file. If listing throws,
     * files stays null and the loop itself throws; the try in COPYAZIP's doInBackground catches
     * and logs that.
     */
    private void CopyAssets() {
        String[] files = null;
        AssetManager assetManager = getAssets();
        try {
            files = assetManager.list("practice");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            // try-with-resources closes both streams even when copyFile throws part way.
            try (InputStream in = assetManager.open("practice" + "/" + filename);
                 OutputStream out = new FileOutputStream(AdPreferenceKeys.deviceId + filename)) {
                Log.e(TAG, "assets Path : " + "practice" + "/" + filename);
                Log.e(TAG, "Storage Path: " + AdPreferenceKeys.deviceId + filename);
                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Streams until read returns -1, writing only the bytes actually read on each pass. The caller
     * owns both streams and closes them.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }


    /**
     * Asks any app handling ACTION_GET_CONTENT for an image. The answer comes back with request
     * code 292 as a content Uri. setFlags replaces any flags already on the intent.
     */
    public void Image_From_Gallery() {
        try {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(photoPickerIntent, 292);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Prepares a JPEG in the app's private files directory, named after the current time in
     * milliseconds, and asks the camera app to write there. The result arrives with code 191 while
     * fileUri is already set. If no app resolves the capture intent nothing is launched, but
     * fileUri still points at the new, unwritten path.
     */
    public void Image_From_Camera() {
        try {
            processAd();
            rotateAd();

            Intent ImageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri tmpUri = null;
            fileUri = new File(getFilesDir() + File.separator + new Date().getTime() + ".jpg");
            if (ImageCaptureIntent.resolveActivity(getPackageManager()) != null) {
                if (fileUri != null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        AppLogger.logInfo(TAG, "SDK >= N " + android.os.Build.VERSION_CODES.N);
                        ImageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ImageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        tmpUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", fileUri);
                    } else {
                        AppLogger.logInfo(TAG, "SDK: " + android.os.Build.VERSION.SDK_INT);
                        tmpUri = Uri.fromFile(fileUri);
                    }

                    ImageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri);
                    // Launched with request code 191, which onActivityResult routes to Crop_Image.
                    getActivity().startActivityForResult(ImageCaptureIntent, 191);
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Hands the chosen file's absolute path to Start_Dashboard. A null fileUri shows the
     * missing-picture toast instead.
     */
    public void Crop_Image() {
        if (fileUri != null) {
            String file_path = fileUri.getAbsolutePath();
            AppLogger.logInfo(TAG, "file_path::" + file_path);
            Start_Dashboard(file_path);
        } else {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }


    /**
     * Launches DashActivity with the image path in the image_uri extra under request code 9824,
     * then finishes this activity. A null or empty path shows the toast instead. With ads enabled,
     * both the launch and the finish wait for the direct ad's dismiss callback.
     */
    private void Start_Dashboard(final String cropp_path) {
        String path = cropp_path;
        if (path != null && path.length() != 0) {
            AppLogger.logInfo(TAG, "cropp_path::" + cropp_path);
            isStartApp = true;
            final Intent intent = new Intent(getActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropp_path);
            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 9824);
                        finish();
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
                finish();
            }
        } else {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }


    /**
     * Opens the practice screen with the request code from AdPreferenceKeys.codeGamma. When ads
     * are enabled, it waits for the direct ad to be dismissed first.
     */
    private void openPracticeActivity() {
        final Intent intent = new Intent(getActivity(), PracticeImageActivity.class);
        if (AppUtils.isAdEnabled(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, AdPreferenceKeys.codeGamma);
                }
            });
        } else {
            startActivityForResult(intent, AdPreferenceKeys.codeGamma);
        }
    }

    /**
     * Same permission gate as the camera and gallery options, leading to openpartice.
     */
    private void OnClickPractice() {
        permissionUtils.requestPermissions(storagePermission,true, allowed -> {
            if (allowed) {
                openpartice();
            }
        });

    }
    /**
     * Asks Dexter for the camera and both external storage permissions, and calls itself again
     * whenever any of them is denied. The one-element array lets the anonymous listener store a
     * result, since a captured local must be effectively final. The method returns whatever the
     * array holds when check() returns.
     */
    private boolean requestPermission() {
        final boolean[] isGranted = {false};
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (!report.areAllPermissionsGranted()) {
                            requestPermission();
                            isGranted[0] =false;
                        } else {
                            isGranted[0] =true;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    }


                }).check();
        return isGranted[0];
    }
    /**
     * Same pattern with the camera and READ_MEDIA_IMAGES, the media permission that replaces
     * storage reads from Android 13.
     */
    private boolean requestPermission2() {
        final boolean[] ok = {false};
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (!report.areAllPermissionsGranted()) {
                            requestPermission2();
                            ok[0]=false;
                        } else {
                            ok[0]=true;
                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    }
                }).check();
        return ok[0];
    }
}

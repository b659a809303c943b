/*
 * Shows images from local storage in a paged grid of six thumbnail slots, with next and previous
 * arrows and a tap that opens one image in a detail screen. onCreate binds the views through
 * initTab, which queues GetImagesFromSdcard; that reloads imageData and calls getImages, which
 * clears the slots with clearAllviews and fills them with displayImages. The fields page, count
 * and total are shared by the arrow listener, displayImages and initNextPrevious, and page selects
 * a block of count entries in imageData. Tapping a slot serialises its PhotoItem to JSON and
 * starts ImageDetailsGalleryActivity for result; a matching result recreates the activity, which
 * reloads the list.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.dialog.AlertDialogManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;
import model.PhotoItem;
import network.RequestFactory;

/**
 * imageLoader, initImageLoader, getActivity, startLoadAdd, processAd and rotateAd are not declared
 * here and come from LocalBaseActivity or its ancestors.
 */
public class MyGalleryActivity extends LocalBaseActivity {
    protected LinearLayout lay_dashboard;
    private Toolbar mToolbar;
    private String TAG = this.getClass().getSimpleName();
    private AlertDialogManager alert = new AlertDialogManager();
    private ImageView image01, image02, image03, image04, image05, image06;
    private FrameLayout frm_next, frm_previous;
    private ImageView img_next, img_previous;
    private TextView txt_page;
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
    private TextView imgNoMedia;

    /**
     * Size passed to getThumbnailUrl for every slot; the default is replaced in onCreate before
     * any load is queued.
     */
    private int thumbimage = 720;
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run on the
     * main looper after the current message.
     */
    private Handler handler = new Handler();

    /**
     * Full list of local images; each page shows the window of count entries starting at page *
     * count.
     */
    private ArrayList<PhotoItem> imageData = new ArrayList<PhotoItem>();
    /**
     * Forwarded unchanged to the detail screen as an extra.
     */
    boolean isHandleimage = false;
    /**
     * Keeps ACTION_PICK unless the launching intent carries an action extra.
     */
    String action = Intent.ACTION_PICK;
    /**
     * Lets onResume reapply the theme only on the first resume of this instance.
     */
    private boolean isResume = false;

    /**
     * Entries per page; it must match the six slot views, because both the slot index arithmetic
     * and displayImages assume offsets 0 to 5.
     */
    private int count = 6;
    /**
     * Zero-based current page.
     */
    private int page = 0;
    /**
     * Size of imageData at the last non-empty display; it stays 0 until then, and the arrow
     * listener ignores clicks while it is 0.
     */
    private int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        // Runs before any slot can be tapped, so isHandleimage is set when the detail screen is
        // opened.
        getIntentData();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setUpToolbar();

        lay_dashboard = (LinearLayout) findViewById(R.id.lay_dashboard);
        // Read before initTab, whose queued load builds thumbnail URLs with this size, and
        // initImageLoader must also run first because that load uses imageLoader.
        thumbimage = ShareUtils.getPreferredImageSize(getActivity());
        initImageLoader();
        initTab();

        // The ad is loaded only if the network is available at creation time.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Each extra is read only when present, so a missing one leaves the field default.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("isHandleimage")) {
                isHandleimage = intent.getBooleanExtra("isHandleimage", false);
            }
            if (intent.hasExtra("action")) {
                action = intent.getStringExtra("action");
            }
        }
    }

    /**
     * Binds all views, routes both arrows to one listener and all six slots to another, and hides
     * the progress bars and the empty-media text. Direction -2 matches no branch in getImages, so
     * the queued load redraws the current page, which is 0 on a new instance.
     */
    private void initTab() {
        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        imgNoMedia.setBackgroundResource(R.drawable.bg_white);
        imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));
        imgNoMedia.setVisibility(View.GONE);

        txt_page = (TextView) findViewById(R.id.txt_page);
        txt_page.setVisibility(View.INVISIBLE);
        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        image01 = (ImageView) findViewById(R.id.image01);
        image02 = (ImageView) findViewById(R.id.image02);
        image03 = (ImageView) findViewById(R.id.image03);
        image04 = (ImageView) findViewById(R.id.image04);
        image05 = (ImageView) findViewById(R.id.image05);
        image06 = (ImageView) findViewById(R.id.image06);
        image01.setOnClickListener(imageClickListener);
        image02.setOnClickListener(imageClickListener);
        image03.setOnClickListener(imageClickListener);
        image04.setOnClickListener(imageClickListener);
        image05.setOnClickListener(imageClickListener);
        image06.setOnClickListener(imageClickListener);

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
        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);

        updateColorTheme();
        GetImagesFromSdcard(-2);
    }

    /**
     * Moves one page forward or back after checking the bounds, then re-tints both arrows as
     * enabled; displayImages greys the one at a bound through initNextPrevious.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean isOnline = AppUtils.isNetworkAvailable(getActivity());
            // total is still 0 before the first non-empty load, so the arrows do nothing until
            // then.
            if (total != 0) {
                if (view == frm_next) {
                    AppLogger.logInfo(TAG, "page number:" + (total / count));
                    // With count 6 and 13 images, total / count is 2, so pages 0 to 2 exist and
                    // next stops once page is 2.
                    if (page == (total / count)) {
                        disableNext();
                        return;
                    }
                    // Catches totals that are exact multiples of count: with 12 images total /
                    // count is also 2, but page 2 would be empty, so at page 1 the size 12 equals
                    // (1 + 1) * 6 and next stops.
                    if (imageData.size() == ((page + 1) * count)) {
                        disableNext();
                        return;
                    }
                    enableNext();
                    enablePrevious();
                    getImages(1);
                    // The ad calls run only when the network is available at the moment of the
                    // click.
                    if (isOnline) {
                        processAd();
                        rotateAd();
                    }
                } else if (view == frm_previous) {
                    // Page 0 has no previous page, so the arrow is greyed and nothing moves.
                    if (page == 0) {
                        disablePrevious();
                        return;
                    }
                    enableNext();
                    enablePrevious();
                    getImages(-1);
                    if (isOnline) {
                        processAd();
                        rotateAd();
                    }
                }
            } else {
                AppLogger.logInfo(TAG, "total page is " + total);
            }
        }
    };

    /**
     * Maps the tapped slot to its absolute index in imageData as page * count plus the slot's
     * position, image01 being 0; for example image04 on page 2 gives 2 * 6 + 3 = 15. Empty slots
     * keep the null tag from clearAllviews, so tapping them only logs.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PhotoItem photoItem = (PhotoItem) view.getTag();
            if (photoItem != null) {
                int i = page * count;
                if (view == image02) {
                    i = i + 1;
                } else if (view == image03) {
                    i = i + 2;
                } else if (view == image04) {
                    i = i + 3;
                } else if (view == image05) {
                    i = i + 4;
                } else if (view == image06) {
                    i = i + 5;
                }
                showImageDetails(photoItem, i);
            } else {
                AppLogger.logInfo(TAG, "No photo");
            }
        }
    };

    /**
     * Sets a white title on a fixed dark bar with no home or up button; any exception from the
     * action bar calls is logged and onCreate continues.
     */
    private void setUpToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        mToolbar.invalidate();
        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setTitle(R.string.title_downloaded);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212121")));
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * Serialises the item with Gson and hands it over with its absolute index and the image count;
     * failures are logged instead of thrown.
     */
    private void showImageDetails(PhotoItem photoItem, int start) {
        try {
            Gson gson = new Gson();
            String pattern = gson.toJson(photoItem);
            AppLogger.logInfo(TAG, "Category::" + pattern);
            // Both numbers are sent as decimal strings.
            openImageViewsFragmant("" + start, "" + total, pattern);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Starts the detail screen for result with request code 9854, the code onActivityResult checks
     * for. All extras are strings except isHandleimage.
     */
    public void openImageViewsFragmant(String start, String total, String category) {
        try {
            Intent intent = new Intent(getActivity(), ImageDetailsGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("start", "" + start);
            bundle.putString("total", "" + total);
            bundle.putString("Category", category);
            bundle.putBoolean("isHandleimage", isHandleimage);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9854);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Defers the reload and redraw to a task posted on handler, so the work runs on the main
     * thread after the caller returns.
     */
    public void GetImagesFromSdcard(final int direction) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                imageData.clear();
                // The list is cleared first, so each reload replaces earlier entries rather than
                // appending to them.
                imageData.addAll(AppUtils.loadLocalImages());
                getImages(direction);
                // Runs after the redraw, so the empty-media text reflects the list just loaded.
                checkImageStatus();
            }
        });
    }

    /**
     * Shows the empty-media text when the list has no entries and hides it otherwise, changing
     * visibility only when it differs.
     */
    private void checkImageStatus() {
        AppLogger.logInfo(TAG, "imageData:" + imageData.size());
        if (imageData != null && imageData.isEmpty()) {
            if (imgNoMedia.getVisibility() == View.GONE) {
                imgNoMedia.setVisibility(View.VISIBLE);
            }
        } else {
            if (imgNoMedia.getVisibility() == View.VISIBLE) {
                imgNoMedia.setVisibility(View.GONE);
            }
        }
    }

    // 1 = next, -1 = previous, 0 = first page, 2 = current page (steps back if it is now empty)
    public void getImages(int direction) {
        // Every call first clears the six slots and then ends in displayImages; values not listed
        // above, such as -2 from initTab, leave page as it is.
        try {
            clearAllviews();
            if (direction == 1) {
                page++;
            } else if (direction == -1) {
                page--;
            } else if (direction == 0) {
                page = 0;
            } else if (direction == 2) {
                // Used when the list may have shrunk: with 12 images on page 2, start is 12, not
                // below the size, so performClick on the previous arrow runs its listener, which
                // calls getImages(-1) and draws page 1. This outer call then draws page 1 again,
                // and the listener's ad calls also run if online.
                if (imageData.size() > 0) {
                    int start = page * count;
                    AppLogger.logInfo(TAG, "imageData.size():" + imageData.size());
                    AppLogger.logInfo(TAG, "start:" + start);
                    if (imageData.size() > start) {
                        AppLogger.logInfo(TAG, "No Need previous click");
                    } else {
                        AppLogger.logInfo(TAG, "Need previous click");
                        frm_previous.performClick();
                    }
                }
            }
            displayImages();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Resets each slot to the placeholder, drops its tag so taps on it only log, and cancels any
     * pending load so a slow thumbnail from the previous page is not drawn over the new one; the
     * progress bars are hidden last.
     */
    private void clearAllviews() {
        try {
            image01.invalidate();
            image01.setImageResource(R.drawable.home_bg);
            image01.setTag(null);
            imageLoader.cancelDisplayTask(image01);

            image02.invalidate();
            image02.setImageResource(R.drawable.home_bg);
            image02.setTag(null);
            imageLoader.cancelDisplayTask(image02);

            image03.invalidate();
            image03.setImageResource(R.drawable.home_bg);
            image03.setTag(null);
            imageLoader.cancelDisplayTask(image03);

            image04.invalidate();
            image04.setImageResource(R.drawable.home_bg);
            image04.setTag(null);
            imageLoader.cancelDisplayTask(image04);

            image05.invalidate();
            image05.setImageResource(R.drawable.home_bg);
            image05.setTag(null);
            imageLoader.cancelDisplayTask(image05);

            image06.invalidate();
            image06.setImageResource(R.drawable.home_bg);
            image06.setTag(null);
            imageLoader.cancelDisplayTask(image06);
            progressStatus01(false);
            progressStatus02(false);
            progressStatus03(false);
            progressStatus04(false);
            progressStatus05(false);
            progressStatus06(false);

        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * With an empty list nothing is drawn and total keeps its previous value. Otherwise total is
     * updated, the page label set (it stays invisible from initTab) and the arrow bounds checked;
     * each slot k then gets entry start + k only if that index exists, so trailing slots on the
     * last page keep the placeholder. For example, 13 images on page 2 give start 12 and fill only
     * image01.
     */
    private void displayImages() {
        int size = imageData.size();
        if (size > 0) {
            total = size;
            AppLogger.logInfo(TAG, "total images :" + total);
            txt_page.setText("" + (page + 1));
            // Final so the loading listeners can reuse it for the retry.
            final int start = page * count;
            initNextPrevious();
            if (imageData.size() > start) {
                image01.setTag(imageData.get(start));
                // The listener shows the slot's progress bar while loading. On failure it hides
                // the bar and retries once with the same URL and no listener, so a second failure
                // gets no further retry.
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start), thumbimage, true), image01, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus01(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start), thumbimage, true), image01);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus01(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }
                });
            }
            // Same pattern as image01 with offset 1; the remaining blocks differ only in offset,
            // view and progress bar.
            if (imageData.size() > (start + 1)) {
                image02.setTag(imageData.get(start + 1));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 1), thumbimage, true), image02, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus02(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 1), thumbimage, true), image02);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }
                });
            }
            if (imageData.size() > (start + 2)) {
                image03.setTag(imageData.get(start + 2));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 2), thumbimage, true), image03, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus03(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 2), thumbimage, true), image03);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }
                });
            }
            if (imageData.size() > (start + 3)) {
                image04.setTag(imageData.get(start + 3));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 3), thumbimage, true), image04, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus04(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 3), thumbimage, true), image04);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus04(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus04(false);
                    }
                });
            }
            if (imageData.size() > (start + 4)) {
                image05.setTag(imageData.get(start + 4));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 4), thumbimage, true), image05, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus05(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 4), thumbimage, true), image05);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }
                });
            }
            if (imageData.size() > (start + 5)) {
                image06.setTag(imageData.get(start + 5));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 5), thumbimage, true), image06, new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                        progressStatus06(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), imageData.get(start + 5), thumbimage, true), image06);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }
                });
            }
        }

    }

    /**
     * Only greys arrows and never re-enables them, since enabling happens in the arrow listener.
     * Next is greyed when page equals total / count, as at page 2 with 13 images; with 12 images
     * that value is 2, which is never reached, so on page 1 next stays tinted and the listener's
     * size check stops the move.
     */
    private void initNextPrevious() {
        if (page == (total / count)) {
            disableNext();
        }
        if (page == 0) {
            disablePrevious();
        }
    }

    /**
     * Greys the next arrow with a fixed MULTIPLY tint; the view stays clickable and the listener
     * enforces the bound.
     */
    private void disableNext() {
        int primaryColor = Color.parseColor("#77777777");
        img_next.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Tints with the APP_COLOR_THEME preference, falling back to #212121; Color.parseColor expects
     * a #RRGGBB or #AARRGGBB string.
     */
    private void enableNext() {
        int primaryColor = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_next.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as disableNext, for the previous arrow.
     */
    private void disablePrevious() {
        int primaryColor = Color.parseColor("#77777777");
        img_previous.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as enableNext, for the previous arrow.
     */
    private void enablePrevious() {
        int primaryColor = Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121"));
        img_previous.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shows slot 1's progress bar when flag is true and removes it from layout otherwise; the five
     * methods below do the same for their slots.
     */
    public void progressStatus01(boolean flag) {
        if (flag) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean flag) {
        if (flag) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean flag) {
        if (flag) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean flag) {
        if (flag) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean flag) {
        if (flag) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean flag) {
        if (flag) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a fixed #212121 for the background and both arrow tints, not the APP_COLOR_THEME
     * preference that enableNext reads, and so replaces any greyed tint set before it runs.
     */
    public void updateColorTheme() {
        int primaryColor = Color.parseColor("#212121");
        lay_dashboard.setBackgroundColor(primaryColor);
        img_next.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9854 && resultCode == 9854) {
            try {
                getActivity().recreate();
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResume == false) {
            isResume = true;
            updateColorTheme();
        }
    }
}

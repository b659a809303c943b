/*
 * Shows the user's downloaded images six at a time in a grid of thumbnails, with next and previous
 * buttons for paging and a text that appears when there are none. loadImages posts a job to the
 * handler that refills imageDataList from AppUtils.getDownloadedImages when the host
 * MyGalleryActivity grants read/write permission, then calls showPage. showPage moves pageIndex
 * according to its mode, resets all six slots and starts a loader request for each list position
 * that exists on the page. Each thumbnail's tag holds the ImageData it shows, so a tap can work
 * out the image's absolute position and open an ImageViewsFragmant there. pageIndex, totalImages
 * and imageDataList are shared by the loader job, the page buttons and the thumbnail taps, and
 * totalImages reflects the list only as of the last render that found images.
 */
package com.app.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.objects.ImageData;
import com.app.wallpaper.MyGalleryActivity;
import com.google.gson.Gson;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.ad.Analytics;
import com.pelvavex.photosuit.ae.AppUtils;
import com.pelvavex.photosuit.ae.ShareHelper;
import com.pelvavex.photosuit.cx.ImageLoader;
import com.pelvavex.photosuit.cy.FailReason;
import com.pelvavex.photosuit.de.ImageLoadListener;
import com.pelvavex.photosuit.w.DialogHelper;
import com.pelvavex.photosuit.y.ApiUrls;

import java.util.ArrayList;

/**
 * Keeps one page cursor over a list that is refilled in place; thumbnailN, progressBarN and
 * setProgressBarNVisible pair up by number, and each load listener in showPage drives the progress
 * bar with its own slot's number.
 */
public class DownLoadFragmant extends Fragment {

    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    private String TAG = getClass().getSimpleName();

    private ImageView nextIcon, previousIcon;

    private TextView pageText;
    private TextView noMediaText;

    private DialogHelper alertHelper;
    private FrameLayout nextButton, previousButton;
    /**
     * Slot N shows list position start + N - 1 of the current page, where start is pageIndex *
     * pageSize.
     */
    ImageView thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5, thumbnail6;
    ImageLoader imageLoader;

    /**
     * Width passed to ApiUrls.getThumbnailUrl; the 720 holds only until onCreate replaces it with
     * the screen width.
     */
    int thumbnailWidth = 720;
    private ProgressBar progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6;
    /**
     * Created with no Looper argument, so it is bound to the thread that runs the constructor;
     * loadImages posts to it, so the refill runs only after the current call has returned.
     */
    private Handler handler;

    public DownLoadFragmant() {
        handler = new Handler();
        alertHelper = new DialogHelper();
        // Created here so loadImages can always clear it, even before it has ever been filled.
        imageDataList = new ArrayList<ImageData>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.trackScreen(getActivity(), "My Works");

        // Must run before onCreateView, whose loadImages(-2) leads to the first thumbnail URLs
        // being built with this width.
        thumbnailWidth = ShareHelper.getScreenWidth(getActivity());
        try {
            // If getInstance throws, the error is only printed and imageLoader stays null.
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every lookup below sits in one try block, so an exception part way leaves the later
        // fields unassigned while the inflated view is still returned.
        View v = inflater.inflate(R.layout.fragment_downloads, container, false);

        try {
            noMediaText = (TextView) v.findViewById(R.id.imgNoMedia);
            noMediaText.setBackgroundResource(R.drawable.bg_white);
            noMediaText.setText(R.string.no_download);
            noMediaText.setTextColor(getResources().getColor(R.color.colorAccent));
            // Stays hidden until loadImages finds the refilled list empty.
            noMediaText.setVisibility(View.GONE);

            pageText = (TextView) v.findViewById(R.id.txt_page);

            // Nothing in this class makes it visible again; showPage only changes its text, so it
            // keeps its space without showing.
            pageText.setVisibility(View.INVISIBLE);

            nextIcon = (ImageView) v.findViewById(R.id.img_next);
            nextButton = (FrameLayout) v.findViewById(R.id.frm_next);
            // Both paging frames share one listener, which tells them apart by comparing the
            // clicked view with these fields.
            nextButton.setOnClickListener(pageClickListener);

            previousIcon = (ImageView) v.findViewById(R.id.img_previous);
            previousButton = (FrameLayout) v.findViewById(R.id.frm_previous);
            previousButton.setOnClickListener(pageClickListener);

            thumbnail1 = (ImageView) v.findViewById(R.id.image01);
            // All six thumbnails share one listener, which finds the tapped slot by comparing the
            // view with each thumbnail field.
            thumbnail1.setOnClickListener(thumbnailClickListener);

            thumbnail2 = (ImageView) v.findViewById(R.id.image02);
            thumbnail2.setOnClickListener(thumbnailClickListener);

            thumbnail3 = (ImageView) v.findViewById(R.id.image03);
            thumbnail3.setOnClickListener(thumbnailClickListener);

            thumbnail4 = (ImageView) v.findViewById(R.id.image04);
            thumbnail4.setOnClickListener(thumbnailClickListener);

            thumbnail5 = (ImageView) v.findViewById(R.id.image05);
            thumbnail5.setOnClickListener(thumbnailClickListener);

            thumbnail6 = (ImageView) v.findViewById(R.id.image06);
            thumbnail6.setOnClickListener(thumbnailClickListener);

            progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar01);
            progressBar1.setVisibility(View.GONE);

            progressBar2 = (ProgressBar) v.findViewById(R.id.progressBar02);
            progressBar2.setVisibility(View.GONE);

            progressBar3 = (ProgressBar) v.findViewById(R.id.progressBar03);
            progressBar3.setVisibility(View.GONE);

            progressBar4 = (ProgressBar) v.findViewById(R.id.progressBar04);
            progressBar4.setVisibility(View.GONE);

            progressBar5 = (ProgressBar) v.findViewById(R.id.progressBar05);
            progressBar5.setVisibility(View.GONE);

            progressBar6 = (ProgressBar) v.findViewById(R.id.progressBar06);
            progressBar6.setVisibility(View.GONE);
            progressBar6 = (ProgressBar) v.findViewById(R.id.progressBar06);
            progressBar6.setVisibility(View.GONE);

            // Theme color comes from the "APP_COLOR_THEME" preference, with "#212121" as default,
            // and MULTIPLY tints the arrow icons; the page listener reapplies this same color
            // before paging, which undoes the grey set by disableNextButton and
            // disablePreviousButton.
            int filterColor = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
            nextIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
            previousIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);

            // -2 matches none of the modes in showPage, so the first render keeps pageIndex at its
            // current value, 0 for a new fragment.
            loadImages(-2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;

    }

    /**
     * Must match the six thumbnail slots, because showPage fills offsets 0 to 5 from start and a
     * thumbnail tap adds 0 to 5 to pageIndex * pageSize.
     */
    private int pageSize = 6;
    private int pageIndex = 0;
    /**
     * Set only by showPage when the list is non-empty, so it keeps its old value after an empty
     * refill; the page listener does nothing while it is 0.
     */
    private int totalImages = 0;

    ArrayList<ImageData> imageDataList;

    /**
     * The mode is passed unchanged to showPage. The list is cleared first, so with a host that is
     * not MyGalleryActivity or without permission it is left empty while neither the grid nor
     * noMediaText is touched. showPage runs before the empty check, so the slots are reset even
     * when no images were found.
     */
    public final void loadImages(final int mode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                imageDataList.clear();
                // instanceof is false for a null activity, so the null check below always passes
                // here.
                if (getActivity() instanceof MyGalleryActivity) {
                    MyGalleryActivity homeActivity = (MyGalleryActivity) getActivity();
                    if (homeActivity != null) {
                        if (homeActivity.canReadWritePermission()) {
                            imageDataList.addAll(AppUtils.getDownloadedImages());
                            showPage(mode);

                            Log.e(TAG, "imageData:" + imageDataList.size());
                            // Visibility is changed only when it differs from the wanted state:
                            // shown for an empty list, hidden otherwise.
                            if (imageDataList != null
                                    && imageDataList.isEmpty()) {
                                if (noMediaText.getVisibility() == View.GONE) {
                                    noMediaText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (noMediaText.getVisibility() == View.VISIBLE) {
                                    noMediaText.setVisibility(View.GONE);
                                }
                            }


                        }
                    }
                }
            }
        });
    }

    /**
     * Only the icon tint changes; the button keeps its listener, and the page listener repeats the
     * index checks itself before moving.
     */
    private void disableNextButton() {
        int filterColor = Color.parseColor("#77777777");
        nextIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * As with the next button, this greys the icon only; clicks still reach the listener, which
     * checks pageIndex == 0 itself.
     */
    private void disablePreviousButton() {
        int filterColor = Color.parseColor("#77777777");
        previousIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Needs onCreateView to have assigned the views. Each slot gets the home_bg placeholder and a
     * null tag and has its pending display task cancelled, so slots past the end of the list stay
     * blank and their taps log "No photo". Without network, nothing is reset or moved and only an
     * alert is shown.
     */
    public final void showPage(int mode) {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {

                thumbnail1.invalidate();
                thumbnail1.setImageResource(R.drawable.home_bg);//remove old bitmap
                thumbnail1.setTag(null);
                imageLoader.cancelDisplayTask(thumbnail1);

                thumbnail2.invalidate();
                thumbnail2.setImageResource(R.drawable.home_bg);//remove old bitmap
                thumbnail2.setTag(null);
                imageLoader.cancelDisplayTask(thumbnail2);

                thumbnail3.invalidate();
                thumbnail3.setImageResource(R.drawable.home_bg);//remove old bitmap
                thumbnail3.setTag(null);
                imageLoader.cancelDisplayTask(thumbnail3);

                thumbnail4.invalidate();
                thumbnail4.setImageResource(R.drawable.home_bg);//remove old bitmap
                thumbnail4.setTag(null);
                imageLoader.cancelDisplayTask(thumbnail4);

                thumbnail5.invalidate();
                thumbnail5.setImageResource(R.drawable.home_bg);//remove old bitmap
                thumbnail5.setTag(null);
                imageLoader.cancelDisplayTask(thumbnail5);

                thumbnail6.invalidate();
                thumbnail6.setImageResource(R.drawable.home_bg);//remove old bitmap
                thumbnail6.setTag(null);
                imageLoader.cancelDisplayTask(thumbnail6);

                setProgressBar1Visible(false);
                setProgressBar2Visible(false);
                setProgressBar3Visible(false);
                setProgressBar4Visible(false);
                setProgressBar5Visible(false);
                setProgressBar6Visible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any mode other than the four below leaves pageIndex unchanged, which loadImages(-2)
            // relies on for the first render.
            try {
                // 1: next page, -1: previous page, 0: first page, 2: check the current page still has images
                if (mode == 1) {
                    pageIndex++;
                } else if (mode == -1) {
                    pageIndex--;
                } else if (mode == 0) {
                    pageIndex = 0;
                } else if (mode == 2) {
                    // Example: the list shrinks from 13 to 12 while pageIndex is 2, so start is 12
                    // and the list is not larger than it, and previous is clicked. That click runs
                    // the page listener, which can call showPage(-1) and render page 1 inside this
                    // call; this call then goes on with the decremented pageIndex and renders page
                    // 1 again.
                    if (imageDataList.size() > 0) {
                        int start = pageIndex * pageSize;

                        Log.e(TAG, "imageData.size():" + imageDataList.size());
                        Log.e(TAG, "start:" + start);

                        if (imageDataList.size() > start) {
                            Log.e(TAG, "No Need previous click");
                        } else {
                            Log.e(TAG, "Need previous click");
                            previousButton.performClick();
                        }

                    }
                }

                // An empty list skips all of the rendering below, so totalImages, pageText and the
                // icon tints keep their earlier values.
                int imageCount = imageDataList.size();
                if (imageCount > 0) {

                    totalImages = imageCount;
                    Log.e(TAG, "total images :" + totalImages);
                    // Shown one-based, so pageIndex 0 appears as 1.
                    pageText.setText("" + (pageIndex + 1));

                    final int start = pageIndex * pageSize;

                    // Example: 13 images give 13 / 6 = 2, and the last page, index 2, greys next.
                    // With 12 images this is still 2 while the last page is index 1, so this check
                    // does not fire there; the page listener's start == size test covers that
                    // case.
                    if (pageIndex == totalImages / pageSize) {
                        disableNextButton();
                    }

                    if (pageIndex == 0) {
                        disablePreviousButton();
                    }

                    // A slot is filled only when its list position exists, so on a short last page
                    // the trailing slots keep the placeholder; start is final so the listeners can
                    // use it.
                    if (imageDataList.size() > start) {
                        thumbnail1.setTag(imageDataList.get(start));

                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start), thumbnailWidth, true),
                                thumbnail1, new ImageLoadListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        setProgressBar1Visible(true);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        setProgressBar1Visible(false);
                                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start), thumbnailWidth, true), thumbnail1);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        setProgressBar1Visible(false);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        setProgressBar1Visible(false);
                                    }
                                });
                    }

                    // Slots two to six follow the slot-one pattern with offsets 1 to 5 and their
                    // own progress bar.
                    if (imageDataList.size() > start + 1) {
                        thumbnail2.setTag(imageDataList.get(start + 1));
                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 1), thumbnailWidth, true),
                                thumbnail2, new ImageLoadListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        setProgressBar2Visible(true);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        setProgressBar2Visible(false);
                                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 1), thumbnailWidth, true),
                                                thumbnail2);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        setProgressBar2Visible(false);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        setProgressBar2Visible(false);
                                    }
                                });

                    }
                    if (imageDataList.size() > start + 2) {
                        thumbnail3.setTag(imageDataList.get(start + 2));
                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 2), thumbnailWidth, true),
                                thumbnail3, new ImageLoadListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        setProgressBar3Visible(true);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        setProgressBar3Visible(false);
                                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 2), thumbnailWidth, true), thumbnail3);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        setProgressBar3Visible(false);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        setProgressBar3Visible(false);
                                    }
                                });
                    }
                    if (imageDataList.size() > start + 3) {
                        thumbnail4.setTag(imageDataList.get(start + 3));
                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 3), thumbnailWidth, true),
                                thumbnail4, new ImageLoadListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        setProgressBar4Visible(true);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        setProgressBar4Visible(false);
                                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 3), thumbnailWidth, true),
                                                thumbnail4);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        setProgressBar4Visible(false);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        setProgressBar4Visible(false);
                                    }
                                });
                    }
                    if (imageDataList.size() > start + 4) {
                        thumbnail5.setTag(imageDataList.get(start + 4));
                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 4), thumbnailWidth, true),
                                thumbnail5, new ImageLoadListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        setProgressBar5Visible(true);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        setProgressBar5Visible(false);
                                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 4), thumbnailWidth, true), thumbnail5);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        setProgressBar5Visible(false);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        setProgressBar5Visible(false);
                                    }
                                });
                    }
                    if (imageDataList.size() > start + 5) {
                        thumbnail6.setTag(imageDataList.get(start + 5));
                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 5), thumbnailWidth, true),
                                thumbnail6, new ImageLoadListener() {
                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        setProgressBar6Visible(true);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        setProgressBar6Visible(false);
                                        imageLoader.displayImage(ApiUrls.getThumbnailUrl(imageDataList.get(start + 5), thumbnailWidth, true), thumbnail6);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        setProgressBar6Visible(false);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        setProgressBar6Visible(false);
                                    }
                                });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // pageIndex keeps its value here, so a later call with mode 1 or -1 still moves from
            // the page last shown.
            alertHelper.showAlert(getActivity(),
                    getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Does nothing but log when totalImages is 0. Otherwise it moves one page in either direction,
     * resets both icons to the theme color, renders, and lets the host activity process and rotate
     * its ad; at either end it only greys the matching icon.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {


            if (!AppUtils.isNetworkAvailable(
                    getActivity())) {
                alertHelper.showAlert(getActivity(),
                        getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            } else {

                if (totalImages != 0) {

                    if (v == nextButton) {
                        Log.e(TAG, "page number:" + (totalImages / pageSize));

                        // Example: totalImages 13 and pageIndex 1 give 1 != 2, start becomes 12,
                        // and the size 13 differs from 12, so the page moves on to index 2.
                        if (pageIndex == (totalImages / pageSize)) {


                            disableNextButton();
                        } else {

                            int start = (pageIndex + 1) * pageSize;

                            // Uses the current list size, while the check above used totalImages
                            // from the last render.
                            if (imageDataList.size() == start) {
                                disableNextButton();
                            } else {

                                // Both icons are re-tinted before showPage so that showPage's own
                                // disable calls can grey whichever end the new page reaches.
                                int filterColor = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
                                nextIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
                                filterColor = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
                                previousIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);

                                showPage(1);

                                if (getActivity() instanceof MyGalleryActivity) {
                                    MyGalleryActivity homeActivity = (MyGalleryActivity) getActivity();
                                    if (homeActivity != null) {
                                        // Ad calls happen only after a page has actually changed,
                                        // not on a click at either end.
                                        homeActivity.processAd();
                                        homeActivity.rotateAd();
                                    }
                                }
                            }
                        }
                    } else if (v == previousButton) {

                        // On the first page a click only re-greys the previous icon and pageIndex
                        // stays 0.
                        if (pageIndex == 0) {
                            disablePreviousButton();
                        } else {

                            int filterColor = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
                            nextIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
                            filterColor = Color.parseColor(AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
                            previousIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);

                            showPage(-1);
                            if (getActivity() instanceof MyGalleryActivity) {
                                MyGalleryActivity homeActivity = (MyGalleryActivity) getActivity();
                                if (homeActivity != null) {
                                    homeActivity.processAd();
                                    homeActivity.rotateAd();
                                }
                            }
                        }
                    }
                } else {
                    Log.e(TAG, "total page is " + totalImages);
                }
            }
        }
    };

    /**
     * Opens the tapped image in an ImageViewsFragmant; an empty slot has a null tag and only logs
     * "No photo".
     */
    View.OnClickListener thumbnailClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            ImageData imageData = (ImageData) view.getTag();

            if (imageData != null) {
                // Example: pageIndex 2 and a tap on thumbnail4 give 12 + 3 = 15, the list position
                // of the tapped image.
                int pageCount = pageIndex * pageSize;
                if (view == thumbnail1) {
                    pageCount = pageCount + 0;
                } else if (view == thumbnail2) {
                    pageCount = pageCount + 1;
                } else if (view == thumbnail3) {
                    pageCount = pageCount + 2;
                } else if (view == thumbnail4) {
                    pageCount = pageCount + 3;
                } else if (view == thumbnail5) {
                    pageCount = pageCount + 4;
                } else if (view == thumbnail6) {
                    pageCount = pageCount + 5;
                }

                try {

                    // The tagged ImageData is turned into JSON with Gson so it can travel in the
                    // Bundle as the "Category" string.
                    String category = new Gson().toJson(imageData);
                    Log.e(TAG, "Category::" + category);

                    if (getActivity() instanceof MyGalleryActivity) {
                        MyGalleryActivity homeActivity = (MyGalleryActivity) getActivity();
                        if (homeActivity != null) {
                            // Position and count are passed as strings; total is totalImages from
                            // the last render, not the current list size.
                            String start = String.valueOf(pageCount);
                            String total = "" + totalImages;

                            try {
                                ImageViewsFragmant fragment = new ImageViewsFragmant();
                                Bundle args = new Bundle();
                                args.putString("start", start);
                                args.putString("total", total);
                                args.putString("Category", category);
                                args.putBoolean("isHandleimage", homeActivity.isHandleImage);
                                fragment.setArguments(args);
                                // The host shows the viewer under the tag "ImageViewsFragmant";
                                // then, with network, it runs a direct ad whose close listener
                                // does nothing.
                                homeActivity.showFragment(fragment,"ImageViewsFragmant");

                                if (AppUtils.isNetworkAvailable(
                                        homeActivity.getActivity())) {
                                    homeActivity.processDirectAd(homeActivity.getActivity(), new AdCloseListener() {
                                        @Override
                                        public void OnAdClose() {
                                        }
                                    });
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "No photo");
            }


        }
    };

    /**
     * Hidden bars use GONE, so they free their layout space. These setters are called from the
     * load listeners and showPage's reset and need onCreateView to have assigned the bars.
     */
    public final void setProgressBar1Visible(boolean isVisible) {
        if (isVisible) {
            progressBar1.setVisibility(View.VISIBLE);
        } else {
            progressBar1.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as setProgressBar1Visible, for the second slot's bar.
     */
    public final void setProgressBar2Visible(boolean isVisible) {
        if (isVisible) {
            progressBar2.setVisibility(View.VISIBLE);
        } else {
            progressBar2.setVisibility(View.GONE);
        }
    }

    public final void setProgressBar3Visible(boolean isVisible) {
        if (isVisible) {
            progressBar3.setVisibility(View.VISIBLE);
        } else {
            progressBar3.setVisibility(View.GONE);
        }
    }

    public final void setProgressBar4Visible(boolean isVisible) {
        if (isVisible) {
            progressBar4.setVisibility(View.VISIBLE);
        } else {
            progressBar4.setVisibility(View.GONE);
        }
    }

    public final void setProgressBar5Visible(boolean isVisible) {
        if (isVisible) {
            progressBar5.setVisibility(View.VISIBLE);
        } else {
            progressBar5.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the sixth slot, whose bar the load listener for offset 5 drives.
     */
    public final void setProgressBar6Visible(boolean isVisible) {
        if (isVisible) {
            progressBar6.setVisibility(View.VISIBLE);
        } else {
            progressBar6.setVisibility(View.GONE);
        }
    }

    /**
     * Only defers to the superclass; the view fields are not cleared, so they keep pointing to the
     * old views until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}

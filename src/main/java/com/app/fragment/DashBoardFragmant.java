/*
 * Shows remote images six at a time in a paged grid, with next and previous buttons. navigatePage
 * clears the tiles and moves pageIndex. It then shows that page from imageList if the page is
 * already cached, or asks the image API for the slice at offset pageIndex * pageSize.
 * ImagesResponseHandler appends what comes back, copies the list and total into MyApplication and
 * back, and calls loadPhotos to bind each tile. pageIndex, pageSize, totalImages and imageList are
 * shared by every path. onCreate restores the application cache before onCreateView requests the
 * first page, so pages already fetched can be shown without a new request.
 */
package com.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.progressview.LoadingView;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.gson.Gson;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.analytics.Analytics;
import com.pelvavex.photosuit.api.ApiUrls;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.http.ApiRequest;
import com.pelvavex.photosuit.http.ApiResponseHandler;
import com.pelvavex.photosuit.http.RequestParams;
import com.pelvavex.photosuit.httpcore.Header;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.imageloaderassist.FailReason;
import com.pelvavex.photosuit.imageloaderlistener.ImageLoadListener;
import com.pelvavex.photosuit.reflect.TypeToken;
import com.pelvavex.photosuit.util.AppUtils;
import com.pelvavex.photosuit.util.PrefKeys;
import com.pelvavex.photosuit.util.ShareHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DashBoardFragmant extends Fragment {
    private String logTag = getClass().getSimpleName();

    /**
     * Obtained once in onCreate and used to start and cancel the download behind each tile.
     */
    ImageLoader imageLoader;

    /**
     * While an image is bound, each tile holds its ImageData as its view tag; a null tag means the
     * tile shows only the placeholder.
     */
    private ImageView photoView1, photoView2, photoView3, photoView4, photoView5, photoView6;
    private TextView pageText;
    private FrameLayout previousButton, nextButton;
    private ImageView previousIcon, nextIcon;
    private TextView noMediaText;

    /**
     * One progress bar per tile, shown and hidden by that tile's image load listener.
     */
    private ProgressBar loadingBar1, loadingBar2, loadingBar3, loadingBar4, loadingBar5, loadingBar6;

    /**
     * The page request in flight, kept so a new page request or onDestroy can cancel it first.
     */
    private ApiRequest apiRequest;

    private DialogHelper connectionDialog = new DialogHelper();
    /**
     * Replaced in onCreate by ShareHelper's size; it is passed to every getImageUrl call for the
     * tiles.
     */
    private int imageSize = 720;

    /**
     * Every image fetched so far, in fetch order; loadPhotos reads page p from positions p *
     * pageSize to p * pageSize + 5.
     */
    private ArrayList<ImageData> imageList = new ArrayList<ImageData>();
    /**
     * Created on the first request start and reused by later requests.
     */
    LoadingView progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.logScreen(getActivity(), "Dashboard");

        // Image size used for every tile URL this fragment builds.
        imageSize = ShareHelper.getImageSize(getActivity());
        try {
            imageLoader = ImageLoader.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loads the list and total cached in the application, so navigatePage can serve pages
        // already fetched without calling the API.
        restoreImages(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // Every view lookup sits in one try, so an exception here skips the rest of the setup,
        // including the first page load.
        try {
            pageText = (TextView) view.findViewById(R.id.txt_page);
            // Stays invisible, even though loadPhotos keeps writing the page number into it.
            pageText.setVisibility(View.INVISIBLE);

            noMediaText = (TextView) view.findViewById(R.id.imgNoMedia);
            noMediaText.setBackgroundResource(R.drawable.bg_white);
            noMediaText.setText(R.string.no_service_available);
            // Hidden until a response reports status 0 or 3.
            noMediaText.setVisibility(View.GONE);

            nextIcon = (ImageView) view.findViewById(R.id.img_next);
            nextButton = (FrameLayout) view.findViewById(R.id.frm_next);
            // Both navigation buttons share one listener, which tells them apart by view identity.
            nextButton.setOnClickListener(navClickListener);

            previousIcon = (ImageView) view.findViewById(R.id.img_previous);
            previousButton = (FrameLayout) view.findViewById(R.id.frm_previous);
            previousButton.setOnClickListener(navClickListener);


            photoView1 = (ImageView) view.findViewById(R.id.image01);
            // All six tiles share photoClickListener, which maps the clicked view to its slot
            // offset.
            photoView1.setOnClickListener(photoClickListener);

            photoView2 = (ImageView) view.findViewById(R.id.image02);
            photoView2.setOnClickListener(photoClickListener);

            photoView3 = (ImageView) view.findViewById(R.id.image03);
            photoView3.setOnClickListener(photoClickListener);

            photoView4 = (ImageView) view.findViewById(R.id.image04);
            photoView4.setOnClickListener(photoClickListener);

            photoView5 = (ImageView) view.findViewById(R.id.image05);
            photoView5.setOnClickListener(photoClickListener);

            photoView6 = (ImageView) view.findViewById(R.id.image06);
            photoView6.setOnClickListener(photoClickListener);


            loadingBar1 = (ProgressBar) view.findViewById(R.id.progressBar01);
            loadingBar1.setVisibility(View.GONE);

            loadingBar2 = (ProgressBar) view.findViewById(R.id.progressBar02);
            loadingBar2.setVisibility(View.GONE);

            loadingBar3 = (ProgressBar) view.findViewById(R.id.progressBar03);
            loadingBar3.setVisibility(View.GONE);

            loadingBar4 = (ProgressBar) view.findViewById(R.id.progressBar04);
            loadingBar4.setVisibility(View.GONE);

            loadingBar5 = (ProgressBar) view.findViewById(R.id.progressBar05);
            loadingBar5.setVisibility(View.GONE);

            loadingBar6 = (ProgressBar) view.findViewById(R.id.progressBar06);
            loadingBar6.setVisibility(View.GONE);

            // Color.parseColor throws IllegalArgumentException on a malformed stored string; the
            // outer catch then skips the network check and the first page load.
            String themeBackgroundColor = AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
            int themeBackgoundColor = Color.parseColor(themeBackgroundColor);
            // MULTIPLY tints the icon with the theme color; the dim methods later replace this
            // tint with a fixed color.
            nextIcon.setColorFilter(themeBackgoundColor, PorterDuff.Mode.MULTIPLY);
            previousIcon.setColorFilter(themeBackgoundColor, PorterDuff.Mode.MULTIPLY);


            if (AppUtils.isNetworkAvailable(getActivity())) {
                // -2 loads the current page without moving the page index
                navigatePage(-2);
            } else {
                // When offline, only the dialog is shown; the grid keeps its placeholders until a
                // navigation click retries.
                connectionDialog.showDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Changes only the next icon's tint, to a fixed color in place of the theme color. The button
     * stays clickable; navClickListener itself refuses to move past the last page.
     */
    private void dimNextButton() {
        String themeBackgroundColor = "#77777777";
        int themeBackgoundColor = Color.parseColor(themeBackgroundColor);
        nextIcon.setColorFilter(themeBackgoundColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as dimNextButton but for the previous icon. Page 0 is guarded separately in
     * navClickListener.
     */
    private void dimPreviousButton() {
        String themeBackgroundColor = "#77777777";
        int themeBackgoundColor = Color.parseColor(themeBackgroundColor);
        previousIcon.setColorFilter(themeBackgoundColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the outstanding page request and drops the reference, so navigatePage will build
        // a fresh ApiRequest if it runs again.
        try {
            if (apiRequest != null) {
                apiRequest.cancelRequests(getActivity());
                apiRequest = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Asks the host activity to run its direct-ad flow as the view goes away. The dismissal
        // callback does nothing, and super runs afterwards.
        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity activity = (DashboardActivity) getActivity();
            if (activity != null) {
                activity.processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {

                    }
                });
            }
        }
        super.onDestroyView();

    }

    View.OnClickListener photoClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A null tag means nothing is bound to the tile: navigatePage just cleared it, or
            // loadPhotos found no image for that slot.
            ImageData tag = (ImageData) v.getTag();

            if (tag != null) {
                // The absolute position in imageList is pageIndex * pageSize plus the tile's slot.
                // For example, page 2 and photoView4 give 2 * 6 + 3 = 15, the same position
                // loadPhotos bound to that tile.
                int selectedIndex = pageIndex * pageSize;
                if (v == photoView1) {
                    selectedIndex = selectedIndex + 0;
                } else if (v == photoView2) {
                    selectedIndex = selectedIndex + 1;
                } else if (v == photoView3) {
                    selectedIndex = selectedIndex + 2;
                } else if (v == photoView4) {
                    selectedIndex = selectedIndex + 3;
                } else if (v == photoView5) {
                    selectedIndex = selectedIndex + 4;
                } else if (v == photoView6) {
                    selectedIndex = selectedIndex + 5;
                }

                try {
                    // A final copy so the listener object below can capture it.
                    final int finalSelectedIndex = selectedIndex;
                    Gson gson = new Gson();
                    // The tapped item is serialized to JSON and passed on in that form, together
                    // with its index.
                    String json = gson.toJson(tag);

                    Log.e(logTag, "Category::" + json);
                    if (getActivity() instanceof DashboardActivity) {
                        final DashboardActivity activity = (DashboardActivity) getActivity();

                        if (activity != null) {
                            // The index, the JSON and the activity go into
                            // DashBoardFragmantClosure3, which processDirectAd receives as its
                            // listener.
                            activity.processDirectAd(getActivity(),
                                    new DashBoardFragmantClosure3(DashBoardFragmant.this, activity, finalSelectedIndex, json));
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                Log.e(logTag, "No photo");
            }
        }
    };

    /**
     * NAV_DIRECTION 1 moves to the next page, -1 to the previous page and 0 back to page 0. Any
     * other value keeps pageIndex unchanged. Offline, nothing changes except that a dialog is
     * shown.
     */
    public final void navigatePage(final int NAV_DIRECTION) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                // Each tile is reset before the new page: placeholder image, null tag so clicks
                // are ignored, and its pending download cancelled so a late bitmap from the old
                // page cannot land on it.
                photoView1.invalidate();
                photoView1.setImageResource(R.drawable.home_bg);
                photoView1.setTag(null);
                imageLoader.cancelDisplay(photoView1);

                photoView2.invalidate();
                photoView2.setImageResource(R.drawable.home_bg);
                photoView2.setTag(null);
                imageLoader.cancelDisplay(photoView2);

                photoView3.invalidate();
                photoView3.setImageResource(R.drawable.home_bg);
                photoView3.setTag(null);
                imageLoader.cancelDisplay(photoView3);

                photoView4.invalidate();
                photoView4.setImageResource(R.drawable.home_bg);
                photoView4.setTag(null);
                imageLoader.cancelDisplay(photoView4);

                photoView5.invalidate();
                photoView5.setImageResource(R.drawable.home_bg);
                photoView5.setTag(null);
                imageLoader.cancelDisplay(photoView5);

                photoView6.invalidate();
                photoView6.setImageResource(R.drawable.home_bg);
                photoView6.setTag(null);
                imageLoader.cancelDisplay(photoView6);

                // The cancelled loads will not hide their bars, so all six are hidden here.
                setLoadingBar1Visible(false);
                setLoadingBar2Visible(false);
                setLoadingBar3Visible(false);
                setLoadingBar4Visible(false);
                setLoadingBar5Visible(false);
                setLoadingBar6Visible(false);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {

                // pageIndex moves before anything is known about the data; ImagesResponseHandler
                // undoes the move when the server returns nothing.
                if (NAV_DIRECTION == 1) {
                    pageIndex++;
                } else if (NAV_DIRECTION == -1) {
                    pageIndex--;
                } else if (NAV_DIRECTION == 0) {
                    pageIndex = 0;
                }

                // A full page is already cached, so no request is made. For example, page 1 needs
                // at least 1 * 6 + 6 = 12 images in imageList.
                if (imageList.size() >= (pageIndex * pageSize) + pageSize) {
                    loadPhotos();

                    if (getActivity() instanceof DashboardActivity) {
                        DashboardActivity activity = (DashboardActivity) getActivity();
                        if (activity != null) {
                            activity.processAd();
                        }
                    }


                    return;
                }

                // Covers a last page that is only partly full. With totalImages 14 and 14 cached,
                // page 2 fails the check above (14 < 18) but passes here, and loadPhotos shows
                // positions 12 and 13.
                if (totalImages != 0 && totalImages == imageList.size()) {
                    loadPhotos();

                    if (getActivity() instanceof DashboardActivity) {
                        DashboardActivity activity = (DashboardActivity) getActivity();
                        if (activity != null) {
                            activity.processAd();
                        }
                    }
                    return;
                }

                // Offset and count are sent as strings. For example, page 3 requests offset "18"
                // and count "6".
                RequestParams params = ApiUrls.getImagesParams(getActivity(), "" + (pageSize * pageIndex), "" + pageSize);

                // Only one page request is kept; the previous one is cancelled before it is
                // replaced.
                if (apiRequest != null) {
                    apiRequest.cancelRequests(getActivity());
                }

                // The request is configured and prepared before the user agent is set and before
                // send; the agent comes from preferences and defaults to an empty string.
                apiRequest = new ApiRequest();
                apiRequest.configure();
                apiRequest.prepare();
                apiRequest.setUserAgent(AppUtils.getPrefString(getActivity(), "User_Agent", ""));

                // The handler keeps the direction so it can undo the pageIndex change if no images
                // arrive.
                apiRequest.send(getActivity(), ApiUrls.getImagesUrl(), params, new ImagesResponseHandler(NAV_DIRECTION));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            connectionDialog.showDialog(getActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * One instance per page request. Its callbacks drive the loading view, merge the results into
     * imageList, and either redraw the grid or leave the dashboard on failure.
     */
    private final class ImagesResponseHandler extends ApiResponseHandler {
        private int NAV_DIRECTION = 0;

        public ImagesResponseHandler(int navDirection) {
            this.NAV_DIRECTION = navDirection;
        }


        @Override
        public void onStart() {
            super.onStart();

            try {

                // Created lazily and shared with later requests; its color is a fixed value, not
                // the theme color.
                if (progressView == null) {
                    progressView = new LoadingView(getActivity());
                }

                String loadingProgressColor = "#212121";
                int loadingProgrssColor = Color.parseColor(loadingProgressColor);

                progressView.setColor(loadingProgrssColor);
                progressView.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] content) {
            try {

                // The body is decoded as UTF-8. An empty body skips everything below, including
                // the redraw.
                String response = new String(content, "UTF-8");
                if ((response != null) && (response.length() > 0)) {
                    Log.e(logTag, "getImages response:" + response);
                    Type type = new TypeToken<Category>() {
                    }.getType();
                    Gson gson = new Gson();
                    // The statuscode of the parsed Category picks one of four branches below.
                    Category categories = gson.fromJson(response, type);

                    // Status 0 means no images: the no-media text is shown and pageIndex is rolled
                    // back.
                    if (categories != null && categories.statuscode == 0) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }

                        // nothing to show: undo the page change
                        if (NAV_DIRECTION == 1) {
                            pageIndex--;

                        } else if (NAV_DIRECTION == -1) {
                            pageIndex++;
                        } else if (NAV_DIRECTION == 0) {
                            pageIndex = 0;
                        }
                    } else if (categories != null && categories.statuscode == 3) {

                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }

                        if (NAV_DIRECTION == 1) {
                            pageIndex--;
                        } else if (NAV_DIRECTION == -1) {
                            pageIndex++;

                        } else if (NAV_DIRECTION == 0) {
                            pageIndex = 0;
                        }

                        AppUtils.savePref(getActivity(), PrefKeys.NO_SERVICE, Boolean.valueOf(true));
                        connectionDialog.showMessage(getActivity(), getString(R.string.no_service_available));

                    } else if (categories != null && (categories.statuscode == 1 || categories.statuscode == 2) && categories.imageData != null && !categories.imageData.isEmpty()) {

                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }

                        AppUtils.savePref(getActivity(), PrefKeys.NO_SERVICE, Boolean.valueOf(false));
                        // Status 2 stores REMOVE_ADS as true and asks the host to remove its ads;
                        // status 1 stores it as false.
                        if (categories.statuscode == 2) {
                            AppUtils.savePref(getActivity(), PrefKeys.REMOVE_ADS, Boolean.valueOf(true));
                            if (getActivity() instanceof DashboardActivity) {
                                DashboardActivity activity = (DashboardActivity) getActivity();
                                if (activity != null) {
                                    activity.removeAd();
                                }
                            }
                        } else {
                            AppUtils.savePref(getActivity(), PrefKeys.REMOVE_ADS, Boolean.valueOf(false));

                        }

                        // The server's count replaces totalImages; the last-page checks in
                        // navClickListener and loadPhotos, and the partial-page check in
                        // navigatePage, all depend on it.
                        totalImages = Integer.valueOf(categories.total_count);
                        // New items are appended, so a page's items sit at pageIndex * pageSize
                        // only when every earlier page is already in imageList.
                        for (int i = 0; i < categories.imageData.size(); i++) {
                            imageList.add(categories.imageData.get(i));
                        }
                    } else {
                        // Any other response, such as a null parse or status 1 with no images,
                        // hides the no-media text but leaves pageIndex where navigatePage moved
                        // it.
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                    }
                    // The list and total are saved to the application and then reloaded from it,
                    // so the fragment's fields match what a recreated fragment would restore.
                    storeImages(getActivity(), imageList, totalImages);
                    restoreImages(getActivity());

                    // Runs for every non-empty body, including the rollback branches, so the grid
                    // is redrawn for whatever page pageIndex now holds.
                    loadPhotos();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            // Hides the loading view and lets the host process its ad once the request has ended.
            super.onFinish();

            try {
                if (progressView != null) {
                    progressView.hide();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity activity = (DashboardActivity) getActivity();
                if (activity != null) {
                    activity.processAd();
                }
            }
        }

        @Override
        public void onFailure(int error, Header[] headers, byte[] content, Throwable e) {
            try {
                Log.e(logTag, "error:" + e.getMessage());
                try {
                    if (progressView != null) {
                        progressView.hide();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Intent intent = new Intent(getActivity(), FlickerGrid.class);
                startActivity(intent);
                getActivity().finish();

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When offline, only the dialog is shown and pageIndex is left alone.
            if (!AppUtils.isNetworkAvailable(getActivity())) {

                connectionDialog.showDialog(getActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));

            } else if (totalImages != 0) {

                Log.e(logTag, "page number:" + (totalImages / pageSize));
                if (v == nextButton) {
                    // The last page index is (totalImages - 1) / pageSize. With 14 images that is
                    // 13 / 6 = 2, so a next click on page 2 only dims the icon.
                    if (pageIndex == ((totalImages - 1) / pageSize)) {
                        dimNextButton();
                    } else {
                        // Both icons are tinted back to the theme color, undoing any earlier dim,
                        // before the page changes.
                        String themeBackgroundColor1 = AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
                        int themeBackgoundColor1 = Color.parseColor(themeBackgroundColor1);

                        previousIcon.setColorFilter(themeBackgoundColor1, PorterDuff.Mode.MULTIPLY);

                        String themeBackgroundColor2 = AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
                        int themeBackgoundColor2 = Color.parseColor(themeBackgroundColor2);

                        nextIcon.setColorFilter(themeBackgoundColor2, PorterDuff.Mode.MULTIPLY);

                        // The ad is rotated only after navigatePage has started the move.
                        navigatePage(1);

                        if (getActivity() instanceof DashboardActivity) {
                            DashboardActivity activity = (DashboardActivity) getActivity();
                            if (activity != null) {
                                activity.rotateAd();
                            }
                        }
                    }
                } else if (v == previousButton) {
                    // On page 0 a previous click only dims the icon; no request is made.
                    if (pageIndex == 0) {
                        dimPreviousButton();
                    } else {

                        String themeBackgroundColor1 = AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
                        int themeBackgoundColor1 = Color.parseColor(themeBackgroundColor1);

                        // Same restore of both tints as for the next button, in mirrored order.
                        nextIcon.setColorFilter(themeBackgoundColor1, PorterDuff.Mode.MULTIPLY);

                        String themeBackgroundColor2 = AppUtils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
                        int themeBackgoundColor2 = Color.parseColor(themeBackgroundColor2);
                        previousIcon.setColorFilter(themeBackgoundColor2, PorterDuff.Mode.MULTIPLY);

                        navigatePage(-1);
                        if (getActivity() instanceof DashboardActivity) {
                            DashboardActivity activity = (DashboardActivity) getActivity();
                            if (activity != null) {
                                activity.rotateAd();
                            }
                        }

                    }
                }

            } else {
                // Nothing has been loaded yet, so the first page is requested again.
                Log.e(logTag, "total page is " + totalImages);
                navigatePage(0);
            }
        }
    };

    /**
     * Matches the six tiles: loadPhotos and photoClickListener hard-code six slots, so changing
     * this value alone does not change the grid.
     */
    private int pageSize = 6;
    /**
     * Zero-based current page. navigatePage moves it, and ImagesResponseHandler moves it back on
     * empty results.
     */
    private int pageIndex = 0;

    /**
     * Total image count reported by the server, or restored from the application; it stays 0 until
     * one of these sets it.
     */
    int totalImages = 0;

    /**
     * The context's application must be MyApplication; otherwise the cast throws, the catch
     * swallows it, and nothing is stored. The third argument goes to settotalImages, and the
     * handler passes totalImages there.
     */
    public static void storeImages(Context context, ArrayList<ImageData> imageList, int totalPages) {
        try {
            MyApplication myApplication = (MyApplication) context.getApplicationContext();

            myApplication.setImageData(imageList);
            myApplication.settotalImages(totalPages);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces imageList's contents and totalImages with the values held by the application; a
     * failed cast leaves both as they were.
     */
    public final void restoreImages(Context context) {
        try {
            MyApplication myApplication = (MyApplication) context.getApplicationContext();
            imageList.clear();
            imageList.addAll(myApplication.getImageData());

            totalImages = myApplication.gettotalImages();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds page pageIndex from imageList to the six tiles and does nothing when the list is
     * empty. Slots past the end of the list keep the placeholder and a null tag.
     */
    private void loadPhotos() {
        if (imageList.size() > 0) {
            // Shown 1-based, so pageIndex 0 displays "1".
            pageText.setText("" + (pageIndex + 1));

            final int imageIndex = pageIndex * pageSize;
            // Dims next when pageIndex equals totalImages / pageSize. With 14 images that is 14 /
            // 6 = 2, so page 2 is dimmed.
            if (pageIndex == (totalImages / pageSize)) {
                dimNextButton();
            }

            if (pageIndex == 0) {
                dimPreviousButton();
            }

            // Each slot checks the list size first. With 14 images on page 2 (imageIndex 12),
            // slots one and two are bound and slots three to six are skipped.
            if (imageList.size() > (imageIndex)) {
                // The tag is set before the download starts, so the tile responds to clicks while
                // its image is still loading.
                photoView1.setTag(imageList.get(imageIndex));
                imageLoader.displayImage(ApiUrls.getImageUrl(imageList.get(imageIndex), imageSize, false), photoView1, new ImageLoadListener() {

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingBar1Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        // The first tile alone does more than retry on failure: after calling
                        // showImage it starts FlickerGrid and finishes the host activity. The
                        // other five tiles only call showImage.
                        setLoadingBar1Visible(false);
                        imageLoader.showImage(ApiUrls.getImageUrl(imageList.get(imageIndex), imageSize, false), photoView1);

                        Intent intent = new Intent(getActivity(), FlickerGrid.class);
                        startActivity(intent);
                        getActivity().finish();

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setLoadingBar1Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingBar1Visible(false);
                    }
                });
            }

            if (imageList.size() > (imageIndex + 1)) {

                // Same binding as slot one at offset 1, but a failed load only retries with
                // showImage.
                photoView2.setTag(imageList.get(imageIndex + 1));
                imageLoader.displayImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 1), imageSize, false), photoView2, new ImageLoadListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingBar2Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingBar2Visible(false);
                        imageLoader.showImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 1), imageSize, false), photoView2);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setLoadingBar2Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingBar2Visible(false);
                    }
                });
            }

            if (imageList.size() > (imageIndex + 2)) {

                // Slot three, offset 2; same pattern as slot two.
                photoView3.setTag(imageList.get(imageIndex + 2));
                imageLoader.displayImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 2), imageSize, false), photoView3, new ImageLoadListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingBar3Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingBar3Visible(false);
                        imageLoader.showImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 2), imageSize, false), photoView3);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setLoadingBar3Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingBar3Visible(false);
                    }
                });
            }

            if (imageList.size() > (imageIndex + 3)) {

                // Slot four, offset 3; same pattern as slot two.
                photoView4.setTag(imageList.get(imageIndex + 3));
                imageLoader.displayImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 3), imageSize, false), photoView4, new ImageLoadListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingBar4Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingBar4Visible(false);
                        imageLoader.showImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 3), imageSize, false), photoView4);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setLoadingBar4Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingBar4Visible(false);
                    }
                });
            }

            if (imageList.size() > (imageIndex + 4)) {

                // Slot five, offset 4; same pattern as slot two.
                photoView5.setTag(imageList.get(imageIndex + 4));
                imageLoader.displayImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 4), imageSize, false), photoView5, new ImageLoadListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingBar5Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingBar5Visible(false);
                        imageLoader.showImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 4), imageSize, false), photoView5);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setLoadingBar5Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingBar5Visible(false);
                    }
                });
            }
            if (imageList.size() > (imageIndex + 5)) {

                // Slot six, offset 5, the last position a page can hold when pageSize is 6.
                photoView6.setTag(imageList.get(imageIndex + 5));
                imageLoader.displayImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 5), imageSize, false), photoView6, new ImageLoadListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingBar6Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setLoadingBar6Visible(false);
                        imageLoader.showImage(ApiUrls.getImageUrl(imageList.get(imageIndex + 5), imageSize, false), photoView6);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setLoadingBar6Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingBar6Visible(false);
                    }
                });
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE when hiding, so a hidden bar takes no layout space. The five
     * methods below do the same for their own bars.
     */
    public final void setLoadingBar1Visible(boolean visible) {
        if (visible) {
            loadingBar1.setVisibility(View.VISIBLE);
        } else {
            loadingBar1.setVisibility(View.GONE);
        }
    }

    public final void setLoadingBar2Visible(boolean visible) {
        if (visible) {
            loadingBar2.setVisibility(View.VISIBLE);
        } else {
            loadingBar2.setVisibility(View.GONE);
        }
    }

    public final void setLoadingBar3Visible(boolean visible) {
        if (visible) {
            loadingBar3.setVisibility(View.VISIBLE);
        } else {
            loadingBar3.setVisibility(View.GONE);
        }
    }

    public final void setLoadingBar4Visible(boolean visible) {
        if (visible) {
            loadingBar4.setVisibility(View.VISIBLE);
        } else {
            loadingBar4.setVisibility(View.GONE);
        }
    }

    public final void setLoadingBar5Visible(boolean visible) {
        if (visible) {
            loadingBar5.setVisibility(View.VISIBLE);
        } else {
            loadingBar5.setVisibility(View.GONE);
        }
    }

    public final void setLoadingBar6Visible(boolean visible) {
        if (visible) {
            loadingBar6.setVisibility(View.VISIBLE);
        } else {
            loadingBar6.setVisibility(View.GONE);
        }
    }
}

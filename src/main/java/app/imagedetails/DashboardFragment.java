/*
 * Shows server images six at a time in a paged grid, with next and previous buttons, a page number
 * and a spinner for each slot. Fetched photos pile up in one list that is also stored in the
 * application object, so a new fragment instance restores them in onCreate before its views exist.
 * Navigation goes through loadPage, which moves currentPage and then either draws that slice from
 * memory or posts a request. That request's PageResponseHandler corrects currentPage, appends
 * items, updates the total and redraws. The loading flag, raised by loadPage and lowered once
 * drawing or the request ends, makes navigation clicks be ignored in between.
 */
package app.imagedetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;
import analytics.Analytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import model.ImageListResponse;
import model.PhotoItem;
import network.RequestFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DashboardFragment extends Fragment {
    private String logTag = this.getClass().getSimpleName();
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    /**
     * Size argument passed to getThumbnailUrl; 720 holds only until onCreate replaces it with
     * ShareUtils.getPreferredImageSize.
     */
    private int imageSize = 720;
    /**
     * All photos received so far, in arrival order; showPageImages and the click index both read
     * slot k of page p at index p*pageSize+k.
     */
    private ArrayList<PhotoItem> photos = new ArrayList<PhotoItem>();

    private ImageView nextImage, previousImage;
    private FrameLayout nextFrame, previousFrame;

    /**
     * The six grid slots; each tag holds the PhotoItem it shows, or null while empty or between
     * pages.
     */
    private ImageView image01, image02, image03, image04, image05, image06;
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
    private TextView pageText;

    /**
     * Shared ImageLoader instance obtained in onCreate; every thumbnail load and cancel goes
     * through it.
     */
    ImageLoader imageLoader;

    /**
     * Message view shown for statuses 0 and 3 and hidden for every other parsed response.
     */
    private TextView noMediaText;

    /**
     * Taps on a slot with a null tag only log, so empty slots and slots cleared by resetImageViews
     * do nothing. The absolute index is the page start plus the slot offset, e.g. image03 on page
     * 1 gives 1*6+2 = 8.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhotoItem categoryModel = null;
            categoryModel = (PhotoItem) v.getTag();
            if (categoryModel != null) {
                int adapterIndex = currentPage * pageSize;
                if (v == image01) {
                    adapterIndex = adapterIndex + 0;
                } else if (v == image02) {
                    adapterIndex = adapterIndex + 1;
                } else if (v == image03) {
                    adapterIndex = adapterIndex + 2;
                } else if (v == image04) {
                    adapterIndex = adapterIndex + 3;
                } else if (v == image05) {
                    adapterIndex = adapterIndex + 4;
                } else if (v == image06) {
                    adapterIndex = adapterIndex + 5;
                }
                openCategory(categoryModel, adapterIndex);
            } else {
                AppLogger.logInfo(logTag, "No photo");
            }
        }
    };
    /**
     * Shared by both navigation frames. With no network only the settings dialog appears, and a
     * click during loading is dropped. With totalCount still 0 the paging is unknown, so either
     * button just reloads the first page.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                alertDialogManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } else {
                if (loading) {
                    return;
                }
                if (totalCount != 0) {
                    // Logs totalCount/pageSize, which is not the last page index; e.g. 12 photos
                    // log 2 while the last page is 1.
                    AppLogger.logInfo(logTag, "page number:" + (totalCount / pageSize));
                    if (v == nextFrame) {
                        // Last page index by integer division, e.g. 14 photos give (14-1)/6 = 2,
                        // so pages 0 to 2; at that page next is dimmed and nothing loads.
                        int lastPageNumber = ((totalCount - 1) / pageSize);
                        if (currentPage == lastPageNumber) {
                            dimNextButton();
                            return;
                        }
                        // Both buttons get the theme tint back before moving; showPageImages then
                        // calls updateNavigationDim, which dims again whichever bound the new page
                        // reaches.
                        applyThemeToPrevious();
                        applyThemeToNext();
                        loadPage(1);
                        // Ads rotate only when the host is a DashboardActivity; other hosts just
                        // change page.
                        if (getActivity() instanceof DashboardActivity) {
                            LocalBaseActivity activity = (DashboardActivity) getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.rotateAd();
                        }
                    } else if (v == previousFrame) {
                        // At the first page previous is dimmed and nothing loads.
                        if (currentPage == 0) {
                            dimPreviousButton();
                            return;
                        }
                        applyThemeToNext();
                        applyThemeToPrevious();
                        loadPage(-1);
                        if (getActivity() instanceof DashboardActivity) {
                            LocalBaseActivity activity = (DashboardActivity) getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.rotateAd();
                        }
                    }
                } else {
                    AppLogger.logInfo(logTag, "total page is " + totalCount);
                    loadPage(0);
                }

            }
        }
    };

    /**
     * Six matches the six slots; showPageImages and the click listener hard-code offsets 0 to 5,
     * so changing this alone would misalign them.
     */
    private int pageSize = 6;
    /**
     * Zero-based page index; the page label shows it plus one.
     */
    private int currentPage = 0;
    /**
     * Total reported by the server; 0 means unknown, which makes navigation reload page 0 and lets
     * loadPage fetch whenever a page is not fully held.
     */
    private int totalCount = 0;
    /**
     * True from loadPage until the page is drawn locally or the request ends; navClickListener
     * ignores clicks while set.
     */
    private boolean loading = false;

    /**
     * Serializes the photo with Gson and passes index, total and JSON, all as strings, to the
     * host. Nothing is opened unless the host is a DashboardActivity, and any exception is only
     * logged.
     */
    private void openCategory(PhotoItem categoryModel, int adapterIndex) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(categoryModel);
            AppLogger.logInfo(logTag, "Category::" + json);
            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity activity = (DashboardActivity) getActivity();
                if (activity != null) {
                    activity.openImageDetails(adapterIndex + "", totalCount + "", json);
                }

            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Created on first use by showProgress and reused for every later request.
     */
    MaterialProgressDialog progressDialog;

    /**
     * Shows or closes the blocking loader dialog; closing before one was ever created does
     * nothing. Errors are logged, never thrown.
     */
    private void showProgress(boolean shouldShowProgress) {
        try {

            try {
                if (shouldShowProgress) {
                    if (progressDialog == null) {
                        progressDialog = new MaterialProgressDialog(getActivity());
                    }
                    // Loader color is fixed and does not follow the APP_COLOR_THEME preference.
                    int color = Color.parseColor("#212121");
                    progressDialog.setLoaderColor(color);
                    progressDialog.run();
                } else {
                    if (progressDialog != null) {
                        progressDialog.ClosePD();
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }


        } catch (Exception ex) {
            AppLogger.logException(ex);
        }

    }

    /**
     * Client of the latest page request, kept so that the next request and onDestroy can cancel it
     * first; null before the first fetch and after onDestroy.
     */
    private AsyncHttpClient httpClient;

    /**
     * Callbacks for one page request. direction is the value loadPage already applied to
     * currentPage, so the no-data branches reverse it: 1 steps back, -1 steps forward, 0 stays at
     * 0, and any other value leaves the page as it is.
     */
    private class PageResponseHandler extends AsyncHttpResponseHandler {
        private int direction = 0;

        public PageResponseHandler(int direction) {
            this.direction = direction;
        }

        @Override
        public void onStart() {
            super.onStart();
            showProgress(true);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            loading = false;
            showProgress(false);

            if (getActivity() instanceof DashboardActivity) {
                LocalBaseActivity activity = (DashboardActivity) getActivity();
                if (activity != null) {
                    activity.processAd();
                }

            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String result = new String(responseBody, "UTF-8");
                if (result.length() > 0) {
                    AppLogger.logInfo(logTag, "getImages response:" + result);
                    Gson gson = new Gson();
                    Type collectionType = new TypeToken<ImageListResponse>() {}.getType();
                    ImageListResponse imageListResponse = gson.fromJson(result, collectionType);
                    if (imageListResponse != null && (imageListResponse.status == 0)) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        // no data for the requested page: undo the page change
                        if (direction == 1) {
                            currentPage--;
                        } else if (direction == -1) {
                            currentPage++;
                        } else if (direction == 0) {
                            currentPage = 0;
                        }
                    } else if (imageListResponse != null && (imageListResponse.status == 3)) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        if (direction == 1) {
                            currentPage--;
                        } else if (direction == -1) {
                            currentPage++;
                        } else if (direction == 0) {
                            currentPage = 0;
                        }
                        AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);
                        alertDialogManager.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                    } else {
                        if (imageListResponse != null && (imageListResponse.status == 1 || imageListResponse.status == 2)) {
                            // A success status with no items means the requested page lies past
                            // the data, so the move is undone; the message view stays hidden here.
                            if (imageListResponse.items == null || imageListResponse.items.isEmpty()) {
                                if (noMediaText.getVisibility() == View.VISIBLE) {
                                    noMediaText.setVisibility(View.GONE);
                                }
                                if (direction == 1) {
                                    currentPage--;
                                } else if (direction == -1) {
                                    currentPage++;
                                } else if (direction == 0) {
                                    currentPage = 0;
                                }
                            } else {
                                if (noMediaText.getVisibility() == View.VISIBLE) {
                                    noMediaText.setVisibility(View.GONE);
                                }
                                // A non-empty page clears the account flag. Status 2 also sets
                                // DISABLE_AD_KEY and removes the ad from a DashboardActivity host,
                                // while status 1 clears DISABLE_AD_KEY.
                                AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
                                if (imageListResponse.status == 2) {
                                    AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, true);
                                    if (getActivity() instanceof DashboardActivity) {
                                        LocalBaseActivity activity = (DashboardActivity) getActivity();
                                        if (activity != null) {
                                            activity.removeAd();
                                        }

                                    }
                                } else {
                                    AppUtils.setPreference(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, false);
                                }
                                // The server total replaces totalCount on each non-empty page and
                                // drives the last-page arithmetic; new items go onto the end of
                                // photos, not at the requested offset.
                                totalCount = Integer.valueOf(imageListResponse.total);
                                for (int index = 0; index < imageListResponse.items.size(); index++) {
                                    photos.add(imageListResponse.items.get(index));
                                }
                            }

                        } else {
                            // Any other status, or a null response, only hides the message;
                            // currentPage stays where loadPage moved it.
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Each parsed response ends here: the list and total go to the application,
                    // are read back into photos and totalCount, and the current page is drawn from
                    // them.
                    cacheImageData(getActivity(), photos, totalCount);
                    loadCachedPhotos(getActivity());
                    showPageImages();
                }
            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // On a failed request the dashboard is abandoned: FlickerGrid opens and the host
            // finishes. loading is also cleared in onFinish.
            loading = false;
            try {
                AppLogger.logInfo(logTag, "error:" + error.getMessage());
                showProgress(false);
                Intent intent = new Intent(getActivity(), FlickerGrid.class);
                startActivity(intent);
                getActivity().finish();
            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
        }
    }


    /**
     * Returns all six slots to the placeholder before a page change. Clearing tags turns taps into
     * no-ops until the new page sets them, and cancelDisplayTask stops an earlier page's load from
     * filling a slot after the new page is drawn. Spinners are hidden as well.
     */
    private void resetImageViews() {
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

            setProgressBar01Visible(false);
            setProgressBar02Visible(false);
            setProgressBar03Visible(false);
            setProgressBar04Visible(false);
            setProgressBar05Visible(false);
            setProgressBar06Visible(false);

        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    private void dimNextButton() {
        // Fixed multiply tint marks the button as unusable; clicks still reach navClickListener,
        // which checks the page bounds again.
        int dimColor = Color.parseColor("#77777777");
        nextImage.setColorFilter(dimColor, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousButton() {
        int dimColor = Color.parseColor("#77777777");
        previousImage.setColorFilter(dimColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Draws the slice starting at currentPage*pageSize into the six slots; slots past the end of
     * photos keep the placeholder. E.g. with 14 photos, page 2 starts at 12 and fills only image01
     * and image02 from indices 12 and 13. Nothing, not even the page label, changes while photos
     * is empty.
     */
    private void showPageImages() {
        if (photos.size() > 0) {
            pageText.setText((currentPage + 1) + "");
            final int start = currentPage * pageSize;
            updateNavigationDim();
            if (photos.size() > start) {
                // The tag must be set before loading so a tap already opens this photo while its
                // thumbnail is still downloading.
                image01.setTag(photos.get(start));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start), imageSize, false), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar01Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        // A failure in the first slot retries the same URL without a listener and
                        // then leaves for FlickerGrid, finishing the host; the other five slots
                        // only retry.
                        setProgressBar01Visible(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start), imageSize, false), image01);
                        Intent intent = new Intent(getActivity(), FlickerGrid.class);
                        startActivity(intent);
                        getActivity().finish();
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar01Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar01Visible(false);
                    }
                });
            }
            if (photos.size() > start + 1) {
                image02.setTag(photos.get(start + 1));
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 1), imageSize, false), image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar02Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        // A single retry with no listener, so a second failure brings no spinner
                        // and no further retry.
                        setProgressBar02Visible(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 1), imageSize, false), image02);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar02Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar02Visible(false);
                    }
                });
            }
            if (photos.size() > start + 2) {
                image03.setTag(photos.get(start + 2));
                // Third slot, index start+2, same handling as the second slot.
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 2), imageSize, false), image03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar03Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar03Visible(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 2), imageSize, false), image03);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar03Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar03Visible(false);
                    }

                });

            }
            if (photos.size() > start + 3) {
                image04.setTag(photos.get(start + 3));
                // Fourth slot, index start+3.
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 3), imageSize, false), image04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar04Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar04Visible(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 3), imageSize, false), image04);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar04Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar04Visible(false);
                    }

                });

            }
            if (photos.size() > start + 4) {
                image05.setTag(photos.get(start + 4));
                // Fifth slot, index start+4.
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 4), imageSize, false), image05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar05Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar05Visible(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 4), imageSize, false), image05);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar05Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar05Visible(false);
                    }

                });
            }
            if (photos.size() > start + 5) {
                image06.setTag(photos.get(start + 5));
                // Sixth slot, index start+5; only a page with a full six photos reaches it.
                imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 5), imageSize, false), image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar06Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar06Visible(false);
                        imageLoader.displayImage(RequestFactory.getThumbnailUrl(getActivity(), photos.get(start + 5), imageSize, false), image06);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar06Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar06Visible(false);
                    }

                });
            }
        }

    }

    /**
     * Restores the themed tint from the APP_COLOR_THEME preference, defaulting to #212121.
     * Color.parseColor throws IllegalArgumentException on a malformed stored value.
     */
    private void applyThemeToNext() {
        String colorTheme = AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121");
        int dimColor = Color.parseColor(colorTheme);
        nextImage.setColorFilter(dimColor, PorterDuff.Mode.MULTIPLY);
    }

    private void applyThemeToPrevious() {
        String colorTheme = AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121");
        int dimColor = Color.parseColor(colorTheme);
        previousImage.setColorFilter(dimColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Takes the ImageLoader singleton; a failure is only logged and leaves imageLoader null.
     */
    private void initImageLoader() {
        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Only ever dims; the theme tint is restored by the navigation click before a move. With
     * totalCount 0, (0-1)/6 truncates to 0 in Java, so page 0 counts as the last page and both
     * buttons dim.
     */
    private void updateNavigationDim() {
        int lastPageNumber = ((totalCount - 1) / pageSize);
        if (currentPage == lastPageNumber) {
            dimNextButton();
        }
        if (currentPage == 0) {
            dimPreviousButton();
        }
    }

    /**
     * Binds every view and listener, hides all spinners, tints the buttons, then starts the first
     * load; the order matters because loadPage and showPageImages touch these views.
     */
    private void bindViews(View view) {
        pageText = (TextView) view.findViewById(R.id.txt_page);
        // The page label starts hidden; showPageImages sets its text but not its visibility.
        pageText.setVisibility(View.INVISIBLE);

        noMediaText = (TextView) view.findViewById(R.id.imgNoMedia);
        // The message view reuses the no-service string for every status that shows it.
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);

        nextImage = (ImageView) view.findViewById(R.id.img_next);
        nextFrame = (FrameLayout) view.findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navClickListener);
        previousImage = (ImageView) view.findViewById(R.id.img_previous);
        previousFrame = (FrameLayout) view.findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navClickListener);

        image01 = (ImageView) view.findViewById(R.id.image01);
        image02 = (ImageView) view.findViewById(R.id.image02);
        image03 = (ImageView) view.findViewById(R.id.image03);
        image04 = (ImageView) view.findViewById(R.id.image04);
        image05 = (ImageView) view.findViewById(R.id.image05);
        image06 = (ImageView) view.findViewById(R.id.image06);

        image01.setOnClickListener(imageClickListener);
        image02.setOnClickListener(imageClickListener);
        image03.setOnClickListener(imageClickListener);
        image04.setOnClickListener(imageClickListener);
        image05.setOnClickListener(imageClickListener);
        image06.setOnClickListener(imageClickListener);

        progressBar01 = (ProgressBar) view.findViewById(R.id.progressBar01);
        progressBar02 = (ProgressBar) view.findViewById(R.id.progressBar02);
        progressBar03 = (ProgressBar) view.findViewById(R.id.progressBar03);
        progressBar04 = (ProgressBar) view.findViewById(R.id.progressBar04);
        progressBar05 = (ProgressBar) view.findViewById(R.id.progressBar05);
        progressBar06 = (ProgressBar) view.findViewById(R.id.progressBar06);

        progressBar01.setVisibility(View.GONE);
        progressBar02.setVisibility(View.GONE);
        progressBar03.setVisibility(View.GONE);
        progressBar04.setVisibility(View.GONE);
        progressBar05.setVisibility(View.GONE);
        progressBar06.setVisibility(View.GONE);

        // Buttons take the theme tint before the first load, which may dim one or both again.
        applyThemeColors();

        if (AppUtils.isNetworkAvailable(getActivity())) {
            // initial load: keeps the current page
            loadPage(-2);
        } else {
            alertDialogManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

    }

    /**
     * Stores the list and total in MyApplication so they outlive this fragment; onCreate reads
     * them back through loadCachedPhotos. A context whose application is not MyApplication throws
     * ClassCastException, which is only logged.
     */
    public void cacheImageData(Context context, ArrayList<PhotoItem> listData, int totalImages) {
        try {
            MyApplication myApplication = (MyApplication) context.getApplicationContext();
            myApplication.setImageData(listData);
            myApplication.settotalImages(totalImages);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Tints both navigation buttons with the theme color at once; same preference, default and
     * parse rule as applyThemeToNext.
     */
    public void applyThemeColors() {
        String colorTheme = AppUtils.getPreference(getActivity(), "APP_COLOR_THEME", "#212121");
        int color = Color.parseColor(colorTheme);
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.trackScreen(getActivity(), "Dashboard");
        imageSize = ShareUtils.getPreferredImageSize(getActivity());
        initImageLoader();
        loadCachedPhotos(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        try {
            bindViews(rootView);
        } catch (Exception ex) {
            AppLogger.logException(ex);

        }
        return rootView;
    }

    /**
     * Replaces photos with the application's list and takes its total. It runs in onCreate and
     * after each parsed response, so photos always ends equal to what the application holds.
     */
    public void loadCachedPhotos(Context context) {
        try {
            MyApplication myApplication = (MyApplication) context.getApplicationContext();
            photos.clear();
            photos.addAll(myApplication.getImageData());
            totalCount = myApplication.gettotalImages();
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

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

    /**
     * Moves currentPage by direction (1 next, -1 previous, 0 first, any other value unchanged) and
     * shows that page. With no network only the settings dialog appears; currentPage and loading
     * are left alone.
     */
    public void loadPage(int direction) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            loading = true;
            try {
                resetImageViews();
                if (direction == 1) {
                    currentPage++;
                } else if (direction == -1) {
                    currentPage--;
                } else if (direction == 0) {
                    currentPage = 0;
                }

                // Draws from memory when photos already hold a full page, e.g. page 1 needs at
                // least 12 photos.
                if (photos.size() >= (currentPage * pageSize) + pageSize) {
                    showPageImages();
                    if (getActivity() instanceof DashboardActivity) {
                        LocalBaseActivity activity = (DashboardActivity) getActivity();
                        if (activity != null) {
                            activity.processAd();
                        }

                    }

                } else {
                    // Otherwise it fetches unless the total is known and all photos are already
                    // held; e.g. with total 14 and 14 photos, page 2 shows its last two without a
                    // request.
                    if (totalCount == 0 || totalCount != photos.size()) {
                        // Offset is pageSize*currentPage and count is pageSize, both as strings,
                        // e.g. page 2 asks for offset 12, count 6.
                        RequestParams requestParams = RequestFactory.buildImageListParams(getActivity(), pageSize * currentPage + "", pageSize + "");
                        // A still-running earlier request is cancelled so only the newest handler
                        // adjusts currentPage and photos.
                        if (httpClient != null) {
                            httpClient.cancelRequests(getActivity(), true);
                        }
                        httpClient = new AsyncHttpClient();
                        httpClient.setTimeout(60000);
                        httpClient.setEnableRedirects(true);
                        httpClient.setUserAgent(AppUtils.getPreference(getActivity(), "User_Agent", ""));
                        // The post returns at once; loading stays true until the handler's
                        // onFinish or onFailure, so this branch returns before the reset below.
                        httpClient.post(getActivity(), RequestFactory.getCdnHost(getActivity()), requestParams, new PageResponseHandler(direction));
                        return;
                    } else {
                        showPageImages();
                        if(getActivity() instanceof DashboardActivity) {
                            LocalBaseActivity activity = (DashboardActivity) getActivity();
                            if (activity != null) {
                                activity.processAd();
                            }

                        }

                    }
                }
                // Only the local drawing paths reach this line, so loading is cleared at once.
                loading = false;
            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
        } else {
            alertDialogManager.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Hidden spinners use GONE rather than INVISIBLE. The six setters differ only in the bar they
     * change, and each needs bindViews to have run first.
     */
    public void setProgressBar01Visible(boolean value) {
        if (value) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void setProgressBar02Visible(boolean value) {
        if (value) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void setProgressBar03Visible(boolean value) {
        if (value) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void setProgressBar04Visible(boolean value) {
        if (value) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void setProgressBar05Visible(boolean value) {
        if (value) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void setProgressBar06Visible(boolean value) {
        if (value) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }
}

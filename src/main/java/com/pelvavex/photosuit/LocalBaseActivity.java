package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.core.AdHelper;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;

import analytics.Analytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import permissions.PermissionUtils;
import lifecycle.LifecycleManager;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

/**
 * Subclasses either assign addLayout or call startLoadAdd with a layout id; otherwise the banner
 * methods look up R.id.adLayout themselves.
 */
public class LocalBaseActivity extends AppCompatActivity {
    /**
     * Static, so every activity instance appends to the same list and its contents outlive any
     * single activity.
     */
    public static ArrayList<String> imageArray = new ArrayList<>();
    public static ArrayList<String> imageArrayRedo = new ArrayList<>();
    /**
     * Shared interstitial slots: the Google one is set by the load callback and nulled as soon as
     * it is shown, fails or is dismissed, so a non-null value means an ad is ready to show.
     */
    static InterstitialAd fbInterstitialAd;
    static com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    /**
     * Set true only in the Google load callback and cleared wherever the Google ad is shown or
     * fails; HandleGoogleInters attaches its callbacks only while it is true.
     */
    static boolean isInterstitialLoaded = false;
    ImageLoader imageLoader;
    public String TAG = LocalBaseActivity.class.getSimpleName();
    MaterialProgressDialog materialProgressDialog;
    protected LinearLayout addLayout;
    PermissionUtils permissionUtils;
    public AlertDialogManager alert = new AlertDialogManager();
    private ProgressDialog progressDialog;
    /**
     * Built with the no-argument constructor during construction on the main thread, so all posted
     * runnables run on the UI thread and may touch views.
     */
    public Handler handler = new android.os.Handler();
    private boolean isDisplayed = false;
    private boolean isInterloaded = false;
    boolean isgooglePreloaded = false;
    /**
     * True between onResume and onPause; the delayed show runnables check it so an interstitial is
     * not opened while the activity is in the background, and they dismiss the progress dialog
     * instead.
     */
    public boolean showAd_isinfore = true;
    private com.google.android.gms.ads.AdView mAdmobAdView;
    private AdView mFbAdView;
    /**
     * One-shot fallback token: the banner loaders set it, and a failure listener consumes it, so a
     * Google failure with true loads Facebook with false, and if that also fails the chain stops
     * there.
     */
    private boolean isRetry = false;
    /**
     * Listener for the Google banner; it updates isAdloaded, records analytics and decides whether
     * to fall back to a Facebook banner.
     */
    private com.google.android.gms.ads.AdListener adGoogleListener = new com.google.android.gms.ads.AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            try {
                Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Admob Ad", "Banner Failed To ReceiveAd");
                // Destroying and nulling the failed view makes the next load build a fresh one,
                // and clearing isAdloaded keeps rotateAd from starting the hide/unhide cycle on an
                // empty banner.
                isAdloaded = false;
                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
                Log.e(TAG, "onAdFailedToLoad: google banner ad: " + loadAdError);
                AppLogger.logInfo("LocalBaseActivity", "isRetry:|| " + isRetry);
                if (isRetry) {
                    Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Admob Ad", "Banner Add Retry");
                    isRetry = false;
                    // The fallback runs only when the stored ratio is exactly 100; a value such as
                    // 50 or the default 0 leaves the failed banner without a replacement.
                    if (AppUtils.getIntPreference(getActivity(), "google_ad_ratio", 0) == 100) {
                        loadFacebookBannerAdd(false);
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                AppLogger.logInfo("TAG", "loadGoogleBannerAdd loaddeeadmob33");
                // Marks the banner as loaded; rotateAd reads this flag, and loadBannerAd skips
                // reloading while the Google view exists and this is true.
                isAdloaded = true;
                Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Admob Ad", "Banner Add Displayed");
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            try {
                Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Admob Ad", "Banner Add Clicked");
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    };
    /**
     * Facebook counterpart of the Google banner listener; on a first failure it falls back to a
     * Google banner only when facebook_ad_ratio is exactly 100.
     */
    AdListener adFacebookListener = new AdListener() {
        @Override
        public void onAdLoaded(Ad ad) {
            try {
                isAdloaded = true;
                Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Facebook", "Banner Add Displayed");
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            try {
                Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Facebook", "Banner Failed To ReceiveAd");
                isAdloaded = false;
                if (mFbAdView != null) {
                    mFbAdView.destroy();
                    mFbAdView = null;
                }
                if (isRetry) {
                    Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Facebook", "Banner Add Retry");
                    isRetry = false;
                    if (AppUtils.getIntPreference(getActivity(), "facebook_ad_ratio", 0) == 100) {
                        // Passing false means a Google failure after this fallback will not bounce
                        // back to Facebook.
                        loadGoogleBannerAdd(false);
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            try {
                Analytics.trackEvent(LocalBaseActivity.this.getActivity(), "Google Play Store", "Facebook", "Banner Add Clicked");
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        public void onLoggingImpression(Ad ad) {
        }
    };
    /**
     * Posted by startLoadAdd with a 10 ms delay; it checks whether ads are allowed again when it
     * runs, because the state may change between posting and running.
     */
    protected Runnable startLoadAdd = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isAdsAllowed(getActivity())) {
                loadAdd();
            }
        }
    };
    /**
     * The poll step loadAdd reposts while AdHelper has no ad ready; it skips the check because
     * loadAdd performs it.
     */
    protected Runnable waitforloadAD = new Runnable() {
        @Override
        public void run() {
            loadAdd();
        }
    };
    protected boolean isAdloaded = false;
    /**
     * Rotation phase for hideUnhideAd: false means the next run hides the banner, true means it
     * shows it again.
     */
    protected boolean isHide = true;
    /**
     * Copied from the rotate_data preference by startLoadAdd and rotateAd; while true,
     * hideUnhideAd only forces the banner visible.
     */
    protected boolean isHideUnhideStop = false;
    /**
     * Mark an interstitial shown as a fallback for the other network; each is cleared when that
     * fallback ad is displayed, and onDownloadInterstitalAD's Facebook error handler reads
     * isFromGoogle so it does not show Google again.
     */
    private boolean isFromGoogle = false;
    private boolean isFromFB = false;
    // Toggles the banner: when rotation is not stopped it hides it for 3 seconds, then shows it again
    protected Runnable hideUnhideAd = new Runnable() {
        @Override
        public void run() {
            AppLogger.logInfo("TAG", "hideUnhideAd: 1111" + isHideUnhideStop);
            // Stopped rotation: the banner is made visible and nothing is reposted, so the cycle
            // ends here.
            if (isHideUnhideStop) {
                isHide = false;
                if (addLayout != null && addLayout.getVisibility() == View.GONE) {
                    addLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            } else if (!isHide) {
                isHide = true;
                if (addLayout != null && addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
                handler.postDelayed(hideUnhideAd, 3000);
                return;
            } else {
                isHide = false;
                if (addLayout != null && addLayout.getVisibility() == View.GONE) {
                    addLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    };

    /**
     * Called when the ad step is over, whether an interstitial was dismissed or no ad was shown;
     * onBackPressed finishes the activity from it.
     */
    public static interface OnAdsListner {
        void onAdsDismissed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionUtils = new PermissionUtils(this);
        // From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is requested; the early return keeps
        // the older read and write storage permissions out of the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission.add(Manifest.permission.READ_MEDIA_IMAGES);
            return;
        }
        storagePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        storagePermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Field initialisers run during construction, so this list exists before onCreate adds to it
     * even though it is declared below.
     */
    ArrayList<String> storagePermission = new ArrayList<>();

    /**
     * Appends to the static list, so the logged size counts entries from every instance.
     */
    public void addImageArray(String str) {
        imageArray.add(str);
        Log.e(TAG, "imageArray: " + imageArray.size() + " " + str);
    }

    /**
     * Returns this activity, so code written in fragment style and the anonymous listeners can
     * reach the activity by one call.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Dismisses any dialog still showing before building a new one, so only one is shown at a
     * time. It is cancelable only while rotate_data is false. ShowGoogleAdAfterDelay and
     * ShowFBAdAfterDelay call show on the stored field, so it must be built here first.
     */
    public ProgressDialog initProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(AppUtils.getDialogContext(getActivity()));
        this.progressDialog.setMessage(getString(R.string.please_wait));
        this.progressDialog.setTitle("");
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(!AppUtils.getBooleanPreference(getActivity(), "rotate_data", false));
        return this.progressDialog;
    }

    /**
     * Builds the loader through AppUtils and resumes it; if either step throws, the error is
     * logged and imageLoader may stay null.
     */
    public void initImageLoader() {
        try {
            ImageLoader createImageLoader = AppUtils.createImageLoader(getActivity());
            this.imageLoader = createImageLoader;
           imageLoader.resume();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Requests a Google interstitial only when account and ads are enabled, none is cached, and
     * the stored progress_ad_count equals ad_counter_progress. For example 3 and 3 starts a load,
     * while 2 and 3 does nothing. With both defaults (1 and 0) no load happens until the counters
     * have been stored. The result arrives later in the callback.
     */
    public void LoadGoogleInterstital() {
        try {
            if (!AppUtils.isAccountDisabled(getActivity()) && !AppUtils.isAdDisabled(getActivity())) {
                if (googleInterstitialAd == null) {
                    if (AppUtils.getIntPreference(this, "progress_ad_count", 1) == AppUtils.getIntPreference(this, "ad_counter_progress", 0)) {
                        AppLogger.logInfo(TAG, "TAGGrlprocessAd6: not loaded00 loaddddd.....---...,,,, " + googleInterstitialAd);
                        AdRequest request = new AdRequest.Builder().build();
                        AppUtils.recordInterstitialRequest(getActivity());

                        // The unit id comes from preferences, with the ShareUtils constant as the
                        // default.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AppUtils.getStringPreference(getActivity(), AdPreferenceKeys.INTERSTITIAL_AD_ID_KEY, ShareUtils.NATIVE_AD_UNIT), request, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd inItem) {
                                // Storing the ad in the static field and setting the flag is what
                                // makes it visible to processDirectAd and onDownloadInterstitalAD.
                                googleInterstitialAd = inItem;
                                AppLogger.logInfo(TAG, "LocalBaseActivitykkkkk" + "LoadGoogleInterstital: not loaded00 loaddddd.....---...,,,, 11" + googleInterstitialAd);
                                isInterstitialLoaded = true;
                                Log.i(TAG, "onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                Log.d(TAG, error.toString());
                                // Clears the slot and tells AppUtils the interstitial cycle is
                                // over, so the counter logic there can move on.
                                googleInterstitialAd = null;
                                isInterstitialLoaded = false;
                                Log.e(TAG, "LoadGoogleInterstital: fail to load ");
                                AppUtils.onInterstitialClosed(getActivity());
                                // With the flag just cleared, the first branch runs: a Facebook ad
                                // that is already loaded is shown as the fallback and marked with
                                // isFromGoogle; otherwise a Facebook load starts when
                                // google_ad_ratio is exactly 100.
                                if (!isInterstitialLoaded) {
                                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                                        isFromGoogle = true;
                                        fbInterstitialAd.show();
                                    } else if (AppUtils.getIntPreference(getActivity(), "google_ad_ratio", 0) == 100) {
                                        LoadAdFbInterstitial();
                                    }
                                } else {
                                    googleInterstitialAd.show(LocalBaseActivity.this.getActivity());
                                    googleInterstitialAd = null;
                                    isInterstitialLoaded = false;
                                }
                            }
                        });
                        HandleGoogleInters(getActivity(), null);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Creates and loads a new Facebook interstitial only when none exists or the current one has
     * not finished loading, so a ready ad is kept for the next show.
     */
    public void LoadAdFbInterstitial() {
        try {
            if (fbInterstitialAd == null || !fbInterstitialAd.isAdLoaded()) {
                Log.e(TAG, "LoadAdFbInterstitial: not loaded ");
                fbInterstitialAd = new InterstitialAd(this, AppUtils.getStringPreference(getActivity(), AdPreferenceKeys.FB_INTERSTITIAL_AD_ID_KEY, ShareUtils.pendingText));
                LocalBaseActivity.fbInterstitialAd.loadAd();
                // Attaches the listener that falls back to a cached Google ad when this Facebook
                // load fails; passing null means its dismissal handler reports a null activity to
                // AppUtils.
                HandleFbInters(null);
                return;
            }
            Log.e(TAG, "LoadAdFbInterstitial: loaded ");
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Picks the network from AppUtils.getRandomAdType: 1 picks Google, 2 picks Facebook, and any
     * other value such as 0 also picks Google.
     */
    public void LoadInterstitialAd() {
        int random_ad = AppUtils.getRandomAdType(getApplicationContext());
        AppLogger.logInfo(TAG, "*** getRandomAd **" + random_ad);
        if (random_ad == 1) {
            LoadGoogleInterstital();
        } else if (random_ad == 2) {
            LoadAdFbInterstitial();
        } else {
            LoadGoogleInterstital();
        }
    }

    /**
     * Shows the progress dialog, then after PROGRESS_DELAY milliseconds (default 1000) shows the
     * cached Google ad if the activity is still in the foreground. If it is in the background, the
     * dialog is dismissed. If the ad was used up in the meantime, a reload is attempted instead,
     * which is still subject to the counter check in LoadGoogleInterstital.
     */
    public void ShowGoogleAdAfterDelay() {
        try {
            if (googleInterstitialAd != null) {
                this.progressDialog.show();
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (googleInterstitialAd != null) {
                            if (LocalBaseActivity.this.showAd_isinfore) {
                                googleInterstitialAd.show(getActivity());
                                // A Google interstitial object can be shown only once, so the slot
                                // and flag are cleared right after show.
                                googleInterstitialAd = null;
                                isInterstitialLoaded = false;
                                return;
                            }
                            progressDialog.dismiss();
                            return;
                        }
                        LoadGoogleInterstital();
                    }
                }, (long) AppUtils.getIntPreference(getActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Same delayed flow for Facebook, except that the ad must report isAdLoaded when the timer
     * fires and the object stays in the field after show; the dialog is closed by the listener's
     * onInterstitialDisplayed.
     */
    public void ShowFBAdAfterDelay() {
        try {
            if (fbInterstitialAd != null) {
                this.progressDialog.show();
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            if (LocalBaseActivity.this.showAd_isinfore) {
                                fbInterstitialAd.show();
                            } else {
                                progressDialog.dismiss();
                            }
                        } else {
                            LoadAdFbInterstitial();
                        }
                    }
                }, (long) AppUtils.getIntPreference(getActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Attaches the full-screen callback only when an ad is cached and the loaded flag is set. The
     * callback clears the slot when the ad shows, closes the progress dialog and resets the
     * fallback marker. On dismissal it hands control back through the listener.
     */
    private void HandleGoogleInters(final Activity activity, final OnAdsListner listner) {
        if (googleInterstitialAd != null) {
            if (isInterstitialLoaded) {
                googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.e("DataHEre", "click");
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        Log.e("DataHEre", "full");
                        // Cleared on show, so a second show attempt finds no ad.
                        googleInterstitialAd = null;


                        if (progressDialog != null && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (isFromFB) {
                            isFromFB = false;
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);

                       googleInterstitialAd = null;
                        Log.e("DataHEre", "here");

                        listner.onAdsDismissed();


                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        Log.e(TAG, "process ******* onAdClosed");
                        googleInterstitialAd = null;
                        // Reports the close with the activity given to this method;
                        // processDirectAd passes its own activity argument.
                        AppUtils.onInterstitialClosed(activity);
                        // The listener is passed on from processDirectAd; when it is present the
                        // caller continues, for example onBackPressed finishes, and a new load is
                        // attempted for next time, again gated by the counters.
                        if (listner != null) {
                            Log.e("DataHEre", "here");
                            listner.onAdsDismissed();
                            LoadGoogleInterstital();
                        }
                    }
                });
            }
        }
    }

    /**
     * Facebook listener used by LoadAdFbInterstitial and processDirectAd. On a load error it shows
     * a cached Google ad as the fallback, marked with isFromFB, or requests a Google load when
     * facebook_ad_ratio is exactly 100. Once the ad is displayed it closes the progress dialog.
     */
    private void HandleFbInters(final Activity activity) {
        if (fbInterstitialAd != null) {
            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    AppLogger.logInfo(TAG, "ProcessDir fb");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "FacebookInterstial processdir onError: ");
                    if (googleInterstitialAd != null) {
                        LocalBaseActivity.this.isFromFB = true;
                        googleInterstitialAd.show(getActivity());
                        googleInterstitialAd = null;
                        isInterstitialLoaded = false;
                        return;
                    } else if (AppUtils.getIntPreference(getActivity(), "facebook_ad_ratio", 0) == 100) {
                        LoadGoogleInterstital();
                        return;
                    } else {
                        return;
                    }
                }

                public void onAdClicked(Ad ad) {

                }

                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (isFromGoogle) {
                        isFromGoogle = false;
                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The activity may be null here when this listener came from
                    // LoadAdFbInterstitial.
                    AppUtils.onInterstitialClosed(activity);
                }
            });
        }
    }

    /**
     * Chooses among three banner paths; the pending poll is removed first so at most one is
     * queued.
     */
    protected void loadAdd() {
        if (AppUtils.isAdsAllowed(getActivity())) {
            this.handler.removeCallbacks(this.waitforloadAD);
            // With reload_ad_view set, the banner is built from a network directly and AdHelper's
            // shared ad is ignored.
            if (AppUtils.getBooleanPreference(getActivity(), "reload_ad_view", false)) {
                loadBannerAd();
            } else if (AdHelper.isAdLoaded(getActivity())) {
                loadBannerAd();
                isAdloaded = true;
                this.handler.removeCallbacks(this.hideUnhideAd);
                this.handler.postDelayed(this.hideUnhideAd, 3000);
            } else {
                isAdloaded = false;
                if (addLayout != null && addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
                AdHelper.loadAdIfIdle(getActivity());
                this.handler.postDelayed(this.waitforloadAD, 10);
            }
        }
    }

    protected void isHideUnhideStop(boolean isHideUnhideStop) {
        this.isHideUnhideStop = isHideUnhideStop;
    }

    /**
     * Runs only when ads are allowed and a container exists.
     */
    protected void loadBannerAd() {
        AppLogger.logInfo(TAG, "loadBannerAd ||");
        if (AppUtils.isAdsAllowed(getActivity()) && this.addLayout != null) {
            try {
                if (AppUtils.getBooleanPreference(getActivity(), "reload_ad_view", false)) {
                    // Leaves a live, loaded Google banner in place instead of reloading it.
                    if (mAdmobAdView != null && isAdloaded) {
                        return;
                    }
                    AppLogger.logInfo(TAG, "loadBannerAd  IN ||");
                    // Same network choice as LoadInterstitialAd; passing true allows one fallback
                    // to the other network if this banner fails.
                    int random_ad = AppUtils.getRandomAdType(getApplicationContext());
                    AppLogger.logInfo(TAG, "*** getRandomAd **" + random_ad);
                    if (random_ad == 1) {
                        loadGoogleBannerAdd(true);
                    } else if (random_ad == 2) {
                        loadFacebookBannerAdd(true);
                    } else {
                        loadGoogleBannerAdd(true);
                    }
                } else {
                    AppLogger.logInfo(TAG, "loadGoogleBannerAdd AddUtils.getAdView Call");
                    // Without reload_ad_view, the container is emptied and given AdHelper's view,
                    // then made visible.
                    this.addLayout.removeAllViews();
                    this.addLayout.setVisibility(View.VISIBLE);
                    this.addLayout.addView(AdHelper.getAdView2(getActivity()));
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * Builds a new Google banner on every call. It looks up R.id.adLayout when no container is set
     * yet, sizes the banner adaptively, starts the request, and puts the view into the container.
     */
    private void loadGoogleBannerAdd(boolean isRetry) {
        AppLogger.logInfo(TAG, "loadGoogleBannerAdd Call||33");
        this.isAdloaded = false;
        // Stored for adGoogleListener, which reads it on failure to decide the fallback.
        this.isRetry = isRetry;
        if (this.addLayout == null) {
            this.addLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean isApi21 = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    isApi21 = true;
                }
                boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                // Software layer on API 21 and Nexus devices
                if (isApi21 || isNexus) {
                    this.addLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
        this.mAdmobAdView = new com.google.android.gms.ads.AdView(getActivity());
        mAdmobAdView.setAdUnitId(AppUtils.getStringPreference(getActivity(), AdPreferenceKeys.BANNER_AD_ID_KEY, ShareUtils.INTERSTITIAL_AD_UNIT));
        // getAdSize returns null when measuring throws; the fixed standard banner size is used
        // then.
        com.google.android.gms.ads.AdSize adsize = getAdSize();
        if (adsize == null) {
            adsize =    com.google.android.gms.ads.AdSize.BANNER;
        }
        mAdmobAdView.setAdSize(adsize);
        // isAdloaded was cleared at the top of this method, so a request is sent and recorded on
        // every call.
        if (mAdmobAdView == null || !isAdloaded) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AppUtils.recordBannerRequest(getActivity());
            mAdmobAdView.loadAd(adRequest);
        }
        mAdmobAdView.setAdListener(adGoogleListener);
        // If no view with the ad layout id was found, the banner is still created and loaded but
        // not attached.
        if (this.addLayout != null) {
            this.addLayout.removeAllViews();
            this.addLayout.addView(this.mAdmobAdView);
            if (this.addLayout.getVisibility() == View.GONE) {
                this.addLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Facebook counterpart of loadGoogleBannerAdd: it finds the container if needed, builds a new
     * view sized for phone or tablet, loads it and attaches it.
     */
    public void loadFacebookBannerAdd(boolean isRetry) {
        try {
            AppLogger.logInfo(TAG, "loadFacebookBannerAdd Call ||");
            this.isAdloaded = false;
            this.isRetry = isRetry;
            if (this.addLayout == null) {
                this.addLayout = (LinearLayout) findViewById(R.id.adLayout);
                try {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.MODEL.toLowerCase().contains("nexus")) {
                        this.addLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
            }
            // The is_tablet boolean resource decides the size; if the resource is missing, the
            // NotFoundException is caught below and no banner is built.
            boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
            AppLogger.logInfo("LocalBaseActivity", "isRetry:|| " + this.isRetry);
            // Tablets always get the 90-dp-high banner. On phones, a first try (retry true) uses
            // BANNER_320_50 and a fallback load uses BANNER_HEIGHT_50.
            if (isRetry) {
                mFbAdView = new AdView(getActivity(), AppUtils.getStringPreference(getActivity(), AdPreferenceKeys.FB_BANNER_AD_ID_KEY, ShareUtils.pendingPath), isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_320_50);
            } else {
                mFbAdView = new AdView(getActivity(), AppUtils.getStringPreference(getActivity(), AdPreferenceKeys.FB_BANNER_AD_ID_KEY, ShareUtils.pendingPath), isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
            }
            mFbAdView.setAdListener(this.adFacebookListener);
            mFbAdView.loadAd();
            if (this.addLayout != null) {
                this.addLayout.removeAllViews();
                this.addLayout.addView(this.mFbAdView);
                if (this.addLayout.getVisibility() == View.GONE) {
                    this.addLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Resources.NotFoundException e2) {
            AppLogger.logException(e2);
        }
    }

    // Adaptive banner width in dp, taken from the ad container once it has been laid out
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Starts from the full screen width in pixels and uses the container's width instead once
        // it has been laid out with a width above 0.
        try {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            int adWidth = outMetrics.widthPixels;
            if (this.addLayout != null) {
                // The container is made visible so that later layouts can give it a real width.
                if (this.addLayout.getVisibility() != View.VISIBLE) {
                    this.addLayout.setVisibility(View.VISIBLE);
                }
                if (this.addLayout.getWidth() > 0) {
                    adWidth = this.addLayout.getWidth();
                }
            }
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // Guards a zero width by going back to the screen width.
            if (adWidth == 0) {
                adWidth = displayMetrics.widthPixels;
            }
            // Converts pixels to dp with the screen density, for example 1080 px at density 2.625
            // gives 411 dp after the int cast.
            return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidth / density));
        } catch (Exception e) {
            // Returning null lets loadGoogleBannerAdd use the standard banner size.
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // All three runnables are removed so none of them runs after the activity is gone.
            this.handler.removeCallbacks(this.startLoadAdd);
            this.handler.removeCallbacks(this.waitforloadAD);
            this.handler.removeCallbacks(this.hideUnhideAd);
            Log.e(TAG, "Desttoy");
            if (this.mAdmobAdView != null) {
                this.mAdmobAdView.destroy();
                this.mAdmobAdView = null;
            }
            if (this.mFbAdView != null) {
                this.mFbAdView.destroy();
                this.mFbAdView = null;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // Outside the try, so the shared Facebook interstitial is destroyed even when the banner
        // cleanup throws.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Order matters: processAd advances the counters and may start a load, rotateAd may start
        // a banner cycle, and processDirectAd either shows an interstitial or calls the listener,
        // which finishes the activity. When a Google ad is shown, finish happens only after it is
        // dismissed.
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
    protected void onPause() {
        super.onPause();
        // Cleared first so any delayed show that fires during or after the pause dismisses the
        // dialog instead of showing an ad.
        showAd_isinfore = false;
        try {
            if (AdHelper.hasAd(getActivity()) && AdHelper.isAdLoaded(getActivity())) {
                AdHelper.pauseAd(getActivity());
            }
            if (this.mAdmobAdView != null) {
                this.mAdmobAdView.pause();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before banner loading restarts, so delayed interstitial shows may run again.
        showAd_isinfore = true;
        AppLogger.logInfo(TAG, "LocalBaseActivity :: onResume");
        Log.e(TAG, "0");
        try {
            // Banner loading restarts through startLoadAdd only when AdHelper already holds a
            // loaded ad.
            if (AdHelper.hasAd(getActivity()) && AdHelper.isAdLoaded(getActivity())) {
                AdHelper.resumeAd(getActivity());
                Log.e(TAG, "1");
                startLoadAdd(R.id.adLayout);
            }
            if (this.mAdmobAdView != null) {
                Log.e(TAG, "2");
                this.mAdmobAdView.resume();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    protected void onStart() {
        try {
            // Registration happens before super.onStart, and unregistration in onStop happens
            // before super.onStop.
            LifecycleManager.getInstance(this).register(this);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            LifecycleManager.getInstance(this).unregister(this);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        super.onStop();
    }

    /**
     * Runs only when ads are allowed and enabled and a Google interstitial is cached. It attaches
     * fresh callbacks to both the Google and Facebook interstitials, then picks a network,
     * preferring the one getRandomAdType names. It shows that ad at once or after the progress
     * delay, or starts a new load when neither network is ready.
     */
    public void onDownloadInterstitalAD(final Activity activity) {
        try {

            if (!AppUtils.isAdsAllowed(getActivity())) {
                return;
            } else if (AppUtils.isAdDisabled(activity)) {
                return;
            } else if (googleInterstitialAd != null) {
                googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        googleInterstitialAd = null;
                        AppLogger.logInfo(TAG, "onAdOpened");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (isFromFB) {
                            isFromFB = false;
                        }
                    }

                    // When the Google ad cannot be shown, a Facebook ad that is already loaded
                    // takes its place, marked with isFromGoogle.
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.e(TAG, "LoadGoogleInterstital: fail to load ");
                        googleInterstitialAd = null;
                        isInterstitialLoaded = false;
                        if (!isInterstitialLoaded) {
                            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                                isFromGoogle = true;
                                fbInterstitialAd.show();
                            }
                        } else {
                            googleInterstitialAd.show(LocalBaseActivity.this.getActivity());
                            googleInterstitialAd = null;
                            isInterstitialLoaded = false;
                        }


                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AppLogger.logInfo(TAG, "onAdClosed");
                        googleInterstitialAd = null;
                        AppUtils.onInterstitialClosed(activity);
                    }
                });
                fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                    public void onAdClicked(Ad ad) {
                    }

                    public void onAdLoaded(Ad ad) {
                    }

                    // A Facebook error shows the cached Google ad only when Facebook was not
                    // itself the fallback for Google, which stops the two networks from handing
                    // off to each other in a loop.
                    public void onError(Ad ad, AdError adError) {
                        if (!isFromGoogle) {
                            isFromFB = true;
                            if (googleInterstitialAd != null) {
                                googleInterstitialAd.show(LocalBaseActivity.this.getActivity());
                                googleInterstitialAd = null;
                                isInterstitialLoaded = false;
                            }
                        }
                    }

                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (isFromGoogle) {
                            isFromGoogle = false;
                        }
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // After a Facebook ad closes, the next interstitial is requested.
                        AppUtils.onInterstitialClosed(activity);
                        LoadInterstitialAd();
                    }
                });
                AppLogger.logInfo(TAG, "*** DISABLE_AD **" + AppUtils.isAdDisabled(activity));
                if (!AppUtils.isAdDisabled(activity)) {
                    int random_ad = AppUtils.getRandomAdType(getApplicationContext());
                    // Snapshot of both networks' readiness, taken before the choice below; the
                    // show calls read these values.
                    boolean isGoogleAdLoaded = isInterstitialLoaded ? true : false;
                    boolean isFacebookAdLoaded = fbInterstitialAd.isAdLoaded() ? true : false;

                    boolean isShowGoogle = false;
                    boolean isAdLoaded = false;

                    AppLogger.logInfo(TAG, "*** getRandomAd **" + random_ad);
                    // Preference order by random type: 1 picks Google then Facebook, 2 picks
                    // Facebook then Google, and any other value picks Google then Facebook. For
                    // example, type 2 with Facebook not ready but Google ready shows Google.
                    if (random_ad == 1) {
                        if (isInterstitialLoaded) {
                            isAdLoaded = true;
                            isShowGoogle = true;
                        } else if (fbInterstitialAd.isAdLoaded()) {
                            isAdLoaded = true;
                            isShowGoogle = false;
                        } else {
                            isAdLoaded = false;
                            isShowGoogle = false;
                        }
                    } else if (random_ad == 2) {
                        if (fbInterstitialAd.isAdLoaded()) {
                            isAdLoaded = true;
                            isShowGoogle = false;
                        } else if (isInterstitialLoaded) {
                            isAdLoaded = true;
                            isShowGoogle = true;
                        } else {
                            // With nothing ready, isShowGoogle does not matter, because isAdLoaded
                            // false sends control to the reload below.
                            isAdLoaded = false;
                            isShowGoogle = true;
                        }
                    } else if (isInterstitialLoaded) {
                        isAdLoaded = true;
                        isShowGoogle = true;
                    } else if (fbInterstitialAd.isAdLoaded()) {
                        isAdLoaded = true;
                        isShowGoogle = false;
                    } else {
                        isAdLoaded = false;
                        isShowGoogle = false;
                    }
                    AppLogger.logInfo(TAG, "*******************************************************");
                    AppLogger.logInfo(TAG, "*** isAdLoaded : " + isAdLoaded);
                    AppLogger.logInfo(TAG, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                    AppLogger.logInfo(TAG, "*** isFacebookAdLoaded : " + isFacebookAdLoaded);
                    AppLogger.logInfo(TAG, "*** isShowGoogle: " + isShowGoogle);
                    AppLogger.logInfo(TAG, "*******************************************************");
                    if (isAdLoaded) {
                        // With show_progress set, a new dialog is built first because the delayed
                        // show methods call show on that field.
                        if (AppUtils.getBooleanPreference(activity, "show_progress", false)) {
                            this.progressDialog = initProgressDialog();
                            if (isShowGoogle) {
                                if (isInterstitialLoaded) {
                                    ShowGoogleAdAfterDelay();
                                }
                            } else if (isFacebookAdLoaded) {
                                ShowFBAdAfterDelay();
                            }
                        } else if (isShowGoogle) {
                            if (isInterstitialLoaded) {
                                AppLogger.logInfo(TAG, "isGoogleAdLoaded");
                                googleInterstitialAd.show(getActivity());
                                googleInterstitialAd = null;
                                isInterstitialLoaded = false;
                            }
                        } else if (isFacebookAdLoaded) {
                            fbInterstitialAd.show();
                        }
                    } else {
                        LoadInterstitialAd();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Reads the rotation-stop flag, finds the container by the given id if none is set, and tries
     * a software layer on the affected devices. It then either schedules startLoadAdd or removes
     * the ad.
     */
    public void startLoadAdd(int layoutId) {
        isHideUnhideStop(AppUtils.getBooleanPreference(getActivity(), "rotate_data", false));
        if (this.addLayout == null) {
            this.addLayout = (LinearLayout) findViewById(layoutId);
            try {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.MODEL.toLowerCase().contains("nexus")) {
                    this.addLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
        try {
            if (AppUtils.isProgressAdEnabled(getActivity()) && !AppUtils.isAccountDisabled(getActivity()) && !AppUtils.isAdDisabled(getActivity()) && AppUtils.isAdsAllowed(getActivity())) {
                // Removing before posting means repeated calls within 10 ms collapse into a single
                // load.
                this.handler.removeCallbacks(this.startLoadAdd);
                this.handler.postDelayed(this.startLoadAdd, 10);
            } else {
                removeAd();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Cancels all pending runnables, then empties and hides the container. It calls
     * AdHelper.registerAd when AdHelper has a loaded ad, clears isAdloaded and destroys the Google
     * banner. The inner try keeps a failure there from skipping nothing already done above.
     */
    public void removeAd() {
        try {
            this.handler.removeCallbacks(this.startLoadAdd);
            this.handler.removeCallbacks(this.waitforloadAD);
            this.handler.removeCallbacks(this.hideUnhideAd);
            if (this.addLayout != null) {
                this.addLayout.removeAllViews();
                if (this.addLayout.getVisibility() == View.VISIBLE) {
                    this.addLayout.setVisibility(View.GONE);
                }
            }
            try {
                if (AdHelper.hasAd(getActivity()) && AdHelper.isAdLoaded(getActivity())) {
                    AdHelper.registerAd(getActivity());
                }
                this.isAdloaded = false;
                if (this.mAdmobAdView != null) {
                    this.mAdmobAdView.destroy();
                    this.mAdmobAdView = null;
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        } catch (Exception e2) {
            AppLogger.logException(e2);
        }
    }

    /**
     * Cancels pending runnables. Only when reload_ad_view is false, it also empties the container
     * and hides it: GONE frees its layout space, while INVISIBLE keeps the space so the screen
     * does not shift.
     */
    public void clearAdView(boolean hideCompletely) {
        try {
            this.handler.removeCallbacks(this.startLoadAdd);
            this.handler.removeCallbacks(this.waitforloadAD);
            this.handler.removeCallbacks(this.hideUnhideAd);
            if (!AppUtils.getBooleanPreference(getActivity(), "reload_ad_view", false) && this.addLayout != null) {
                this.addLayout.removeAllViews();
                if (this.addLayout.getVisibility() == View.VISIBLE) {
                    this.addLayout.setVisibility(hideCompletely ? View.GONE : View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Acts only when a container exists and a banner has loaded. AppUtils refreshes its rotation
     * data and must allow a rotation ad; then isHide is reset to false and hideUnhideAd is posted
     * immediately, so its first run hides the banner unless rotation is stopped.
     */
    public void rotateAd() {
        try {
            AppLogger.logInfo(TAG, "rotateAd Call");
            if (this.addLayout != null && this.isAdloaded) {
                AppLogger.logInfo(TAG, "rotateAd Call with add loaded");
                AppUtils.refreshRotateData(getActivity());
                if (AppUtils.canShowRotateAd(getActivity())) {
                    isHideUnhideStop(AppUtils.getBooleanPreference(getActivity(), "rotate_data", false));
                    AppLogger.logInfo(TAG, "canShowRotateAd Now");
                    this.isHide = false;
                    this.handler.removeCallbacks(this.hideUnhideAd);
                    this.handler.post(this.hideUnhideAd);
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * The local isAdloaded hides the banner field of the same name; it only records whether an
     * interstitial is ready. The whole show flow runs only when a Google interstitial is cached;
     * every other path calls the listener right away.
     */
    public void processDirectAd(final Activity activity, final OnAdsListner listner) {
        boolean isShowGoogle = false;
        boolean isAdloaded = false;
        try {
            if ((AppUtils.isAdsAllowed(getActivity())) && !AppUtils.isAdDisabled(activity)) {
                AppLogger.logInfo(TAG, "ProcessDir");
                if (googleInterstitialAd != null) {
                    isDisplayed = true;
                    if (googleInterstitialAd != null) {
                        if (googleInterstitialAd != null) {
                            AppLogger.logInfo(TAG, "processDirectAd: googleInterstial is not null....");
                            // Attaches the Google full-screen callback with this listener, so
                            // dismissing the ad continues the caller's flow.
                            HandleGoogleInters(activity, listner);
                        } else {
                            AppLogger.logInfo(TAG, "processDirectAd: googleInterstial is null....");
                            LoadGoogleInterstital();
                        }
                    } else if (fbInterstitialAd != null) {
                        AppLogger.logInfo(TAG, "processDirectAd: FaceboookInterstial is not null....");
                        HandleFbInters(activity);
                    } else {
                        AppLogger.logInfo(TAG, "processDirectAd: FaceboookInterstial is null....");
                        LoadAdFbInterstitial();
                    }
                    // With DISABLE_AD_KEY set, the listener is called and no ad is shown.
                    if (!AppUtils.getBooleanPreference(activity, AdPreferenceKeys.DISABLE_AD_KEY, false)) {
                        boolean isGoogleAdLoaded = googleInterstitialAd != null ? true : false;
                        boolean isFacebookAdLoaded = fbInterstitialAd != null ? fbInterstitialAd.isAdLoaded() : false;
                        if (isGoogleAdLoaded) {
                            isAdloaded = true;
                            isShowGoogle = true;
                        } else if (isFacebookAdLoaded) {
                            isAdloaded = true;
                            isShowGoogle = false;
                        } else {
                            isAdloaded = false;
                            isShowGoogle = false;
                        }
                        AppLogger.logInfo(TAG, "*******************************************************");
                        AppLogger.logInfo(TAG, "*** isAdLoaded : " + isAdloaded);
                        AppLogger.logInfo(TAG, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                        AppLogger.logInfo(TAG, "*** isFacebookAdLoaded : " + isFacebookAdLoaded);
                        AppLogger.logInfo(TAG, "*** isShowGoogle: " + isShowGoogle);
                        AppLogger.logInfo(TAG, "*******************************************************");
                        if (isAdloaded) {
                            AppLogger.logInfo("LocalBaseActivity", "counter: " + AppUtils.getIntPreference(activity, "ad_counter_progress", 0) + "");
                            AppLogger.logInfo("LocalBaseActivity", "PROGRESS_AD_COUNT: " + AppUtils.getIntPreference(activity, "progress_ad_count", 1) + "");
                            // Counter gate: when progress_ad_count is at least
                            // ad_counter_progress, the listener runs at once and no ad is shown.
                            // For example, 5 and 3 skips the ad, while 2 and 3 goes on to show it.
                            if (AppUtils.getIntPreference(activity, "progress_ad_count", 1) >= AppUtils.getIntPreference(activity, "ad_counter_progress", 0)) {
                                listner.onAdsDismissed();
                            } else if (AppUtils.getBooleanPreference(activity, "show_progress", false)) {
                                this.progressDialog = initProgressDialog();
                                if (isShowGoogle) {
                                    if (isGoogleAdLoaded) {
                                        ShowGoogleAdAfterDelay();
                                        return;
                                    }
                                    return;
                                } else if (isFacebookAdLoaded) {
                                    ShowFBAdAfterDelay();
                                    return;
                                } else {
                                    return;
                                }
                            } else if (isShowGoogle) {
                                if (isGoogleAdLoaded) {
                                    AppLogger.logInfo(TAG, "isGoogleAdLoaded");
                                    // Direct show; the listener is called later from the callback
                                    // attached by HandleGoogleInters.
                                    googleInterstitialAd.show(getActivity());
                                    googleInterstitialAd = null;
                                    isInterstitialLoaded = false;
                                    return;
                                }
                                return;
                            } else if (isFacebookAdLoaded) {
                                fbInterstitialAd.show();
                                return;
                            } else {
                                return;
                            }
                        } else {
                            // Nothing ready: a load starts for next time and the caller continues
                            // at once.
                            LoadInterstitialAd();
                            listner.onAdsDismissed();
                        }
                    } else {
                        listner.onAdsDismissed();
                    }
                } else {
                    listner.onAdsDismissed();
                }
            } else {
                listner.onAdsDismissed();
            }
            // The fade transition is applied only on paths that reach here; every show path
            // returns earlier.
            getActivity().overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } catch (Exception e) {
            AppLogger.logException(e);
        }

    }

    /**
     * When progress ads and ads are enabled, it increments both stored counters through AppUtils.
     * It then requests an interstitial when the counters are equal, the same test
     * LoadGoogleInterstital applies.
     */
    public void processAd() {
        try {
            if (AppUtils.isProgressAdEnabled(getActivity()) && !AppUtils.isAccountDisabled(getActivity()) && !AppUtils.isAdDisabled(getActivity()) && AppUtils.isAdsAllowed(getActivity())) {
                AppUtils.incrementProgressCount(getActivity());
                AppUtils.incrementAdCounter(getActivity());
                if (AppUtils.getIntPreference(this, "progress_ad_count", 1) == AppUtils.getIntPreference(this, "ad_counter_progress", 0)) {
                    LoadInterstitialAd();
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * true shows the material progress dialog, created once and reused. It is tinted with the
     * APP_COLOR_THEME preference, which defaults to #212121. false closes the dialog if one
     * exists.
     */
    public void setProgress(boolean b) {
        if (b) {
            try {
                if (materialProgressDialog == null) {
                    materialProgressDialog = new MaterialProgressDialog(getActivity());
                }
                // Color.parseColor throws on a string it cannot parse; the catch below reports
                // that instead of crashing.
                materialProgressDialog.setLoaderColor(Color.parseColor(AppUtils.getStringPreference(getActivity(), "APP_COLOR_THEME", "#212121")));
                materialProgressDialog.run();
            } catch (Exception e) {
                // Failures are reported through AppLogger, and the nested catch reports a second
                // time if the first report throws.
                try {
                    AppLogger.sendExceptionReport(getActivity(), TAG, e);
                } catch (Exception e1) {
                    AppLogger.sendExceptionReport(getActivity(), TAG, e1);
                }
            }
        } else {
            try {
                if (materialProgressDialog != null) {
                    materialProgressDialog.ClosePD();
                }
            } catch (Exception e2) {
                try {
                    AppLogger.sendExceptionReport(getActivity(), TAG, e2);
                } catch (Exception e3) {
                    AppLogger.sendExceptionReport(getActivity(), TAG, e3);
                }
            }
        }
    }
}

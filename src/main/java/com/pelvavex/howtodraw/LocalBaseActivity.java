/*
 * Manages banner and interstitial ads and storage permission checks for the activities that extend
 * it. initAdLayout finds the banner container and, for eligible online users, posts
 * adCheckRunnable; refreshAd then either polls the AdUtils ad every 1.5 s until it loads, or,
 * under the "reload_ad_view" preference, builds a Google banner that falls back to one retry and
 * then a Facebook banner. Runnables on one handler and the flags adLoaded, adVisible and rotating
 * coordinate banner visibility, while the lifecycle methods pause, resume and tear that work down.
 * Interstitials take one of two paths chosen by "direct_position": startActivityWithAd shows a
 * static preloaded ad before launching an intent, while checkInterstitial and showInterstitialAd
 * load and show a per-instance ad behind an optional wait dialog.
 */
package com.pelvavex.howtodraw;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.fashion.tattoo.designs.with.names.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvavex.photosuit.analytics.AnalyticsHelper;
import com.pelvavex.photosuit.permission.PermissionHelper;
import com.pelvavex.photosuit.utils.AdConfig;
import com.pelvavex.photosuit.utils.AdUtils;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.LogUtils;

public class LocalBaseActivity extends AppCompatActivity{

    /**
     * Tag passed to every LogUtils.logDebug call here; it is public and non-final, so a subclass
     * can replace it to tell its own log lines apart.
     */
    public String logTag = "LocalBaseActivity";

    /**
     * Used only by requestStoragePermission, once the system no longer shows its own permission
     * prompt.
     */
    public PermissionHelper permissionHelper = new PermissionHelper();

    /**
     * Every ad, analytics, preference and permission call in this class takes its context from
     * this method, so an override redirects all of them at once.
     */
    public   FragmentActivity getActivityContext() {
        return this;
    }
    /**
     * Created lazily by toggleProgressDialog and set back to null when dismissed, so the next show
     * builds a fresh dialog with the current preferences.
     */
    private ProgressDialog progressDialog;
    /**
     * True only between onResume and onPause; the interstitial load listener checks it so an ad
     * that arrives after the screen has left the foreground is not shown.
     */
    private boolean isResumedForAds = false;
    /**
     * Created with the activity, so it is bound to the main thread's looper; every runnable posted
     * here runs on the UI thread and can touch adLayout.
     */
    public Handler handler = new Handler();

//Interstitial Add Code
    protected InterstitialAd interstitialAd;
    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the ad calls so a pending interstitial load that completes right after resume
        // can be shown.
        isResumedForAds = true;
        try {
            // The shared AdUtils ad is resumed only when it is both initialized and loaded; the
            // Google banner is resumed separately whenever one exists.
            if (AdUtils.isInitialized(getActivityContext()) && AdUtils.isAdLoaded(getActivityContext()))
                AdUtils.resumeAd(getActivityContext());
            if (googleAdView != null)
                googleAdView.resume();
        } catch (Exception e) {
            LogUtils.logException(e);
        }

    }

    @Override
    protected void onPause() {
        // Cleared first so an interstitial that finishes loading during the pause is held back;
        // both ad pauses run before super.onPause.
        isResumedForAds = false;
        try {
            if (AdUtils.isInitialized(getActivityContext()) && AdUtils.isAdLoaded(getActivityContext())) {
                AdUtils.pauseAd(getActivityContext());
            }
            if (googleAdView != null)
                googleAdView.pause();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        super.onPause();
    }


    /**
     * Current Google banner; set to null after each destroy, so null means no live Google view.
     */
    private AdView googleAdView;
    /**
     * Static, so one preloaded interstitial is shared by every instance of this class and carries
     * over from one screen to the next; preloadGoogleInterstitial replaces it and a load failure
     * may clear it.
     */
    private static InterstitialAd preloadedInterstitialAd;
    /**
     * Current Facebook banner; destroyed and cleared on its load error and in onDestroy.
     */
    private com.facebook.ads.AdView facebookAdView;

    /**
     * Shared by both banner listeners and only ever set to true, so each activity instance gets
     * one retry in total. Trace: Google fails and retries with the fixed BANNER size; Google fails
     * again and a Facebook banner loads with the non-retry size; a Facebook failure then finds the
     * flag already set and hides the container instead of retrying.
     */
    private boolean bannerRetried = false;
    /**
     * Listener on every Google banner built by loadGoogleBannerAd; it records the loaded state in
     * adLoaded and drives the fallback chain when a load fails.
     */
    private AdListener adMobListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            try {
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Banner Failed To ReceiveAd");
                adLoaded = false;
                // The failed view is destroyed before any replacement is built, so only one Google
                // banner exists at a time.
                if (googleAdView != null) {
                    googleAdView.destroy();
                    googleAdView = null;
                }

                if (bannerRetried == false) {
                    //first time
                    AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Banner Add Retry");
                    bannerRetried = true;
                    // The retry passes true, which selects the fixed BANNER size instead of
                    // SMART_BANNER.
                    loadGoogleBannerAd(true);
                } else {
                    // The Facebook fallback runs only when a container exists; without one the
                    // chain stops here.
                    if (adLayout != null) {
                        adLayout.removeAllViews();
                        loadFacebookBannerAd(false);
                    }
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                adLoaded = true;
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Banner Add Displayed");
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            try {
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Banner Add Clicked");
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    };

    /**
     * Listener on every Facebook banner; it mirrors the Google listener, but its final failure
     * hides the container rather than trying another network.
     */
    com.facebook.ads.AdListener facebookAdListener = new com.facebook.ads.AdListener() {
        @Override
        public void onError(Ad ad, AdError error) {
            try {
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Facebook", "Banner Failed To ReceiveAd");
                adLoaded = false;
                if (facebookAdView != null) {
                    facebookAdView.destroy();
                    facebookAdView = null;
                }


                if (bannerRetried == false) {
                    //first time
                    AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Facebook", "Banner Add Retry");
                    bannerRetried = true;
                    // Reached only when no earlier Google failure used up the retry, for example
                    // when loadFacebookBannerAd was called directly; true selects the phone size
                    // BANNER_320_50.
                    loadFacebookBannerAd(true);
                } else {
                    if (adLayout != null) {
                        adLayout.removeAllViews();
                        // GONE rather than INVISIBLE, so the empty container gives its space back
                        // to the layout.
                        if (adLayout.getVisibility() == View.VISIBLE) {
                            adLayout.setVisibility(View.GONE);
                        }
                    }
                }


            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                adLoaded = true;
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Facebook", "Banner Add Displayed");
            } catch (Exception e) {
                LogUtils.logException(e);
            }

        }

        @Override
        public void onAdClicked(Ad ad) {
            try {
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Facebook", "Banner Add Clicked");
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    };


    /**
     * Posted 1.5 s after initAdLayout; it runs one refresh if the device is online at that moment.
     */
    protected Runnable adCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getActivityContext())) {
                refreshAd();
            }
        }
    };

    /**
     * Reposted by refreshAd every 1.5 s while the AdUtils ad is still loading, forming a poll that
     * ends once the ad loads, the network drops, or hideAdLayout, stopAds or onDestroy removes it.
     */
    protected Runnable reloadAdRunnable = new Runnable() {
        @Override
        public void run() {
            refreshAd();
        }
    };

    /**
     * Container for banners; looked up lazily by initAdLayout or by either banner loader,
     * whichever runs first, and not looked up again once set.
     */
    protected LinearLayout adLayout;
    /**
     * True once a banner or the AdUtils ad has loaded; it gates rotateAd and tells showAdView
     * whether a new Google banner is needed.
     */
    protected boolean adLoaded = false;
    /**
     * Phase flag for rotateRunnable when not rotating: false means the next run hides the banner,
     * true means it shows it again.
     */
    protected boolean adVisible = true;
    /**
     * Read from the "rotate_data" preference in initAdLayout and rotateAd; it selects which branch
     * rotateRunnable takes.
     */
    protected boolean rotating = false;

    /**
     * In rotating mode each run just makes sure the banner is visible. Otherwise it is a two-step
     * toggle: with adVisible false it hides the banner, flips the flag and reposts itself for 3000
     * ms; the next run finds the flag true, shows the banner again and stops. So a call from
     * rotateAd hides the banner for about three seconds.
     */
    protected Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (rotating) {
                adVisible = false;
                if (adLayout != null && adLayout.getVisibility() == View.GONE) {

                    adLayout.setVisibility(View.VISIBLE);

                }
            } else {
                if (adVisible == false) {
                    adVisible = true;
                    if (adLayout != null && adLayout.getVisibility() == View.VISIBLE) {
                        adLayout.setVisibility(View.GONE);
                    }

                    handler.postDelayed(rotateRunnable, 3000);
                } else {
                    adVisible = false;
                    if (adLayout != null && adLayout.getVisibility() == View.GONE) {
                        adLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Does nothing when offline or when no container has been found yet.
     */
    protected void showAdView() {
        if (AppUtils.isNetworkAvailable(getActivityContext())) {
            if (adLayout != null) {
                try {
                    // "reload_ad_view" chooses between a Google banner owned by this class and the
                    // view supplied by AdUtils; under it an existing banner is kept unless its
                    // last load failed.
                    if (AppUtils.getBooleanPreference(getActivityContext(), "reload_ad_view", false)) {
                        if (googleAdView == null || adLoaded == false) {
                            loadGoogleBannerAd(false);
                        }
                    } else {
                        LogUtils.logDebug(logTag, "AddUtils.getAdView Call");
                        // The container is emptied first so only one banner view sits in it; it is
                        // then made visible, because refreshAd may have hidden it while loading.
                        adLayout.removeAllViews();
                        adLayout.setVisibility(View.VISIBLE);
                        adLayout.addView(AdUtils.getAdView(getActivityContext()));
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
        }
    }

    /**
     * addFreshTracker is true only on the failure retry, giving the fixed BANNER size; false gives
     * SMART_BANNER.
     */
    private void loadGoogleBannerAd(boolean addFreshTracker) {
        LogUtils.logDebug(logTag, "loadGoogleBannerAdd Call");
        adLoaded = false;
        // This lookup uses the fixed R.id.adLayout rather than the id passed to initAdLayout.
        if (adLayout == null) {
            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean multipleDisplayLayoutIssue = false, nexusIssue = false;
                // Software layering applies only on exactly Lollipop or on a model whose name
                // contains "nexus" in any case; initAdLayout uses Lollipop and above instead.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    multipleDisplayLayoutIssue = true;
                }
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    nexusIssue = true;
                }
                if (multipleDisplayLayoutIssue || nexusIssue) {
                    adLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        // A new view is built on each call and replaces the field.
        googleAdView = new AdView(getActivityContext());

        googleAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        if (addFreshTracker) {
            googleAdView.setAdSize(AdSize.BANNER);
        } else {
            googleAdView.setAdSize(AdSize.SMART_BANNER);
        }
        googleAdView.setAdListener(adMobListener);


        // The three AdConfig ids are registered as test devices, so those devices receive test ads
        // for this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdConfig.firstTestDevice)
                .addTestDevice(AdConfig.secondTestDevice)
                .addTestDevice(AdConfig.thirdTestDevice)
                .build();

        googleAdView.loadAd(adRequest);


        // The view goes into the container right away, before its load completes; the listener
        // later decides whether it stays.
        if (adLayout != null) {
            adLayout.removeAllViews();
            adLayout.addView(googleAdView);

            if (adLayout.getVisibility() == View.GONE) {
                adLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * enableAd true, used by the retry path, picks BANNER_320_50 on phones and false picks
     * BANNER_HEIGHT_50; tablets get BANNER_HEIGHT_90 either way.
     */
    public void loadFacebookBannerAd(boolean enableAd) {
        LogUtils.logDebug(logTag, "loadFacebookBannerAdd Call");
        adLoaded = false;
        if (adLayout == null) {
            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean multipleDisplayLayoutIssue = false, nexusIssue = false;
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    multipleDisplayLayoutIssue = true;
                }
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    nexusIssue = true;
                }
                if (multipleDisplayLayoutIssue || nexusIssue) {
                    adLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        // Device class comes from the R.bool.is_tablet resource, so it follows whatever resource
        // qualifiers define it.
        boolean isForTabletAdd = getResources().getBoolean(R.bool.is_tablet);
        if (enableAd) {
            facebookAdView = new com.facebook.ads.AdView(getActivityContext(), "YOUR_FACEBOOK_PLACEMENT_ID", isForTabletAdd ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_320_50);
        } else {
            facebookAdView = new com.facebook.ads.AdView(getActivityContext(), "YOUR_FACEBOOK_PLACEMENT_ID", isForTabletAdd ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        }
        facebookAdView.setAdListener(facebookAdListener);
        facebookAdView.loadAd();


        if (adLayout != null) {
            adLayout.removeAllViews();
            adLayout.addView(facebookAdView);
            if (adLayout.getVisibility() == View.GONE) {
                adLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Needs the content view set first; otherwise findViewById returns null and the banner code
     * has no container to fill.
     */
    public void initAdLayout(int layoutId) {
        // The rotation mode is reread from preferences each time the layout is initialised.
        setRotating(AppUtils.getBooleanPreference(getActivityContext(), "rotate_data", false));
        if (adLayout == null) {
            adLayout = (LinearLayout) findViewById(layoutId);
            try {
                boolean multipleDisplayLayoutIssue = false, nexusIssue = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    multipleDisplayLayoutIssue = true;
                }
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    nexusIssue = true;
                }
                if (multipleDisplayLayoutIssue || nexusIssue) {
                    adLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        try {
            if (AppUtils.isAdEnabled(getActivityContext())) {
                if (!AppUtils.isPremiumUser(getActivityContext()) && !AppUtils.isAdFreeUser(getActivityContext()) && AppUtils.isNetworkAvailable(getActivityContext())) {
                    // Removing before posting keeps repeated calls from queueing more than one
                    // check.
                    handler.removeCallbacks(adCheckRunnable);
                    handler.postDelayed(adCheckRunnable, 1500);
                } else {
                    // Users who are premium, ad-free or offline get all ad work cancelled and the
                    // container hidden.
                    stopAds();
                }
            } else {
                stopAds();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Under "reload_ad_view" it defers to showAdView; otherwise it shows the AdUtils ad once
     * loaded, or hides the container and polls until it is.
     */
    protected void refreshAd() {
        if (AppUtils.isNetworkAvailable(getActivityContext())) {
            // Cancels a queued poll so this call and a pending one do not both run.
            handler.removeCallbacks(reloadAdRunnable);
            if (AppUtils.getBooleanPreference(getActivityContext(), "reload_ad_view", false)) {
                showAdView();
            } else {
                if (AdUtils.isAdLoaded(getActivityContext())) {
                    showAdView();
                    adLoaded = true;
                    handler.removeCallbacks(rotateRunnable);
                    // Once loaded, rotateRunnable is scheduled 3 s later; with rotating false and
                    // adVisible at its default of true, that run just makes sure the banner is
                    // shown.
                    handler.postDelayed(rotateRunnable, 3000);
                } else {
                    adLoaded = false;
                    // The container is hidden while the AdUtils ad is still loading, so no empty
                    // space shows.
                    if (adLayout != null && adLayout.getVisibility() == View.VISIBLE) {
                        adLayout.setVisibility(View.GONE);
                    }

                    AdUtils.loadAd(getActivityContext());
                    // Each pass asks AdUtils to load again and checks 1.5 s later; an ad that
                    // takes 4 s to load is first seen at about the 4.5 s pass.
                    handler.postDelayed(reloadAdRunnable, 1500);
                }
            }
        }
    }

    protected void setRotating(boolean enableRotate) {
        this.rotating = enableRotate;
    }

    /**
     * Needs a container and a loaded banner; every such call is counted, and only calls that
     * AppUtils.canShowRotateAd approves start a toggle.
     */
    public void rotateAd() {
        try {
            LogUtils.logDebug(logTag, "rotateAd Call");
            if (adLayout != null && adLoaded) {
                LogUtils.logDebug(logTag, "rotateAd Call with add loaded");
                AppUtils.incrementRotateCount(getActivityContext());
                if (AppUtils.canShowRotateAd(getActivityContext())) {
                    setRotating(AppUtils.getBooleanPreference(getActivityContext(), "rotate_data", false));
                    LogUtils.logDebug(logTag, "canShowRotateAd Now");
                    // Setting adVisible to false makes the next non-rotating run hide the banner
                    // first.
                    adVisible = false;
                    // Removing before posting keeps at most one toggle sequence in the queue.
                    handler.removeCallbacks(rotateRunnable);
                    handler.post(rotateRunnable);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * hideCompletely true collapses the container with GONE; false uses INVISIBLE, so it keeps its
     * space and the rest of the layout does not shift.
     */
    public void hideAdLayout(boolean hideCompletely) {
        try {
            // All three runnables are cancelled first so no pending refresh or rotation makes the
            // banner reappear.
            handler.removeCallbacks(adCheckRunnable);
            handler.removeCallbacks(reloadAdRunnable);
            handler.removeCallbacks(rotateRunnable);
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        try {
            // Under "reload_ad_view" the banner view is left in place; only the scheduled work
            // stops.
            if (!AppUtils.getBooleanPreference(getActivityContext(), "reload_ad_view", false)) {
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    if (hideCompletely) {
                        if (adLayout.getVisibility() == View.VISIBLE) {
                            adLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (adLayout.getVisibility() == View.VISIBLE) {
                            adLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Goes further than hideAdLayout: besides cancelling work and hiding the container, it
     * destroys the AdUtils ad and the Google banner and resets adLoaded; initAdLayout can start
     * the cycle again afterwards.
     */
    public void stopAds() {
        try {
            handler.removeCallbacks(adCheckRunnable);
            handler.removeCallbacks(reloadAdRunnable);
            handler.removeCallbacks(rotateRunnable);
            if (adLayout != null) {
                adLayout.removeAllViews();
                if (adLayout.getVisibility() == View.VISIBLE) {
                    adLayout.setVisibility(View.GONE);
                }
            }
            try {
                if (AdUtils.isInitialized(getActivityContext())) {
                    if (AdUtils.isAdLoaded(getActivityContext())) {
                        AdUtils.destroyAd(getActivityContext());
                    }
                }
                adLoaded = false;
                if (googleAdView != null) {
                    googleAdView.destroy();
                    googleAdView = null;
                }

            } catch (Exception e) {
                LogUtils.logException(e);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }


    @Override
    protected void onDestroy() {
        try {
            // Runnables are removed first because the handler would otherwise still run them,
            // holding this activity, after it is gone.
            handler.removeCallbacks(adCheckRunnable);
            handler.removeCallbacks(reloadAdRunnable);
            handler.removeCallbacks(rotateRunnable);
            if (googleAdView != null) {
                googleAdView.destroy();
                googleAdView = null;
            }
            if (facebookAdView != null) {
                facebookAdView.destroy();
                facebookAdView = null;
            }
            // Dismisses a dialog that is still showing so it is not left attached to a finished
            // window.
            toggleProgressDialog(false);


        } catch (Exception e) {
            LogUtils.logException(e);
        }
        super.onDestroy();
    }

    /**
     * With "show_progress" set this skips its own eligibility checks, though showInterstitialAd
     * runs its own. Otherwise an interstitial is attempted here only when "direct_position"
     * (default 5) is 0; any other value leaves interstitials to startActivityWithAd.
     */
    public void checkInterstitial() {
        if (AppUtils.getBooleanPreference(getActivityContext(), "show_progress", false)) {
            showInterstitialAd();
        } else if (AppUtils.isAdEnabled(getActivityContext())) {
            if (!AppUtils.isPremiumUser(getActivityContext()) && !AppUtils.isAdFreeUser(getActivityContext()) && AppUtils.isNetworkAvailable(getActivityContext())
                    ) {
                if(AppUtils.getIntPreference(getActivityContext(),"direct_position",5)==0)
                    showInterstitialAd();
            }
        }
    }

    /**
     * Every branch that shows no ad launches the intent at once through the given activity with
     * the given requestCode, and a null intent is never launched; when an ad is shown, the launch
     * waits until the user closes it.
     */
    public void startActivityWithAd(final Activity activity, final Intent intent, final int requestCode) {
        try {
            if (AppUtils.getBooleanPreference(getActivityContext(), "show_progress", false)) {
                if (intent != null) {
                    activity.startActivityForResult(intent, requestCode);
                }
            } else if (AppUtils.isAdEnabled(getActivityContext())) {
                if (!AppUtils.isPremiumUser(getActivityContext()) && !AppUtils.isAdFreeUser(getActivityContext()) && AppUtils.isNetworkAvailable(getActivityContext())) {
                    if(AppUtils.getIntPreference(getActivityContext(),"direct_position",5)!=0 ) {
                        // The launch count is increased before the check, so
                        // AppUtils.shouldShowLaunchInterstitial sees the current launch.
                        AppUtils.incrementLaunchCount(getActivityContext());
                        if (AppUtils.shouldShowLaunchInterstitial(getActivityContext())) { // Need To Show Interstitial

                            // Only an ad that has already finished loading is shown; nothing waits
                            // for one that is still loading.
                            if (preloadedInterstitialAd != null && preloadedInterstitialAd.isLoaded()) {
                                LogUtils.logDebug(logTag, "interstitialAd Already Loaded");
                                try {
                                    AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Add Loaded Displayed");
                                } catch (Exception e) {
                                    LogUtils.logException(e);
                                }
                                AppUtils.markInterstitialShown(getActivityContext());
                                preloadedInterstitialAd.show();
                                // This close listener replaces the preload listener; on close it
                                // starts the next preload and only then launches the intent.
                                preloadedInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        preloadGoogleInterstitial(); // Preload the next ad, then launch the intent
                                        if (intent != null) {
                                            activity.startActivityForResult(intent, requestCode);
                                        }
                                    }
                                });
                            } else if (intent != null) {
                                // No ad ready to show, so launch right away
                                activity.startActivityForResult(intent, requestCode);
                            }
                        } else { // Don't Need To Show Interstitial

                            // A new preload starts only when there is no ad, or the current one is
                            // neither loaded nor loading, so a ready ad is kept for the next
                            // launch that needs it.
                            if(preloadedInterstitialAd != null) {
                                if(!preloadedInterstitialAd.isLoaded() && !preloadedInterstitialAd.isLoading())
                                    preloadGoogleInterstitial(); // Preload only if nothing is loaded or loading
                            }else {
                                preloadGoogleInterstitial();
                            }
                            if (intent != null) {
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }else{
                        if (intent != null) {
                            activity.startActivityForResult(intent, requestCode);
                        }
                    }
                } else {
                    if (intent != null) {
                        activity.startActivityForResult(intent, requestCode);
                    }
                }
            } else {
                if (intent != null) {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Applies the same gates as the interstitial branch of startActivityWithAd, so an ad can be
     * ready when a launch calls for one; each call replaces the static ad, even one already
     * loaded.
     */
    public void maybePreloadInterstitial() {
        if (!AppUtils.getBooleanPreference(getActivityContext(), "show_progress", false)) {
            if (AppUtils.isAdEnabled(getActivityContext())) {
                if (!AppUtils.isPremiumUser(getActivityContext()) && !AppUtils.isAdFreeUser(getActivityContext()) && AppUtils.isNetworkAvailable(getActivityContext())) {
                    if(AppUtils.getIntPreference(getActivityContext(),"direct_position",5)!=0 ) {
                        preloadGoogleInterstitial();
                    }
                }
            }
        }
    }

    private void preloadGoogleInterstitial() {
        LogUtils.logDebug(logTag, "preloadGoogleInterstitialAd  Call");
        // Held in a final local so the failure listener can tell whether the field still refers to
        // this ad.
        final InterstitialAd newAd = new InterstitialAd(getActivityContext());
        preloadedInterstitialAd = newAd;
        preloadedInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");

        preloadedInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    LogUtils.logDebug(logTag, "preloadGoogleInterstitialAd New onAdLoaded");

                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
                try {
                    AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Add Clicked");

                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Failed To ReceiveAd");
                    // A failure clears the field only if no later preload has replaced it;
                    // otherwise a late error from an old request would drop the newer ad.
                    if (preloadedInterstitialAd == newAd)
                        preloadedInterstitialAd = null;
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
        });
        AdRequest interstitialRequest = new AdRequest.Builder()
                .addTestDevice(AdConfig.firstTestDevice)
                .addTestDevice(AdConfig.secondTestDevice)
                .addTestDevice(AdConfig.thirdTestDevice)
                .build();

        LogUtils.logDebug(logTag, "preloadGoogleInterstitialAd  New Request");
        preloadedInterstitialAd.loadAd(interstitialRequest);

    }

    /**
     * On every eligible call the interstitial counter is initialised and increased, and
     * AppUtils.shouldShowInterstitial decides from it whether this call shows an ad.
     */
    public void showInterstitialAd() {
        try {
            if (AppUtils.isAdEnabled(getActivityContext())) {
                if (!AppUtils.isPremiumUser(getActivityContext()) && !AppUtils.isAdFreeUser(getActivityContext()) && AppUtils.isNetworkAvailable(getActivityContext())) {
                    AppUtils.initInterstitialCounter(getActivityContext());
                    AppUtils.incrementInterstitialCount(getActivityContext());
                    if (AppUtils.shouldShowInterstitial(getActivityContext())) { // Need To Show Interstitial
                        showInterstitialSafely();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Wraps showOrLoadInterstitial so a failure while showing or loading is logged instead of
     * reaching the caller; protected, so subclasses can call it without touching the counters.
     */
    protected void showInterstitialSafely() {
        try {
            showOrLoadInterstitial();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Showing happens only when "show_progress" is set; hiding runs whatever the preference.
     */
    private void toggleProgressDialog(boolean showDialog) {
        try {
            if (showDialog) {
                try {
                    if (AppUtils.getBooleanPreference(getActivityContext(), "show_progress", false)) {
                        // Built once and reused while it stays set; cancelability is fixed from
                        // "rotate_data" at build time.
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(AppUtils.getDialogContext(getActivityContext()));
                            // Setting the title and message of the ProgressDialog
                            progressDialog.setMessage(getString(R.string.please_wait));
                            progressDialog.setTitle("");
                            progressDialog.setIndeterminate(true);
                            if (AppUtils.getBooleanPreference(getActivityContext(), "rotate_data", false)) {
                                progressDialog.setCancelable(false);
                            } else {
                                progressDialog.setCancelable(true);
                            }
                        }
                        progressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Only a dialog that is showing is dismissed and cleared; one that exists but
                    // is not showing keeps its earlier settings.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cached interstitialAd if it has loaded. Otherwise a wait dialog covers a fresh
     * load, and the ad is shown as soon as it arrives while this screen is in front. Each load replaces the field, so a call
     * during a pending load abandons the earlier request.
     */
    protected void showOrLoadInterstitial() {
        // interstitialAd belongs to this instance and is separate from the static preloaded ad; a
        // loaded one is shown at once with no dialog.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            LogUtils.logDebug(logTag, "interstitialAd Loaded");
            try {
                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Add Loaded Displayed");

            } catch (Exception e) {
                LogUtils.logException(e);
            }
            interstitialAd.show();
        } else {

            LogUtils.logDebug(logTag, "interstitialAd Load");
            toggleProgressDialog(true);
            // Uses this activity directly as the context rather than getActivityContext.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            AdRequest interstitialRequest = new AdRequest.Builder()
                    .addTestDevice(AdConfig.firstTestDevice)
                    .addTestDevice(AdConfig.secondTestDevice)
                    .addTestDevice(AdConfig.thirdTestDevice)
                    .build();
            interstitialAd.loadAd(interstitialRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        toggleProgressDialog(false);
                        // If the screen was paused when the load finished, the ad stays loaded in
                        // the field and the next call to this method shows it through the first
                        // branch.
                        if (isResumedForAds && interstitialAd.isLoaded()) {
                            try {
                                AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Add Displayed");

                            } catch (Exception e) {
                                LogUtils.logException(e);
                            }
                            interstitialAd.show();
                        }
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    try {
                        toggleProgressDialog(false);
                        AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Add Clicked");

                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    try {
                        // All three callbacks dismiss the dialog, so it closes however the load
                        // ends.
                        toggleProgressDialog(false);
                        AnalyticsHelper.trackEvent(getActivityContext(), "Google Play Store", "Admob Ad", "Interstitial Failed To ReceiveAd");

                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }
            });

        }
    }


    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after the
     * user chose not to be asked again, so the "firstTimePermission" preference (default true)
     * separates those two cases.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void requestStoragePermission(int requestCode) {
        // Set to false just before the first combined request, so any later call with no rationale
        // goes to the helper dialog.
        boolean firstTimeAsk = AppUtils.getBooleanPreference(getActivityContext(), "firstTimePermission", true);
        // Write is checked before read, and only the one permission with a rationale is requested
        // again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivityContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The user denied the request previously without checking "Don't ask again".

            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivityContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The user denied the request previously without checking "Don't ask again".

            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    requestCode);

        } else if (firstTimeAsk) {
            // First request: ask for both permissions at once
            AppUtils.setBooleanPreference(getActivityContext(), "firstTimePermission", false);
            // Asks for write and read together with the caller's requestCode, so the result comes
            // back in one callback.
            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    requestCode);

        } else {

            // The system will not ask again, so hand over to the permission helper
            permissionHelper.showPermissionDialog(getActivityContext());
        }


    }

    /**
     * Below Android 6.0 storage permissions are granted at install, so the result is true there.
     */
    public boolean hasStoragePermissions() {
        boolean hasStorage = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { // Marshmallow+
            int writeExternalStorage = ContextCompat.checkSelfPermission(getActivityContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                hasStorage = false;
            } else {
                // Read is only checked once write has passed, reusing the same variable; both must
                // be granted for true.
                writeExternalStorage = ContextCompat.checkSelfPermission(getActivityContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);

                if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
                    hasStorage = false;
                }
            }
        }
        return hasStorage;
    }
}

/*
 * Holds app-wide state and services in the Application subclass: one shared banner AdView, two
 * photo lists with their totals, a reusable Toast and Google Analytics tracking. onCreate starts
 * the ads SDK, stores a user-agent string in preferences and sets up the image loader. Activities
 * fetch the banner with getAdView, which attaches it fresh or starts a load through loadAdd, and
 * release it with addDestory. The ad listener updates isAdloaded, so isAdloading, resumeAdd and
 * pauseAdd depend on it. The analytics send methods need initGoogleAnalytics to have run first.
 */
package com.pelvavex.photosuit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

import model.PhotoItem;

import analytics.Analytics;

import app.core.AdPreferenceKeys;
import app.core.ShareUtils;
import app.core.AppLogger;
import app.core.AppUtils;

public class MyApplication extends Application {
    private String TAG = getClass().getSimpleName();

    /**
     * First photo list; it is paired with totalImages, which is set on its own through
     * settotalImages and is not computed from the list size.
     */
    private ArrayList<PhotoItem> imageData = new ArrayList<PhotoItem>();
    private int totalImages = 0;
    /**
     * Second, independent photo list, paired with totalImages1 in the same way.
     */
    private ArrayList<PhotoItem> imageData1 = new ArrayList<PhotoItem>();
    private int totalImages1 = 0;

    public boolean isAdloaded() {
        return isAdloaded;
    }

    /**
     * Written by loadAdd and by the ad listener callbacks, so it tracks the last load result of
     * the current mAdView.
     */
    public boolean isAdloaded = false;
    /**
     * Returns true when the current view has loaded or a request is still in flight, so callers
     * can tell that starting another load is not needed.
     */
    public boolean isAdloading() {
        if ((mAdView !=null && isAdloaded) || (mAdView !=null && mAdView.isLoading())) {
            AppLogger.logInfo(TAG, "isAdloading:true");
            return true;
        } else {
            AppLogger.logInfo(TAG, "isAdloading:false");
            return false;
        }
    }

    /**
     * One banner shared across screens; it is built with the application context, so it can move
     * from one activity's layout to another.
     */
    public AdView mAdView;
    /**
     * An existing banner is detached from its old parent first, because Android will not add a
     * View that already has a parent to another ViewGroup. When none exists, a load starts and the
     * returned view may still be empty until onAdLoaded fires.
     */
    public AdView getAdView(Context context) {
        if(mAdView !=null) {
            AppLogger.logInfo(TAG, "getAdView:!null");

            try {
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
            }catch (Exception e){
                AppLogger.logException(e);
            }
        }else {
            AppLogger.logInfo(TAG, "getAdView:null");

            loadAdd(context);
        }
        return mAdView;
    }

    public boolean isAdNotNull() {
        return mAdView !=null;
    }

    /**
     * Detaches, destroys and drops the banner and clears the loaded flag, so the next getAdView
     * call builds and loads a new one.
     */
    public void addDestory(Context context){
        try {
            AppLogger.logInfo(TAG, "call:addDestory");

            if (mAdView != null) {
                try {
                    if (mAdView.getParent() != null) {
                        ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                // destroy is called after removal from the hierarchy; the reference is then
                // cleared below so it is not used again.
                mAdView.destroy();

            }
            mAdView = null;
            isAdloaded = false;
        }catch (Exception e){
            AppLogger.logException(e);
        }
    }

    /**
     * Replaces mAdView with a new view each time it is called, reads the ad unit id from
     * preferences with ShareUtils.INTERSTITIAL_AD_UNIT as the fallback, and requests a standard
     * banner.
     */
    public void loadAdd(final Context activity){
        try {
            // Reset first so the flag never reports the previous view as loaded while the new
            // request runs.
            isAdloaded = false;
            mAdView = new AdView(activity.getApplicationContext());
            mAdView.setAdUnitId(AppUtils.getStringPref(activity, AdPreferenceKeys.BANNER_AD_ID_KEY, ShareUtils.INTERSTITIAL_AD_UNIT));
            mAdView.setAdSize(AdSize.BANNER);
            if (mAdView == null || !isAdloaded) {
                AdRequest adRequest = new AdRequest.Builder()

                        .build();
                AppUtils.prepareAdRequest(activity);
                mAdView.loadAd(adRequest);
                AppLogger.logInfo(TAG, "loadGoogleBannerAdd Call11");
            }

            // The listener is attached after loadAd; its callbacks update isAdloaded and report
            // banner outcomes through Analytics.trackEvent.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }


                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    try {
                        // On failure the view is destroyed and a "reload_ad_view" preference is
                        // set to true, so other code can see that a new banner is needed.
                        isAdloaded = false;
                        try {
                            if (mAdView != null) {
                                mAdView.destroy();
                            }
                            AppUtils.putBooleanPref(getApplicationContext(), "reload_ad_view", true);
                        }catch (Exception e){
                            AppLogger.logException(e);
                        }
                        Analytics.trackEvent(getApplicationContext(), "Google Play Store", "Admob Ad", "Banner Failed To ReceiveAd");

                    }catch (Exception e){
                        AppLogger.logException(e);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AppLogger.logInfo("TAG", "loadGoogleBannerAdd loaddeeadmob11");
                    // From here on resumeAdd and pauseAdd act on the view, and isAdloading reports
                    // true.
                    isAdloaded =true;
                    Analytics.trackEvent(getApplicationContext(), "Google Play Store", "Admob Ad", "Banner Add Displayed");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    try {
                        Analytics.trackEvent(getApplicationContext(), "Google Play Store", "Admob Ad", "Banner Add Clicked");
                    }catch (Exception e){
                        AppLogger.logException(e);
                    }
                }
            });


        }catch (Exception e){
            AppLogger.logException(e);
        }
    }


    /**
     * Only acts once a load has succeeded; a missing or unloaded view is left untouched.
     */
    public void resumeAdd(){
        if(mAdView !=null && isAdloaded) {
            mAdView.resume();
        }
    }
    /**
     * Same guard as resumeAdd: nothing happens until the banner has loaded.
     */
    public void pauseAdd(){
        if(mAdView !=null && isAdloaded) {
            mAdView.pause();
        }
    }




    /**
     * Returns the live internal list, not a copy, so callers' changes are visible to everyone
     * else.
     */
    public ArrayList<PhotoItem> getImageData() {
        return imageData;
    }
    public ArrayList<PhotoItem> getImageData1() {
        return imageData1;
    }
    /**
     * Copies the given items into the held list with clear then addAll. Passing the list returned
     * by getImageData empties it, because clear runs before the copy. For a non-empty list, one
     * random item is also stored as JSON under "APP_NOTIFY_DATA".
     */
    public void setImageData(ArrayList<PhotoItem> imageData) {
        this.imageData.clear();
        this.imageData.addAll(imageData);
        try {
            if(imageData.size()>0) {
                // With 5 items the index is drawn from 0 to 4 by AppUtils.randomInt, so any item
                // can be chosen.
                PhotoItem task = imageData.get(AppUtils.randomInt(0, imageData.size() - 1));
                Gson gson = new Gson();
                String taskStr = gson.toJson(task);
                AppLogger.logInfo(TAG, "Category::" + taskStr);
                AppUtils.putStringPref(getApplicationContext(), "APP_NOTIFY_DATA", "" + taskStr);
            }
        }catch (Exception e){
            AppLogger.logException(e);
        }
    }
    /**
     * Works like setImageData for the second list and writes to the same "APP_NOTIFY_DATA" key, so
     * whichever setter stores last wins. The random pick here runs only when the list holds more
     * than one item.
     */
    public void setImageData1(ArrayList<PhotoItem> imageData) {
        this.imageData1.clear();
        this.imageData1.addAll(imageData);
        try {
            if(imageData.size()>1) {
                PhotoItem task = imageData.get(AppUtils.randomInt(0, imageData.size() - 1));
                Gson gson = new Gson();
                String taskStr = gson.toJson(task);
                AppLogger.logInfo(TAG, "Category::" + taskStr);
                AppUtils.putStringPref(getApplicationContext(), "APP_NOTIFY_DATA", "" + taskStr);
            }
        }catch (Exception e){
            AppLogger.logException(e);
        }
    }


    public int gettotalImages() {
        return totalImages;
    }
    public int gettotalImages1() {
        return totalImages1;
    }

    public void settotalImages(int totalImages) {
        this.totalImages = totalImages;
    }
    public void settotalImages1(int totalImages1) {
        this.totalImages1 = totalImages1;
    }


    @Override
    public void onCreate() {

        super.onCreate();
        // Starts the Mobile Ads SDK without waiting; the callback only logs, so a banner may be
        // requested before initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initStatus) {
                AppLogger.logInfo("TAG", "Intilize OpenAds");

            }
        });

        AppUtils.setupAppState(true, getApplicationContext());
        //setup user agent

        try {
            // Builds a suffix from the package's versionCode and versionName. For example, code 12
            // and name "1.2" give "(12;1.2)", which is appended to the system http.agent value and
            // stored under "User_Agent".
            String info = "(" + getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode + ";" + getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName + ")";

            String useragnet = System.getProperty("http.agent") + info;
            AppUtils.putStringPref(getApplicationContext(), "User_Agent", useragnet);
            AppLogger.logInfo("onCreate", "http.agent:" + AppUtils.getStringPref(getApplicationContext(), "User_Agent", ""));
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logException(e);
        }


        // Runs before any screen exists, so the ImageLoader singleton is configured before
        // activities ask it for images.
        initImageLoader();
        // One Toast is kept and reused, so each new message replaces the one on screen instead of
        // stacking up.
        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
    }


    Toast toast;
    /**
     * Posts to the activity's UI thread, so it can be called from any thread. Text longer than 40
     * characters gets LENGTH_LONG; a 41-character message shows long and a 40-character one shows
     * short.
     */
    public void showToast(final Activity activity,final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Recreated lazily in case it is used before onCreate has set it.
                    if(toast==null) {
                        toast =  Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                    }
                    toast.setText(text);
                    toast.setDuration(text.length()>40?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
                    toast.show();
                }catch (Exception e){
                    AppLogger.logException(e);
                }
            }
        });

    }

    /**
     * Same as the other overload, but the caller picks the duration, normally Toast.LENGTH_SHORT
     * or Toast.LENGTH_LONG.
     */
    public void showToast(final Activity activity,final String text, final int duration) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if(toast==null) {
                        toast =  Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
                    }

                    toast.setText(text);
                    toast.setDuration(duration);
                    toast.show();

                }catch (Exception e){
                    AppLogger.logException(e);
                }
            }
        });
    }

    /**
     * Sets up Universal Image Loader with memory and disk caching, EXIF rotation, ARGB_8888
     * bitmaps scaled to exact target size, and three loader threads. Disk files are named by MD5
     * hash of the URI in an unlimited cache, and the memory cache keeps only one size per image.
     */
    public void initImageLoader(){
        try {
            // The true flag lets the library prefer external storage for the cache directory when
            // permitted.
            File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext(), true);
            AppLogger.logInfo(TAG, "cacheDir:" + cacheDir.getAbsolutePath());

            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888).imageScaleType(ImageScaleType.EXACTLY).build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPoolSize(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCache(new UnlimitedDiskCache(cacheDir)).defaultDisplayImageOptions(options).build();
            // The singleton must be initialized before any display call. A failure here is only
            // logged, so later image loads would fail on an uninitialized loader.
            ImageLoader.getInstance().init(config);
        }catch (Exception e){
            AppLogger.logException(e);
        }
    }


    /**
     * Reports whether the Google Play services package is installed by asking PackageManager for
     * it; a NameNotFoundException means it is absent.
     */
    private boolean checkPlayServices() {
        boolean app_installed = false;

        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo("com.google.android.gms", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        AppLogger.logInfo("checkPlayServices", "app_installed:" + app_installed);
        return app_installed;
    }

    public GoogleAnalytics mGaInstance;
    public Tracker mGaTracker;

    /**
     * Must run before sendGoogleAnalyticsView or sendGoogleAnalyticsEvent. Without it mGaTracker
     * stays null, and those methods only log the resulting exception.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void initGoogleAnalytics() {
        try {
            mGaInstance = GoogleAnalytics.getInstance(getApplicationContext());
            // Queued hits are sent every 1800 seconds; closeGoogleAnalyticsTracker can flush them
            // sooner.
            mGaInstance.setLocalDispatchPeriod(1800);
            mGaTracker = mGaInstance.newTracker(getApplicationContext().getString(R.string.ga_trackingId));
            mGaTracker.setAppVersion(AppUtils.getAppVersion(getApplicationContext()));
            mGaTracker.setAppName(getApplicationContext().getString(R.string.app_name));
            mGaTracker.setAppInstallerId(AppUtils.getInstallerId(getApplicationContext()));
            mGaTracker.setAnonymizeIp(true);
            mGaTracker.enableAdvertisingIdCollection(true);
            mGaTracker.setUseSecure(true);
            // A session ends after 1800 seconds of inactivity, and a sample rate of 100.0 keeps
            // every hit.
            mGaTracker.setSessionTimeout(1800);
            mGaTracker.setSampleRate(100.0);
            mGaTracker.enableExceptionReporting(true);

        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Pushes queued hits out at once; it throws and logs if initGoogleAnalytics never set
     * mGaInstance.
     */
    public void closeGoogleAnalyticsTracker(){
        try{
            mGaInstance.dispatchLocalHits();
        }catch (Exception e){
            AppLogger.logException(e);
        }
    }

    /**
     * Sets the screen name on the shared tracker before sending, so later hits from this tracker
     * also carry this name.
     */
    public void sendGoogleAnalyticsView(String title) {
        try {
            mGaTracker.setScreenName(title);
            mGaTracker.send(new ScreenViewBuilder().build());
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * For an action equal to "Admob Ad", ignoring case, the given category is dropped. For
     * example, label "Banner Add Displayed" becomes the category, the action becomes "Admob
     * Ad::Google Play Service Available" and the label is the device make and model plus the
     * stored "screen_information" preference.
     */
    public void sendGoogleAnalyticsEvent(final String catagory, final String action, final String lable) {

        try {
            if (action.equalsIgnoreCase("Admob Ad")) {
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String infoPhone = manufacturer + ": " + model;
                try {
                    // Replaces the earlier "manufacturer: model" value with a version without the
                    // space, followed by the screen information preference; if the read throws,
                    // the earlier value stays.
                    infoPhone = manufacturer + ":" + model + AppUtils.getStringPref(getApplicationContext(), "screen_information", "");
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                String serviceName = "";
                if (checkPlayServices()) {
                    serviceName = "Google Play Service Available";
                } else {
                    serviceName = "Google Play Service Not Available";
                }
                // Ad events are reported with the label as category and device details as label
                mGaTracker.send(
                        new EventBuilder().setCategory(lable).setAction(action + "::" + serviceName).setLabel(infoPhone).build());
            } else {
                // Other events are sent with their category, action and label unchanged.
                mGaTracker.send(
                        new EventBuilder().setCategory(catagory).setAction(action).setLabel(lable).build());
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Asks the media scanner to index one file so it shows up in the gallery. The scan is
     * asynchronous, and the callback only logs the resulting path and content URI.
     */
    public void refreshGallery(File file) {
        try{


            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            AppLogger.logInfo(TAG, "Gallery Refreshed Successfully");
                            try {
                                if (uri != null) {
                                    AppLogger.logInfo(TAG, "Gallery Refreshed uri:" + uri);
                                }
                                if(path!=null) {
                                    AppLogger.logInfo(TAG, "Gallery Refreshed path:" + path);
                                }
                            }catch (Exception e){
                                AppLogger.logException(e);
                            }
                        }
                    });

        }catch (Exception e){
            AppLogger.logException(e);
        }
    }
    /**
     * Scans the file to get its media content URI, then deletes that MediaStore entry through the
     * content resolver so the gallery stops listing it. The file path passed in is used only for
     * the scan.
     */
    public void refreshdeleteGallery(File file) {
        try{


            MediaScannerConnection.scanFile(getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            AppLogger.logInfo(TAG, "Gallery Refreshed Successfully");
                            try {

                                if(path!=null) {
                                    AppLogger.logInfo(TAG, "Gallery Refreshed path:" + path);
                                }
                                if (uri != null) {
                                    AppLogger.logInfo(TAG, "Gallery Refreshed uri:" + uri);
                                    // Runs only when the scan produced a URI; without one, there
                                    // is no entry to delete.
                                    getApplicationContext().getContentResolver().delete(uri, null, null);
                                    getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, uri));
                                }
                            }catch (Exception e){
                                AppLogger.logException(e);
                            }
                        }
                    });

        }catch (Exception e){
            AppLogger.logException(e);
        }
    }
    /**
     * MultiDex.install has to run here, before onCreate, so classes in secondary dex files can be
     * loaded on devices without native multidex support.
     */
    @Override
    protected void attachBaseContext(final Context newBase) {
        super.attachBaseContext(newBase);
        MultiDex.install(this);
    }
}

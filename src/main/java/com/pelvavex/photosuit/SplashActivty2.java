/*
 * Runs the splash flow. Each onStart asks the consent SDK for the user's status and shows the
 * consent form while consent is required, then writes default settings and posts checkConnection
 * on handler. When online, checkConnection posts device params to the configured host, and
 * MyUpdateAppDataResponseHandler stores the returned ad ids, ratios, positions and update rules in
 * preferences. When offline, or when the consent check fails, StartActivity opens at once. After a
 * good response, either the open ad is displayed over spl_logo or, with ads or the account
 * disabled, the data flag makes onFinish open StartActivity; a failed request raises it too.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import ads.AppOpenAdManager;
import app.core.AdHelper;
import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import model.SplashResponse;
import network.RequestFactory;

public class SplashActivty2 extends LocalBaseActivity {
    /**
     * Holds the pending checkConnection post. It is built when the activity is constructed, so it
     * posts to the main thread's looper.
     */
    public Handler handler = new Handler();
    private static final long COUNTER_TIME = 5;
    private static final String LOG_TAG = "SplashActivity";
    private long secondsRemaining;
    LottieAnimationView spl_logo;
    public ConsentForm consentForm;
    public ConsentInformation consentInformation;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Runs a few milliseconds after datalodade. Online, it starts the settings request, and
     * navigation is left to the response handler. Offline, it opens StartActivity with only the
     * defaults written by showdata.
     */
    Runnable checkConnection = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkConnected(SplashActivty2.this)) {
                UpdateAppData();
                AppLogger.logInfo(TAG, "UpdateAppData Call66:");
                return;
            }
            AppLogger.logInfo(TAG, "UpdateAppData sdsadssds:");
            startMainActivity();
        }
    };

    private void createTimer(long seconds) {
    }

    private void initgdrsmessage() {
        // Debug geography 2 with a hashed test device id
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(2)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID").build();
        AppLogger.logInfo(TAG, "" + debugSettings.getDebugGeography());
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Asks for the current consent status; the success and failure callbacks below decide
        // between showing the form, continuing to datalodade and skipping straight to
        // StartActivity.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess00");
                        AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess0011_____" + consentInformation.isConsentFormAvailable());
                        AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess005555______" + consentInformation.getConsentStatus());
                        // OBTAINED or NOT_REQUIRED means there is nothing to ask, so settings load
                        // at once. For any other status a form is loaded if the SDK has one, and
                        // without one the flow still goes on to datalodade.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess_MY_11");
                            datalodade();
                        } else {
                            if (consentInformation.isConsentFormAvailable()) {
                                AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess_MY_22");
                                loadForm();
                            } else {
                                AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess_MY_33");
                                datalodade();

                            }

                        }
                    }
                }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    // A failed consent check skips both showdata and the settings request and
                    // opens StartActivity directly.
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        startMainActivity();

                        AppLogger.logInfo(TAG, "onConsentInfoUpdateSuccess22");
                    }
                });
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED. If the status is
     * anything else once the form has loaded, nothing further is called from here; if the load
     * fails, the flow goes on to datalodade as it does without a form.
     */
    private void loadForm() {
        UserMessagingPlatform.loadConsentForm(SplashActivty2.this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Keeps the loaded form on the activity's consentForm field; the dismissal
                        // listener below uses the status, not this field.
                        SplashActivty2.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(SplashActivty2.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Only an OBTAINED status moves on. Any other result
                                            // after dismissal loads and shows the form again, so
                                            // the user keeps seeing it until consent is given.
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                                datalodade();
                                                // Consent has been gathered.
                                            } else {
                                                loadForm();
                                            }
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        datalodade();
                    }
                }
        );
    }


    /**
     * Builds the device params from RequestFactory and posts them asynchronously;
     * MyUpdateAppDataResponseHandler handles the reply on its callbacks. An exception while
     * building the request is only logged.
     */
    public void UpdateAppData() {
        if (AppUtils.isNetworkConnected(getActivity())) {
            try {
                RequestParams params = RequestFactory.buildDeviceParams(getActivity());
                AsyncHttpClient client = new AsyncHttpClient();
                // The timeout is in milliseconds, so 60000 gives the server up to 60 seconds.
                int timeOut = 60000;
                client.setTimeout(timeOut);
                client.setEnableRedirects(true);
                // The user agent comes from the "User_Agent" preference, and is an empty string
                // when it has never been stored.
                client.setUserAgent(AppUtils.getString(getActivity(), "User_Agent", ""));
                String APP_HOST_URL = RequestFactory.getStaticHost(getActivity());
                client.post(getActivity(), APP_HOST_URL, params, new MyUpdateAppDataResponseHandler());
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        } else {
            startMainActivity();
        }
    }

    /**
     * Whether LAST_META_DATE is unset, today's date or an older date, the same three steps run:
     * write defaults, drop any pending check, post a new one.
     */
    public void datalodade() {
        try {
            if (AppUtils.getString(getActivity(), "LAST_META_DATE", "").equals("")) {
                showdata();
                // Removing the callback first leaves at most one pending checkConnection.
                // datalodade can run again on every onStart and after each consent-form dismissal,
                // and this stops the request and navigation from firing twice. The delay is 3 ms.
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 3);
            } else if (AppUtils.getString(getActivity(), "LAST_META_DATE", "").equals(AppUtils.formatDate(((new Date().getTime())), "dd-MM-yyyy"))) {
                showdata();
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 3);
            } else {
                showdata();
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 3);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Writes fallback settings so that later screens have values even if the server call never
     * succeeds. The server response overwrites most of them.
     */
    private void showdata() {
        AppUtils.putString(getActivity(), "APP_COLOR_THEME", "#212121");
        AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
        AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, false);
        AppUtils.putInt(getActivity(), "notification_open", 0);
        AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
        AppUtils.putBoolean(getActivity(), "rotate_data", true);
        AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
        AppUtils.putInt(getActivity(), "google_ad_ratio", 100);
        AppUtils.putInt(getActivity(), "facebook_ad_ratio", 0);
        AppUtils.putBoolean(getActivity(), "show_progress", true);
        AppUtils.putInt(getActivity(), "BlOG_DATA", 0);
        AppUtils.putBoolean(getActivity(), "STICKER_EDIT_COLOR_SHOW", true);
        AppUtils.putInt(getActivity(), "PROGRESS_DELAY", 1000);
        AppUtils.resetPreferences(getActivity());
        // These four counters are filled only when they read 0, which is also the read default, so
        // a stored non-zero value survives. For example, rate_us_count 0 becomes 5, but a stored 3
        // stays 3.
        if (AppUtils.getInt(getActivity(), "rate_us_count", 0) == 0) {
            AppUtils.putInt(getActivity(), "rate_us_count", 5);
        }
        if (AppUtils.getInt(getActivity(), "interstitial_position", 0) == 0) {
            AppUtils.putInt(getActivity(), "interstitial_position", 7);
        }
        if (AppUtils.getInt(getActivity(), "direct_position", 0) == 0) {
            AppUtils.putInt(getActivity(), "direct_position", 5);
        }
        if (AppUtils.getInt(getActivity(), "rotate_position", 0) == 0) {
            AppUtils.putInt(getActivity(), "rotate_position", 7);
        }

    }

    /**
     * Set when ads or the account are disabled after a good response, or when the request fails.
     * It tells onFinish to open StartActivity because no open ad will be displayed.
     */
    private boolean data = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_activty2);

        spl_logo = findViewById(R.id.spl_logo);
        appOpenAdManager = new AppOpenAdManager();
        createTimer(COUNTER_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.logInfo(TAG, "UpdateAppData Call55:");
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including returns from the background, so the consent check and the
        // whole splash chain repeat each time the activity becomes visible.
        initgdrsmessage();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Callbacks for the settings request. onSuccess stores the response in preferences, onFailure
     * marks flickr_img, and onFinish runs after either and navigates only when data is true.
     */
    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

            try {
                // The date is written before parsing, so even an empty or unparseable body marks
                // the settings as fetched today.
                AppUtils.putString(getApplicationContext(), "LAST_META_DATE", (AppUtils.formatDate(((new Date().getTime())), "dd-MM-yyyy")));
                String response = new String(bytes, StandardCharsets.UTF_8);
                // For an empty body nothing else is stored and data stays false, so onFinish does
                // not navigate.
                if (response.length() > 0) {
                    AppLogger.logInfo(TAG, "UpdateAppData response:" + response);
                    AppUtils.putInt(getActivity(), "notification_generate_count", 0);

                    Type type = new TypeToken<SplashResponse>() {
                    }.getType();
                    SplashResponse myBean = new Gson().fromJson(response, type);
                    // Status 1 or 2 is the normal case: the raw JSON is kept under
                    // "updateappdata", the account is enabled, and ads are disabled only when
                    // disableAd is exactly 1.
                    if (myBean != null && (myBean.status == 1 || myBean.status == 2)) {
                        AppUtils.putString(getActivity(), "updateappdata", response);
                        AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false);
                        AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_AD_KEY, (myBean.disableAd == 1));
                        AppLogger.logInfo(TAG, "IsAdViewDisabled Call:" + AppUtils.isAccountDisabled(getActivity()));
                        if (myBean.updateInfo != null) {
                            AppLogger.logInfo(TAG, "adsid11" + myBean.updateInfo.adIds.openAdId);
                            // A null or blank open ad id leaves the stored id unchanged. A
                            // non-blank id is stored and also copied into
                            // ShareUtils.REWARDED_AD_UNIT.
                            if ((myBean.updateInfo.adIds.openAdId != null) && (!TextUtils.isEmpty(myBean.updateInfo.adIds.openAdId.trim()))) {
                                AppLogger.logInfo(TAG, "adsid11" + myBean.updateInfo.adIds.openAdId);
                                AppUtils.putString(SplashActivty2.this, AdPreferenceKeys.OPEN_AD_ID_KEY, myBean.updateInfo.adIds.openAdId);
                                ShareUtils.REWARDED_AD_UNIT = myBean.updateInfo.adIds.openAdId;
                                AppLogger.logInfo(TAG, "adsid11" + AppUtils.getString(SplashActivty2.this, AdPreferenceKeys.OPEN_AD_ID_KEY, myBean.updateInfo.adIds.openAdId));
                            }
                            // With ads and the account enabled and the network up, the open ad is
                            // displayed over spl_logo. When either flag is set, data is raised so
                            // that onFinish opens StartActivity instead.
                            if (!(AppUtils.isAdDisabled(getActivity())) && !AppUtils.isAccountDisabled(getActivity())) {
                                if (AppUtils.isNetworkConnected(SplashActivty2.this)) {
                                    AppLogger.logInfo(TAG, "onStartspl: ");

                                    appOpenAdManager.displayAd(SplashActivty2.this, spl_logo);
                                }

                            } else {
                                data = true;
                            }


                            // These ids are trimmed without a null check, so a missing banner or
                            // interstitial id throws into the catch below, which opens
                            // StartActivity and skips the remaining settings.
                            if (!TextUtils.isEmpty(myBean.updateInfo.adIds.bannerAdId.trim())) {
                                AppUtils.putString(getActivity(), AdPreferenceKeys.BANNER_AD_ID_KEY, myBean.updateInfo.adIds.bannerAdId);
                                ShareUtils.pendingPath = myBean.updateInfo.adIds.bannerAdId;
                            }
                            if (!TextUtils.isEmpty(myBean.updateInfo.adIds.interstitialAdId.trim())) {
                                AppUtils.putString(getActivity(), AdPreferenceKeys.INTERSTITIAL_AD_ID_KEY, myBean.updateInfo.adIds.interstitialAdId);
                                ShareUtils.pendingText = myBean.updateInfo.adIds.interstitialAdId;

                            }
                            AppUtils.putInt(getActivity(), "google_ad_ratio", myBean.updateInfo.adRatio.googleRatio);
                            AppUtils.putInt(getActivity(), "facebook_ad_ratio", myBean.updateInfo.adRatio.facebookRatio);
                            // The server split is stored first and then overridden when it sends
                            // all traffic to the second network but either of that network's ids
                            // is empty. For example, a 0/100 split becomes google 100, facebook 0.
                            if ((ShareUtils.pendingPath.equals("") || ShareUtils.pendingText.equals("")) && (myBean.updateInfo.adRatio.facebookRatio == 100)) {
                                AppUtils.putInt(getActivity(), "google_ad_ratio", 100);
                                AppUtils.putInt(getActivity(), "facebook_ad_ratio", 0);
                            }
                            Log.e(TAG, "onSuccess: -----------------------" + myBean.updateInfo.flickrImg);
                            AppUtils.putInt(getActivity(), "rate_us_count", myBean.updateInfo.rateUsCount);
                            AppUtils.putInt(getActivity(), "flickr_img", myBean.updateInfo.flickrImg);
                            AppUtils.putInt(getActivity(), "BlOG_DATA", myBean.updateInfo.blogData);
                            AppUtils.putInt(getActivity(), "PROGRESS_DELAY", myBean.updateInfo.progressDelay);
                            // Inverted: rotateDataType 1 stores false, and any other value stores
                            // true.
                            AppUtils.putBoolean(getActivity(), "rotate_data", !(myBean.updateInfo.rotateDataType == 1));
                            AppUtils.putBoolean(getActivity(), "show_progress", (myBean.updateInfo.showProgress == 1));
                            // With reload_ad_view off, an ad is loaded right away through
                            // AdHelper.
                            if (myBean.updateInfo.reloadAdView == 1) {
                                AppUtils.putBoolean(getActivity(), "reload_ad_view", true);
                            } else {
                                AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
                                AdHelper.loadAd((getActivity()));
                            }

                            // Each position arrives as a string and is parsed. A non-numeric value
                            // throws NumberFormatException into the catch, while null or empty
                            // falls back to the same defaults showdata uses. progress_ad_count is
                            // seeded from the interstitial_position value just written.
                            if (myBean.updateInfo.interstitialPosition != null && myBean.updateInfo.interstitialPosition.length() > 0) {
                                AppUtils.putInt(getActivity(), "interstitial_position", Integer.parseInt(myBean.updateInfo.interstitialPosition));
                                AppUtils.putInt(SplashActivty2.this, "progress_ad_count", AppUtils.getInt(SplashActivty2.this, "interstitial_position", 7));
                            } else {
                                AppUtils.putInt(getActivity(), "interstitial_position", 7);
                                AppUtils.putInt(SplashActivty2.this, "progress_ad_count", AppUtils.getInt(SplashActivty2.this, "interstitial_position", 7));
                            }

                            if (myBean.updateInfo.directPosition != null && myBean.updateInfo.directPosition.length() > 0) {
                                AppUtils.putInt(getActivity(), "direct_position", Integer.parseInt(myBean.updateInfo.directPosition));
                            } else {
                                AppUtils.putInt(getActivity(), "direct_position", 5);
                            }

                            if (myBean.updateInfo.rotatePosition != null && myBean.updateInfo.rotatePosition.length() > 0) {
                                AppUtils.putInt(getActivity(), "rotate_position", Integer.parseInt(myBean.updateInfo.rotatePosition));

                            } else {
                                AppUtils.putInt(getActivity(), "rotate_position", 7);
                            }
                            if (myBean.updateInfo.showAdAfterDays != null && myBean.updateInfo.showAdAfterDays.length() > 0) {
                                AppUtils.putInt(getActivity(), "show_ad_after_days", Integer.parseInt(myBean.updateInfo.showAdAfterDays));

                            } else {
                                AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
                            }

                            AppUtils.putInt(getActivity(), "update_app", myBean.updateInfo.updateAppType);
                            AppUtils.putString(getActivity(), "update_url", myBean.updateInfo.updateUrl);
                            // For update type 1 or 2, an installed version below minVersionCode
                            // stops here and the optional-update flag is never set. onFinish still
                            // runs afterwards.
                            if ((myBean.updateInfo.updateAppType == 1 || myBean.updateInfo.updateAppType == 2) && myBean.updateInfo.minVersionCode > AppUtils.getVersionCode(getActivity())) {
                                return;
                            }
                            // Type 0 with a newer minimum only raises isshowupdateDialog for a
                            // later screen to read.
                            if (myBean.updateInfo.updateAppType == 0 && myBean.updateInfo.minVersionCode > AppUtils.getVersionCode(SplashActivty2.this)) {
                                AppUtils.putBoolean(getActivity(), "isshowupdateDialog", true);
                            }
                        }
                    } else if (myBean != null && myBean.status == 3) {
                        // Status 3 disables the account and shows the no-service alert. Neither
                        // data nor navigation is set here, so onFinish leaves the splash in place.
                        AppUtils.putBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, true);
                        if (AppUtils.getBoolean(getActivity(), AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false)) {
                            alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                        }

                    }
                }
            } catch (Exception ex) {
                // Any parse or storage error opens StartActivity. Settings already written before
                // the error stay stored.
                startMainActivity();
                AppLogger.logInfo(TAG, "Exception  " + ex.getMessage());
            }
        }

        /**
         * A failed request stores flickr_img as 1, logs and raises data, so onFinish opens
         * StartActivity as the no-network path does.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
            Log.e(TAG, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + AppUtils.getInt(getActivity(), "flickr_img", 1));
            AppUtils.putInt(getActivity(), "flickr_img", 1);
            data = true;
            AppLogger.logInfo(TAG, "error:" + throwable.getMessage());
        }

        /**
         * Runs after onSuccess or onFailure, and opens StartActivity only when the ads-disabled
         * branch or a failed request set data.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            if (data) {
                startMainActivity();
            }

        }
    }

    /**
     * Delegates to appOpenAdManager, which calls the listener once the ad flow completes.
     */
    public void showAdIfAvailable(
            final Activity activity,
            final OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdWhenReady(activity, onShowAdCompleteListener);
    }

    /**
     * Callback passed through showAdIfAvailable to AppOpenAdManager.showAdWhenReady.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }


    /**
     * Opens StartActivity and finishes the splash, so nothing returns to it.
     */
    public void startMainActivity() {
        Intent i = new Intent(this, StartActivity.class);
        startActivity(i);
        finish();
    }
}

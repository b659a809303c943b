/*
 * Fills a caller's LinearLayout with one ad for an exit dialog, choosing Google or Facebook
 * through AppUtils.getRandomAdType. loadAdonExit must be called first, because it stores the
 * layout and context that the other methods use. If a Facebook load fails, a Google banner is
 * tried; if a Google load fails, the layout is hidden and Facebook is tried. Each fallback happens
 * only when the failing network's ratio preference is 100.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;

public class LocalBaseExitDialog
{

    Context context;
    /**
     * Target layout supplied by loadAdonExit; both ad types add their views here.
     */
    LinearLayout addLayoutdialog;
    public Handler handler = new Handler();
    /**
     * Set true when a Google banner loads and reset at the start of each new banner.
     */
    boolean isAdloaded;
    public AdView mAdmobAdView;
    String TAG = "LocalBaseExitDialog";
    private NativeAd nativeAd;


    /**
     * Replaces the layout's content with the Google AdView before the ad has loaded, and makes the
     * layout visible unless the disable-ad preference is set.
     */
    private void showAd() {

        if (addLayoutdialog != null) {
            addLayoutdialog.removeAllViews();
            addLayoutdialog.addView(mAdmobAdView);
            if (!AppUtils.getBooleanPreference(context, AdPreferenceKeys.DISABLE_AD_KEY, false)) {
                if (addLayoutdialog.getVisibility() == View.GONE) {
                    addLayoutdialog.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    protected void loadAdd() {
        if (AppUtils.isAdEnabled(context)) {
            loadBannerAd();
        }
    }

    public void loadAdonExit(LinearLayout layout, Context context)
    {
        addLayoutdialog = layout;
        this.context = context;
        if (AppUtils.isAdEnabled(context)) {
            loadAdd();
        }
    }


    protected void loadBannerAd()
    {
        AppLogger.logInfo(TAG, "loadBannerAd" + " ||");
        if (AppUtils.isAdEnabled(context)) {
            if (addLayoutdialog != null) {

                AppLogger.logInfo(TAG, "loadBannerAd: addlay not null");
                try {
                    AppLogger.logInfo(TAG, "loadBannerAd" + "  IN ||");
                    // 1 and 2 are handled as their comments name them; any other value falls back
                    // to Google.
                    int randomAd = AppUtils.getRandomAdType(context);

                    AppLogger.logInfo(TAG, "*** getRandomAd **" + randomAd);
                    if (randomAd == 1)
                    { //Google Ads
                        loadGoogleBannerAddDialog(true);
                    } else if (randomAd == 2)
                    { //Facebook Ads
                        loadFacebooknative(true);
                    } else {

                        loadGoogleBannerAddDialog(true);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }

            }

        }

    }

    /**
     * Destroys any earlier native ad before creating a new one with the placement id from
     * preferences.
     */
    public void loadFacebooknative(boolean isShow) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = new NativeAd(context, AppUtils.getStringPreference(context, AdPreferenceKeys.FB_NATIVE_AD_KEY, ShareUtils.pendingSubject));

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }

                // Google is tried as a fallback only when the Facebook ratio preference is exactly
                // 100.
                if (AppUtils.getIntPreference(context, "facebook_ad_ratio", 0) == 100) {
//          Admob ads
                    loadGoogleBannerAddDialog(true);
                }
                AppLogger.logInfo(TAG, "loadAdloadFacebooknative: error: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // The rendered template, 300 tall, is appended to the layout without clearing it
                // first.
                NativeAdViewAttributes attribs = new NativeAdViewAttributes().setBackgroundColor(Color.LTGRAY).setTitleTextColor(Color.WHITE).setButtonColor(Color.CYAN);


                View child_adview = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300, attribs);
                addLayoutdialog.addView(child_adview);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    private AdListener adGoogleListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            try {
                isAdloaded = true;
                AppLogger.logInfo(TAG, "onAdLoaded: " + "google");
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdErrored) {
            super.onAdFailedToLoad(loadAdErrored);
            // The layout is hidden here, and only showAd makes it visible again.
            addLayoutdialog.setVisibility(View.GONE);
            try {

                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }

                // Facebook is tried as a fallback only when the Google ratio preference is exactly
                // 100.
                if (AppUtils.getIntPreference(context, "google_ad_ratio", 0) == 100) {
                    //          Facebook ads
                    loadFacebooknative(true);
                }
                AppLogger.logInfo(TAG, "onAdFailedToLoad: error: " + loadAdErrored);
            } catch (Exception e) {

            }

        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();

        }
    };

    /**
     * Each call destroys the previous AdView, creates a new medium-rectangle one, requests an ad
     * and shows the view at once through showAd.
     */
    public void loadGoogleBannerAddDialog(boolean isShow) {
        isAdloaded = false;
        if (addLayoutdialog != null) {
            try {
                // Software rendering on API 21 and Nexus devices
                int currentapiVersion = Build.VERSION.SDK_INT;
                boolean bNexus = Build.MODEL.toLowerCase().contains("nexus");
                if (currentapiVersion == Build.VERSION_CODES.LOLLIPOP || bNexus) {
                    addLayoutdialog.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
            }
        }
        if (mAdmobAdView != null) {
            mAdmobAdView.destroy();
        }
        mAdmobAdView = new AdView(context);
        mAdmobAdView.setAdUnitId(AppUtils.getStringPreference(context, AdPreferenceKeys.BANNER_AD_ID_KEY, ShareUtils.INTERSTITIAL_AD_UNIT));
        mAdmobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        if (mAdmobAdView != null) {
            // isAdloaded was reset at the top of this method, so the request always goes out here.
            if (!isAdloaded) {
                AppUtils.applyAdTargeting(context);

                AdRequest adPreq = new AdRequest.Builder().build();
                mAdmobAdView.loadAd(adPreq);

            }
        }
        mAdmobAdView.setAdListener(adGoogleListener);
        showAd();
    }
}

/*
 * Loads one app-open ad and shows it as soon as it arrives, then moves on to the main screen.
 * displayAd requests the ad and, once it loads, passes it to showAdWhenReady. The full-screen
 * callback set there clears the shared appOpenAd and isShowingAd fields and calls the completion
 * listener, which starts the main activity. A load error, a failure to show, or an exception while
 * requesting all lead to startMainActivity as well.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvavex.photosuit.SplashActivty2;
import com.pelvavex.photosuit.StartActivity;

import app.core.AdPreferenceKeys;
import app.core.AppLogger;
import app.core.AppUtils;
import app.core.ShareUtils;

public class AppOpenAdManager {
    private static final String LOG_TAG = "AppOpenAdManager";
    /**
     * Holds a loaded ad until it is shown once; null means there is nothing to show.
     */
    private AppOpenAd appOpenAd;
    private boolean isShowingAd = false;

    public void displayAd(final Activity activity, final LottieAnimationView animationView) {
        try {
            AdRequest request = new AdRequest.Builder().build();
            // The unit id is read from preferences and falls back to the ShareUtils constant when
            // no id is stored.
            AppOpenAd.load(activity, AppUtils.getStringPreference(activity, AdPreferenceKeys.OPEN_AD_ID_KEY, ShareUtils.REWARDED_AD_UNIT), request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    // The animation view is optional and is stopped only once an ad is ready, so
                    // it keeps playing while the load is pending.
                    if (animationView != null) {
                        animationView.cancelAnimation();
                    }
                    showAdWhenReady(activity, new SplashActivty2.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            startMainActivity(activity);
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AppLogger.logInfo(LOG_TAG, "onAdFailedToLoad: " + loadAdError);
                    startMainActivity(activity);
                }
            });
        } catch (Exception e) {
            AppLogger.logException(e);
            startMainActivity(activity);
        }
    }

    public void showAdWhenReady(final Activity activity, final SplashActivty2.OnShowAdCompleteListener onShowAdCompleteListener) {
        // isShowingAd is set just before show, so a repeated call during display returns here
        // without invoking its listener.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dropping the ad after one use means a later call finds it null and completes at
                // once instead of showing it again.
                appOpenAd = null;
                isShowingAd = false;
                onShowAdCompleteListener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                onShowAdCompleteListener.onShowAdComplete();
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    private void startMainActivity(Activity activity) {
        // A SplashActivty2 launches its own next screen; any other activity starts StartActivity
        // directly.
        if (activity instanceof SplashActivty2) {
            ((SplashActivty2) activity).startMainActivity();
        } else {
            activity.startActivity(new Intent(activity, StartActivity.class));
        }
    }
}

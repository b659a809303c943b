/*
 * Static facade over the application object's ad methods. Each call casts the context's
 * application context to MyApplication and forwards the call to it. Every call sits in its own
 * try/catch, so any failure goes to AppLogger.logException and never reaches the caller; this
 * includes a ClassCastException when the application is some other class. Query methods then fall
 * back to null or false, so callers must treat those values as 'no ad' rather than as errors.
 */
package app.core;

import android.content.Context;

import com.pelvavex.photosuit.MyApplication;

public class AdHelper {
    public static void registerAd(Context context) {
        try {
            ((MyApplication) context.getApplicationContext()).addDestory(context);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void loadAdIfIdle(Context context) {
        try {
            MyApplication app = (MyApplication) context.getApplicationContext();
            // Starts a load only when isAdloading reports false; loadAd below makes no such check.
            if (!app.isAdloading()) {
                app.loadAdd(context);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static com.google.android.gms.ads.AdView getAdView2(Context context) {
        try {
            return ((MyApplication) context.getApplicationContext()).
                    getAdView(context);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        // Reached only when the cast or getAdView threw, so callers must null-check before adding
        // the view.
        return null;
    }

    public static boolean hasAd(Context context) {
        try {
            return ((MyApplication) context.getApplicationContext()).
                    isAdNotNull();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return false;
    }

    public static boolean isAdLoaded(Context context) {
        try {
            return ((MyApplication) context.getApplicationContext()).
                    isAdloaded();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return false;
    }

    public static void loadAd(Context context) {
        try {
            ((MyApplication) context.getApplicationContext()).
                    loadAdd(context);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void pauseAd(Context context) {
        try {
            ((MyApplication) context.getApplicationContext()).
                    pauseAdd();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void resumeAd(Context context) {
        try {
            ((MyApplication) context.getApplicationContext()).
                    resumeAdd();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void release(Context context) {
        registerAd(context);
    }

    /**
     * Calls addDestory through registerAd before loadAdd. Each step catches its own failure, so
     * the load still runs when the first step throws.
     */
    public static void reset(Context context) {
        registerAd(context);
        loadAd(context);
    }
}

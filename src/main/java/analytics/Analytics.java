/*
 * Static helpers that forward event and screen tracking to the MyApplication instance reached
 * through the application context. logEvent, sendEvent, logScreen and sendScreen are plain aliases
 * of trackEvent and trackScreen; the single-title logEvent records a screen view, not an event.
 * Every call logs and swallows exceptions, including the ClassCastException raised when the
 * application object is not a MyApplication.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import com.pelvavex.photosuit.MyApplication;

import app.core.AppLogger;

public class Analytics {

    public static void trackEvent(Context context, String category, String action, String label) {
        try {
            ((MyApplication) context.getApplicationContext()).sendGoogleAnalyticsEvent(category, action, label);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void trackScreen(Context context, String title) {
        try {
            ((MyApplication) context.getApplicationContext()).sendGoogleAnalyticsView(title);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void logEvent(Context context, String category, String action, String label) {
        trackEvent(context, category, action, label);
    }

    public static void logEvent(Context context, String title) {
        trackScreen(context, title);
    }

    public static void logScreen(Context context, String title) {
        trackScreen(context, title);
    }

    public static void sendEvent(Context context, String category, String action, String label) {
        trackEvent(context, category, action, label);
    }

    public static void sendScreen(Context context, String title) {
        trackScreen(context, title);
    }

    public static void start(Activity activity) {
        try {
            MyApplication application = (MyApplication) activity.getApplicationContext();
            // The tracker is initialised only when none exists, so repeated start calls from
            // several activities reuse the same one.
            if (application.mGaTracker == null) {
                application.initGoogleAnalytics();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public static void stop(Activity activity) {
        try {
            ((MyApplication) activity.getApplicationContext()).closeGoogleAnalyticsTracker();
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}

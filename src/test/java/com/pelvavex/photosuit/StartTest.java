/*
 * Tests what the splash screen does with the settings answer it fetches at start: which screen it
 * opens next and which preferences it stores. Each test sets one condition before building the
 * splash — changed server settings, a stopped server, no network, or a consent form that has to be
 * shown. It then checks the started intent, the logged requests and the saved preferences. The
 * service-off case also checks that the home screen shows the same closing dialog.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.core.AppUtils;

/** The splash's settings exchange with the stand-in, and what each answer leads to. */
public class StartTest extends AppTestCase {

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        // The asserts run right after setup(), so by then the splash must have fetched settings
        // and started the next activity.
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The first logged request must be the settings fetch.
        assertEquals("settings", server.requests().get(0));
        assertFalse(AppUtils.isAdDisabled(app));
        // The stored updateappdata string must contain moreApps, showing the settings answer was
        // saved.
        assertTrue(AppUtils.getPrefString(app, "updateappdata", "").contains("moreApps"));
        // rate_us_count must read 5 after the answer; the 0 passed here is only returned when the
        // key is missing.
        assertEquals(5, AppUtils.getPrefInt(app, "rate_us_count", 0));
        // nothing comes back to the splash
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentFormThatFailsToLoadStillGoesHome() throws Exception {
        // Puts this ConsentInformation into UserMessagingPlatform's static field through
        // reflection, so the splash is handed it instead of the library's own.
        Field kept = UserMessagingPlatform.class.getDeclaredField("consentInformation");
        kept.setAccessible(true);
        kept.set(null, new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
                // Reports success at once, so the splash moves on to the consent form step.
                success.onConsentInfoUpdateSuccess();
            }

            @Override
            public int getConsentStatus() {
                // REQUIRED together with an available form makes the splash go on to the form; the
                // test expects it still reaches home when loading that form fails.
                return ConsentStatus.REQUIRED;
            }

            @Override
            public boolean isConsentFormAvailable() {
                return true;
            }
        });
        try {
            SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
            assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
            assertEquals("settings", server.requests().get(0));
        } finally {
            // Cleared in finally so this object does not stay in the static field for later tests,
            // even when an assert fails.
            kept.set(null, null);
        }
    }

    @Test
    public void adsOffGoesStraightHome() throws Exception {
        // With status 2 and disableAd 1 the splash still goes home, but with ads disabled and not
        // allowed.
        server.setSetting("status", 2);
        server.setSetting("disableAd", 1);
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(AppUtils.isAdDisabled(app));
        assertFalse(AppUtils.isAdsAllowed(app));
    }

    @Test
    public void serviceOffDialogClosesTheApp() throws Exception {
        // With status 3 the splash shows the no-service dialog instead of going home.
        server.setSetting("status", 3);
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        AlertDialog dialog = shownDialog();
        assertEquals(app.getString(R.string.no_service_available), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled and nothing has been started, so its button is the only
        // way on, and it finishes the splash.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);

        // the home screen, opened while the service is off, says so too and closes
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        dialog = shownDialog();
        assertEquals(app.getString(R.string.no_service_available), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
    }

    @Test
    public void serverNotAnsweringGoesHome() throws Exception {
        server.stop();
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // With the server stopped the fetch fails, yet the splash goes home, and flickr_img reads
        // 1.
        assertEquals(1, AppUtils.getPrefInt(app, "flickr_img", 0));
    }

    @Test
    public void withoutNetworkGoesHomeWithoutAsking() throws Exception {
        // Clearing the active network makes the splash skip the fetch entirely, so the request log
        // stays empty.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(server.requests().isEmpty());
    }

    private AlertDialog shownDialog() throws InterruptedException {
        // Checks both the type and that it is showing, so the cast on the next line cannot fail.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}

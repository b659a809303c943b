/*
 * Drives the home screen end to end under Robolectric. home() runs the splash activity, takes the
 * intent it starts and builds StartActivity from that intent, so each test begins from settings
 * the server handed out. Tests tune the server's answers with server.setData before calling
 * home(). They then act through clicks, touch events and activity results, and check the intents
 * started, the dialogs shown, the preferences stored and the requests the server logged.
 * Choreographer frames stay paused for every test, so the clock moves only through idleFor, which
 * the overridden waitFor also calls on each poll.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AppUtils;
import app.core.CrashHandler;

/** The home screen's jobs, reached from the launcher as a user would. */
public class HomeTest extends AppTestCase {

    /**
     * The more-apps strip scrolls on and on, so frames come only as the clock is moved on
     * (idleFor), or the main looper would never be idle.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** The splash exchanges the settings with the stand-in and opens the home screen. */
    private StartActivity home() throws Exception {
        // nextStarted returns the intent the splash launched. Building StartActivity from it
        // passes whatever the splash put in that intent on to the home screen, as a real launch
        // does.
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivty2.class).setup().get());
        return Robolectric.buildActivity(StartActivity.class, next).setup().get();
    }

    /** As AppTestCase's, moving the clock on as it goes. */
    @Override
    protected void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each poll first moves the paused main looper on by 10 ms, so delayed posts and frames
        // run between checks. Without this, conditions that depend on posted work would never turn
        // true.
        super.waitFor(() -> {
            idleFor(10);
            return done.getAsBoolean();
        });
    }

    private void idleFor(long millis) {
        // Runs the main looper's tasks that fall due within the span and moves its clock forward
        // by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void categoriesAreFetchedAndCached() throws Exception {
        home();
        // The cached JSON is polled rather than asserted because the fetch finishes
        // asynchronously; "1-wolf" is a marker the served categories are expected to contain.
        waitFor(() -> AppUtils.getPrefString(app, "category_json_data", "").contains("1-wolf"));
        assertTrue(server.requests().contains("categories"));
        // A non-zero category_time shows the fetch also stamped when the cache was written, not
        // just the data.
        assertTrue(AppUtils.getLong(app, "category_time", 0) > 0);
    }

    @Test
    public void moreAppsStripShowsTheServersApps() throws Exception {
        StartActivity home = home();
        // Moves the clock 1.1 s so work the home screen posts with a delay has run before the
        // strip's visibility is checked.
        idleFor(1100);
        RecyclerView list = home.findViewById(R.id.list_ads);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_ads).getVisibility());
        // Waits for both bound rows and an icon request named like "file app1.png", so the adapter
        // has bound and begun loading images before a row is read.
        waitFor(() -> list.getChildCount() > 0 && server.requests().stream().anyMatch(r -> r.matches("file app\\d.png")));
        View row = list.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.txt_app_name)).getText().toString();
        // The first row's name must appear in the stored updateappdata JSON, which ties the
        // strip's rows to the server data; the match relies on that JSON's exact "name": spacing.
        assertTrue(AppUtils.getPrefString(app, "updateappdata", "").contains("\"name\": \"" + name + "\""));

        // a tap on an app opens its store page
        long now = SystemClock.uptimeMillis();
        // The tap point is the row's centre in the list's coordinates; a DOWN followed by an UP 50
        // ms later at the same point is delivered to the list as a tap.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The "com.example." prefix matches the package ids in the served app list.
        assertTrue(nextStarted(home).getData().toString().startsWith("market://details?id=com.example."));

        // three apps or fewer: no strip
        JsonArray apps = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/data/settings.json").toPath())))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("moreApps");
        // Reads moreApps from the same settings file the server serves and removes index 3. The
        // hidden-strip check only holds if that file lists exactly four apps, leaving three after
        // the removal.
        apps.remove(3);
        server.setData("moreApps", apps);
        // A fresh splash and home screen pick up the trimmed list; the earlier home activity is
        // not reused.
        home = home();
        idleFor(100);
        assertEquals(View.GONE, home.findViewById(R.id.ll_ads).getVisibility());
    }

    @Test
    public void updateDialogOptionalOrForced() throws Exception {
        // type 1, from the settings the splash fetched: the user may go on
        server.setData("updateType", 1);
        // A server versionCode of 99 is what makes the update dialog appear in this test.
        server.setData("versionCode", 99);
        StartActivity home = home();
        idleFor(100);
        AlertDialog dialog = shownDialog();
        assertEquals(app.getString(R.string.app_update_msg), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Even type 1 cannot be cancelled by back or an outside touch; the negative button closes
        // it and the home screen stays open.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(home.isFinishing());

        // type 2, fetched again by the home screen on the user's return from the settings: forced
        server.setData("updateType", 2);
        Intent settings = new Intent(Settings.ACTION_SETTINGS);
        home.startActivityForResult(settings, 111);
        // Feeding a result for the settings launch runs the home screen's result handling, which
        // is expected to fetch the settings again and apply updateType 2.
        shadowOf(home).receiveResult(settings, Activity.RESULT_OK, null);
        idleFor(2000);
        // The wait needs both the stored update_app of 2 and a dialog object other than the first,
        // because the first stays the latest dialog until the refetch shows a new one.
        waitFor(() -> AppUtils.getPrefInt(app, "update_app", 0) == 2 && ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(home::isFinishing);
        // Exactly two settings requests: one from the splash and one from the return from the
        // settings screen.
        assertEquals(2, server.requests().stream().filter("settings"::equals).count());
    }

    @Test
    public void rateFeedbackAndMoreAppsOpenTheirPages() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.imgfeedback).performClick();
        Intent feedback = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        // The recipient is read from the support_address string resource, and only the first entry
        // is checked.
        assertEquals(app.getString(R.string.support_address), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        home.findViewById(R.id.llMoreAds).performClick();
        // A pub: search URI lists the publisher's apps rather than one app.
        assertTrue(nextStarted(home).getData().toString().startsWith("market://search?q=pub:"));

        home.findViewById(R.id.imgrate).performClick();
        // Rating opens this app's own store page, built from its package name.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted(home).getData().toString());
    }

    @Test
    public void inAppReviewOnceOpenedEnoughTimes() throws Exception {
        // With rateUsCount 2, the first home opening launches no review flow and the second one
        // does.
        server.setData("rateUsCount", 2);
        // launchedFlows is static and outlives earlier tests, so counts are compared to its value
        // at the start rather than to zero.
        int launched = ReviewManagerFactory.launchedFlows;
        home();
        // 3.1 s and then a further 100 ms give any delayed review request time to run, so the
        // unchanged count shows the first opening really skipped it.
        idleFor(3100);
        idleFor(100);
        assertEquals(launched, ReviewManagerFactory.launchedFlows);
        StartActivity home = home();
        waitFor(() -> ReviewManagerFactory.launchedFlows == launched + 1);

        // who rated the app is not asked again
        home.findViewById(R.id.imgrate).performClick();
        home();
        idleFor(3100);
        idleFor(100);
        assertEquals(launched + 1, ReviewManagerFactory.launchedFlows);
    }

    @Test
    public void crashIsReportedToTheServer() throws Exception {
        Throwable[] passedOn = new Throwable[1];
        // Set before home() so that the handler the app installs finds this one as the previous
        // handler; passedOn then shows whether the throwable is passed on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn[0] = e);
        home();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        IllegalStateException crash = new IllegalStateException("crash for the report");
        // Calls the handler directly instead of throwing, so the test thread survives. The handler
        // must both forward the throwable and send a report that contains its message.
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(crash, passedOn[0]);
        waitFor(() -> server.crashReports().stream().anyMatch(r -> r.contains("crash for the report")));
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        StartActivity home = home();
        home.findViewById(R.id.lyStart).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The photo-source dialog is recognised by its gallery option.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery));
        ShadowDialog.getLatestDialog().dismiss();

        home.findViewById(R.id.lymywork).performClick();
        assertEquals(MyWorksActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.lyIdeas).performClick();
        // With the flickr_img value the splash stored, Ideas opens FlickerGrid; once it is set to
        // 0, the same tap opens DashboardActivity.
        assertEquals(com.app.wallpaper.FlickerGrid.class.getName(), nextStarted(home).getComponent().getClassName());
        AppUtils.setPrefInt(app, "flickr_img", 0);
        home.findViewById(R.id.lyIdeas).performClick();
        assertEquals(com.app.wallpaper.DashboardActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.imgshare).performClick();
        assertEquals(com.pelvavex.howtodraw.MainActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        home.findViewById(R.id.tvpolicy).performClick();
        Intent policy = nextStarted(home);
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        // The policy text is reached through a fixed chain of first children under the content
        // view. The lookup breaks if the layout's nesting changes.
        TextView text = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup)
                screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.privacy_policy_text), text.getText().toString());
        // Opening the policy screen starts no further activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private AlertDialog shownDialog() throws InterruptedException {
        // The instanceof check also rules out null, so the cast below cannot fail once the wait
        // returns.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}

/*
 * Tests the drawing-lesson screens against the stub server's data. Each test builds activities
 * with Robolectric and follows clicks through nextStarted, which waits for the started intent and
 * consumes it. rows() and waitForPicture() use waitFor to turn the main looper until content has
 * arrived. rows() then forces a 720x1280 layout so the RecyclerView creates its row views.
 * broadcast() sends the same local settings broadcast the home screen sends, and dialogTexts()
 * reads every text in the latest showing dialog.
 */
package com.pelvavex.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.photosuit.AppTestCase;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AdPreferenceKeys;
import app.core.AppUtils;
import stubserver.StubServer;

public class HowToDrawTest extends AppTestCase {

    @Test
    public void howToDrawFromTheHomeScreenListsTheServersCategories() throws Exception {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.imgshare).performClick();
        // Built from the exact intent the home screen's click started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(home)).setup().get();
        // level from the code's prefix, name from its suffix; a code without a level is left out
        assertEquals(List.of("Wolf/Easy", "House Cat/Medium", "Dragon/Hard"), rows(main));
        // The stub server records each request under a name such as "categories".
        assertTrue(server.requests().contains("categories"));
    }

    @Test
    public void categoriesAreKeptForADay() throws Exception {
        // an answer without categories is not kept: the next open asks again
        File bad = Files.createTempDirectory("bad").toFile();
        // settings.json is copied unchanged so only the categories answer differs from the normal
        // data.
        Files.copy(new File("stubs/data/settings.json").toPath(), new File(bad, "settings.json").toPath());
        Files.write(new File(bad, "categories.json").toPath(), "{\"status\":0}".getBytes());
        // A second server that serves the folder with the bad answer; base_url points at it only
        // until it is stopped.
        StubServer failing = StubServer.start(bad);
        AppUtils.setPreference(app, "base_url", failing.baseUrl());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> failing.requests().contains("categories"));
        // The request is logged before its reply reaches the app, so the test sleeps and then
        // idles the looper so the failed answer is fully handled before base_url switches back.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        failing.stop();
        AppUtils.setPreference(app, "base_url", server.baseUrl());

        // Nothing was kept from the bad answer, so this first open against the good server makes
        // the first categories request.
        assertEquals(3, rows(Robolectric.buildActivity(MainActivity.class).setup().get()).size());
        assertEquals(1, Collections.frequency(server.requests(), "categories"));

        // The second open uses the kept categories, so the request count stays at 1.
        assertEquals(3, rows(Robolectric.buildActivity(MainActivity.class).setup().get()).size());
        assertEquals(1, Collections.frequency(server.requests(), "categories"));

        // category_time is in seconds; now minus 86401 is one second more than a day (86400 s), so
        // the kept list counts as stale and the third open asks again, making 2 requests.
        AppUtils.putLong(app, "category_time", System.currentTimeMillis() / 1000L - 86401);
        assertEquals(3, rows(Robolectric.buildActivity(MainActivity.class).setup().get()).size());
        assertEquals(2, Collections.frequency(server.requests(), "categories"));
    }

    @Test
    public void aCategoryOpensItsStepsAndPagesThroughThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the rows and lays out the list, so getChildAt below returns row views.
        rows(main);
        // The second row, which has three steps in the stub data.
        list(main).getChildAt(1).performClick();
        DashboardActivity steps = Robolectric.buildActivity(DashboardActivity.class, nextStarted(main)).setup().get();
        TextView counter = steps.findViewById(R.id.tv_pagenumber);
        assertEquals("1/3", counter.getText().toString());
        waitForPicture(steps);

        View next = steps.findViewById(R.id.iv_next);
        View previous = steps.findViewById(R.id.iv_prev);
        // Previous on the first page keeps 1/3 because paging does not wrap below the start.
        previous.performClick();
        assertEquals("1/3", counter.getText().toString());
        next.performClick();
        next.performClick();
        assertEquals("3/3", counter.getText().toString());
        // Next on the last page keeps 3/3 because paging does not wrap past the end.
        next.performClick();
        assertEquals("3/3", counter.getText().toString());
        previous.performClick();
        assertEquals("2/3", counter.getText().toString());
        // Paging through the steps leads to a request for the third step's image.
        waitFor(() -> server.requests().contains("file 3.png"));

        // the wolf's last step is left out
        list(main).getChildAt(0).performClick();
        // The new intent is the one the first row's click started; the earlier one was already
        // consumed.
        steps = Robolectric.buildActivity(DashboardActivity.class, nextStarted(main)).setup().get();
        assertEquals("1/2", ((TextView) steps.findViewById(R.id.tv_pagenumber)).getText().toString());
    }

    @Test
    public void offlineShowsTheNoInternetDialog() throws Exception {
        // A null active network makes the app see no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains(main.getString(R.string.connection_title)));
        // With no request sent, the list stays empty.
        assertEquals(0, list(main).getAdapter().getItemCount());
        assertFalse(server.requests().contains("categories"));
    }

    @Test
    public void theHomeScreensBroadcastShowsUpdateAndNoService() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A status 1 reply with update data, using a version code of 999.
        broadcast("{\"status\":1,\"data\":{\"updateType\":1,\"versionCode\":999}}");
        assertTrue(dialogTexts().contains(main.getString(R.string.app_update_title)));
        // Status 3 both shows the no-service dialog and sets the disable flag checked next.
        broadcast("{\"status\":3}");
        assertTrue(dialogTexts().contains(main.getString(R.string.no_service_available)));
        assertTrue(AppUtils.getBoolean(app, AdPreferenceKeys.DISABLE_ACCOUNT_KEY, false));

        // With the main screen destroyed, the next no-service dialog has to come from
        // CategoryListActivity.
        controller.destroy();
        // Dismissed so the last check sees only a newly shown dialog; dialogTexts ignores a dialog
        // that is not showing.
        ShadowDialog.getLatestDialog().dismiss();
        Robolectric.buildActivity(CategoryListActivity.class, new Intent(app, CategoryListActivity.class)
                .putExtra("categoryAllDatInfoClass", "{\"name\":\"animals\"}")).setup();
        broadcast("{\"status\":3}");
        assertTrue(dialogTexts().contains(main.getString(R.string.no_service_available)));
    }

    @Test
    public void allCollectionsOpenTheirLevelsAndTheirSteps() throws Exception {
        AllCategoryListActivity all = Robolectric.buildActivity(AllCategoryListActivity.class).setup().get();
        // a collection without images is left out
        assertEquals(List.of("Animals/"), rows(all));
        // Waits until the first collection's thumbnail has loaded.
        waitFor(() -> ((ImageView) list(all).getChildAt(0).findViewById(R.id.img_thumb)).getDrawable() != null);

        list(all).getChildAt(0).performClick();
        CategoryListActivity levels = Robolectric.buildActivity(CategoryListActivity.class, nextStarted(all)).setup().get();
        assertEquals(List.of("Fox/Easy", "Owl/Medium"), rows(levels));

        list(levels).getChildAt(0).performClick();
        DashboardActivity steps = Robolectric.buildActivity(DashboardActivity.class, nextStarted(levels)).setup().get();
        assertEquals("1/2", ((TextView) steps.findViewById(R.id.tv_pagenumber)).getText().toString());
        waitForPicture(steps);
    }

    private static RecyclerView list(Activity activity) {
        // These screens all use lstlist for their list.
        return activity.findViewById(R.id.lstlist);
    }

    /** The rows shown, as "name/level", once the list has some. */
    private List<String> rows(Activity activity) throws InterruptedException {
        RecyclerView list = list(activity);
        // The adapter fills asynchronously. Rows become child views only after measure and layout,
        // and only those that fit in the 1280 px height.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txt_name)).getText() + "/" + ((TextView) row.findViewById(R.id.txt_level)).getText());
        }
        return rows;
    }

    /** Waits for the first step's picture from the stand-in. */
    private void waitForPicture(DashboardActivity steps) throws InterruptedException {
        ViewGroup pager = steps.findViewById(R.id.viewPager);
        // Only the pager's first child is checked, which holds the first step.
        waitFor(() -> ((ImageView) pager.getChildAt(0).findViewById(R.id.img_category)).getDrawable() != null);
    }

    /** Sends the settings reply as the home screen does. */
    private void broadcast(String settings) {
        // Both the action and the extra name are prefixed with the app's package name.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(app.getPackageName() + ".UPDATE_ACTION")
                .putExtra(app.getPackageName() + ".SPLASH_DATA", settings));
        // The local broadcast is handed to receivers through the main looper, so idling it
        // delivers the broadcast and shows any dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the latest dialog shown. */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        // A dismissed or missing latest dialog gives an empty list.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // TextView subclasses such as Button and EditText are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

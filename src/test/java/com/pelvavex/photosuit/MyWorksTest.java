/*
 * Checks the My Works gallery and its viewer. saveWorks writes red bitmaps through
 * AppUtils.saveWork, each one pixel wider than the last, and records each path's width, so
 * waitShows can tell which work the viewer displays by bitmap width alone. openMyWorks and
 * openWork follow the home screen and grid clicks, pull the for-result intents with nextForResult,
 * check their request codes and build the next activity from them. back and the receiveResult
 * calls play the platform's part of returning the viewer's result to the grid. Tests then compare
 * shown(), the paths tagged on the nine cells, with the saved list to check ordering, paging,
 * deletion, sharing, wallpaper attach and the lets-start dialog.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.AppUtils;
import model.FrameCategory;

public class MyWorksTest extends AppTestCase {
    /**
     * The nine grid cells in display order, one page's worth of works.
     */
    private static final int[] CELLS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09};

    /**
     * Width of each saved work by path; its size also numbers the saves, so widths never repeat
     * within a test.
     */
    private final Map<String, Integer> widths = new HashMap<>();

    /** Saves n works as the editor does, each of its own width; returns their paths newest first. */
    private List<String> saveWorks(int n) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // 40 + widths.size() gives 40, then 41, then 42 and so on, so each work in one test
            // has its own width.
            Bitmap work = Bitmap.createBitmap(40 + widths.size(), 30, Bitmap.Config.ARGB_8888);
            work.eraseColor(Color.RED);
            // Inserting at index 0 keeps the list newest first, the order the grid is expected to
            // show.
            paths.add(0, AppUtils.saveWork(app, work));
            widths.put(paths.get(0), work.getWidth());
            Thread.sleep(20); // file times are coarse: keep the saves apart
        }
        return paths;
    }

    private IntentForResult nextForResult(Activity activity) throws InterruptedException {
        IntentForResult[] sent = new IntentForResult[1];
        // The assignment inside the condition keeps the for-result entry that ended the wait.
        waitFor(() -> (sent[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // Also takes the launch off the plain started-activity queue, so later checks of that
        // queue see only newer launches.
        shadowOf(activity).getNextStartedActivity();
        return sent[0];
    }

    /** Taps My Works on the home screen and opens the screen it asks for. */
    private MyWorksActivity openMyWorks() throws InterruptedException {
        // Built without the splash, so the home screen runs on whatever settings are already
        // stored.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.lymywork).performClick();
        IntentForResult sent = nextForResult(home);
        assertEquals(MyWorksActivity.class.getName(), sent.intent.getComponent().getClassName());
        // The test pins the request code the home screen uses for My Works.
        assertEquals(2922, sent.requestCode);
        MyWorksActivity grid = Robolectric.buildActivity(MyWorksActivity.class, sent.intent).setup().get();
        // Idling lets the grid bind its cells before shown() reads their tags.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** Taps a cell of the grid and opens the viewer it asks for, once the work is shown. */
    private ImageViewsActivity openWork(MyWorksActivity grid, int cell, String path) throws InterruptedException {
        grid.findViewById(cell).performClick();
        IntentForResult sent = nextForResult(grid);
        assertEquals(ImageViewsActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(555, sent.requestCode);
        ImageViewsActivity viewer = Robolectric.buildActivity(ImageViewsActivity.class, sent.intent).setup().get();
        waitShows(viewer, path);
        return viewer;
    }

    /** Waits until the viewer shows the work at path, told by its width. */
    private void waitShows(ImageViewsActivity viewer, String path) throws InterruptedException {
        // A path not saved through saveWorks has no entry, and unboxing the null throws, so only
        // saved paths may be passed.
        int width = widths.get(path);
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        waitFor(() -> {
            Drawable shown = photo.getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() != null
                    && ((BitmapDrawable) shown).getBitmap().getWidth() == width;
        });
    }

    private static List<String> shown(Activity grid) {
        List<String> paths = new ArrayList<>();
        for (int cell : CELLS) {
            // Empty cells carry no tag and are skipped, so a partial page yields fewer than nine
            // paths.
            FrameCategory work = (FrameCategory) grid.findViewById(cell).getTag();
            if (work != null) paths.add(work.path);
        }
        return paths;
    }

    /** Taps delete in the viewer and confirms. */
    private void delete(ImageViewsActivity viewer) {
        // In this viewer frmDownload deletes and asks for confirmation; the latest dialog is taken
        // to be that confirmation.
        viewer.findViewById(R.id.frmDownload).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the viewer and hands its result to My Works, as the host does. */
    private void back(MyWorksActivity grid, ImageViewsActivity viewer) {
        // Robolectric does not pass the finished viewer's result to the grid, so a cancelled
        // result is delivered by hand, and that alone must make the grid reload.
        viewer.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
        shadowOf(grid).receiveResult(new Intent(grid, ImageViewsActivity.class), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myWorksListsSavedWorksNewestFirstNineAPage() throws Exception {
        // Ten works: nine on the first page and one on the second.
        List<String> saved = saveWorks(10);
        MyWorksActivity grid = openMyWorks();
        assertEquals(saved.subList(0, 9), shown(grid));
        grid.findViewById(R.id.frm_next).performClick();
        assertEquals(saved.subList(9, 10), shown(grid));
        grid.findViewById(R.id.frm_next).performClick();
        // A second next on the last page leaves it in place.
        assertEquals(saved.subList(9, 10), shown(grid));
        grid.findViewById(R.id.frm_previous).performClick();
        assertEquals(saved.subList(0, 9), shown(grid));
    }

    @Test
    public void openingAWorkShowsItAndStepsThroughTheOthers() throws Exception {
        List<String> saved = saveWorks(3);
        MyWorksActivity grid = openMyWorks();
        ImageViewsActivity viewer = openWork(grid, R.id.image02, saved.get(1));
        assertTrue(viewer.findViewById(R.id.frmShare).isEnabled()); // loaded and zoom reset
        viewer.findViewById(R.id.frm_next).performClick();
        // Next from the second work shows the third; two previous steps from there land on the
        // first.
        waitShows(viewer, saved.get(2));
        viewer.findViewById(R.id.frm_previous).performClick();
        viewer.findViewById(R.id.frm_previous).performClick();
        waitShows(viewer, saved.get(0));
    }

    @Test
    public void shareSendsAnImageIntentWithTheWorksProviderUri() throws Exception {
        List<String> saved = saveWorks(1);
        ImageViewsActivity viewer = openWork(openMyWorks(), R.id.image01, saved.get(0));
        viewer.findViewById(R.id.frmShare).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the app's file provider authority and ends in the work's file name,
        // and read permission is granted to the receiver.
        assertEquals("com.pelvavex.photosuit.provider", uri.getAuthority());
        assertEquals(new File(saved.get(0)).getName(), uri.getLastPathSegment());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The host's media scanner, which answers with the scanned image's media URI. */
    @Implements(MediaScannerConnection.class)
    public static class AnsweringScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            if (callback != null) {
                // Answers at once, for the first path only, with the external images URI plus id
                // 7, so the attach intent's data can be compared exactly.
                callback.onScanCompleted(paths[0], ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7));
            }
        }
    }

    @Test
    @Config(shadows = AnsweringScanner.class)
    public void setAsWallpaperAttachesTheScannedWork() throws Exception {
        List<String> saved = saveWorks(1);
        ImageViewsActivity viewer = openWork(openMyWorks(), R.id.image01, saved.get(0));
        viewer.findViewById(R.id.frmSetAsWallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), attach.getData());
        assertEquals("image/*", attach.getType());
    }

    @Test
    public void deleteRemovesTheWorkAndTheGridShrinks() throws Exception {
        List<String> saved = saveWorks(3);
        MyWorksActivity grid = openMyWorks();
        ImageViewsActivity viewer = openWork(grid, R.id.image01, saved.get(0));
        // Deleting the newest of three leaves the viewer on the next one, the former second.
        delete(viewer);
        assertFalse(new File(saved.get(0)).exists());
        waitShows(viewer, saved.get(1));
        back(grid, viewer);
        // After the return, the grid holds only the two remaining works, still newest first.
        assertEquals(saved.subList(1, 3), shown(grid));
    }

    @Test
    public void deletingTheLastWorkOfTheLastPageStepsBack() throws Exception {
        List<String> saved = saveWorks(10);
        MyWorksActivity grid = openMyWorks();
        grid.findViewById(R.id.frm_next).performClick();
        // The second page's only cell holds the oldest work, saved index 9.
        ImageViewsActivity viewer = openWork(grid, R.id.image01, saved.get(9));
        delete(viewer);
        // With no work after the deleted one, the viewer falls back to the previous one.
        waitShows(viewer, saved.get(8));
        back(grid, viewer);
        // Nine works remain, so the grid steps back to page one.
        assertEquals(saved.subList(0, 9), shown(grid));
        // nine works fill one page: there is no next one
        grid.findViewById(R.id.frm_next).performClick();
        assertEquals(saved.subList(0, 9), shown(grid));
    }

    @Test
    public void letsStartOpensTheEditorWithAPickedPhotoOrThePracticeScreen() throws Exception {
        MyWorksActivity grid = openMyWorks();
        grid.findViewById(R.id.btn_letsStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        IntentForResult pick = nextForResult(grid);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(292, pick.requestCode);
        File photo = new File(app.getExternalCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file URI for a JPEG in the external cache is returned as the picked photo; the grid
        // must hand its absolute path to the editor as image_uri.
        shadowOf(grid).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult edit = nextForResult(grid);
        assertEquals(DashActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), edit.intent.getStringExtra("image_uri"));
        assertEquals(9824, edit.requestCode);
        // The grid finishes once the editor has been started.
        assertTrue(grid.isFinishing());

        // A fresh grid is opened because the first one finished.
        MyWorksActivity again = openMyWorks();
        again.findViewById(R.id.btn_letsStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_practice).performClick();
        // the first time, the practice pack is unpacked and the dialog offered again
        Dialog[] offered = new Dialog[1];
        // The wait needs a showing dialog that offers the practice option again, shown after the
        // pack is unpacked.
        waitFor(() -> (offered[0] = ShadowDialog.getLatestDialog()).isShowing()
                && offered[0].findViewById(R.id.ll_select_from_practice) != null);
        offered[0].findViewById(R.id.ll_select_from_practice).performClick();
        IntentForResult practice = nextForResult(again);
        assertEquals(PracticeImageActivity.class.getName(), practice.intent.getComponent().getClassName());
        assertEquals(1911, practice.requestCode);
    }

    @Test
    public void withNoWorksLeftTheGridSaysSoAndOpensNothing() throws Exception {
        List<String> saved = saveWorks(1);
        MyWorksActivity grid = openMyWorks();
        ImageViewsActivity viewer = openWork(grid, R.id.image01, saved.get(0));
        delete(viewer);
        // Deleting the only work closes the viewer at once, with no work left to show.
        assertTrue(viewer.isFinishing());
        shadowOf(grid).receiveResult(new Intent(grid, ImageViewsActivity.class), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.ll_imgNoMedia).getVisibility());
        assertEquals("You haven't tattooed any of your photos yet.",
                ((TextView) grid.findViewById(R.id.imgNoMedia)).getText().toString());
        // With no works, neither next nor a cell tap may start an activity, which the null check
        // below confirms.
        grid.findViewById(R.id.frm_next).performClick();
        grid.findViewById(R.id.image01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(grid).getNextStartedActivity());
        // no camera on this device: the dialog tells so and opens nothing
        grid.findViewById(R.id.btn_letsStart).performClick();
        // The camera option must give only the toast; the null from getNextStartedActivity shows
        // no camera intent was sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(grid.getString(R.string.camera_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(grid).getNextStartedActivity());
    }
}

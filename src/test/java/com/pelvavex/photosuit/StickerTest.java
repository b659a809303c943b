/*
 * Tests the sticker screens from picking to saving: browsing and paging categories, downloading a
 * pack, deleting a sticker, placing, scaling and tinting one on a photo, and the error paths.
 * Before each test setUpDevice points AdPreferenceKeys.deviceId at the app's external cache, so
 * every path built from it lands there, including the stickers URI prefix that tags are compared
 * with. unpack copies a pack from stubs/data/packs into the layout a finished download leaves.
 * editor writes a white photo and opens DashActivity on it. Screens that reload themselves are
 * followed through their controller with recreated.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.core.AdPreferenceKeys;
import app.core.AppUtils;
import app.core.ShareUtils;

public class StickerTest extends AppTestCase {
    private String stickers;
    /**
     * The PNG that editor writes; its path is what the sticker screen must be handed.
     */
    private File photo;

    @Before
    public void setUpDevice() {
        // as StartActivity.onCreate and the splash's settings answer set them
        AdPreferenceKeys.deviceId = app.getExternalCacheDir().getAbsolutePath() + "/";
        AppUtils.putBoolean(app, "STICKER_EDIT_COLOR_SHOW", true);
        stickers = "file://" + AdPreferenceKeys.deviceId + "stickers/";
        photo = new File(app.getFilesDir(), "photo.png");
    }

    /** A pack the stand-in serves, as a finished download leaves it. */
    private void unpack(String pack) throws Exception {
        // Each pack subfolder becomes a category folder of the same name under stickers.
        // Files.copy throws if a target file already exists, so a test unpacks a given pack only
        // once.
        for (File category : new File("stubs/data/packs/" + pack).listFiles()) {
            File to = new File(AdPreferenceKeys.deviceId + "stickers/" + category.getName());
            to.mkdirs();
            for (File file : category.listFiles()) {
                Files.copy(file.toPath(), new File(to, file.getName()).toPath());
            }
        }
    }

    /** The editor with a white 300x400 photo. */
    private DashActivity editor() throws Exception {
        // 300x400 gives a width-to-height ratio of 3:4, which the sticker editor's frame must take
        // on.
        Bitmap white = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class).putExtra("image_uri", photo.getAbsolutePath())).setup().get();
    }

    /** What the editor's Sticker button starts. */
    private Intent stickersFrom(DashActivity dash) throws Exception {
        dash.findViewById(R.id.ll_sticker).performClick();
        Intent toStickers = nextStarted(dash);
        assertEquals(StickerActivity.class.getName(), toStickers.getComponent().getClassName());
        // The editor must pass on the same path it was opened with.
        assertEquals(photo.getAbsolutePath(), toStickers.getStringExtra("image_path"));
        return toStickers;
    }

    private ActivityController<StickerActivity> open() {
        // Opens the screen directly with image_path set to "photo" rather than the photo file's
        // path; the tests that use it only browse or delete, never place a sticker.
        return Robolectric.buildActivity(StickerActivity.class,
                new Intent(app, StickerActivity.class).putExtra("image_path", "photo")).setup();
    }

    private static Object tag(StickerActivity screen, int id) {
        return screen.findViewById(id).getTag();
    }

    private static int visibility(android.app.Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    private static Dialog dialogWith(int id) {
        // Looks through every shown dialog, not just the latest, because one dialog can open over
        // another. Returns the first showing dialog that contains the view, or null when there is
        // none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The activity a recreate() of the screen put in its place. */
    private StickerActivity recreated(ActivityController<StickerActivity> controller, StickerActivity old) throws Exception {
        // The screen reloads through recreate(), which replaces the controller's activity; waiting
        // until get() differs from the old one yields the new instance.
        waitFor(() -> controller.get() != old);
        return controller.get();
    }

    @Test
    public void browseCategoriesAndPages() throws Exception {
        unpack("tattoo_stickers_1");
        StickerActivity screen = open().get();

        assertEquals("Tribal", ((TextView) screen.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Hearts", ((TextView) screen.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        assertEquals(View.GONE, visibility(screen, R.id.sticker_frm_category_3));
        assertEquals(View.VISIBLE, visibility(screen, R.id.sticker_indicator_category_1));
        // Page one of Tribal shows stickers 01 to 12.
        assertEquals(stickers + "01_tribal/01.data", tag(screen, R.id.image01));
        assertEquals(stickers + "01_tribal/12.data", tag(screen, R.id.image12));
        // dot2 shows and dot3 is gone, so Tribal has two pages; page two holds 13 and 14.
        assertEquals(View.VISIBLE, visibility(screen, R.id.dot2));
        assertEquals(View.GONE, visibility(screen, R.id.dot3));
        // Waits until the last cell has its image, so page one has finished loading before next is
        // clicked.
        waitFor(() -> ((ImageView) screen.findViewById(R.id.image12)).getDrawable() != null);

        // next: the second page of Tribal holds its last two stickers
        screen.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals(stickers + "01_tribal/13.data", tag(screen, R.id.image01));
        assertEquals(stickers + "01_tribal/14.data", tag(screen, R.id.image02));
        // Cells after the last sticker are INVISIBLE, so frmImage03 is the first unused one on
        // page two.
        assertEquals(View.INVISIBLE, visibility(screen, R.id.frmImage03));

        // next on the last page goes on to the next category
        screen.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals(stickers + "02_hearts/01.data", tag(screen, R.id.image01));
        // Hearts fills three cells, so frmImage04 is empty.
        assertEquals(View.INVISIBLE, visibility(screen, R.id.frmImage04));
        assertEquals(View.VISIBLE, visibility(screen, R.id.sticker_indicator_category_2));
        assertEquals(View.INVISIBLE, visibility(screen, R.id.sticker_indicator_category_1));

        // previous on a first page goes back to the last page of the category before
        screen.findViewById(R.id.sticker_frm_previous).performClick();
        // Lands on Tribal's last page (13.data), not its first.
        assertEquals(stickers + "01_tribal/13.data", tag(screen, R.id.image01));

        // a category tab opens the category on its first page
        screen.findViewById(R.id.sticker_frm_category_2).performClick();
        assertEquals(stickers + "02_hearts/03.data", tag(screen, R.id.image03));

        // 12 Tribal stickers fill one page: next and previous pass no empty page
        new File(AdPreferenceKeys.deviceId + "stickers/01_tribal/13.data").delete();
        new File(AdPreferenceKeys.deviceId + "stickers/01_tribal/14.data").delete();
        StickerActivity full = open().get();
        assertEquals(View.GONE, visibility(full, R.id.dot2));
        full.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals(stickers + "02_hearts/01.data", tag(full, R.id.image01));
        full.findViewById(R.id.sticker_frm_previous).performClick();
        // Previous from Hearts' first page comes back to Tribal's only page.
        assertEquals(stickers + "01_tribal/01.data", tag(full, R.id.image01));
    }

    /** The screen shows category n: its image and its tab's indicator. */
    private void assertShows(StickerActivity screen, int n) {
        assertEquals(stickers + String.format("%02d_c/1.data", n), tag(screen, R.id.image01));
        assertEquals(View.VISIBLE, visibility(screen,
                screen.getResources().getIdentifier("sticker_indicator_category_" + n, "id", screen.getPackageName())));
    }

    @Test
    public void nextAndPreviousReachEveryCategoryOnceInOrder() throws Exception {
        // Fifty categories named 01_c to 50_c, each holding one sticker, 1.data.
        makeCategories(AdPreferenceKeys.deviceId + "stickers", 1, 50);
        StickerActivity screen = open().get();
        assertShows(screen, 1);
        for (int n = 2; n <= 50; n++) {
            screen.findViewById(R.id.sticker_frm_next).performClick();
            // Each next moves exactly one category, with none skipped or shown twice.
            assertShows(screen, n);
        }
        // next from the last wraps to the first, previous from the first to the last
        screen.findViewById(R.id.sticker_frm_next).performClick();
        assertShows(screen, 1);
        screen.findViewById(R.id.sticker_frm_previous).performClick();
        assertShows(screen, 50);
        for (int n = 49; n >= 1; n--) {
            screen.findViewById(R.id.sticker_frm_previous).performClick();
            assertShows(screen, n);
        }
    }

    @Test
    public void downloadStickerPackFromServer() throws Exception {
        // Built from the intent a real editor started, with no stickers unpacked yet.
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class, stickersFrom(editor())).setup();
        StickerActivity screen = controller.get();
        // With an empty stickers folder there is no tab, and download more is offered.
        assertEquals(View.GONE, visibility(screen, R.id.sticker_frm_category_1));
        assertEquals(View.VISIBLE, visibility(screen, R.id.sticker_frm_download_more));

        screen.findViewById(R.id.sticker_frm_download_more).performClick();
        waitFor(() -> dialogWith(R.id.txt_now) != null);
        Dialog dialog = dialogWith(R.id.txt_now);
        // The size text must end in " 0.01 MB.", the figure for the sticker pack.
        assertTrue(((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString().endsWith(" 0.01 MB."));
        dialog.findViewById(R.id.txt_now).performClick();

        // Tapping Now downloads, unpacks and then recreates the screen.
        StickerActivity reloaded = recreated(controller, screen);
        assertTrue(server.requests().contains("zip tattoo_stickers_1.zip"));
        assertEquals("Tribal", ((TextView) reloaded.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals(stickers + "01_tribal/01.data", tag(reloaded, R.id.image01));
        // The first pack's zip no longer exists after unpacking.
        assertFalse(new File(AdPreferenceKeys.deviceId + "stickers/" + ShareUtils.STICKER_ZIP_NAMES[0]).exists());
        // STICKER_COUNT_KEYS[0] must read 2 once this pack is in place.
        assertEquals(2, AppUtils.getIntPref(app, ShareUtils.STICKER_COUNT_KEYS[0], 0));
        // the next pack is offered now
        assertEquals(View.VISIBLE, visibility(reloaded, R.id.sticker_frm_download_more));
    }

    @Test
    public void deleteSticker() throws Exception {
        unpack("tattoo_stickers_1");
        ActivityController<StickerActivity> controller = open();
        StickerActivity screen = controller.get();
        // Click handlers are bound once the grid loads; before that performClick would find no
        // listener.
        waitFor(() -> screen.findViewById(R.id.image01).hasOnClickListeners());

        // a long press shows the delete icon; a tap on a sticker then only hides it
        screen.findViewById(R.id.image01).performLongClick();
        assertEquals(View.VISIBLE, visibility(screen, R.id.imageDelete01));
        screen.findViewById(R.id.image01).performClick();
        assertEquals(View.GONE, visibility(screen, R.id.imageDelete01));
        // No activity was started, so the tap only hid the icon and did not pick the sticker.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.image01).performLongClick();
        screen.findViewById(R.id.imageDelete01).performClick();
        // Deleting removes the file and recreates the screen, so 02.data moves up into image01.
        StickerActivity reloaded = recreated(controller, screen);
        assertFalse(new File(AdPreferenceKeys.deviceId + "stickers/01_tribal/01.data").exists());
        assertEquals(stickers + "01_tribal/02.data", tag(reloaded, R.id.image01));
    }

    @Test
    public void placeStickerFromEditorTintAndSave() throws Exception {
        unpack("tattoo_stickers_1");
        DashActivity dash = editor();
        StickerActivity screen = Robolectric.buildActivity(StickerActivity.class, stickersFrom(dash)).setup().get();
        waitFor(() -> screen.findViewById(R.id.image02).hasOnClickListeners());
        screen.findViewById(R.id.image02).performClick();
        // Picking passes the sticker's URI on as sticker_path and finishes the picker.
        Intent toEdit = nextStarted(screen);
        assertEquals(stickers + "01_tribal/02.data", toEdit.getStringExtra("sticker_path"));
        assertTrue(screen.isFinishing());

        StickerEditActivity edit = Robolectric.buildActivity(StickerEditActivity.class, toEdit).setup().get();
        // drawableSticker is read straight from the activity; the test waits until it exists and
        // the preview image is set.
        waitFor(() -> edit.drawableSticker != null && ((ImageView) edit.findViewById(R.id.img_sticker)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the frame takes the photo's shape
        View stickerView = edit.findViewById(R.id.sticker_view);
        // Frame width must be three quarters of its height, the photo's 300:400 ratio, give or
        // take one pixel.
        assertEquals(stickerView.getHeight() * 3 / 4, stickerView.getWidth(), 1);
        RectF placed = edit.drawableSticker.getMappedBounds();

        // move with one finger, then scale with two
        float x = placed.centerX(), y = placed.centerY();
        // A one-finger drag by (60, 40) must move the sticker's bounds by the same amount, within
        // half a pixel.
        touch(stickerView, MotionEvent.ACTION_DOWN, x, y);
        touch(stickerView, MotionEvent.ACTION_MOVE, x + 60, y + 40);
        touch(stickerView, MotionEvent.ACTION_UP, x + 60, y + 40);
        RectF moved = edit.drawableSticker.getMappedBounds();
        assertEquals(placed.left + 60, moved.left, 0.5);
        assertEquals(placed.top + 40, moved.top, 0.5);
        x = moved.centerX();
        y = moved.centerY();
        // Two pointers start 80 apart (x - 40 to x + 40) and spread to 120 apart (x - 60 to x +
        // 60); 120 / 80 = 1.5, the width factor checked below.
        touch(stickerView, MotionEvent.ACTION_DOWN, x - 40, y);
        // ACTION_POINTER_INDEX_SHIFT packs pointer index 1 into the action, marking the second
        // finger as the one going down.
        touch(stickerView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 40, y, x + 40, y);
        touch(stickerView, MotionEvent.ACTION_MOVE, x - 60, y, x + 60, y);
        touch(stickerView, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 60, y, x + 60, y);
        touch(stickerView, MotionEvent.ACTION_UP, x - 60, y);
        RectF scaled = edit.drawableSticker.getMappedBounds();
        assertEquals(moved.width() * 1.5f, scaled.width(), 0.5);
        // The scaled sticker's centre is where the later pixel checks sample, both in the frame
        // and in the saved picture.
        int cx = (int) scaled.centerX(), cy = (int) scaled.centerY();

        // full opacity; the original colours, then the eleventh colour
        ((SeekBar) edit.findViewById(R.id.seekbar_adjust)).setProgress(255);
        edit.findViewById(R.id.img_default).performClick();
        // captureView renders the frame; with the original colours the pixel at the sticker centre
        // must be rgb(20, 20, 20).
        assertEquals(Color.rgb(20, 20, 20), AppUtils.captureView(edit.findViewById(R.id.layout_main_frame)).getPixel(cx, cy));
        edit.findViewById(R.id.c11).performClick();
        // Choosing c11 shows its mark, c11_r, and hides the default's mark.
        assertEquals(View.VISIBLE, visibility(edit, R.id.c11_r));
        assertEquals(View.GONE, visibility(edit, R.id.img_default_r));

        edit.findViewById(R.id.img_save_sticker).performClick();
        assertTrue(edit.isFinishing());
        // Saving adds the result to LocalBaseActivity.imageArray after the photo, so a second
        // entry means the save finished.
        waitFor(() -> LocalBaseActivity.imageArray.size() == 2);
        String saved = LocalBaseActivity.imageArray.get(1);
        assertNotEquals(photo.getAbsolutePath(), saved);
        assertTrue(new File(saved).exists());
        // The editor's main image now shows the saved picture: the checked colour at the sticker
        // centre, and still white at (5, 5), away from the sticker.
        Bitmap shown = ((BitmapDrawable) ((ImageView) dash.findViewById(R.id.img_main)).getDrawable()).getBitmap();
        assertEquals(Color.parseColor("#470000"), shown.getPixel(cx, cy));
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
    }

    private static void touch(View view, int action, float... xy) {
        // Each x,y pair becomes one pointer with id 0, 1 and so on; four values give two pointers,
        // and a trailing odd value is dropped by the division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the event goes straight to the view's
        // dispatchTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void mistakesAreCaught() throws Exception {
        unpack("tattoo_stickers_1");
        StickerActivity screen = open().get();
        waitFor(() -> screen.findViewById(R.id.image01).hasOnClickListeners());

        // a sticker whose file is gone: told so, nothing deleted
        new File(AdPreferenceKeys.deviceId + "stickers/01_tribal/01.data").delete();
        screen.findViewById(R.id.image01).performLongClick();
        screen.findViewById(R.id.imageDelete01).performClick();
        assertEquals("Tattoo not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(screen, R.id.imageDelete01));
        // The screen was not destroyed, so no recreate followed the failed delete.
        assertFalse(screen.isDestroyed());

        // no network: the download dialog has no size, and "now" says there is no connection
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.sticker_frm_download_more).performClick();
        // No wait: the download dialog must be showing as soon as the click returns.
        Dialog dialog = dialogWith(R.id.txt_now);
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        // Now opens a second dialog, found by its setting view, whose title must be
        // connection_title.
        assertEquals(app.getString(R.string.connection_title),
                ((TextView) dialogWith(R.id.setting).findViewById(R.id.tvTitleText)).getText().toString());
        // Runs the main looper's pending tasks, so a download queued by the click would have sent
        // its request before the log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().isEmpty());
    }
}

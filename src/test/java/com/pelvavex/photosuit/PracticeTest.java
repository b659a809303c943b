/*
 * Robolectric tests of the practice-image screen, reached as a user reaches it: from the home
 * screen's Start button through the photo-source dialog. openFromHome drives that path on each
 * call and builds a new screen from the intent the home screen started. A test can therefore
 * change files under the practice folder between calls and see a fresh screen read them. Small
 * helpers read the view state the tests check: a category tab's label, how many of the twelve grid
 * cells show, and the centre pixel of an image. The tests cover unpacking the bundled pack, paging
 * within and across categories, opening the editor, downloading another pack, and a refused
 * storage permission.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import app.core.AdPreferenceKeys;
import app.core.AppUtils;

public class PracticeTest extends AppTestCase {
    /**
     * Built once and reused by every later openFromHome call in the same test, so every call
     * clicks the same home screen. A test may build it itself before the first call.
     */
    private StartActivity home;
    /**
     * Controller of the most recent practice screen. downloadMoreAddsACategory compares its get()
     * with the old activity to find the one a rebuild put in its place.
     */
    private ActivityController<PracticeImageActivity> practice;

    /** Home screen, "Start", "Practice" in the photo-source dialog; returns the practice screen once its grid shows. */
    private PracticeImageActivity openFromHome() throws Exception {
        if (home == null) {
            home = Robolectric.buildActivity(StartActivity.class).setup().get();
        }
        home.findViewById(R.id.lyStart).performClick();
        // Waits until the latest dialog is showing and contains the practice option, so the click
        // below finds that view rather than null.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_practice) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_practice).performClick();
        // peek leaves the started intent in place; get on the next line consumes it, so a later
        // call sees only newer starts.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PracticeImageActivity.class.getName(), started.intent.getComponent().getClassName());
        // The home screen must start the practice screen for a result, with request code 1911.
        assertEquals(1911, started.requestCode);
        // Building from the captured intent passes on any extras the home screen put in it; the
        // controller is kept in the field for later lookups.
        practice = Robolectric.buildActivity(PracticeImageActivity.class, started.intent).setup();
        // A click listener on the first cell shows the grid has been bound to images; tests read
        // tags and drawables only after this.
        waitFor(() -> practice.get().findViewById(R.id.image01).hasOnClickListeners());
        return practice.get();
    }

    private static View view(Activity activity, String name) {
        // Resolves a view by its id name at run time, so loops can build names such as image07 or
        // sticker_frm_category_3 from numbers. getIdentifier returns 0 for a name it does not
        // know.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static String tab(Activity activity, int n) {
        // Gives the tab's label only while its frame is VISIBLE and null otherwise, so a test can
        // assert that category n does not exist. For example, tab(screen, 3) is null with only the
        // two bundled categories.
        return view(activity, "sticker_frm_category_" + n).getVisibility() == View.VISIBLE
                ? ((TextView) view(activity, "sticker_txt_category_" + n)).getText().toString() : null;
    }

    /** How many of the twelve cells show. */
    private static int cells(Activity activity) {
        int shown = 0;
        for (int i = 1; i <= 12; i++) {
            // Ids run frmImage01 to frmImage12, zero-padded by %02d; INVISIBLE and GONE cells both
            // count as not shown.
            shown += view(activity, String.format("frmImage%02d", i)).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static int centre(ImageView image) {
        // Returns 0 while the image holds no bitmap, so callers that wait for a colour keep
        // waiting instead of failing on the cast.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        android.graphics.Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Samples the middle pixel: for a 300x400 bitmap that is (150, 200). Integer division
        // picks the right and lower of the two middle pixels when a side is even.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void firstOpenUnpacksTheBundledPackAndShowsItsCategories() throws Exception {
        PracticeImageActivity screen = openFromHome();
        // The first open leaves exactly the two category folders in the practice folder, and no
        // practice.zip next to it.
        assertEquals(new HashSet<>(Arrays.asList("01_animals", "02_flowers")),
                new HashSet<>(Arrays.asList(new File(AdPreferenceKeys.deviceId + "practice").list())));
        assertFalse(new File(AdPreferenceKeys.deviceId + "practice.zip").exists());
        assertEquals("Animals", tab(screen, 1));
        assertEquals("Flowers", tab(screen, 2));
        assertEquals(null, tab(screen, 3));
        // each tab shows its category's thumbnail (black shape), the grid the pack's images
        waitFor(() -> centre((ImageView) view(screen, "sticker_img_category_2")) == Color.BLACK);
        // The grid's first image only has to be something other than 0 at its centre, which means
        // a bitmap is shown there.
        assertNotEquals(0, centre(screen.findViewById(R.id.image01)));
    }

    @Test
    public void pagesThroughACategory() throws Exception {
        // This first open unpacks the bundled pack, so the animals folder exists to copy into.
        openFromHome();
        File animals = new File(AdPreferenceKeys.deviceId + "practice/01_animals");
        // Adds six copies, animal_8 to animal_13. With the 13 counted below, the category held
        // seven animals and now spans two pages of twelve.
        for (int i = 8; i <= 13; i++) {
            Files.copy(new File(animals, "animal_01.data").toPath(), new File(animals, "animal_" + i + ".data").toPath());
        }
        // A second call builds a new screen that reads the grown folder.
        PracticeImageActivity screen = openFromHome();
        // the first tab lists only its own 13 animals, 12 on page one and 1 on page two
        assertEquals(12, cells(screen));
        // dot2 showing while dot3 is gone means exactly two pages.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.dot3).getVisibility());
        screen.findViewById(R.id.sticker_frm_next).performClick();
        // Page two holds 13 - 12 = 1 cell. Waiting for the listener ensures the tag checked next
        // belongs to the new page.
        waitFor(() -> cells(screen) == 1 && screen.findViewById(R.id.image01).hasOnClickListeners());
        // Tags hold the image's path, so the folder in it shows which category the page came from.
        assertTrue(screen.findViewById(R.id.image01).getTag().toString().contains("/01_animals/"));
        screen.findViewById(R.id.sticker_frm_previous).performClick();
        waitFor(() -> cells(screen) == 12);
        for (int i = 1; i <= 12; i++) {
            // All twelve tags on page one must be animals, so the first tab mixes in no flowers.
            assertTrue(view(screen, String.format("image%02d", i)).getTag().toString().contains("/01_animals/"));
        }
        // the Flowers tab: its own 7 images on one page
        view(screen, "sticker_frm_category_2").performClick();
        waitFor(() -> cells(screen) == 7 && screen.findViewById(R.id.image07).hasOnClickListeners());
        for (int i = 1; i <= 7; i++) {
            assertTrue(view(screen, String.format("image%02d", i)).getTag().toString().contains("/02_flowers/"));
        }
        // Seven flowers fit on one page, so dot2 is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.dot2).getVisibility());

        // 12 animals fill one page: next goes on to the flowers, not to an empty page
        new File(animals, "animal_13.data").delete();
        PracticeImageActivity full = openFromHome();
        assertEquals(View.GONE, full.findViewById(R.id.dot2).getVisibility());
        full.findViewById(R.id.sticker_frm_next).performClick();
        waitFor(() -> cells(full) == 7 && full.findViewById(R.id.image01).getTag().toString().contains("/02_flowers/"));
    }

    @Test
    public void aTappedImageOpensTheEditorWithIt() throws Exception {
        PracticeImageActivity screen = openFromHome();
        ImageView image = screen.findViewById(R.id.image03);
        image.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        // The editor receives the tapped image's tag, its path, under image_uri.
        assertEquals(image.getTag(), editor.intent.getStringExtra("image_uri"));
        DashActivity dash = Robolectric.buildActivity(DashActivity.class, editor.intent).setup().get();
        // Matching centre pixels show the editor loaded the same picture that the cell displayed.
        assertEquals(centre(image), centre(dash.findViewById(R.id.img_main)));
        // the work saved in the editor, the practice screen closes
        shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadMoreAddsACategory() throws Exception {
        PracticeImageActivity screen = openFromHome();
        screen.findViewById(R.id.sticker_frm_download_more).performClick();
        // Waits for the download dialog, recognised by its Now button.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        // the size the dialog shows is the practice pack's (the sticker pack's would be 0.01 MB)
        assertEquals(1, Collections.frequency(server.requests(), "zip practice_1.zip"));
        // So far practice_1.zip has been requested once and the sticker zip not at all, so the
        // size shown came from the practice pack.
        assertFalse(server.requests().contains("zip tattoo_stickers_1.zip"));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg_mb)).getText().toString().endsWith(" 0.0 MB."));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();
        // the pack is unpacked into the practice folder and the screen rebuilt with its category
        waitFor(() -> practice.get() != screen && "Birds".equals(tab(practice.get(), 3)));
        PracticeImageActivity again = practice.get();
        // After the size lookup, a second request for practice_1.zip is the download that Now
        // started.
        assertEquals(2, Collections.frequency(server.requests(), "zip practice_1.zip"));
        // The downloaded zip does not stay in the practice folder after unpacking.
        assertFalse(new File(AdPreferenceKeys.deviceId + "practice/practice_1.zip").exists());
        // with three categories download more is no longer offered
        assertEquals(View.GONE, again.findViewById(R.id.sticker_frm_download_more).getVisibility());
        // Lets the rebuilt grid finish binding before the tab click, so the click acts on a ready
        // screen.
        waitFor(() -> again.findViewById(R.id.image01).hasOnClickListeners());
        view(again, "sticker_frm_category_3").performClick();
        // Birds holds three images, so three cells show, and the first one's path lies in
        // 03_birds.
        waitFor(() -> cells(again) == 3 && again.findViewById(R.id.image03).hasOnClickListeners());
        assertTrue(again.findViewById(R.id.image01).getTag().toString().contains("/03_birds/"));
    }

    /** Pages next through categories 1..last and on to 1, previous to last and back to 1. */
    private void pageThroughAll(PracticeImageActivity screen, int last) {
        for (int n = 2; n <= last + 1; n++) {
            // For n from 2 to last + 1 the expected category is (n - 1) % last + 1. That equals n
            // except at last + 1: with last 30, n = 31 gives 30 % 30 + 1 = 1, the wrap from the
            // last category to the first.
            showsAfter(screen, R.id.sticker_frm_next, (n - 1) % last + 1);
        }
        // Previous from category 1 wraps to the last category.
        showsAfter(screen, R.id.sticker_frm_previous, last);
        // Then previous steps down from last - 1 to 1, so each category is reached once in each
        // direction.
        for (int n = last - 1; n >= 1; n--) {
            showsAfter(screen, R.id.sticker_frm_previous, n);
        }
    }

    /** Clicks next or previous; the screen then shows category n: its one image and its tab's indicator. */
    private void showsAfter(PracticeImageActivity screen, int button, int n) {
        // The checks follow the click with no wait, so next and previous must update a one-image
        // grid before performClick returns.
        screen.findViewById(button).performClick();
        assertEquals("file://" + AdPreferenceKeys.deviceId + String.format("practice/%02d_c/1.data", n),
                screen.findViewById(R.id.image01).getTag());
        assertEquals(1, cells(screen));
        assertEquals(View.VISIBLE, view(screen, "sticker_indicator_category_" + n).getVisibility());
    }

    @Test
    public void nextAndPreviousReachEveryCategoryOnceInOrder() throws Exception {
        // home is built before the preference is changed, and openFromHome then reuses it.
        home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // a returning user's practice folder, with no bundled pack to unpack into it
        AppUtils.setPrefBoolean(app, "firstTimeHelp1", false);
        // 30 categories, where next from the last goes back to the first; then all 50
        makeCategories(AdPreferenceKeys.deviceId + "practice", 1, 30);
        // Each openFromHome call builds a new screen, so the second pass sees all fifty folders.
        // Two digits from %02d still cover 31 to 50.
        pageThroughAll(openFromHome(), 30);
        makeCategories(AdPreferenceKeys.deviceId + "practice", 31, 50);
        pageThroughAll(openFromHome(), 50);
    }

    @Test
    public void laterOpensUnpackOnlyWhenThePackIsGone() throws Exception {
        openFromHome();
        File image = new File(AdPreferenceKeys.deviceId + "practice/01_animals/animal_01.data");
        // Overwrites one unpacked image with a single byte, as a marker that a fresh unpack would
        // replace.
        Files.write(image.toPath(), new byte[]{1});
        openFromHome();
        // Still one byte: opening again while the folder exists does not unpack over it.
        assertEquals(1, image.length());
        // Each category folder is emptied first, because File.delete removes a directory only when
        // it is empty.
        for (File folder : new File(AdPreferenceKeys.deviceId + "practice").listFiles()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
            folder.delete();
        }
        new File(AdPreferenceKeys.deviceId + "practice").delete();
        openFromHome();
        // The image is back above one byte, so with the folder gone the bundled pack was unpacked
        // again.
        assertTrue(image.length() > 1);
    }

    @Test
    public void refusedStoragePermissionClosesTheScreen() throws Exception {
        // Denies the newer media permission and the older read and write pair, whichever of them
        // the screen asks for.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built straight from an empty intent, not through home, since only the permission path is
        // under test.
        practice = Robolectric.buildActivity(PracticeImageActivity.class).setup();
        // The screen starts another activity to ask for permission; building it from that intent
        // lets the request be answered here.
        Intent ask = nextStarted(practice.get());
        Activity dexter = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Answers every requested permission DENIED, using the request code it was asked with; the
        // practice screen must then finish.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, refused);
        waitFor(() -> practice.get().isFinishing());
    }
}

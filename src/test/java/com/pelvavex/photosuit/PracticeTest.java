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
import java.util.HashSet;

import app.core.AdPreferenceKeys;
import app.core.ShareUtils;

public class PracticeTest extends AppTestCase {
    private StartActivity home;
    private ActivityController<PracticeImageActivity> practice;

    /** Home screen, "Start", "Practice" in the photo-source dialog; returns the practice screen once its grid shows. */
    private PracticeImageActivity openFromHome() throws Exception {
        if (home == null) {
            home = Robolectric.buildActivity(StartActivity.class).setup().get();
        }
        home.findViewById(R.id.lyStart).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_practice) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_practice).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PracticeImageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1911, started.requestCode);
        practice = Robolectric.buildActivity(PracticeImageActivity.class, started.intent).setup();
        waitFor(() -> practice.get().findViewById(R.id.image01).hasOnClickListeners());
        return practice.get();
    }

    private static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static String tab(Activity activity, int n) {
        return view(activity, "sticker_frm_category_" + n).getVisibility() == View.VISIBLE
                ? ((TextView) view(activity, "sticker_txt_category_" + n)).getText().toString() : null;
    }

    /** How many of the twelve cells show. */
    private static int cells(Activity activity) {
        int shown = 0;
        for (int i = 1; i <= 12; i++) {
            shown += view(activity, String.format("frmImage%02d", i)).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static int centre(ImageView image) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        android.graphics.Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void firstOpenUnpacksTheBundledPackAndShowsItsCategories() throws Exception {
        PracticeImageActivity screen = openFromHome();
        assertEquals(new HashSet<>(Arrays.asList("01_animals", "02_flowers")),
                new HashSet<>(Arrays.asList(new File(AdPreferenceKeys.deviceId + "practice").list())));
        assertFalse(new File(AdPreferenceKeys.deviceId + "practice.zip").exists());
        assertEquals("Animals", tab(screen, 1));
        assertEquals("Flowers", tab(screen, 2));
        assertEquals(null, tab(screen, 3));
        // each tab shows its category's thumbnail (black shape), the grid the pack's images
        waitFor(() -> centre((ImageView) view(screen, "sticker_img_category_2")) == Color.BLACK);
        assertNotEquals(0, centre(screen.findViewById(R.id.image01)));
    }

    @Test
    public void pagesThroughACategory() throws Exception {
        PracticeImageActivity screen = openFromHome();
        // the first tab lists the whole pack: 14 images, 12 on page one and 2 on page two
        assertEquals(12, cells(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.dot3).getVisibility());
        screen.findViewById(R.id.sticker_frm_next).performClick();
        waitFor(() -> cells(screen) == 2 && screen.findViewById(R.id.image02).hasOnClickListeners());
        screen.findViewById(R.id.sticker_frm_previous).performClick();
        waitFor(() -> cells(screen) == 12);
        // the Flowers tab: its own 7 images on one page
        view(screen, "sticker_frm_category_2").performClick();
        waitFor(() -> cells(screen) == 7 && screen.findViewById(R.id.image07).hasOnClickListeners());
        for (int i = 1; i <= 7; i++) {
            assertTrue(view(screen, String.format("image%02d", i)).getTag().toString().contains("/02_flowers/"));
        }
        assertEquals(View.GONE, screen.findViewById(R.id.dot2).getVisibility());
    }

    @Test
    public void aTappedImageOpensTheEditorWithIt() throws Exception {
        PracticeImageActivity screen = openFromHome();
        ImageView image = screen.findViewById(R.id.image03);
        image.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(image.getTag(), editor.intent.getStringExtra("image_uri"));
        DashActivity dash = Robolectric.buildActivity(DashActivity.class, editor.intent).setup().get();
        assertEquals(centre(image), centre(dash.findViewById(R.id.img_main)));
        // the work saved in the editor, the practice screen closes
        shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadMoreAddsACategory() throws Exception {
        PracticeImageActivity screen = openFromHome();
        screen.findViewById(R.id.sticker_frm_download_more).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        // the size the dialog shows was asked of the stand-in (for the pack ShareUtils names at that pos)
        assertTrue(server.requests().contains("zip " + ShareUtils.STICKER_ZIP_NAMES[0]));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();
        // the pack is unpacked into the practice folder and the screen rebuilt with its category
        waitFor(() -> practice.get() != screen && "Birds".equals(tab(practice.get(), 3)));
        PracticeImageActivity again = practice.get();
        assertTrue(server.requests().contains("zip practice_1.zip"));
        assertFalse(new File(AdPreferenceKeys.deviceId + "practice/practice_1.zip").exists());
        // with three categories download more is no longer offered
        assertEquals(View.GONE, again.findViewById(R.id.sticker_frm_download_more).getVisibility());
        waitFor(() -> again.findViewById(R.id.image01).hasOnClickListeners());
        view(again, "sticker_frm_category_3").performClick();
        waitFor(() -> cells(again) == 3 && again.findViewById(R.id.image03).hasOnClickListeners());
        assertTrue(again.findViewById(R.id.image01).getTag().toString().contains("/03_birds/"));
    }

    @Test
    public void laterOpensUnpackOnlyWhenThePackIsGone() throws Exception {
        openFromHome();
        File image = new File(AdPreferenceKeys.deviceId + "practice/01_animals/animal_01.data");
        Files.write(image.toPath(), new byte[]{1});
        openFromHome();
        assertEquals(1, image.length());
        for (File folder : new File(AdPreferenceKeys.deviceId + "practice").listFiles()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
            folder.delete();
        }
        new File(AdPreferenceKeys.deviceId + "practice").delete();
        openFromHome();
        assertTrue(image.length() > 1);
    }

    @Test
    public void refusedStoragePermissionClosesTheScreen() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        practice = Robolectric.buildActivity(PracticeImageActivity.class).setup();
        Intent ask = nextStarted(practice.get());
        Activity dexter = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, refused);
        waitFor(() -> practice.get().isFinishing());
    }
}

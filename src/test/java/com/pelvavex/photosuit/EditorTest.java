/*
 * Tests the photo editor path: picking a photo on the home screen from the gallery or camera, then
 * cropping, adding text, adding a sticker, saving, and finding the work in MyWorksActivity.
 * photo() makes a 200x100 image, red on the left and blue on the right, so checks can tell which
 * part of the photo survived by testing single pixels with near(). started() waits for the next
 * startActivityForResult and consumes it. The test plays the other screen's part by calling
 * receiveResult with that same intent, so the result goes back to the right request code. shown()
 * reads the bitmap the editor is showing.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.IntPredicate;

import model.FrameCategory;

/** The editor, from the home screen's photo pick through crop and text to the saved work. */
public class EditorTest extends AppTestCase {
    /**
     * Opaque colours far apart in red and blue: RED's red channel is 0xE5 (229) and BLUE's is 0x1E
     * (30), a gap of 199, well above near()'s tolerance of 40.
     */
    private static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5;

    /** A 200x100 photo, red on its left half and blue on its right, as PNG bytes. */
    private static byte[] photo() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(RED);
        // drawRect excludes its right edge, so columns 0 to 99 are red and columns 100 to 199 are
        // blue.
        canvas.drawRect(0, 0, 100, 100, paint);
        paint.setColor(BLUE);
        canvas.drawRect(100, 0, 200, 100, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the exact colours reach the app.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private String photoFile() throws Exception {
        // The app's external DCIM folder, which mkdirs creates if it is missing.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "photo.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(photo());
        }
        return file.getAbsolutePath();
    }

    private IntentForResult started(Activity activity) throws InterruptedException {
        IntentForResult[] next = new IntentForResult[1];
        // Each call consumes one result request, so consecutive calls return the requests in the
        // order they were started.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    private static boolean near(int pixel, int color) {
        // Each RGB channel must differ by at most 39; alpha is not compared.
        return Math.abs(Color.red(pixel) - Color.red(color)) < 40 && Math.abs(Color.green(pixel) - Color.green(color)) < 40
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 40;
    }

    private static Bitmap shown(DashActivity editor) {
        // Assumes the editor's image holds a BitmapDrawable; any other drawable throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.img_main)).getDrawable()).getBitmap();
    }

    /** The home screen's photo-source dialog, after tapping Start. */
    private Dialog sourceDialog(StartActivity home) {
        home.findViewById(R.id.lyStart).performClick();
        // Idling lets the dialog appear; the latest dialog is null if none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private DashActivity editor(String path) {
        // Opens the editor directly with a file path in the image_uri extra, without going through
        // the home screen.
        return Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class).putExtra("image_uri", path)).setup().get();
    }

    @Test
    public void galleryPhotoOpensInTheEditor() throws Exception {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver returns this stream when the app opens the picked uri.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo()));
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        sourceDialog(home).findViewById(R.id.ll_select_from_gallery).performClick();

        IntentForResult pick = started(home);
        // The request code is pinned, and receiveResult below reuses pick.intent so the result
        // goes to that request.
        assertEquals(292, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A successful result with the picked uri as its data, the way a gallery answers.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        IntentForResult dash = started(home);
        // The second request started from the home screen is the editor.
        assertEquals(9824, dash.requestCode);
        DashActivity editor = Robolectric.buildActivity(DashActivity.class, dash.intent).setup().get();
        Bitmap shown = shown(editor);
        assertEquals(200, shown.getWidth());
        assertEquals(100, shown.getHeight());
        // The full 200x100 size shows no scaling; x=20 falls in the red half, x=180 in the blue
        // half, and y=50 is the middle row.
        assertTrue(near(shown.getPixel(20, 50), RED) && near(shown.getPixel(180, 50), BLUE));
    }

    @Test
    public void cameraPhotoOpensInTheEditor() throws Exception {
        PackageManager pm = app.getPackageManager();
        // A camera feature and an activity with an IMAGE_CAPTURE filter in the DEFAULT category,
        // so the app finds a camera to launch.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(pm).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(camera, capturing);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        sourceDialog(home).findViewById(R.id.ll_select_from_camera).performClick();

        IntentForResult capture = started(home);
        assertEquals(191, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri comes from the app's FileProvider, whose cache AppTestCase clears before
        // each test.
        assertEquals("com.pelvavex.photosuit.provider", output.getAuthority());
        // Writing through the resolver fills the file the app reads back, as a camera app would.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(photo());
        }
        // Null data because the camera result is the file at EXTRA_OUTPUT.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);

        IntentForResult dash = started(home);
        assertEquals(9824, dash.requestCode);
        Bitmap shown = shown(Robolectric.buildActivity(DashActivity.class, dash.intent).setup().get());
        assertEquals(200, shown.getWidth());
        assertTrue(near(shown.getPixel(180, 50), BLUE));
    }

    @Test
    public void cropOneToOneGivesASquare() throws Exception {
        DashActivity editor = editor(photoFile());
        editor.findViewById(R.id.ll_crop).performClick();
        IntentForResult crop = started(editor);
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        // Waits for the crop view to have its image before a ratio is chosen.
        waitFor(() -> ((ImageView) cropper.findViewById(R.id.cropimageview)).getDrawable() != null);

        cropper.findViewById(R.id.ll_Crop1_1).performClick();
        cropper.findViewById(R.id.btn_done).performClick();
        // Done finishes the cropper asynchronously, so waitFor turns the looper until it is
        // finishing.
        waitFor(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // the centred square of the photo: half red, half blue
        Bitmap shown = shown(editor);
        // The centred square of a 200x100 photo is 100 px wide, covering x=50 to 149. So x=10 maps
        // to photo x=60, which is red, and x=90 maps to photo x=140, which is blue.
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        assertTrue(near(shown.getPixel(10, 50), RED) && near(shown.getPixel(90, 50), BLUE));
    }

    @Test
    public void textInTheChosenColourIsDrawnIntoTheImage() throws Exception {
        // A white background means any pixel near the text colour must come from the text.
        Bitmap white = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        File file = new File(app.getFilesDir(), "white.png");
        try (OutputStream out = new FileOutputStream(file)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DashActivity editor = editor(file.getAbsolutePath());
        editor.findViewById(R.id.ll_text).performClick();
        IntentForResult text = started(editor);
        TextActivity texter = Robolectric.buildActivity(TextActivity.class, text.intent).setup().get();
        waitFor(() -> ((ImageView) texter.findViewById(R.id.img_sticker)).getDrawable() != null);
        // The 2 s idle lets the typing dialog appear before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.text)).setText("TATTOO");
        typing.findViewById(R.id.done).performClick();
        // Done with text entered closes the typing dialog.
        assertFalse(typing.isShowing());
        texter.findViewById(R.id.tab_font).performClick();
        ((Gallery) texter.findViewById(R.id.fontGallery)).performItemClick(null, 1, 1);
        texter.findViewById(R.id.tab_textColor).performClick();
        ((Gallery) texter.findViewById(R.id.colorGallery)).performItemClick(null, 2, 2); // #F44336
        texter.findViewById(R.id.img_ok).performClick();
        waitFor(texter::isFinishing);
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK, shadowOf(texter).getResultIntent());

        // More than 100 pixels near #F44336 shows the text was drawn in the chosen colour, since
        // the white background contributes none.
        int red = count(shown(editor), p -> near(p, 0xFFF44336));
        assertTrue("red text pixels: " + red, red > 100);
    }

    @Test
    public void gradientTickDrawsTheTextInBothColours() throws Exception {
        TextActivity texter = Robolectric.buildActivity(TextActivity.class,
                new Intent(app, TextActivity.class).putExtra("image_path", photoFile())).setup().get();
        Dialog typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.text)).setText("TATTOO");
        typing.findViewById(R.id.done).performClick();
        texter.findViewById(R.id.tab_textColor).performClick();
        // The 1 s idle lets the colour strip lay out, so child bounds can be compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the colour strip is a row of swatches side by side
        Gallery colors = texter.findViewById(R.id.colorGallery);
        assertTrue(colors.getChildCount() > 3);
        // The second swatch starts at or to the right of the first swatch's right edge, so they do
        // not overlap.
        assertTrue(colors.getChildAt(1).getLeft() >= colors.getChildAt(0).getRight());

        colors.performItemClick(null, 2, 2); // #F44336
        texter.findViewById(R.id.img_multiColor).performClick();
        // With img_multiColor tapped, position 6 is picked as well.
        colors.performItemClick(null, 6, 6); // #2196F3
        CheckBox gradient = texter.findViewById(R.id.colorCheckBox);
        // These tests only compare the red and blue channels, with a margin of 40, so blended
        // gradient pixels still count on either side.
        IntPredicate reddish = p -> Color.red(p) - Color.blue(p) > 40, bluish = p -> Color.blue(p) - Color.red(p) > 40;
        // With the checkbox on, both colours must each cover more than 100 pixels.
        gradient.performClick();
        assertTrue(count(textLayer(texter), reddish) > 100 && count(textLayer(texter), bluish) > 100);
        // With it off again, only the first colour remains and not a single pixel is bluish.
        gradient.performClick();
        assertTrue(count(textLayer(texter), p -> near(p, 0xFFF44336)) > 100);
        assertEquals(0, count(textLayer(texter), bluish));
    }

    private static Bitmap textLayer(TextActivity texter) {
        View layer = texter.findViewById(R.id.sticker_view);
        // Uses the layer's current size, so it must already be laid out; createBitmap throws for a
        // width or height of 0.
        Bitmap drawn = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(drawn));
        return drawn;
    }

    private static int count(Bitmap bitmap, IntPredicate pixel) {
        int found = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Every pixel is tested; for the 300x200 white image that is 60000 tests.
                found += pixel.test(bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    public void savedWorkIsFoundInMyWorks() throws Exception {
        DashActivity editor = editor(photoFile());
        // the sticker screen hands its result back by broadcast
        Bitmap blue = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        blue.eraseColor(BLUE);
        File sticker = new File(app.getFilesDir(), "sticker.png");
        try (OutputStream out = new FileOutputStream(sticker)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A sendBroadcast to the whole app under ACTION_DASH, not a local broadcast.
        app.sendBroadcast(new Intent("ACTION_DASH").putExtra("sticker_path", sticker.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
        // The shown image is now the sticker's 80 px bitmap.
        assertEquals(80, shown(editor).getWidth());

        editor.findViewById(R.id.ll_save).performClick();
        // Save finishes the editor right away, with no waiting needed.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tile's tag holds the saved work.
        FrameCategory work = (FrameCategory) works.findViewById(R.id.image01).getTag();
        assertNotNull(work);
        // The saved path matches the image_path the editor returned.
        assertEquals(shadowOf(editor).getResultIntent().getStringExtra("image_path"), work.path);
        Bitmap saved = BitmapFactory.decodeFile(work.path);
        assertEquals(80, saved.getWidth());
        // Pixel (40, 40) is the centre of the 80x80 image.
        assertTrue(near(saved.getPixel(40, 40), BLUE));
    }

    @Test
    public void mistakesAreCaught() throws Exception {
        // a gallery pick that can't be read opens no editor, nor the photo picked before it
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo()));
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        sourceDialog(home).findViewById(R.id.ll_select_from_gallery).performClick();
        IntentForResult pick = started(home);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The first pick opens the editor; this call consumes that request, so the null check
        // below sees only new ones.
        assertEquals(9824, started(home).requestCode);
        sourceDialog(home).findViewById(R.id.ll_select_from_gallery).performClick();
        pick = started(home);
        // A result with no data uri, which cannot be read.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
        // Null shows nothing was started, not even an editor for the photo picked earlier.
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        // empty text is refused and the typing dialog stays
        TextActivity texter = Robolectric.buildActivity(TextActivity.class,
                new Intent(app, TextActivity.class).putExtra("image_path", photoFile())).setup().get();
        Dialog typing = ShadowDialog.getLatestDialog();
        // Done with the text box still empty.
        typing.findViewById(R.id.done).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(typing.isShowing());
        assertFalse(texter.isFinishing());
    }
}

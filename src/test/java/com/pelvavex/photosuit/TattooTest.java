/*
 * Drives the tattoo screens under Robolectric: the paged design catalogue fed by the test server,
 * the detail viewer that fetches more designs, the path from download through crop, eraser and
 * sticker placement back to the editor, the eraser's auto, manual, undo, redo and reset tools,
 * picking an own design from the gallery or camera, and the no-network dialog. Helpers read the
 * PhotoItem id tagged on each image slot, compare centre pixels of shown bitmaps with the
 * reference PNGs under stubs/data/images, sample drawn views for the photo's sky and the design's
 * ink, and replay finger drags as touch events. Each test builds its activities in the order the
 * app starts them, passing the intent that nextStarted returns for the previous screen.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.views.EraserView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.IntPredicate;

import model.PhotoItem;

public class TattooTest extends AppTestCase {

    /**
     * Gives the id of the PhotoItem stored as the view's tag, or null when the slot has no tag, as
     * image03 does on a last page holding only two designs.
     */
    private static String shown(SelectTattooActivity select, int id) {
        PhotoItem photo = (PhotoItem) select.findViewById(id).getTag();
        return photo == null ? null : photo.id;
    }

    /**
     * Waiting for the fourth slot to be tagged means a full first page has arrived, so every
     * caller expects the server list to hold at least four designs.
     */
    private SelectTattooActivity openCatalogue() throws Exception {
        SelectTattooActivity select = Robolectric.buildActivity(SelectTattooActivity.class).setup().get();
        waitFor(() -> shown(select, R.id.image04) != null);
        return select;
    }

    /**
     * Counts the recorded server requests equal to "image list", so tests can check that each page
     * is fetched once and that pages already kept are not asked for again.
     */
    private long listRequests() {
        return server.requests().stream().filter("image list"::equals).count();
    }

    /**
     * Reads the reference PNG for a design id, such as tt001, from a path relative to the working
     * directory.
     */
    private static byte[] design(String id) throws Exception {
        return Files.readAllBytes(new File("stubs/data/images/" + id + ".png").toPath());
    }

    /** The colour in the middle of a design: each one is a disc of its own colour. */
    private static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Gives 0 while the view holds no BitmapDrawable or that drawable has no bitmap, so a wait for
     * a design's colour keeps waiting until a real bitmap is shown.
     */
    private static int middleShown(ImageView view) {
        Bitmap shown = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
        return shown == null ? 0 : middle(shown);
    }

    /**
     * Decoding the reference PNG lets tests compare what a screen shows with the design itself
     * instead of with a hard-coded colour.
     */
    private static int middleOf(String id) throws Exception {
        byte[] png = design(id);
        return middle(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    /**
     * Copies a reference design into the app's files folder, so screens that are given a file path
     * can open it.
     */
    private File designFile(String id) throws Exception {
        File file = new File(app.getFilesDir(), id + ".png");
        Files.write(file.toPath(), design(id));
        return file;
    }

    /** The photo's light blue, and the red of the design tt001 over it. */
    private static final IntPredicate SKY = pixel -> Color.blue(pixel) > 230 && Color.red(pixel) < 170;
    /**
     * Red must exceed green by more than 40: a red such as (200, 60, 60) passes, while the photo's
     * (150, 200, 250) fails because its red is below its green.
     */
    private static final IntPredicate INK = pixel -> Color.red(pixel) > Color.green(pixel) + 40;

    /** How many of every fourth pixel, every fourth row, match. */
    private static int count(Bitmap bitmap, IntPredicate match) {
        // Samples a grid of one pixel in sixteen: a 300 x 400 bitmap gives 75 x 100 = 7500
        // samples, so the tests' threshold of more than 500 asks for about 7% of the sampled area.
        int found = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                found += match.test(bitmap.getPixel(x, y)) ? 1 : 0;
            }
        }
        return found;
    }

    /** Drags a finger through the given points (x0, y0, x1, y1, ...) on the view. */
    private static void drag(View view, float... xy) {
        // Every event shares one down time, and each event time is that down time plus the index,
        // so the times rise through the gesture. The list needs an even length: the first pair is
        // DOWN, the last pair is UP and the pairs between are MOVE. drag(v, 40, 260, 40, 260)
        // therefore sends only DOWN then UP at one point, which is a tap.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i, action, xy[i], xy[i + 1], 0));
        }
    }

    /** What the view shows on the screen (drawing it, as the screen does). */
    private static Bitmap screen(View view) {
        // The view must already be laid out with a nonzero size, or createBitmap throws. Nothing
        // is painted into the new bitmap before draw, so pixels the view leaves undrawn stay 0
        // (fully transparent), which the tests read as empty.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void catalogueListsFourDesignsAPageFromTheServer() throws Exception {
        // The default server list gives pages tt001–tt004 and tt005–tt008, then tt009 and tt010
        // with image03 left empty, so ten designs take three list requests.
        SelectTattooActivity select = openCatalogue();
        assertEquals("tt001", shown(select, R.id.image01));
        assertEquals("tt004", shown(select, R.id.image04));

        select.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "tt005".equals(shown(select, R.id.image01)));
        assertEquals("tt008", shown(select, R.id.image04));

        select.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "tt009".equals(shown(select, R.id.image01)));
        assertEquals("tt010", shown(select, R.id.image02));
        assertNull(shown(select, R.id.image03));

        // past the last page nothing more is asked; back, the kept page shows without a request
        select.findViewById(R.id.frm_next).performClick();
        select.findViewById(R.id.frm_previous).performClick();
        waitFor(() -> "tt005".equals(shown(select, R.id.image01)));
        assertEquals(3, listRequests());
    }

    @Test
    public void catalogueOfAMultipleOfFourStopsAtTheLastFullPage() throws Exception {
        // With eight designs the second page is exactly full. Next must then neither fetch an
        // empty third page nor leave page two, so image01 still shows tt005 and only two list
        // requests are recorded.
        server.setListLength("tattoos.json", 8);
        SelectTattooActivity select = openCatalogue();
        select.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "tt008".equals(shown(select, R.id.image04)));

        select.findViewById(R.id.frm_next).performClick();
        // Running the main looper's pending work lets any unwanted page change appear before the
        // assertions read the slots.
        shadowOf(select.getMainLooper()).idle();
        assertEquals("tt005", shown(select, R.id.image01));
        assertEquals(2, listRequests());
    }

    @Test
    public void catalogueOpenedAgainShowsTheKeptDesignsOnce() throws Exception {
        SelectTattooActivity first = openCatalogue();
        first.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "tt005".equals(shown(first, R.id.image01)));

        // The second catalogue must reach tt009 in the first slot of its third page. If the kept
        // designs were added again, the later pages would shift and tt009 would not be in that
        // slot.
        SelectTattooActivity again = openCatalogue();
        again.findViewById(R.id.frm_next).performClick();
        again.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "tt009".equals(shown(again, R.id.image01)));
    }

    @Test
    public void detailPastTheServersLastDesignAsksOnce() throws Exception {
        SelectTattooActivity select = openCatalogue();
        select.findViewById(R.id.image04).performClick();
        DetailTattooActivity detail = Robolectric.buildActivity(DetailTattooActivity.class, nextStarted(select)).setup().get();
        // The list is cut to four only after the catalogue has fetched its first page, so Next on
        // tt004 asks the server once, gets nothing new and shows a toast.
        server.setListLength("tattoos.json", 4);
        detail.findViewById(R.id.frm_next).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The real-time sleep gives background work room to send a repeated request before the
        // looper is run and the requests are counted.
        Thread.sleep(500);
        shadowOf(detail.getMainLooper()).idle();
        assertEquals(2, listRequests());
    }

    @Test
    public void detailFetchesMoreDesignsOnNextUpToTheLast() throws Exception {
        SelectTattooActivity select = openCatalogue();
        select.findViewById(R.id.image04).performClick();
        DetailTattooActivity detail = Robolectric.buildActivity(DetailTattooActivity.class, nextStarted(select)).setup().get();
        ImageView full = detail.findViewById(R.id.imgFullPhoto);
        // Each design is a disc of its own colour, so the colour at the centre of the full-size
        // view identifies which design is shown.
        int tt004 = middleOf("tt004");
        waitFor(() -> middleShown(full) == tt004);

        for (int i = 5; i <= 10; i++) {
            detail.findViewById(R.id.frm_next).performClick();
            // The format turns 5 into tt005 and 10 into tt010.
            int next = middleOf(String.format("tt%03d", i));
            waitFor(() -> middleShown(full) == next);
        }
        // Only one list request beyond the catalogue's first page covers tt005 through tt010.
        assertEquals(2, listRequests());

        // Next on tt010, the last design, must not move the view, so Previous lands on tt009.
        detail.findViewById(R.id.frm_next).performClick();
        detail.findViewById(R.id.frm_previous).performClick();
        int tt009 = middleOf("tt009");
        waitFor(() -> middleShown(full) == tt009);
    }

    @Test
    public void designFromTheEditorIsDownloadedCutOutErasedAndPlacedOnThePhoto() throws Exception {
        File photo = new File(app.getFilesDir(), "photo.jpg");
        // The photo is a 300 x 400 light blue (150, 200, 250). Saving it as JPEG can shift that
        // colour slightly, which is why SKY tests ranges rather than an exact value.
        Bitmap sky = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        sky.eraseColor(Color.rgb(150, 200, 250));
        try (OutputStream out = new FileOutputStream(photo)) {
            sky.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // DashActivity reads the photo's path from the image_uri extra.
        DashActivity dash = Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class).putExtra("image_uri", photo.getPath())).setup().get();
        dash.findViewById(R.id.ll_tattoo).performClick();

        SelectTattooActivity select = Robolectric.buildActivity(SelectTattooActivity.class, nextStarted(dash)).setup().get();
        waitFor(() -> shown(select, R.id.image01) != null);
        select.findViewById(R.id.image01).performClick();
        DetailTattooActivity detail = Robolectric.buildActivity(DetailTattooActivity.class, nextStarted(select)).setup().get();
        detail.findViewById(R.id.frmDownload).performClick();

        // the full design is saved and handed to the crop
        Intent toCrop = nextStarted(detail);
        assertArrayEquals(design("tt001"), Files.readAllBytes(new File(toCrop.getStringExtra("tattoo_crop_path")).toPath()));
        TattooCropActivity crop = Robolectric.buildActivity(TattooCropActivity.class, toCrop).setup().get();
        View help = crop.findViewById(R.id.helpscreen);
        // The help overlay covers the crop screen at first and hides after one tap.
        assertEquals(View.VISIBLE, help.getVisibility());
        help.performClick();
        assertEquals(View.GONE, help.getVisibility());
        ImageView marker = crop.findViewById(R.id.tattooMakerEraser);
        waitFor(() -> marker.getDrawable() != null);
        // The zigzag sweeps x 160 to 560 along rows 520, 600, 680 and 760, marking a band of the
        // design to keep.
        drag(marker, 160, 520, 560, 520, 560, 600, 160, 600, 160, 680, 560, 680, 560, 760, 160, 760);
        screen(marker);
        crop.findViewById(R.id.btn).performClick();

        // the cut-out is trimmed to the marked part and keeps only the dark ink
        Intent toEraser = nextStarted(crop);
        Bitmap cut = BitmapFactory.decodeFile(toEraser.getStringExtra("tattoo_crop_path"));
        // A pixel value of 0 at the corner is fully transparent, so the area around the disc was
        // cleared rather than kept white.
        assertTrue(cut.getWidth() < 600 && cut.getHeight() < 400);
        assertEquals(middleOf("tt001"), middle(cut));
        assertEquals(0, cut.getPixel(0, 0));

        TattooEraserActivity eraser = Robolectric.buildActivity(TattooEraserActivity.class, toEraser).setup().get();
        EraserView eraserView = eraser.findViewById(R.id.eraserviewLayout);
        // More than 500 sampled ink pixels shows that the cut-out has loaded into the eraser view.
        waitFor(() -> count(screen(eraserView), INK) > 500);
        eraser.findViewById(R.id.ll_manual).performClick();
        // The manual drag runs along y 400, and the check reads the saved sticker at (350, 300),
        // 100 px above that line. Ink 50 px higher, at (350, 250), must keep the design's exact
        // colour.
        drag(eraserView, 250, 400, 350, 400, 450, 400);
        eraser.findViewById(R.id.btn_ok).performClick();

        Intent toSticker = nextStarted(eraser);
        Bitmap erased = BitmapFactory.decodeFile(toSticker.getStringExtra("sticker_path"));
        assertTrue(Color.alpha(erased.getPixel(350, 300)) < 128);
        assertEquals(middleOf("tt001"), erased.getPixel(350, 250));

        // placed on the photo, saved, and back in the editor
        StickerEditActivity sticker = Robolectric.buildActivity(StickerEditActivity.class, toSticker).setup().get();
        View placing = sticker.findViewById(R.id.layout_main_frame);
        // Both colours must show in the placing frame, meaning the tattoo is drawn over the photo
        // rather than replacing it.
        waitFor(() -> count(screen(placing), SKY) > 500 && count(screen(placing), INK) > 500);
        sticker.findViewById(R.id.img_save_sticker).performClick();
        // The last entry of the shared static imageArray is the photo's path at first. The wait
        // ends when saving makes a new path the last entry, and that file must still show both sky
        // and ink.
        waitFor(() -> !LocalBaseActivity.imageArray.get(LocalBaseActivity.imageArray.size() - 1).equals(photo.getPath()));
        Bitmap placed = BitmapFactory.decodeFile(LocalBaseActivity.imageArray.get(LocalBaseActivity.imageArray.size() - 1));
        assertTrue(count(placed, SKY) > 500 && count(placed, INK) > 500);
    }

    @Test
    public void autoEraseClearsTheTappedColourUndoBringsItBack() throws Exception {
        // tt003 is a disc on a white background, so white at (700, 600) shows the design has
        // loaded, and auto erase has a colour to remove.
        File design = designFile("tt003");
        TattooEraserActivity eraser = Robolectric.buildActivity(TattooEraserActivity.class,
                new Intent(app, TattooEraserActivity.class).putExtra("tattoo_crop_path", design.getPath())).setup().get();
        EraserView eraserView = eraser.findViewById(R.id.eraserviewLayout);
        waitFor(() -> screen(eraserView).getPixel(700, 600) == Color.WHITE);
        int ink = middleOf("tt003");
        // the design stands in the middle, as much room above it as below
        assertEquals(0, screen(eraserView).getPixel(40, 90));
        assertEquals(0, screen(eraserView).getPixel(40, 836));

        // dragged in zoom mode, the design springs back into place
        Bitmap before = screen(eraserView);
        drag(eraserView, 300, 600, 500, 600, 600, 600);
        // Advancing the main looper's clock by two seconds lets a spring-back animation finish
        // before the pixel-for-pixel comparison.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(before.sameAs(screen(eraserView)));

        // the cursor stands 100 px above the finger: the tap picks the white at (40, 160)
        eraser.findViewById(R.id.ll_auto).performClick();
        // Four values make a single tap at (40, 260). White at (700, 600), far from the tap, turns
        // transparent while the ink at (360, 411) stays, so the tapped colour is cleared across
        // the whole design.
        drag(eraserView, 40, 260, 40, 260);
        assertEquals(0, screen(eraserView).getPixel(700, 600));
        assertEquals(ink, screen(eraserView).getPixel(360, 411));

        // Undo restores the white, and redo clears it again without touching the ink.
        eraser.findViewById(R.id.img_undo).performClick();
        assertEquals(Color.WHITE, screen(eraserView).getPixel(700, 600));
        eraser.findViewById(R.id.img_redo).performClick();
        assertEquals(0, screen(eraserView).getPixel(700, 600));
        assertEquals(ink, screen(eraserView).getPixel(360, 411));
    }

    @Test
    public void resetBringsBackWhatManualEraseTookAway() throws Exception {
        TattooEraserActivity eraser = Robolectric.buildActivity(TattooEraserActivity.class,
                new Intent(app, TattooEraserActivity.class).putExtra("tattoo_crop_path", designFile("tt003").getPath())).setup().get();
        EraserView eraserView = eraser.findViewById(R.id.eraserviewLayout);
        waitFor(() -> screen(eraserView).getPixel(700, 600) == Color.WHITE);
        eraser.findViewById(R.id.ll_manual).performClick();
        // The manual drag along y 700 clears (650, 600), 100 px above it, to less than half
        // opacity, and reset must bring back the white there.
        drag(eraserView, 600, 700, 650, 700, 700, 700);
        assertTrue(Color.alpha(screen(eraserView).getPixel(650, 600)) < 128);

        eraser.findViewById(R.id.img_reset).performClick();
        assertEquals(Color.WHITE, screen(eraserView).getPixel(650, 600));
    }

    @Test
    public void ownTattooComesFromTheGalleryOrTheCamera() throws Exception {
        // Gallery path: the returned file Uri leads to a crop intent carrying that same file's
        // path. Camera path: the test writes the design to the EXTRA_OUTPUT Uri, as a camera app
        // would, and answers with no data intent. The file handed to the crop must then hold
        // exactly those bytes.
        File design = designFile("tt005");
        SelectTattooActivity select = Robolectric.buildActivity(SelectTattooActivity.class).setup().get();
        select.findViewById(R.id.ll_select_from_gallery).performClick();
        // A one-element array lets the wait's lambda store the intent it finds, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (asked[0] = shadowOf(select).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_GET_CONTENT, asked[0].intent.getAction());
        shadowOf(select).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(design)));
        Intent toCrop = nextStarted(select);
        assertEquals(TattooCropActivity.class.getName(), toCrop.getComponent().getClassName());
        assertEquals(design.getPath(), toCrop.getStringExtra("tattoo_crop_path"));

        SelectTattooActivity again = Robolectric.buildActivity(SelectTattooActivity.class).setup().get();
        again.findViewById(R.id.ll_select_from_camera).performClick();
        waitFor(() -> (asked[0] = shadowOf(again).getNextStartedActivityForResult()) != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked[0].intent.getAction());
        Uri output = asked[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(design("tt005"));
        }
        shadowOf(again).receiveResult(asked[0].intent, Activity.RESULT_OK, null);
        assertArrayEquals(design("tt005"), Files.readAllBytes(new File(nextStarted(again).getStringExtra("tattoo_crop_path")).toPath()));
    }

    @Test
    public void withoutNetworkTheCatalogueSaysSoAndAsksNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the catalogue shows its
        // connection dialog instead of sending a request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SelectTattooActivity select = Robolectric.buildActivity(SelectTattooActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitleText);
        assertEquals(app.getString(R.string.connection_title), title.getText().toString());

        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog is dismissed, Next shows it again, and no list request is sent at all.
        select.findViewById(R.id.frm_next).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, listRequests());
    }
}


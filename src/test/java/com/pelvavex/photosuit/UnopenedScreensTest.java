/*
 * Builds the ideas viewer, the saved-images gallery with its detail viewer, and the blog web view
 * directly from hand-made intents, then checks each against the test server and files on disk. The
 * ideas test compares shown bitmaps pixel for pixel with the reference PNGs. The gallery test
 * orders two saved files by modification time and deletes the newer one through the viewer's
 * confirm dialog. The blog test fetches the URL the web view loaded and compares it with the
 * stored page.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.core.AppUtils;
import model.PhotoItem;

/** Screens nothing in this version opens, started by the host with the intents they read. */
public class UnopenedScreensTest extends AppTestCase {

    /**
     * True only when the view shows a bitmap whose size, config and pixels equal the decoded
     * reference. A missing reference file decodes to null, and sameAs(null) is false.
     */
    private static boolean shows(ImageView view, String id) {
        Drawable shown = view.getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() != null
                && ((BitmapDrawable) shown).getBitmap().sameAs(BitmapFactory.decodeFile("stubs/data/images/" + id + ".png"));
    }

    @Test
    public void ideasViewerStepsThroughTheServerListToItsLastImage() throws Exception {
        // The viewer takes start and total as strings, both "0" here.
        Intent intent = new Intent(app, ImageDetailsDashActivity.class).putExtra("start", "0").putExtra("total", "0");
        ImageDetailsDashActivity viewer = Robolectric.buildActivity(ImageDetailsDashActivity.class, intent).setup().get();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shows(photo, "id001"));
        // 12 images, 6 a request: Next loads the second six, then shows the last
        for (int i = 2; i <= 12; i++) {
            String id = String.format("id%03d", i);
            viewer.findViewById(R.id.frm_next).performClick();
            waitFor(() -> shows(photo, id));
        }
        assertEquals(2, server.requests().stream().filter("image list"::equals).count());
    }

    @Test
    public void galleryListsSavedFilesAndItsViewerDeletesOne() throws Exception {
        File folder = AppUtils.getDownloadDir(app, true);
        File older = new File(folder, "a.jpg"), newer = new File(folder, "b.jpg");
        for (File file : new File[]{older, newer}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Backdating the older file by one minute makes the gallery list the newer file in the
        // first slot and the older in the second, leaving the third untagged.
        older.setLastModified(newer.lastModified() - 60000);
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class,
                new Intent(app, MyGalleryActivity.class).putExtra("isHandleimage", false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(newer.getAbsolutePath(), ((PhotoItem) gallery.findViewById(R.id.image01).getTag()).path);
        assertEquals(older.getAbsolutePath(), ((PhotoItem) gallery.findViewById(R.id.image02).getTag()).path);
        assertNull(gallery.findViewById(R.id.image03).getTag());

        gallery.findViewById(R.id.image01).performClick();
        IntentForResult sent = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(ImageDetailsGalleryActivity.class.getName(), sent.intent.getComponent().getClassName());
        // The gallery starts the viewer for a result with request code 9854.
        assertEquals(9854, sent.requestCode);
        ImageDetailsGalleryActivity viewer = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, sent.intent).setup().get();
        // The download button is enabled once the viewer is ready; in this viewer, clicking it and
        // confirming with the dialog's positive button deletes only the file shown.
        waitFor(() -> viewer.findViewById(R.id.frmDownload).isEnabled());
        viewer.findViewById(R.id.frmDownload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(newer.exists());
        assertTrue(older.exists());
    }

    @Test
    public void blogLoadsTheStandInsPage() throws Exception {
        BlogWebview blog = Robolectric.buildActivity(BlogWebview.class).setup().get();
        String url = shadowOf((WebView) blog.findViewById(R.id.blog_webview)).getLastLoadedUrl();
        // The web view loads the server's base URL plus tattoo-designs, and fetching that URL must
        // return the page stored under stubs/data/pages byte for byte.
        assertEquals(server.baseUrl() + "tattoo-designs", url);
        try (InputStream page = new URL(url).openStream()) {
            assertEquals(new String(Files.readAllBytes(new File("stubs/data/pages/tattoo-designs.html").toPath())),
                    new String(page.readAllBytes()));
        }
    }
}

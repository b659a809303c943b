/*
 * Covers the Ideas path. tapIdeas lets the splash store the server's flickrImg, opens the home
 * screen and returns the intent the Ideas button starts, which is either DashboardActivity or
 * FlickerGrid. DashboardActivity tests read image ids from each cell's PhotoItem tag through id(),
 * and count logged server requests by name through count(). With these they check paging, the
 * full-size viewer, download, share and the fallback when the list request fails. FlickerGrid is
 * checked by comparing a pixel in its large view with the source photo file.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.core.AppUtils;
import model.PhotoItem;

public class IdeasTest extends AppTestCase {

    /** Follows the splash, which stores the server's flickrImg, to the home screen and taps Ideas. */
    private Intent tapIdeas(int flickrImg) throws Exception {
        server.setData("flickrImg", flickrImg);
        server.setData("moreApps", new String[0]); // the strip's endless scrolling would keep the looper busy
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        StartActivity home = Robolectric.buildActivity(StartActivity.class, nextStarted(splash)).setup().get();
        home.findViewById(R.id.lyIdeas).performClick();
        return nextStarted(home);
    }

    private static String id(View image) {
        // A cell with no tag yet yields null, so waits can poll before any image is bound.
        return image.getTag() == null ? null : ((PhotoItem) image.getTag()).id;
    }

    private long count(String request) {
        // Matches whole request names, so "image" and "image list" are counted apart.
        return server.requests().stream().filter(request::equals).count();
    }

    @Test
    public void ideasGridShowsServerImagesAndPages() throws Exception {
        Intent intent = tapIdeas(0);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        View first = ideas.findViewById(R.id.image01), last = ideas.findViewById(R.id.image06);
        TextView page = ideas.findViewById(R.id.txt_page);
        // Waiting on the sixth id, a drawn drawable and at least six image requests means the
        // whole first page has bound and loaded.
        waitFor(() -> "id006".equals(id(last)) && ((ImageView) last).getDrawable() != null && count("image") >= 6);
        assertEquals("id001", id(first));
        assertEquals("1", page.getText().toString());

        ideas.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "id012".equals(id(last)));
        assertEquals("id007", id(first));
        assertEquals("2", page.getText().toString());
        // 12 images make two full pages: there is no third
        ideas.findViewById(R.id.frm_next).performClick();
        assertEquals("2", page.getText().toString());
        assertEquals("id012", id(last));
        // Two list requests, one per page; the refused third step made none.
        assertEquals(2, count("image list"));
        // back to a page already loaded: no new request
        ideas.findViewById(R.id.frm_previous).performClick();
        waitFor(() -> "id006".equals(id(last)));
        assertEquals("1", page.getText().toString());
        assertEquals(2, count("image list"));
    }

    @Test
    public void tapOpensImageLargeAndDownloadSavesIt() throws Exception {
        // Built directly, with no splash or home screen before it, so the screen fetches its list
        // on its own.
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View sixth = ideas.findViewById(R.id.image06);
        waitFor(() -> "id006".equals(id(sixth)));
        sixth.performClick();
        waitFor(() -> ideas.findViewById(R.id.imgFullPhoto) != null
                && ((ImageView) ideas.findViewById(R.id.imgFullPhoto)).getDrawable() != null);
        // next past the images loaded so far asks the server for more
        ideas.findViewById(R.id.frm_next).performClick();
        // The wait also needs the download control enabled before it is tapped, after the second
        // list request for images past the sixth.
        waitFor(() -> count("image list") == 2 && ideas.findViewById(R.id.frmDownload).isEnabled());
        ideas.findViewById(R.id.frmDownload).performClick();
        // The expected name is built from id007, the image after the sixth. The byte comparison
        // below needs the download to write the served id007.png bytes unchanged.
        File saved = new File(AppUtils.getDownloadDir(ideas, false), "Tattoo My Photo_id007_id007.jpg.jpg");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(ideas.getString(R.string.Downloaded_successfully), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/images/id007.png").toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void viewerPastTheServersLastImageAsksOnce() throws Exception {
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View sixth = ideas.findViewById(R.id.image06);
        waitFor(() -> "id006".equals(id(sixth)));
        // Trimming the served list to six before the viewer opens makes the sixth image the
        // server's last.
        server.setListLength("ideas.json", 6);
        sixth.performClick();
        waitFor(() -> ideas.findViewById(R.id.imgFullPhoto) != null
                && ((ImageView) ideas.findViewById(R.id.imgFullPhoto)).getDrawable() != null);
        ideas.findViewById(R.id.frm_next).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The sleep and idle give any repeated request time to arrive. A count of two, the first
        // page plus one, shows next past the end asked only once.
        Thread.sleep(500);
        shadowOf(ideas.getMainLooper()).idle();
        assertEquals(2, count("image list"));
    }

    @Test
    public void shareFromTheViewerSendsTheShownImage() throws Exception {
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View second = ideas.findViewById(R.id.image02);
        waitFor(() -> "id002".equals(id(second)));
        View share = ideas.getWindow().getDecorView().findViewById(R.id.ivShare);
        share.performClick(); // the grid has nothing to share
        assertNull(shadowOf(ideas).getNextStartedActivity());

        second.performClick();
        waitFor(() -> ideas.findViewById(R.id.imgFullPhoto) != null
                && ((ImageView) ideas.findViewById(R.id.imgFullPhoto)).getDrawable() != null);
        share.performClick();
        // The started intent is a chooser; the send intent is carried inside it.
        Intent send = nextStarted(ideas).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Reading through the content resolver checks that the shared URI resolves to bytes
        // identical to id002.png.
        try (InputStream sent = app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/data/images/id002.png").toPath()), sent.readAllBytes());
        }
    }

    @Test
    public void flickrPathListsThePhotoSet() throws Exception {
        Intent intent = tapIdeas(1);
        assertEquals(FlickerGrid.class.getName(), intent.getComponent().getClassName());
        FlickerGrid grid = Robolectric.buildActivity(FlickerGrid.class, intent).setup().get();
        GridView photos = grid.findViewById(R.id.grid_photos);
        // Eight is the number of photos the server lists for the set.
        waitFor(() -> photos.getAdapter().getCount() == 8);
        ImageView large = grid.findViewById(R.id.img_large);
        // Position and id 2 select the third photo, whose source is p03.png.
        photos.performItemClick(photos.getChildAt(2), 2, 2);
        waitFor(() -> large.getDrawable() != null);
        assertEquals(View.VISIBLE, large.getVisibility());
        Bitmap shown = ((BitmapDrawable) large.getDrawable()).getBitmap();
        byte[] p03 = Files.readAllBytes(new File("stubs/data/files/photos/p03.png").toPath());
        // A single centre pixel is compared against pixel (32, 32) of the source, so the check
        // does not depend on the size at which the large view shows the bitmap.
        assertEquals(BitmapFactory.decodeByteArray(p03, 0, p03.length).getPixel(32, 32),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Back hides the large view instead of leaving the screen.
        grid.onBackPressed();
        assertEquals(View.GONE, large.getVisibility());
    }

    @Test
    public void failingListFallsBackToFlickerGrid() throws Exception {
        // Nothing is expected to listen on port 1, so the list request fails and the screen hands
        // over to FlickerGrid.
        AppUtils.setPreference(app, "base_url", "http://127.0.0.1:1/");
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(FlickerGrid.class.getName(), nextStarted(ideas).getComponent().getClassName());
        assertTrue(ideas.isFinishing());
    }
}

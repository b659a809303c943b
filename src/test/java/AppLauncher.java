/*
 * Walks the app from its launcher activity to the home screen under Robolectric, one screen per
 * pass of the outer loop in start(). It clears earlier screenshots, pauses frame rendering, starts
 * the stub server, points base_url at it and grants the photo permissions. Each pass builds the
 * activity named by the last started intent and turns the main looper in 10 ms steps until that
 * activity starts another one. The inner loop also stops once 3 s have passed on the home screen
 * or after any dialog has shown. After each screen it prints the server requests made since the
 * previous screen and saves a screenshot; the whole walk is capped at 30 s.
 */
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.pelvavex.photosuit.StartActivity;

import app.core.AppUtils;
import stubserver.StubServer;

/**
 * The start command (mvn -B test -Dtest=AppLauncher): starts the server stand-in, points the
 * base_url setting at it, starts the manifest's launcher activity and follows the program until
 * the home screen (StartActivity) shows, printing each screen reached and writing a screenshot of it under
 * target/screens. -Dstatus=N sets the status the stand-in's settings answer (3: service off).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Numbers each screenshot so the files sort in the order they were taken; it only grows within
     * one run.
     */
    private int shots = 0;

    @Test
    public void start() throws Exception {
        // an earlier run's screenshots don't stand among this run's
        File[] earlier = new File("target/screens").listFiles();
        // listFiles returns null when target/screens does not exist yet, as on a first run, so the
        // loop condition checks for null first.
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        // the home screen's more-apps strip scrolls on and on: frames come as the clock moves on
        ShadowChoreographer.setPaused(true);
        StubServer server = StubServer.start();
        // Only set when -Dstatus is given; a value that is not a number makes parseInt throw and
        // ends the run.
        if (System.getProperty("status") != null) {
            server.setSetting("status", Integer.parseInt(System.getProperty("status")));
        }
        System.out.println("Server stand-in at " + server.baseUrl());
        // This has to happen before the first activity is built so that its requests reach the
        // stub server.
        AppUtils.setPreference(RuntimeEnvironment.getApplication(), "base_url", server.baseUrl());
        // the user allows the photo permissions the home screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This is the launcher intent for the app's own package; if it is null, no screen is
        // visited.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Kept across screens so a dialog is saved only once, and so every later screen also stops
        // after its settle time once any dialog has appeared.
        Dialog shownDialog = null;
        // Index into server.requests() of the first request not yet printed.
        int served = 0;
        long deadline = System.currentTimeMillis() + 30000;
        // Ends when a screen started nothing, when the started intent has no explicit component,
        // or when the 30 s deadline passes.
        while (intent != null && intent.getComponent() != null && System.currentTimeMillis() < deadline) {
            // asSubclass throws ClassCastException if the named component is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            // Cleared so that the inner loop waits for this screen's own next start rather than
            // the intent that opened it.
            intent = null;
            // The settle window ends 3 s after this screen was set up.
            long settle = System.currentTimeMillis() + 3000;
            while (intent == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                // getNextStartedActivity removes the intent it returns; a non-null value ends the
                // inner loop and becomes the next screen.
                intent = shadowOf(activity).getNextStartedActivity();
                Dialog dialog = ShadowDialog.getLatestDialog();
                // getLatestDialog keeps returning the same dialog, so the identity check against
                // shownDialog stops a dialog from being saved twice.
                if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                    shownDialog = dialog;
                    System.out.println("Dialog on " + screen.getSimpleName());
                    save(dialog.getWindow().getDecorView(), screen.getSimpleName() + "-dialog");
                }
                // Stop point: once settle has passed, an intent caught in this turn is dropped, so
                // the outer loop ends after this screen. For example, the home screen built at t=0
                // breaks out at about t=3 s with intent null.
                if ((activity instanceof StartActivity || shownDialog != null) && System.currentTimeMillis() > settle) {
                    intent = null;
                    break;
                }
                // The real sleep gives other threads time between looper turns, such as the server
                // producing its replies.
                Thread.sleep(10);
            }
            // subList(served, size) prints only the requests made while this screen was up.
            for (String request : server.requests().subList(served, server.requests().size())) {
                System.out.println("  server stand-in answered: " + request);
            }
            served = server.requests().size();
            // The screenshot is taken after the inner loop, so it shows the screen as it was when
            // the loop stopped.
            save(activity.getWindow().getDecorView(), screen.getSimpleName());
        }
        server.stop();
    }

    private void save(View view, String name) throws Exception {
        // 720x1280 pixels is the 360x640 dp qualifier at xhdpi, which scales by 2.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The pre-increment numbers files from 1, for example target/screens/1-StartActivity.png.
        File file = new File("target/screens/" + (++shots) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}

package com.pelvavex.photosuit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.AppUtils;
import stubserver.StubServer;

/**
 * Runs each test against a fresh server stand-in that the base_url setting points at, with the
 * photo permissions granted, as a user who allowed them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {
    protected StubServer server;
    protected Application app;
    private Thread.UncaughtExceptionHandler crashHandler;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        server = StubServer.start();
        // FileProvider keeps the roots of the first app it served; each test has new folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        AppUtils.setPreference(app, "base_url", server.baseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
        // the home screen installs its crash handler for the whole process: put back the one before
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Runs the main looper (replies of the stand-in arrive there) until done, or fails after 10 s. */
    protected void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        boolean finished = false;
        while (!finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            finished = done.getAsBoolean();
            Thread.sleep(10);
        }
        assertTrue("timed out", finished);
    }

    /** Category folders from..to ("03_c") under root, each with a thumbnail and one tiny image. */
    protected static void makeCategories(String root, int from, int to) throws IOException {
        File image = new File("stubs/data/packs/practice_3/05_trees/tree_01.data");
        for (int n = from; n <= to; n++) {
            File folder = new File(root, String.format("%02d_c", n));
            folder.mkdirs();
            Files.copy(image.toPath(), new File(folder, "thumb.data").toPath());
            Files.copy(image.toPath(), new File(folder, "1.data").toPath());
        }
    }

    /** The next activity the given one started, waiting for it. */
    protected Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

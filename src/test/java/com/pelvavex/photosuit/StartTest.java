package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void launcherReachesHomeScreen() throws Exception {
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}

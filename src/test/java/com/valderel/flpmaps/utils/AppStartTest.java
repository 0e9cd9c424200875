package com.valderel.flpmaps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndLauncherIsSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppClass.getInstance());
        assertEquals(TestAppClass.class, app.getClass());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals("com.valderel.flpmaps.screens.SplashScreen", launch.getComponent().getClassName());
    }
}

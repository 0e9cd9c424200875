package com.valderel.flpmaps.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import androidx.viewpager.widget.ViewPager;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;

/**
 * The app's start: the launcher's SplashScreen (after AppClass) routes to the home screen, to the
 * first-run help slides, or to what a pushed notification names. The first test is the start
 * command of the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void launcher_reachesMain_andWritesThisPhonesRow() {
        grantLocation();
        shadowOf(app.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"HomeNet\"");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        Intent next = nextStarted(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        DeviceDataModel row = deviceRow();
        assertEquals("57", row.getBattery());
        assertEquals("HomeNet", row.getWifi());

        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(getMainLooper()).idle();
        // The home screen records that the first run is over.
        assertFalse(AppPreferences.isFirstTime(app));
    }

    @Test
    public void launcher_onMobileData_storesNoWifiName() {
        grantLocation();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        nextStarted(Robolectric.buildActivity(SplashScreen.class, launch).setup().get());

        assertEquals(WifiManager.UNKNOWN_SSID, app.getSystemService(WifiManager.class).getConnectionInfo().getSSID());
        assertNull(deviceRow().getWifi());
    }

    @Test
    public void firstRun_withoutLocationPermission_reachesHelpSlides() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        Intent next = nextStarted(splash);

        assertEquals(LostPhoneHelpScreen.class.getName(), next.getComponent().getClassName());
        LostPhoneHelpScreen help = Robolectric.buildActivity(LostPhoneHelpScreen.class, next).setup().get();
        assertEquals(5, ((ViewPager) help.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void notificationExtras_openCustomScreen_andStoreTheNotification() {
        grantLocation();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("view_custom_screen", "true")
                .putExtra("title", "New feature")
                .putExtra("body", "Try it")
                .putExtra("image_url", "https://img.example/a.png")
                .putExtra("screen_url", "flp://view_main")
                .putExtra("data_type", "custom_notification")
                .putExtra("button_text", "Open");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        Intent next = nextStarted(splash);

        assertEquals(CustomNotificationScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("New feature", next.getStringExtra("title"));
        assertEquals("Try it", next.getStringExtra("description"));
        assertEquals("Open", next.getStringExtra("button_text"));
        List<NotificationModel> stored = AppDatabase.getInstance().notificationsDao().findNotifications();
        assertEquals(1, stored.size());
        assertEquals("Try it,https://img.example/a.png,Open", stored.get(0).getData());
        assertEquals("flp://view_main", stored.get(0).getUrl());
    }

    @Test
    public void notificationExtras_withoutCustomScreen_openTheirUrl() {
        grantLocation();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("view_custom_screen", "false")
                .putExtra("screen_url", "flp://location_request");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        Intent next = nextStarted(splash);

        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("flp://location_request"), next.getData());
        assertTrue(AppDatabase.getInstance().notificationsDao().findNotifications().isEmpty());
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Lets the splash wait run out (it waits up to 8 s for an interstitial that never loads). */
    private static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 120; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            sleep();
        }
        throw new AssertionError("nothing started");
    }

    /** The row is written on the splash's worker thread. */
    private static DeviceDataModel deviceRow() {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            DeviceDataModel row = AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id");
            if (row != null) {
                return row;
            }
            sleep();
        }
        throw new AssertionError("no device row");
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

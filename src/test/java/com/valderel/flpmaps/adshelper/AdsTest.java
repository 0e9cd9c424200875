package com.valderel.flpmaps.adshelper;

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
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.screens.DiscoverExtra;
import com.valderel.flpmaps.screens.ExitDialogScreen;
import com.valderel.flpmaps.screens.LocationTrackingScreen;
import com.valderel.flpmaps.screens.LostPhoneHelpScreen;
import com.valderel.flpmaps.screens.ViewMySpecialPlace;
import com.valderel.flpmaps.screens.WelcomeBackScreen;
import com.valderel.flpmaps.screens.online.StopAlarmScreen;
import com.valderel.flpmaps.utils.AppClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Ads with the stand-in, which never fills: each screen goes on without one, and the app-open ad
 * keeps off the alarm screen and away from paid users.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDatabase.destroyInstance();
    }

    @Test
    public void interstitialHelper_withNoAdLoaded_callsBackItsCaller() {
        DiscoverExtra screen = launch(DiscoverExtra.class);

        // The first call starts the helper's load, the second finds it failed with no fill.
        click(screen.findViewById(R.id.addHome));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewMySpecialPlace.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra("PlaceName"));
        click(screen.findViewById(R.id.addGym));
        assertEquals("gym", shadowOf(screen).getNextStartedActivity().getStringExtra("PlaceName"));
    }

    @Test
    public void bannerAndNativeAdPlaces_collapseWhenNoAdComes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Activity normalBanner = launch(LostPhoneHelpScreen.class);
        Activity collapsableBanner = launch(LocationTrackingScreen.class);
        Activity nativeAd = launch(ExitDialogScreen.class);

        assertCollapsed(normalBanner.findViewById(R.id.banner_ad_placeholder));
        assertCollapsed(collapsableBanner.findViewById(R.id.banner_ad_placeholder));
        assertCollapsed(nativeAd.findViewById(R.id.fl_adplaceholder));
        assertFalse(normalBanner.isFinishing() || collapsableBanner.isFinishing() || nativeAd.isFinishing());
    }

    @Test
    public void appOpenAd_isNotShownOverTheAlarmScreen_norToPaidUsers() throws Exception {
        launch(StopAlarmScreen.class);
        appOpenAdLoads();
        backToForeground();
        assertNull(nextStarted());

        ActivityController<DiscoverExtra> ordinary = Robolectric.buildActivity(DiscoverExtra.class).setup();
        started.add(ordinary);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_premium", true).commit();
        backToForeground();
        assertNull(nextStarted());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_premium", false).commit();
        backToForeground();
        Intent welcome = nextStarted();
        assertEquals(WelcomeBackScreen.class.getName(), welcome.getComponent().getClassName());
        // The welcome screen shows the ad and closes with it.
        WelcomeBackScreen back = launch(WelcomeBackScreen.class);
        assertTrue(back.isFinishing());
        assertFalse(AppClass.appOpenManager.isAdAvailable());
    }

    /**
     * The ad network fills the manager's next request: the test hands an ad to the load callback
     * the manager passed.
     */
    private static void appOpenAdLoads() throws Exception {
        shadowOf(getMainLooper()).idle();
        AppClass.appOpenManager.fetchAd();
        Field callback = AppOpenManager.class.getDeclaredField("loadCallback");
        callback.setAccessible(true);
        ((AppOpenAd.AppOpenAdLoadCallback) callback.get(AppClass.appOpenManager)).onAdLoaded(new AppOpenAd() {
            private FullScreenContentCallback shown;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown = callback;
            }

            @Override
            public void show(Activity activity) {
                shown.onAdShowedFullScreenContent();
                shown.onAdDismissedFullScreenContent();
            }
        });
        shadowOf(getMainLooper()).idle();
        assertTrue(AppClass.appOpenManager.isAdAvailable());
    }

    /**
     * The process goes to the background and comes back, as ProcessLifecycleOwner reports it.
     */
    private void backToForeground() {
        nextStarted();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The last activity started since the previous call, or null.
     */
    private Intent nextStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    private static void assertCollapsed(ViewGroup place) {
        assertEquals(View.GONE, place.getVisibility());
        assertEquals(0, place.getChildCount());
    }

    private <T extends Activity> T launch(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
        started.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }
}

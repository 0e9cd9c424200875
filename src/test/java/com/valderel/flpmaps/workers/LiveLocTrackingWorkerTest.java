package com.valderel.flpmaps.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.livetracking.ShareQrScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/**
 * The live sharing worker: each fix goes to preferences, my own row and every active share; the
 * work ends once the shares' window is over, or when sharing is switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLocTrackingWorkerTest {

    private Application app;

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppPreferences.setString(app, "user_id", "me-uid");
        AppPreferences.setString(app, "user_code", "mycode12");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDatabase.destroyInstance();
    }

    @Test
    public void eachFixIsStoredAndSentToTheFriend() throws Exception {
        share("dan-uid", 15 * 60 * 1000L);
        Future<ListenableWorker.Result> work = worker(15 * 60 * 1000L).startWork();

        Location fix = new Location(LocationManager.FUSED_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(LocationManager.FUSED_PROVIDER, fix);

        waitUntil(() -> {
            FriendsTrackingModel me = AppDatabase.getInstance().locationSharingDao().getUserDataById("me-uid");
            return me != null && me.getLat() != 0;
        });
        assertEquals(40.4168, AppPreferences.getLatitude(app), 1e-9);
        FriendsTrackingModel me = AppDatabase.getInstance().locationSharingDao().getUserDataById("me-uid");
        assertEquals("mycode12", me.getUser_code());
        assertEquals(-3.7038, me.getLng(), 1e-9);
        // The update to the friend goes out over FCM, which has no server here: its failure is logged.
        waitUntil(() -> logged("FcmUtils", "Request failed"));
        assertFalse(work.isDone());
        assertEquals(1, friend("dan-uid").getMe_sharing_with_friend());
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("action_stopped_sharing"));
        waitFor(work);
    }

    @Test
    public void workEndsWhenTheShareExpires() throws Exception {
        long window = 300;
        share("eve-uid", window);
        Future<ListenableWorker.Result> work = worker(window).startWork();

        Thread.sleep(window + 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(window + 50));

        assertEquals(ListenableWorker.Result.success(), waitFor(work));
        FriendsTrackingModel eve = friend("eve-uid");
        assertEquals(0, eve.getMe_sharing_with_friend());
        assertEquals(0, eve.getMine_end_time());
    }

    @Test
    public void switchingSharingOffEndsEveryShare() throws Exception {
        share("fin-uid", 15 * 60 * 1000L);
        Future<ListenableWorker.Result> work = worker(15 * 60 * 1000L).startWork();
        ActivityController<ShareQrScreen> qr = Robolectric.buildActivity(ShareQrScreen.class).setup();

        qr.get().findViewById(R.id.trackingSwitchBtn).performClick();

        assertEquals(ListenableWorker.Result.success(), waitFor(work));
        assertFalse(AppPreferences.getBooleanDef(app, "live_loc_tracking", true));
        assertEquals(0, friend("fin-uid").getMe_sharing_with_friend());
        assertEquals(0, friend("fin-uid").getMine_end_time());
        qr.pause().stop().destroy();
    }

    @Test
    public void workEndsWhenLocationPermissionIsMissing() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        share("gus-uid", 15 * 60 * 1000L);
        Future<ListenableWorker.Result> work = worker(15 * 60 * 1000L).startWork();

        assertEquals(ListenableWorker.Result.success(), waitFor(work));
        assertEquals(0, friend("gus-uid").getMe_sharing_with_friend());
    }

    private LiveLocTrackingWorker worker(long duration) {
        return TestListenableWorkerBuilder.from(app, LiveLocTrackingWorker.class)
                .setInputData(new Data.Builder().putLong(LiveLocTrackingWorker.KEY_DURATION, duration).build())
                .build();
    }

    private void share(String id, long window) {
        long now = System.currentTimeMillis();
        FriendsTrackingModel row = new FriendsTrackingModel();
        row.setUser_id(id);
        row.setUser_name(id);
        row.setUser_fcm_token(id + "-token");
        row.set_your_friend(1);
        row.setMe_sharing_with_friend(1);
        row.setMine_start_time(now);
        row.setMine_end_time(now + window);
        AppDatabase.getInstance().locationSharingDao().insertUser(row);
    }

    private FriendsTrackingModel friend(String id) {
        return AppDatabase.getInstance().locationSharingDao().getUserDataById(id);
    }

    private static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    private static <T> T waitFor(Future<T> future) throws Exception {
        waitUntil(future::isDone);
        return future.get();
    }

    /** Runs the main looper until the condition holds; other threads do part of the work. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}

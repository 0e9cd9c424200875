package com.valderel.flpmaps.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.receivers.ActivityTransitionsUpdatesReceiver;
import com.valderel.flpmaps.receivers.OnDayChangeReceiver;
import com.valderel.flpmaps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Recording of the daily history: transition broadcasts, the hourly worker, the day change, the
 * one-fix location worker with its 500 m rule and the movement worker.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecordingTest {

    private static final String TRANSITIONS =
            "com.android.gpsphonetracker.LocationUpdatesBroadcastReceiver.TRANSITIONS_RECEIVER_ACTION";
    private static final String RESULT_EXTRA =
            "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

    private Application app;

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        // As on a device with location on, the fused provider is there and enabled.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        // The address lookup's background step runs on the thread that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void stillTransitionWritesItsRowAndStartsTheLocationWorker() throws Exception {
        app.sendBroadcast(transition(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        shadowOf(Looper.getMainLooper()).idle();

        PhysicalActivity open = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        assertEquals("STILL", open.getActivityType());
        assertEquals(0, open.getEndTime());
        assertEquals(Utils.getDate("dd, MMM yyyy", new Date()), open.getActivityDate());
        assertEquals(WorkInfo.State.RUNNING, locationWork().getState());
    }

    @Test
    public void movingTransitionClosesTheStayAndStopsTheLocationWorker() throws Exception {
        app.sendBroadcast(transition(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
        SystemClock.sleep(5);
        app.sendBroadcast(transition(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER));
        shadowOf(Looper.getMainLooper()).idle();

        List<PhysicalActivity> rows = AppDatabase.getInstance().physicalActivityDao()
                .getMovementActivities(0, Long.MAX_VALUE).blockingGet();
        assertEquals(2, rows.size());
        assertEquals("STILL", rows.get(0).getActivityType());
        assertTrue(rows.get(0).getEndTime() > 0);
        assertEquals("WALKING", rows.get(1).getActivityType());
        assertEquals(0, rows.get(1).getEndTime());
        assertEquals(WorkInfo.State.CANCELLED, locationWork().getState());
    }

    @Test
    public void transitionsArriveThroughTheRegisteredPendingIntent() throws Exception {
        // The day change registers the transitions; Play services then sends that PendingIntent.
        AppPreferences.setActivityRequesting(app, true);
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED).setClass(app, OnDayChangeReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        ActivityRecognitionClient.deliverTransitions(app, new ActivityTransitionResult(Arrays.asList(
                new ActivityTransitionEvent(DetectedActivity.STILL, ActivityTransition.ACTIVITY_TRANSITION_EXIT, 0),
                new ActivityTransitionEvent(DetectedActivity.WALKING, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 0))));
        shadowOf(Looper.getMainLooper()).idle();

        // The stay is closed and the walk is open.
        assertEquals(2, AppDatabase.getInstance().physicalActivityDao().countActivities());
        assertEquals("WALKING", AppDatabase.getInstance().physicalActivityDao().getInProgressActivity().getActivityType());
    }

    @Test
    public void hourlyWorkerRegistersTransitionsWithTheAppsPermission() throws Exception {
        // Only android.permission.ACTIVITY_RECOGNITION is granted, as the app asks for it.
        AppPreferences.setActivityRequesting(app, true);

        TestListenableWorkerBuilder.from(app, ActivityRegisterWorker.class).build().startWork().get();
        shadowOf(Looper.getMainLooper()).idle();

        PhysicalActivity open = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        assertEquals("STILL", open.getActivityType());
    }

    @Test
    public void hourlyWorkerRestartsTheLocationWorkerDuringAStay() throws Exception {
        AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(activity("STILL", 1000L, 0L));

        ListenableWorker.Result result = TestListenableWorkerBuilder
                .from(app, ActivityRegisterWorker.class).build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(WorkInfo.State.RUNNING, locationWork().getState());
    }

    @Test
    public void dayChangeRegistersTransitionsAgain() {
        AppPreferences.setActivityRequesting(app, true);
        AppPreferences.setActivityDate(app, 1000L);

        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED).setClass(app, OnDayChangeReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPreferences.getActivityDate(app) > 1000L);
        PhysicalActivity open = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        assertEquals("STILL", open.getActivityType());
    }

    @Test
    public void locationWorkerStoresTheFix() throws Exception {
        Location fix = fix(48.8584, 2.2945, System.currentTimeMillis());
        assertTrue(runLocationWorker(fix).getState().isFinished());

        LocationDetails stored = AppDatabase.getInstance().locationsDetailsDao().findLastLocation();
        assertEquals(48.8584, stored.getLatitude(), 1e-9);
        assertEquals(fix.getTime(), stored.getTime());
        assertEquals("Unknown Location", stored.getAddress());
        assertEquals(48.8584, AppPreferences.getPrevLatitude(app), 1e-9);
        List<NotificationModel> saved = AppDatabase.getInstance().notificationsDao().findNotifications();
        boolean locationSaved = false;
        for (NotificationModel n : saved) {
            locationSaved |= "Location saved".equals(n.getTitle());
        }
        assertTrue(locationSaved);
    }

    @Test
    public void fixPast500mSplitsTheTimeline() throws Exception {
        long now = System.currentTimeMillis();
        long stayStart = now - TimeUnit.HOURS.toMillis(2);
        AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(activity("STILL", stayStart, 0L));
        AppDatabase.getInstance().locationsDetailsDao().insertLocationDetails(point(48.8584, 2.2945, stayStart + 1000));

        // About 1.1 km north of the stored point.
        Location fix = fix(48.8684, 2.2945, now);
        runLocationWorker(fix);

        List<PhysicalActivity> rows = AppDatabase.getInstance().physicalActivityDao()
                .getMovementActivities(0, Long.MAX_VALUE).blockingGet();
        assertEquals(3, rows.size());
        // The stay ends at its last fix; the gap runs from there to the new fix.
        assertEquals("STILL", rows.get(0).getActivityType());
        assertEquals(stayStart + 1000, rows.get(0).getEndTime());
        assertEquals("UNKNOWN", rows.get(1).getActivityType());
        assertEquals(stayStart + 1000, rows.get(1).getStartTime());
        assertEquals(now, rows.get(1).getEndTime());
        assertEquals("STILL", rows.get(2).getActivityType());
        assertEquals(now, rows.get(2).getStartTime());
        assertEquals(0, rows.get(2).getEndTime());
        assertEquals(2, AppDatabase.getInstance().locationsDetailsDao().countTotalLocations());
    }

    @Test
    public void fixWithin500mOfTheStayIsNotStored() throws Exception {
        long now = System.currentTimeMillis();
        long stayStart = now - TimeUnit.HOURS.toMillis(2);
        AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(activity("STILL", stayStart, 0L));
        AppDatabase.getInstance().locationsDetailsDao().insertLocationDetails(point(48.8584, 2.2945, stayStart + 1000));

        // About 110 m away.
        runLocationWorker(fix(48.8594, 2.2945, now));

        assertEquals(1, AppDatabase.getInstance().locationsDetailsDao().countTotalLocations());
        assertEquals(1, AppDatabase.getInstance().physicalActivityDao().countActivities());
    }

    @Test
    public void movementWorkerStoresEveryFixWhileMoving() throws Exception {
        WorkUtils.getInstance().startMovementLocationWorker();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        long now = System.currentTimeMillis();
        shadowOf(locationManager).simulateLocation(LocationManager.FUSED_PROVIDER, fix(48.8584, 2.2945, now));

        // After the first fix the worker asks for regular updates; each later fix is stored too.
        long end = System.currentTimeMillis() + 5000;
        LocationDetails last = null;
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
            shadowOf(locationManager).simulateLocation(LocationManager.FUSED_PROVIDER, fix(48.8684, 2.2945, now + 10000));
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            last = AppDatabase.getInstance().locationsDetailsDao().findLastLocation();
            if (last != null && last.getTime() == now + 10000) {
                break;
            }
            Thread.sleep(20);
        }
        assertEquals(now + 10000, last.getTime());
        assertEquals(48.8684, last.getLatitude(), 1e-9);
        // The first fix is stored once.
        assertEquals(1, AppDatabase.getInstance().locationsDetailsDao().allKnownLocationsBetweenTimeRange(now, now).size());
    }

    /**
     * Starts the location worker as WorkUtils does, hands the location manager one fix and waits
     * until the worker has ended and the address lookup and insert it leads to have run.
     */
    private WorkInfo runLocationWorker(Location fix) throws Exception {
        WorkUtils.getInstance().startLocationWorker();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(LocationManager.FUSED_PROVIDER, fix);
        long end = System.currentTimeMillis() + 10000;
        while (!locationWork().getState().isFinished() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return locationWork();
    }

    private WorkInfo locationWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("location_worker").get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    private Intent transition(int activityType, int transitionType) {
        ActivityTransitionResult result = new ActivityTransitionResult(Collections.singletonList(
                new ActivityTransitionEvent(activityType, transitionType, SystemClock.elapsedRealtimeNanos())));
        return new Intent(app, ActivityTransitionsUpdatesReceiver.class)
                .setAction(TRANSITIONS)
                .putExtra(RESULT_EXTRA, result);
    }

    private static Location fix(double lat, double lng, long time) {
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(20f);
        location.setTime(time);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static LocationDetails point(double lat, double lng, long time) {
        LocationDetails point = new LocationDetails();
        point.setLatitude(lat);
        point.setLongitude(lng);
        point.setAccuracy(20f);
        point.setTime(time);
        point.setAddress("1 Rue Test, Paris");
        point.setLocation_Date(Utils.getDate("dd, MMM yyyy", new Date(time)));
        return point;
    }

    static PhysicalActivity activity(String type, long start, long end) {
        PhysicalActivity activity = new PhysicalActivity();
        activity.setActivityType(type);
        activity.setTransitionType(end == 0 ? "ENTER" : "EXIT");
        activity.setStartTime(start);
        activity.setEndTime(end);
        activity.setDate(new Date(start));
        activity.setActivityDate(Utils.getDate("dd, MMM yyyy", new Date(start)));
        activity.setDuration(end == 0 ? 0 : TimeUnit.MILLISECONDS.toMinutes(end - start));
        return activity;
    }
}

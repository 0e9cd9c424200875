package com.valderel.flpmaps.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;

import androidx.core.app.NotificationCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.firebase.jobdispatcher.JobParameters;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.screens.LegacyScreensTest;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databases.DatabaseHandler;
import com.valderel.flpmaps.fcm.MyFirebaseInstanceIDService;
import com.valderel.flpmaps.fcm.MyFirebaseMessagingService;
import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.LocationDataModel;
import com.valderel.flpmaps.models.LocationModel;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.DontTouchMyPhone;
import com.valderel.flpmaps.screens.offline.SensorService;
import com.valderel.flpmaps.services.location.LocationProvider;
import com.valderel.flpmaps.services.location.LocationUtils;
import com.valderel.flpmaps.utils.MyJobService;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The older services, job services and helpers of the first commit, each started or called as
 * its caller would. Nothing in the current code starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyServicesTest {

    private static final String THIS_PHONE = "test-device-id";

    private Application app;
    private NotificationManager notifications;
    private LocationManager locations;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        com.valderel.flpmaps.roomdata.AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        locations = app.getSystemService(LocationManager.class);
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        AppDatabase.destroyInstance();
        com.valderel.flpmaps.roomdata.AppDatabase.destroyInstance();
    }

    @Test
    public void sensorService_motionAboveTheThresholdRingsAndOpensDontTouchMyPhone() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(accelerometer);
        AppPreferences.saveDontTouchPhoneEnable(app, true);
        ServiceController<SensorService> service = Robolectric.buildService(declared(SensorService.class)).create().startCommand(0, 1);
        assertNotNull(shadowOf(notifications).getNotification(22));

        // Default sensitivity 8: threshold 3.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 11f}).build()); // 1.2
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 15f}).build()); // 1.2 * 0.9 + 4
        assertEquals(DontTouchMyPhone.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("ring_alarm_worker").get().size());

        service.destroy();
        assertNull(shadowOf(notifications).getNotification(22));
    }

    @Test
    public void ringAlarmService_ringsInTheForegroundUntilDestroyed() {
        ServiceController<RingAlarmService> service = Robolectric.buildService(declared(RingAlarmService.class)).create().startCommand(0, 1);
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());
        assertNotNull(shadowOf(notifications).getNotification(4));

        // A brief sound of another app pauses the alarm; it rings again when focus returns.
        service.get().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(State.PAUSED, shadowOf(players.get(0)).getState());
        service.get().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(State.STARTED, shadowOf(players.get(0)).getState());

        service.destroy();
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertNull(shadowOf(notifications).getNotification(4));
    }

    @Test
    public void ringJobService_jobQueuesTheRingWork() throws Exception {
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, info(RingJobService.class).permission);
        RingJobService job = Robolectric.buildService(RingJobService.class).create().get();

        assertFalse(job.onStartJob(null));
        List<WorkInfo> ring = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ring_alarm_worker").get();
        assertEquals(1, ring.size());
        assertTrue(ring.get(0).getTags().contains("ring_alarm_worker"));
    }

    @Test
    public void locationOldJobService_jobEndsAtOnce() {
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, info(LocationOldJobService.class).permission);
        LocationOldJobService job = Robolectric.buildService(LocationOldJobService.class).create().get();

        assertFalse(job.onStartJob(null));
    }

    @Test
    public void findMyPhoneLocationService_storesOneGpsFixOnThisPhonesRow_thenStops() {
        locationOn();
        AppDatabase.getInstance().devicesDao().insertDevice(device(THIS_PHONE, "This Phone"));
        ServiceController<FindMyPhoneLocationService> service = Robolectric.buildService(declared(FindMyPhoneLocationService.class),
                new Intent().putExtra("deviceName", "Tablet")).create().startCommand(0, 1);
        assertNotNull(shadowOf(notifications).getNotification(8));

        shadowOf(locations).simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.8584, 2.2945));
        shadowOf(getMainLooper()).idle();

        DeviceDataModel row = AppDatabase.getInstance().devicesDao().getDeviceByImei(THIS_PHONE);
        assertEquals(48.8584, row.getLatitude(), 1e-6);
        assertEquals(2.2945, row.getLongitude(), 1e-6);
        assertEquals("updating_location", row.getStatus());
        assertEquals(48.8584, AppPreferences.getLatitude(app), 1e-6);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy(); // as Android does after stopSelf
        assertNull(shadowOf(notifications).getNotification(8));
    }

    @Test
    public void stillLocationService_storesTheFixAsThisPhonesRow_thenStops() {
        locationOn();
        ServiceController<StillLocationService> service = Robolectric.buildService(declared(StillLocationService.class)).create();
        assertNotNull(shadowOf(notifications).getNotification(9));
        List<NotificationModel> history = AppDatabase.getInstance().notificationsDao().findNotifications();
        assertEquals(1, history.size());
        assertEquals("Getting Location", history.get(0).getTitle());

        shadowOf(locations).simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.8584, 2.2945));
        shadowOf(getMainLooper()).idle();

        DeviceDataModel row = AppDatabase.getInstance().devicesDao().getDeviceByImei(THIS_PHONE);
        assertNotNull(row);
        assertEquals(48.8584, row.getLatitude(), 1e-6);
        assertEquals(THIS_PHONE, row.getDevicename());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy(); // as Android does after stopSelf
        assertNull(shadowOf(notifications).getNotification(9));
    }

    @Test
    public void locationOldService_keepsTodaysFixesMoreThan200mApart() {
        locationOn();
        AppPreferences.saveTrackMeEnable(app, true);
        AppPreferences.saveDevice(app, device(THIS_PHONE, "This Phone"));
        ServiceController<LocationOldService> service = Robolectric.buildService(declared(LocationOldService.class)).create().startCommand(0, 1);
        assertNotNull(shadowOf(notifications).getNotification(22).getSmallIcon());
        LegacyScreensTest.awaitUntil(() -> !shadowOf(locations).getLocationRequests(LocationManager.FUSED_PROVIDER).isEmpty()); // connected

        shadowOf(locations).simulateLocation(fix(LocationManager.FUSED_PROVIDER, 48.8584, 2.2945));
        LegacyScreensTest.awaitUntil(() -> todaysPoints().size() == 1);
        // Fixes 200 s apart, the service's update interval.
        Location near = fix(LocationManager.FUSED_PROVIDER, 48.8590, 2.2950); // about 80 m on
        near.setElapsedRealtimeNanos(200_000_000_000L);
        shadowOf(locations).simulateLocation(near);
        LegacyScreensTest.awaitUntil(() -> AppPreferences.getLatitude(app) == 48.8590);
        Location far = fix(LocationManager.FUSED_PROVIDER, 48.8606, 2.3376); // about 3 km on
        far.setElapsedRealtimeNanos(400_000_000_000L);
        shadowOf(locations).simulateLocation(far);
        LegacyScreensTest.awaitUntil(() -> todaysPoints().size() == 2);

        List<LocationModel> points = todaysPoints();
        assertEquals(48.8584, points.get(0).getLatitude(), 1e-6);
        assertEquals(2.3376, points.get(1).getLongitude(), 1e-6);
        assertEquals(48.8606, AppPreferences.getLatitude(app), 1e-6);
        // The stored device keeps its details; only its position follows the fixes.
        assertEquals("80", AppPreferences.getDevice(app).getBattery());
        assertEquals(48.8606, AppPreferences.getDevice(app).getLatitude(), 1e-6);
        service.destroy();
    }

    @Test
    public void myFirebaseInstanceIDService_newTokenIsKeptAndWrittenUnderTheUser_withoutTakingMessages() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token-account", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        AppPreferences.saveDevice(app, device(THIS_PHONE, "This Phone"));
        MyFirebaseInstanceIDService service = Robolectric.buildService(declared(MyFirebaseInstanceIDService.class)).create().get();

        service.onNewToken("new-token");
        assertEquals("new-token", AppPreferences.getDevice(app).getFcmtoken());
        DeviceDataModel[] stored = new DeviceDataModel[1];
        FirebaseDatabase.getInstance().getReference().child("users").child(uid).child("testdeviceid")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        stored[0] = snapshot.getValue(DeviceDataModel.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        shadowOf(getMainLooper()).idle();
        assertEquals("new-token", stored[0].getFcmtoken());

        // Only the current messaging service takes messages.
        List<ResolveInfo> messaging = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, messaging.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), messaging.get(0).serviceInfo.name);
    }

    @Test
    public void myJobService_jobClearsTheNotifications() {
        notifications.notify(100, new NotificationCompat.Builder(app, "custom")
                .setSmallIcon(R.mipmap.app_icon).setContentTitle("old").build());
        MyJobService job = Robolectric.buildService(declared(MyJobService.class)).create().get();

        assertFalse(job.onStartJob(new JobParameters() {
        }));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void databaseHandler_keepsLocations_andListsOnePerDate() {
        DatabaseHandler database = new DatabaseHandler(app);
        database.addNewLocationData(point(1000L, 1.0, 2.0));
        database.addNewLocationData(point(1000L, 3.0, 4.0));
        database.addNewLocationData(point(2000L, 5.0, 6.0));

        assertEquals(2, database.getAllLocations("1000").size());
        List<LocationDataModel> perDate = database.getAllLocations();
        assertEquals(2, perDate.size());
        assertEquals(2000L, perDate.get(1).getDate());
        assertEquals(5.0, perDate.get(1).getLatitude(), 1e-9);
    }

    @Test
    public void locationProvider_passesFusedFixesUntilStopped() {
        locationOn();
        List<Location> received = new ArrayList<>();
        LocationProvider provider = new LocationProvider(app, received::add);
        shadowOf(getMainLooper()).idle();
        assertTrue(received.isEmpty()); // no last known location yet

        provider.startLocationUpdates();
        shadowOf(locations).simulateLocation(fix(LocationManager.FUSED_PROVIDER, 48.8584, 2.2945));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(48.8584, received.get(0).getLatitude(), 1e-6);

        provider.stopLocationUpdates();
        shadowOf(locations).simulateLocation(fix(LocationManager.FUSED_PROVIDER, 40.0, 3.0));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void locationUtils_checkGpsFollowsTheLocationSetting() {
        shadowOf(locations).setLocationEnabled(false);
        assertFalse(LocationUtils.checkGps(app));
        shadowOf(locations).setLocationEnabled(true);
        assertTrue(LocationUtils.checkGps(app));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Android starts only declared services. */
    private <T> Class<T> declared(Class<T> service) {
        info(service);
        return service;
    }

    private android.content.pm.ServiceInfo info(Class<?> service) {
        try {
            return app.getPackageManager().getServiceInfo(new ComponentName(app, service), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(service.getName() + " is not declared", e);
        }
    }

    private void locationOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
    }

    /** Today's points in the older DayRecord database, none before the first row. */
    private static List<LocationModel> todaysPoints() {
        List<DayRecord> days = com.valderel.flpmaps.roomdata.AppDatabase.getInstance().getDayRecordDao()
                .getAllRecords().subscribeOn(Schedulers.io()).blockingGet();
        return days.isEmpty() ? new ArrayList<>() : days.get(0).getLocationModel();
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static LocationDataModel point(long date, double latitude, double longitude) {
        LocationDataModel point = new LocationDataModel();
        point.setDate(date);
        point.setLatitude(latitude);
        point.setLongitude(longitude);
        return point;
    }

    private static DeviceDataModel device(String imei, String name) {
        DeviceDataModel device = new DeviceDataModel();
        device.setImeino(imei);
        device.setDevicename(name);
        device.setBattery("80");
        device.setLast_seen(String.valueOf(System.currentTimeMillis()));
        return device;
    }
}

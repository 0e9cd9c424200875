package com.valderel.flpmaps.screens.offline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.foreground.SystemForegroundService;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.AppOpenManager;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.services.AntiPocketSnatchingService;
import com.valderel.flpmaps.services.DontTouchMyPhoneService;
import com.valderel.flpmaps.services.DontUnplugMyPhoneService;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.workers.WorkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The three anti-theft alarms (don't touch, don't unplug, anti pocket), armed from their screens
 * through the foreground services (API > 33) or run as the workers used on API 33 and below.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiTheftAlarmsTest {

    private Application app;
    private SensorManager sensors;
    private Sensor accelerometer;
    private Sensor light;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        sensors = app.getSystemService(SensorManager.class);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(light);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        try {
            cameras.setTorchMode("0", false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // ProcessLifecycleOwner sets this when a screen starts; nothing attaches it here (the
        // manifest has no androidx.startup provider), and the screens below are in front.
        AppOpenManager.isAppInForeground = true;
    }

    @After
    public void tearDown() {
        AppOpenManager.isAppInForeground = false;
    }

    // ---- don't touch my phone ------------------------------------------------------------------

    @Test
    public void dontTouch_armedFromScreen_motionSoundsAlarm_stopFromNotification() {
        AppCompatActivity screen = Robolectric.buildActivity(DontTouchMyPhone.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekBarSensitivity)).setProgress(6); // threshold 10 - 6 + 1 = 5
        ((SeekBar) screen.findViewById(R.id.seekBarVolume)).setProgress(7);
        screen.findViewById(R.id.flashToggle).performClick();
        screen.findViewById(R.id.vibrationToggle).performClick();
        screen.findViewById(R.id.dontTouch).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4)); // the 3-2-1 countdown
        assertTrue(AppPreferences.isDontTouchPhoneEnable(app));

        ServiceController<DontTouchMyPhoneService> service = runStartedService(DontTouchMyPhoneService.class);
        Notification notification = notification(22);
        assertNotNull(notification);
        assertEquals(7, service.get().getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));

        accelerate(0, 0, 13.5f); // 3.7: would sound at the default sensitivity 8 (threshold 3)
        assertSilent();
        accelerate(0, 0, 18f);   // 3.7 * 0.9 + 4.5 = 7.8
        assertAlarmOn();

        // The notification opens the screen, whose button now stops the alarm.
        Intent fromNotification = shadowOf(notification.contentIntent).getSavedIntent();
        AppCompatActivity reopened = Robolectric.buildActivity(DontTouchMyPhone.class, fromNotification).setup().get();
        reopened.findViewById(R.id.dontTouch).performClick();
        assertFalse(AppPreferences.isDontTouchPhoneEnable(app));
        assertStopped(service, DontTouchMyPhoneService.class, 22);
    }

    @Test
    public void dontTouch_barsEndAtTenAndAtTheMusicStreamsTopVolume() {
        AppCompatActivity screen = Robolectric.buildActivity(DontTouchMyPhone.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekBarSensitivity)).setProgress(50); // dragged to its far end
        ((SeekBar) screen.findViewById(R.id.seekBarVolume)).setProgress(100);
        assertEquals(10, AppPreferences.getSensitivityForDTMP(app));
        assertEquals(app.getSystemService(AudioManager.class).getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                AppPreferences.getInt(app, "dtmp_volume"));
    }

    @Test
    public void dontTouch_withoutAccelerometer_showsTheNoticeAndItsControls() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, false);
        AppCompatActivity screen = Robolectric.buildActivity(DontTouchMyPhone.class).setup().get();
        assertTrue(screen.findViewById(R.id.noHardware).isShown());
        assertTrue(screen.findViewById(R.id.backBtn).isShown());
        assertTrue(screen.findViewById(R.id.seekBarVolume).isShown());
        assertFalse(screen.findViewById(R.id.dontTouch).isShown());

        screen.findViewById(R.id.vibrationToggle).performClick();
        assertTrue(AppPreferences.getBoolean(app, "dtmp_vibration"));
    }

    @Test
    public void dontTouch_workerPath_motionSoundsAlarm_stopCancelsWorker() {
        AppPreferences.saveDontTouchPhoneEnable(app, true); // as the screen stores them
        AppPreferences.setBoolean(app, "dtmp_flash", true);
        AppPreferences.setBoolean(app, "dtmp_vibration", true);
        WorkUtils.getInstance().startDTMPWorker(); // what startDTMPService does on API <= 33
        runWorkManagerForeground();
        assertNotNull(notification(22));

        accelerate(0, 0, 11f); // 1.2 < threshold 3 at the default sensitivity 8
        assertSilent();
        accelerate(0, 0, 15f); // 1.2 * 0.9 + 4 = 5.1
        assertAlarmOn();

        ActivityStackManager.stopDMTPService(app);
        assertWorkerStopped("dtmp_worker", 22);
    }

    // ---- don't unplug my phone -----------------------------------------------------------------

    @Test
    public void dontUnplug_armedWhileCharging_unplugSoundsAlarm_plugPauses_disarmStops() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        AppCompatActivity screen = Robolectric.buildActivity(DontUnplugCharger.class).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekBarVolume)).setProgress(7);
        screen.findViewById(R.id.flashToggle).performClick();
        screen.findViewById(R.id.vibrationToggle).performClick();

        screen.findViewById(R.id.dont_unplug_charger).performClick();
        assertEquals("Connect charger first", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.isDontUnplugPhoneEnable(app));

        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        screen.findViewById(R.id.dont_unplug_charger).performClick();
        assertTrue(AppPreferences.isDontUnplugPhoneEnable(app));
        ServiceController<DontUnplugMyPhoneService> service = runStartedService(DontUnplugMyPhoneService.class);
        assertNotNull(notification(44));
        assertEquals(1, batteryReceiversOf(DontUnplugMyPhoneService.BatteryReceiver.class));
        assertSilent();

        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertAlarmOn();
        assertEquals(7, service.get().getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));

        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals(State.PAUSED, shadowOf(player()).getState());
        assertFalse(torchOn());

        screen.findViewById(R.id.dont_unplug_charger).performClick();
        assertFalse(AppPreferences.isDontUnplugPhoneEnable(app));
        assertStopped(service, DontUnplugMyPhoneService.class, 44);
        assertEquals(0, batteryReceiversOf(DontUnplugMyPhoneService.BatteryReceiver.class));
    }

    @Test
    public void dontUnplug_workerPath_unplugSoundsAlarm_stopCancelsWorker() {
        AppPreferences.saveDontUnplugPhoneEnable(app, true);
        AppPreferences.setBoolean(app, "dump_flash", true);
        AppPreferences.setBoolean(app, "dump_vibration", true);
        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        WorkUtils.getInstance().startDUMPWorker(); // what startDUMPService does on API <= 33
        runWorkManagerForeground();
        assertNotNull(notification(44));
        assertSilent();

        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertAlarmOn();

        ActivityStackManager.stopDUMPService(app);
        assertWorkerStopped("dump_worker", 44);
    }

    // ---- anti pocket snatching -----------------------------------------------------------------

    @Test
    public void antiPocket_armedFromScreen_lightAbovePocketLevelSoundsAlarm_stopFromNotification() {
        AppCompatActivity screen = Robolectric.buildActivity(AntiPocketSnatcher.class).setup().get();
        screen.findViewById(R.id.flashToggle).performClick();
        screen.findViewById(R.id.vibrationToggle).performClick();
        screen.findViewById(R.id.dontTouch).performClick();
        assertTrue(AppPreferences.isAntiPocketSnatchingEnableListner(app));

        ServiceController<AntiPocketSnatchingService> service = runStartedService(AntiPocketSnatchingService.class);
        Notification notification = notification(66);
        assertNotNull(notification);

        lux(30f); // first reading
        lux(2f);  // in the pocket
        lux(2f);
        assertSilent();
        lux(40f); // taken out
        assertAlarmOn();

        Intent fromNotification = shadowOf(notification.contentIntent).getSavedIntent();
        AppCompatActivity reopened = Robolectric.buildActivity(AntiPocketSnatcher.class, fromNotification).setup().get();
        reopened.findViewById(R.id.dontTouch).performClick();
        assertFalse(AppPreferences.isAntiPocketSnatchingEnableListner(app));
        assertStopped(service, AntiPocketSnatchingService.class, 66);
    }

    @Test
    public void antiPocket_workerPath_lightAbovePocketLevelSoundsAlarm_stopCancelsWorker() {
        AppPreferences.saveAntiPocketSnatchingEnableListner(app, true);
        AppPreferences.setBoolean(app, "aps_flash", true);
        AppPreferences.setBoolean(app, "aps_vibration", true);
        WorkUtils.getInstance().startAntiPocketSnatchingWorker();
        runWorkManagerForeground();
        assertNotNull(notification(66));

        lux(30f);
        lux(2f);
        assertSilent();
        lux(40f);
        assertAlarmOn();

        ActivityStackManager.stopAPSService(app);
        assertWorkerStopped("anti_pocket_worker", 66);
    }

    // ---- pinned shortcuts ----------------------------------------------------------------------

    @Test
    public void eachScreenPinsItsShortcut() {
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        pin(DontTouchMyPhone.class, "1");
        pin(DontUnplugCharger.class, "5");
        pin(AntiPocketSnatcher.class, "2");
    }

    private void pin(Class<? extends AppCompatActivity> screenClass, String id) {
        AppCompatActivity screen = Robolectric.buildActivity(screenClass).setup().get();
        screen.findViewById(R.id.shortcutBtn).performClick();
        shadowOf(getMainLooper()).idle();
        Intent launch = null;
        for (ShortcutInfo s : app.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            if (s.getId().equals(id)) launch = s.getIntent();
        }
        assertNotNull(launch);
        assertEquals(screenClass.getName(), launch.getComponent().getClassName());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Plays the system: runs every start the app requested, then reports the service running. */
    private <T extends Service> ServiceController<T> runStartedService(Class<T> serviceClass) {
        ServiceController<T> controller = null;
        Intent intent;
        int startId = 0;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(serviceClass.getName(), intent.getComponent().getClassName());
            controller = controller == null
                    ? Robolectric.buildService(serviceClass, intent).create()
                    : controller.withIntent(intent);
            controller.startCommand(0, ++startId);
        }
        assertNotNull(controller);
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, serviceClass);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
        return controller;
    }

    /** Plays the system for WorkManager's foreground requests, which post the worker's notification. */
    private void runWorkManagerForeground() {
        shadowOf(getMainLooper()).idle();
        ServiceController<SystemForegroundService> controller = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(SystemForegroundService.class.getName(), intent.getComponent().getClassName());
            controller = controller == null
                    ? Robolectric.buildService(SystemForegroundService.class, intent).create()
                    : controller.withIntent(intent);
            controller.startCommand(0, 0);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void assertStopped(ServiceController<? extends Service> service, Class<?> serviceClass, int notificationId) {
        Intent stop = shadowOf(app).getNextStoppedService();
        assertNotNull(stop);
        assertEquals(serviceClass.getName(), stop.getComponent().getClassName());
        service.destroy();
        assertAlarmOff(notificationId);
    }

    private void assertWorkerStopped(String uniqueName, int notificationId) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
            assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertAlarmOff(notificationId);
    }

    private void assertAlarmOn() {
        assertEquals(State.STARTED, shadowOf(player()).getState());
        assertTrue(torchOn());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertTrue(AppPreferences.getBoolean(app, "not_show_ad"));
    }

    private void assertSilent() {
        MediaPlayer player = player();
        assertTrue(player == null || shadowOf(player).getState() != State.STARTED);
        assertFalse(torchOn());
    }

    private void assertAlarmOff(int notificationId) {
        assertEquals(State.END, shadowOf(player()).getState());
        assertFalse(torchOn());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertFalse(AppPreferences.getBoolean(app, "not_show_ad"));
        assertNull(notification(notificationId));
    }

    /** The player made by the alarm that started (the last one made). */
    private MediaPlayer player() {
        return players.isEmpty() ? null : players.get(players.size() - 1);
    }

    private boolean torchOn() {
        return shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0");
    }

    private Notification notification(int id) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    private void accelerate(float x, float y, float z) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{x, y, z}).build());
    }

    private void lux(float value) {
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{value}).build());
    }

    /** The sticky battery broadcast, as the system sends it on every change. */
    private void battery(int status) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(getMainLooper()).idle();
    }

    private int batteryReceiversOf(Class<?> receiverClass) {
        int n = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (receiverClass.isInstance(w.getBroadcastReceiver())) n++;
        }
        return n;
    }
}

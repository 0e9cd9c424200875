package com.valderel.flpmaps.fcm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FcmMessageModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.receivers.WifiScanReceiver;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.screens.online.StopAlarmScreen;
import com.valderel.flpmaps.workers.HandleFcmWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Commands from the user's other devices, as they arrive at the messaging service and go on to
 * HandleFcmWorker.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCommandsTest {

    private Application app;
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        AppDatabase.destroyInstance();
    }

    @Test
    public void ringStartsTheAlarmAndItsNotification_stopRingingEndsThem() throws Exception {
        receive("data_type", "ring", "devicename", "asker");
        shadowOf(getMainLooper()).idle();
        runForegroundService();

        assertEquals(WorkInfo.State.RUNNING, ringWork().getState());
        Notification ringing = shadowOf(notifications).getNotification(4);
        assertNotNull(ringing);
        assertEquals("Your device is ringing", shadowOf(ringing).getContentTitle());
        assertTrue(players.get(0).isPlaying());

        receive("data_type", "stop_ringing", "devicename", "asker");
        shadowOf(getMainLooper()).idle();

        assertEquals(WorkInfo.State.CANCELLED, ringWork().getState());
        assertNull(shadowOf(notifications).getNotification(4));
    }

    @Test
    public void ringingNotificationOpensTheStopScreen_whichStopsAndGoesHome() throws Exception {
        insertDevice("test-device-id", "This Phone");
        receive("data_type", "ring", "devicename", "asker");
        shadowOf(getMainLooper()).idle();
        runForegroundService();
        Intent tapped = shadowOf(shadowOf(notifications).getNotification(4).contentIntent).getSavedIntent();

        StopAlarmScreen screen = Robolectric.buildActivity(StopAlarmScreen.class, tapped).setup().get();
        screen.findViewById(R.id.stopRingingBtn).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(WorkInfo.State.CANCELLED, ringWork().getState());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiListRequest_storesTheScanOnThisPhonesRow_andStopsListening() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        insertDevice("test-device-id", "This Phone");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(scanResult("Cafe"), scanResult("Library")));

        int listening = wifiScanReceivers();

        receive("data_type", "nearyby_wifi_list", "devicename", "asker");
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        shadowOf(getMainLooper()).idle();

        DeviceDataModel mine = AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id");
        assertEquals("Cafe,Library", mine.getNearByWifi());
        assertEquals("updating_wifi", mine.getStatus());
        // The receiver registered for this scan is gone again.
        assertEquals(listening, wifiScanReceivers());
    }

    private int wifiScanReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.broadcastReceiver instanceof WifiScanReceiver) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void locateWithAFix_storesItAndAnswersLocationUpdated() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        String uid = signIn("locate-account");
        AppPreferences.saveFCM(app, "this-phones-token");
        insertDevice("test-device-id", "This Phone");
        insertDevice("asker", "Tablet");

        handle("locate", "asker");
        shadowOf(getMainLooper()).idle();
        assertEquals("asker", AppPreferences.getPendingLocationRequest(app).getDeviceName());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        meetConstraints("test-device-id");
        shadowOf(getMainLooper()).idle();

        DeviceDataModel mine = AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id");
        assertEquals(48.8584, mine.getLatitude(), 1e-9);
        assertEquals(2.2945, mine.getLongitude(), 1e-9);
        DocumentSnapshot stored = FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("devices").document("test-device-id").get().getResult();
        assertTrue(stored.exists());
        assertEquals(48.8584, (Double) stored.getData().get("latitude"), 1e-9);
        assertEquals("updating_location", stored.getData().get("status"));
        // The answer to the asker has gone out, and the request is done.
        assertTrue(logged("UpdateLocationWorker", "Location Update Notification Sent"));
        assertNull(AppPreferences.getPendingLocationRequest(app));
    }

    @Test
    public void locateAnsweredOfflineWithGpsOff_storesThisPhoneOnceOnline() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String uid = signIn("offline-account");
        AppPreferences.saveFCM(app, "this-phones-token");
        insertDevice("test-device-id", "This Phone");
        insertDevice("asker", "Tablet");

        handle("locate", "asker");
        meetConstraints("test-device-id");
        shadowOf(getMainLooper()).idle();

        DocumentSnapshot stored = FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("devices").document("test-device-id").get().getResult();
        assertEquals("This Phone", stored.getData().get("devicename"));
        assertNull(stored.getData().get("status"));
    }

    @Test
    public void detailsPostsTheOwnersMessage_besideALocationNotice() {
        insertDevice("asker", "Tablet");

        receive("data_type", "details", "body", "Please call me", "phone", "+15550100");
        receive("data_type", "location_updated", "devicename", "asker");

        Notification message = shadowOf(notifications).getNotification(6);
        assertNotNull(message);
        assertEquals("Message From Phone Owner", shadowOf(message).getContentTitle());
        assertEquals("+15550100", shadowOf(message).getContentText());
        Intent opens = shadowOf(message.contentIntent).getSavedIntent();
        assertEquals("flp://contact_owner", opens.getDataString());
        assertEquals("Please call me", opens.getStringExtra("body"));
        assertEquals("Tablet's location received", shadowOf(shadowOf(notifications).getNotification(7)).getContentTitle());
    }

    @Test
    public void unknownTypeChangesNothing() throws Exception {
        insertDevice("test-device-id", "This Phone");

        receive("data_type", "format_phone", "devicename", "asker");
        shadowOf(getMainLooper()).idle();

        assertEquals(0, shadowOf(notifications).size());
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("ring_alarm_worker").get().isEmpty());
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("test-device-id").get().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id").getStatus());
    }

    private void receive(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").setData(data).build());
    }

    /**
     * HandleFcmWorker asks WorkManager whether a location job runs and waits for the answer, which
     * the test WorkManager's one-thread task executor cannot give from inside a job; so the worker
     * gets the service's payload directly.
     */
    private void handle(String type, String sender) {
        FcmMessageModel command = new FcmMessageModel();
        command.setData_type(type);
        command.setDevicename(sender);
        TestListenableWorkerBuilder.from(app, HandleFcmWorker.class)
                .setInputData(new Data.Builder().putString("fcm", new Gson().toJson(command)).build())
                .build().doWork();
    }

    private static ScanResult scanResult(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    private String signIn(String token) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    private void insertDevice(String imei, String name) {
        DeviceDataModel device = new DeviceDataModel();
        device.setImeino(imei);
        device.setDevicename(name);
        AppDatabase.getInstance().devicesDao().insertDevice(device);
    }

    private WorkInfo ringWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("ring_alarm_worker").get().get(0);
    }

    private void meetConstraints(String uniqueName) throws Exception {
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get()) {
            if (!info.getState().isFinished()) {
                WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
            }
        }
    }

    /**
     * Runs the foreground service WorkManager asked for, as Android would start it.
     */
    private void runForegroundService() {
        ServiceController<SystemForegroundService> controller = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            controller = controller == null
                    ? Robolectric.buildService(SystemForegroundService.class, intent).create()
                    : controller.withIntent(intent);
            controller.startCommand(0, 0);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}

package com.valderel.flpmaps.screens.online;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.screens.NearByWifiScreen;
import com.valderel.flpmaps.screens.fragments.MyDevicesFragment;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.screens.login.LoginScreen;
import com.valderel.flpmaps.workers.WorkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's devices: the lost-phone screen's list, the devices screen's refresh, one device's
 * details (ring, rename), the owner's message and a device's Wi-Fi networks.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Screens are closed and the process goes to the background, as between two app runs.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        FirebaseAuth.getInstance().signOut();
        AppDatabase.destroyInstance();
    }

    @Test
    public void lostPhoneScreen_listsTheSignedInUsersDevices_andOpensThisOne() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("list-account", null));
        AppDatabase.getInstance().devicesDao().insertDevice(device("tablet-1", "Tablet"));
        AppDatabase.getInstance().devicesDao().insertDevice(device("test-device-id", "This Phone"));

        GetLostPhoneActivity screen = open(GetLostPhoneActivity.class,
                new Intent(app, GetLostPhoneActivity.class).putExtra("type", "view_loc"));

        // The live tracking tab has a list of the same id; this is the devices tab's.
        shadowOf(getMainLooper()).idle();
        View devicesTab = null;
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyDevicesFragment) {
                devicesTab = tab.getView();
            }
        }
        RecyclerView list = awaitRows(devicesTab, R.id.devicesRv, 2);
        // This phone first.
        assertEquals("This Phone", ((MaterialTextView) list.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.signin_lay).getVisibility());

        list.getChildAt(0).findViewById(R.id.viewLocBtn).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FindMyPhoneDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("test-device-id", next.getStringExtra("imeiNo"));
    }

    @Test
    public void devicesScreen_refreshBringsTheDevicesFromTheServer() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("refresh-account", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("devices")
                .document("test-device-id").set(device("test-device-id", "This Phone"));
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("devices")
                .document("laptop-9").set(device("laptop-9", "Laptop"));
        AppDatabase.getInstance().devicesDao().insertDevice(device("old-phone", "Old Phone"));

        ManageDevicesScreen screen = open(ManageDevicesScreen.class, new Intent(app, ManageDevicesScreen.class));
        awaitRows(screen.getWindow().getDecorView(), R.id.devicesList, 1);

        screen.findViewById(R.id.refreshBtn).performClick();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("Fetching Worker").get()) {
            WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
        }

        awaitRows(screen.getWindow().getDecorView(), R.id.devicesList, 2);
        assertNull(AppDatabase.getInstance().devicesDao().getDeviceByImei("old-phone"));
        assertEquals("Laptop", AppDatabase.getInstance().devicesDao().getDeviceByImei("laptop-9").getDevicename());
    }

    @Test
    public void deviceDetails_ringThisPhone_thenStopIt() throws Exception {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AppDatabase.getInstance().devicesDao().insertDevice(device("test-device-id", "This Phone"));
        FindMyPhoneDetails details = open(FindMyPhoneDetails.class,
                new Intent(app, FindMyPhoneDetails.class).putExtra("imeiNo", "test-device-id"));
        awaitText(details, R.id.nameTv, "This Phone");

        details.findViewById(R.id.ringPhoneBtn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(WorkInfo.State.RUNNING, ringWork().getState());
        assertEquals("Stop Ringing", ((TextView) details.findViewById(R.id.ringPhoneTv)).getText().toString());

        details.findViewById(R.id.ringPhoneBtn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, ringWork().getState());
    }

    @Test
    public void renameAfterAPendingFullUpdate_leavesTheUpdateQueued() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("queue-account", null));
        WorkUtils.getInstance().deviceUpdateWorker(device("test-device-id", "This Phone"));
        WorkUtils.getInstance().deviceNameUpdateWorker(device("test-device-id", "Work Phone"));

        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("test-device-id").get();
        assertEquals(2, infos.size());
        for (WorkInfo info : infos) {
            assertFalse(info.getState().isFinished());
        }
    }

    @Test
    public void deviceDetails_renameReachesThePhoneAndTheServer() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("rename-account", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("devices")
                .document("test-device-id").set(device("test-device-id", "This Phone"));
        AppDatabase.getInstance().devicesDao().insertDevice(device("test-device-id", "This Phone"));
        FindMyPhoneDetails details = open(FindMyPhoneDetails.class,
                new Intent(app, FindMyPhoneDetails.class).putExtra("imeiNo", "test-device-id"));
        awaitText(details, R.id.nameTv, "This Phone");

        details.findViewById(R.id.editBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.deviceNameTv)).setText("Work Phone");
        dialog.findViewById(R.id.okBtn).performClick();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("test-device-id").get()) {
            WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
        }
        shadowOf(getMainLooper()).idle();

        assertEquals("Work Phone", AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id").getDevicename());
        assertEquals("Work Phone", FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("devices").document("test-device-id").get().getResult().getData().get("devicename"));
    }

    @Test
    public void ownersMessage_pickedForThisPhone_isPostedHere() throws Exception {
        AppDatabase.getInstance().devicesDao().insertDevice(device("test-device-id", "This Phone"));
        LastHopeActivity lastHope = open(LastHopeActivity.class, new Intent(app, LastHopeActivity.class));
        awaitRows(lastHope.getWindow().getDecorView(), R.id.devicesRv, 1).getChildAt(0)
                .findViewById(R.id.viewLocBtn).performClick();
        ShowMessageOnHomeScreen screen = open(ShowMessageOnHomeScreen.class,
                shadowOf(lastHope).getNextStartedActivity());

        ((TextView) screen.findViewById(R.id.phoneEt1)).setText("+15550100");
        ((TextView) screen.findViewById(R.id.notificationMsgEt)).setText("Reward if found");
        screen.findViewById(R.id.sendNotificationBtn).performClick();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(6);
        assertEquals("+15550100", shadowOf(shown).getContentText());
        assertEquals("Reward if found", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("body"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ownersMessageScreen_withNoDevicesYet_opensWithAnEmptyList() throws Exception {
        LastHopeActivity lastHope = open(LastHopeActivity.class, new Intent(app, LastHopeActivity.class));
        awaitRows(lastHope.getWindow().getDecorView(), R.id.devicesRv, 0);
        assertEquals(View.VISIBLE, lastHope.findViewById(R.id.signin_lay).getVisibility());
    }

    @Test
    public void ownersMessageScreen_signInOpensLogin() {
        AppDatabase.getInstance().devicesDao().insertDevice(device("test-device-id", "This Phone"));
        LastHopeActivity lastHope = open(LastHopeActivity.class, new Intent(app, LastHopeActivity.class));

        lastHope.findViewById(R.id.signin_lay).performClick();
        assertEquals(LoginScreen.class.getName(), shadowOf(lastHope).getNextStartedActivity().getComponent().getClassName());
        lastHope.findViewById(R.id.signinBtn).performClick();
        assertEquals(LoginScreen.class.getName(), shadowOf(lastHope).getNextStartedActivity().getComponent().getClassName());
        // Opened alone, back leads home.
        lastHope.findViewById(R.id.backBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(lastHope).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void devicesScreen_offersSignInOnlyToAGuest() {
        ManageDevicesScreen guest = open(ManageDevicesScreen.class, new Intent(app, ManageDevicesScreen.class));
        assertTrue(guest.findViewById(R.id.sign_in_button).isShown());

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("member-account", null));
        ManageDevicesScreen member = open(ManageDevicesScreen.class, new Intent(app, ManageDevicesScreen.class));
        assertFalse(member.findViewById(R.id.sign_in_button).isShown());
    }

    @Test
    public void nearbyWifiScreen_showsTheDevicesConnectedAndNearbyNetworks() throws Exception {
        DeviceDataModel mine = device("test-device-id", "This Phone");
        mine.setWifi("HomeNet");
        mine.setNearByWifi("Cafe,Library");
        AppDatabase.getInstance().devicesDao().insertDevice(mine);

        NearByWifiScreen screen = open(NearByWifiScreen.class, new Intent(app, NearByWifiScreen.class));
        ViewGroup nearby = screen.findViewById(R.id.availableWifiLay);
        long end = System.currentTimeMillis() + 5000;
        while (nearby.getChildCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }

        assertEquals("HomeNet", ((TextView) screen.findViewById(R.id.connectedWifiName)).getText().toString());
        assertEquals(2, nearby.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wifiListLay).getVisibility());
    }

    private WorkInfo ringWork() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("ring_alarm_worker").get().get(0);
    }

    /**
     * The device row reaches the screen from Room's own thread.
     */
    private static void awaitText(Activity screen, int viewId, String text) throws InterruptedException {
        TextView view = screen.findViewById(viewId);
        long end = System.currentTimeMillis() + 5000;
        while (!text.contentEquals(view.getText()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Room hands list changes over from its own thread; waits until the list shows that many rows.
     */
    private static RecyclerView awaitRows(View screen, int listId, int rows) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        RecyclerView list = screen.findViewById(listId);
        while (System.currentTimeMillis() < end
                && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != rows)) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
            list = screen.findViewById(listId);
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        // The first row is laid out, so it can be read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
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

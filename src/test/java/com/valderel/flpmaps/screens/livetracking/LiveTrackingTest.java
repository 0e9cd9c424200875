package com.valderel.flpmaps.screens.livetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.bottomSheetDialogs.LiveLocationSharingBS;
import com.valderel.flpmaps.screens.bottomSheetDialogs.ShareLiveLocationBottomSheet;
import com.valderel.flpmaps.screens.bottomSheetDialogs.StopSharingLiveLocationBottomSheet;
import com.valderel.flpmaps.screens.fragments.LiveTrackingFragment;
import com.valderel.flpmaps.screens.online.PremiumScreen;
import com.valderel.flpmaps.workers.FcmTokenWorker;
import com.valderel.flpmaps.workers.WorkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The live tracking screen: friends on the strip, sharing my location with one for a while,
 * stopping it, my own entry, and the friends list fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingTest {

    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        // The strip's "next" arrow fades in and out for ever; frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        AppPreferences.setString(app, "user_id", "me-uid");
        AppPreferences.setString(app, "user_code", "mycode12");
        row("me-uid", "My Device", 0);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // The process lifecycle reports "stopped" only a while after the last screen stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDatabase.destroyInstance();
    }

    @Test
    public void sharingFifteenMinutesStoresTheWindowAndStartsTheWorker() throws Exception {
        row("fay-uid", "Fay", 0);
        LiveTracking screen = open();
        List<String> onMap = new ArrayList<>();
        for (Marker marker : screen.getMMap().getMarkers()) {
            onMap.add(marker.getTitle());
        }
        assertTrue(onMap.contains("Fay") && onMap.contains("My Device"));

        BottomSheetDialog sheet = tapStripRow(screen, 1);
        assertTrue(sheet instanceof ShareLiveLocationBottomSheet);
        sheet.findViewById(R.id.fifteenMinsBtn).performClick();
        sheet.findViewById(R.id.shareBtn).performClick();

        waitUntil(() -> !sheet.isShowing());
        assertEquals(WorkInfo.State.RUNNING, workerState());
        FriendsTrackingModel fay = friend("fay-uid");
        assertEquals(15 * 60 * 1000L, fay.getMine_end_time() - fay.getMine_start_time());
        assertTrue(fay.getMine_end_time() > System.currentTimeMillis());
    }

    @Test
    public void aMapReadyAfterTheDataMarksOnlyThePeople() throws Exception {
        row("fay-uid", "Fay", 0);
        LiveTracking screen = open();
        // As on a phone: the map gets ready once the strip already holds the data.
        screen.onMapReady(screen.getMMap());
        List<String> onMap = new ArrayList<>();
        for (Marker marker : screen.getMMap().getMarkers()) {
            onMap.add(marker.getTitle());
        }
        assertEquals(2, onMap.size());
        assertTrue(onMap.contains("Fay") && onMap.contains("My Device"));
    }

    @Test
    public void oneHourForAnUnpaidUserOpensThePremiumScreen() throws Exception {
        row("gil-uid", "Gil", 0);
        LiveTracking screen = open();

        BottomSheetDialog sheet = tapStripRow(screen, 1);
        sheet.findViewById(R.id.oneHrBtn).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PremiumScreen.class.getName(), next.getComponent().getClassName());
        // The window stays at the 15 minutes chosen on opening.
        sheet.findViewById(R.id.shareBtn).performClick();
        waitUntil(() -> friend("gil-uid").getMe_sharing_with_friend() == 1);
        assertEquals(15 * 60 * 1000L, friend("gil-uid").getMine_end_time() - friend("gil-uid").getMine_start_time());
    }

    @Test
    public void stoppingAShareClearsItAndEndsTheWorker() throws Exception {
        row("hal-uid", "Hal", 1);
        WorkUtils.getInstance().startLiveLocTrackingWorker(15 * 60 * 1000L);
        waitUntil(() -> workerState() == WorkInfo.State.RUNNING);
        LiveTracking screen = open();

        BottomSheetDialog sheet = tapStripRow(screen, 1);
        assertTrue(sheet instanceof StopSharingLiveLocationBottomSheet);
        sheet.findViewById(R.id.stopBtn).performClick();

        waitUntil(() -> workerState() == WorkInfo.State.SUCCEEDED);
        FriendsTrackingModel hal = friend("hal-uid");
        assertEquals(0, hal.getMe_sharing_with_friend());
        assertEquals(0, hal.getMine_end_time());
    }

    @Test
    public void sharesListStopsAShareFromItsRow() throws Exception {
        row("ida-uid", "Ida", 1);
        LiveTracking screen = open();
        waitUntil(() -> screen.findViewById(R.id.myLocLay).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.myLocLay).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof LiveLocationSharingBS);
        RecyclerView shares = sheet.findViewById(R.id.recyclerView);
        waitUntil(() -> shares.findViewHolderForAdapterPosition(0) != null);
        shares.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stopBtn).performClick();

        waitUntil(() -> friend("ida-uid").getMe_sharing_with_friend() == 0 && !sheet.isShowing());
        assertEquals(0, friend("ida-uid").getMine_end_time());
    }

    @Test
    public void myOwnEntryOpensMyDetailsWithMyCodeAsQrAndRenamesMe() throws Exception {
        row("jo-uid", "Jo", 0);
        LiveTracking screen = open();

        tapStrip(screen, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditMyDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("me-uid", next.getStringExtra("uid"));
        assertEquals("mycode12", next.getStringExtra("user_code"));

        EditMyDetails details = keep(Robolectric.buildActivity(EditMyDetails.class, next)).setup().get();
        ImageView qr = details.findViewById(R.id.image);
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("mycode12", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        ((EditText) details.findViewById(R.id.nickNameEtv)).setText("Me Myself");
        details.findViewById(R.id.saveBtn).performClick();
        waitUntil(() -> "Me Myself".equals(friend("me-uid").getUser_name()));
        assertTrue(details.isFinishing());
    }

    @Test
    public void friendsListFragmentOpensLiveTracking() throws Exception {
        row("kim-uid", "Kim", 0);
        // The lost-phone screen shows this fragment as its second page; here it is the whole screen.
        AppCompatActivity host = keep(Robolectric.buildActivity(AppCompatActivity.class)).setup().get();
        LiveTrackingFragment tab = LiveTrackingFragment.newInstance("view_loc");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView friends = tab.requireView().findViewById(R.id.devicesRv);
        waitUntil(() -> friends.getAdapter() != null && friends.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, friends.getAdapter().getItemCount());
        friends.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveTracking.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void freshInstall_storesNoRowForThisPhoneBeforeItsUserIdIsKnown() throws Exception {
        // No user_id yet. The worker asks analytics for the app instance id, which answers on the
        // main looper with no id here.
        AppPreferences.setString(app, "user_id", "");
        TestListenableWorkerBuilder.from(app, FcmTokenWorker.class).build().doWork();
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(500);
        assertNull(AppDatabase.getInstance().locationSharingDao().getUserDataById(""));
    }

    private LiveTracking open() throws Exception {
        LiveTracking screen = keep(Robolectric.buildActivity(LiveTracking.class)).setup().get();
        RecyclerView strip = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> strip.getAdapter() != null);
        return screen;
    }

    private void tapStrip(LiveTracking screen, int position) throws Exception {
        RecyclerView strip = screen.findViewById(R.id.recyclerView);
        strip.scrollToPosition(position);
        waitUntil(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BottomSheetDialog tapStripRow(LiveTracking screen, int position) throws Exception {
        tapStrip(screen, position);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private <T extends android.app.Activity> ActivityController<T> keep(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    private void row(String id, String name, int meSharing) {
        long now = System.currentTimeMillis();
        FriendsTrackingModel row = new FriendsTrackingModel();
        row.setUser_id(id);
        row.setUser_name(name);
        row.setUser_code(id.equals("me-uid") ? "mycode12" : id + "-code");
        row.setUser_fcm_token(id + "-token");
        row.set_your_friend(1);
        row.setMe_sharing_with_friend(meSharing);
        if (meSharing == 1) {
            row.setMine_start_time(now);
            row.setMine_end_time(now + 15 * 60 * 1000L);
        }
        AppDatabase.getInstance().locationSharingDao().insertUser(row);
    }

    private FriendsTrackingModel friend(String id) {
        return AppDatabase.getInstance().locationSharingDao().getUserDataById(id);
    }

    private WorkInfo.State workerState() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("live_loc_tracking_worker").get();
        return infos.isEmpty() ? null : infos.get(0).getState();
    }

    /** Reads the QR in a bitmap that holds the code alone (PURE_BARCODE, so no random code is misread). */
    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper until the condition holds; background threads do part of the work. */
    static void waitUntil(Check condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.ok()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}

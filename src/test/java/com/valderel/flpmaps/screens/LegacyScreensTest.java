package com.valderel.flpmaps.screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databases.DatabaseHandler;
import com.valderel.flpmaps.models.LocationDataModel;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FeedDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.feeds.FeedsListActivity;
import com.valderel.flpmaps.screens.feeds.ViewFeedScreen;
import com.valderel.flpmaps.screens.offline.ClapToFindPhone;
import com.valderel.flpmaps.screens.offline.DontTouchMyPhone;
import com.valderel.flpmaps.screens.offline.GPSPhoneDailyTracking;
import com.valderel.flpmaps.screens.online.FindFamilyPhone;
import com.valderel.flpmaps.screens.online.FindFriendsPhone;
import com.valderel.flpmaps.screens.online.FindMyPhoneScreen;
import com.valderel.flpmaps.screens.online.GetLostPhoneLocation;
import com.valderel.flpmaps.screens.online.LastHope;
import com.valderel.flpmaps.screens.online.LocateRemoteDevice;
import com.valderel.flpmaps.screens.online.MyProfile;
import com.valderel.flpmaps.screens.online.PremiumScreen;
import com.valderel.flpmaps.screens.online.RingSilentPhoneScreen;
import com.valderel.flpmaps.screens.online.SecuritySetting;
import com.valderel.flpmaps.screens.online.ShowMessageOnHomeScreen;
import com.valderel.flpmaps.services.LocationOldService;
import com.valderel.flpmaps.services.RingAlarmService;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The older screens of the first commit, each launched as Android would launch it. Nothing in the
 * current code opens them; they open one another.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    private static final String THIS_PHONE = "test-device-id";

    private Application app;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click debouncer is static and is enabled again by a runnable on the main
        // looper; a test that ends before the looper runs it would leave every bound view deaf.
        Field debouncer = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debouncer.setAccessible(true);
        debouncer.set(null, true);
        AppDatabase.destroyInstance();
        com.valderel.flpmaps.roomdata.AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.alarm),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        AppDatabase.destroyInstance();
        com.valderel.flpmaps.roomdata.AppDatabase.destroyInstance();
    }

    @Test
    public void helpScreen_questionIconClosesAndReopensItsAnswer() {
        HelpScreen screen = launch(HelpScreen.class, new Intent(app, HelpScreen.class));
        ImageView icon = screen.findViewById(R.id.showQuestionNine);

        click(icon);
        assertEquals(View.GONE, screen.findViewById(R.id.questionnine).getVisibility());
        assertEquals(R.drawable.ic_plus, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(icon);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.questionnine).getVisibility());
        assertEquals(R.drawable.ic_close_black_24dp, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void trackMeScreen_fabCentresTheStoredLocation_finishClosesTheScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppPreferences.saveLocation(app, new LatLng(51.5, -0.12));
        TrackMeScreen screen = launch(TrackMeScreen.class,
                new Intent(app, TrackMeScreen.class).putExtra("trackingMode", "kid"));
        GoogleMap map = map(screen);

        click(screen.findViewById(R.id.myLocationFab));
        assertEquals(51.5, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(-0.12, map.getCameraPosition().target.longitude, 1e-6);

        click(screen.findViewById(R.id.finishBtn));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void trackMeScreen_drawsTheRouteThroughTheStoredPoints() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        DatabaseHandler stored = new DatabaseHandler(app);
        double[][] points = {{51.50, -0.12}, {51.51, -0.11}, {51.52, -0.10}};
        for (double[] p : points) {
            LocationDataModel point = new LocationDataModel();
            point.setDate(1_700_000_000_000L + (long) (p[0] * 1000));
            point.setLatitude(p[0]);
            point.setLongitude(p[1]);
            stored.addNewLocationData(point);
        }
        TrackMeScreen screen = launch(TrackMeScreen.class,
                new Intent(app, TrackMeScreen.class).putExtra("trackingMode", "kid"));
        GoogleMap map = map(screen);

        assertEquals(1, map.getPolylines().size());
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(3, route.size());
        assertEquals(new LatLng(51.52, -0.10), route.get(2));
        assertEquals(3, map.getMarkers().size());
    }

    @Test
    public void trackMeScreen_withAPositionButNoMode_drawsTheRoute() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationDataModel point = new LocationDataModel();
        point.setDate(1_700_000_000_000L);
        point.setLatitude(51.5);
        point.setLongitude(-0.12);
        new DatabaseHandler(app).addNewLocationData(point);
        TrackMeScreen screen = launch(TrackMeScreen.class,
                new Intent(app, TrackMeScreen.class).putExtra("position", 1));
        GoogleMap map = map(screen);

        assertEquals(1, map.getPolylines().size());
        assertEquals(new LatLng(51.5, -0.12), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void clapToFindPhone_secondTapStopsTheRingingService() {
        ActivityManager.RunningServiceInfo ringing = new ActivityManager.RunningServiceInfo();
        ringing.service = new ComponentName(app, RingAlarmService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(ringing));
        ClapToFindPhone screen = launch(ClapToFindPhone.class, new Intent(app, ClapToFindPhone.class));
        Button button = firstButton(screen);

        click(button);
        assertNull(shadowOf(app).getNextStoppedService());

        click(button);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(RingAlarmService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void findFriendsPhone_showsTheAccountAndThisPhone_buttonOpensProfile() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@mail.example", "secret");
        DeviceDataModel device = device(THIS_PHONE, "This Phone");
        device.setWifi("HomeNet");
        AppPreferences.saveDevice(app, device);

        FindFriendsPhone screen = launch(FindFriendsPhone.class, new Intent(app, FindFriendsPhone.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.singInLay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.noSignIn).getVisibility());
        assertEquals("owner@mail.example", text(screen, R.id.emailTv));
        assertEquals("HomeNet", text(screen, R.id.wifiTv));
        assertEquals(" 80%", text(screen, R.id.batteryTv));

        click(firstButton(screen));
        assertEquals(MyProfile.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findFamilyPhone_signedOutShowsTheSignInPanelAndThisPhone_buttonOpensProfile() {
        DeviceDataModel device = device(THIS_PHONE, "This Phone");
        device.setWifi("HomeNet");
        AppPreferences.saveDevice(app, device);

        FindFamilyPhone screen = launch(FindFamilyPhone.class, new Intent(app, FindFamilyPhone.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noSignIn).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.singInLay).getVisibility());
        assertEquals("HomeNet", text(screen, R.id.wifiTv));
        assertEquals(" 80%", text(screen, R.id.batteryTv));

        click(firstButton(screen));
        assertEquals(MyProfile.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void findFriendsAndFamilyPhone_afterASignOutElsewhere_showTheSignInPanelOnReturn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("family@mail.example", "secret");
        AppPreferences.saveDevice(app, device(THIS_PHONE, "This Phone"));
        ActivityController<FindFriendsPhone> friends =
                Robolectric.buildActivity(FindFriendsPhone.class, new Intent(app, FindFriendsPhone.class)).setup();
        ActivityController<FindFamilyPhone> family =
                Robolectric.buildActivity(FindFamilyPhone.class, new Intent(app, FindFamilyPhone.class)).setup();
        assertEquals(View.VISIBLE, family.get().findViewById(R.id.singInLay).getVisibility());

        FirebaseAuth.getInstance().signOut();
        for (ActivityController<? extends Activity> screen : Arrays.asList(friends, family)) {
            screen.pause().resume();
            assertEquals(View.VISIBLE, screen.get().findViewById(R.id.noSignIn).getVisibility());
            assertEquals(View.GONE, screen.get().findViewById(R.id.singInLay).getVisibility());
        }
    }

    @Test
    public void locateRemoteDevice_showsTheSelectedDeviceOnTheMap_andNavigatesToIt() {
        DeviceDataModel device = device("tablet-1", "Tablet");
        device.setLatitude(48.8584);
        device.setLongitude(2.2945);
        AppPreferences.saveSelectedDevice(app, device);

        LocateRemoteDevice screen = launch(LocateRemoteDevice.class, new Intent(app, LocateRemoteDevice.class));
        assertEquals("Tablet", text(screen, R.id.phoneModel));
        assertEquals("80%", text(screen, R.id.imeiTv));
        assertEquals("tablet-1", text(screen, R.id.simIdTv));
        // The screen clears the interstitial flag when it opens.
        assertFalse(AppPreferences.isShowInterstitialAd(app));

        List<Marker> markers = map(screen).getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Tablet", markers.get(0).getTitle());
        assertEquals(48.8584, markers.get(0).getPosition().latitude, 1e-6);

        click(screen.findViewById(R.id.navigateBtn));
        Intent navigation = shadowOf(screen).getNextStartedActivity();
        assertEquals("google.navigation:q=48.8584,2.2945", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void securitySetting_phoneLocationRowOpensTheOlderLostPhoneScreen() {
        SecuritySetting screen = launch(SecuritySetting.class, new Intent(app, SecuritySetting.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noSignIn).getVisibility());

        click(screen.findViewById(R.id.getPhoneLoctionLayout));
        assertEquals(GetLostPhoneLocation.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void getLostPhoneLocation_trackingModeRows_highAccuracyNeedsPremium() {
        AppPreferences.setTrackingMode(app, "high_accuracy");
        GetLostPhoneLocation screen = launch(GetLostPhoneLocation.class, new Intent(app, GetLostPhoneLocation.class));
        RadioButton highAccuracy = screen.findViewById(R.id.high_accuracy);
        RadioButton batterySaving = screen.findViewById(R.id.battery_saving);
        assertTrue(highAccuracy.isChecked());

        click(screen.findViewById(R.id.battery_savingLay));
        assertEquals("battery_saving", AppPreferences.getTrackingMode(app));
        assertTrue(batterySaving.isChecked());
        assertFalse(highAccuracy.isChecked());

        click(screen.findViewById(R.id.high_accuracyLay));
        assertEquals(PremiumScreen.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals("battery_saving", AppPreferences.getTrackingMode(app));
        assertFalse(highAccuracy.isChecked());
    }

    @Test
    public void findMyPhoneScreen_ringsThisPhoneAndStopsIt() throws Exception {
        AppDatabase.getInstance().devicesDao().insertDevice(device(THIS_PHONE, "This Phone"));
        FindMyPhoneScreen screen = launch(FindMyPhoneScreen.class,
                new Intent(app, FindMyPhoneScreen.class).putExtra("imeiNo", THIS_PHONE));
        shadowOf(getMainLooper()).idle();
        assertEquals("This Phone", text(screen, R.id.nameTvD1));

        click(screen.findViewById(R.id.ringPhoneBtn));
        assertEquals(WorkInfo.State.RUNNING, ringWork().getState());
        assertEquals(app.getString(R.string.stop_ringing), text(screen, R.id.ringPhoneBtnTv));

        click(screen.findViewById(R.id.ringPhoneBtn));
        assertEquals(WorkInfo.State.CANCELLED, ringWork().getState());
        assertEquals(app.getString(R.string.ring_this_phone), text(screen, R.id.ringPhoneBtnTv));
    }

    @Test
    public void lastHope_listsThisPhone_andItsButtonOpensTheMessageScreen() {
        AppDatabase.getInstance().devicesDao().insertDevice(device(THIS_PHONE, "This Phone"));
        LastHope screen = launch(LastHope.class, new Intent(app, LastHope.class));
        shadowOf(getMainLooper()).idle();
        assertEquals("This Phone", text(screen, R.id.nameTvD1));

        click(screen.findViewById(R.id.ringPhoneBtn1));
        Intent next = nextScreen(screen);
        assertEquals(ShowMessageOnHomeScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(THIS_PHONE, next.getStringExtra("imei"));
    }

    @Test
    public void ringSilentPhoneScreen_secondCardRingsTheOtherDevice() {
        AppDatabase.getInstance().devicesDao().insertDevice(device("tablet-1", "Tablet"));
        AppDatabase.getInstance().devicesDao().insertDevice(device(THIS_PHONE, "This Phone"));
        RingSilentPhoneScreen screen = launch(RingSilentPhoneScreen.class, new Intent(app, RingSilentPhoneScreen.class));
        shadowOf(getMainLooper()).idle();

        click(screen.findViewById(R.id.ringPhoneBtn2));
        Intent next = nextScreen(screen);
        assertEquals(FindMyPhoneScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("tablet-1", next.getStringExtra("imeiNo"));
        assertTrue(next.getBooleanExtra("send_ringing_request", false));
    }

    @Test
    public void feedsListActivity_listsTheFeedsFromTheDatabase_andARowOpensItsFeed() {
        FirebaseDatabase.getInstance().getReference().child("feeds").child("0").setValue(feed("Find it by clapping", "Read"));
        try {
            FeedsListActivity screen = launch(FeedsListActivity.class, new Intent(app, FeedsListActivity.class));
            shadowOf(getMainLooper()).idle();
            RecyclerView list = screen.findViewById(R.id.feedList);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(View.GONE, screen.findViewById(R.id.noRecord).getVisibility());
            View row = row(list);
            assertEquals("Find it by clapping", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());

            click(row);
            assertEquals(ViewFeedScreen.class.getName(), nextScreen(screen).getComponent().getClassName());
            assertEquals("Find it by clapping", AppPreferences.getFeedDataClass(app).getTitle());
        } finally {
            FirebaseDatabase.getInstance().getReference().child("feeds").setValue(null);
        }
    }

    @Test
    public void viewFeedScreen_installOpensTheAdvertisedAppsStorePage_backOpensTheList() {
        FeedDataModel feed = feed("A flashlight app", "Install");
        feed.setExtras("com.example.flashlight");
        AppPreferences.saveFeedData(app, feed);
        ViewFeedScreen screen = launch(ViewFeedScreen.class, new Intent(app, ViewFeedScreen.class));
        assertEquals("A flashlight app", text(screen, R.id.titleTv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adIcon).getVisibility());

        click(screen.findViewById(R.id.actionBtn));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.flashlight", store.getDataString());
        // With no interstitial loaded, a phone-security card opens its screen straight away.
        click(screen.findViewById(R.id.dont_touch_my_phone));
        assertEquals(DontTouchMyPhone.class.getName(), nextScreen(screen).getComponent().getClassName());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(FeedsListActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void gpsPhoneDailyTracking_historySwitchStartsTheLocationService_whoseFixTheListShowsAndDraws() {
        LocationManager locations = locationOn();
        AppPreferences.saveTrackMeEnable(app, false);
        GPSPhoneDailyTracking screen = launch(GPSPhoneDailyTracking.class, new Intent(app, GPSPhoneDailyTracking.class));
        awaitUntil(() -> screen.findViewById(R.id.noRecord).getVisibility() == View.VISIBLE);

        touch(screen.findViewById(R.id.enableLocationHistory)); // a finger, not code, turns it on
        assertTrue(AppPreferences.isTrackMe(app));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationOldService.class.getName(), started.getComponent().getClassName());
        ServiceController<LocationOldService> service = Robolectric.buildService(LocationOldService.class, started)
                .create().startCommand(0, 1);
        awaitUntil(() -> !shadowOf(locations).getLocationRequests(LocationManager.FUSED_PROVIDER).isEmpty()); // connected
        shadowOf(locations).simulateLocation(fix(48.8584, 2.2945));
        awaitUntil(() -> com.valderel.flpmaps.roomdata.AppDatabase.getInstance().getDayRecordDao().getAllRecords()
                .subscribeOn(Schedulers.io()).blockingGet().size() == 1);
        service.destroy();

        GPSPhoneDailyTracking reopened = launch(GPSPhoneDailyTracking.class, new Intent(app, GPSPhoneDailyTracking.class));
        RecyclerView list = reopened.findViewById(R.id.locationHistoryLV);
        awaitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = row(list);
        assertTrue(((TextView) row.findViewById(R.id.shortDescriptionTv)).getText().toString().startsWith("1  Locations"));

        click(row);
        List<Marker> markers = map(reopened).getMarkers();
        assertEquals(1, markers.size());
        assertEquals(48.8584, markers.get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void nearbyPlaces_marksTheFirstFix_andShowsTheAskedPlacesInMaps() {
        LocationManager locations = locationOn();
        NearbyPlaces_Activity screen = launch(NearbyPlaces_Activity.class,
                new Intent(app, NearbyPlaces_Activity.class).putExtra("PLACES_Name", "gas_station"));
        awaitUntil(() -> !shadowOf(locations).getLocationRequests(LocationManager.FUSED_PROVIDER).isEmpty()); // connected

        shadowOf(locations).simulateLocation(fix(48.8584, 2.2945));
        shadowOf(getMainLooper()).idle();
        GoogleMap map = map(screen);
        assertEquals(1, map.getMarkers().size());
        assertEquals("Current Position", map.getMarkers().get(0).getTitle());
        assertEquals(48.8584, map.getCameraPosition().target.latitude, 1e-6);

        assertEquals("Show NearBy gas station", text(screen, R.id.showNearByBtn));
        click(screen.findViewById(R.id.showNearByBtn));
        Intent maps = nextScreenOf(screen, "com.google.android.apps.maps");
        assertEquals("geo:0,0?q=gas station", maps.getDataString());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Android starts only declared activities. */
    private <T extends Activity> T launch(Class<T> screen, Intent intent) {
        assertNotNull(screen.getName() + " is not declared", app.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, then the main looper runs what it posted, as it would before the next tap. */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    private GoogleMap map(AppCompatActivity screen) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(getMainLooper()).idle();
        assertNotNull(map[0]);
        return map[0];
    }

    /** The next started screen, past the permission requests a screen makes when it opens. */
    private static Intent nextScreen(Activity screen) {
        Intent intent;
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                    && intent.getComponent().getPackageName().equals(screen.getPackageName())) {
                return intent;
            }
        }
        throw new AssertionError("no screen was started");
    }

    private LocationManager locationOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        return locations;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** A finger's tap: down and up, as a screen that tells touches from code sees it. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to 5 s; LegacyServicesTest uses it too. */
    public static void awaitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** The next started activity handled by another app's package. */
    private static Intent nextScreenOf(Activity screen, String packageName) {
        Intent intent;
        while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
            if (packageName.equals(intent.getPackage())) {
                return intent;
            }
        }
        throw new AssertionError("nothing was started in " + packageName);
    }

    /** The list laid out screen-sized, and its first row. */
    private static View row(RecyclerView list) {
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static FeedDataModel feed(String title, String action) {
        FeedDataModel feed = new FeedDataModel();
        feed.setTitle(title);
        feed.setDescription("About " + title);
        feed.setAction(action);
        return feed;
    }

    private WorkInfo ringWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ring_alarm_worker").get();
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    private static Button firstButton(Activity screen) {
        Button button = firstButton((ViewGroup) screen.findViewById(android.R.id.content));
        assertNotNull(button);
        return button;
    }

    private static Button firstButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) {
                return (Button) child;
            }
            if (child instanceof ViewGroup) {
                Button inner = firstButton((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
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

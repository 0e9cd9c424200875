package com.valderel.flpmaps.screens;

import static android.os.Looper.getMainLooper;
import static com.valderel.flpmaps.screens.LegacyScreensTest.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.receivers.GeofenceBroadcastReceiver;
import com.valderel.flpmaps.screens.online.PremiumScreen;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.GeofenceHelper;
import com.valderel.flpmaps.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Saved places and their geofences (list, add, view, edit, delete, the enter/exit receiver) and
 * the daily Home/Work/Gym reminders that open TrackingScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {

    private static final LatLng HERE = new LatLng(51.5, -0.12);
    private static final LatLng OFFICE = new LatLng(51.52, -0.08);

    private Application app;

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AppPreferences.saveLocation(app, HERE);
        // GetAddress (an AsyncTask) resolves the address before a place is written.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        AppDatabase.destroyInstance();
    }

    @Test
    public void addPlace_fromList_storesPointRadiusAndAlert_registersGeofence_listShowsIt() {
        MySavedPlaces list = Robolectric.buildActivity(MySavedPlaces.class).setup().get();
        list.findViewById(R.id.addPlacesBtn).performClick();
        AddPlaceActivity add = Robolectric.buildActivity(AddPlaceActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();

        // The user pans the map: the point under the fixed marker is the camera target.
        LatLng spot = new LatLng(51.51, -0.1);
        mapOf(add).moveCamera(CameraUpdateFactory.newLatLngZoom(spot, 15f));
        idle();
        ((EditText) add.findViewById(R.id.place_name)).setText(" Gym Club ");
        add.findViewById(R.id.enterNotificationBtn).performClick();
        release(add.findViewById(R.id.circle_seek_bar), 100);
        assertEquals("250 meters zone", ((TextView) add.findViewById(R.id.circleRadiusTv)).getText().toString());
        add.findViewById(R.id.savePlaceBtn).performClick();
        idle();

        assertTrue(add.isFinishing());
        Place saved = AppDatabase.getInstance().placesDao().getPlace("gym club");
        assertNotNull(saved);
        assertEquals(250, saved.getCircle());
        assertTrue(saved.isEnterNotification());
        assertFalse(saved.isExitNotification());
        assertEquals(spot.latitude, saved.getLat(), 1e-9);
        assertEquals(spot.longitude, saved.getLng(), 1e-9);
        assertTrue(geofenceFires("gym club", true));

        RecyclerView rows = list.findViewById(R.id.savePlaces);
        awaitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("Gym Club", ((TextView) row.findViewById(R.id.placeNameTv)).getText().toString());
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewMySpecialPlace.class.getName(), open.getComponent().getClassName());
        assertEquals("gym club", open.getStringExtra("PlaceName"));
    }

    @Test
    public void list_atThreePlaces_offersPremiumInsteadOfAdd_andHidesTakenShortcuts() {
        insert(place("home", HERE, 300, false, false));
        insert(place("office", OFFICE, 300, false, false));
        MySavedPlaces list = Robolectric.buildActivity(MySavedPlaces.class).setup().get();
        awaitUntil(() -> list.findViewById(R.id.layAddHome).getVisibility() == View.GONE);
        assertEquals(View.GONE, list.findViewById(R.id.layAddOffice).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.addPlacesBtn).getVisibility());

        insert(place("park", HERE, 300, false, false));
        awaitUntil(() -> list.findViewById(R.id.premiumBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.addPlacesBtn).getVisibility());
        list.findViewById(R.id.premiumBtn).performClick();
        assertEquals(PremiumScreen.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addPlace_emptyOrTakenName_isRefused() {
        AddPlaceActivity add = Robolectric.buildActivity(AddPlaceActivity.class,
                new Intent(app, AddPlaceActivity.class).putExtra("PlaceName", (String) null)).setup().get();
        idle();
        EditText name = add.findViewById(R.id.place_name);

        name.setText("   ");
        add.findViewById(R.id.savePlaceBtn).performClick();
        idle();
        assertTrue(shows(add, "Please Enter Place Name"));
        assertFalse(add.isFinishing());
        assertTrue(AppDatabase.getInstance().placesDao().getPlaces().isEmpty());

        // Names are kept lower-cased, so a name differing only in case is the same place.
        insert(place("home", HERE, 300, false, false));
        name.setText("HOME");
        add.findViewById(R.id.savePlaceBtn).performClick();
        idle();
        assertTrue(shows(add, "Place Already Exists"));
        assertFalse(add.isFinishing());
        assertEquals(1, AppDatabase.getInstance().placesDao().getPlaces().size());
    }

    @Test
    public void enterEvent_postsNotificationAndHistoryRow_exitWithItsAlertOff_postsNothing() {
        Place office = place("office", OFFICE, 300, true, false);
        insert(office);
        GeofenceHelper.getInstance().addGeofence(office);

        assertTrue(geofenceFires("office", true));
        Notification entered = notifications().getNotification(2);
        assertNotNull(entered);
        assertEquals("Entered office", entered.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("office", shadowOf(entered.contentIntent).getSavedIntent().getStringExtra("PlaceName"));
        List<NotificationModel> history = AppDatabase.getInstance().notificationsDao().findNotifications();
        assertEquals(1, history.size());
        assertEquals("Entered office", history.get(0).getTitle());
        assertEquals("flp://place", history.get(0).getUrl());
        assertEquals("office", history.get(0).getData());

        assertTrue(geofenceFires("office", false));
        assertNull(notifications().getNotification(3));
        assertEquals(1, AppDatabase.getInstance().notificationsDao().findNotifications().size());
    }

    @Test
    public void shortcutOpensPlace_editChangesRowAndGeofence_deleteRemovesBoth() {
        LatLng home = new LatLng(51.49, -0.15);
        insert(place("home", home, 700, true, false));
        GeofenceHelper.getInstance().addGeofence(AppDatabase.getInstance().placesDao().getPlace("home"));

        DiscoverExtra extra = Robolectric.buildActivity(DiscoverExtra.class).setup().get();
        extra.findViewById(R.id.addHome).performClick();
        ViewMySpecialPlace view = Robolectric.buildActivity(ViewMySpecialPlace.class,
                shadowOf(extra).getNextStartedActivity()).setup().get();
        TextView title = view.findViewById(R.id.place_name);
        awaitUntil(() -> "Home".contentEquals(title.getText()));
        assertFalse(view.isFinishing());
        // 700 m falls in the 600-800 band, as AddPlaceActivity zooms it.
        GoogleMap viewMap = mapOf(view);
        awaitUntil(() -> viewMap.getCameraPosition().target.equals(home));
        assertEquals(14.5f, viewMap.getCameraPosition().zoom, 1e-4);

        view.findViewById(R.id.editBtn).performClick();
        EditPlaceScreen edit = Robolectric.buildActivity(EditPlaceScreen.class,
                shadowOf(view).getNextStartedActivity()).setup().get();
        TextView editName = edit.findViewById(R.id.place_name);
        awaitUntil(() -> "Home".contentEquals(editName.getText()));
        idle();
        edit.findViewById(R.id.exitNotificationBtn).performClick();
        release(edit.findViewById(R.id.circle_seek_bar), 80);
        edit.findViewById(R.id.savePlaceBtn).performClick();
        idle();

        assertTrue(edit.isFinishing());
        List<Place> places = AppDatabase.getInstance().placesDao().getPlaces();
        assertEquals(1, places.size());
        assertEquals("home", places.get(0).getName());
        assertEquals(230, places.get(0).getCircle());
        assertTrue(places.get(0).isEnterNotification());
        assertTrue(places.get(0).isExitNotification());
        assertTrue(geofenceFires("home", false));
        assertNotNull(notifications().getNotification(3));

        view.findViewById(R.id.deleteBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        idle();
        awaitUntil(view::isFinishing);
        assertTrue(AppDatabase.getInstance().placesDao().getPlaces().isEmpty());
        assertFalse(geofenceFires("home", true));
    }

    @Test
    public void viewMyPlace_withoutLocationPermission_navigateAndShareStartNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ViewMyPlace screen = Robolectric.buildActivity(ViewMyPlace.class).setup().get();
        idle();

        screen.findViewById(R.id.navigate).performClick();
        screen.findViewById(R.id.shareBtn).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void viewMyPlace_savesThePlace_andNavigatesToIt() {
        ViewMyPlace screen = Robolectric.buildActivity(ViewMyPlace.class).setup().get();
        idle();
        ((EditText) screen.findViewById(R.id.place_name)).setText("Corner Shop");
        screen.findViewById(R.id.savePlace).performClick();
        idle();

        Place saved = AppDatabase.getInstance().placesDao().getPlace("Corner Shop");
        assertNotNull(saved);
        assertEquals(HERE.latitude, saved.getLat(), 1e-9);
        assertEquals(HERE.longitude, saved.getLng(), 1e-9);

        screen.findViewById(R.id.navigate).performClick();
        assertEquals(TrackingScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HERE.latitude, AppPreferences.getDestLatitude(app), 1e-9);

        // A point picked on the map is shared under the typed name.
        mapOf(screen).moveCamera(CameraUpdateFactory.newLatLng(OFFICE));
        screen.getSupportFragmentManager().getFragments().get(0).getView().performLongClick();
        screen.findViewById(R.id.shareBtn).performClick();
        String shared = shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Corner Shop:") && shared.endsWith(OFFICE.latitude + "," + OFFICE.longitude));
    }

    @Test
    public void reminders_eachPlaceKeepsItsAlarm_firedAlarmNotifies_andOpensTheWayThere() {
        insert(place("home", HERE, 300, true, false));
        insert(place("office", OFFICE, 1000, false, true));
        AppPreferences.setHomeHour(app, 8);
        AppPreferences.setHomeMin(app, 0);
        AppPreferences.setOfficeHour(app, 9);
        AppPreferences.setOfficeMin(app, 30);
        PlaceNotifications screen = Robolectric.buildActivity(PlaceNotifications.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.homeLay).getVisibility());
        assertFalse(((TextView) screen.findViewById(R.id.timeTvWork)).getText().toString().isEmpty());

        screen.findViewById(R.id.reminderSwitchBtnWork).performClick();
        screen.findViewById(R.id.reminderSwitchBtnHome).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        List<String> types = new ArrayList<>();
        Set<Integer> requestCodes = new HashSet<>();
        ShadowAlarmManager.ScheduledAlarm work = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            String type = shadowOf(alarm.operation).getSavedIntent().getStringExtra("PlaceType");
            types.add(type);
            if ("WORK".equals(type)) {
                work = alarm;
            }
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
            requestCodes.add(shadowOf(alarm.operation).getRequestCode());
            // Android copies the intent into the PendingIntent, so the data set after getBroadcast
            // is not part of it; Robolectric keeps it by reference, so it is taken off again.
            shadowOf(alarm.operation).getSavedIntent().setData(null);
        }
        assertEquals(2, types.size());
        assertTrue(types.contains("HOME"));
        assertNotNull(work);
        // Android tells these PendingIntents apart by request code only (extras do not count, and
        // the data is set after getBroadcast); Robolectric keeps the intent by reference and would
        // tell them apart anyway.
        assertEquals(2, requestCodes.size());

        alarms.fireAlarm(work);
        idle();
        Notification reminder = notifications().getNotification(1);
        assertNotNull(reminder);
        assertEquals(app.getString(R.string.timetogoto_work), reminder.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(reminder.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(reminder.getChannelId()));

        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        TrackingScreen tracking = Robolectric.buildActivity(TrackingScreen.class, tap).setup().get();
        idle();
        float metres = Utils.calculateDistance(HERE.latitude, HERE.longitude, OFFICE.latitude, OFFICE.longitude);
        assertEquals(String.format("%.1f km", metres / 1000f),
                ((TextView) tracking.findViewById(R.id.distanceTv)).getText().toString());
        GoogleMap map = mapOf((SupportMapFragment) tracking.getSupportFragmentManager().getFragments().get(0));
        assertEquals(1, map.getPolylines().size());
        assertEquals(OFFICE, map.getPolylines().get(0).getPoints().get(1));

        // Home off: its alarm goes, the office's stays, and the screen remembers both switches.
        screen.findViewById(R.id.reminderSwitchBtnHome).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("WORK", shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getStringExtra("PlaceType"));
        PlaceNotifications again = Robolectric.buildActivity(PlaceNotifications.class).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.reminderSwitchBtnHome)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.reminderSwitchBtnWork)).isChecked());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Place place(String name, LatLng at, int circle, boolean enter, boolean exit) {
        Place place = new Place();
        place.setName(name);
        place.lat = at.latitude;
        place.lng = at.longitude;
        place.setCircle(circle);
        place.setPlaceIcon("others");
        place.setEnterNotification(enter);
        place.setExitNotification(exit);
        return place;
    }

    private static void insert(Place place) {
        AppDatabase.getInstance().placesDao().insertPlace(place).blockingGet();
    }

    /**
     * Sends the proximity alert the geofencing stand-in registered for this request id, as
     * LocationManager would; true if it reached the app's GeofenceBroadcastReceiver, which
     * happens only while the geofence is registered.
     */
    private boolean geofenceFires(String requestId, boolean entering) {
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("com.google.android.gms.location.stub.PROXIMITY_ALERT")
                .setPackage(app.getPackageName())
                .setData(Uri.fromParts("geofence", requestId, null))
                .putExtra(LocationManager.KEY_PROXIMITY_ENTERING, entering));
        idle();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (sent.getComponent() != null
                    && GeofenceBroadcastReceiver.class.getName().equals(sent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    private static GoogleMap mapOf(FragmentActivity activity) {
        return mapOf((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map));
    }

    private static GoogleMap mapOf(SupportMapFragment fragment) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        fragment.getMapAsync(map::set);
        idle();
        return map.get();
    }

    /** The user drags the seek bar to progress and lets go. */
    private static void release(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}

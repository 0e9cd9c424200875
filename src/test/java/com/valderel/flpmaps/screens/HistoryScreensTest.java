package com.valderel.flpmaps.screens;

import static com.valderel.flpmaps.screens.LegacyScreensTest.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.screens.adapters.ActivitiesAdapter;
import com.valderel.flpmaps.screens.fragments.TodayMovementFragment;
import com.valderel.flpmaps.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The history screens: the day's timeline, one stay, the movements of a section, the movement
 * report tabs and the instant location, each fed by rows put in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    private static final long MIN = TimeUnit.MINUTES.toMillis(1);

    private Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        // Address lookups run their background step on the thread that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Screens are closed and the process is let go to the background, so the next test's
        // application starts as a fresh process would.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDatabase.destroyInstance();
    }

    private <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(app, screen));
    }

    @Test
    public void dayShowsItsStaysGapsMovementsAndRoute() {
        long base = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(6);
        // A stay whose address was never found, two movements, a gap, a stay at a saved place and
        // the current stay.
        insert(activity("STILL", base, base + 60 * MIN, 60));
        insert(point(40.0, -75.0, base + 10 * MIN, 20f, "Unknown Location"));
        insert(activity("WALKING", base + 60 * MIN, base + 80 * MIN, 20));
        insert(activity("DRIVING", base + 80 * MIN, base + 120 * MIN, 40));
        insert(activity("UNKNOWN", base + 120 * MIN, base + 150 * MIN, 30));
        insert(activity("STILL", base + 150 * MIN, base + 200 * MIN, 50));
        insert(point(41.0, -74.0, base + 160 * MIN, 20f, "Somewhere"));
        insert(activity("STILL", base + 200 * MIN, 0, 0));
        insert(point(42.0, -73.0, base + 210 * MIN, 20f, "12 Main St, Springfield, IL"));
        Place home = new Place();
        home.name = "home";
        home.lat = 41.0;
        home.lng = -74.0;
        home.setCircle(200);
        home.setAddress("1 Home Rd");
        AppDatabase.getInstance().placesDao().insertPlace(home).blockingGet();

        List<Runnable> lookups = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(lookups::add);
        LocationTrackingScreen screen = launch(LocationTrackingScreen.class);
        RecyclerView list = screen.findViewById(R.id.locationsHistory);
        awaitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The first row's address lookup is slow: the list is scrolled to its end before it
        // answers.
        row(list, 0);
        row(list, 4);
        for (Runnable lookup : lookups) {
            lookup.run();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, list.getAdapter().getItemCount());
        // The unresolved stay is looked up again and, with nothing found, says so.
        assertEquals(app.getString(R.string.unknown_address), text(list, 0, R.id.placeNameTv));
        assertEquals("Movement (1 hr 0 min)", text(list, 1, R.id.activityNameTv));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.walkingIcon).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.drivingIcon).getVisibility());
        assertTrue(list.getChildViewHolder(row(list, 2)) instanceof ActivitiesAdapter.UnknownMovementViewHolder);
        assertEquals("Home", text(list, 3, R.id.placeNameTv));
        assertEquals("12 Main St", text(list, 4, R.id.placeNameTv));
        assertEquals("Springfield, IL", text(list, 4, R.id.addressTv));
        assertEquals("Total Movement ( 1 hr 0 min )",
                ((TextView) screen.findViewById(R.id.totelMovementTv)).getText().toString());
        // The route joins the day's three points.
        GoogleMap map = map(screen);
        assertEquals(1, map.getPolylines().size());
        assertEquals(3, map.getMarkers().size());

        click(row(list, 4));
        Intent stay = shadowOf(screen).getNextStartedActivity();
        assertEquals(StillDetailsScreen.class.getName(), stay.getComponent().getClassName());
        assertEquals(base + 200 * MIN, stay.getLongExtra("startTime", 0));
        click(row(list, 1).findViewById(R.id.detailsBtn));
        Intent movements = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovementDetailsScreen.class.getName(), movements.getComponent().getClassName());
        assertEquals(base + 60 * MIN, movements.getLongExtra("startTime", 0));
        assertEquals(base + 120 * MIN, movements.getLongExtra("endTime", 0));
    }

    @Test
    public void placeSavedFromAStayKeepsTheRouteNewestFirst() {
        long base = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2);
        insert(activity("STILL", base, 0, 0));
        insert(point(40.0, -75.0, base + 10 * MIN, 20f, "Somewhere"));
        insert(point(41.0, -74.0, base + 20 * MIN, 20f, "Elsewhere"));
        LocationTrackingScreen screen = launch(LocationTrackingScreen.class);
        awaitUntil(() -> map(screen).getMarkers().size() == 2);

        // AddPlaceActivity posts this once the place is saved; the day is drawn again.
        EventBus.getDefault().post("location-saved");
        shadowOf(Looper.getMainLooper()).idle();
        // The newest fix still comes first, where it gets the current-location marker.
        assertEquals(new LatLng(41.0, -74.0), map(screen).getMarkers().get(0).getPosition());
    }

    @Test
    public void emptyDayShowsItsEmptyState() {
        LocationTrackingScreen screen = launch(LocationTrackingScreen.class);
        awaitUntil(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataLay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bottomLay).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.locationsHistory)).getAdapter().getItemCount());
        assertEquals("No Location Found", ((TextView) screen.findViewById(R.id.noLocationTv)).getText().toString());
    }

    @Test
    public void otherDaysArePremiumOnly() {
        LocationTrackingScreen unpaid = launch(LocationTrackingScreen.class);
        assertEquals(View.GONE, unpaid.findViewById(R.id.calendarLay).getVisibility());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.premiumLay).getVisibility());
        for (int id : new int[]{R.id.calenderLefttBtn, R.id.calenderRightBtn, R.id.datePickerLay}) {
            assertFalse(unpaid.findViewById(id).isShown());
        }
        click(unpaid.findViewById(R.id.premiumBtn));
        assertEquals(com.valderel.flpmaps.screens.online.PremiumScreen.class.getName(),
                shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());

        long yesterdayNoon = Utils.getTodayMilliSeconds() - TimeUnit.HOURS.toMillis(12);
        insert(activity("STILL", yesterdayNoon, yesterdayNoon + 60 * MIN, 60));
        insert(point(40.0, -75.0, yesterdayNoon + 10 * MIN, 20f, "3 Oak Ave, Denver"));
        // Today has a stay too, so the map is drawn before the day changes.
        long now = System.currentTimeMillis();
        insert(activity("STILL", now - MIN, 0, 0));
        insert(point(41.0, -74.0, now - MIN, 20f, "9 Pine St, Denver"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_premium", true).commit();
        LocationTrackingScreen paid = launch(LocationTrackingScreen.class);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.calendarLay).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.premiumLay).getVisibility());

        View progress = paid.findViewById(R.id.progressBar);
        awaitUntil(() -> progress.getVisibility() == View.GONE);
        click(paid.findViewById(R.id.calenderLefttBtn));
        RecyclerView list = paid.findViewById(R.id.locationsHistory);
        awaitUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(Utils.getDate("dd, MMM yyyy", new Date(yesterdayNoon)),
                ((TextView) paid.findViewById(R.id.activity_date)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("3 Oak Ave", text(list, 0, R.id.placeNameTv));
        // The route of the day shown is drawn again.
        assertEquals(1, map(paid).getMarkers().size());
        assertEquals(new LatLng(40.0, -75.0), map(paid).getMarkers().get(0).getPosition());
    }

    @Test
    public void stayShowsItsBestFixAddressAndActions() {
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        insert(activity("STILL", start, start + 90 * MIN, 90));
        insert(point(40.0, -75.0, start + 10 * MIN, 80f, "Far St, Elsewhere"));
        insert(point(42.36, -71.06, start + 20 * MIN, 10f, "7 Elm Rd, Boston"));

        StillDetailsScreen screen = launch(StillDetailsScreen.class, stayIntent(start));
        TextView address = screen.findViewById(R.id.addressTv);
        awaitUntil(() -> "7 Elm Rd, Boston".contentEquals(address.getText()));

        assertEquals(app.getString(R.string.you_were_here) + " 1 hr 30 min",
                ((TextView) screen.findViewById(R.id.activityNameTv)).getText().toString());
        assertEquals(new LatLng(42.36, -71.06), map(screen).getMarkers().get(0).getPosition());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addPlaceBtn).getVisibility());

        click(screen.findViewById(R.id.shareBtn));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("daddr=42.36,-71.06"));
        click(screen.findViewById(R.id.navigateBtn));
        Intent directions = shadowOf(screen).getNextStartedActivity();
        assertEquals("42.36,-71.06", directions.getData().getQueryParameter("destination"));
        click(screen.findViewById(R.id.addPlaceBtn));
        Intent addPlace = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddPlaceActivity.class.getName(), addPlace.getComponent().getClassName());
        assertEquals(42.36, ((LocationDetails) addPlace.getParcelableExtra("location")).getLatitude(), 1e-9);
    }

    @Test
    public void stayAtASavedPlaceShowsThePlace() {
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        insert(activity("STILL", start, start + 90 * MIN, 90));
        insert(point(42.36, -71.06, start + 20 * MIN, 10f, "7 Elm Rd, Boston"));
        Place gym = new Place();
        gym.name = "gym";
        gym.lat = 42.3601;
        gym.lng = -71.0601;
        gym.setCircle(150);
        gym.setAddress("Gym Street 1");
        AppDatabase.getInstance().placesDao().insertPlace(gym).blockingGet();

        StillDetailsScreen screen = launch(StillDetailsScreen.class, stayIntent(start));
        TextView name = screen.findViewById(R.id.activityNameTv);
        awaitUntil(() -> "gym".contentEquals(name.getText()));

        assertEquals("Gym Street 1", ((TextView) screen.findViewById(R.id.addressTv)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.addPlaceBtn).getVisibility());
    }

    @Test
    public void stayWithoutFixesShowsNoLocation() {
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        insert(activity("STILL", start, start + 90 * MIN, 90));

        StillDetailsScreen screen = launch(StillDetailsScreen.class, stayIntent(start));
        TextView noLocation = screen.findViewById(R.id.noLocationTv);
        awaitUntil(() -> app.getString(R.string.no_location_available).contentEquals(noLocation.getText()));

        assertEquals(app.getString(R.string.no_gps_or_permissions),
                ((TextView) screen.findViewById(R.id.addressTv)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.addPlaceBtn).getVisibility());
    }

    @Test
    public void movementDetailsCombineEachRunOfOneType() {
        long start = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3);
        insert(activity("WALKING", start, start + 5 * MIN, 5));
        insert(activity("WALKING", start + 5 * MIN, start + 8 * MIN, 3));
        insert(activity("DRIVING", start + 8 * MIN, start + 18 * MIN, 10));

        Intent intent = new Intent(app, MovementDetailsScreen.class)
                .putExtra("startTime", start).putExtra("endTime", start + 18 * MIN);
        MovementDetailsScreen screen = launch(MovementDetailsScreen.class, intent);
        RecyclerView list = screen.findViewById(R.id.movementDetailsRv);
        awaitUntil(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Walking (8 min)", text(list, 0, R.id.activityNameTv));
        assertEquals("Driving (10 min)", text(list, 1, R.id.activityNameTv));
    }

    @Test
    public void movementReportShowsTodaysTotalsInItsTabs() {
        long now = System.currentTimeMillis();
        insert(activity("WALKING", now - 3 * MIN, now - 2 * MIN, 20));
        insert(activity("DRIVING", now - 2 * MIN, now - MIN, 40));
        insert(activity("STILL", now - MIN, now, 110));

        MovementHistoryScreen screen = launch(MovementHistoryScreen.class);
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Today", tabs.getTabAt(0).getText().toString());
        assertEquals("All Time", tabs.getTabAt(4).getText().toString());

        View today = todayView(screen);
        TextView total = today.findViewById(R.id.totelMovementTv);
        awaitUntil(() -> total.getText().length() > 0);
        assertEquals("Total Movement ( 1 hr 0 min )", total.getText().toString());
        assertEquals(" (20 min)", ((TextView) today.findViewById(R.id.walkingDuration)).getText().toString());
        assertEquals(" (40 min)", ((TextView) today.findViewById(R.id.drivingDuration)).getText().toString());
        assertEquals(View.VISIBLE, today.findViewById(R.id.dataLay).getVisibility());
        assertEquals(2, ((ViewGroup) today.findViewById(R.id.interior)).getChildCount());
    }

    @Test
    public void movementReportOfAnEmptyDayDrawsAnEmptyRing() {
        MovementHistoryScreen screen = launch(MovementHistoryScreen.class);
        View today = todayView(screen);
        ViewGroup ring = today.findViewById(R.id.interior);
        awaitUntil(() -> ring.getChildCount() > 0);

        assertEquals(1, ring.getChildCount());
        assertEquals("", ((TextView) today.findViewById(R.id.totelMovementTv)).getText().toString());
        assertEquals(View.GONE, today.findViewById(R.id.progressLay).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.noDataLay).getVisibility());
    }

    @Test
    @Config(shadows = OneAddressGeocoder.class)
    public void instantLocationShowsTheLastFixAndSharesAnotherPoint() {
        insert(point(48.8584, 2.2945, System.currentTimeMillis() - MIN, 15f, "Unknown Location"));

        InstantPhoneLocation screen = launch(InstantPhoneLocation.class);
        TextView address = screen.findViewById(R.id.addressTv);
        awaitUntil(() -> OneAddressGeocoder.ADDRESS.contentEquals(address.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.detailsLay).getVisibility());
        assertEquals(new LatLng(48.8584, 2.2945), map(screen).getMarkers().get(0).getPosition());

        click(screen.findViewById(R.id.copyTextBtn));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals(OneAddressGeocoder.ADDRESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(screen.findViewById(R.id.shareOthers));
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("daddr=48.8584,2.2945"));

        // Edit mode: the point under the map's centre is the one shared.
        click(screen.findViewById(R.id.mapViewLay));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.locationMarker).getVisibility());
        map(screen).moveCamera(CameraUpdateFactory.newLatLng(new LatLng(51.5, -0.12)));
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.findViewById(R.id.shareOthers));
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("daddr=51.5,-0.12"));
    }

    /**
     * Geocoder that finds one address for any point.
     */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        static final String ADDRESS = "5 Avenue Anatole France, Paris";

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, ADDRESS);
            return Collections.singletonList(address);
        }
    }

    private Intent stayIntent(long start) {
        return new Intent(app, StillDetailsScreen.class)
                .putExtra("date", Utils.getDate("dd, MMM yyyy", new Date(start)))
                .putExtra("type", "STILL")
                .putExtra("startTime", start);
    }

    private static View todayView(MovementHistoryScreen screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TodayMovementFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Today tab");
    }

    private static GoogleMap map(Activity screen) {
        SupportMapFragment fragment = (SupportMapFragment) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentById(R.id.map);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        fragment.getMapAsync(map::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(map.get());
        return map.get();
    }

    /**
     * A tap, then the main looper runs what it posted (ButterKnife takes the next tap only then).
     */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the list to a row and lays it out as a screen-sized list; rows are as tall as the
     * list, so the row asked for is the one shown.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.forceLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void insert(PhysicalActivity activity) {
        AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(activity);
    }

    private static void insert(LocationDetails point) {
        AppDatabase.getInstance().locationsDetailsDao().insertLocationDetails(point);
    }

    private static PhysicalActivity activity(String type, long start, long end, float minutes) {
        PhysicalActivity activity = new PhysicalActivity();
        activity.setActivityType(type);
        activity.setTransitionType(end == 0 ? "ENTER" : "EXIT");
        activity.setStartTime(start);
        activity.setEndTime(end);
        activity.setDuration(minutes);
        activity.setDate(new Date(start));
        activity.setActivityDate(Utils.getDate("dd, MMM yyyy", new Date(start)));
        return activity;
    }

    private static LocationDetails point(double lat, double lng, long time, float accuracy, String address) {
        LocationDetails point = new LocationDetails();
        point.setLatitude(lat);
        point.setLongitude(lng);
        point.setTime(time);
        point.setAccuracy(accuracy);
        point.setAddress(address);
        point.setLocation_Date(Utils.getDate("dd, MMM yyyy", new Date(time)));
        point.setLocationDate(new Date(time));
        return point;
    }
}

/*
 * Shows the user's recorded physical activities for a chosen day as a sectioned list, with a map
 * of the route taken. A date range goes to physicalActivityObserver: at start it runs from 24
 * hours ago to 2 hours ahead, and later the day arrows or the date picker pick a single day. That
 * method swaps in a Room LiveData observer. On each emission, getLocationsData attaches stored
 * locations to each activity, setUpViewModel groups them into sections, and updateViews and
 * updateAdapter fill the adapter and rerun the layout checks. initMainLay and initMapLay choose
 * between the permission prompt, an empty state and the map, which is drawn from the shared
 * locationsList once onMapReady delivers it.
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.ActivitiesLocations;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.models.SectionedData;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.adapters.ActivitiesAdapter;
import com.valderel.flpmaps.utils.ActivityHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.CheckPermissions;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationTrackingScreen extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "LocationTracking";
    /**
     * Holds this same activity; it is passed wherever a Context or Activity is needed, including
     * inside anonymous listeners.
     */
    private LocationTrackingScreen mCurrentActivity;
    /**
     * Each activity paired with its locations, rebuilt by getLocationsData on every LiveData
     * emission and then grouped by setUpViewModel.
     */
    private List<ActivitiesLocations> list = new ArrayList<>();
    /**
     * Copy of the rows from the latest emission; the observer clears and refills it before
     * getLocationsData reads it.
     */
    private List<PhysicalActivity> activityList = new ArrayList<>();
    /**
     * Initial backing list given to the adapter in initAdapter; later data reaches the adapter
     * through updateItems with activitiesLocationsList instead.
     */
    private List<SectionedData> rowsArrayList = new ArrayList<>();
    private boolean isLoading = false;
    private String stringDate;
    /**
     * Start of the queried window in milliseconds; the day buttons and date picker reset it to a
     * multiple of 86400000, a day boundary counted from the epoch.
     */
    private long startTime;
    /**
     * End of the queried window: 7200000 ms (two hours) past now at start, or startTime plus one
     * day minus one second after a day is picked.
     */
    private long endTime;
    @BindView(R.id.locationsHistory)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    LinearLayout progressBar;
    @BindView(R.id.activity_date)
    TextView activity_date;
    @BindView(R.id.calendarLay)
    LinearLayout calendarLay;
    @BindView(R.id.detailsSv)
    NestedScrollView mScrollView;
    /**
     * Every location of every activity in the current range, in query order; initMapLay tests it
     * for emptiness and drawRoute plots it.
     */
    private List<LocationDetails> locationsList = new ArrayList<>();
    /**
     * Sections currently shown; cleared by each emission and refilled in updateViews, and reused
     * unchanged when a location-saved event arrives.
     */
    private List<SectionedData> activitiesLocationsList = new ArrayList<>();
    /**
     * Default bus, registered in onCreate and unregistered in onDestroy so onEvent receives String
     * posts only while the screen exists.
     */
    private EventBus mEventBus = EventBus.getDefault();
    private ActivitiesAdapter activitiesAdapter;
    @BindView(R.id.noDataLay)
    LinearLayout noDataLay;
    @BindView(R.id.mapStyleBtn)
    FloatingActionButton mapStyleBtn;
    @BindView(R.id.mapStyleLay)
    LinearLayout mapStyleLay;
    @BindView(R.id.defaultTv)
    TextView defaultTv;
    @BindView(R.id.satelliteTv)
    TextView satelliteTv;
    @BindView(R.id.terrainTv)
    TextView terrainTv;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    @BindView(R.id.seePermission)
    TextView seePermission;
    @BindView(R.id.noLocationLay)
    RelativeLayout noLocationLay;
    @BindView(R.id.mapLay)
    RelativeLayout mapLay;
    @BindView(R.id.noLocationImg)
    ImageView noLocationImg;
    @BindView(R.id.noLocationTv)
    TextView noLocationTv;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.historyTv)
    TextView historyTv;
    @BindView(R.id.premiumLay)
    CardView premiumLay;
    @BindView(R.id.premiumBtn)
    TextView premiumBtn;
    @BindView(R.id.permissionsLay)
    LinearLayout permissionsLay;
    @BindView(R.id.mainLay)
    RelativeLayout mainLay;
    @BindView(R.id.bottomLay)
    RelativeLayout bottomLay;
    @BindView(R.id.totalMovementLay)
    RelativeLayout totalMovementLay;
    @BindView(R.id.totelMovementTv)
    TextView totelMovementTv;
    /**
     * Sum of getDuration over the non-Still, non-Unknown activities of the latest emission; reset
     * to 0 at the start of each getLocationsData.
     */
    private float movementDuration;
    @BindView(R.id.historyLay)
    RelativeLayout historyLay;

    /**
     * Anchor instant of the displayed day; the arrow buttons move it by whole days, and its day
     * boundary gives startTime.
     */
    private long time;

    /**
     * Request code that lets onRequestPermissionsResult tell the activity-recognition request
     * apart from other results.
     */
    private static final int REQUEST_ID_PHYSICAL_ACTIVITY_PERMISSIONS = 345;
    /**
     * The last route drawn, kept so a redraw can remove it before adding the new one.
     */
    private Polyline polyline;
    /**
     * Observer for the current range; a fresh one is created per range so the previous one can be
     * detached by reference.
     */
    private Observer<List<PhysicalActivity>> activityListObserver;
    /**
     * LiveData of the current range; it is observed forever, so it has to be detached by hand when
     * the range changes and in onDestroy.
     */
    private LiveData<List<PhysicalActivity>> activityLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_thirty_days_history_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.main));
        mCurrentActivity = this;
        // Must run before any @BindView field is touched; every view field below stays null until
        // this call.
        ButterKnife.bind(this);
        mEventBus.register(this);

        stringDate = Utils.getDate("dd, MMM yyyy", new Date());
        // The initial window runs from 86400000 ms (24 hours) before now to 7200000 ms (2 hours)
        // after. For example, now = 100000000 gives startTime 13600000 and endTime 107200000.
        time = new Date().getTime();
        startTime = time - 86400000L;
        endTime = time + 7200000L;

        activity_date.setText(R.string.history_text_24hours);
        // Overwrites the label computed from now with the date of endTime, so the date sent to the
        // query is the date two hours ahead, which differs when it is within two hours of
        // midnight.
        stringDate = Utils.getDate("dd, MMM yyyy", new Date(endTime));
        // The adapter must exist before physicalActivityObserver, which calls
        // activitiesAdapter.notifyDataSetChanged right away.
        initAdapter();
        physicalActivityObserver(startTime, endTime, stringDate);

        // Only one warning is shown: a missing connection takes precedence, and the GPS check runs
        // only when connected.
        if (!Utils.isConnected(mCurrentActivity)) {
            Utils.showSnackBarFailed(mCurrentActivity, permissionsLay, mCurrentActivity.getResources().getString(R.string.no_wifi));
        } else if (!Utils.gpsState(mCurrentActivity)) {
            Utils.showSnackBarFailed(mCurrentActivity, permissionsLay, mCurrentActivity.getResources().getString(R.string.no_gps));
        }
        // Show permissions screen on Android 10 and above
        initMainLay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dateTv.setVisibility(View.GONE);
        premiumLay.setVisibility(View.GONE);
        historyTv.setText(mCurrentActivity.getResources().getString(R.string.end_of_location_history));
        if (Utils.isPremium(mCurrentActivity)) {
            calendarLay.setVisibility(View.VISIBLE);
            dateTv.setVisibility(View.GONE);
            premiumLay.setVisibility(View.GONE);
        } else {
            calendarLay.setVisibility(View.GONE);
            dateTv.setVisibility(View.VISIBLE);
            premiumLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks between the permission panel and the main content. On Android 10 (Q) and later the
     * main content needs the activity-recognition permissions; on older versions it is shown
     * directly. It is called from onCreate, again after every data update through updateAdapter,
     * and after each granted permission, so it must stay safe to repeat.
     */
    private void initMainLay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (checkPhysicalActivityPermission()) {
                    permissionsLay.setVisibility(View.GONE);
                    CollapsableBannerAd collapsableBannerAd = new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));
                    mainLay.setVisibility(View.VISIBLE);
                    initMapLay();
                } else {
                    mainLay.setVisibility(View.GONE);
                    permissionsLay.setVisibility(View.VISIBLE);
                    // Without the permission the activity updates are stopped, so recognition does
                    // not keep running while the screen asks for access.
                    ActivityHelper.getInstance().removeActivityUpdates();
                }
            } else {
                CollapsableBannerAd collapsableBannerAd = new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));
                permissionsLay.setVisibility(View.GONE);
                mainLay.setVisibility(View.VISIBLE);
                initMapLay();
            }
        } else {
            CollapsableBannerAd collapsableBannerAd = new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));
            permissionsLay.setVisibility(View.GONE);
            mainLay.setVisibility(View.VISIBLE);
            initMapLay();
        }
    }

    /**
     * Chooses what fills the map area: a no-permission notice when location permissions are
     * missing, the map when locationsList has entries, or a no-location notice otherwise. At
     * onCreate the list is still empty, so the map is only requested once an emission has filled
     * locationsList and updateAdapter calls back into initMainLay.
     */
    private void initMapLay() {
        if (!CheckPermissions.checkPermissions(mCurrentActivity)) {
            // Permission Not Granted
            noLocationImg.setImageResource(R.drawable.ic_no_permission);
            noLocationTv.setText("Permission not allowed");
            noLocationLay.setVisibility(View.VISIBLE);
            mapLay.setVisibility(View.GONE);
            seePermission.setVisibility(View.GONE);
        } else {
            if (locationsList != null && locationsList.size() != 0) {
                seePermission.setVisibility(View.GONE);
                noLocationLay.setVisibility(View.GONE);
                mapLay.setVisibility(View.VISIBLE);
                loadMap();
            } else {
                noLocationImg.setImageResource(R.drawable.ic_no_location_available);
                noLocationTv.setText("No Location Found");
                noLocationLay.setVisibility(View.VISIBLE);
                mapLay.setVisibility(View.GONE);
                seePermission.setVisibility(View.GONE);
            }
        }
    }

    private void initAdapter() {
        activitiesAdapter = new ActivitiesAdapter(mCurrentActivity, rowsArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row count changes with every emission, but fixed size only refers to the
        // RecyclerView's own bounds, which the layout fixes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(activitiesAdapter);
        // Kept unfocusable so the list does not take focus and make the enclosing NestedScrollView
        // jump to it when data loads.
        recyclerView.setFocusable(false);
    }

    /**
     * Starts loading a new range. It shows the spinner, empties every shared list and the map so
     * no data from the previous range stays visible, then registers a new forever-observer on the
     * Room query for startTime, endTime and date. Results arrive asynchronously in onChanged.
     */
    private void physicalActivityObserver(long startTime, long endTime, String date) {
        progressBar.setVisibility(View.VISIBLE);
        noDataLay.setVisibility(View.GONE);
        bottomLay.setVisibility(View.GONE);

        list.clear();
        locationsList.clear();
        activityList.clear();
        rowsArrayList.clear();
        activitiesLocationsList.clear();
        // The adapter was given rowsArrayList, so it has to be told that the list was emptied;
        // otherwise it could index into rows that no longer exist.
        activitiesAdapter.notifyDataSetChanged();
        // Clearing the map from previous view
        if (mMap != null) {
            mMap.clear();
        }

        // Stop listening to the previously selected date range
        if (activityLiveData != null && activityListObserver != null) {
            activityLiveData.removeObserver(activityListObserver);
        }

        // Each emission replaces all derived state: the lists are cleared first so rows from an
        // earlier emission of the same query are not counted twice, and then getLocationsData
        // rebuilds everything from the new rows.
        activityListObserver = new Observer<List<PhysicalActivity>>() {
            @Override
            public void onChanged(List<PhysicalActivity> activityList) {
                list.clear();
                locationsList.clear();
                LocationTrackingScreen.this.activityList.clear();

                rowsArrayList.clear();
                activitiesLocationsList.clear();

                // The parameter shadows the field of the same name, so the outer reference is
                // spelled out to copy into the field.
                LocationTrackingScreen.this.activityList.addAll(activityList);
                getLocationsData(LocationTrackingScreen.this.activityList);
            }
        };
        activityLiveData = AppDatabase.getInstance()
                .physicalActivityDao()
                .findAllActivitiesLiveData(startTime, endTime, date);
        // observeForever ignores the activity lifecycle, which is why the removal above and the
        // one in onDestroy are needed; without them an old range would keep rewriting the shared
        // lists.
        activityLiveData.observeForever(activityListObserver);
    }

    /**
     * For each activity, attaches the stored locations that fall in its time span and adds them to
     * locationsList. An activity with end time 0 is still in progress, so every location after its
     * start is taken. It also totals the movement time and fills the total-movement bar, then
     * hands the pairs to setUpViewModel.
     */
    private void getLocationsData(List<PhysicalActivity> activityList) {
        movementDuration = 0;
        // A null list is treated as empty: the loop is skipped, and the movement bar and sections
        // still update to show nothing.
        if (activityList != null) {
            for (int i = 0; i < activityList.size(); i++) {
                // if movement activity
                if (!activityList.get(i).getActivityType().equalsIgnoreCase("Still") && !activityList.get(i).getActivityType().equalsIgnoreCase("UNKNOWN"))
                    movementDuration = movementDuration + activityList.get(i).getDuration();
                // create activity object
                ActivitiesLocations activitiesLocations = new ActivitiesLocations();
                activitiesLocations.setActivity(activityList.get(i));
                if (activitiesLocations.getActivity().getEndTime() == 0) {
                    List<LocationDetails> locationDetailsList = new ArrayList<>();
                    locationDetailsList.addAll(AppDatabase.getInstance().locationsDetailsDao().allKnownLocationsAfterStartTime(activityList.get(i).getStartTime()));
                    locationsList.addAll(locationDetailsList);
                    activitiesLocations.setLocationDetailsList(locationDetailsList);
                } else {
                    List<LocationDetails> locationDetailsList = new ArrayList<>();
                    locationDetailsList.addAll(AppDatabase.getInstance().locationsDetailsDao()
                            .allKnownLocationsBetweenTimeRange(activityList.get(i).getStartTime(), activityList.get(i).getEndTime()));
                    locationsList.addAll(locationDetailsList);
                    activitiesLocations.setLocationDetailsList(locationDetailsList);
                }
                list.add(activitiesLocations);
            }
        }

        // Update Movement History bottom view
        if (movementDuration > 0) {
            totalMovementLay.setVisibility(View.VISIBLE);
            // The float total is truncated toward zero and then read as minutes: 90.7 becomes 90,
            // which becomes 5400 seconds for the duration string.
            long lastMovementDuration = (long) movementDuration;
            totelMovementTv.setText("Total Movement ( " + Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(lastMovementDuration)) + " )");
        } else {
            totalMovementLay.setVisibility(View.GONE);
        }

        //Add Last known location against current Activity in case no location is associated with activity
        int allActivitiesCount = AppDatabase.getInstance().physicalActivityDao().countActivities();
        if (list != null && list.size() == 1 && allActivitiesCount == 1 && list.get(0).getLocationDetailsList() != null && list.get(0).getLocationDetailsList().size() == 0) {
            if (AppPreferences.getLatitude(mCurrentActivity) != 0 && AppPreferences.getLongitude(mCurrentActivity) != 0) {
                LocationDetails locationDetail = new LocationDetails();
                locationDetail.setTime(new Date().getTime());
                locationDetail.setLatitude(AppPreferences.getLatitude(mCurrentActivity));
                locationDetail.setLongitude(AppPreferences.getLongitude(mCurrentActivity));
                locationDetail.setAccuracy(0);
                locationDetail.setAddress("Unknown Location");

                List<LocationDetails> locationDetailsList = new ArrayList<>();
                locationDetailsList.add(locationDetail);
                locationsList.add(locationDetail);
                list.get(0).setLocationDetailsList(locationDetailsList);
            }
        }
        setUpViewModel(list);
    }

    /**
     * Groups activities into sections for the list. Each Still or Unknown activity gets its own
     * section, even when several come in a row, while consecutive movement activities share one
     * Movement section. For example, Still, Walking, Running, Still, Driving gives four sections:
     * Still, Movement(Walking, Running), Still, Movement(Driving).
     */
    private void setUpViewModel(List<ActivitiesLocations> list) {
        List<SectionedData> sectionedDataList = new ArrayList<>();
        for (int index = 0; index <= list.size() - 1; index++) {
            String activityType = list.get(index).getActivity().getActivityType();
            if (activityType.equalsIgnoreCase("Still") || activityType.equalsIgnoreCase("Unknown")) {
                SectionedData sectionedData = new SectionedData();
                sectionedData.setType(activityType);
                List<ActivitiesLocations> activitiesLocationsList = new ArrayList<>();
                activitiesLocationsList.add(list.get(index));
                sectionedData.setActivitiesLocationsList(activitiesLocationsList);
                sectionedDataList.add(sectionedData);
            } else {
                // A movement activity opens a new Movement section when there is no section yet or
                // the last one is Still or Unknown; otherwise it joins the open Movement section.
                if (sectionedDataList.size() == 0) {
                    SectionedData sectionedData = new SectionedData();
                    sectionedData.setType("Movement");
                    List<ActivitiesLocations> activitiesLocationsList = new ArrayList<>();
                    activitiesLocationsList.add(list.get(index));
                    sectionedData.setActivitiesLocationsList(activitiesLocationsList);
                    sectionedDataList.add(sectionedData);
                } else if (sectionedDataList.get(sectionedDataList.size() - 1) == null
                        || sectionedDataList.get(sectionedDataList.size() - 1).getType().equalsIgnoreCase("Still")
                        || sectionedDataList.get(sectionedDataList.size() - 1).getType().equalsIgnoreCase("Unknown")) {
                    SectionedData sectionedData = new SectionedData();
                    sectionedData.setType("Movement");
                    List<ActivitiesLocations> activitiesLocationsList = new ArrayList<>();
                    activitiesLocationsList.add(list.get(index));
                    sectionedData.setActivitiesLocationsList(activitiesLocationsList);
                    sectionedDataList.add(sectionedData);
                } else {
                    sectionedDataList.get(sectionedDataList.size() - 1).getActivitiesLocationsList().add(list.get(index));
                }
            }
        }
        Utils.showLogs("Location History", "Size is: " + sectionedDataList.size());
        updateViews(sectionedDataList);
    }

    /**
     * activitiesLocationsList was cleared by the observer just before, so after addAll it holds
     * exactly the new sections. An empty result hides the spinner and shows the no-data panel
     * instead of the list.
     */
    private void updateViews(List<SectionedData> list) {
        if (list != null && list.size() > 0) {
            activitiesLocationsList.addAll(list);
            updateAdapter(activitiesLocationsList);
        } else {
            progressBar.setVisibility(View.GONE);
            noDataLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also reached from onEvent with the sections already held. Calling initMainLay here is what
     * brings up or refreshes the map after the data has arrived.
     */
    private void updateAdapter(List<SectionedData> activitiesLocationsList) {
        progressBar.setVisibility(View.GONE);
        noDataLay.setVisibility(View.GONE);
        bottomLay.setVisibility(View.VISIBLE);
        activitiesAdapter.updateItems(activitiesLocationsList);
        initMainLay();
    }

    /**
     * Plots locationsList when it has entries; with none it shows the no-location notice, but it
     * does not hide the map view here.
     */
    private void updateMap() {
        if (locationsList != null && locationsList.size() > 0) {
            drawRoute(locationsList);
        } else {
            noLocationImg.setImageResource(R.drawable.ic_no_location_available);
            noLocationTv.setText("No Location Found");
            noLocationLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One ButterKnife handler serves every button on the screen, dispatching on the clicked view's
     * id.
     */
    @OnClick({R.id.seePermission, R.id.enablePermissionsLay, R.id.mapStyleBtn, R.id.terrainStyle, R.id.satelliteStyle, R.id.defaultStyle, R.id.calenderRightBtn, R.id.calenderLefttBtn, R.id.datePickerLay, R.id.totalMovementLay, R.id.premiumBtn, R.id.settingsBtn, R.id.allowBtn, R.id.premiumIcon, R.id.backBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            // The permission request exists only on Android 10 and above, and is made only while
            // some permission is still missing.
            case R.id.allowBtn:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!checkPhysicalActivityPermission()) {
                        requestPermissions();
                    }
                }
                break;
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.calenderRightBtn:
                // Moves forward one day only if the new anchor is not in the future. The start is
                // then snapped to the day boundary: with time = 129600000 (1.5 days), startTime
                // becomes 86400000 and endTime 172799000, one second before the next boundary.
                if (time + 86400000L <= new Date().getTime()) {
                    time += 86400000L;
                    startTime += 86400000L;
                    startTime = new Date(time - (time % 86400000L)).getTime();
                    endTime = startTime + 86400000L - 1000;
                    stringDate = Utils.getDate("dd, MMM yyyy", new Date(time));
                    activity_date.setText(stringDate);
                    // Both bounds pass through Utils.getTimeInLocal before the query, while the
                    // label uses the date of the anchor time itself.
                    physicalActivityObserver(Utils.getTimeInLocal(startTime), Utils.getTimeInLocal(endTime), stringDate);
                }
                // Counted on every tap of the arrow, including taps at the limit that change
                // nothing.
                InterstitialAdHelper.getInstance().adFreeClick();
                break;
            case R.id.calenderLefttBtn:
                // Moves back one day only while the new anchor is not earlier than the stored
                // install date, so no days before install can be chosen.
                if ((time - 86400000L >= AppPreferences.getInstallDate(mCurrentActivity))) {
                    startTime -= 86400000L;
                    time -= 86400000L;
                    startTime = new Date(time - (time % 86400000L)).getTime();
                    endTime = startTime + 86400000L - 1000;
                    stringDate = Utils.getDate("dd, MMM yyyy", new Date(time));
                    activity_date.setText(stringDate);
                    physicalActivityObserver(Utils.getTimeInLocal(startTime), Utils.getTimeInLocal(endTime), stringDate);
                }
                InterstitialAdHelper.getInstance().adFreeClick();
                break;
            case R.id.datePickerLay:
                showCalendarDialog();
                break;
            case R.id.premiumBtn:
                ActivityStackManager.startPremiumScreen(mCurrentActivity);
                break;
            case R.id.totalMovementLay:
                InterstitialAdHelper.getInstance().adFreeClick();
                startActivity(new Intent(mCurrentActivity, MovementHistoryScreen.class));
                break;
            case R.id.premiumIcon:
                ActivityStackManager.startPremiumScreen(mCurrentActivity);
                break;
            case R.id.settingsBtn:
                ActivityStackManager.startLocationSettingsScreen(mCurrentActivity);
                break;
            case R.id.enablePermissionsLay:
                ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
                break;
            case R.id.seePermission:
                ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
                break;
            case R.id.mapStyleBtn:
                // The style button and the style panel swap visibility; choosing one of the three
                // styles below swaps them back.
                mapStyleBtn.setVisibility(View.GONE);
                mapStyleLay.setVisibility(View.VISIBLE);
                break;
            case R.id.terrainStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setTerrainStyle();
                break;
            case R.id.satelliteStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setSatelliteStyle();
                break;
            case R.id.defaultStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setDefaultStyle();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideStyleLayout();
        return false;
    }

    /**
     * Closes the style panel only while it is open, restoring the button that opens it.
     */
    private void hideStyleLayout() {
        if (mapStyleLay.getVisibility() == View.VISIBLE) {
            mapStyleLay.setVisibility(View.GONE);
            mapStyleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each style setter stores the choice, highlights its own label and dims the other two. It
     * changes the map type only once a map exists; a choice made earlier is applied from the
     * stored value in onMapReady.
     */
    private void setDefaultStyle() {
        AppPreferences.setMapStyle(mCurrentActivity, "normal");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    private void setSatelliteStyle() {
        AppPreferences.setMapStyle(mCurrentActivity, "satellite");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    private void setTerrainStyle() {
        AppPreferences.setMapStyle(mCurrentActivity, "terrain");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    private void loadMap() {
        // The map is requested once; onMapReady draws the first route, later loads redraw it here.
        if (mMap == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } else {
            updateMap();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mapStyleBtn.setVisibility(View.VISIBLE);
        switch (AppPreferences.getMapStyle(mCurrentActivity)) {
            case "satellite":
                setSatelliteStyle();
                break;
            case "terrain":
                setTerrainStyle();
                break;
            case "normal":
                setDefaultStyle();
                break;
        }
        // The map sits inside a NestedScrollView, so a touch on the overlay asks the scroll view
        // not to intercept. Without this, vertical drags on the map would scroll the page.
        // Returning false lets the touch pass on to the map.
        findViewById(R.id.map_touch_overlay).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mScrollView.requestDisallowInterceptTouchEvent(true);
                hideStyleLayout();
                return false;
            }
        });
        updateMap();
    }

    /**
     * Clears the map, then adds a marker for each point, newest first, and skips points whose
     * address is Gps Off. The first point gets the current-location icon when its time matches the
     * last row in the database. A point matching a saved place gets that place's icon, and the
     * rest get the generic activity marker. Each marker title is the formatted time followed by
     * the accuracy.
     */
    private void drawRoute(List<LocationDetails> path) {
        if (mMap != null) {
            noLocationLay.setVisibility(View.GONE);
            mapLay.setVisibility(View.VISIBLE);
            mMap.clear();
            mMap.getUiSettings().setMapToolbarEnabled(false);

            ArrayList<LatLng> points = new ArrayList<LatLng>();
            // This reverses a copy, so that locationsList keeps its order for the next redraw.
            path = new ArrayList<>(path);
            Collections.reverse(path);
            if (path.size() > 0) {
                LocationDetails lastLocationDetail = AppDatabase.getInstance().locationsDetailsDao().findLastLocation();
                for (int index = 0; index < path.size(); index++) {
                    LocationDetails locationDetails = path.get(index);
                    if (!locationDetails.getAddress().equalsIgnoreCase("Gps Off")) {
                        LatLng currentLatLng = new LatLng(locationDetails.getLatitude(), locationDetails.getLongitude());
                        points.add(currentLatLng);
                        Place place = Utils.isFromSavedPlaces(locationDetails);
                        // Only the first point after the reversal, the last entry of
                        // locationsList, can get the current-location icon, and only if it is the
                        // latest location stored at all.
                        if (index == 0 && lastLocationDetail != null && lastLocationDetail.getTime() == locationDetails.getTime()) {
                            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.current_map_marker, null);
                            ImageView customMarker = view.findViewById(R.id.mapMarker);
                            customMarker.setImageResource(R.drawable.ic_current_loc_map);
                            mMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(locationDetails.getLatitude(), locationDetails.getLongitude()))
                                    .icon(BitmapDescriptorFactory
                                            .fromBitmap(Utils.createDrawableFromView
                                                    (this, view)))
                                    .title(DateFormat.getDateTimeInstance().format(new Date(locationDetails.getTime())) + " " + locationDetails.getAccuracy()));
                        } else if (place != null) {
                            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.current_map_marker, null);
                            ImageView customMarker = view.findViewById(R.id.mapMarker);
                            customMarker.setImageResource(Utils.getPlaceIconPurple(place.getName()));
                            mMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(locationDetails.getLatitude(), locationDetails.getLongitude()))
                                    .icon(BitmapDescriptorFactory
                                            .fromBitmap(Utils.createDrawableFromView
                                                    (this, view)))
                                    .title(DateFormat.getDateTimeInstance().format(new Date(locationDetails.getTime())) + " " + locationDetails.getAccuracy()));
                        } else {
                            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.map_marker_activities, null);
                            mMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(locationDetails.getLatitude(), locationDetails.getLongitude()))
                                    .icon(BitmapDescriptorFactory
                                            .fromBitmap(Utils.createDrawableFromView
                                                    (this, view)))
                                    .title(DateFormat.getDateTimeInstance().format(new Date(locationDetails.getTime())) + " " + locationDetails.getAccuracy()));
                        }
                    }
                }
            }
            // A line needs at least two points. The camera then fits all points into the full
            // screen width and a quarter of its height with 60 px of padding. A single point is
            // centered at zoom 17 instead, and with no points the camera is left where it was.
            if (points.size() >= 2) {
                PolylineOptions polylineOptions = new PolylineOptions()
                        .width(10)
                        .color(ResourcesCompat.getColor(getResources(), R.color.text_color_dark, null))
                        .geodesic(true);
                polylineOptions.addAll(points);
                if (polyline != null) {
                    polyline.remove();
                }
                polyline = mMap.addPolyline(polylineOptions);
                LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
                for (int index = 0; index < points.size(); index++) {
                    latLngBounds.include(points.get(index));
                }
                LatLngBounds bounds = latLngBounds.build();
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels / 4;
                int padding = 60;
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                mMap.moveCamera(cu);
            } else if (points.size() == 1) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(points.get(0).latitude, points.get(0).longitude))
                        .zoom(17)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
    }

    /**
     * Returns false at the first permission not yet granted; an empty permission array counts as
     * granted.
     */
    private boolean checkPhysicalActivityPermission() {
        int result;
        String[] permissions = Permissions.getPhysicalActivityPermissions();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for the permissions still missing, so permissions already granted are not
     * requested again.
     */
    private void requestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        String[] permissions = Permissions.getPhysicalActivityPermissions();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_PHYSICAL_ACTIVITY_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ID_PHYSICAL_ACTIVITY_PERMISSIONS:
                // An empty result array, which a cancelled request can produce, is ignored.
                if (grantResults.length > 0) {
                    int grantResultsPermissions = 0;
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            grantResultsPermissions++;
                            // initMainLay runs once for every granted entry, so with several
                            // permissions it can run more than once in one callback.
                            initMainLay();
                        }
                    }
                    // Activity updates start only when every requested permission was granted. On
                    // a partial or full denial the dialog appears only when the system will not
                    // show a rationale for ACTIVITY_RECOGNITION, which after a denial means the
                    // user chose not to be asked again.
                    if (grantResultsPermissions == grantResults.length) {
                        ActivityHelper.getInstance().requestActivityUpdates();
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION)) {
                        Dialogs.INSTANCE.showActivityPermissionsDialogAbovePie(mCurrentActivity, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Dialogs.INSTANCE.cancelDialog();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("location-saved")) {
            updateAdapter(activitiesLocationsList);
        }
    }

    private void showCalendarDialog() {
        // c holds the current date and time and serves both as the dialog's start date and as its
        // upper limit.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CalenderTheme, new DatePickerDialog.OnDateSetListener() {
            // Only year, month and day are replaced, so the picked instant keeps the current time
            // of day. The start is then snapped to the day boundary below it, and the end is one
            // second before the next boundary, as with the arrow buttons.
            public void onDateSet(DatePicker view, int year, int month, int day) {
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, day);
                time = c.getTime().getTime();
                startTime = new Date(time - (time % 86400000L)).getTime();
                endTime = startTime + 86400000L - 1000;
                stringDate = Utils.getDate("dd, MMM yyyy", c.getTime());
                activity_date.setText(stringDate);
                physicalActivityObserver(Utils.getTimeInLocal(startTime), Utils.getTimeInLocal(endTime), stringDate);
            }
        }, mYear, mMonth, mDay);
        // The picker allows dates from the install date up to now, matching the limits the arrow
        // buttons enforce.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(AppPreferences.getInstallDate(mCurrentActivity));
        datePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // When this is the only screen in the task, going back opens the home screen instead of
        // closing the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the forever-observer so it stops updating views that are being destroyed, then
        // leaves the event bus.
        if (activityLiveData != null) {
            activityLiveData.removeObserver(activityListObserver);
        }
        mEventBus.unregister(this);
    }
}

/*
 * Shows one stationary activity record, looked up by the "startTime" intent extra. It watches that
 * record in the Room database, loads the stored locations for its time span, picks one location
 * and shows it on a Google Map with a saved-place name, an address or an empty-state message. Each
 * database emission reruns the chain getLocationsData, initMap, loadMap, onMapReady, addMarker and
 * updateUI, and the map held in mMap is reused once it has arrived. activitiesLocations and
 * lastLoc are shared state written by that chain and read by the click handlers, sharing,
 * navigation and the "location-saved" EventBus event. The chosen map type is stored in preferences
 * and applied again whenever the map is ready.
 */
package com.valderel.flpmaps.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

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
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.CheckPermissions;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.GetAddress;
import com.valderel.flpmaps.utils.OnGetAddress;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnMapReadyCallback so the map fragment can hand its GoogleMap back to onMapReady once
 * it is loaded.
 */
public class StillDetailsScreen extends BaseActivity implements OnMapReadyCallback {
    private static final String TAG = "ActivityDetailsScreen";
    /**
     * Registered in onCreate and unregistered in onDestroy; while registered it delivers String
     * events to onEvent.
     */
    private EventBus mEventBus = EventBus.getDefault();

    /**
     * The views below are filled by ButterKnife.bind in onCreate and stay null before that call.
     * The three labels here name the options in the map style picker and are recoloured by the
     * setXxxStyle methods.
     */
    @BindView(R.id.defaultTv)
    TextView defaultTv;
    @BindView(R.id.terrainTv)
    TextView terrainTv;
    @BindView(R.id.satelliteTv)
    TextView satelliteTv;
    @BindView(R.id.addPlaceBtn)
    LinearLayout addPlaceBtn;
    @BindView(R.id.noLocationImg)
    ImageView noLocationImg;
    @BindView(R.id.nolocationlay)
    RelativeLayout nolocationlay;
    @BindView(R.id.mapLay)
    RelativeLayout mapLay;
    @BindView(R.id.seePermission)
    LinearLayout seePermission;
    @BindView(R.id.activityIcon)
    ImageView activityIcon;
    @BindView(R.id.navigateBtn)
    FloatingActionButton navigateBtn;
    @BindView(R.id.shareBtn)
    FloatingActionButton shareBtn;
    @BindView(R.id.mapStyleBtn)
    FloatingActionButton mapStyleBtn;
    @BindView(R.id.mapStyleLay)
    LinearLayout mapStyleLay;
    @BindView(R.id.noLocationTv)
    TextView noLocationTv;
    @BindView(R.id.activityNameTv)
    TextView activityNameTv;
    @BindView(R.id.activityTimeTv)
    TextView activityTimeTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.detailsTv)
    TextView detailsTv;
    @BindView(R.id.addressIcon)
    ImageView addressIcon;

    private SupportMapFragment mapFragment;
    /**
     * Null until the first onMapReady; loadMap uses this to choose between an async request and a
     * direct callback.
     */
    private GoogleMap mMap;
    private StillDetailsScreen mCurrentActivity;
    private Observer<PhysicalActivity> activityDetailsObserver;
    private LiveData<PhysicalActivity> activityDetailsLiveData;
    private Observer<List<PhysicalActivity>> activityListObserver;
    /**
     * Rebuilt on every non-null emission of the observed record, so it always pairs the latest
     * record with its location list.
     */
    private ActivitiesLocations activitiesLocations;
    private String type;
    private String date;
    /**
     * Key for the database lookup; it is 0 when the extra is absent.
     */
    private long startTime;
    /**
     * The single location the screen is about. It is read by addMarker, updateUI, sharing,
     * navigation and add-place, and is set by initMap only when the list is non-empty.
     */
    private LocationDetails lastLoc;
    private String AddressIntent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind can resolve any views.
        setContentView(R.layout.activity_still_details_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.main));
        mCurrentActivity = this;
        ButterKnife.bind(this);
        // Extras are read before setUpActivityDetailsObserver because startTime is the query key
        // it uses.
        date = this.getIntent().getStringExtra("date");
        type = this.getIntent().getStringExtra("type");
        startTime = this.getIntent().getLongExtra("startTime", 0);
        mEventBus.register(this);
        // Must follow ButterKnife.bind, since an emission leads into initMap and updateUI, which
        // write to the bound views.
        setUpActivityDetailsObserver();
        new CollapsableBannerAd(mCurrentActivity, "bottom",
                RemoteConfigValues.getInstance().getBanner_collapsable(),
                (FrameLayout) findViewById(R.id.banner_ad_placeholder));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on first creation.
        Utils.hideKeyboard(mCurrentActivity);
    }

    /*
    setup observer for live data activity details available in database for the given parameters
    */
    private void setUpActivityDetailsObserver() {
        // Null emissions leave the screen as it is; a non-null record starts the whole
        // load-and-draw chain again.
        activityDetailsObserver = new Observer<PhysicalActivity>() {
            @Override
            public void onChanged(PhysicalActivity activity) {
                if (activity != null) {
                    activitiesLocations = new ActivitiesLocations();
                    activitiesLocations.setActivity(activity);
                    getLocationsData(activity);
                }
            }
        };
        activityDetailsLiveData = AppDatabase.getInstance().physicalActivityDao()
                .getActivityLiveData(startTime);
        // observeForever is not tied to the lifecycle, so updates also arrive while the screen is
        // paused; onDestroy has to remove this observer.
        activityDetailsLiveData.observeForever(activityDetailsObserver);
    }

    /*
    get locations details from database available for the given activity parameters
    */
    private void getLocationsData(PhysicalActivity data) {
        // An end time of 0 marks an activity still in progress (updateUI shows "you are here" for
        // it), so locations are taken from its start onward with no upper bound.
        if (data.getEndTime() == 0) {
            List<LocationDetails> locations = new ArrayList<>();
            locations.addAll(AppDatabase.getInstance().locationsDetailsDao()
                    .allKnownLocationsAfterStartTime(data.getStartTime()));
            int ActivitiesSize = AppDatabase.getInstance().physicalActivityDao().countActivities();
            // Fallback applies only when no fix exists and exactly one activity is stored. It then
            // uses the coordinates saved in preferences, and is skipped when either one is 0.
            if (locations.size() == 0 && ActivitiesSize == 1) {
                if (AppPreferences.getLatitude(mCurrentActivity) != 0 && AppPreferences.getLongitude(mCurrentActivity) != 0) {
                    LocationDetails userLoc = new LocationDetails();
                    // The synthetic point is stamped with the current time and an accuracy of 0,
                    // which appears in the marker title as "0.0".
                    userLoc.setTime(new Date().getTime());
                    userLoc.setLatitude(AppPreferences.getLatitude(mCurrentActivity));
                    userLoc.setLongitude(AppPreferences.getLongitude(mCurrentActivity));
                    userLoc.setAccuracy(0f);
                    // The "Unknown Location" placeholder makes updateUI take its reverse-geocoding
                    // branch for this point.
                    if (userLoc.getAddress() == null)
                        userLoc.setAddress("Unknown Location");
                    locations.add(userLoc);
                }
            }
            activitiesLocations.setLocationDetailsList(locations);
        } else {
            // A finished activity uses only the fixes between its start and end times.
            activitiesLocations.setLocationDetailsList(AppDatabase.getInstance().locationsDetailsDao()
                    .allKnownLocationsBetweenTimeRange(data.getStartTime(), data.getEndTime()));
        }
        initMap();
    }

    /*
    initiate map functionality and ui
    */
    private void initMap() {
        // Clears markers from an earlier emission so a rerun does not stack them.
        if (mMap != null) {
            mMap.clear();
        }
        // This branch does not return. The branches below can still change the empty-state panel,
        // for example hiding it again when locations exist and the device is online.
        if (!CheckPermissions.checkPermissions(mCurrentActivity)) {
            noLocationImg.setImageResource(R.drawable.ic_no_permission);
            noLocationTv.setText(mCurrentActivity.getResources().getString(R.string.location_permission_text));
            nolocationlay.setVisibility(View.VISIBLE);
            detailsTv.setVisibility(View.VISIBLE);
            navigateBtn.setVisibility(View.GONE);
        }
        if (activitiesLocations.getLocationDetailsList() != null && activitiesLocations.getLocationDetailsList().size() > 0) {
            // The index comes from Utils and picks the entry stored as lastLoc. It is set before
            // either branch because updateUI and addMarker both read it.
            int i = Utils.getMostAccurateLocationPositionStill(activitiesLocations.getLocationDetailsList());
            lastLoc = activitiesLocations.getLocationDetailsList().get(i);
            // Offline, the text panel is filled right away instead of waiting on the map callback;
            // loadMap still runs afterwards.
            if (!Utils.isConnected(mCurrentActivity)) {
                nolocationlay.setVisibility(View.VISIBLE);
                noLocationImg.setImageResource(R.drawable.ic_no_internet_connection);
                noLocationTv.setText(mCurrentActivity.getResources().getString(R.string.no_internet_connection));
                addPlaceBtn.setVisibility(View.GONE);
                shareBtn.setVisibility(View.GONE);
                navigateBtn.setVisibility(View.GONE);
                updateUI();
            } else {
                nolocationlay.setVisibility(View.GONE);
                mapLay.setVisibility(View.VISIBLE);
                addPlaceBtn.setVisibility(View.VISIBLE);
                // With a connection, add-place is offered while share and navigate stay hidden.
                shareBtn.setVisibility(View.GONE);
                navigateBtn.setVisibility(View.GONE);
            }
            loadMap();
        } else {
            nolocationlay.setVisibility(View.VISIBLE);
            mapLay.setVisibility(View.GONE);
            noLocationImg.setImageResource(R.drawable.ic_no_gps_connection);
            noLocationTv.setText(mCurrentActivity.getResources().getString(R.string.no_location_available));
            nolocationlay.setVisibility(View.VISIBLE);
            activityIcon.setImageResource(R.drawable.ic_gsp_turned_off);
            activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.not_moving_for) + Utils.formatActivityDuration(activitiesLocations.getActivity().getStartTime(), activitiesLocations.getActivity().getEndTime()));
            activityTimeTv.setText(Utils.formatActivityTime(activitiesLocations.getActivity()));
            addressTv.setText(mCurrentActivity.getResources().getString(R.string.no_gps_or_permissions));
            detailsTv.setVisibility(View.VISIBLE);
            addressIcon.setImageResource(R.drawable.ic_unknow_activity);
            addPlaceBtn.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
            navigateBtn.setVisibility(View.GONE);
            // The map is still requested so the saved style is applied, and onMapReady adds no
            // marker for an empty list.
            loadMap();
        }
    }

    private void loadMap() {
        // Once mMap is set, later calls run onMapReady directly with the existing map, so the
        // marker is redrawn after initMap clears it.
        if (mMap == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this); //asynchronously will callback on the OnMapReadyCallback.onMapReady(GoogleMap)
            }
        } else {
            onMapReady(mMap);
        }
    }

    /*
    mapping call back function
    */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so that later loadMap calls reuse this map instead of requesting it again.
        mMap = googleMap;
        String mapStyle=AppPreferences.getMapStyle(mCurrentActivity);
        // Any stored value other than these three strings leaves the map type unchanged. Each
        // setter also writes the same value back to preferences.
        switch (mapStyle){
            case "normal":
                setDefaultStyle();
                break;
            case "satellite":
                setSatelliteStyle();
                break;
            case "terrain":
                setTerrainStyle();
                break;
        }

        // The marker and the style button appear only when at least one location exists.
        if (activitiesLocations.getLocationDetailsList().size() > 0) {
            addMarker();
            mapStyleBtn.setVisibility(View.VISIBLE);
        }

        // Installed again on every onMapReady, replacing the previous listener. Returning false
        // leaves the touch unconsumed, so the map still pans and zooms while the picker closes.
        findViewById(R.id.map_touch_overlay).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideStyleLayout();
                return false;
            }
        });
    }

    /*
    add a marker for the last location and move the camera to it
    */
    private void addMarker() {
        // Only the one point added below ever goes into this list, so the camera block runs
        // whenever mMap is set.
        List<LatLng> latLngList = new ArrayList<>();
        if (mMap != null) {
            nolocationlay.setVisibility(View.GONE);
            mapLay.setVisibility(View.VISIBLE);
            // Clears the map so only the current lastLoc marker is shown.
            mMap.clear();
            mMap.getUiSettings().setMapToolbarEnabled(false);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated marker layout is rendered to a bitmap through
            // Utils.createDrawableFromView and used as the marker icon.
            View marker = inflater.inflate(R.layout.current_map_marker, null);
            ImageView mapMarker = marker.findViewById(R.id.mapMarker);
            mapMarker.setImageResource(R.drawable.ic_loc_marker);
            latLngList.add(new LatLng(lastLoc.getLatitude(), lastLoc.getLongitude()));
            // The title joins the fix time, formatted with the default locale's date-time format,
            // and its accuracy, e.g. "… 0.0" for the preferences fallback point.
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(lastLoc.getLatitude(), lastLoc.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, marker)))
                    .title(DateFormat.getDateTimeInstance().format(new Date(lastLoc.getTime()))
                            + " " + lastLoc.getAccuracy()));
            if (latLngList.size() == 1) {
                // Zoom 17 gives a street-level view of the single point, and the move to it is
                // animated.
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(latLngList.get(0).latitude, latLngList.get(0).longitude))
                        .zoom(17.0f)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
        // Runs even when mMap is null, so the text panel is still filled.
        updateUI();
    }

    /*
    Set up Screen UI parameters with given values and resources
    */
    private void updateUI() {
        // A match against saved places takes priority: its name, icon and address are shown, and
        // add-place is hidden because the spot is already saved.
        Place place = Utils.isFromSavedPlaces(lastLoc);
        if (place != null) {
            addPlaceBtn.setVisibility(View.GONE);
            activityIcon.setImageResource(Utils.getPlaceIconPurple(place.getName()));
            activityNameTv.setText(place.getName());
            activityTimeTv.setText(Utils.formatActivityTime(activitiesLocations.getActivity()));
            addressTv.setText(place.getAddress());
            addressIcon.setImageResource(R.drawable.ic_location_icon);
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.current_map_marker, null);
            ImageView mapMarker = marker.findViewById(R.id.mapMarker);
            mapMarker.setImageResource(R.drawable.ic_loc_marker);
            String address = lastLoc.getAddress();
            // The placeholder, for example from the preferences fallback, triggers reverse
            // geocoding when online, or an "unknown address" state when offline.
            if (address.equalsIgnoreCase("Unknown Location")) {
                if (Utils.isConnected(mCurrentActivity)) {
                    // The callback gets "Unknown Location" when the lookup finds nothing and shows
                    // the unknown-address state. Otherwise it shows "you are here" for an open
                    // activity, or "you were here" plus its duration.
                    GetAddress getAddress = new GetAddress(mCurrentActivity, new OnGetAddress() {
                        @Override
                        public void onAddressReceived(String address) {
                            if (address.equalsIgnoreCase("Unknown Location")) {
                                activityIcon.setImageResource(R.drawable.ic_unknow_address);
                                activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.unknown_address));
                                addressTv.setText(mCurrentActivity.getResources().getString(R.string.no_address_internet_off));
                                detailsTv.setVisibility(View.VISIBLE);
                                addressIcon.setImageResource(R.drawable.ic_unknow_activity);
                                activityTimeTv.setText(Utils.formatActivityTime(activitiesLocations.getActivity()));
                            } else {
                                if (activitiesLocations.getActivity().getEndTime() == 0)
                                    activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.you_are_here));
                                else
                                    activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.you_were_here) + " " + Utils.formatActivityDuration(activitiesLocations.getActivity().getStartTime(), activitiesLocations.getActivity().getEndTime()));
                                activityIcon.setImageResource(R.drawable.ic_loc_marker);
                                activityTimeTv.setText(Utils.formatActivityTime(activitiesLocations.getActivity()));
                                addressTv.setText(address);
                                addressIcon.setImageResource(R.drawable.ic_location_icon);
                            }
                        }
                    });
                    // Geocodes lastLoc's coordinates; the text panel is updated only when the
                    // callback runs.
                    getAddress.execute(new LatLng(lastLoc.getLatitude(), lastLoc.getLongitude()));
                } else {
                    activityIcon.setImageResource(R.drawable.ic_wifi_off_orange);
                    activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.unknown_address));
                    addressTv.setText(mCurrentActivity.getResources().getString(R.string.no_address_internet_off));
                    detailsTv.setVisibility(View.VISIBLE);
                    addressIcon.setImageResource(R.drawable.ic_unknow_activity);
                    activityTimeTv.setText(Utils.formatActivityTime(activitiesLocations.getActivity()));
                }
            } else {
                // A stored real address is shown directly without a lookup, and the details link
                // is hidden.
                activityIcon.setImageResource(R.drawable.ic_loc_marker);
                if (activitiesLocations.getActivity().getEndTime() == 0)
                    activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.you_are_here));
                else
                    activityNameTv.setText(mCurrentActivity.getResources().getString(R.string.you_were_here) + " " + Utils.formatActivityDuration(activitiesLocations.getActivity().getStartTime(), activitiesLocations.getActivity().getEndTime()));
                activityTimeTv.setText(Utils.formatActivityTime(activitiesLocations.getActivity()));
                addressTv.setText(lastLoc.getAddress());
                addressIcon.setImageResource(R.drawable.ic_location_icon);
                detailsTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One handler serves every listed view. hideStyleLayout runs first, so any tap closes an open
     * picker before its own action.
     */
    @OnClick({R.id.mapStyleBtn, R.id.enablePermissionsLay, R.id.seePermission, R.id.addPlaceBtn, R.id.defaultStyle, R.id.terrainStyle, R.id.satelliteStyle, R.id.navigateBtn, R.id.shareBtn,R.id.detailsTv})
    public void OnClick(View view) {
        hideStyleLayout();
        switch (view.getId()) {
            case R.id.detailsTv:
                // Opens the screen reached through the details link, which is shown in the
                // permission, no-GPS and unknown-address states.
                startActivity(new Intent(mCurrentActivity,GpsOffDetailsScreen.class));
                break;
            case R.id.defaultStyle:
                // Each style choice closes the picker, shows the style button again, and then
                // stores and applies that map type.
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setDefaultStyle();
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

            case R.id.mapStyleBtn:
                // Swaps the button for the picker; the earlier hideStyleLayout call does not undo
                // this because the picker was hidden when it ran.
                mapStyleBtn.setVisibility(View.GONE);
                mapStyleLay.setVisibility(View.VISIBLE);
                break;

            case R.id.enablePermissionsLay:
            case R.id.seePermission:
                ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
                break;

            case R.id.navigateBtn:
                startTracking();
                break;

            case R.id.shareBtn:
                shareAddressExtras();
                break;

            case R.id.addPlaceBtn:
                // Calls InterstitialAdHelper before opening AddPlaceActivity, which receives
                // lastLoc under the "location" key.
                InterstitialAdHelper.getInstance().adFreeClick();
                Intent intent = new Intent(mCurrentActivity, AddPlaceActivity.class);
                intent.putExtra("location", lastLoc);
                startActivity(intent);
                break;
        }
    }

    /*
    share current location information to some share applications
    */
    private void shareAddressExtras() {
        // The loader is dismissed before the share intent starts, because the text is built
        // synchronously.
        Dialogs.INSTANCE.showLoader(mCurrentActivity);
        // The text is built afresh on each share. With latitude 51.5 and longitude -0.12 it ends
        // in "daddr=51.5,-0.12".
        AddressIntent = "My Address:"
                + "\n https://maps.google.com/maps?daddr=";
        AddressIntent = AddressIntent + String.valueOf(lastLoc.getLatitude());
        AddressIntent = AddressIntent + ",";
        AddressIntent = AddressIntent + String.valueOf(lastLoc.getLongitude());
        Intent sendIntent = new Intent();
        // ACTION_SEND with "text/plain" lets any app that accepts plain text receive the share.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, AddressIntent);
        sendIntent.setType("text/plain");
        Dialogs.INSTANCE.dismissDialog();
        startActivity(sendIntent);
    }

    /*
    start tracking way to selected location as destination
    */
    private void startTracking() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority("www.google.com").appendPath("maps").appendPath("dir").appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", lastLoc.getLatitude() + "," + lastLoc.getLongitude());
        String url = builder.build().toString();
        Utils.showLogs("Directions", url);
        // ACTION_VIEW hands the URL to whichever app handles https links.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * Acts only while the picker is open, swapping it back for the style button; otherwise it
     * changes nothing.
     */
    private void hideStyleLayout() {
        if (mapStyleLay.getVisibility() == View.VISIBLE) {
            mapStyleLay.setVisibility(View.GONE);
            mapStyleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves "normal", highlights its label in the primary colour and greys the other two. The map
     * type changes only once mMap exists, and onMapReady picks up the saved value later.
     */
    private void setDefaultStyle() {
        AppPreferences.setMapStyle(mCurrentActivity,"normal");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    /**
     * Same pattern as the normal style, but saving "satellite" and highlighting the satellite
     * label.
     */
    private void setSatelliteStyle() {
        AppPreferences.setMapStyle(mCurrentActivity,"satellite");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    /**
     * Same pattern, saving "terrain" and highlighting the terrain label.
     */
    private void setTerrainStyle() {
        AppPreferences.setMapStyle(mCurrentActivity,"terrain");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideStyleLayout();
        return false;
    }

    @Subscribe
    public void onEvent(String s) {
        if (s.equalsIgnoreCase("location-saved")) {
            updateUI();
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, back opens the home screen instead of
        // leaving the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching a destroyed screen.
        mEventBus.unregister(this);
        // Needed because observeForever keeps the observer attached regardless of the lifecycle.
        activityDetailsLiveData.removeObserver(activityDetailsObserver);
    }
}

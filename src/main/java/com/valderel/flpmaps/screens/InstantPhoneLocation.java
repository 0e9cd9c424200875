/*
 * Shows the device's most recent stored location on an embedded map, with its looked-up address,
 * and lets the user copy or share it. A LiveData of the last database location row feeds
 * currentLoc, and each change reruns initLays, which shows one of three things: a
 * missing-permission panel, a no-location panel, or the map with its details. The map loads
 * asynchronously, so camera and marker calls only take effect once onMapReady has stored it;
 * onMapReady then applies the saved style and centers the camera. mapLoc is the point shared by
 * the copy and share actions. It follows currentLoc in view mode and the camera center in edit
 * mode, where each camera stop starts a new address lookup. A location settings check, started
 * from a switch, can open a system dialog, and that dialog's result returns through
 * onActivityResult.
 */
package com.valderel.flpmaps.screens;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.AddressAsynTask;
import com.valderel.flpmaps.utils.CheckPermissions;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.LocationConverter;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife in onCreate, so bound fields are null until bind runs and must
 * not be touched earlier.
 */
public class InstantPhoneLocation  extends BaseActivity implements OnMapReadyCallback {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.addressTv)
    TextView addressTv;

    @BindView(R.id.buttonLay)
    LinearLayout buttonLay;

    @BindView(R.id.copyTextBtn)
    ImageView copyTextBtn;

    @BindView(R.id.noLocationTv)
    TextView noLocationTv;

    @BindView(R.id.noLocationImg)
    ImageView noLocationImg;

    @BindView(R.id.locationBtn)
    SwitchCompat locationBtn;

    @BindView(R.id.nolocationlay)
    RelativeLayout nolocationlay;

    @BindView(R.id.enableLocationLay)
    ConstraintLayout enableLocationLay;

    @BindView(R.id.mapLay)
    FrameLayout mapLay;

    @BindView(R.id.historyLay)
    RelativeLayout historyLay;


    @BindView(R.id.detailsLay)
    LinearLayout detailsLay;

    /**
     * Holds this activity as a context for helpers and listeners created inside anonymous classes.
     */
    private InstantPhoneLocation mCurrentActivity;
    /**
     * Registered with observeForever, so it is not tied to the lifecycle and must be removed in
     * onDestroy; otherwise it keeps receiving rows and keeps this activity referenced.
     */
    private Observer<LocationDetails> LocationsObserver;
    private LiveData<LocationDetails> locationLiveData;
    private static final int REQUEST_LOCATION = 199;
    private static final int REQUEST_LOCATION_PERMISSIONS = 111;


    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * Only mapLoc gets an initializer here, so currentLoc starts as null and stays null until the
     * database observer delivers a row. mapLoc is never null and is the point used by the share,
     * copy and address actions.
     */
    private Location currentLoc,mapLoc = new Location(LocationManager.GPS_PROVIDER);

    @BindView(R.id.mapViewLay)
    FloatingActionButton mapViewLay;

    @BindView(R.id.mapStyleBtn)
    FloatingActionButton mapStyleBtn;

    @BindView(R.id.zoomIn)
    FloatingActionButton zoomIn;

    @BindView(R.id.locationMarker)
    ImageView locationMarker;

    /**
     * Mirrors the tag on mapViewLay; the camera idle listener reads it to decide whether a camera
     * stop should look up an address.
     */
    private String map_mode = "viewMode";

    private GoogleMap.OnCameraIdleListener onCameraIdleListener;


    @BindView(R.id.mapStyleLay)
    LinearLayout mapStyleLay;

    @BindView(R.id.defaultTv)
    TextView defaultTv;

    @BindView(R.id.satelliteTv)
    TextView satelliteTv;

    @BindView(R.id.terrainTv)
    TextView terrainTv;

    private AlertDialog alert;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up by id
        // in the inflated content.
        setContentView(R.layout.activity_instant_phone_location);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        ButterKnife.bind(this);
        // The observer is registered after binding because its callback calls initLays, which
        // writes to bound views. The idle listener is built here so it already exists when
        // onMapReady installs it.
        locationTableObserver();
        configureCameraIdle();
        new CollapsableBannerAd(mCurrentActivity,"bottom",RemoteConfigValues.getInstance().getBanner_collapsable(),findViewById(R.id.banner_ad_placeholder));


        // This is only a warning: when offline the GPS check is skipped, and in neither case is
        // the rest of the screen setup blocked.
        if (!Utils.isConnected(mCurrentActivity)) {
            Utils.showSnackBarFailed(mCurrentActivity, historyLay,
                    "No internet Connection Found");
        }else{
            if (!Utils.gpsState(mCurrentActivity)) {
                Utils.showSnackBarFailed(mCurrentActivity, historyLay,
                        "No Gps Connection Found");
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The panels are rebuilt on each resume, so granting a permission in another screen shows
        // up here when the user comes back.
        initLays();
    }

    /**
     * Chooses one of three states. Without permission, everything except the no-location panel is
     * hidden and the method returns early. With permission but currentLoc null, it shows the "no
     * location" panel. With a location, it copies the location into mapLoc, starts an address
     * lookup, and shows the map. In the no-location branch enableLocationLay is left as it was.
     */
    private void initLays(){
        if (!CheckPermissions.checkPermissions(mCurrentActivity)) {
            mapLay.setVisibility(View.GONE);
            detailsLay.setVisibility(View.GONE);
            enableLocationLay.setVisibility(View.GONE);
            noLocationImg.setImageResource(R.drawable.ic_no_permission);
            noLocationTv.setText(R.string.this_feature_requires_location_permission);
            nolocationlay.setVisibility(View.VISIBLE);
            return;
        }
        if (currentLoc == null) {
            noLocationImg.setImageResource(R.drawable.ic_no_location_available);
            noLocationTv.setText(R.string.no_location_found);
            nolocationlay.setVisibility(View.VISIBLE);
            detailsLay.setVisibility(View.GONE);
            mapLay.setVisibility(View.GONE);
        }else{
            nolocationlay.setVisibility(View.GONE);
            enableLocationLay.setVisibility(View.GONE);
            mapLay.setVisibility(View.VISIBLE);
            detailsLay.setVisibility(View.VISIBLE);
            // Resetting mapLoc here means a new database row replaces any point the user picked in
            // edit mode.
            mapLoc.setLatitude(currentLoc.getLatitude());
            mapLoc.setLongitude(currentLoc.getLongitude());
            new AddressAsynTask(addressTv,mapLoc.getLatitude(),
                    mapLoc.getLongitude(),mCurrentActivity).execute();
            // Returns at once while the map is not ready yet; onMapReady repeats the camera move
            // once the map arrives.
            animateCameraTo(currentLoc.getLatitude(),currentLoc.getLongitude());
            buttonLay.setVisibility(View.VISIBLE);
            loadMap();
        }
    }

    /**
     * Requests the map only while mMap is null, so repeated calls from initLays attach the touch
     * overlay and the map callback once, until onMapReady stores the map.
     */
    private void loadMap() {
        if (mMap == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                findViewById(R.id.map_touch_overlay).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Stops the NestedScrollView from taking vertical drags meant for the map.
                        // Returning false leaves the touch unconsumed, so it still reaches the map
                        // beneath the overlay.
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        hideStyleLayout();
                        return false;
                    }
                });
                mapFragment.getMapAsync(this);
            }
        }
    }

    private void locationTableObserver() {LocationsObserver = new Observer<LocationDetails>() {

        @Override
        public void onChanged(@Nullable LocationDetails locationDetails) {
            // Null rows are ignored, so currentLoc keeps its last value. Markers from the previous
            // location are cleared before the new one is drawn.
            if(locationDetails != null){
                if(mMap != null){
                    mMap.clear();
                }
                 // Converts the stored row into a platform Location, which initLays then reads for
                 // the panels, the camera and mapLoc.
                 currentLoc = LocationConverter.ToLocation(locationDetails);
                initLays();
            }
        }
    };
        locationLiveData = AppDatabase.getInstance()
                .locationsDetailsDao()
                .findLastLocationLiveData();
        // LiveData delivers values on the main thread, so the callback can update views directly.
        locationLiveData.observeForever(LocationsObserver);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // currentLoc may already be set if the database row arrived before the map finished
        // loading.
        if(currentLoc != null){
            animateCameraTo(currentLoc.getLatitude(),currentLoc.getLongitude());
        }
        mMap.setOnCameraIdleListener(onCameraIdleListener);
        String mapStyle = AppPreferences.getMapStyle(mCurrentActivity);
        // The stored style string picks the map type and highlights the matching label. A value
        // other than normal, satellite or terrain leaves the map at its default type and leaves
        // the labels uncolored.
        switch (mapStyle) {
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
        if(mMap != null)
            mMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {
                    // A long press does the same as the mode button: it toggles between view mode
                    // and edit mode.
                    setMapMode();
                }
            });
        // The map control buttons only appear once a map exists to act on.
        mapViewLay.setVisibility(View.VISIBLE);
        mapStyleBtn.setVisibility(View.VISIBLE);
        zoomIn.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the map and adds the marker before animating. Scroll gestures stay off during the
     * move so a drag cannot cancel the animation halfway; the animation callbacks turn them back
     * on.
     */
    private void animateCameraTo(double lat, double lng) {
        if (mMap == null)
            return;
        mMap.clear();
        mMap.getUiSettings().setScrollGesturesEnabled(false);
        AddMarkers(lat, lng);
        animateMaptoLatLng(lat, lng, 16.0f);
    }

    /**
     * Inflates the marker layout and renders it to a bitmap, because map markers take an image
     * rather than a view. The clear also removes any markers added by callers other than
     * animateCameraTo.
     */
    private void AddMarkers(double latitude, double longitude) {
        mMap.clear();
        View marker = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.instant_phone_location_current_marker, null);
        mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, marker))));
    }

    private void animateMaptoLatLng (double lat, double lng, float zoomLev) {
        // Moves to a fixed zoom level of 16 over 1000 milliseconds.
        CameraPosition cur = CameraPosition.fromLatLngZoom(new LatLng(lat, lng), zoomLev);
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cur), 1000, new GoogleMap.CancelableCallback() {
            // Scrolling is turned back on whether the animation finishes or is interrupted, so the
            // map never stays locked.
            @Override
            public void onFinish() {
                mMap.getUiSettings().setScrollGesturesEnabled(true);
            }
            @Override
            public void onCancel() {
                mMap.getUiSettings().setScrollGesturesEnabled(true);
            }
        });
    }

    
    @OnClick({R.id.enablePermissionsLay,R.id.facebookBtn,
            R.id.shareOthers,R.id.whatsAppBtn,
            R.id.instaBtn,R.id.messengerBtn,R.id.zoomIn,
            R.id.mapViewLay,R.id.mapStyleBtn,
            R.id.defaultStyle,R.id.satelliteStyle,R.id.terrainStyle,
            R.id.copyTextBtn,R.id.enableLocationLay
    })
    public void OnClick(View view) {
        // Runs before the switch, so any of these taps closes the open style picker first.
        hideStyleLayout();
        switch (view.getId()) {
            case R.id.enablePermissionsLay:
                ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
                break;
            case R.id.facebookBtn:
                shareOnFacebook();
                break;
            case R.id.whatsAppBtn:
                shareOnWhatsApp();
                break;
            case R.id.messengerBtn:
                shareOnMessenger();
                break;
            case R.id.instaBtn:
                shareOnInstagram();
                break;
            case R.id.shareOthers:
                shareAddressExtras();
                break;
            case R.id.zoomIn:
                // The recenter button does nothing until a location has been loaded.
                if(currentLoc != null)
                {
                    animateCameraTo(currentLoc.getLatitude(), currentLoc.getLongitude());
                }
                break;
            case R.id.mapViewLay:
                setMapMode();
                break;
            case R.id.mapStyleBtn:
                // The style button and the picker swap places. Picking a style swaps them back and
                // also saves the choice to preferences.
                mapStyleBtn.setVisibility(View.GONE);
                mapStyleLay.setVisibility(View.VISIBLE);
                break;
            case R.id.defaultStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setDefaultStyle();
                break;
            case R.id.satelliteStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setSatelliteStyle();
                break;
            case R.id.terrainStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setTerrainStyle();
                break;
            case R.id.enableLocationLay:
                checkGPS();
                break;

            // Copies whatever the address text shows at that moment. In edit mode this is the
            // address of the camera center, not of the device.
            case R.id.copyTextBtn:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("address", addressTv.getText().toString());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mCurrentActivity, "Address Coppied", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }



    /**
     * Only turning the switch on starts a check. Switching it off, including the resets done in
     * checkGPS and onActivityResult, does nothing.
     */
    @OnCheckedChanged(R.id.locationBtn)
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.locationBtn:
                if (isChecked){
                    checkLocationSettings();
                }
                break;
        }
    }


    /**
     * Asks whether the device settings allow high-accuracy updates every 30 seconds, at most every
     * 5 seconds. setAlwaysShow asks the library to show the enable dialog without its "never"
     * choice.
     */
    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        List<LocationRequest> list = new ArrayList<>();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        list.add(locationRequest);
        builder.addAllLocationRequests(list);
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // Settings already allow location, so only the panels are refreshed.
                initLays();
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures open the system dialog; its outcome comes back to
                // onActivityResult under REQUEST_LOCATION. Other failures leave the screen
                // unchanged.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(mCurrentActivity,
                                REQUEST_LOCATION);
                    } catch (IntentSender.SendIntentException sendEx) {
                    }
                }
            }
        });
    }


    private void checkGPS(){
        setFinishOnTouchOutside(true);
        // Without GPS hardware only a toast is shown. With GPS on, the enable prompt is hidden.
        // With GPS off, the prompt stays visible and the switch is reset so that turning it on
        // again can run the settings check.
        if(Utils.hasGPSDevice(mCurrentActivity)){
            if (Utils.gpsState(mCurrentActivity)) {
                enableLocationLay.setVisibility(View.GONE);
                return;
            }
            enableLocationLay.setVisibility(View.VISIBLE);
            locationBtn.setChecked(false);
        }else{
            Toast.makeText(mCurrentActivity, "Gps not available", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes pass through to the superclass only.
        if (requestCode == REQUEST_LOCATION) {
            Utils.showLogs("location:", "onActivityResult");
            switch (resultCode) {
                case Activity.RESULT_OK:
                    enableLocationLay.setVisibility(View.GONE);
                    break;
                case Activity.RESULT_CANCELED:
                    enableLocationLay.setVisibility(View.VISIBLE);
                    // After a refusal the switch is turned back off so the user can try again from
                    // the prompt.
                    locationBtn.setChecked(false);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Reads the current mode from the button tag, so the tag must be set before the first call.
     * Only "viewMode" (ignoring case and spaces) switches to edit mode; any other tag value
     * switches to view mode. For example, a tag of "viewMode" becomes "editMode": scrolling is
     * turned on, markers are cleared, and the fixed center pin is shown.
     */
    private void setMapMode(){
            if(mapViewLay.getTag().toString().trim().equalsIgnoreCase("viewMode")){
                 mapViewLay.setImageResource(R.drawable.ic_map_edit_mode);
                 mapViewLay.setTag("editMode");
                 map_mode = "editMode";
                if(mMap != null) {
                    mMap.getUiSettings().setScrollGesturesEnabled(true);
                    // Installed again so camera stops during editing reach the listener that looks
                    // up addresses.
                    mMap.setOnCameraIdleListener(onCameraIdleListener);
                    locationMarker.setVisibility(View.VISIBLE);
                    mMap.clear();
                }
            }else{
                mapViewLay.setImageResource(R.drawable.ic_map_view_mode);
                mapViewLay.setTag("viewMode");
                map_mode = "viewMode";
                if(mMap != null) {
                    mMap.getUiSettings().setScrollGesturesEnabled(false);
                    locationMarker.setVisibility(View.GONE);
                    // Returning to view mode recenters on the device location and draws the marker
                    // again. When that animation stops, the idle listener resets mapLoc to that
                    // point.
                    animateCameraTo(currentLoc.getLatitude(),currentLoc.getLongitude());
                }
            }
    }

    private void configureCameraIdle(){
         // Runs after every camera stop in both modes, so mapLoc always follows the camera target.
         // The address lookup only runs in edit mode, so in view mode the address text keeps the
         // value initLays fetched.
         onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                mapLoc.setLatitude(mMap.getCameraPosition().target.latitude);
                mapLoc.setLongitude(mMap.getCameraPosition().target.longitude);
                if (map_mode.equalsIgnoreCase("editMode")) {
                    new AddressAsynTask(addressTv,mapLoc.getLatitude(),
                            mapLoc.getLongitude(),mCurrentActivity).execute();
                }
            }
        };
    }

    private void setDefaultStyle(){
        // Each style setter saves its choice, highlights its own label and dims the other two.
        // Before the map is ready, only the saved value and the labels change.
        AppPreferences.setMapStyle(mCurrentActivity,"normal");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if(mMap != null)
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void setSatelliteStyle(){
        AppPreferences.setMapStyle(mCurrentActivity,"satellite");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        if(mMap != null)
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    private void setTerrainStyle(){
        AppPreferences.setMapStyle(mCurrentActivity,"terrain");
        defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
        terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
        if(mMap != null)
        mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
    }


    /**
     * Hides the picker and shows its button again, but only if the picker is open; otherwise the
     * button's visibility is left alone.
     */
    private void hideStyleLayout() {
        if (mapStyleLay.getVisibility() == View.VISIBLE) {
            mapStyleLay.setVisibility(View.GONE);
            mapStyleBtn.setVisibility(View.VISIBLE);
        }
    }


    private void shareOnWhatsApp() {
        // Builds a maps link from mapLoc and sends it as plain text to one fixed app package. If
        // no activity handles it, a toast is shown instead of a crash. The three share methods
        // that follow work the same way.
        String uri = "http://maps.google.com/maps?saddr=" + mapLoc.getLatitude()+ "," + mapLoc.getLongitude();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, uri);
        i.setType("text/plain");
        i.setPackage("com.whatsapp");
        i.putExtra(Intent.EXTRA_TEXT, uri);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mCurrentActivity, "Whatsapp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }


    private void shareOnMessenger() {
        String uri = "http://maps.google.com/maps?saddr=" + mapLoc.getLatitude()+ "," + mapLoc.getLongitude();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, uri);
        i.setType("text/plain");
        i.setPackage("com.facebook.orca");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mCurrentActivity, "Messanger is not installed.", Toast.LENGTH_SHORT).show();
        }
    }


    private void shareOnFacebook() {
        String uri = "http://maps.google.com/maps?saddr=" + mapLoc.getLatitude()+ "," + mapLoc.getLongitude();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, uri);
        i.setType("text/plain");
        i.setPackage("com.facebook.katana");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mCurrentActivity, "Facebook is not installed.", Toast.LENGTH_SHORT).show();
        }
    }


    private void shareOnInstagram() {
        String uri = "http://maps.google.com/maps?saddr=" + mapLoc.getLatitude()+ "," + mapLoc.getLongitude();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, uri);
        i.setType("text/plain");
        i.setPackage("com.instagram.android");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mCurrentActivity, "Instagram is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the app-specific shares, this intent names no package, so the system lets the user
     * pick any app that accepts text. It has a label prefix and a different link parameter. The
     * loader is shown and dismissed on the same thread before the activity starts.
     */
    private void shareAddressExtras() {
        Dialogs.INSTANCE.showLoader(mCurrentActivity);
        String uri = "My Address:\n https://maps.google.com/maps?daddr=" + String.valueOf(mapLoc.getLatitude());
        uri += ",";
        uri += String.valueOf(mapLoc.getLongitude());
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, uri);
        i.setType("text/plain");
        Dialogs.INSTANCE.dismissDialog();
        startActivity(i);
    }


    /**
     * Called only for touches that no view consumed. Such taps close the style picker, and
     * returning false keeps them unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideStyleLayout();
        return false;
    }


    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, back opens the home screen instead of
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
        // Runs after super.onDestroy; without this removal the forever observer would keep firing
        // after the activity is gone.
        locationLiveData.removeObserver(LocationsObserver);
    }
}

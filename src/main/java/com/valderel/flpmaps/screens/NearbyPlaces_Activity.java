/*
 * Shows a Google map inside a scroll view, centres it once on the device's first fused-location
 * fix, and offers buttons that open other app screens, often behind an interstitial ad, plus share
 * actions and a nearby-places search. onCreate asks for fine location permission on API 23+,
 * starts the ads and requests the map asynchronously. onMapReady sets up the map and, if
 * permission is held, builds a GoogleApiClient. Its onConnected requests location updates, and
 * onLocationChanged drops a marker, moves the camera and then stops updates. A gated button that
 * shows an ad stores a tag in InstaTag, and the ad's onAdClosed reads it in handelAfterAd to open
 * the chosen screen. searchPlaces builds a Places nearby-search URL from coordinates saved in
 * AppPreferences and passes it to GetNearbyPlacesData.
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.online.LocateRemoteDevice;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.CustomSupportMapFragment;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.GetNearbyPlacesData;
import com.valderel.flpmaps.adshelper.InitNativeAdvanceAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class NearbyPlaces_Activity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Built only when fine location permission is held, either in onMapReady or after a grant. It
     * stays null otherwise, which is why onLocationChanged and onDestroy check it before use.
     */
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    /**
     * The single marker for the latest fix. It is removed before a new one is added, and also at
     * the start of searchPlaces.
     */
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    /**
     * Null until onMapReady runs. chageMapeSetting, searchPlaces and onLocationChanged all
     * dereference it, so they need the map to be ready first.
     */
    private GoogleMap mMap;
    /**
     * Taken from the PLACES_Name extra with underscores turned into spaces, then passed to Google
     * navigation when showNearByBtn is clicked.
     */
    private String placeName;
    NearbyPlaces_Activity mCurrentActivity;
    private ActivityStackManager mStackManager;
    ScrollView mScrollView;
    private Button showNearByBtn;

    /**
     * Written into the URL's radius parameter, which the Places nearby search reads in metres.
     */
    private int PROXIMITY_RADIUS = 2000;
    /**
     * Hold the most recent fix. searchPlaces does not use them and reads coordinates from
     * AppPreferences instead.
     */
    double latitude, longitude;
    /**
     * Request code sent with the permission request and matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Tracks which map type is showing so chageMapeSetting can toggle it. It starts false, meaning
     * the normal map.
     */
    private boolean isSatMap = false;
    /**
     * Records which ad-gated button led to the interstitial being shown, so handelAfterAd can open
     * the matching screen once the ad closes.
     */
    private String InstaTag;
    public InterstitialAd mInterstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Set to "kid" or "friend" before the family or friends screen opens, and read later by
     * mItemClickListener.
     */
    private String trackingMode;

    /**
     * Dismisses the shared Dialogs instance, then starts the main tracking screen with the clicked
     * row position and the current trackingMode.
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Dialogs.INSTANCE.dismissDialog();
            mStackManager.startMainTrackingScreen(position, trackingMode);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_places_2);

        // The same loading indicator view is handed to GetNearbyPlacesData in searchPlaces.
        findViewById(R.id.avloadingIndicatorView).setVisibility(View.VISIBLE);

        mScrollView = (ScrollView) findViewById(R.id.scrollMap);
        showNearByBtn = (Button) findViewById(R.id.showNearByBtn);

        mScrollView.setVerticalScrollBarEnabled(false);
        mCurrentActivity = this;
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCurrentActivity);
        //Ads loading BY Nativex Advance
        new InitNativeAdvanceAd().loadNativeAd(this);
        // Must run before any click, because every ad-gated branch in onClick reads
        // mInterstitialAd.
        initAd();



        // Runtime permission applies only on API 23 and up, and the answer arrives later in
        // onRequestPermissionsResult. On older versions the permission comes from install, so
        // onMapReady builds the client without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission();
        }

        // mMap is still null here in a new instance, so the map is requested. getMapAsync then
        // calls onMapReady once the map can be used.
        if (mMap == null) {
            //Get the Google map to app
            CustomSupportMapFragment mapFragment = (CustomSupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // The cast relies on the R.id.map fragment being a CustomSupportMapFragment.
            // onMapReady relies on this as well to attach its touch listener.
            mapFragment.getMapAsync(this);
        }

    }


    /**
     * Creates the interstitial and loads the first ad. Its close listener preloads the next ad
     * before navigating, so the next gated click can show an ad too.
     */
    private void initAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(
                getResources().getString(R.string.insta_ad_unit_id)
        );
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads first and then navigates. Without handelAfterAd the user would land back
                // here after closing the ad instead of on the screen they tapped.
                requestNewInterstitial();
                handelAfterAd();
            }
        });
        requestNewInterstitial();
    }

    /**
     * Each call starts a fresh ad load. The two device ids from string resources are registered as
     * test devices.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Every click raises the click counter in AppPreferences, dispatches on the view id, then logs
     * a Firebase event named SC_name carrying a ButtonName. An id with no case, or showNearByBtn,
     * which sets neither value, logs "UnknownCard" with an empty button name.
     */
    @Override
    public void onClick(View v) {
        AppPreferences.IncrementClick(this);
        String EVENT_BUTTON_NAME = "";
        String SC_name = "UnknownCard";

        switch (v.getId()) {
            // routeFinder and TrackPhoneBtn both end at the phone tracking screen, through the
            // tags "SearchAddress" and "PHONE_TRACKIN".
            case R.id.routeFinder:
                SC_name = "SecondCard_NearBy";
                EVENT_BUTTON_NAME = "ButtonOne";
                InstaTag = "SearchAddress";
                // Ad-gating pattern used by each gated button: AppPreferences decides, given
                // whether an ad is loaded, if one should show. When one shows, the view is counted
                // and InstaTag set so onAdClosed can continue. Otherwise the screen opens at once,
                // and both else branches open the same screen.
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                        InstaTag = "SearchAddress";
                    } else
                        mStackManager.startPhoneTrackingScreen(mCurrentActivity);
                } else
                    mStackManager.startPhoneTrackingScreen(mCurrentActivity);

                break;
            case R.id.TrackPhoneBtn:
                SC_name = "ThirdCard_NearBy";
                EVENT_BUTTON_NAME = "BtnSecond";
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                        InstaTag = "PHONE_TRACKIN";
                    } else
                        mStackManager.startPhoneTrackingScreen(mCurrentActivity);
                } else
                    mStackManager.startPhoneTrackingScreen(mCurrentActivity);

                break;
            case R.id.TrackFriendsBtn:
                SC_name = "ThirdCard_NearBy";
                EVENT_BUTTON_NAME = "BtnThree";
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        InstaTag = "FRIENDS_TRACKING";
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                    } else {
                        // trackingMode is set here as well as in handelAfterAd, so it holds the
                        // same value whether or not an ad was shown.
                        trackingMode = "friend";
                        mStackManager.startFindFriendsPhoneScreen();
                    }
                } else {
                    trackingMode = "friend";
                    mStackManager.startFindFriendsPhoneScreen();
                }
                break;
            case R.id.TrackkidsBtn:
                SC_name = "ThirdCard_NearBy";
                EVENT_BUTTON_NAME = "BtnFour";
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        InstaTag = "KIDS_TRACKING";
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                    } else {
                        trackingMode = "kid";
                        mStackManager.startFindFamilyPhoneScreen();
                    }
                } else {
                    trackingMode = "kid";
                    mStackManager.startFindFamilyPhoneScreen();
                }

                break;
            // This destination is started with an explicit Intent to LocateRemoteDevice rather
            // than through ActivityStackManager.
            case R.id.myLocationBtn:
                SC_name = "SC__NearBy";
                EVENT_BUTTON_NAME = "ButtonThree";
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        InstaTag = "MyPhoneLocation";
                        mInterstitialAd.show();
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                    }else
                        startActivity(new Intent(NearbyPlaces_Activity.this, LocateRemoteDevice.class));
                }else
                    startActivity(new Intent(NearbyPlaces_Activity.this, LocateRemoteDevice.class));


                break;
            case R.id.favPlaces:
                SC_name = "SC__NearBy";
                EVENT_BUTTON_NAME = "ButtonTwo";
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        InstaTag = "SavedPlaces";
                        mInterstitialAd.show();
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                    } else
                        mStackManager.startMySavedPlaces(mCurrentActivity);
                } else
                    mStackManager.startMySavedPlaces(mCurrentActivity);

                break;

            case R.id.securitySettings:
                SC_name = "ThirdCard_NearBy";
                EVENT_BUTTON_NAME = "BtnOne";
                if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity)) {
                    if (mInterstitialAd.isLoaded()) {
                        InstaTag = "PhoneSecurity";
                        mInterstitialAd.show();
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                    } else
                        mStackManager.startAnitiTheftSettingsActivity();
                } else
                    mStackManager.startAnitiTheftSettingsActivity();

                break;
            // Share and invite buttons are never ad-gated; they only log their event.
            case R.id.emailBtn:
                SC_name = "NearBy_InviteCard";
                EVENT_BUTTON_NAME = "Email";
                mStackManager.shareOnEmail();
                break;

            case R.id.invite:
                SC_name = "NearBy_InviteCard";
                EVENT_BUTTON_NAME = "Others";
                mStackManager.shareAppForTracking(mCurrentActivity);
                break;

            case R.id.whatsAppBtn:
                SC_name = "NearBy_InviteCard";
                EVENT_BUTTON_NAME = "WhatsApp";
                mStackManager.shareOnWhatsApp(mCurrentActivity);
                break;
            case R.id.smsBtn:
                SC_name = "NearBy_InviteCard";
                EVENT_BUTTON_NAME = "SMS";
                mStackManager.shareOnSMS(mCurrentActivity);
                break;
            case R.id.messengerBtn:
                SC_name = "NearBy_InviteCard";
                EVENT_BUTTON_NAME = "Messenger";
                mStackManager.shareOnMessenger(mCurrentActivity);
                break;
            // This button is made visible only in onMapReady when PLACES_Name was supplied, which
            // is also where placeName is set.
            case R.id.showNearByBtn:
                ActivityStackManager.openGoogleNavigationForNearBy(mCurrentActivity, placeName);
                break;

            default:
                break;
        }

        // Runs after every case, including default, so each click is logged once.
        Bundle bundle = new Bundle();
        bundle.putString("ButtonName", EVENT_BUTTON_NAME);
        mFirebaseAnalytics.logEvent(SC_name, bundle);
    }

    /**
     * Maps the tag saved in onClick to its destination, so the strings must match those set there
     * exactly. A tag with no case does nothing, and the kid and friend cases set trackingMode just
     * like the direct path.
     */
    private void handelAfterAd() {
        switch (InstaTag) {
            case "SearchAddress":
                mStackManager.startPhoneTrackingScreen(mCurrentActivity);
                break;
            case "PHONE_TRACKIN":
                mStackManager.startPhoneTrackingScreen(mCurrentActivity);
                break;
            case "KIDS_TRACKING":
                trackingMode = "kid";
                mStackManager.startFindFamilyPhoneScreen();
                break;
            case "FRIENDS_TRACKING":
                trackingMode = "friend";
                mStackManager.startFindFriendsPhoneScreen();
                break;
            case "MyPhoneLocation":
                startActivity(new Intent(NearbyPlaces_Activity.this, LocateRemoteDevice.class));
                break;
            case "PhoneSecurity":
                mStackManager.startAnitiTheftSettingsActivity();
                break;
            case "AntiTheftSecurity":
                mStackManager.startAntiTheftScreen(mCurrentActivity);
                break;
            case "SavedPlaces":
                mStackManager.startMySavedPlaces(mCurrentActivity);
                break;

        }
    }

    /**
     * Shows the popup when GPS is off, or when both wifi and mobile data are off. For example, GPS
     * on, wifi off and data on makes the outer test true but the inner one false, so no popup
     * appears.
     */
    private void checkNetworkStatus() {
        // shows the popup unless GPS is on together with wifi or mobile data
        if (!wifiState() || !gpsState()) {
            if (!datanetworkState() || !gpsState()) {
                showPopUP();
            }
        }

    }

    /**
     * Reports whether the wifi radio is switched on, not whether it is connected to a network.
     */
    public boolean wifiState() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled())
            return true;
        else
            return false;
    }

    /**
     * getNetworkInfo returns null on devices without a mobile network type, so this returns false
     * there. It also returns false when mobile data is present but not connected.
     */
    public boolean datanetworkState() {
        ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (info != null && info.isConnected())
            return true;
        else
            return false;
    }

    /**
     * Each tick or cross reflects the state at the moment the popup is built. Internet counts as
     * available if either wifi is enabled or mobile data is connected.
     */
    private void showPopUP() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_networks);
        Button settingsBtn = (Button) dialog.findViewById(R.id.settingsBtn);
        ImageView gpsTick = (ImageView) dialog.findViewById(R.id.gpsTick);
        ImageView internetTick = (ImageView) dialog.findViewById(R.id.internetNetworksTick);

        if (gpsState())
            gpsTick.setImageResource(R.drawable.ic_tick);
        else
            gpsTick.setImageResource(R.drawable.ic_cross);

        if (wifiState() || datanetworkState())
            internetTick.setImageResource(R.drawable.ic_tick);
        else
            internetTick.setImageResource(R.drawable.ic_cross);

        settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                // GPS is checked again at click time, so location settings win whenever GPS is
                // off. Wifi settings open only when GPS is already on.
                if (!gpsState()) {
                    Intent gpsOptionsIntent = new Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(gpsOptionsIntent);
                } else
                    startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
        dialog.show();
    }

    /**
     * Checks only the GPS provider, so network-based location being on does not count.
     */
    public boolean gpsState() {
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled)
            return true;
        else
            return false;
    }

    /**
     * Returns true only on SUCCESS. For errors the user can resolve, it first shows Play Services'
     * own error dialog with request code 0, then returns false.
     */
    private boolean CheckGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        0).show();
            }
            return false;
        }
        return true;

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        ((CustomSupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map))
                .setListener(new CustomSupportMapFragment.OnTouchListener() {
                    @Override
                    public void onTouch() {
                        mScrollView
                                .requestDisallowInterceptTouchEvent(true);
                    }
                });

        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setBuildingsEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);

        // Same permission logic as onCreate. If permission is still missing on API 23+, the client
        // is built later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);

        }

        // An extra such as "gas_station" becomes placeName "gas station", and the button then
        // reads "Show NearBy gas station".
        Bundle ExtraData = getIntent().getExtras();
        if (ExtraData != null && ExtraData.getString("PLACES_Name") != null) {
           placeName = ExtraData.getString("PLACES_Name");
            placeName = placeName.replaceAll("_", " ");
            showNearByBtn.setText("Show NearBy "+placeName);
            showNearByBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Flips between normal and satellite map types. isSatMap keeps the current state between
     * calls.
     */
    public void chageMapeSetting(View view) {
        if (isSatMap) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            isSatMap = false;
        } else {
            isSatMap = true;
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    /**
     * Clears every marker and overlay on the map, then searches around the coordinates saved in
     * AppPreferences. If either stored value equals exactly 0, the network popup is shown instead,
     * so a latitude of 0 on the equator is treated as missing.
     */
    public void searchPlaces(String placeType) {

        Log.d("onClick", "Button is Clicked");

        mMap.clear();
        if (mCurrLocationMarker != null)
            mCurrLocationMarker.remove();

        if (AppPreferences.getLongitude(this) != 0 && AppPreferences.getLatitude(this) != 0) {
            String url = getUrl(AppPreferences.getLatitude(this), AppPreferences.getLongitude(this), placeType);
            // The five values go to the task as its parameters in this fixed order: map, URL,
            // place type, activity, loading view.
            Object[] DataTransfer = new Object[5];
            DataTransfer[0] = mMap;
            DataTransfer[1] = url;
            DataTransfer[2] = placeType;
            DataTransfer[3] = this;
            DataTransfer[4] = findViewById(R.id.avloadingIndicatorView);
            Log.d("onClick", url);
            GetNearbyPlacesData getNearbyPlacesData = new GetNearbyPlacesData();
            getNearbyPlacesData.execute(DataTransfer);
        } else
            showPopUP();
    }

    /**
     * Connecting is asynchronous; onConnected or onConnectionFailed follows. onMapReady calls
     * this, and the permission-grant path calls it only when no client exists yet.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {


        // Asks for 1-second balanced-power updates, but onLocationChanged removes them after the
        // first fix.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Permission is checked again because requestLocationUpdates needs fine location granted
        // at the moment of the call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Suspension is ignored, so nothing is re-requested after a suspension.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Failure is ignored, so without a connection no marker is placed and the camera never moves.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Joins the parameters without encoding. For example, 12.5, 77.25 and "hospital" give
     * "...json?location=12.5,77.25&radius=2000&type=hospital&sensor=true&fields=formatted_address,name,geometry&key="
     * followed by the nearbyApiKey resource.
     */
    private String getUrl(double latitude, double longitude, String nearbyPlace) {

        StringBuilder urlBuilder = new StringBuilder("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");
        urlBuilder.append("location=" +latitude+","+longitude);
        urlBuilder.append("&radius="+PROXIMITY_RADIUS);
        urlBuilder.append("&type=" +nearbyPlace);
        urlBuilder.append("&sensor=true");
        urlBuilder.append("&fields=formatted_address,name,geometry");
        urlBuilder.append("&key=" +getResources().getString(R.string.nearbyApiKey));

        Log.d("getUrl", urlBuilder.toString());
        return urlBuilder.toString();
    }

    @Override
    public void onLocationChanged(Location location) {

        Log.d("onLocationChanged", "entered");


        // Replaces any earlier marker so only one current-position marker is ever on the map.
        mLastLocation = location;
        if (mCurrLocationMarker != null)
            mCurrLocationMarker.remove();

        //Place current location marker

        latitude = location.getLatitude();
        longitude = location.getLongitude();

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
        mCurrLocationMarker = mMap.addMarker(markerOptions);


        // Centres first, then animates to zoom level 11, so the zoom happens around the new
        // position.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(11));

        Log.d("onLocationChanged", String.format("latitude:%.3f longitude:%.3f", latitude, longitude));

        //stop location updates


        if (mGoogleApiClient != null) {
            // Updates stop after the first fix, so a connection places the marker and moves the
            // camera only once.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            Log.d("onLocationChanged", "Removing Location Updates");
        }
        Log.d("onLocationChanged", "Exit");

    }

    /**
     * Both branches send the same request, so the rationale is never actually shown. Returns true
     * only when permission is already granted; false means a request is now pending.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Asking user if explanation is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                //Prompt the user once explanation has been shown
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // When the dialog is cancelled, grantResults is empty and the result counts as denied. On
        // a grant, the client is built if none exists and the my-location layer is switched on.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, yay! Do the
                    // location-related task you need to do.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        mMap.setMyLocationEnabled(true);
                    }

                } else {

                    // permission denied
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and runs the default back behaviour.
     */
    public void goBack(View view) {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Updates are removed only while connected, then the client is disconnected before the
        // activity is destroyed. This stops callbacks from reaching a finished activity.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
}

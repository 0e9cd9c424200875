/*
 * Runs the home screen: a map showing the phone's last stored location, prompts for missing
 * permissions or disabled GPS, a grid of feature cards, and banner and native ads. onCreate
 * inflates the layout and pushes almost all setup into one runnable posted to the content view.
 * That runnable adds the map fragment, binds the views, checks permissions and GPS, starts the
 * activity-register worker, and begins observing the newest location row in the database. The map
 * callback and the location observer both call animateCameraTo, so whichever arrives second does
 * the first camera move. Card clicks mostly show an interstitial and navigate in its callback, and
 * every click ends with an analytics event.
 */
package com.valderel.flpmaps.screens;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.OnCheckedChanged;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.NativeAdsHelper;
import com.valderel.flpmaps.adshelper.NormalBannerHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databinding.ActivityMainBinding;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PlacesResult;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.livetracking.LiveTracking;
import com.valderel.flpmaps.utils.ActivityHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.LocationConverter;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance acts as the map-ready callback, the shared click handler that dispatches on view
 * id, and the checked-change listener for the location switch.
 */
public class MainActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Request code matched in onActivityResult; it must differ from REQUEST_LOCATION (199) so the
     * two results are not confused.
     */
    private final static int IGNORE_BATTERY_OPTIMIZATION_REQUEST = 122;
    /**
     * Tag used to look up a map fragment the fragment manager restored after recreation, so a
     * second fragment is not stacked on the first.
     */
    private static final String MAP_FRAGMENT_TAG = "MapFragmentTag";
    /**
     * Main-looper handler; onMapReady posts its UI work through it so that work runs after the
     * current callback returns.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * These views are assigned in initViews, inside the runnable posted from onCreate, and stay
     * null until then; onResume's runnable is posted later to the same view, so it runs after they
     * are set.
     */
    NestedScrollView scrollMap;
    ConstraintLayout enableLocationLay, enablePermissionsLay;
    ImageView locationPermissionIcon;
    TextView permissionsTv, defaultTv, terrainTv, satelliteTv, notificationsCountTv;
    FloatingActionButton myLocationFab, mapStyleBtn;
    SwitchMaterial locationBtn;
    private ActivityMainBinding binding;
    private ActivityStackManager mStackManager;
    private GoogleMap mMap;
    /**
     * Holds the rating dialog so the button lambdas created in showRatingDialogue can dismiss it.
     */
    private Dialog mDialog;
    private FirebaseAuth mAuth;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Location converted from the newest database row; stays null until the observer delivers a
     * non-null row, so every reader checks it first.
     */
    private Location currentLoc;
    private EventBus mEventBus = EventBus.getDefault();
    /**
     * Request code for the system location-settings dialog that checkLocationSettings starts; its
     * result is handled in onActivityResult.
     */
    private static final int REQUEST_LOCATION = 199;
    /**
     * Supplies the marker title in AddMarkers, but only when usingMyLocation is false.
     */
    private PlacesResult mPlace;
    /**
     * Picks the marker title in AddMarkers and is passed on to the main tracking screen; tapping
     * myLocationFab sets it back to true.
     */
    private boolean usingMyLocation = true;
    private static int SEARCH_PLACE = 201;
    /**
     * The activity itself, used as the Context for helpers, dialogs and the lambdas below.
     */
    private MainActivity mCurrentActivity;
    private NativeAdsHelper nativeAdsHelper;

    /**
     * Kept in a field so onDestroy can pass the same instance to removeObserver; observeForever is
     * not bound to the lifecycle.
     */
    private Observer<LocationDetails> LocationsObserver;
    private LiveData<LocationDetails> locationLiveData;

    private SupportMapFragment mapFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mCurrentActivity is assigned before the posted runnable reads it.
        super.onCreate(savedInstanceState);
        mCurrentActivity = this;

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Edge to Edge content.
        View view = findViewById(android.R.id.content);
        // Pads left, right and bottom by the system-bar insets but leaves the top at 0, so content
        // draws under the status bar while staying clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
        // Setup is deferred until the content view is attached. Order inside matters:
        // initializeFirebase sets mAuth, which onResume's shouldFetchDevices reads. initViews must
        // come before checkLocationPermission, initialize, locationTableObserver and
        // initScrollListener, because each of these touches the bound views.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                initializeFirebase();
                // Only on a fresh launch, so a recreated activity does not decrement the
                // unseen-notification count again or repeat the login snackbar.
                if (savedInstanceState == null) handleIntentData(getIntent().getExtras());
                initializeMap();
                initViews();
                // From API 23 on, permissions are granted at runtime, so they are checked first.
                // Below that they are granted at install, so GPS and activity updates start
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkLocationPermission();
                    checkPhysicalActivityPermission();
                } else {
                    checkGPS();
                    ActivityHelper.getInstance().requestActivityUpdates();
                }
                WorkUtils.getInstance().startActivityRegisterWorker();
                initialize();
                locationTableObserver();
                displaySubscriptionDialog();
                checkNotiPermission();
                initScrollListener();
                // The remote flag picks the collapsable banner anchored at "bottom" or the normal
                // one; both helpers get the same ad unit id and placeholder view.
                if (RemoteConfigValues.getInstance().is_Home_Banner_Collapsable()) {
                    CollapsableBannerAd ad = new CollapsableBannerAd(mCurrentActivity, "bottom",
                            RemoteConfigValues.getInstance().getBanner_ad_unit_id(),
                            findViewById(R.id.banner_ad_placeholder));
                } else {
                    NormalBannerHelper nbannerHelper = new NormalBannerHelper(mCurrentActivity,
                            RemoteConfigValues.getInstance().getBanner_ad_unit_id(), findViewById(R.id.banner_ad_placeholder));
                }
            }
        });
    }

    /**
     * Also clears the first-time flag in preferences each time this screen sets up.
     */
    private void initializeFirebase() {
        mAuth = FirebaseAuth.getInstance();

        //get firebase analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCurrentActivity);

        AppPreferences.saveFirstTime(mCurrentActivity, false);
    }

    /**
     * The bundle is null when the activity was started without extras, and each flag defaults to
     * false when it is absent.
     */
    private void handleIntentData(Bundle bundle) {
        if (bundle == null) return;
        if (bundle.getBoolean("notification_clicked", false)) {
            Utils.decrementUnseenNotifications(mCurrentActivity);
        }
        if (bundle.getBoolean("isLogin", false)) {
            Utils.showSnackBarSuccess(mCurrentActivity, findViewById(R.id.getlostphone), "Login Successful");
        }
    }

    private void initializeMap() {
        try {
            // The runnable may run late, so fragment work is skipped when the activity is going
            // away or its state is saved; committing after state is saved throws
            // IllegalStateException.
            if (isFinishing() || isDestroyed()) return;
            if (getSupportFragmentManager().isStateSaved()) return;
            // Reuses a fragment restored under the tag; a new one is created only when none
            // exists.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentByTag(MAP_FRAGMENT_TAG);
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance();
                // commit() is asynchronous, but getMapAsync can be called at once; the map is
                // delivered to onMapReady once the fragment is created.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.map_container, mapFragment, MAP_FRAGMENT_TAG)
                        .commit();
            }
            if (mapFragment != null) {
                mapFragment.getMapAsync(mCurrentActivity);
            }
        } catch (Exception e) {
            // Any failure is only logged, which leaves the screen without a map and mMap null.
            Utils.showLogs("Main Activity", "Exception " + e);
        }
    }

    private void checkNotiPermission() {
        // Greater than S_V2 means API 33 or higher, the level at which posting notifications needs
        // a runtime grant.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // RequestPermission
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Permissions.requestNotificationPermission(mCurrentActivity);
            }
        }
    }

    /**
     * Shows the green header bar and app name once the scroll passes the map's bottom edge minus
     * 60dp. For example, with mapLay bottom at 900px and density 2.0, the threshold is 900 − 120 =
     * 780, so a scrollY of 780 or more shows them and anything less hides them again.
     */
    private void initScrollListener() {
        scrollMap.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (binding.scrollMap.getScrollY() >= binding.mapLay.getBottom() - (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics())) {
                    binding.view.setBackgroundColor(ContextCompat.getColor(mCurrentActivity, R.color.green));
                    binding.appNameTv.setVisibility(View.VISIBLE);
                } else {
                    binding.view.setBackgroundColor(ContextCompat.getColor(mCurrentActivity, R.color.transparent));
                    binding.appNameTv.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Must run before any method that reads these fields; only the location switch gets its
     * listener here.
     */
    public void initViews() {
        scrollMap = findViewById(R.id.scrollMap);
        locationBtn = findViewById(R.id.locationBtn);
        enableLocationLay = findViewById(R.id.enableLocationLay);
        locationPermissionIcon = findViewById(R.id.locationPermissionIcon);
        enablePermissionsLay = findViewById(R.id.enablePermissionsLay);
        myLocationFab = findViewById(R.id.myLocationFab);
        mapStyleBtn = findViewById(R.id.mapStyleBtn);
        notificationsCountTv = findViewById(R.id.notificationsCountTv);
        terrainTv = findViewById(R.id.terrainTv);
        satelliteTv = findViewById(R.id.satelliteTv);
        defaultTv = findViewById(R.id.defaultTv);
        permissionsTv = findViewById(R.id.permissionsTv);

        locationBtn.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so that on first launch it runs after the setup runnable queued in onCreate,
        // which has set mAuth and the views it uses.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                // Native ads load on every resume and are paused again in onPause.
                NativeAdsHelper.getInstance().LoadNativeAds(mCurrentActivity);
                try {
                    // An exception in these UI updates is only logged, and the device-fetch check
                    // below still runs.
                    handlePermissionsVisibility();
                    updateNotificationBadge();
                    if (mMap != null) {
                        setMapStyle();
                    }
                } catch (Exception e) {
                    Utils.showLogs("MainScreen", "Exception " + e);
                }
                // The flag is cleared before the worker is enqueued, so later resumes skip the
                // fetch until the flag is set again.
                if (shouldFetchDevices()) {
                    AppPreferences.setFetchDevices(mCurrentActivity, false);
                    WorkUtils.getInstance().fetchingWorker();
                }
            }
        });
    }

    /**
     * Only ever hides the permission card; checkLocationPermission is what shows it. From API 29
     * both foreground and background location are needed, while below 29 foreground location is
     * enough.
     */
    private void handlePermissionsVisibility() {
        boolean hasLocation = Permissions.hasLocationPermissions(mCurrentActivity);
        boolean hasBg = Permissions.hasBackgroundLocationPermissions(mCurrentActivity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasLocation && hasBg) {
            enablePermissionsLay.setVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasLocation) {
            enablePermissionsLay.setVisibility(View.GONE);
        }
    }

    /**
     * A count of zero or less hides the badge; its text is written only when it is shown.
     */
    private void updateNotificationBadge() {
        int count = AppPreferences.getNoificationsCount(mCurrentActivity);
        notificationsCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0) notificationsCountTv.setText(String.valueOf(count));
    }

    /**
     * Needs a signed-in user, and mAuth must already be set. A saved device count above one is
     * required, so 2 devices with the flag set gives true, while 1 device gives false whatever the
     * flag.
     */
    private boolean shouldFetchDevices() {
        if (mAuth.getCurrentUser() == null) return false;
        int savedCount = AppDatabase.getInstance().devicesDao().countDevices();
        return savedCount > 1 && AppPreferences.isFetchDevices(mCurrentActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NativeAdsHelper.getInstance().onPause();
    }

    private void initialize() {

        // The loading overlay is hidden right away only when a location was found before and
        // location permission is held; otherwise it stays until the observer delivers a row.
        mCurrentActivity = this;
        // instance of the ActivityStackManager class
        mStackManager = ActivityStackManager.getInstance(this);
        scrollMap.setVerticalScrollBarEnabled(false);

        if (AppPreferences.isLocationFound(this) && Permissions.hasLocationPermissions(this)) {
            findViewById(R.id.loadingLay).setVisibility(View.GONE);
        }

        // The feedback card is hidden when the preference says not to show it.
        if (!AppPreferences.isShowFeedBackLayout(mCurrentActivity)) {
            findViewById(R.id.feedbackLay).setVisibility(View.GONE);
        }

    }

    public void checkLocationSettings() {
        // High-accuracy request every 10 s with updates no faster than every 5 s; it is only used
        // to ask the system whether current settings satisfy it.
        LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000)
                .setMinUpdateIntervalMillis(5000) // fastest interval
                .build();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        SettingsClient client = LocationServices.getSettingsClient(mCurrentActivity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(mCurrentActivity, (LocationSettingsResponse locationSettingsResponse) -> {
            // All location settings are satisfied.
            Utils.showLogs("MainActivity", "All location settings are satisfied.");
        });

        // A resolvable failure opens the system dialog, and its answer comes back to
        // onActivityResult under REQUEST_LOCATION. A failure that cannot be resolved is only
        // logged.
        task.addOnFailureListener(mCurrentActivity, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(mCurrentActivity, REQUEST_LOCATION);
                } catch (IntentSender.SendIntentException sendEx) {
                    Utils.showLogs("MainActivity", "Error starting resolution for location settings.");
                }
            } else {
                Utils.showLogs("MainActivity", "Location settings are inadequate and cannot be fixed.");
            }
        });
    }

    /**
     * With GPS hardware present: if GPS is on, the prompt card is hidden and the location service
     * starts. If GPS is off, the card is shown, and tapping it calls this method again. Without
     * GPS hardware only a toast is shown.
     */
    private void checkGPS() {
        setFinishOnTouchOutside(true);
        if (Utils.hasGPSDevice(mCurrentActivity)) {
            if (Utils.gpsState(mCurrentActivity)) {
                enableLocationLay.setVisibility(View.GONE);
                startLocationUpdates();
            } else {
                enableLocationLay.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(mCurrentActivity, "Gps not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the map first so later callers see it, then does the UI work in a posted task.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // instance of the google map object
        mMap = googleMap;

        mainHandler.post(() -> {

            setMapStyle();

            // Touching the overlay stops the NestedScrollView from taking the gesture, so the map
            // can be panned inside the scroll. Returning false lets the event carry on to the
            // views below.
            View overlay = findViewById(R.id.map_touch_overlay);
            if (overlay != null) {
                overlay.setOnTouchListener((v, event) -> {
                    scrollMap.requestDisallowInterceptTouchEvent(true);
                    return false;
                });
            }

            if (myLocationFab != null) myLocationFab.setVisibility(View.VISIBLE);

            mMap.getUiSettings().setMapToolbarEnabled(false);

            // Handles the case where the observer set currentLoc before the map was ready;
            // otherwise the observer does the camera move later.
            if (currentLoc != null) {
                animateCameraTo(currentLoc.getLatitude(), currentLoc.getLongitude());
            }

        });
    }

    /**
     * The style comes from a stored string. "dark" (Main's style sheet) and "terrain" (the other
     * screens) apply the raw style resource, while
     * "normal" and "satellite" change the map type. Any other value leaves the map unchanged.
     */
    private void setMapStyle() {

        String style = AppPreferences.getMapStyle(mCurrentActivity);

        // An unrecognised value matches no case, leaving the current style and type in place.
        switch (style) {

            case "dark":
            case "terrain":
                if (mMap != null) {
                    mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(MainActivity.this, R.raw.dark_map));
                }
                break;

            case "normal":
                if (mMap != null) {
                    // The custom style is removed before changing type, so the dark style does not
                    // stay on the plain or satellite map.
                    mMap.setMapStyle(null);
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                break;

            case "satellite":
                if (mMap != null) {
                    mMap.setMapStyle(null);
                    mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                }
                break;

        }
    }

    /**
     * Does nothing until the map exists. It places the marker first and turns the compass off,
     * then animates to zoom 17, tilt 90 and bearing 0 over 1000 ms with no completion callback.
     */
    private void animateCameraTo(double lat, double lon) {
        if (mMap != null) {
            LatLng latLng = new LatLng(lat, lon);

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(17)
                    .tilt(90)
                    .bearing(0)
                    .build();
            AddMarkers(lat, lon);
            mMap.getUiSettings().setCompassEnabled(false);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
        }
    }

    /**
     * Clears the whole map so only one marker remains. The marker icon is the inflated marker
     * layout drawn to a bitmap. Any exception while building it is logged, and the map stays
     * cleared.
     */
    private void AddMarkers(double Lat, double Lng) {
        try {
            // clear previous markers on the map.
            mMap.clear();
            LayoutInflater inflater = (LayoutInflater) MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View marker = inflater.inflate(R.layout.map_marker_layout, null);
            if (!usingMyLocation) {
                // Marker titled with the selected place
                mMap.addMarker(new MarkerOptions().position(new LatLng(Lat, Lng))
                        .title(mPlace.name).icon(BitmapDescriptorFactory.fromBitmap(Utils
                                .createDrawableFromView(this, marker))));
            } else {
                mMap.addMarker(new MarkerOptions().position(new LatLng(Lat, Lng))
                        .title("Your Phone Location").icon(BitmapDescriptorFactory.fromBitmap(Utils
                                .createDrawableFromView(this, marker))));
            }
        } catch (Exception e) {
            Utils.showLogs("Main Activity ", "Exception " + e);
        }
    }

    /**
     * From API 29, missing foreground permission shows the card without touching GPS. Missing
     * background permission shows the "all the time" card and still checks GPS, and holding both
     * only checks GPS. Below 29 the icon is left unchanged.
     */
    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (!Permissions.hasLocationPermissions(mCurrentActivity)) {
                    enablePermissionsLay.setVisibility(View.VISIBLE);
                    permissionsTv.setText("Location Permission Required");
                    locationPermissionIcon.setImageResource(R.drawable.ic_location_icon_orange);
                } else if (!Permissions.hasBackgroundLocationPermissions(mCurrentActivity)) {
                    enablePermissionsLay.setVisibility(View.VISIBLE);
                    permissionsTv.setText("Allow Location Permission All The Time");
                    locationPermissionIcon.setImageResource(R.drawable.ic_location_icon_orange);
                    checkGPS();
                } else {
                    checkGPS();
                }
            } else {
                if (Permissions.hasLocationPermissions(mCurrentActivity)) {
                    checkGPS();
                } else {
                    enablePermissionsLay.setVisibility(View.VISIBLE);
                    permissionsTv.setText("Location Permission Required");
                }
            }
        } else {
            checkGPS();
        }
    }

    /**
     * From API 29, activity recognition needs a runtime grant, so updates are removed when it is
     * not held; below 29 they are requested directly.
     */
    private void checkPhysicalActivityPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Permissions.hasActivityRecognitionPermissions(mCurrentActivity)) {
                ActivityHelper.getInstance().requestActivityUpdates();
            } else {
                ActivityHelper.getInstance().removeActivityUpdates();
            }
        } else {
            ActivityHelper.getInstance().requestActivityUpdates();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == REQUEST_LOCATION) {
                Utils.showLogs("location:", "onActivityResult");

                // OK hides the prompt and starts the service only if location permission is held.
                // Cancel shows the prompt and unchecks the switch, and that unchecking triggers
                // nothing in onCheckedChanged.
                if (resultCode == RESULT_OK) {
                    enableLocationLay.setVisibility(View.GONE);
                    if (Permissions.hasLocationPermissions(mCurrentActivity)) {
                        startLocationUpdates();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    enableLocationLay.setVisibility(View.VISIBLE);
                    locationBtn.setChecked(false);
                }
            } else if (requestCode == IGNORE_BATTERY_OPTIMIZATION_REQUEST) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pm.isIgnoringBatteryOptimizations(getPackageName());
                }
            }
        } catch (Exception e) {
            Utils.showLogs("MainActivity", "Exception " + e);
        }
    }

    /**
     * Each click raises the stored click count first. click keeps "UnknownCard" unless a branch
     * sets a label, and it is logged at the end. Cards with an interstitial run their navigation
     * in the callback.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        //increment clicks count
        AppPreferences.IncrementClick(this);
        int id = view.getId();
        String click = "UnknownCard";

        if (id == R.id.getlostphone) {
            click = "GelLostPhone";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startLockPhoneScreen(mCurrentActivity);
            });
        } else if (id == R.id.ringSilentPhone) {
            click = "RingSilentPhone";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startRingPhoneScreen(mCurrentActivity);
            });
        } else if (id == R.id.liveTrackingLay) {
            click = "LiveTracking";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                if (!Permissions.hasLocationPermissions(mCurrentActivity)) {
                    ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
                } else {
                    startActivity(new Intent(mCurrentActivity, LiveTracking.class));
                }
            });
        } else if (id == R.id.antiTheftSecurity) {
            click = "LastHope";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startAntiTheftScreen(mCurrentActivity);
            });
        } else if (id == R.id.dont_touch_my_phone) {
            click = "DontTouchMyPhone";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startDontTouchMyPhoneActivity(mCurrentActivity);
            });
        } else if (id == R.id.dont_unplug_charger) {
            click = "DontUnplugCharger";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startDontUnplugMyPhone(mCurrentActivity);
            });
        } else if (id == R.id.clap_to_find_phone) {
            click = "AntiPocketSnatching";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startClapToFindPhone(mCurrentActivity);
            });
        } else if (id == R.id.TrackPhoneBtn) {
            click = "TrackPhoneBtn";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startPhoneTrackingScreen(mCurrentActivity);
            });
        } else if (id == R.id.shareOthers) {
            click = "InviteCardOthers";
            ActivityStackManager.shareAppForTracking(mCurrentActivity);
        } else if (id == R.id.fab) {
            click = "UnknownCard";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startMainTrackingScreen(mCurrentActivity, usingMyLocation);
            });
        } else if (id == R.id.profile) {
            click = "UnknownCard";
            ActivityStackManager.startProfileScreen(mCurrentActivity);
        } else if (id == R.id.contactus) {
            click = "UnknownCard";
            startActivity(new Intent(this, SupportScreen.class));
        } else if (id == R.id.nav_places) {
            click = "UnknownCard";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startMySavedPlaces(mCurrentActivity);
            });
        } else if (id == R.id.nav_alerts) {
            click = "UnknownCard";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startAlertsScreen(mCurrentActivity);
            });
        } else if (id == R.id.help) {
            click = "UnknownCard";
            ActivityStackManager.startFAQsScreen(mCurrentActivity);
        } else if (id == R.id.enablePermissionsLay) {
            click = "UnknownCard";
            ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
        } else if (id == R.id.mapStyleBtn) {
            click = "UnknownCard";
            // Handle map style selection
            if (mMap != null) {
                Dialogs.INSTANCE.showMapsStyleDialog(mCurrentActivity, mMap);
            }
        } else if (id == R.id.favPlaces) {
            click = "MySavedPlaces";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startMySavedPlaces(mCurrentActivity);
            });
        } else if (id == R.id.myLocationBtn) {
            click = "MyLocationBtn";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startInstantPhoneLocationScreen(mCurrentActivity);
            });
        } else if (id == R.id.likeBtn) {
            click = "LikeBtn";
            findViewById(R.id.feedbackLay).setVisibility(View.GONE);
            // The card is hidden before the rating dialog opens, so it is not left behind the
            // dialog.
            showRatingDialogue();
        } else if (id == R.id.unlikeBtn) {
            click = "UnlikeBtn";
            Utils.appToast(mCurrentActivity, "Please email us your issue.");
            // Saves the never-show flags before opening the email prompt, so the feedback card
            // stays hidden on the next launch.
            AppPreferences.saveNeverShowRateUsLayout(mCurrentActivity);
            AppPreferences.saveShowFeedBackLayout(mCurrentActivity);
            giveUsFeedBack();
            findViewById(R.id.feedbackLay).setVisibility(View.GONE);
        } else if (id == R.id.notNowBtn) {
            click = "notRateNowBtn";
            // not now
            findViewById(R.id.feedbackLay).setVisibility(View.GONE);
        } else if (id == R.id.rateUsBtn) {
            click = "RateUs";
            // Rate us
            AppPreferences.saveNeverShowRateUs(mCurrentActivity, false);
            AppPreferences.setShowRatePopUp(mCurrentActivity, false);
            AppPreferences.saveShowFeedBackLayout(mCurrentActivity);
            AppPreferences.saveNeverShowRateUsLayout(mCurrentActivity);
            ActivityStackManager.rateUs(mCurrentActivity);
        } else if (id == R.id.enableLocationLay) {
            click = "EnableLocation";
            checkGPS();
        } else if (id == R.id.myLocationFab) {
            click = "MyLocationFab";
            // Goes back to the phone's own location and re-centres on the last known fix at once.
            // It then either asks the system to enable location when GPS is off, or restarts the
            // location service.
            usingMyLocation = true;
            if (currentLoc != null) {
                animateCameraTo(currentLoc.getLatitude(), currentLoc.getLongitude());
            }
            if (!Utils.gpsState(mCurrentActivity)) {
                checkLocationSettings();
            } else {
                startLocationUpdates();
            }
        } else if (id == R.id.manageDevices) {
            click = "Manage Devices";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startManageDevicesScreen(mCurrentActivity);
            });
        } else if (id == R.id.locationSettings) {
            click = "Location Settings";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startLocationSettingsScreen(mCurrentActivity);
            });
        } else if (id == R.id.nearbyWifi) {
            click = "Nearby Wifi";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startNearbyWifiScreen(mCurrentActivity);
            });
        } else if (id == R.id.premiumBtn) {
            click = "premium";
            ActivityStackManager.startPremiumScreen(mCurrentActivity);
        } else if (id == R.id.menuBtn) {
            click = "menu";
            startActivity(new Intent(mCurrentActivity, DrawerActivity.class));
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        } else if (id == R.id.notificationsBtn) {
            click = "UnknownCard";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                // Show the ad, and then navigate to the screen
                ActivityStackManager.startAlertsScreen(mCurrentActivity);
            });
        } else if (id == R.id.invite) {
            click = "InviteCardOthers";
            ActivityStackManager.shareAppForTracking(mCurrentActivity);
        } else if (id == R.id.smsBtn) {
            click = "InviteCardSMS";
            ActivityStackManager.shareOnSMS(mCurrentActivity);
        } else if (id == R.id.messengerBtn) {
            click = "InviteCardMessenger";
            ActivityStackManager.shareOnMessenger(mCurrentActivity);
        } else if (id == R.id.whatsAppBtn) {
            click = "InviteCardWhatsApp";
            ActivityStackManager.shareOnWhatsApp(mCurrentActivity);
        } else if (id == R.id.emailBtn) {
            click = "InviteCardEmail";
            Utils.getOpenFacebookIntent(mCurrentActivity);
        }
        // The event is named by the click label, and the label is also sent as the ButtonName
        // parameter.
        Bundle params = new Bundle();
        params.putString("ButtonName", click);
        mFirebaseAnalytics.logEvent(click, params);

    }

    @Override
    @OnCheckedChanged(R.id.locationBtn)
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only checking the switch asks for location settings; unchecking does nothing here.
        if (compoundButton.getId() == R.id.locationBtn) {
            if (isChecked) {
                checkLocationSettings();
            }
        }
    }

    /**
     * Follows the newest stored location row. observeForever keeps it active while the activity is
     * paused, so the map follows new rows until onDestroy removes the observer.
     */
    private void locationTableObserver() {

        LocationsObserver = new Observer<LocationDetails>() {
            @Override
            public void onChanged(LocationDetails locationDetails) {
                // A null row means no location is stored yet, so the style button is hidden and
                // the map is left alone.
                if (locationDetails != null) {
                    if (mMap != null) {
                        mMap.clear();
                    }
                    // The database row is converted to a Location, and that becomes the value read
                    // by onMapReady and myLocationFab.
                    currentLoc = LocationConverter.ToLocation(locationDetails);
                    animateCameraTo(currentLoc.getLatitude(), currentLoc.getLongitude());
                    // The first non-null row removes the loading overlay, whether or not
                    // initialize hid it earlier.
                    findViewById(R.id.loadingLay).setVisibility(View.GONE);
                    mapStyleBtn.setVisibility(View.VISIBLE);

                } else {
                    mapStyleBtn.setVisibility(View.GONE);
                }
            }
        };
        locationLiveData = AppDatabase.getInstance().locationsDetailsDao().findLastLocationLiveData();
        locationLiveData.observeForever(LocationsObserver);

    }

    /**
     * Location collection runs in a service started through ActivityStackManager; GPS checks, the
     * settings result and myLocationFab all call this.
     */
    public void startLocationUpdates() {
        ActivityStackManager.startStillLocationService(mCurrentActivity);
    }

    /**
     * Exit only dismisses. Never-show and rate write the same set of preferences, and rate also
     * dismisses first and then opens the store page. Cancel stores true in place of false in
     * saveNeverShowRateUs and dismisses.
     */
    private void showRatingDialogue() {
        mDialog = new Dialog(mCurrentActivity, R.style.actionSheetTheme);
        mDialog.setContentView(R.layout.rate_us_lay_popup_main);
        try {
            mDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView exitapp = mDialog.findViewById(R.id.exitapp);
        TextView cancel = mDialog.findViewById(R.id.cancel_action);
        Button neverShow = mDialog.findViewById(R.id.neverShow);
        Button rateUsBtn = mDialog.findViewById(R.id.rateUsBtn);
        //exit the dialog
        exitapp.setOnClickListener(clicked -> {
            mDialog.dismiss();
        });
        neverShow.setOnClickListener(clicked -> {
            AppPreferences.saveNeverShowRateUs(mCurrentActivity, false);
            AppPreferences.saveNeverShowRateUsLayout(mCurrentActivity);
            AppPreferences.setShowRatePopUp(mCurrentActivity, false);
            AppPreferences.saveShowFeedBackLayout(mCurrentActivity);
            mDialog.dismiss();
        });
        //exit the dialog
        cancel.setOnClickListener(clicked -> {
            AppPreferences.saveNeverShowRateUs(mCurrentActivity, true);
            mDialog.dismiss();
        });
        // Rate us
        rateUsBtn.setOnClickListener(clicked -> {
            mDialog.dismiss();
            AppPreferences.saveNeverShowRateUs(mCurrentActivity, false);
            AppPreferences.saveNeverShowRateUsLayout(mCurrentActivity);
            AppPreferences.saveShowFeedBackLayout(mCurrentActivity);
            AppPreferences.setShowRatePopUp(mCurrentActivity, false);
            ActivityStackManager.rateUs(mCurrentActivity);
        });
        mDialog.show();
    }

    private void giveUsFeedBack() {
        // One listener serves both buttons and switches on which: positive opens the feedback
        // email, negative dismisses.
        feedbackPopup(getString(R.string.permissionsDialogtxt), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Open email intent to send us feedback;
                        ActivityStackManager.feedbackEmail(mCurrentActivity);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Shown only when the preference allows it, a purchase is stored, and Utils.openPlayStoreLink
     * returns true for that purchase.
     */
    private void displaySubscriptionDialog() {
        InAppPurchase inAppPurchase = AppPreferences.getPurchase(mCurrentActivity);
        if (AppPreferences.isShowSubDialog(mCurrentActivity) &&
                inAppPurchase != null && Utils.openPlayStoreLink(inAppPurchase)) {
            Dialogs.INSTANCE.showSubscriptionDialog(mCurrentActivity, inAppPurchase);
        }
    }

    private void feedbackPopup(String msg, DialogInterface.OnClickListener
            okListener) {
        // Title and message are fixed text, and both buttons report to the same listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("How can we improve our app?");
        builder.setMessage("Please explain us in email what changes we should make to improve this app");
        String positiveText = "Open Email";
        builder.setPositiveButton(positiveText, okListener);
        String negativeText = getString(R.string.cancel);
        builder.setNegativeButton(negativeText, okListener);
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void inviteFriends(View view) {
        ActivityStackManager.shareApp(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports that this activity did not handle a touch event that no view
        // consumed.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Users who are not premium get ExitDialogScreen in place of the default back handling;
        // premium users go back as usual.
        if (!AppPreferences.isPremium(mCurrentActivity)) {
            startActivity(new Intent(mCurrentActivity, ExitDialogScreen.class));
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before the posted setup ran. The observer must be
        // removed because observeForever would otherwise keep this activity referenced after
        // destruction.
        if (locationLiveData != null) {
            locationLiveData.removeObserver(LocationsObserver);
        }
    }


}

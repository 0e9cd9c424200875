/*
 * Shows one saved place on a map: the place named by the "PlaceName" intent extra is observed from
 * the Room database, and each emitted Place replaces the activity's place, refreshes the header
 * and moves the camera. The map arrives asynchronously through onMapReady, which applies the
 * stored map style and also centres the camera, so whichever of map and data comes second draws
 * the circle and marker. All camera work is skipped while mMap is null. One click handler routes
 * edit, delete, share, directions and style switching, and the observer registered with
 * observeForever is detached in onDestroy.
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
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
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.GeofenceHelper;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ViewMySpecialPlace extends BaseActivity implements OnMapReadyCallback {
    /**
     * Key for the database lookup and the value handed to the edit screen; it stays "Unknown" when
     * the extra is absent or null, and then no observer is set up at all.
     */
    public String PlaceName = "Unknown";
    @BindView(R.id.placeLocation)
    FloatingActionButton placeLocation;
    @BindView(R.id.mapStyleBtn)
    FloatingActionButton mapStyleBtn;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.editBtn)
    ImageView editBtn;
    @BindView(R.id.deleteBtn)
    ImageView deleteBtn;
    @BindView(R.id.satelliteTv)
    TextView satelliteTv;
    @BindView(R.id.terrainTv)
    TextView terrainTv;
    @BindView(R.id.defaultTv)
    TextView defaultTv;
    @BindView(R.id.mapStyleLay)
    LinearLayout mapStyleLay;
    @BindView(R.id.shareLocationBtn)
    LinearLayout shareLocationBtn;
    @BindView(R.id.trakingBtn)
    LinearLayout trakingBtn;
    @BindView(R.id.place_name)
    TextView place_name;
    @BindView(R.id.placeIcon)
    ImageView placeIcon;
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    /**
     * Rebuilt from scratch on every share, so no text carries over between shares.
     */
    private String AddressIntent = "";
    private ViewMySpecialPlace mCurrentActivity;
    /**
     * Starts as a new Place whose radius onCreate sets to 500. Each non-null database emission
     * replaces it wholesale, and every map, share, directions and delete action reads whichever
     * instance is current.
     */
    private Place place = new Place();
    /**
     * Persists between calls, so a radius outside the bands in animateCameraToMyPosition reuses
     * the last zoom chosen.
     */
    private float zoom = 16.0f;
    private int min_val = 150;
    private ActivityStackManager mStackManager;
    private Dialog alert;
    /**
     * Kept as fields so onDestroy can detach the exact observer it attached; both stay null when
     * no place name arrived.
     */
    private Observer<Place> placeObserver;
    private LiveData<Place> placeLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_place);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        mCurrentActivity = this;
        ButterKnife.bind(this);

        // On a new instance mMap is still null here, so the async map request is always made;
        // onMapReady fills mMap later.
        if (mMap == null) {
            // The cast requires R.id.map in activity_view_place to be a SupportMapFragment, or a
            // ClassCastException is thrown here.
            mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }

        new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));

        // Gives the camera a radius to band on if the map becomes ready before the database row
        // arrives.
        place.setCircle(500);
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);

        if (getIntent().getExtras() != null) {
            // Both checks are needed: the key can be present with a null value, and only a
            // non-null name starts observation.
            if (getIntent().getExtras().containsKey("PlaceName"))
                if (getIntent().getExtras().getString("PlaceName") != null) {
                    PlaceName = getIntent().getExtras().getString("PlaceName");
                    setUpPlacesObserver();
                }
        }

        Utils.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Check the intent that started this activity for notification_clicked.
        Bundle extras = getIntent().getExtras();
        // The flag is taken off the intent, so the count drops once per opening.
        if (extras != null && extras.getBoolean("notification_clicked", false)) {
            Utils.decrementUnseenNotifications(mCurrentActivity);
            getIntent().removeExtra("notification_clicked");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // An unrecognised stored value falls to default, leaving the map's own type and the label
        // colours as they were. The matching setters write the same value back to preferences.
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
            default:
                break;
        }

        // With neither fine nor coarse location granted, this returns early: the style button is
        // not made visible, no touch overlay listener is set, and there is no initial camera move.
        // Because mMap is already assigned, the database observer can still draw the place.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only the saved place is shown, so the own-location layer, map toolbar, location button
        // and compass are all turned off.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        mapStyleBtn.setVisibility(View.VISIBLE);

        // Returning false leaves each touch unconsumed, so it is still dispatched normally; every
        // touch closes the style picker and reveals the recentre button.
        findViewById(R.id.map_touch_overlay).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideStyleLayout();
                placeLocation.setVisibility(View.VISIBLE);
                return false;
            }
        });

        zoomToPlaceLocation();
    }

    private void setUpPlacesObserver() {
        placeObserver = new Observer<Place>() {
            @Override
            public void onChanged(Place place) {
                if (place != null) {
                    // The parameter shadows the field, hence the explicit mCurrentActivity
                    // qualifier to store the emitted place.
                    mCurrentActivity.place = place;
                    place_name.setText(Utils.stringToTitleCase(place.getName()));
                    placeIcon.setImageResource(Utils.getPlaceIconSavedPlaces(place.getPlaceIcon()));

                    place_name.setEnabled(false);

                    // Both coordinates must be non-zero for the direct path. For lat 0.0 and lng
                    // 10.0 the else branch runs, but zoomToPlaceLocation falls back only when both
                    // are zero, so the camera still goes to (0, 10).
                    if (place.lat != 0.0 && place.lng != 0.0) {
                        animateCameraToMyPosition(place.lat, place.lng);
                    } else {
                        zoomToPlaceLocation();
                    }
                } else {
                    // A null emission means the lookup by PlaceName found no place, so the screen
                    // closes.
                    finish();
                }
            }
        };
        placeLiveData = AppDatabase.getInstance().placesDao().getPlaceLiveData(PlaceName);
        // observeForever ignores the activity lifecycle and keeps delivering while the screen is
        // stopped, which is why onDestroy must remove this observer.
        placeLiveData.observeForever(placeObserver);
    }

    private void zoomToPlaceLocation() {
        // With no coordinates yet, the last location stored in preferences is written into place
        // itself, so later share and directions actions use those values too.
        if (place.lat == 0.0 && place.lng == 0.0) {
            place.lat = AppPreferences.getLatitude(this);
            place.lng = AppPreferences.getLongitude(this);
            animateCameraToMyPosition(place.lat, place.lng);
        } else {
            animateCameraToMyPosition(place.lat, place.lng);
        }
    }

    /**
     * The arguments only set the camera target; the circle and marker are drawn at place's own
     * coordinates. Every caller passes place.lat and place.lng, so the two coincide.
     */
    public void animateCameraToMyPosition(final double myCurrentLatitude,
                                          final double myCurrentLongitude) {
        // Before the map is ready this is a no-op; the zoomToPlaceLocation call in onMapReady
        // catches up.
        if (mMap != null) {
            mMap.getUiSettings().setScrollGesturesEnabled(true);

            // Band on the radius, which is already AddPlaceActivity's seek bar progress plus
            // min_val (150): the default 500 m falls inside 400..600, so zoom 14.8. A radius
            // outside the listed bands keeps the previous zoom, 16 on first use.
            if (place.getCircle() <= 2000 && place.getCircle() > 1800) {
                zoom = 13f;
            } else if (place.getCircle() <= 1800 && place.getCircle() > 1600) {
                zoom = 13.3f;
            } else if (place.getCircle() <= 1600 && place.getCircle() > 1400) {
                zoom = 13.6f;
            } else if (place.getCircle() <= 1400 && place.getCircle() > 1200) {
                zoom = 13.9f;
            } else if (place.getCircle() <= 1200 && place.getCircle() > 800) {
                zoom = 14.2f;
            } else if (place.getCircle() <= 800 && place.getCircle() > 600) {
                zoom = 14.5f;
            } else if (place.getCircle() <= 600 && place.getCircle() > 400) {
                zoom = 14.8f;
            } else if (place.getCircle() <= 400 && place.getCircle() > 200) {
                zoom = 15.1f;
            } else if (place.getCircle() <= 200 && place.getCircle() > 0) {
                zoom = 15.4f;
            }

            mMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(myCurrentLatitude,
                            myCurrentLongitude), zoom));

            updateCircleAndAddMarker(place.getCircle());
        }
    }

    private void updateCircleAndAddMarker(int circle) {
        // Clearing first removes the previous circle and marker, so repeated database emissions do
        // not stack overlays.
        mMap.clear();

        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(new LatLng(place.getLat(), place.getLng()));
        circleOptions.strokeWidth(4);
        circleOptions.strokeColor(getResources().getColor(R.color.circle_color));
        // The radius is in metres, the same value the zoom bands use; stroke and fill share one
        // colour resource.
        circleOptions.radius(circle);
        circleOptions.fillColor(getResources().getColor(R.color.circle_color));
        mMap.addCircle(circleOptions);

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then rendered to a bitmap by Utils.createDrawableFromView to
        // serve as the marker icon.
        View view = inflater.inflate(R.layout.map_marker_layout, null);
        ImageView imageView = view.findViewById(R.id.mapMarker);
        imageView.setImageResource(R.drawable.ic_location_marker);

        mMap.addMarker(new MarkerOptions().position(new LatLng(place.getLat(), place.getLng()))
                .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, view))));
    }

    @OnClick({R.id.backBtn, R.id.editBtn, R.id.deleteBtn, R.id.shareLocationBtn,
            R.id.trakingBtn, R.id.mapStyleBtn, R.id.satelliteStyle, R.id.terrainStyle, R.id.defaultStyle,
            R.id.placeLocation})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.placeLocation:
                zoomToPlaceLocation();
                break;
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.editBtn:
                // The edit screen receives PlaceName from the intent, not the name field of the
                // current place object.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> ActivityStackManager.startPlaceEditScreen(mCurrentActivity, PlaceName));
                break;
            case R.id.deleteBtn:
                // The confirmation dialog is opened from the interstitial helper's callback rather
                // than directly.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> showDeleteDialog());
                break;
            case R.id.shareLocationBtn:
                ShareAddressExtras();
                break;
            case R.id.trakingBtn:
                startTracking();
                break;
            case R.id.mapStyleBtn:
                // The style button and the style panel are shown in turn: opening hides the
                // button, and any style choice below swaps them back.
                mapStyleBtn.setVisibility(View.GONE);
                mapStyleLay.setVisibility(View.VISIBLE);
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

    private void hideStyleLayout() {
        // Acts only when the panel is open, so repeated touches don't toggle anything.
        if (mapStyleLay.getVisibility() == View.VISIBLE) {
            mapStyleLay.setVisibility(View.GONE);
            mapStyleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each style setter persists its choice, highlights its own label in the primary colour, and
     * sets the map type only once the map exists; onMapReady calls them to restore the stored
     * style.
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

    private void showDeleteDialog() {
        // The dialog is cancelled before deleting, so it is gone whether or not the delete
        // succeeds.
        Dialogs.INSTANCE.showDeleteDialog(mCurrentActivity, "Delete Place", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialogs.INSTANCE.cancelDialog();
                deleteAddress();
            }
        });
    }

    private void deleteAddress() {
        // On success the geofence for the same place object is removed and the screen finishes;
        // onError does not finish, so the screen stays open when the delete fails.
        AppDatabase.getInstance().placesDao().deletePlace(place).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new GenObserver<Integer>() {
            @Override
            public void onSuccess(Integer posts) {
                super.onSuccess(posts);
                // Uses place after the row is gone; the in-memory object still holds the deleted
                // row's data needed to identify the geofence.
                GeofenceHelper.getInstance().removeGeofence(place);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void ShareAddressExtras() {
        // The loader is shown and dismissed synchronously around building the text, before the
        // share sheet starts.
        Dialogs.INSTANCE.showLoader(mCurrentActivity);
        // The text is the name, a colon and newline, then a maps link whose daddr parameter is
        // "lat,lng"; for a place named Home at 1.5, 2.5 it ends in daddr=1.5,2.5.
        AddressIntent = place.name + ":\n"
                + " https://maps.google.com/maps?daddr=";

        AddressIntent = AddressIntent
                + String.valueOf(place.lat);
        AddressIntent = AddressIntent + ",";

        AddressIntent = AddressIntent
                + String.valueOf(place.lng);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, AddressIntent);
        sendIntent.setType("text/plain");
        Dialogs.INSTANCE.dismissDialog();
        // ACTION_SEND with plain text is started directly, without a chooser wrapper.
        startActivity(sendIntent);
    }

    private void startTracking() {
        // Any exception, such as no app handling ACTION_VIEW, is caught and ignored, leaving the
        // screen unchanged.
        try {
            Uri.Builder uri = new Uri.Builder();
            // The empty path segment gives the path a trailing slash after dir, and destination
            // carries "lat,lng", which appendQueryParameter percent-encodes.
            uri.scheme("https")
                    .authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("destination", place.lat + "," + place.lng);

            String URL = uri.build().toString();
            Utils.showLogs("Directions", URL);

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(URL));
            startActivity(intent);

        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only activity in its task, the home screen is started before
        // finishing, so going back lands in the app instead of leaving it.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers screens opened without a place name, where no observer was ever
        // attached.
        if (placeLiveData != null) {
            placeLiveData.removeObserver(placeObserver);
        }
    }
}

/*
 * Lets the user pick a point on a map, name it, choose an icon and optional enter or exit alerts
 * with a radius, then store it as a saved place. The camera centre is the chosen point: each time
 * the camera stops, its target is copied into the shared Place, and the radius circle is redrawn
 * if an alert is on. Saving runs in a fixed order: check the name, check for an existing name,
 * show an interstitial ad, look up the address for the point, insert the row, then add or remove
 * the geofence and close. The Place object is the single record that every handler reads and
 * updates.
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.MyAdListener;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.GeofenceHelper;
import com.valderel.flpmaps.utils.GetAddress;
import com.valderel.flpmaps.utils.OnGetAddress;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Map screen that builds one Place from the camera position, the seek bar radius, the icon choice
 * and the alert switches, then saves it.
 */
public class AddPlaceActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.place_name)
    TextView place_name;
    @BindView(R.id.placeIcon)
    ImageView placeIcon;
    @BindView(R.id.savePlaceBtn)
    Button savePlaceBtn;
    @BindView(R.id.circleRadiusTv)
    TextView circleRadiusTv;
    @BindView(R.id.circle_seek_bar)
    SeekBar circle_seek_bar;
    @BindView(R.id.circleLay)
    LinearLayout circleLay;
    @BindView(R.id.locationMarkerGreen)
    ImageView locationMarkerGreen;
    @BindView(R.id.myLocationFab)
    FloatingActionButton myLocationFab;
    @BindView(R.id.changeTv)
    TextView changeTv;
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
    @BindView(R.id.afterSavedOptions)
    LinearLayout afterSavedOptions;


    /**
     * Icon picker dialog. It is assigned before show(), so the row click listeners, which can only
     * fire after show(), always find it set.
     */
    private Dialog alert;
    EventBus mEventBus = EventBus.getDefault();

    /**
     * Set only when the screen is opened with a "location" extra. It later decides whether the
     * "location-saved" event is posted after saving.
     */
    private LocationDetails location;

    private AddPlaceActivity mCurrentActivity;

    private GoogleMap mMap;

    private SupportMapFragment mapFragment;

    /**
     * Name used for the duplicate check and the saved row. It comes from the intent extra or from
     * the trimmed text field.
     */
    private String PlaceName = "Unknown";

    private String AddressIntent = "";

    /**
     * The record being built. Its coordinates, radius, icon, alert flags, name and address are
     * filled in step by step by the handlers below, then inserted as is.
     */
    private Place place = new Place();

    /**
     * Offset added to the seek bar progress to get the radius in metres. A progress of 0 gives 150
     * m.
     */
    private int min_val = 150;

    /**
     * Camera zoom used by setZoomLevel. The default 15.1 matches the 200 to 400 m band, and a
     * radius outside every band keeps the last value.
     */
    private float zoom = 15.1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_place);

        // Lets the layout draw behind the system bars. The status bar is then tinted green.
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green));

        mCurrentActivity = this;
        ButterKnife.bind(this);

        // The map loads asynchronously. Camera moves asked for before onMapReady only store
        // coordinates in place.
        if (mMap == null) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        new CollapsableBannerAd(mCurrentActivity, "top",
                RemoteConfigValues.getInstance().getBanner_collapsable(),
                (FrameLayout) findViewById(R.id.banner_ad_placeholder));
        // Starting radius. setZoomLevel replaces it with progress plus min_val as soon as it runs.
        place.setCircle(500);

        // getExtras() is dereferenced directly, so the launching intent must carry a bundle. A
        // fixed name locks the name field and the icon, and derives the icon key from the
        // lowercased name.
        if (getIntent().getExtras().getString("PlaceName") != null) {
            PlaceName = getIntent().getExtras().getString("PlaceName");
            place_name.setEnabled(false);
            place_name.setText(PlaceName);
            place.setPlaceIcon(PlaceName.toLowerCase());
            placeIcon.setImageResource(Utils.getPlaceIconSavedPlaces(place.getPlaceIcon()));
            placeIcon.setClickable(false);
            changeTv.setVisibility(View.GONE);
            // mMap is still null here, so this only loads the stored coordinates into place. The
            // camera moves once onMapReady calls it again.
            setCameraToMyLocation();
            //get location from shared preference just for saved places...

        } else if (getIntent().getExtras().getParcelable("location") != null) {
            place_name.setEnabled(true);
            changeTv.setVisibility(View.VISIBLE);
            location = getIntent().getExtras().getParcelable("location");
            setCameraToAddressLocation(location);
            place.setPlaceIcon("others");
        } else {
            place_name.setEnabled(true);
            changeTv.setVisibility(View.GONE);
            place_name.setTextColor(getResources().getColor(R.color.text_color_light));
            setCameraToMyLocation();
            place.setPlaceIcon("others");
        }

        // The radius and zoom are applied only when the thumb is released, not on every step while
        // dragging.
        circle_seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                circle_seek_bar.setProgress(seekBar.getProgress());
                setZoomLevel();
            }
        });

        // The first edit switches the name text from the light placeholder colour to the dark
        // colour.
        place_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                place_name.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
            }
        });

        // Creates the idle listener now, so it exists before onMapReady installs it on the map.
        configureCameraIdle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) goes through onBackPressed, so the task-root check runs there too. Every item
        // is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Restores the saved map style. An unknown stored value leaves the map's default type.
        mMap = googleMap;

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

        // If neither location permission is granted, setup stops here. The idle listener is never
        // installed, so place keeps its starting coordinates, and the style button is not made
        // visible here.
        if (ActivityCompat.checkSelfPermission(mCurrentActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mCurrentActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        mMap.setOnCameraIdleListener(onCameraIdleListener);

        // Any camera move clears the map, which removes the radius circle. The idle listener
        // redraws it once the camera stops.
        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {

                mMap.clear();
            }
        });
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        // Now that mMap is set, this really moves the camera. Coordinates already in place, such
        // as those from a "location" extra, are not zero, so they are kept rather than reread from
        // preferences.
        setCameraToMyLocation();

        mapStyleBtn.setVisibility(View.VISIBLE);

        // The overlay closes the style menu on touch. It returns false, so the map still gets the
        // gesture.
        findViewById(R.id.map_touch_overlay).setOnTouchListener((view, event) -> {
            hideStyleLayout();
            return false;
        });
    }

    private GoogleMap.OnCameraIdleListener onCameraIdleListener;

    /**
     * The idle callback makes the camera target the saved point. The circle is redrawn only when
     * an enter or exit alert is on.
     */
    private void configureCameraIdle() {
        onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                place.lat = mMap.getCameraPosition().target.latitude;
                place.lng = mMap.getCameraPosition().target.longitude;

                if (place.isEnterNotification() || place.isExitNotification()) {
                    updateCircle();
                }
            }
        };
    }

    /**
     * The zoom is picked from the radius so the circle fits on screen. Example: progress 350 gives
     * 350 + 150 = 500 m, which is in the 400 to 600 band, so zoom is 14.8. It also writes the
     * radius to the label and to place, then centres the camera on place at that zoom.
     */
    private void setZoomLevel() {
        if ((circle_seek_bar.getProgress() + min_val) <= 2000 && (circle_seek_bar.getProgress() + min_val) > 1800)
            zoom = 13.0f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 1800 && (circle_seek_bar.getProgress() + min_val) > 1600)
            zoom = 13.3f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 1600 && (circle_seek_bar.getProgress() + min_val) > 1400)
            zoom = 13.6f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 1400 && (circle_seek_bar.getProgress() + min_val) > 1200)
            zoom = 13.9f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 1200 && (circle_seek_bar.getProgress() + min_val) > 800)
            zoom = 14.2f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 800 && (circle_seek_bar.getProgress() + min_val) > 600)
            zoom = 14.5f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 600 && (circle_seek_bar.getProgress() + min_val) > 400)
            zoom = 14.8f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 400 && (circle_seek_bar.getProgress() + min_val) > 200)
            zoom = 15.1f;
        else if ((circle_seek_bar.getProgress() + min_val) <= 200 && (circle_seek_bar.getProgress() + min_val) > 0)
            zoom = 15.4f;


        circleRadiusTv.setText((circle_seek_bar.getProgress() + min_val) + " meters zone");
        place.setCircle((circle_seek_bar.getProgress() + min_val));
        // The camera move is wrapped so a failing move does not stop the radius update above.
        try {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLat(), place.getLng()), zoom));
        } catch (Exception e) {
        }

    }

    /**
     * Zero for both coordinates means the address has no fix yet, so the last stored location from
     * preferences is used instead.
     */
    private void setCameraToAddressLocation(LocationDetails location) {

        if (location.getLatitude() == 0 && location.getLongitude() == 0) {
//            if current location is not fetched yet...
            place.lat = AppPreferences.getLatitude(this);
            place.lng = AppPreferences.getLongitude(this);
        } else {
            place.lat = location.getLatitude();
            place.lng = location.getLongitude();
        }
        animateCameraToMyPosition(place.lat, place.lng);
    }

    /**
     * lat and lng are not read here. setZoomLevel centres on place.lat and place.lng, which
     * callers set first. Before the map is ready, nothing happens.
     */
    private void animateCameraToMyPosition(final double lat, final double lng) {

        if (mMap != null) {
            setZoomLevel();
        }
    }

    /**
     * Shows the centre marker and my-location button. Stored coordinates are loaded only when
     * place has none yet (both zero).
     */
    private void setCameraToMyLocation() {

        locationMarkerGreen.setVisibility(View.VISIBLE);
        myLocationFab.setVisibility(View.VISIBLE);

        if ((place.lat == 0 && place.lng == 0)) {
//            if current location is not fetched yet...
            place.lat = AppPreferences.getLatitude(this);
            place.lng = AppPreferences.getLongitude(this);
        }
        animateCameraToMyPosition(place.lat, place.lng);
    }

    /**
     * Replaces everything on the map with one circle at place, whose radius is progress plus
     * min_val metres.
     */
    private void updateCircle() {
        if (mMap != null) {
            mMap.clear();

            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(new LatLng(place.getLat(), place.getLng()));
            circleOptions.strokeWidth(4);
            circleOptions.strokeColor(getResources().getColor(R.color.circle_color));
            circleOptions.radius((circle_seek_bar.getProgress() + min_val));
            circleOptions.fillColor(getResources().getColor(R.color.circle_color));
            mMap.addCircle(circleOptions);
        }
    }

    /**
     * The radius controls stay visible while either alert is on. They are hidden, and the circle
     * cleared, only when both are off.
     */
    @OnCheckedChanged({R.id.enterNotificationBtn, R.id.exitNotificationBtn})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.enterNotificationBtn:
                place.setEnterNotification(isChecked);
                if (isChecked) {
                    circleLay.setVisibility(View.VISIBLE);
                    updateCircle();
                } else if (!place.isExitNotification()) {
                    circleLay.setVisibility(View.GONE);
                    if (mMap != null) {
                        mMap.clear();
                    }
                }
                break;
            case R.id.exitNotificationBtn:
                place.setExitNotification(isChecked);
                if (isChecked) {
                    circleLay.setVisibility(View.VISIBLE);
                    updateCircle();
                } else if (!place.isEnterNotification()) {
                    circleLay.setVisibility(View.GONE);
                    if (mMap != null) {
                        mMap.clear();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles all bound clicks. Each style choice hides the style menu, shows its button again,
     * and applies and stores the style.
     */
    @OnClick({R.id.defaultStyle, R.id.place_name, R.id.satelliteStyle,
            R.id.myLocationFab, R.id.placeIcon, R.id.terrainStyle,
            R.id.mapStyleBtn, R.id.savePlaceBtn})
    public void OnClick(View mView) {

        switch (mView.getId()) {
            case R.id.defaultStyle:
                mapStyleBtn.setVisibility(View.VISIBLE);
                mapStyleLay.setVisibility(View.GONE);
                setDefaultStyle();
                break;

            case R.id.place_name:
                // Clears the hint on tap so the field is empty for typing.
                place_name.setHint("");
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

            case R.id.myLocationFab:
                // Rereads the stored coordinates and recentres, overwriting the point the user had
                // picked.
                zoomToCurrentLocation();
                break;

            case R.id.mapStyleBtn:
                mapStyleBtn.setVisibility(View.GONE);
                mapStyleLay.setVisibility(View.VISIBLE);
                break;

            case R.id.placeIcon:
                showPlacesIcons();
                break;

            case R.id.savePlaceBtn:
                validate();
                break;

        }
    }

    /**
     * Touches on the activity outside child views close the style menu. The event is reported as
     * not handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        hideStyleLayout();
        return false;
    }

    private void hideStyleLayout() {
        if (mapStyleLay.getVisibility() == View.VISIBLE) {
            mapStyleLay.setVisibility(View.GONE);
            mapStyleBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three style setters share one pattern: store the style key, highlight the chosen label,
     * and set the map type only once the map exists. This lets onMapReady reuse them for
     * restoring.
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

    private void zoomToCurrentLocation() {

        place.lat = AppPreferences.getLatitude(this);
        place.lng = AppPreferences.getLongitude(this);

        animateCameraToMyPosition(place.lat, place.lng);
    }

    /**
     * Stops on an empty or blank name. Otherwise it checks the lowercased trimmed name against
     * stored places, where an id below 1 means there is no match.
     */
    private void validate() {

        if (isEmpty(place_name)) {
            Utils.showSnackBarFailed(mCurrentActivity, place_name, "Please Enter Place Name");
            return;
        }

        PlaceName = place_name.getText().toString().trim();

        if ((AppDatabase.getInstance().placesDao().getPlaceId(PlaceName.toLowerCase())) < 1)
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, new MyAdListener() {
                @Override
                public void onAdClosed() {
                    place.setName(PlaceName);
                    saveAddress();
                }
            });
        else
            Utils.showSnackBarFailed(mCurrentActivity, savePlaceBtn, "Place Already Exists");
    }

    /**
     * Whitespace-only text counts as empty, through the trimmed length check.
     */
    private boolean isEmpty(TextView etText) {
        return etText.getText() == null || etText.getText().length() == 0 || etText.getText().equals("")
                || etText.getText().toString().trim().length() == 0;
    }

    /*
     * Save complete address...
     * */
    private void saveAddress() {

        // Names are stored in lowercase, matching the lowercased duplicate check in validate.
        place.setName(place.getName().toLowerCase());

        // The reverse-geocode lookup runs first. The insert starts only from its callback, so the
        // saved row always has the address for the final coordinates.
        new GetAddress(mCurrentActivity, new OnGetAddress() {
            @Override
            public void onAddressReceived(String address) {
                place.setAddress(address);
                savePlace();
            }
        }).execute(new LatLng(place.getLat(), place.getLng()));
    }

    /**
     * Bottom-anchored icon picker. Each row dismisses the dialog, stores a key in place and shows
     * the matching drawable. The pump row stores the key "gas".
     */
    private void showPlacesIcons() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);

        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = inflater.inflate(R.layout.places_icons_dialog, null);

        builder.setView(dialogView);

        LinearLayout schoolLay = dialogView.findViewById(R.id.school);
        LinearLayout homeLay = dialogView.findViewById(R.id.home);
        LinearLayout officeLay = dialogView.findViewById(R.id.office);
        LinearLayout gymLay = dialogView.findViewById(R.id.gym);
        LinearLayout restaurantLay = dialogView.findViewById(R.id.restaurant);
        LinearLayout shoppingLay = dialogView.findViewById(R.id.shopping);
        LinearLayout coffeeLay = dialogView.findViewById(R.id.coffee);
        LinearLayout pharmacyLay = dialogView.findViewById(R.id.pharmacy);
        LinearLayout libraryLay = dialogView.findViewById(R.id.library);
        LinearLayout museumLay = dialogView.findViewById(R.id.museum);
        LinearLayout parkLay = dialogView.findViewById(R.id.park);
        LinearLayout groceryLay = dialogView.findViewById(R.id.grocery);
        LinearLayout atmLay = dialogView.findViewById(R.id.atm);
        LinearLayout hospitalLay = dialogView.findViewById(R.id.hospital);
        LinearLayout pumpLay = dialogView.findViewById(R.id.pump);
        LinearLayout othersLay = dialogView.findViewById(R.id.others);

        schoolLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("school");
                placeIcon.setImageResource(R.drawable.ic_school);
            }
        });

        homeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("home");
                placeIcon.setImageResource(R.drawable.ic_home_saved_places);
            }
        });

        officeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("office");
                placeIcon.setImageResource(R.drawable.ic_work);
            }
        });

        gymLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("gym");
                placeIcon.setImageResource(R.drawable.ic_gym);
            }
        });

        restaurantLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("restaurant");
                placeIcon.setImageResource(R.drawable.ic_restaurant);
            }
        });

        shoppingLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("shopping");
                placeIcon.setImageResource(R.drawable.ic_shopping);
            }
        });

        coffeeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("coffee");
                placeIcon.setImageResource(R.drawable.ic_coffee);
            }
        });

        pharmacyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("pharmacy");
                placeIcon.setImageResource(R.drawable.ic_pharmacy);
            }
        });

        libraryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("library");
                placeIcon.setImageResource(R.drawable.ic_library);
            }
        });

        museumLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("museum");
                placeIcon.setImageResource(R.drawable.ic_museum);
            }
        });

        parkLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("park");
                placeIcon.setImageResource(R.drawable.ic_park);
            }
        });

        groceryLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("grocery");
                placeIcon.setImageResource(R.drawable.ic_grocery);
            }
        });

        atmLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("atm");
                placeIcon.setImageResource(R.drawable.ic_atm);
            }
        });

        hospitalLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("hospital");
                placeIcon.setImageResource(R.drawable.ic_hospital);
            }
        });

        pumpLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("gas");
                placeIcon.setImageResource(R.drawable.ic_gas);
            }
        });

        othersLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                place.setPlaceIcon("others");
                placeIcon.setImageResource(R.drawable.ic_others);
            }
        });

        alert = builder.create();
        // A transparent window background lets the layout's own shape show, and gravity pins the
        // dialog to the bottom of the screen.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        alert.setCanceledOnTouchOutside(true);
        alert.setCancelable(true);
        alert.show();
    }

    /**
     * Inserts place. On success it posts "location-saved" only for screens opened with a location,
     * then adds a geofence if any alert is on and removes it otherwise, and closes the screen. On
     * failure it shows the error message and stays open.
     */
    private void savePlace() {
        AppDatabase.getInstance().placesDao().insertPlace(place)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        super.onSuccess(aLong);
                        if (location != null) {
                            mEventBus.post("location-saved");
                        }
                        if (place.isEnterNotification() || place.isExitNotification()) {
                            GeofenceHelper.getInstance().addGeofence(place);
                        } else {
                            GeofenceHelper.getInstance().removeGeofence(place);
                        }
                        Utils.hideKeyboard(mCurrentActivity);
                        AddPlaceActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(mCurrentActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // When this is the only activity in the task, the home screen is started first, so going
        // back does not leave the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }

        Utils.hideKeyboard(mCurrentActivity);

        super.onBackPressed();
    }

    /**
     * Hides the keyboard so it does not stay open after the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
        Utils.hideKeyboard(mCurrentActivity);
    }
}

/*
 * Activity for editing or creating a saved place. The user picks the point by panning a Google Map
 * under a fixed marker, sets a geofence radius with a seek bar, toggles enter and exit
 * notifications, chooses an icon, and then saves. onCreate binds views and requests the map. When
 * a "PlaceName" extra is present, it also observes that name's Room LiveData, and the observer
 * fills the form from the stored Place. Every handler reads and writes the one shared place field.
 * Camera idle copies the map center into it, and saving goes validate → saveAddress (reverse
 * geocode) → savePlace (insert, sync geofence, finish).
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.models.PlacesResult;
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
 * Map callbacks arrive through onMapReady, and ButterKnife routes clicks and switch changes to the
 * annotated OnClick and onCheckedChanged methods.
 */
public class EditPlaceScreen extends BaseActivity implements OnMapReadyCallback {

  /**
   * Default EventBus instance; this screen only touches it in onDestroy.
   */
  private EventBus mEventBus = EventBus.getDefault();
  private static int PICK_UP_CODE = 201;
  private GoogleMap mMap;
  private SupportMapFragment mapFragment;

  /**
   * placeName defaults to "Unknown" and is replaced by the intent extra. It is the key for the
   * LiveData lookup and the text shown when no stored place has that name.
   */
  private String placeName = "Unknown", AddressIntent = "";
  private boolean mIsGetAddressCalled, mIsGeoPlace;
  /**
   * Working record that every handler edits and savePlace inserts. lat and lng start at 0, which
   * the code treats as "no position yet". The observer swaps in the stored object when one is
   * found.
   */
  private Place place = new Place();

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.mapStyleBtn)
  FloatingActionButton mapStyleBtn;
  @BindView(R.id.savePlaceBtn)
  Button savePlaceBtn;
  @BindView(R.id.cancelBtn)
  LinearLayout cancelBtn;
  @BindView(R.id.place_name)
  TextView placeNameEtv;
  @BindView(R.id.placeNotificationTv)
  TextView placeNotificationTv;
  @BindView(R.id.circleRadiusTv)
  TextView circleRadiusTv;
  @BindView(R.id.enterNotificationBtn)
  SwitchCompat enterNotification;
  @BindView(R.id.exitNotificationBtn)
  SwitchCompat exitNotification;
  @BindView(R.id.mapStyleLay)
  LinearLayout mapStyleLay;
  @BindView(R.id.afterSavedOptions)
  LinearLayout afterSavedOptions;
  @BindView(R.id.circle_seek_bar)
  SeekBar circle_seek_bar;
  @BindView(R.id.defaultTv)
  TextView defaultTv;
  @BindView(R.id.satelliteTv)
  TextView satelliteTv;
  @BindView(R.id.terrainTv)
  TextView terrainTv;
  @BindView(R.id.locationMarker)
  ImageView locationMarker;
  @BindView(R.id.placeIcon)
  ImageView placeIcon;
  @BindView(R.id.circleLay)
  LinearLayout circleLay;
  /**
   * Built by configureCameraIdle at the end of onCreate and attached to the map in onMapReady.
   */
  private GoogleMap.OnCameraIdleListener onCameraIdleListener;
  private LocationDetails location;
  private Dialog alert;
  private ActivityStackManager mStackManager;
  private Observer<Place> placeObserver;
  private LiveData<Place> placeLiveData;
  private EditPlaceScreen mCurrentActivity;
  private PlacesResult mPlace;
  /**
   * The seek bar holds radius minus this offset, so radius in meters = progress + 150; progress
   * 350 gives a 500 m zone.
   */
  private int min_val = 150;
  /**
   * Camera zoom for the current radius, recomputed by setZoomLevel; 15.1 matches the 200–400 m
   * band.
   */
  private float zoom = 15.1f;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_place_screen);
    Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
    mCurrentActivity = EditPlaceScreen.this;
    ButterKnife.bind(this);

    // A fresh instance has no map yet, so it is requested asynchronously; onMapReady stores it in
    // mMap.
    if (mMap == null) {
      mapFragment = (SupportMapFragment) getSupportFragmentManager()
          .findFragmentById(R.id.map);
      mapFragment.getMapAsync(this);
    }

    // Default 500 m zone for a new place. A stored place replaces this whole object, and with it
    // this radius.
    place.setCircle(500);
    mStackManager = ActivityStackManager.getInstance(mCurrentActivity);

    placeNameEtv.setEnabled(true);
    // The database is consulted only when a non-null "PlaceName" extra is passed; otherwise the
    // form starts from the default place.
    if (getIntent().hasExtra("PlaceName") && getIntent().getExtras().getString("PlaceName") != null) {
      placeName = getIntent().getExtras().getString("PlaceName");
      setUpPlacesObserver();
    }

    // Only the end of a drag is handled, so the radius label, the stored circle and the zoom
    // update once the finger lifts, not on every progress step.
    circle_seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        circle_seek_bar.setProgress(seekBar.getProgress());
        setZoomLevel();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      }
    });

    // Must run before onMapReady attaches the listener, which is why it sits in onCreate.
    configureCameraIdle();
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;

    // Restores the saved map type; a stored value other than the three cases leaves the map's
    // default type. Each setter also writes the same value back to preferences.
    switch (AppPreferences.getMapStyle(mCurrentActivity)) {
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

    // The camera listeners, UI settings, initial centering and style button are set up only when
    // fine or coarse location permission is granted.
    if (ActivityCompat.checkSelfPermission(mCurrentActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(mCurrentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      mMap.setOnCameraIdleListener(onCameraIdleListener);
      // Any camera move wipes the radius circle while the map pans, and the idle listener redraws
      // it at the new center.
      mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
        @Override
        public void onCameraMoveStarted(int i) {
          mMap.clear();
        }
      });
      // The blue-dot layer and its button stay off; the position comes from coordinates stored in
      // preferences instead.
      mMap.setMyLocationEnabled(false);
      mMap.getUiSettings().setMapToolbarEnabled(false);
      mMap.getUiSettings().setMyLocationButtonEnabled(false);
      mMap.getUiSettings().setCompassEnabled(false);

      zoomToMyLocation();

      mapStyleBtn.setVisibility(View.VISIBLE);

      // Returning false lets the map still receive the gesture; the overlay is used only to
      // collapse the style picker on touch.
      findViewById(R.id.map_touch_overlay).setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          hideStyleLayout();
          return false;
        }
      });
    }
  }

  private void setUpPlacesObserver() {

    // Handles both outcomes of the lookup: a stored place, or null when no row matches placeName.
    placeObserver = new Observer<Place>() {
      @Override
      public void onChanged(@Nullable Place place) {

        if (place != null) {
          // Replaces the working place, so later edits and the save apply to the stored record,
          // including its id and fields not shown on this screen.
          mCurrentActivity.place = place;
          try {
            // Names are saved lower-cased by validate, so they are title-cased for display.
            placeNameEtv.append(Utils.stringToTitleCase(place.getName()));
          } catch (Exception e) {
            Utils.showLogs("EditPlace ", "Exception " + e);
          }
          placeIcon.setImageResource(Utils.getPlaceIconSavedPlaces(place.getPlaceIcon()));

          // setChecked fires the bound onCheckedChanged handler when the state changes, so loading
          // a stored place also runs that handler.
          enterNotification.setChecked(place.isEnterNotification());
          exitNotification.setChecked(place.isExitNotification());

          // The radius controls appear only when at least one notification is on, the same rule
          // onCheckedChanged applies.
          if (!place.isEnterNotification() && !place.isExitNotification()) {
            circleLay.setVisibility(View.GONE);
          } else {
            circleLay.setVisibility(View.VISIBLE);
          }

          // A zero latitude or longitude counts as no saved position, and the map falls back to
          // the device location.
          if (place.lat == 0 || place.lng == 0) {
            zoomToMyLocation();
          } else {
            // Converts the stored radius back to seek bar progress: a 500 m circle gives progress
            // 350.
            circle_seek_bar.setProgress(place.getCircle() - min_val);
            locationMarker.setVisibility(View.VISIBLE);
            // The camera goes to place.lat and place.lng through setZoomLevel, which also re-syncs
            // place.circle from the bar just set.
            animateCameraToMyPosition(place.lat, place.lng);
          }
        } else {
          // No stored place has this name. The passed name is shown and locked, the saved-place
          // options are hidden, and the map centers on the device location.
          try {
            placeNameEtv.append(placeName);
          } catch (Exception e) {
            Utils.showLogs("EditPlace ", "Exception " + e);
          }
          placeNameEtv.setEnabled(false);
          afterSavedOptions.setVisibility(View.GONE);
          locationMarker.setVisibility(View.VISIBLE);
          zoomToMyLocation();
        }
      }
    };

    // observeForever is not tied to the lifecycle; onDestroy removes the observer from this
    // LiveData.
    placeLiveData = AppDatabase.getInstance().placesDao().getPlaceLiveData(placeName);
    placeLiveData.observeForever(placeObserver);
  }

  /**
   * Maps the radius (progress + 150) to a zoom band so the circle fits on screen, with larger
   * zones getting lower zoom. Progress 350 → 500 m → (400,600] → 14.8. Progress 1000 → 1150 m →
   * (800,1200] → 14.2. A radius above 2000 matches no branch and keeps the previous zoom.
   */
  private void setZoomLevel() {

    if (circle_seek_bar.getProgress() + min_val <= 2000 && circle_seek_bar.getProgress() + min_val > 1800) {
      zoom = 13;
    } else if (circle_seek_bar.getProgress() + min_val <= 1800 && circle_seek_bar.getProgress() + min_val > 1600) {
      zoom = 13.3f;
    } else if (circle_seek_bar.getProgress() + min_val <= 1600 && circle_seek_bar.getProgress() + min_val > 1400) {
      zoom = 13.6f;
    } else if (circle_seek_bar.getProgress() + min_val <= 1400 && circle_seek_bar.getProgress() + min_val > 1200) {
      zoom = 13.9f;
    } else if (circle_seek_bar.getProgress() + min_val <= 1200 && circle_seek_bar.getProgress() + min_val > 800) {
      zoom = 14.2f;
    } else if (circle_seek_bar.getProgress() + min_val <= 800 && circle_seek_bar.getProgress() + min_val > 600) {
      zoom = 14.5f;
    } else if (circle_seek_bar.getProgress() + min_val <= 600 && circle_seek_bar.getProgress() + min_val > 400) {
      zoom = 14.8f;
    } else if (circle_seek_bar.getProgress() + min_val <= 400 && circle_seek_bar.getProgress() + min_val > 200) {
      zoom = 15.1f;
    } else if (circle_seek_bar.getProgress() + min_val <= 200 && circle_seek_bar.getProgress() + min_val > 0) {
      zoom = 15.4f;
    }

    // Every call keeps the label and place.circle in step with the seek bar.
    circleRadiusTv.setText(circle_seek_bar.getProgress() + min_val + " meters zone");
    place.setCircle(circle_seek_bar.getProgress() + min_val);

    // moveCamera jumps instantly, and the move-started and idle listeners then clear and redraw
    // the circle around the new center.
    if (mMap != null)
      mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLat(), place.getLng()), zoom));
  }

  /**
   * The map center, not a tap, selects the location. Each time the camera settles, its target
   * becomes the place's coordinates, and the circle is redrawn there.
   */
  private void configureCameraIdle() {
    onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
      @Override
      public void onCameraIdle() {
        place.lat = mMap.getCameraPosition().target.latitude;
        place.lng = mMap.getCameraPosition().target.longitude;
        updateCircle();
      }
    };
  }

  /**
   * The camera target comes from place.lat and place.lng inside setZoomLevel, so callers assign
   * those fields before calling. Nothing happens until the map is ready.
   */
  private void animateCameraToMyPosition(double lat, double lng) {
    if (mMap != null) {
      setZoomLevel();
    }
  }

  /**
   * The circle is the only overlay added, so clearing the map first ensures exactly one circle.
   * Its center is the place and its radius comes from the seek bar; stroke and fill use the same
   * color.
   */
  private void updateCircle() {
    mMap.clear();
    CircleOptions circleOptions = new CircleOptions();
    circleOptions.center(new LatLng(place.getLat(), place.getLng()));   //set center
    circleOptions.strokeWidth(4);
    circleOptions.strokeColor(getResources().getColor(R.color.circle_color));
    circleOptions.radius(circle_seek_bar.getProgress() + min_val);
    circleOptions.fillColor(getResources().getColor(R.color.circle_color));
    mMap.addCircle(circleOptions);
  }

  /**
   * Stores the switch state in place. The radius controls stay visible while either switch is on;
   * turning enter off while exit is on keeps them shown.
   */
  @OnCheckedChanged({
      R.id.enterNotificationBtn,
      R.id.exitNotificationBtn
  })
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (buttonView.getId()) {
      case R.id.enterNotificationBtn:
        place.setEnterNotification(isChecked);
        if (isChecked || place.isExitNotification())
          circleLay.setVisibility(View.VISIBLE);
        else
          circleLay.setVisibility(View.GONE);
        InterstitialAdHelper.getInstance().adFreeClick();
        break;
      case R.id.exitNotificationBtn:
        place.setExitNotification(isChecked);
        if (isChecked || place.isEnterNotification())
          circleLay.setVisibility(View.VISIBLE);
        else
          circleLay.setVisibility(View.GONE);
        InterstitialAdHelper.getInstance().adFreeClick();
        break;
    }
  }

  @OnClick({
      R.id.backBtn,
      R.id.mapStyleBtn,
      R.id.myLocationFab,
      R.id.defaultStyle,
      R.id.satelliteStyle,
      R.id.savePlaceBtn,
      R.id.cancelBtn,
      R.id.placeIcon,
      R.id.terrainStyle
  })
  public void OnClick(View view) {
    // Style choices close the picker and restore its button. The save button runs validation,
    // which leads to the save chain.
    switch (view.getId()) {

      case R.id.backBtn:
      case R.id.cancelBtn:
        onBackPressed();
        break;
      // Opening the picker hides its button until a style is chosen or the picker is dismissed by
      // a touch.
      case R.id.mapStyleBtn:
        mapStyleBtn.setVisibility(View.GONE);
        mapStyleLay.setVisibility(View.VISIBLE);
        break;
      // Re-centers on the device location stored in preferences, discarding the current position.
      case R.id.myLocationFab:
        zoomToCurrentLocation();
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
      case R.id.savePlaceBtn:
        InterstitialAdHelper.getInstance().adFreeClick();
        validate();
        break;
      case R.id.terrainStyle:
        mapStyleBtn.setVisibility(View.VISIBLE);
        mapStyleLay.setVisibility(View.GONE);
        setTerrainStyle();
        break;
      case R.id.placeIcon:
        showPlacesIcons();
        break;
    }
  }

  /**
   * Touches that no child view consumes collapse the style picker; returning false leaves the
   * event unhandled.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    hideStyleLayout();
    return false;
  }

  /**
   * Restores the style button only when the picker is open, so it is harmless to call on every
   * touch.
   */
  private void hideStyleLayout() {
    if (mapStyleLay.getVisibility() == View.VISIBLE) {
      mapStyleLay.setVisibility(View.GONE);
      mapStyleBtn.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Each style setter persists its choice, highlights its own label in the primary color with the
   * other two dark, and applies the map type once the map exists.
   */
  private void setDefaultStyle() {
    AppPreferences.setMapStyle(mCurrentActivity, "normal");
    defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
    satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
    terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
    if (mMap != null)
      mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
  }

  private void setSatelliteStyle() {
    AppPreferences.setMapStyle(mCurrentActivity, "satellite");
    defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
    satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
    terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
    if (mMap != null)
      mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
  }

  private void setTerrainStyle() {
    AppPreferences.setMapStyle(mCurrentActivity, "terrain");
    defaultTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
    satelliteTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.text_color_dark));
    terrainTv.setTextColor(ContextCompat.getColor(mCurrentActivity, R.color.colorPrimary));
    mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
  }

  /**
   * Keeps existing coordinates unless both are zero; only then are the last device coordinates
   * loaded from preferences. A position with a single zero coordinate is kept here.
   */
  private void zoomToMyLocation() {
    locationMarker.setVisibility(View.VISIBLE);
    if (place.lat == 0 && place.lng == 0) {
      place.lat = AppPreferences.getLatitude(this);
      place.lng = AppPreferences.getLongitude(this);
      animateCameraToMyPosition(place.lat, place.lng);
    } else {
      animateCameraToMyPosition(place.lat, place.lng);
    }
  }

  /**
   * Unlike zoomToMyLocation, this always overwrites the place's position with the saved device
   * coordinates.
   */
  private void zoomToCurrentLocation() {
    place.lat = AppPreferences.getLatitude(this);
    place.lng = AppPreferences.getLongitude(this);
    animateCameraToMyPosition(place.lat, place.lng);
  }

  /**
   * Only a non-blank name proceeds; a blank one shows a failure snackbar anchored to the name
   * field and nothing is saved.
   */
  private void validate() {
    if (isEmpty(placeNameEtv)) {
      Utils.showSnackBarFailed(mCurrentActivity, placeNameEtv, "Please Enter Place Name");
    } else {
      // The trimmed, lower-cased text becomes the place name that is saved and used for later
      // lookups, as AddPlaceActivity stores names.
      place.setName(placeNameEtv.getText().toString().trim().toLowerCase());
      saveAddress();
    }
  }

  /**
   * Whitespace-only text counts as empty because of the trim.
   */
  private boolean isEmpty(TextView et) {
    return et.getText() == null
        || et.getText().toString().trim().length() == 0
        || et.getText().equals("");
  }

  /**
   * Bottom dialog of icon choices. Each option stores a key string in place, updates the preview
   * icon and dismisses the dialog.
   */
  private void showPlacesIcons() {
    AlertDialog.Builder locAlert = new AlertDialog.Builder(mCurrentActivity);
    LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View locView = inflater.inflate(R.layout.places_icons_dialog, null);
    locAlert.setView(locView);

    LinearLayout schoolIcon = locView.findViewById(R.id.school);
    LinearLayout home = locView.findViewById(R.id.home);
    LinearLayout office = locView.findViewById(R.id.office);
    LinearLayout gym = locView.findViewById(R.id.gym);
    LinearLayout restaurant = locView.findViewById(R.id.restaurant);
    LinearLayout shopping = locView.findViewById(R.id.shopping);
    LinearLayout coffee = locView.findViewById(R.id.coffee);
    LinearLayout pharmacy = locView.findViewById(R.id.pharmacy);
    LinearLayout library = locView.findViewById(R.id.library);
    LinearLayout museum = locView.findViewById(R.id.museum);
    LinearLayout park = locView.findViewById(R.id.park);
    LinearLayout grocery = locView.findViewById(R.id.grocery);
    LinearLayout atm = locView.findViewById(R.id.atm);
    LinearLayout hospital = locView.findViewById(R.id.hospital);
    LinearLayout pump = locView.findViewById(R.id.pump);
    LinearLayout others = locView.findViewById(R.id.others);

    schoolIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("school");
        placeIcon.setImageResource(R.drawable.ic_school);
      }
    });
    home.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("home");
        placeIcon.setImageResource(R.drawable.ic_home_saved_places);
      }
    });
    office.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("office");
        placeIcon.setImageResource(R.drawable.ic_work);
      }
    });
    gym.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("gym");
        placeIcon.setImageResource(R.drawable.ic_gym);
      }
    });
    restaurant.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("restaurant");
        placeIcon.setImageResource(R.drawable.ic_restaurant);
      }
    });
    shopping.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("shopping");
        placeIcon.setImageResource(R.drawable.ic_shopping);
      }
    });
    coffee.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("coffee");
        placeIcon.setImageResource(R.drawable.ic_coffee);
      }
    });
    pharmacy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("pharmacy");
        placeIcon.setImageResource(R.drawable.ic_pharmacy);
      }
    });
    library.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("library");
        placeIcon.setImageResource(R.drawable.ic_library);
      }
    });
    museum.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("museum");
        placeIcon.setImageResource(R.drawable.ic_museum);
      }
    });
    park.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("park");
        placeIcon.setImageResource(R.drawable.ic_park);
      }
    });
    grocery.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("grocery");
        placeIcon.setImageResource(R.drawable.ic_grocery);
      }
    });
    atm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("atm");
        placeIcon.setImageResource(R.drawable.ic_atm);
      }
    });
    hospital.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("hospital");
        placeIcon.setImageResource(R.drawable.ic_hospital);
      }
    });
    pump.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        // The pump option stores the key "gas", not the view's id name.
        place.setPlaceIcon("gas");
        placeIcon.setImageResource(R.drawable.ic_gas);
      }
    });
    others.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
        place.setPlaceIcon("others");
        placeIcon.setImageResource(R.drawable.ic_others);
      }
    });

    // alert is assigned only here, but the click listeners read the field at click time, so they
    // dismiss this dialog.
    alert = locAlert.create();
    // A transparent window background lets the dialog layout's own background show; gravity pins
    // the dialog to the bottom edge.
    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    alert.getWindow().getAttributes().gravity = Gravity.BOTTOM;
    alert.setCanceledOnTouchOutside(true);
    alert.setCancelable(true);
    alert.show();
  }

  /**
   * Reverse geocodes the current place coordinates. Only when GetAddress delivers an address are
   * the address and radius stored and the insert started.
   */
  private void saveAddress() {
    new GetAddress(mCurrentActivity, new OnGetAddress() {
      @Override
      public void onAddressReceived(String address) {
        place.setAddress(address);
        // The radius is read from the seek bar again at save time, so the saved zone matches what
        // the user last set.
        place.setCircle(circle_seek_bar.getProgress() + min_val);
        savePlace();
      }
    }).execute(new LatLng(place.lat, place.lng));
  }

  /**
   * On success, the geofence is registered if any notification is on and removed otherwise, and
   * then the screen closes. On error, a toast shows the message and the screen stays open so the
   * user can retry.
   */
  private void savePlace() {
    AppDatabase.getInstance().placesDao().insertPlace(place).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new GenObserver<Long>() {
      @Override
      public void onSuccess(Long aLong) {
        super.onSuccess(aLong);
        if (place.isEnterNotification() || place.isExitNotification()) {
          GeofenceHelper.getInstance().addGeofence(place);
        } else {
          GeofenceHelper.getInstance().removeGeofence(place);
        }
        // Updated before finish to the saved name.
        placeName = place.getName();
        finish();
      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
        Toast.makeText(mCurrentActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * When this screen is the only one in its task, the home screen is started first so leaving does
   * not exit the app. The keyboard is hidden before the default back handling.
   */
  @Override
  public void onBackPressed() {
    if (isTaskRoot()) {
      ActivityStackManager.startMainHomeScreen(mCurrentActivity);
    }
    Utils.hideKeyboard(EditPlaceScreen.this);
    super.onBackPressed();
  }

  /**
   * placeLiveData is set only when a "PlaceName" extra was passed, hence the null check before
   * removing the observer.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    mEventBus.unregister(this);
    if (placeLiveData != null) {
      placeLiveData.removeObserver(placeObserver);
    }
  }
}

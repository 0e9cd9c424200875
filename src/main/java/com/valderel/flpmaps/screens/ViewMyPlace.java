/*
 * Shows one place on a Google map and lets the user move its pin with a long press, jump back to
 * the stored current location, save it under a typed name, share a directions link, or start
 * tracking towards it. The field mPlace holds the coordinates in play. The map callback, long
 * presses, the location button, EventBus PlacesResult posts and an activity result all set it, and
 * the save, share and navigate actions read it. When the activity is started with any extras, the
 * place to view is loaded from preferences into myPlace, and the map callback then seeds mPlace
 * from it. Saving waits on the interstitial helper's callback and then inserts a Room row. The
 * activity registers with EventBus while setting up its views and unregisters in onDestroy.
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.models.PlacesResult;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewMyPlace extends FragmentActivity implements OnMapReadyCallback {
    boolean placenameexist = false;
    TextView MarkerText;
    /**
     * onActivityResult accepts a result only when its request code matches this value and the
     * result is RESULT_OK.
     */
    private static int PICK_UP_CODE = 201;
    private GoogleMap mMap;
    /**
     * Stays null until the map callback passes its permission check, or until an event or result
     * arrives, so share and navigate do nothing before then.
     */
    private PlacesResult mPlace;
    private Marker customMarker;
    private EventBus mEventBus = EventBus.getDefault();
    private TextView place_name;
    private boolean mIsGeoPlace;
    private TextView address_et;
    private boolean mIsGetAddressCalled;
    private ViewMyPlace mCurrentActivity;
    private LinearLayout afterSavedOptions;
    /**
     * Non-null only when the activity was started with extras.
     */
    private Place myPlace;
    private Button savePlace;
    private String personalPlaces = "";
    private String AddressIntent = "";
    public String PlaceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_my_place);
        initviews();
    }

    private void initviews() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady reads myPlace, which this method sets further down, before the map callback
        // can act on it.
        mapFragment.getMapAsync(this);
        // Paired with the unregister call in onDestroy. While registered, onEvent receives every
        // PlacesResult posted to the default bus.
        mEventBus.register(this);

        mCurrentActivity = this;

        CollapsableBannerAd collapsableBannerAd = new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));

        afterSavedOptions = findViewById(R.id.afterSavedOptions);

        address_et = findViewById(R.id.address);
        place_name = findViewById(R.id.place_name);
        savePlace = findViewById(R.id.savePlace);

        address_et = findViewById(R.id.address);


        // Any extras at all switch to viewing a saved place. The place itself comes from
        // preferences, not from the intent, and the share and navigate options are shown at once.
        if ((getIntent().getExtras()) != null) {
            myPlace = AppPreferences.getPlaceToView(this);
            place_name.setText(myPlace.name);
            afterSavedOptions.setVisibility(View.VISIBLE);
        }

        savePlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is counted before validation, so rejected taps also count.
                AppPreferences.IncrementClick(mCurrentActivity);
                if (place_name.getText().length() == 0) {
                    Dialogs.INSTANCE.showInfo(mCurrentActivity, v, getString(R.string.enterplace_name));
                    return;
                } else if ((myPlace == null) && (mPlace == null)) {
                    Dialogs.INSTANCE.showInfo(mCurrentActivity, v, getString(R.string.searchplace_name));
                    return;
                }
                // Nothing is saved unless the helper invokes this callback.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    handelAfterAd();
                });

            }
        });
    }

    private void startTracking() {
        if (mPlace == null) {
            return;
        }
        // The destination is stored before the tracking screen starts.
        AppPreferences.saveDestinationLocation(mCurrentActivity, new LatLng(mPlace.latitude, mPlace.longitude));
        ActivityStackManager.startMainTrackingScreen(mCurrentActivity, false);
    }

    private void handelAfterAd() {
        SavePlaceLocally();
        Dialogs.INSTANCE.showToast(mCurrentActivity, getString(R.string.addressSaved));
        // Reveals the share and navigate row once the save has been started.
        afterSavedOptions.setVisibility(View.VISIBLE);
    }

    /**
     * A picked or current place in mPlace wins over the place opened for viewing. The stored
     * address comes from the coordinates, not from the address text on screen. The icon is the
     * "others" key that the list and place screens read.
     */
    public void SavePlaceLocally() {
        if (mPlace != null) {
            Place p = new Place();
            p.name = place_name.getText().toString();
            p.lat = mPlace.latitude;
            p.lng = mPlace.longitude;
            p.setAddress(LocationHelper.getInstance().getCompleteAddressString(p.lat, p.lng));
            p.setPlaceIcon("others");
            AppDatabase.getInstance().placesDao().insertPlace(p).subscribe(new GenObserver<Long>());

        } else {
            Place p = new Place();
            p.name = place_name.getText().toString();
            p.lat = myPlace.lat;
            p.lng = myPlace.lng;
            p.setAddress(LocationHelper.getInstance().getCompleteAddressString(p.lat, p.lng));
            p.setPlaceIcon("others");
            AppDatabase.getInstance().placesDao().insertPlace(p).subscribe(new GenObserver<Long>());

        }


    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Without either location permission, the method returns before the long-press listener,
        // mPlace and the first camera move are set up.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The built-in location layer and buttons are off. The myLocationFab uses stored
        // coordinates instead.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        // With no saved place, the map starts at the stored latitude and longitude, labelled as my
        // location. A saved place keeps whatever address text is already shown.
        if (myPlace == null) {
            mPlace = new PlacesResult(AppPreferences.getLatitude(this), AppPreferences.getLongitude(this));
            address_et.setText(R.string.my_location);
        } else {
            mPlace = new PlacesResult(myPlace.lat, myPlace.lng);
        }

        if (mMap != null) {
            // A long press picks a new place on the map
            mMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {
                    if (mMap != null) {
                        mMap.clear();
                        mPlace = new PlacesResult(latLng.latitude, latLng.longitude);
                        animateCameraTo(latLng.latitude, latLng.longitude);
                    }
                }
            });
        }
        // The first pin and camera move, after whichever branch above chose mPlace.
        animateCameraTo(mPlace.latitude, mPlace.longitude);
    }

    /**
     * Places the pin first, then animates over 1000 ms to zoom 16. Scrolling is off during the
     * animation and is turned back on whether the animation finishes or is cancelled.
     */
    public void animateCameraTo(double lat, double lng) {
        if (mMap != null) {
            mMap.getCameraPosition();

            // A drag during the animation would cancel it, so scrolling is disabled until the
            // callback below runs.
            mMap.getUiSettings().setScrollGesturesEnabled(false);

            addCircleAddMarker(lat, lng);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(lat, lng), 16)), 1000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mMap.getUiSettings().setScrollGesturesEnabled(true);
                }

                @Override
                public void onCancel() {
                    mMap.getUiSettings().setAllGesturesEnabled(true);
                }
            });
        }

    }

    @Subscribe
    public void onEvent(PlacesResult placesResult) {
        mIsGetAddressCalled = false;
        // An exception from dismissing the dialog is swallowed, so the place still updates.
        try {
            Dialogs.INSTANCE.dismissDialog();
        } catch (Exception e) {

        }
        mPlace = placesResult;
        setAddress(placesResult.name);
    }

    public void setAddress(String address) {
        address_et.setText(address);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_UP_CODE && resultCode == RESULT_OK) {
            mPlace = intent.getParcelableExtra("places_result");
            // The picked place becomes mPlace and the camera moves there. The address field then
            // shows its name and address on two lines.
            animateCameraTo(mPlace.latitude, mPlace.longitude);
            AppPreferences.savePlaceToView(mCurrentActivity, myPlace);
            setAddress(mPlace.name + "\n" + mPlace.address);
            mIsGeoPlace = true;
        }
    }

    /**
     * Clearing the whole map first leaves exactly one marker. Its title is the name typed at the
     * moment the marker is drawn, so later edits do not rename it.
     */
    public void addCircleAddMarker(double lat, double lng) {

        mMap.clear();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View markerView = inflater.inflate(R.layout.map_marker_layout, null);

        // The marker icon is a bitmap rendered from the inflated marker layout.
        customMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(place_name.getText().toString()).icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, markerView))));
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in its task, the home screen is started before this one
        // finishes.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Each tap is counted, even for an id that matches no branch.
     */
    public void onClick(View view) {

        AppPreferences.IncrementClick(mCurrentActivity);
        int id = view.getId();
        if (id == R.id.shareBtn) {
            ShareAddressExtras();
        } else if (id == R.id.navigate) {
            startTracking();
        } else if (id == R.id.myLocationFab) {
            setLocationToMy();
        }

    }

    private void setLocationToMy() {
        // Uses the stored coordinates, not a fresh location fix.
        mPlace = new PlacesResult(AppPreferences.getLatitude(this), AppPreferences.getLongitude(this));
        address_et.setText(R.string.my_location);
        animateCameraTo(AppPreferences.getLatitude(this), AppPreferences.getLongitude(this));
    }

    private void ShareAddressExtras() {
        // For latitude 51.5 and longitude -0.12 the text ends with "51.5,-0.12" after the typed
        // place name and link.
        if (mPlace == null) {
            return;
        }
        // The typed name goes first, even if empty, followed by a maps directions link.
        AddressIntent = place_name.getText().toString() + ":\n https://maps.google.com/maps?daddr=";
        AddressIntent = AddressIntent + String.valueOf(mPlace.latitude);
        AddressIntent = AddressIntent + ",";
        AddressIntent = AddressIntent + String.valueOf(mPlace.longitude);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, AddressIntent);
        sendIntent.setType("text/plain");
        // Any open dialog is closed before the share sheet opens.
        Dialogs.INSTANCE.dismissDialog();
        startActivity(sendIntent);
    }


}

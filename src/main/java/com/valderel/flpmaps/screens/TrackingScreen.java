package com.valderel.flpmaps.screens;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valderel.flpmaps.databinding.ActivityNavigationBinding;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Arrays;
import java.util.Locale;

/**
 * Shows the way from the last stored location to the destination saved with
 * AppPreferences.saveDestinationLocation: both points on the map joined by a straight line, with
 * the straight-line distance.
 */
public class TrackingScreen extends BaseActivity implements OnMapReadyCallback {

    private ActivityNavigationBinding binding;
    private TrackingScreen mCurrentActivity;
    private GoogleMap mMap;
    /**
     * Null when no location of that kind is stored; the stores keep 0.0 for "none".
     */
    private LatLng currentLocation;
    private LatLng destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.enableEdgeToEdge(binding.mainLay);
        mCurrentActivity = this;

        if (AppPreferences.getLatitude(mCurrentActivity) != 0.0) {
            currentLocation = new LatLng(AppPreferences.getLatitude(mCurrentActivity), AppPreferences.getLongitude(mCurrentActivity));
        }
        if (AppPreferences.getDestLatitude(mCurrentActivity) != 0.0) {
            destination = new LatLng(AppPreferences.getDestLatitude(mCurrentActivity), AppPreferences.getDestLongitude(mCurrentActivity));
        }
        showDistance();

        binding.finishBtn.setOnClickListener(v -> onBackPressed());
        binding.myLocationFab.setOnClickListener(v -> moveCameraTo(currentLocation));
        binding.Directionfab.setOnClickListener(v -> moveCameraTo(destination));

        initMap();
    }

    /**
     * The layout has no map of its own, so one is put under the other views.
     */
    private void initMap() {
        FrameLayout mapContainer = new FrameLayout(mCurrentActivity);
        mapContainer.setId(View.generateViewId());
        binding.mainLay.addView(mapContainer, 0, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(mapContainer.getId(), mapFragment)
                .commitNow();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (currentLocation != null) {
            mMap.addMarker(new MarkerOptions().position(currentLocation).title("You are here"));
        }
        if (destination != null) {
            mMap.addMarker(new MarkerOptions().position(destination).title("Destination"));
        }
        if (currentLocation != null && destination != null) {
            mMap.addPolyline(new PolylineOptions()
                    .addAll(Arrays.asList(currentLocation, destination))
                    .width(15)
                    .color(Color.parseColor("#0086fe")));
        }
        moveCameraTo(currentLocation != null ? currentLocation : destination);
    }

    /**
     * Distance in metres below 1 km, else in km with one decimal.
     */
    private void showDistance() {
        if (destination == null) {
            binding.instruction.setText("No destination saved");
            return;
        }
        if (currentLocation == null) {
            binding.instruction.setText("Your location is not known yet");
            return;
        }
        float metres = Utils.calculateDistance(currentLocation.latitude, currentLocation.longitude,
                destination.latitude, destination.longitude);
        String distance = metres < 1000
                ? String.format(Locale.getDefault(), "%d m", Math.round(metres))
                : String.format(Locale.getDefault(), "%.1f km", metres / 1000f);
        binding.instruction.setText("Head to your destination");
        binding.distanceTv.setText(distance);
    }

    private void moveCameraTo(LatLng latLng) {
        if (mMap != null && latLng != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        }
    }

    /**
     * Opened from a reminder notification the screen is alone in its task, so home is started
     * first and finishing does not leave the app.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }
        super.onBackPressed();
    }
}

/*
 * Shows the details and map location of the selected device record stored in AppPreferences.
 * onCreate fills the text views from that record and asks the map fragment for its map. onMapReady
 * then sets up touch handling and either animates to a custom marker, when the record has non-zero
 * coordinates, or reveals a no-location panel. The navigate button hands the stored coordinates to
 * the Google Maps app for navigation.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.CustomSupportMapFragment;
import com.valderel.flpmaps.adshelper.InitNativeAdvanceAd;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class LocateRemoteDevice extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Null until onMapReady assigns it; animateCameraTo checks it and does nothing while it is
     * null.
     */
    private GoogleMap mMap;
    private DeviceDataModel deviceDataModel;
    private TextView phoneModel, imeiTv, simIdTv, lastseenTv;
    private FirebaseUser user;
    private FirebaseAuth mAuth;
    private ScrollView mScrollView;

    private LocateRemoteDevice mCurrentActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_phone_location_test);

        mCurrentActivity = this;

        InitNativeAdvanceAd nativeads = new InitNativeAdvanceAd();
        nativeads.loadNativeAd(LocateRemoteDevice.this);

        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();


        // Reads the selected device record; when it is null the detail views are left unset and a
        // noSignIn view is revealed instead.
        deviceDataModel = AppPreferences.getSelectedDevice(mCurrentActivity);


        phoneModel = (TextView) findViewById(R.id.phoneModel);
        imeiTv = (TextView) findViewById(R.id.imeiTv);
        simIdTv = (TextView) findViewById(R.id.simIdTv);
        lastseenTv = (TextView) findViewById(R.id.lastseenTv);
        mScrollView = (ScrollView) findViewById(R.id.mScrollView);


        // Called with false as soon as the screen opens, and again on every click.
        AppPreferences.isShowInterstitialAd(false, mCurrentActivity);


        if (deviceDataModel != null) {
            phoneModel.setText(deviceDataModel.getDevicename());
            // The view named imeiTv receives the battery level with a percent sign, and simIdTv
            // receives the IMEI number.
            imeiTv.setText( deviceDataModel.getBattery() + "%");
            simIdTv.setText( deviceDataModel.getImeino());
            // The last-seen value goes through Long.valueOf and then Utils.getTimeFromTimeStamp
            // before display.
            lastseenTv.setText(Utils.getTimeFromTimeStamp(Long.valueOf(deviceDataModel.getLast_seen())));

        } else {

            // Any exception here, such as the layout lacking a noSignIn view, is caught and
            // ignored.
            try {
                findViewById(R.id.noSignIn).setVisibility(View.VISIBLE);
            } catch (Exception ignored) {

            }
        }




            // mMap is assigned only in onMapReady, so this check always passes in onCreate; the
            // cast requires the R.id.map fragment to be a CustomSupportMapFragment.
            if (mMap == null) {

                CustomSupportMapFragment mapFragment = (CustomSupportMapFragment)
                        getSupportFragmentManager().findFragmentById(R.id.map);
                mapFragment.getMapAsync(this);

            }





    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);


        // Keep the scroll view from stealing touch events while the map is dragged
        ((CustomSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                .setListener(new CustomSupportMapFragment.OnTouchListener() {
                    @Override
                    public void onTouch() {
                        // Stops the parent ScrollView from intercepting the rest of the gesture,
                        // so a drag pans the map instead of scrolling the page.
                        mScrollView.requestDisallowInterceptTouchEvent(true);
                    }
                });

        // Hides the map toolbar that a marker tap would otherwise bring up.
        mMap.getUiSettings().setMapToolbarEnabled(false);


        // A zero in either coordinate counts as no location, so latitude 51.5 with longitude 0
        // shows the noLocation panel instead of a marker.
        if (deviceDataModel != null && (deviceDataModel.getLatitude() != 0 && deviceDataModel.getLongitude() != 0)) {
            animateCameraTo(deviceDataModel.getLatitude(), deviceDataModel.getLongitude(), deviceDataModel.getDevicename());
        } else {
            findViewById(R.id.noLocation).setVisibility(View.VISIBLE);
        }
    }


    public void animateCameraTo(double latitude, double longitude, String name) {

        if (mMap != null) {

            // Scrolling is turned off while the one-second animation to zoom level 15 runs, so a
            // drag cannot interrupt it.
            mMap.getUiSettings().setScrollGesturesEnabled(false);

            AddMarkers(latitude, longitude, name);
            LatLng latLng = new LatLng(latitude, longitude);
            CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(latLng, 15);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mMap.getUiSettings().setScrollGesturesEnabled(true);
                }

                @Override
                public void onCancel() {
                    // A cancelled animation turns every gesture back on, while a finished one only
                    // turns scrolling back on.
                    mMap.getUiSettings().setAllGesturesEnabled(true);
                }
            });
        }
    }


    public void AddMarkers(double latitude, double longitude, String title) {
        // The map is cleared first, so it never shows more than one marker.
        mMap.clear();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is rendered to a bitmap by Utils.createDrawableFromView and used as
        // the marker icon.
        View mView = inflater.inflate(R.layout.map_marker_layout, null);
        mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .title(title)
                .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(this, mView))));


    }

    @Override
    public void onClick(View view) {

        AppPreferences.isShowInterstitialAd(false, mCurrentActivity);


        // Only navigateBtn has a case; other views do nothing beyond the isShowInterstitialAd call
        // above.
        switch (view.getId()) {


            case R.id.navigateBtn: {

                if (deviceDataModel != null) {
                    try {
                        // Builds a URI from the stored coordinates, for example
                        // google.navigation:q=40.7,-74.0.
                        Uri navigation = Uri.parse("google.navigation:q=" + deviceDataModel.getLatitude() + "," + deviceDataModel.getLongitude());
                        Intent navigationIntent = new Intent(Intent.ACTION_VIEW, navigation);
                        // Limiting the intent to the Google Maps package makes startActivity throw
                        // when that app is missing, and the catch turns this into a toast.
                        navigationIntent.setPackage("com.google.android.apps.maps");
                        startActivity(navigationIntent);
                    } catch (Exception e) {

                        Toast.makeText(mCurrentActivity, "Google Map is not installed", Toast.LENGTH_SHORT).show();

                    }
                }


            }


        }


    }


}

/*
 * Shows a recorded route on a Google map: once the map is ready and a location permission is held,
 * every stored location from DatabaseHandler becomes a blue polyline, the last point gets a custom
 * marker chosen by tracking mode, and each earlier point gets a plain titled marker. The activity
 * registers itself on the default EventBus in init and unregisters in onDestroy, and
 * location-updated events refresh currentLocation from AppPreferences. The finish button counts
 * the click and may show an interstitial first, in which case the activity closes when the ad is
 * dismissed. routePoints is created in onMapReady and must exist before drawPath, getPoints or
 * putMarkers run.
 */
package com.valderel.flpmaps.screens;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.databases.DatabaseHandler;
import com.valderel.flpmaps.models.LocationDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.adshelper.InitAdview;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrackMeScreen extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Default bus shared across the app; the register call in init and the unregister call in
     * onDestroy must stay paired so a destroyed activity stops receiving events.
     */
    private EventBus  mEventBus   = EventBus.getDefault();
    TrackMeScreen mCurrentActivity;
    private GoogleMap mMap;
    ImageView mapTypeBtn;
    TextView numberTv;
    Button finishBtn;
    FloatingActionButton myLocationFab;
    /**
     * Set by addMarkers at the newest route point; onEvent does nothing while it is null.
     */
    private Marker customMarker;
    /**
     * Null until onMapReady passes the permission check; getPoints clears and refills this same
     * list, so drawPath's result and the field are one object.
     */
    private List<LatLng> routePoints;

    LatLng currentLocation;
    private int position = 0;
    InterstitialAd mInterstitialAd;
    /**
     * Defaults to friend; any extra value other than kid (ignoring case) still selects the friends
     * marker layout.
     */
    private String trackingMode = "friend";
    private DatabaseHandler databaseHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trackmescreen);
        new InitAdview(this);
        databaseHandler = new DatabaseHandler(this);
        // Without extras, position stays 0 and trackingMode keeps its default; a missing
        // trackingMode key also keeps the default.
        if (getIntent().getExtras()!=null){
            position = getIntent().getExtras().getInt("position");
             trackingMode = getIntent().getExtras().getString("trackingMode", trackingMode);
        }

        // init wires the views and registers on the bus; the map itself arrives later through
        // onMapReady.
        init();
        initAd();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }
    @Override
    protected void onDestroy() {
        mEventBus.unregister(mCurrentActivity);
        super.onDestroy();
    }
    private void initAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        // When the user dismisses the ad, a fresh one is requested and the activity closes; the
        // finish button's ad path ends here rather than in the click handler.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

                finish();
            }
        });
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        // Both test device ids come from string resources; a request is loaded once at start and
        // again after every close.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    private void init(){

        mCurrentActivity = this;
        mEventBus.register(mCurrentActivity);

        finishBtn = (Button) findViewById(R.id.finishBtn);
        numberTv = (TextView) findViewById(R.id.numberTv);
        mapTypeBtn = (ImageView) findViewById(R.id.mapTypeBtn);
        myLocationFab=findViewById(R.id.myLocationFab);
        myLocationFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Centers on the last coordinates saved in AppPreferences at zoom 15, not on the
                // route; before the map is ready nothing happens because animateCameraTo checks
                // mMap.
                animateCameraTo( AppPreferences.getLatitude(mCurrentActivity), AppPreferences.getLongitude(mCurrentActivity),15);

            }
        });

        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If AppPreferences allows an ad and one is loaded, it is shown, the view is
                // counted, and finish waits for onAdClosed; in every other case the screen closes
                // at once.
                AppPreferences.IncrementClick(mCurrentActivity);
                if(AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(),mCurrentActivity)){
                    if(mInterstitialAd.isLoaded()){
                        mInterstitialAd.show();
                        AppPreferences.IncrementAdsView(mCurrentActivity);
                    } else {
                        finish();
                    }
                }
                else {

                    finish();
                }

            }
        });

    }

    /**
     * Configures the map once it is ready. Nothing is set up unless a location permission is granted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {


        mMap = googleMap;

        // Needs either fine or coarse permission; with neither, the map stays unconfigured,
        // routePoints stays null and no path is drawn. Permission is not requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The built-in my-location button is hidden; myLocationFab takes its place by animating to
        // the saved coordinates.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setBuildingsEnabled(true);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.setMyLocationEnabled(true);
        currentLocation = new LatLng(AppPreferences.
                getLatitude(mCurrentActivity), AppPreferences.getLongitude(mCurrentActivity));
        routePoints = new ArrayList<>();
        // drawPath indexes the last element, so it is only called with a non-empty list; with no
        // stored locations the map is left blank.
        ArrayList<LocationDataModel> locations = databaseHandler.getAllLocations();
        if (!locations.isEmpty()) drawPath(locations);

    }

    public void addMarkers(double latitude,  double longitude) {
        View marker =null;
        // kid in any case inflates the kids marker layout, everything else the friends layout; the
        // inflated view is then rendered into a bitmap icon.
        if(trackingMode.equalsIgnoreCase("kid")){
          marker = ((LayoutInflater)
                  this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.kids_marker_layout, null);
        }else {
            marker = ((LayoutInflater)
                    this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.friends_marker_layout, null);

        }
        customMarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title("Current location")
                .icon(BitmapDescriptorFactory
                        .fromBitmap(Utils.createDrawableFromView(this, marker))));

    }
    /**
     * Renders a view off-screen into a bitmap. The context must be an Activity because of the
     * cast. The view is measured and laid out against the screen's pixel size, and the bitmap
     * takes the measured width and height in ARGB_8888 before the view draws onto its canvas.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public void animateCameraTo(double lat, double longi,int zoom) {
        if(mMap!=null) {
            mMap.getCameraPosition();
            // Scrolling is off during the 1000 ms animation; finishing restores only scrolling,
            // while a cancel re-enables every gesture.
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(lat, longi), zoom)),1000,new GoogleMap.CancelableCallback() {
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
    public void onEvent(String event) {
        // Only the location-updated string is acted on, and only after a route has been shown,
        // since currentLocation and customMarker are set in onMapReady and drawPath; it refreshes
        // currentLocation from AppPreferences and leaves the markers and path as they are.
        if (event.equalsIgnoreCase("location-updated")) {
            if(currentLocation!=null && customMarker!=null){
                currentLocation = new LatLng(AppPreferences.
                        getLatitude(mCurrentActivity), AppPreferences.getLongitude(mCurrentActivity));

            }
             }
    }

    public void drawPath(ArrayList<LocationDataModel> list) {
        // Every overlay is cleared first, so a second call redraws instead of stacking. The list
        // must be non-empty because the last point (index size - 1) drives the camera at zoom 14
        // and the custom marker. For example, three points give a three-vertex line, the custom
        // marker on point 2, and plain markers on points 0 and 1 via putMarkers.
        mMap.clear();
       routePoints = getPoints(list);


        mMap.addPolyline(new PolylineOptions()
                .addAll(routePoints)
                .width(15)
                .color(Color.parseColor("#0086fe"))
                .geodesic(true));
        animateCameraTo(routePoints.get(routePoints.size() - 1).latitude,routePoints.get(routePoints.size() - 1).longitude,14);
        addMarkers(routePoints.get(routePoints.size() - 1).latitude,routePoints.get(routePoints.size() -1).longitude);
        putMarkers();


    }
    private void putMarkers() {
        // Posted to the main looper, so the plain markers are added after drawPath returns. The
        // loop stops before the last point, which already has the custom marker, so a one-point
        // route gets no plain markers.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mMap != null) {
                    for (int i = 0; i < routePoints.size() - 1; i++) {
                        mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(routePoints.get(i).latitude, routePoints.get(i).longitude))
                                .title(trackingMode));
                    }
                }
            }
        });
    }
    public void changeMapType(View view) {
        if (mMap == null) return;

        AppPreferences.IncrementClick(mCurrentActivity);

        // Toggles from the stored preference, not from the map's current type: NORMAL switches to
        // satellite, any other stored value switches to normal, and the button icon follows the
        // new type.
        if (AppPreferences.getMapType(mCurrentActivity).equals("NORMAL")) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            AppPreferences.saveMapType(mCurrentActivity,"SATELLITE");
            mapTypeBtn.setImageResource(R.drawable.ic_satalite_map_active);


        } else {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            AppPreferences.saveMapType(mCurrentActivity,"NORMAL");
            mapTypeBtn.setImageResource(R.drawable.ic_satalite_map);
        }

    }
    private List<LatLng> getPoints(ArrayList<LocationDataModel> list) {
        // Refills the shared routePoints list in database order instead of making a new one, so
        // routePoints must already exist; returns that same list.
        routePoints.clear();
        for( int i = 0; i < list.size(); i++ ) {
            routePoints.add(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));
        }
        return routePoints;
    }

}

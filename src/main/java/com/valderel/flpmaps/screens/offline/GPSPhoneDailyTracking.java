/*
 * Map screen that lists recorded days and draws the location points of a tapped day on the map.
 * onCreate builds the views, the tracking switch and the list, loads ads, and then requests the
 * map asynchronously. onMapReady stores mMap and sets isMapLoaded, and the adapter callback checks
 * both before drawing. A tap clears the map and calls drawPath, either at once or after an
 * interstitial closes. drawPath uses decodePoly, which filters the points and adds a numbered
 * marker for each one kept, then joins them with a polyline and centers the camera on the first
 * point. Feedback buttons update the rate-us preferences.
 */
package com.valderel.flpmaps.screens.offline;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.databases.DatabaseHandler;
import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.DaysDataModel;
import com.valderel.flpmaps.models.LocationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.roomdata.listeners.DataHandler;
import com.valderel.flpmaps.roomdata.repo.DataRepository;
import com.valderel.flpmaps.screens.adapters.DailyGPSLocationsAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.CustomSupportMapFragment;
import com.valderel.flpmaps.adshelper.InitNativeAdvanceAd;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GPSPhoneDailyTracking extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs. Every drawing and camera method checks it before use.
     */
    GoogleMap mMap;
    private NestedScrollView mScrollView;

    private SwitchCompat enableLocationHistory;
    private Dialog mDialog;
    private LinearLayout loadingLay;
    private Marker customMarker;
    private LinearLayout noRecord;
    private Spinner spinner;
    private ArrayList<DaysDataModel> daysList;
    private boolean markerwork = false;
    private DatabaseHandler databaseHandler;

    /**
     * Set by the switch's touch listener and cleared by its checked-change listener, so only
     * changes the user makes are saved.
     */
    private boolean isGpsLocationHistoryEnable = false;
    /**
     * Set in onMapReady; the record callback checks it together with mMap.
     */
    private boolean isMapLoaded = false;

    GPSPhoneDailyTracking mCurrentActivity;
    private ActivityStackManager mStackManager;
    RecyclerView locationHistoryLV;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_tracking_screen);

        initialize();
        initAd();

            // Get a handle to the GoogleMap object and display marker.

        if (mMap == null) {
            // The cast assumes R.id.map is a CustomSupportMapFragment. getMapAsync delivers the
            // map later through onMapReady.
            CustomSupportMapFragment fm = (CustomSupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            fm.getMapAsync(this);
        }

    }




    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        isMapLoaded = true;
        CustomSupportMapFragment fm = (CustomSupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // While the map is touched, the enclosing NestedScrollView is told not to intercept the
        // gesture, so drags pan the map instead of scrolling the page.
        fm.setListener(new CustomSupportMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                mScrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        mMap.getUiSettings().setMapToolbarEnabled(false);

        // Without either location permission, the method returns before the my-location layer is
        // turned on and before the camera moves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Location permission is missing
                return;
            }
        }

        mMap.setMyLocationEnabled(true);

        // Centers the map on the last coordinates saved in AppPreferences.
        double latitude = AppPreferences.getLatitude(mCurrentActivity);
        double longitude = AppPreferences.getLongitude(mCurrentActivity);
        animateCameraTo(latitude, longitude);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button goes through onBackPressed; every item is reported as handled by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            AppPreferences.isShowInterstitialAd(false,GPSPhoneDailyTracking.this);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The boolean result of this call is not used here.
        AppPreferences.isShowInterstitialAd(false,GPSPhoneDailyTracking.this);

    }

    /**
     * Holds the points that decodePoly built for the last drawn day; it is replaced on each
     * drawPath.
     */
    private List<LatLng> routePoints;

    // Used to Draw path


    public void addMarkers(LocationModel currentLatLon, String index) {

        // Each icon is the tracking_marker layout with its index text, turned into a bitmap by
        // createDrawableFromView. The title shows the point's time and the snippet its index.
        // customMarker keeps only the marker added last.
        LayoutInflater myInflater = (LayoutInflater) getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View view = myInflater.inflate(R.layout.tracking_marker, null);
        TextView title = (TextView) view.findViewById(R.id.titleTv);
        title.setText(index);



         customMarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(currentLatLon.getLatitude(), currentLatLon.getLongitude()))
                .title(Utils.getTimeFromTimeStamp(currentLatLon.getTimeStamp()))
                .snippet("Location point: " + index)
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(this, view))
                )
        );


    }

    // Used to Draw path
    public static Bitmap createDrawableFromView(Context context, View view) {
        // The context is cast to Activity, so it must be one; the screen size is read only to
        // measure and lay out the view.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                .LayoutParams
                .WRAP_CONTENT));
        // Raw pixel counts passed as MeasureSpecs carry the UNSPECIFIED mode, so the view measures
        // to its wrap_content size, and that size sets the bitmap dimensions.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        // ARGB_8888 keeps the alpha channel, so areas outside the marker's drawn shape stay
        // transparent on the map.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap
                .Config
                .ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }


    public void drawPath(final List<LocationModel> locationModelList) {
        // Does nothing if the map is not ready or the list is null or empty.
        if (mMap != null && locationModelList != null && locationModelList.size() > 0) {

                // Removes markers and polylines left from a previously shown day.
                mMap.clear();

                if (routePoints != null) {
                    routePoints.clear();
                }
                // decodePoly adds markers as a side effect, so the markers are placed before the
                // polyline is drawn.
                routePoints = decodePoly(locationModelList);
                if ((routePoints != null) && (routePoints.size() > 0)) {
                    // With two or more points, the route is drawn and the camera centers on the
                    // first kept point. If no point survives filtering, the list is empty and
                    // nothing is drawn.
                    if (routePoints.size() > 1) {
                        mMap.addPolyline(new PolylineOptions()
                                .addAll(routePoints)
                                .width(16)
                                .color(Color.parseColor("#9233e1"))
                                .geodesic(true)
                        );
                        animateCameraTo(routePoints.get(0).latitude,
                                routePoints.get(0).longitude);
                    } else {

                        if (routePoints.get(0).latitude != 0) {
                            mMap.addPolyline(new PolylineOptions()
                                    .addAll(routePoints)
                                    .width(16)
                                    .color(Color.parseColor("#9233e1"))
                                    .geodesic(true)
                            );
                            animateCameraTo(routePoints.get(0).latitude,
                                    routePoints.get(0).longitude);
                        } else {
                            Utils.showSnackBarFailed(mCurrentActivity, locationHistoryLV, "No Location Found | GPS was off");
                        }


                    }
                }
            }

    }

    /**
     * Treats a latitude of zero as a missing fix. Example: latitudes [0, 31.5, 31.6] give markers
     * "2" and "3" and two LatLngs, because i+1 keeps each point's position in the input list.
     */
    private List<LatLng> decodePoly(final List<LocationModel> models) {
        List<LatLng> lstLatLng = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {

            if (models.get(i).getLatitude() != 0) {
                addMarkers(models.get(i), String.valueOf(i+1));
                lstLatLng.add(new LatLng(models.get(i).getLatitude(),
                        models.get(i).getLongitude()));
            }
        }
        return lstLatLng;
    }

    private void initialize() {

        // Set first because the preference and helper calls below receive it as their context.
        mCurrentActivity = this;
        databaseHandler = new DatabaseHandler(mCurrentActivity);

        daysList = new ArrayList<DaysDataModel>();

        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);

        //Get Controls
        mScrollView = (NestedScrollView)findViewById(R.id.mScrollView);

        locationHistoryLV = (RecyclerView)findViewById(R.id.locationHistoryLV) ;
        noRecord = (LinearLayout) findViewById(R.id.noRecord);
        enableLocationHistory = (SwitchCompat) findViewById(R.id.enableLocationHistory);
        loadingLay = findViewById(R.id.loadingLay);
        // Lets the list scroll with the outer NestedScrollView instead of on its own.
        locationHistoryLV.setNestedScrollingEnabled(false);

        // The initial state is set before the listeners are attached, so it is not saved back.
        enableLocationHistory.setChecked(AppPreferences.isTrackMe(mCurrentActivity));
        // Returning false lets the switch still handle the touch and toggle; the flag marks the
        // next checked change as made by the user.
        enableLocationHistory.setOnTouchListener((v, event) -> {
            isGpsLocationHistoryEnable = true;
            return false;
        });

        enableLocationHistory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only react to changes made by the user touching the switch
            if (isGpsLocationHistoryEnable) {
                isGpsLocationHistoryEnable = false;
                enableLocationHistory.setChecked(isChecked);
                AppPreferences.saveTrackMeEnable(mCurrentActivity, isChecked);

                // Turning the switch on schedules the location service; turning it off only saves
                // the preference.
                if (isChecked) {
                    ActivityStackManager.scheduleLocationService();
                }
            }
        });

        // Must run after the views above are found, since initList uses locationHistoryLV and
        // noRecord.
        initList();
    }



    public void animateCameraTo(double latitude, double longitude) {

        // Before onMapReady this is a no-op.
        if (mMap != null) {

            // Scrolling is off during the one-second animation to zoom 16. onFinish turns
            // scrolling back on, and onCancel turns all gestures back on.
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(latitude, longitude))
                    .zoom(16)
                    .tilt(0)
                    .build()), 1000, new GoogleMap.CancelableCallback() {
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




    /*-----------------------------------------------AD Operations -----------------------------------------*/

    private void initAd()
    {
        // Loads a native ad into this activity, then creates the interstitial and sends its first
        // request.
        new InitNativeAdvanceAd().loadNativeAd(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        requestNewInterstitial();
    }

    /**
     * Also called from onAdClosed, so a new interstitial is requested after each one is shown;
     * both test device ids come from string resources.
     */
    final void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Every click first increments the click counter; the switch then acts on the feedback card
     * buttons by view id.
     */
    public void onClick(View v) {

        AppPreferences.IncrementClick(this);
        AppPreferences.isShowInterstitialAd(false,GPSPhoneDailyTracking.this);


        switch (v.getId()) {
            // Hides the card, saves the never-show rate-us flags and opens the rating flow.
            case R.id.likeBtn:
                findViewById(R.id.feedbackLay).setVisibility( View.GONE);
                AppPreferences.saveNeverShowRateUs(mCurrentActivity, false);
                AppPreferences.saveNeverShowRateUsLayout(mCurrentActivity);
                AppPreferences.saveShowFeedBackLayout(mCurrentActivity);
                AppPreferences.setShowRatePopUp(mCurrentActivity, false);
                ActivityStackManager.rateUs(mCurrentActivity);
                break;
            // Saves the same never-show flags as like but opens the feedback dialog instead of the
            // rating flow.
            case R.id.unlikeBtn:
                AppPreferences.saveNeverShowRateUsLayout(mCurrentActivity);
                AppPreferences.saveShowFeedBackLayout(mCurrentActivity);
                giveUsFeedBack();
                findViewById(R.id.feedbackLay).setVisibility( View.GONE);
                break;
            // Only hides the card; no preference is saved.
            case R.id.notNowBtn:
                findViewById(R.id.feedbackLay).setVisibility( View.GONE);
                break;
        }
    }
    public void giveUsFeedBack() {
        // One listener serves both buttons, told apart by which: positive opens the feedback
        // email, negative dismisses.
        feedbackPopup(getString(R.string.permissionsDialogtxt), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    ActivityStackManager.feedbackEmail(mCurrentActivity);
                    break;
            }
        });
    }

    public void feedbackPopup(String msg, DialogInterface.OnClickListener mInterface) {
        // Title and message are fixed text, and the same listener is attached to both buttons.
        new AlertDialog.Builder( this)
                .setTitle("How can we improve our app?")
                .setMessage( "Please explain us in email what changes we should make to improve this app")
                .setPositiveButton("Open Email", mInterface)
                .setNegativeButton(R.string.cancel, mInterface)
                .create()
                .show();
    }


   private void initList(){

       // The adapter is attached empty and filled when getDayRecords calls back.
       locationHistoryLV.setLayoutManager( new LinearLayoutManager(mCurrentActivity));
       DailyGPSLocationsAdapter mAdapter = new DailyGPSLocationsAdapter();
       locationHistoryLV.setAdapter(mAdapter);

       DataRepository.get().getDayRecords(new DataHandler() {
           @Override
           public void onGetAllDayRecords(ArrayList<DayRecord> records) {
               if (records != null && !records.isEmpty()) {
                   // Only the first record decides what is shown: if it has at least one location,
                   // all records go to the list; otherwise the no-record panel shows. Null or
                   // empty results and errors show the same panel.
                   if (records.get(0).getLocationModel().size() > 0) {
                       locationHistoryLV.setVisibility(View.VISIBLE);
                       noRecord.setVisibility(View.GONE);
                       mAdapter.updateData(records);
                   } else {
                       if (!records.get(0).getLocationModel().isEmpty()
                               && records.get(0).getLocationModel().get(0).getLatitude() != 0) {
                           mAdapter.updateData(records);
                       } else {
                           locationHistoryLV.setVisibility(View.GONE);
                           noRecord.setVisibility(View.VISIBLE);
                       }
                   }
               } else {
                   locationHistoryLV.setVisibility(View.GONE);
                   noRecord.setVisibility(View.VISIBLE);
               }

           }

           @Override
           public void onError(int errorCode, String message) {
               // Falls back to the same no-record panel as an empty result.
               super.onError(errorCode, message);
               locationHistoryLV.setVisibility(View.GONE);
               noRecord.setVisibility(View.VISIBLE);
           }
       });
       mAdapter.setCallback(record -> {

           // Taps are ignored until the map is ready.
           if (mMap != null && isMapLoaded) {
               // The ad is shown only if it has loaded and the preference helper agrees. In that
               // case drawing waits for onAdClosed, so the path is drawn only once the ad closes.
               if (mInterstitialAd.isLoaded() && AppPreferences.isShowInterstitialAd(
                       mInterstitialAd.isLoaded(), mCurrentActivity)) {

                   mInterstitialAd.show();
                   // The listener is attached after show(). It draws the tapped day or shows a
                   // failure snackbar, and requests the next interstitial.
                   mInterstitialAd.setAdListener(new AdListener() {
                       @Override
                       public void onAdClosed() {

                           requestNewInterstitial();
                           if (record !=null) {
                               mMap.clear();
                               drawPath(record.getLocationModel());
                           } else {
                               Utils.showSnackBarFailed(mCurrentActivity, locationHistoryLV, "Location Not found");
                           }
                       }
                   });

               } else {
                   // Without an ad, the path is drawn at once.
                   AppPreferences.isShowInterstitialAd(false, mCurrentActivity);

                   if (record !=null) {
                       mMap.clear();
                       drawPath(record.getLocationModel());
                   } else {
                       Utils.showSnackBarFailed(mCurrentActivity, locationHistoryLV, "Location Not found");
                   }
               }
           }

       });
   }

    private void setUpMap() {
    }


}

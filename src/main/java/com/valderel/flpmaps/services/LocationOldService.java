/*
 * Runs a background location tracker that connects a Google API client to the fused location
 * provider and feeds each update into shared preferences, an EventBus broadcast and, when tracking
 * is on, today's stored day record. onCreate loads the saved device model, goes foreground on
 * Android O and later, and calls init, which builds and connects the client and prepares the
 * request and listener. Location updates are only requested once the client reports it is
 * connected. A suspended connection triggers a reconnect plus a notification with id 99, which a
 * later successful connection cancels.
 */
package com.valderel.flpmaps.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.databases.DatabaseHandler;
import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.LocationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.roomdata.listeners.DataHandler;
import com.valderel.flpmaps.roomdata.repo.DataRepository;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationOldService extends Service {

    /**
     * Static and public so removeGPSNotification callers and the inner callbacks share one
     * context; onCreate sets it to the service, then init replaces it with the application
     * context.
     */
    static public Context mContext;
    private DeviceDataModel deviceDataModel;

    private LocationManager mLocationManager;

    /**
     * Smallest displacement passed to the request, in meters, so updates closer than 70 m to the
     * last one are skipped.
     */
    private static int DISPLACEMENT = 70;
    /**
     * Millisecond intervals: updates at most every 50 s and nominally every 200 s.
     */
    private static int FATEST_INTERVAL = 50000;
    private static int UPDATE_INTERVAL = 200000;

    private EventBus mEventBus;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private LocationUpdatesListener mLocationUpdatesListener;
    private DatabaseHandler databaseHandler;
    public LocationOldService() {
        mEventBus = EventBus.getDefault();
    }

    //Location Services
    private GoogleApiClient.OnConnectionFailedListener myConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // Retries the connection at once on any failure, with no limit on attempts.
            mGoogleApiClient.connect();
        }
    };

    private GoogleApiClient.ConnectionCallbacks myConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            startLocationUpdates();
            // A working connection clears the "turn location back on" notification posted on
            // suspension.
            removeGPSNotification(mContext);
        }

        @Override
        public void onConnectionSuspended(int i) {
            mGoogleApiClient.connect();
            sendNotification();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        // Falls back to an empty model when nothing is saved, so handleLocationUpdate always has
        // an object to fill.
        if (AppPreferences.getDevice(this) != null){
            deviceDataModel = AppPreferences.getDevice(this);
        }else {
            deviceDataModel = new DeviceDataModel();
        }


        // Channels and a foreground notification are only needed from Android O on; earlier
        // versions run as a plain background service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "Other_Notification";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID , "Other Notification", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notificationBuilder =  new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(mContext.getString(R.string.app_name) + " is Running")
                    .setAutoCancel(true)
                    .setDefaults(0)
                    .setContentText("Location service is running")
                    .build();

            // Id 22 keeps the foreground notification separate from the id 99 notification that
            // sendNotification posts and removeGPSNotification cancels.
            startForeground(22, notificationBuilder);
        }

        init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
        }

        // START_STICKY asks the system to recreate the service after it is killed, which reruns
        // onCreate and reconnects the client.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are removed only on a connected client; disconnect runs in every case.
        if (mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        mGoogleApiClient.disconnect();
    }
    /**
     * Must run during onCreate: the connection callbacks later use the request, listener and
     * database handler set here.
     */
    private void init(){
        mContext = getApplicationContext();
        databaseHandler = new DatabaseHandler(mContext);
        buildGoogleApiClient();
        createLocationRequest();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mLocationUpdatesListener = new LocationUpdatesListener();
    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(myConnectionCallbacks)
                .addOnConnectionFailedListener(myConnectionFailedListener)
                .addApi(LocationServices.API)
                .build();
        // Connecting here starts the chain that ends in onConnected calling startLocationUpdates.
        mGoogleApiClient.connect();
    }

    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
    }

    protected void startLocationUpdates() {
        // Both fine and coarse permission are required; without them no updates are requested and
        // nothing is posted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                )
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient,
                        mLocationRequest,
                        mLocationUpdatesListener);

                // The last known fix, if any, is stored and announced right away so listeners need
                // not wait for the first update interval.
                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (location != null) {

                    AppPreferences.saveLocationFound(mContext, true);
                    AppPreferences.saveLocation(mContext, new LatLng(location.getLatitude(), location.getLongitude()));
                    mEventBus.post("location-updated");
                }
            }


    }
    protected void stopLocationUpdates() {
        LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient,
                mLocationUpdatesListener);
    }

    /**
     * Adapts fused location callbacks to handleLocationUpdate; the provider status methods are
     * left empty.
     */
    public class LocationUpdatesListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            handleLocationUpdate(location);
        }

        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        public void onProviderEnabled(String s) {

        }

        public void onProviderDisabled(String s) {

        }
    }

    /**
     * Saves the new point to preferences before saveLocationToRoom runs, because that method reads
     * those preferences to measure how far the point is from the last stored one.
     */
    private void handleLocationUpdate(Location location) {
        AppPreferences.saveLocation(mContext, new LatLng(location.getLatitude(), location.getLongitude()));
        deviceDataModel.setLatitude(location.getLatitude());
        deviceDataModel.setLongitude(location.getLongitude());
        AppPreferences.saveDevice(mContext, deviceDataModel);
        if (AppPreferences.isTrackMe(mContext)) {
            saveLocationToRoom(location);
        }
        // Posted for every update, whether or not tracking is on.
        mEventBus.post("location-updated");
    }

    /**
     * Appends the location to today's DayRecord (keyed by Utils.getTodayMilliSeconds) only when it
     * has moved far enough; the read and insert go through DataRepository callbacks.
     */
    private void saveLocationToRoom(final Location location) {
        final LocationModel locationModel1 = new LocationModel();
        locationModel1.setLatitude(location.getLatitude());
        locationModel1.setLongitude(location.getLongitude());
        locationModel1.setTimeStamp(location.getTime());
        Log.i("Location", "Lat = " + location.getLatitude() + " -- Long = " + location.getLongitude());

        DataRepository.get().getDayRecord(Utils.getTodayMilliSeconds(), new DataHandler(){
            @Override
            public void onGetDayRecord(DayRecord dayRecord) {

                // A fresh record with today's timestamp carries the list, so the inserted record
                // always uses the current day key.
                final DayRecord dayRecord1 = new DayRecord();
                dayRecord1.setTimeStamp(Utils.getTodayMilliSeconds());
                List<LocationModel> list = dayRecord.getLocationModel();

                // The existing list is kept when it holds more than one point or its last point
                // has a nonzero latitude; a list whose only point has latitude 0 is treated as
                // holding no real data and is replaced.
                if ((list!=null) && (list.size()>1 || list.get(list.size()-1).getLatitude() != 0)){


                    // Only append when the current location is far enough from the last stored one
                    float distance = Utils.calculateDistance(AppPreferences.getLatitude(mContext),
                            AppPreferences.getLongitude(mContext)
                            ,list.get(list.size()-1).getLatitude()
                            ,list.get(list.size()-1).getLongitude());


                    // Only a move of more than 200 (as returned by calculateDistance) from the
                    // last stored point is saved; for example, with the last point at 150 from the
                    // new one, nothing is inserted and the day record stays unchanged.
                    if (distance > 200){
                        list.add(locationModel1);
                        dayRecord1.setLocationModel(list);
                        DataRepository.get().insertDayRecord(dayRecord1, new DataHandler(){
                            @Override
                            public void onRecordInserted() {
                                super.onRecordInserted();
                            }
                        });
                    }
                }else {
                    // A new list is started so the day holds only the new point.
                    list = new ArrayList<>();
                    list.add(locationModel1);
                    dayRecord1.setLocationModel(list);
                    DataRepository.get().insertDayRecord(dayRecord1, new DataHandler(){
                        @Override
                        public void onRecordInserted() {
                            super.onRecordInserted();
                        }
                    });
                }

            }

            @Override
            public void onError(int type, String info) {
                // No record for today yet: start the day from the placeholder record.
                onGetDayRecord(DayRecord.populateData());
            }
        });

    }


    private void sendNotification() {
        // Prepare intent which is triggered if the
        // notification is selected

        Intent intent = new Intent(this, MainActivity.class);
        // Brings the user back to MainActivity when the notification is tapped.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT allows the PendingIntent to be sent once. CLEAR_TOP reuses an existing
        // MainActivity and closes activities above it. Android 12 and later require a mutability flag.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Uses the channel created in onCreate; on Android O and later the notification relies on
        // that channel already existing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Other_Notification")
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_icon))
                .setContentTitle("Find Lost Phone is Running")
                .setContentText("Turn Location back on so that FLP can find you in any emergency")
                .setAutoCancel(true)
                .setContentIntent(pIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 99 lets removeGPSNotification cancel exactly this notification without touching the
        // foreground one.
        notificationManager.notify(99, builder.build());

    }

    /**
     * Static so code holding any context can clear the notification, not only this service.
     */
    public static void removeGPSNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(99);
    }
}

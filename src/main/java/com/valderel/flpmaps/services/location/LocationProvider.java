/*
 * Wraps the fused location client and feeds locations to a single GenCallback. The constructor
 * builds the request, asks once for the last known location and prepares the update callback.
 * Periodic updates begin only after startLocationUpdates and end with stopLocationUpdates.
 * Exceptions thrown by the callback are printed, not passed on.
 */
package com.valderel.flpmaps.services.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.valderel.flpmaps.database.roomdata.listeners.GenCallback;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class LocationProvider {

    private Context context;
    private GenCallback<Location> callback;
    /**
     * 600000 ms is 10 minutes between normal updates; LOCATION_FASTEST_INTERVAL allows updates as
     * often as every 5 s, and only when the device has moved 200 m.
     */
    private static final long LOCATION_INTERVAL = 600000;
    private static final float SMALLEST_DISPLACEMENT = 200;
    private static final long LOCATION_FASTEST_INTERVAL = 5000; // 5 sec
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback mLocationCallback;

    public LocationProvider(Context context, GenCallback<Location> callback) {
        this.callback = callback;
        this.context = context;
        initLocation();
    }


    private void initLocation() {
        locationRequest = getLocationRequest();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // The result arrives asynchronously, so it may reach the callback after an update from
        // startLocationUpdates.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                try {

                    callback.onCallback(location);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.showLogs("LocationService", "LastLocation = null");
            }
        });
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null && locationResult.getLocations().size() > 0) {
                    try {
                        // Only the first location of a batch is forwarded.
                        callback.onCallback(locationResult.getLocations().get(0));
                        Utils.showLogs("LocationService", "" + locationResult.getLocations());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showLogs("LocationService", "LocationResult = null");

                }

            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {

            }


        };

    }


    public void startLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            // Callbacks run on the looper of the thread that calls this method.
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
            Utils.showLogs("LocationService", "Location Updates Started");
        } else {
            Utils.showLogs("Problem", "Problem Starting Location Updates");
        }


    }

    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY); //Set the Location Request priority
        locationRequest.setInterval(LOCATION_INTERVAL);
        locationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT); //Set the smallest displacement, meaning don't update if the phone has not moved more than 200 meters.
        locationRequest.setFastestInterval(LOCATION_FASTEST_INTERVAL);
        return locationRequest;
    }

    public void stopLocationUpdates() {
        if (mFusedLocationClient != null && mLocationCallback != null) {
            // Removal matches on the same callback object that was registered.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            Utils.showLogs("LocationService", "stopLocationUpdates");
        }


    }

}

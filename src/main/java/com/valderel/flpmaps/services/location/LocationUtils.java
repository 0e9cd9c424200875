package com.valderel.flpmaps.services.location;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.location.LocationRequest;

public class LocationUtils {

    //Declare the update interval to be used with the Location Manager.
    public static final long LOCATION_INTERVAL = 10000; // 10 sec
    public static final long LOCATION_SMALLEST_DISPLACEMENT = 50; // 50 m
    public static final long LOCATION_FASTEST_INTERVAL = 1000; // 1 sec

    /**
     * Returns true for any location mode other than off, and false if the setting can't be read.
     */
    public static boolean checkGps(Context context) {
        int locationMode = 0;

        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    /**
     * Shared request: balanced power, 10 s interval, 1 s fastest interval, and nothing delivered
     * for movement under 50 m.
     */
    public static LocationRequest getLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY); //Set the Location Request priority
        locationRequest.setInterval(LOCATION_INTERVAL);
        locationRequest.setSmallestDisplacement(LOCATION_SMALLEST_DISPLACEMENT); //Set the smallest displacement, meaning don't update if the phone has not moved more than 50 meters.
        locationRequest.setFastestInterval(LOCATION_FASTEST_INTERVAL);
        return locationRequest;
    }

}

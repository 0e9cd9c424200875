package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationCallback, called by the stand-in
 * FusedLocationProviderClient.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}

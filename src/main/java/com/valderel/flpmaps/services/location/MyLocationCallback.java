/*
 * Callbacks for a batch of location updates and for the last known location.
 */
package com.valderel.flpmaps.services.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

public interface MyLocationCallback {
    public void onLocationResult(LocationResult locationResult);

    public void onGetLastLocation(Location location);
}

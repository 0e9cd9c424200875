package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for play-services-location's LocationListener, the listener of the older
 * FusedLocationApi.
 */
public interface LocationListener {

    void onLocationChanged(Location location);
}

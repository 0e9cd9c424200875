package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for play-services-location's FusedLocationProviderApi (LocationServices.FusedLocationApi,
 * the older API on a GoogleApiClient), handing on to the stand-in FusedLocationProviderClient:
 * the same last location, and updates from the "fused" provider delivered on the caller's looper.
 */
public final class FusedLocationProviderApi {

    /**
     * The callback registered for each listener, so that removal finds it.
     */
    private static final Map<LocationListener, LocationCallback> CALLBACKS = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        return new FusedLocationProviderClient(client.getContext()).getLastLocation().getResult();
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                for (Location location : result.getLocations()) {
                    listener.onLocationChanged(location);
                }
            }
        };
        synchronized (CALLBACKS) {
            removeLocationUpdates(client, listener);
            CALLBACKS.put(listener, callback);
        }
        new FusedLocationProviderClient(client.getContext()).requestLocationUpdates(request, callback, Looper.myLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        LocationCallback callback;
        synchronized (CALLBACKS) {
            callback = CALLBACKS.remove(listener);
        }
        if (callback != null) {
            new FusedLocationProviderClient(client.getContext()).removeLocationUpdates(callback);
        }
    }
}

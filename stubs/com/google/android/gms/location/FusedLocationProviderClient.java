package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for play-services-location's FusedLocationProviderClient, handing on to
 * android.location.LocationManager: the last location is the newest last known location of any
 * provider, and updates come from the "fused" provider. Without location permission the tasks
 * fail with the SecurityException, as the real ones do.
 */
public class FusedLocationProviderClient {

    /**
     * The listener registered for each callback, so that removal finds it from any client.
     */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getAllProviders()) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Each location the fused provider delivers on looper reaches the callback as a one-location
     * LocationResult.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback,
                                             Looper looper) {
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        try {
            synchronized (LISTENERS) {
                LocationListener old = LISTENERS.put(callback, listener);
                if (old != null) {
                    locationManager.removeUpdates(old);
                }
            }
            locationManager.requestLocationUpdates(LocationManager.FUSED_PROVIDER, request.getInterval(),
                    request.getSmallestDisplacement(), listener, looper);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}

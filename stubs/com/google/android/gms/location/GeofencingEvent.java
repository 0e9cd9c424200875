package com.google.android.gms.location;

import android.content.Intent;
import android.location.LocationManager;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for play-services-location's GeofencingEvent, read from what the stand-in
 * GeofencingClient sends: LocationManager.KEY_PROXIMITY_ENTERING (boolean) and the request id in
 * the extra "com.google.android.gms.location.stub.REQUEST_ID" (String). An intent without the
 * first gives null, as the real fromIntent does for an intent with no geofencing data.
 */
public class GeofencingEvent {

    private final int transition;
    private final List<Geofence> triggeringGeofences;

    private GeofencingEvent(int transition, List<Geofence> triggeringGeofences) {
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(LocationManager.KEY_PROXIMITY_ENTERING)) {
            return null;
        }
        boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);
        String requestId = intent.getStringExtra(GeofencingClient.EXTRA_REQUEST_ID);
        return new GeofencingEvent(
                entering ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT,
                Collections.singletonList(new Geofence(requestId, 0, 0, 0, 0, 0)));
    }

    /**
     * Proximity alerts carry no error, so there never is one.
     */
    public boolean hasError() {
        return false;
    }

    public int getErrorCode() {
        return -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }
}

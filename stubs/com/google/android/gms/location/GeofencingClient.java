package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for play-services-location's GeofencingClient: each geofence becomes a
 * LocationManager proximity alert. The alert fires a PendingIntent of this stand-in's own, one per
 * request id; a receiver registered here then sends the code's PendingIntent with the extras
 * GeofencingEvent reads (LocationManager.KEY_PROXIMITY_ENTERING and the request id), if the
 * geofence asked for that transition. As on Android, extras reach the code's receiver only when its
 * PendingIntent is mutable.
 */
public class GeofencingClient {

    static final String EXTRA_REQUEST_ID = "com.google.android.gms.location.stub.REQUEST_ID";
    private static final String ACTION_ALERT = "com.google.android.gms.location.stub.PROXIMITY_ALERT";

    private static final Map<String, Geofence> GEOFENCES = new HashMap<>();
    private static final Map<String, PendingIntent> TARGETS = new HashMap<>();
    /** The application whose alert receiver is registered (one per process on Android). */
    private static Context registeredFor;

    private final Context context;
    private final LocationManager locationManager;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        synchronized (GEOFENCES) {
            if (registeredFor != this.context) {
                IntentFilter filter = new IntentFilter(ACTION_ALERT);
                filter.addDataScheme("geofence");
                ContextCompat.registerReceiver(this.context, new AlertReceiver(), filter,
                        ContextCompat.RECEIVER_NOT_EXPORTED);
                registeredFor = this.context;
            }
        }
    }

    /**
     * Fails with the SecurityException without location permission, as the real one does.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        try {
            for (Geofence geofence : request.getGeofences()) {
                synchronized (GEOFENCES) {
                    GEOFENCES.put(geofence.getRequestId(), geofence);
                    TARGETS.put(geofence.getRequestId(), pendingIntent);
                }
                locationManager.addProximityAlert(geofence.latitude, geofence.longitude,
                        geofence.radius, geofence.expirationDuration, alertIntent(geofence.getRequestId()));
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
        for (String requestId : geofenceRequestIds) {
            synchronized (GEOFENCES) {
                GEOFENCES.remove(requestId);
                TARGETS.remove(requestId);
            }
            locationManager.removeProximityAlert(alertIntent(requestId));
        }
        return Tasks.forResult(null);
    }

    private PendingIntent alertIntent(String requestId) {
        Intent intent = new Intent(ACTION_ALERT)
                .setPackage(context.getPackageName())
                .setData(Uri.fromParts("geofence", requestId, null));
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    private static final class AlertReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String requestId = intent.getData().getSchemeSpecificPart();
            boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);
            Geofence geofence;
            PendingIntent target;
            synchronized (GEOFENCES) {
                geofence = GEOFENCES.get(requestId);
                target = TARGETS.get(requestId);
            }
            int transition = entering ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            if (geofence == null || (geofence.transitionTypes & transition) == 0) {
                return;
            }
            Intent fillIn = new Intent()
                    .putExtra(LocationManager.KEY_PROXIMITY_ENTERING, entering)
                    .putExtra(EXTRA_REQUEST_ID, requestId);
            try {
                target.send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                // the code cancelled its PendingIntent: nobody is left to tell
            }
        }
    }
}

/*
 * Registers and removes circular geofences for Place objects through the Play services
 * GeofencingClient, sending enter and exit transitions to GeofenceBroadcastReceiver. One lazily
 * created instance holds the client and context. initGeofenceHelper must run before addGeofence,
 * removeGeofence or getPendingIntentGeofence, because each of them reads the fields it sets. Each
 * geofence is keyed by its place name, which is how removeGeofence finds it again.
 */
package com.valderel.flpmaps.utils;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.receivers.GeofenceBroadcastReceiver;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

//Class to add or remove the geofence
public class GeofenceHelper {
    private static final String TAG = "GeofenceHelper";
    private static GeofenceHelper instance;
    private GeofencingClient geofencingClient;
    private Context mContext;
    /**
     * A newly created instance has a null client and context until initGeofenceHelper is called.
     */
    public static GeofenceHelper getInstance(){
        if(instance==null){
            instance = new GeofenceHelper();
        }
        return instance;
    }

    /**
     * Replaces the context and client on each call, and this affects every user of the shared
     * instance.
     */
    public void initGeofenceHelper(Context context){
        this.mContext = context;
        geofencingClient = LocationServices.getGeofencingClient(mContext);
    }
    //PendingIntent Object
    public PendingIntent getPendingIntentGeofence(){
        Intent intent = new Intent(mContext, GeofenceBroadcastReceiver.class);
        // Same intent and request code 0 every time, so all geofences share one PendingIntent.
        // FLAG_UPDATE_CURRENT reuses it. It must be mutable: the geofencing event is filled into it
        // as extras, which an immutable PendingIntent drops.
        return PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    //adding geofence request

    public void addGeofence(Place place) {

        // create geo fence object
        Geofence geofence = new Geofence.Builder()
                .setRequestId(place.getName())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setCircularRegion(place.getLat(), place.getLng(), place.getCircle())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_EXIT, registration fires an exit transition at once if the device
        // is already outside the circle. No enter is fired for a device already inside.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT);
        // Each request carries exactly one geofence.
        builder.addGeofence(geofence);

        // permission check
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine location permission the request is dropped: nothing is registered and
            // nothing is logged.
            return;
        }
        // The success listener is empty; a failure is logged.
        geofencingClient.addGeofences(builder.build(), getPendingIntentGeofence())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "Failed to add geofence " + place.getName(), e);
                    }
                });
    }

    //creating removing geo fence request
    public void removeGeofence(Place place) {
        // Removal goes by request id, so the place name must equal the one used in addGeofence.
        List<String> geofenceIds = new ArrayList<>();
        geofenceIds.add(place.getName());
        // Both outcome listeners are empty, so the caller learns nothing about whether removal
        // succeeded.
        geofencingClient.removeGeofences(geofenceIds)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofences removed
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failed to remove geofences
                    }
                });
    }

}

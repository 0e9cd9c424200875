package com.valderel.flpmaps.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.Date;
import java.util.List;

/**
 * Turns geofence transitions into place notifications and stored notification records. The
 * geofence request id is the key used to look up the place.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private Context context;



    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        // This is null when the intent carries no geofencing data. That case and an error code
        // both end handling after a log line.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            Utils.showLogs("Constraints", "Geofence Error No Geofence Event");
            return;
        }
        if (geofencingEvent.hasError()) {
            Utils.showLogs("Constraints", "Geofence Error " + geofencingEvent.getErrorCode());
            return;
        }

        List<Geofence> geofenceList = geofencingEvent.getTriggeringGeofences();
        // Only the first triggering geofence is handled; others in the same event are dropped.
        Geofence geofence = geofenceList.get(0);
        int transition = geofencingEvent.getGeofenceTransition();

        if (geofence.getRequestId() != null) {

            Place place = AppDatabase.getInstance().placesDao().getPlace(geofence.getRequestId());

            if (place != null){
                // Built for every matching place, but stored only when the place enables the
                // notification for this transition. Dwell transitions store nothing.
                NotificationModel notificationModel = new NotificationModel();
                notificationModel.setNotificationIcon(place.getPlaceIcon());
                notificationModel.setTime(new Date().getTime());
                notificationModel.setUrl("flp://place");
                notificationModel.setData(place.getName());

                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER){
                    if (place.isEnterNotification()){
                        Notifications.enterPlaceNotification(context,place);
                        notificationModel.setTitle("Entered " + place.getName());
                        AppDatabase.getInstance().notificationsDao().insertNotification(notificationModel);
                    }

                }else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT){
                    if (place.isExitNotification()){
                        Notifications.exitPlaceNotification(context,place);
                        notificationModel.setTitle("Exit " + place.getName());
                        AppDatabase.getInstance().notificationsDao().insertNotification(notificationModel);
                    }
                }
            }
        }





    }

}

package com.valderel.flpmaps.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.SpecialPlaceModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.TrackingScreen;
import com.google.android.gms.maps.model.LatLng;

/**
 * Posts a reminder to head to the stored home, work or gym place, chosen by the "PlaceType" extra.
 */
public class AlertReciever extends BroadcastReceiver {

    /**
     * Kept as a field because createNotification reads it to pick the destination. Each broadcast
     * overwrites it.
     */
    String placeType = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        placeType = intent.getExtras().getString("PlaceType");
        // Only "HOME", "WORK" and "GYM" (case-sensitive) do anything, and only when that place is
        // stored.
        switch (placeType) {
            case "HOME":
                SpecialPlaceModel homePlace = AppPreferences.getHomePlace(context);
                if (homePlace != null) {
                    createNotification(context, context.getResources().
                            getString(R.string.app_name), context.getString(R.string.timetogoto_home)
                            , "");
                }
                break;

            case "WORK":
                SpecialPlaceModel officePlace = AppPreferences.getOfficePlace(context);
                if (officePlace != null) {
                    createNotification(context, context.getResources().
                            getString(R.string.app_name), context.getString(R.string.timetogoto_work)
                            , context.getString(R.string.worktime));
                }
                break;

            case "GYM":
                SpecialPlaceModel gymPlace = AppPreferences.getGymPlace(context);
                if (gymPlace != null) {
                    createNotification(context, context.getResources().
                            getString(R.string.app_name), context.getString(R.string.timefor_workout)
                            , context.getString(R.string.workout_time));
                }
                break;
        }
    }


    /**
     * Saves the place's coordinates as the destination before posting, so they are stored before
     * the user can tap through to TrackingScreen.
     */
    private void createNotification(Context context, String msg, String msgText, String msgAlert) {
        SpecialPlaceModel specialPlace = null;
        switch (placeType) {
            case "HOME":
                specialPlace = AppPreferences.getHomePlace(context);
                AppPreferences.saveDestinationLocation(context, new LatLng(specialPlace.getLatitude(), specialPlace.getLongitude()));
                break;
            case "WORK":
                specialPlace = AppPreferences.getOfficePlace(context);
                AppPreferences.saveDestinationLocation(context, new LatLng(specialPlace.getLatitude(), specialPlace.getLongitude()));
                break;
            case "GYM":
                specialPlace = AppPreferences.getGymPlace(context);
                AppPreferences.saveDestinationLocation(context, new LatLng(specialPlace.getLatitude(), specialPlace.getLongitude()));
                break;

        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every alert.
        // Android 12 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, TrackingScreen.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Android 8 and later drop a notification without a channel, so the reminders get theirs.
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && mNotifyMgr.getNotificationChannel("place_reminder") == null) {
            mNotifyMgr.createNotificationChannel(new NotificationChannel("place_reminder", "Place Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "place_reminder")
                .setContentTitle(msg)
                .setContentText(msgText)
                .setTicker(msgAlert)
                .setSmallIcon(R.drawable.ic_notification);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);

        // Sets an ID for the notification
        int mNotificationId = 1;
        // The id is always 1, so a new reminder replaces the previous one instead of stacking.
        mBuilder.setAutoCancel(true);

        // Builds the notification and issues it.
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
    }
}

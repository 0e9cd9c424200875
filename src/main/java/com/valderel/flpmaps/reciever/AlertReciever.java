package com.valderel.flpmaps.reciever;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.SpecialPlaceModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.TrackingScreen;
import com.google.android.gms.maps.model.LatLng;

/**
 * Place-reminder alarm. The PlaceType extra must be "HOME", "WORK" or "GYM"; any other value posts
 * nothing.
 */
public class AlertReciever extends BroadcastReceiver {
    String placeType = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // placeType is kept in a field because createNotification switches on it again; it must be
        // set before that call.
        placeType = bundle.getString("PlaceType");
        switch (placeType) {
            case "HOME":
                // Each case checks the saved place first, since createNotification reads its
                // latitude and longitude.
                if (AppPreferences.getHomePlace(context) != null) {
                    // HOME passes an empty ticker text; WORK and GYM pass a ticker string.
                    createNotification(context, context.getResources().getString(R.string.app_name), context.getString(R.string.timetogoto_home), "");
                }
                break;
            case "WORK":
                if (AppPreferences.getOfficePlace(context) != null) {
                    createNotification(context, context.getResources().getString(R.string.app_name), context.getString(R.string.timetogoto_work), context.getString(R.string.worktime));
                }
                break;
            case "GYM":
                if (AppPreferences.getGymPlace(context) != null) {
                    createNotification(context, context.getResources().getString(R.string.app_name), context.getString(R.string.timefor_workout), context.getString(R.string.workout_time));
                }
                break;
        }

    }

    private void createNotification(Context context, String title, String msg, String txtTicker) {
        switch (placeType) {
            case "HOME":
                SpecialPlaceModel specialHomeModel = AppPreferences.getHomePlace(context);
                // The place is stored as the destination before the notification that opens
                // TrackingScreen is posted.
                AppPreferences.saveDestinationLocation(context, new LatLng(specialHomeModel.getLatitude(), specialHomeModel.getLongitude()));
                break;
            case "WORK":
                SpecialPlaceModel specialWorkModel = AppPreferences.getOfficePlace(context);
                AppPreferences.saveDestinationLocation(context, new LatLng(specialWorkModel.getLatitude(), specialWorkModel.getLongitude()));
                break;
            case "GYM":
                SpecialPlaceModel specialGymModel = AppPreferences.getGymPlace(context);
                AppPreferences.saveDestinationLocation(context, new LatLng(specialGymModel.getLatitude(), specialGymModel.getLongitude()));
                break;
        }
        Intent i = new Intent(context, TrackingScreen.class);
        PendingIntent intent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "place_reminders")
                .setContentTitle(title)
                .setContentText(msg)
                .setTicker(txtTicker)
                .setSmallIcon(R.drawable.ic_notification);
        builder.setContentIntent(intent);

        // Only the default sound is applied, not default vibration or lights; auto-cancel removes
        // the notification once tapped.
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setAutoCancel(true);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("place_reminders",
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A fixed id of 1 means each new reminder replaces the previous one instead of stacking.
        manager.notify(1, builder.build());
    }
}

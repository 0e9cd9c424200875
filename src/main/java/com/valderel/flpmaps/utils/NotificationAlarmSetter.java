package com.valderel.flpmaps.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valderel.flpmaps.receivers.AlertReciever;

import java.util.Calendar;

public class NotificationAlarmSetter {
    /**
     * Holds the most recently scheduled alarm intent.
     */
    public static PendingIntent pendingIntent;

    public static void setPlaceNotification(Context context, int hour, int min, String PlaceType) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlertReciever.class);
        intent.putExtra("PlaceType", PlaceType);
        // The request code follows the place type, so each place keeps its own alarm and a new
        // time for one place replaces only that place's alarm.
        pendingIntent = PendingIntent.getBroadcast(context, PlaceType.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));

        Calendar nowCalendar = Calendar.getInstance();
        Calendar placeCalendar = Calendar.getInstance();

        placeCalendar.set(Calendar.HOUR_OF_DAY, hour);
        placeCalendar.set(Calendar.MINUTE, min);
        placeCalendar.set(Calendar.SECOND, 0);


        // A time already past today moves to tomorrow, e.g. at 18:30 a 9:00 request first fires at
        // 9:00 the next day.
        if (nowCalendar.after(placeCalendar)) {
            Utils.showLogs("Hey", "Added a day");
            placeCalendar.add(Calendar.DATE, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, placeCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        Utils.showLogs("Alarm", "Alarms set for everyday.");
    }

    public static void turnOffNotification(Context context, String PlaceType) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlertReciever.class);
        // The request code follows the place type, as in setPlaceNotification, so only that
        // place's alarm is cancelled.
        alarmManager.cancel(PendingIntent.getBroadcast(context, PlaceType.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

}

/*
 * Builds a Notification.Builder tied to a notification channel that it first creates with low
 * importance, a green light, public lock-screen visibility and no sound. NotificationChannel and
 * this Builder constructor exist only from API 26.
 */
package com.valderel.flpmaps.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

public class API26Wrapper {
    public static Notification.Builder getNotificationBuilder(String channelID, String notificationID, final Context context) {
        NotificationChannel notificationChannel = new NotificationChannel(channelID, notificationID, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.setSound(null, null);
        // The builder only takes the channel ID, so the channel must be registered before
        // notifications built from it are posted.
        Utils.getNotificationManager().createNotificationChannel(notificationChannel);
        return new Notification.Builder(context, channelID);
    }
}

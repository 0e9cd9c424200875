package com.valderel.flpmaps.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.screens.CustomNotificationScreen;
import com.valderel.flpmaps.screens.livetracking.LiveTracking;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Random;

/**
 * Holds only static methods and no state; each method needs a Context that can reach
 * NOTIFICATION_SERVICE and the app's resources.
 */
public class Notifications {

    /**
     * Shows a push message as a notification and, when it targets the in-app screen and every
     * field is present, also stores it in the local notifications table.
     */
    public static void customNotification(Context context, RemoteMessage remoteMessage) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and creation is skipped once the id exists; a channel's
        // importance cannot be changed by later create calls, so LOW here stays as first set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("custom_notification_id") == null) {
            NotificationChannel channel = new NotificationChannel("custom_notification_id", "Custom Notification", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("custom_notification");
            notificationManager.createNotificationChannel(channel);
        }
        // Title and body come from the message's notification payload, while the remaining values
        // come from its data map, where a missing key gives null.
        String title = remoteMessage.getNotification().getTitle();
        String description = remoteMessage.getNotification().getBody();
        // screen_url serves both as the tap target when the custom screen is off and as the url
        // saved with the entry.
        String url = remoteMessage.getData().get("screen_url");
        String dataType = remoteMessage.getData().get("data_type");
        String imageUrl = remoteMessage.getData().get("image_url");
        String buttonText = remoteMessage.getData().get("button_text");
        // Boolean.valueOf is true only for the text "true" in any letter case, so a missing key,
        // "1" or "yes" all take the ACTION_VIEW branch below.
        boolean customView = Boolean.valueOf(remoteMessage.getData().get("view_custom_screen"));
        Intent intent;
        if (customView) {
            intent = new Intent(context, CustomNotificationScreen.class);
        } else {
            // Without the custom screen the tap opens whatever handles screen_url; the same extras
            // are still attached below.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "custom_notification_id");
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("screen_url", url);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("data_type", dataType);
        intent.putExtra("button_text", buttonText);

        // setFlags must come first because it overwrites every flag; the two addFlags calls then
        // join it, and CLEAR_TASK only acts together with NEW_TASK, so the tap starts a fresh
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is 0 to 99; with FLAG_UPDATE_CURRENT, a PendingIntent with the same
        // code and an equal Intent is reused and its extras replaced by these. FLAG_IMMUTABLE
        // states the mutability that Android 12+ targets must declare.
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setContentText(description)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        final Notification notification = builder.build();

        if (notificationManager != null) {
            // nextInt(101) gives 0 to 100, so ids fall in 100 to 200; separate pushes usually
            // stack rather than replace each other, and they stay clear of the fixed ids 2 to 14
            // used elsewhere here.
            notificationManager.notify(new Random().nextInt(101) + 100, notification);
        }

        // Only custom-screen messages are saved, and only after the notification is already
        // posted, so a message with a blank field is still shown but not listed.
        if (customView) {
            if (dataType == null || dataType.isEmpty() || title == null || title.isEmpty() || description == null || description.isEmpty() || imageUrl == null || imageUrl.isEmpty() || url == null || url.isEmpty() || buttonText == null || buttonText.isEmpty()) {
                return;
            }
            NotificationModel model = new NotificationModel();
            // dataType is kept as the entry's icon key, and the current time in epoch milliseconds
            // is stored with it.
            model.setNotificationIcon(dataType);
            model.setTime(new Date().getTime());
            model.setUrl(url);
            // The three values are packed into one comma-joined string, e.g. description "Sale",
            // image "img.png", button "Open" gives "Sale,img.png,Open".
            model.setData(description + "," + imageUrl + "," + buttonText);
            model.setTitle(title);
            AppDatabase.getInstance().notificationsDao().insertNotification(model);
        }
    }

    public static Notification gettingLocationNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("getting_location") == null) {
            NotificationChannel channel = new NotificationChannel("getting_location", "Getting Location", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Getting Location");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "getting_location");
        String url = "flp://getting_location";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // CLEAR_TOP with SINGLE_TOP reuses the matching activity when it is already on top of the
        // stack and hands it the Intent as a new Intent instead of creating another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each call draws a fresh request code from 0 to 99; this Intent carries no extras, so
        // landing on a code used before changes nothing it delivers.
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        //get drawable from resources
        Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
        //convert it to bitmap
        Bitmap largeIconBitmap = drawableToBitmap(largeIconDrawable);
        // PRIORITY_HIGH matters only below API 26; from 26 the LOW channel importance decides how
        // intrusive it is. Ongoing with no auto-cancel keeps it in the tray until code removes it.
        builder.setContentTitle("Getting Location")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap Notification")
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        // IMMEDIATE asks the system to show the notification at once when it backs a foreground
        // service, rather than the short delay Android 12+ may otherwise apply.
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return builder.build();
    }

    public static Notification liveLocTrackingNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("live_location_id") == null) {
            NotificationChannel channel = new NotificationChannel("live_location_id", "live_location_id", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("live_location_channel");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "live_location_id");
        String url = "flp://sharing_location";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        //get drawable from resources
        Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
        //convert it to bitmap
        Bitmap largeIconBitmap = drawableToBitmap(largeIconDrawable);
        builder.setContentTitle("Sharing Live Location")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap Notification")
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        return builder.build();
    }

    /**
     * Posts a friend-request alert whose tap opens LiveTracking directly.
     */
    public static void friendshipNotification(Context context, String user_id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("friendship_request_id") == null) {
            NotificationChannel channel = new NotificationChannel("friendship_request_id", "friendship_request_id", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("friendship_request_channel");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "friendship_request_id");
        Intent intent = new Intent(context, LiveTracking.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("flp://sharing_location"));
        intent.putExtra("friendship_requested", true);
        intent.putExtra("user_id", user_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        //get drawable from resources
        Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
        //convert it to bitmap
        Bitmap largeIconBitmap = drawableToBitmap(largeIconDrawable);
        builder.setContentTitle("New Friendship Request Received")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap Notification")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        final Notification notification = builder.build();
        if (notificationManager != null) {
            // Fixed id 14 means a newer request replaces an older one still in the tray, so only
            // the latest user_id can be reached by a tap.
            notificationManager.notify(14, notification);
        }
    }

    public static void locSharingNotification(Context context, String title) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("location_sharing_id") == null) {
            NotificationChannel channel = new NotificationChannel("location_sharing_id", "location_sharing_id", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("location_sharing_channel");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "location_sharing_id");
        Intent intent = new Intent(context, LiveTracking.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("flp://sharing_location"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        //get drawable from resources
        Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
        //convert it to bitmap
        Bitmap largeIconBitmap = drawableToBitmap(largeIconDrawable);
        builder.setContentTitle(title)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap Notification")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        final Notification notification = builder.build();
        if (notificationManager != null) {
            // Fixed id 13 keeps a single sharing notice; each call replaces the one before.
            notificationManager.notify(13, notification);
        }
    }

    /**
     * Posts the "Entered" notice for a saved place and raises the unseen count.
     */
    public static void enterPlaceNotification(Context context, Place place) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("enter_place") == null) {
            NotificationChannel channel = new NotificationChannel("enter_place", "Enter Place", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Enter Place");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "enter_place");
        String url = "flp://place";
        Bitmap largeIconBitmap;
        // Any exception while mapping the place's icon key, loading the drawable or drawing it
        // falls back to the generic ic_notification bitmap; the fallback branch itself has no
        // guard.
        try {
            int icon = Utils.getPlaceIconSavedPlaces(place.getPlaceIcon());
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, icon);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("PlaceName", place.getName());
        intent.putExtra("notification_clicked", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle("Entered " + place.getName())
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap To View Details")
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        final Notification notification = builder.build();
        if (notificationManager != null) {
            // Id 2 is shared by every entry, so entering a second place replaces the first notice;
            // exits use id 3, so one entry and one exit can be seen together.
            notificationManager.notify(2, notification);
        }
        // Raised once per call after posting, even when the new notice replaced an older one with
        // the same id.
        Utils.incrementUnseenNotifications(context);
    }

    /**
     * Mirror of enterPlaceNotification for leaving a place, titled "Exit" plus the name, on the
     * exit_place channel.
     */
    public static void exitPlaceNotification(Context context, Place place) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("exit_place") == null) {
            NotificationChannel channel = new NotificationChannel("exit_place", "Exit Place", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Exit Place");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "exit_place");
        String url = "flp://place";
        Bitmap largeIconBitmap;
        try {
            int icon = Utils.getPlaceIconSavedPlaces(place.getPlaceIcon());
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, icon);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("PlaceName", place.getName());
        intent.putExtra("notification_clicked", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle("Exit " + place.getName())
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setContentText("Tap to view details")
                .setLargeIcon(largeIconBitmap)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        final Notification notification = builder.build();
        if (notificationManager != null) {
            // Id 3 keeps a single exit notice; a later exit replaces it.
            notificationManager.notify(3, notification);
        }
        Utils.incrementUnseenNotifications(context);
    }

    /**
     * Records a device_ringing entry in the database, then builds and returns an ongoing "Tap to
     * stop" notification without posting it.
     */
    public static Notification deviceRingingNotification(Context context) {
        NotificationModel model = new NotificationModel();
        model.setNotificationIcon("device_ringing");
        model.setTime(new Date().getTime());
        model.setUrl("flp://device_ringing");
        model.setData("");
        model.setTitle("Device is ringing");
        // The database write and the counter increment happen at build time, so each call adds one
        // row and one count even if the returned notification is never shown.
        AppDatabase.getInstance().notificationsDao().insertNotification(model);
        Bitmap largeIconBitmap;
        try {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_device_is_ringing);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);

        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("flp://device_ringing"));
        intent.putExtra("imei", Utils.getSimId());
        intent.putExtra("notification_clicked", true);
        intent.putExtra("noti", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Channel setup only has to come before the notification is shown, so its place after the
        // Intent changes nothing.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("RingPhone") == null) {
            NotificationChannel channel = new NotificationChannel("RingPhone", "Ringing", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Ringing");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "RingPhone");
        // With auto-cancel off and ongoing on, neither a swipe nor a tap removes it; only code can
        // cancel it.
        builder.setContentTitle("Your device is ringing")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap to stop")
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        Utils.incrementUnseenNotifications(context);
        return builder.build();
    }

    /**
     * Saves a device_added row titled with the device name, then posts the notice under id 5, so a
     * later addition replaces an earlier one still in the tray.
     */
    public static void DeviceAddedNotification(Context context, String deviceName) {
        NotificationModel model = new NotificationModel();
        model.setNotificationIcon("device_added");
        model.setTime(new Date().getTime());
        model.setUrl("flp://device_added");
        model.setData("");
        model.setTitle(deviceName);
        AppDatabase.getInstance().notificationsDao().insertNotification(model);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("device_added") == null) {
            NotificationChannel channel = new NotificationChannel("device_added", "Device Added", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Device Added");
            notificationManager.createNotificationChannel(channel);
        }
        String url = "flp://device_added";

        Bitmap largeIconBitmap;
        try {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_new_device_added);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);

        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "device_added");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("New", true);
        intent.putExtra("notification_clicked", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(deviceName)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap to view devices")
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        final Notification notification = builder.build();
        if (notificationManager != null) {
            notificationManager.notify(5, notification);
        }
        Utils.incrementUnseenNotifications(context);
    }

    /**
     * Saves, then builds and returns, an ongoing "requested for location update" notification; the
     * parameter is looked up as an IMEI key.
     */
    public static Notification locationRequestedNotification(Context context, String deviceName) {
        String locationRequestedFromDevice;
        DeviceDataModel deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(deviceName);
        NotificationModel model = new NotificationModel();
        model.setNotificationIcon("location_request");
        model.setTime(new Date().getTime());
        model.setUrl("flp://location_request");
        // With a stored device, the title uses its saved name and the row's data is its IMEI;
        // otherwise the raw parameter is used, e.g. "A1" with no match gives "A1 requested for
        // location update" as both title and data.
        if (deviceDataModel != null) {
            locationRequestedFromDevice = deviceDataModel.getDevicename() + " requested for location update";
            model.setData(deviceDataModel.getImeino());
        } else {
            locationRequestedFromDevice = deviceName + " requested for location update";
            model.setData(locationRequestedFromDevice);
        }
        model.setTitle(locationRequestedFromDevice);
        // The row is written before the channel or notification is built, so it is kept even if a
        // later step throws.
        AppDatabase.getInstance().notificationsDao().insertNotification(model);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("update_location_request") == null) {
            NotificationChannel channel = new NotificationChannel("update_location_request", "Update Lcoation Request", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Update Lcoation Request");
            notificationManager.createNotificationChannel(channel);
        }
        String url = "flp://location_request";

        Bitmap largeIconBitmap;
        try {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_location_request_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "update_location_request");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("notification_clicked", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Ongoing with auto-cancel off, the notice stays until code cancels it; content text reads
        // "Getting Location".
        builder.setContentTitle(locationRequestedFromDevice)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Getting Location")
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        // As with the ringing notice, the count rises here although posting is left to the caller.
        Utils.incrementUnseenNotifications(context);
        return builder.build();
    }

    /**
     * Records and posts "name's location received" for a known device; the parameter is used as an
     * IMEI key.
     */
    public static void LocationUpdatedNotification(Context context, String deviceName) {
        DeviceDataModel deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(deviceName);
        // With no stored device, or one without an IMEI, nothing is saved or shown.
        if (deviceDataModel == null || deviceDataModel.getImeino() == null) {
            return;
        }
        NotificationModel model = new NotificationModel();
        model.setNotificationIcon("location_updated");
        model.setTime(new Date().getTime());
        model.setUrl("flp://location_updated");
        model.setData(deviceDataModel.getImeino());
        model.setTitle(deviceDataModel.getDevicename() + "'s location received");
        AppDatabase.getInstance().notificationsDao().insertNotification(model);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("device_location_updated") == null) {
            NotificationChannel channel = new NotificationChannel("device_location_updated", "Device Location Updated", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Device Location Updated");
            notificationManager.createNotificationChannel(channel);
        }

        String url = "flp://location_updated";

        Bitmap largeIconBitmap;
        try {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_remote_device_location_updated);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "device_location_updated");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("New", true);
        intent.putExtra("notification_clicked", true);
        intent.putExtra("imeiNo", deviceDataModel.getImeino());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Reusing the model's title keeps the tray text and the saved row identical.
        builder.setContentTitle(model.getTitle())
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText("Tap to view current location")
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        final Notification notification = builder.build();
        if (notificationManager != null) {
            // Id 7 keeps a single location-received notice; each new one replaces the last.
            notificationManager.notify(7, notification);
        }
        Utils.incrementUnseenNotifications(context);
    }

    /**
     * Saves and posts a message from the phone's owner together with a contact number.
     */
    public static void lastHopeNotification(Context context, String msg, String contactNo) {
        NotificationModel model = new NotificationModel();
        model.setNotificationIcon("message_arrived");
        model.setTime(new Date().getTime());
        model.setUrl("flp://contact_owner");
        // Stored as number then message joined by a comma, e.g. "123" and "Call me" give "123,Call
        // me"; commas inside the message stay after the first one.
        model.setData(contactNo + "," + msg);
        model.setTitle("Message From Phone Owner");
        AppDatabase.getInstance().notificationsDao().insertNotification(model);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel("last_hope") == null) {
            // The only channel here created with IMPORTANCE_HIGH, so on API 26+ this message can
            // appear as a heads-up alert while the others stay quiet.
            NotificationChannel channel = new NotificationChannel("last_hope", "Last Hope", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Last Hope");
            notificationManager.createNotificationChannel(channel);
        }

        String url = "flp://contact_owner";

        Bitmap largeIconBitmap;
        try {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_last_hope_notification_icon);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        } catch (Exception e) {
            //get drawable from resources
            Drawable largeIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_notification);
            //convert it to bitmap
            largeIconBitmap = drawableToBitmap(largeIconDrawable);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "last_hope");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("body", msg);
        intent.putExtra("phone", contactNo);
        intent.putExtra("notification_clicked", true);
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The tray line shows the contact number as its text; the message itself reaches only the
        // database row and the tap extras.
        builder.setContentTitle("Message From Phone Owner")
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setLargeIcon(largeIconBitmap)
                .setContentText(contactNo)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setTicker(context.getString(R.string.app_name));
        final Notification notification = builder.build();
        if (notificationManager != null) {
            // Id 6, its own, so a location notice (id 7) does not replace the owner's message.
            notificationManager.notify(6, notification);
        }
        Utils.incrementUnseenNotifications(context);
    }

    /**
     * Returns a BitmapDrawable's own bitmap as is; any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Vector and shape drawables are rasterized at their intrinsic pixel size; one without an
        // intrinsic size reports -1, which makes createBitmap throw IllegalArgumentException, and
        // a null drawable throws NullPointerException here. Callers wrapping this in try fall back
        // to ic_notification.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without matching them to the canvas it would draw
        // nothing into the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}

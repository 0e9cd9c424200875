package com.valderel.flpmaps.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.prefrences.AppPreferences;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Static helpers shared by screens, services, workers and receivers. Dates and times are formatted
 * in the default locale and time zone.
 */
public class Utils {

    /**
     * Id of the "is running" service notification (see SensorService and LocationOldService).
     */
    private static final int SERVICE_NOTIFICATION_ID = 22;

    /**
     * Id under which the ringing notification is posted and later removed.
     */
    private static final int RING_NOTIFICATION_ID = 4;

    public static void showLogs(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The key this device is stored under (DeviceDataModel.imeino): the Android id, read through
     * the application context.
     */
    public static String getSimId() {
        return Settings.Secure.getString(AppClass.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Name of the connected Wi-Fi network with its surrounding quotes removed; null when none.
     */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo().getSSID();
        return WifiManager.UNKNOWN_SSID.equals(ssid) ? null : ssid.replaceAll("^\"+|\"+$", "");
    }

    /**
     * Names from the last Wi-Fi scan, joined the way WifiScanReceiver joins them: quotes stripped,
     * empty names skipped, comma-separated, e.g. "Home,Cafe". "" when there are no scan results.
     */
    public static String getAvailableWifiNames(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        StringBuilder sb = new StringBuilder();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults == null) return "";
        for (ScanResult result : scanResults) {
            String name = result.SSID.replaceAll("^\"+|\"+$", "");
            if (!name.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }

    /**
     * Battery level in percent (0-100).
     */
    public static int getBatteryPercentage(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Whether the GPS provider is switched on.
     */
    public static boolean gpsState(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Whether the device has a GPS provider at all.
     */
    public static boolean hasGPSDevice(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Hardware address of the named interface, e.g. "wlan0", as "AA:BB:CC:DD:EE:FF". Gives "" when
     * the interface is absent or has no address.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(":");
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            showLogs("Utils", "MAC address: " + e);
        }
        return "";
    }

    /**
     * True while the app's process is in the foreground.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * isMyServiceRunning with the application context.
     */
    public static boolean isServiceRunning(Class<?> serviceClass) {
        return isMyServiceRunning(AppClass.getInstance(), serviceClass);
    }

    /**
     * Premium status as stored in preferences; nothing else decides it.
     */
    public static boolean isPremium(Context context) {
        return AppPreferences.isPremium(context);
    }

    /**
     * A stored subscription that has to be managed on the Play Store: cancelled (3), in grace
     * period (5), on hold (6) or paused (10).
     */
    public static boolean openPlayStoreLink(InAppPurchase inAppPurchase) {
        switch (inAppPurchase.getNotificationType()) {
            case 3:
            case 5:
            case 6:
            case 10:
                return true;
            default:
                return false;
        }
    }

    /**
     * Run at each day change: activity transitions are registered again when they were requested,
     * so the registration time kept by ActivityHelper moves to the new day.
     */
    public static void NextDayRegistration(Context context) {
        if (AppPreferences.getActivityRequesting(context)) {
            ActivityHelper.getInstance().requestActivityUpdates();
        }
    }

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) AppClass.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Raises the unseen counter shown on the home screen's notifications badge.
     */
    public static void incrementUnseenNotifications(Context context) {
        AppPreferences.setNoificationsCount(context, AppPreferences.getNoificationsCount(context) + 1);
    }

    /**
     * Lowers the unseen counter by one when a notification is opened; it never goes below 0.
     */
    public static void decrementUnseenNotifications(Context context) {
        int count = AppPreferences.getNoificationsCount(context);
        if (count > 0) {
            AppPreferences.setNoificationsCount(context, count - 1);
        }
    }

    /**
     * Removes the "is running" service notification (id 22).
     */
    public static void removeServiceNotification(Context context) {
        removeServiceNotification(context, SERVICE_NOTIFICATION_ID);
    }

    public static void removeServiceNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    public static void removeAllNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Posts Notifications.deviceRingingNotification under the ringing id, which the ring service
     * removes when it stops. That notification has its own title and text.
     */
    public static void ServiceNotificationRing(Context context, String title, String body) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(RING_NOTIFICATION_ID, Notifications.deviceRingingNotification(context));
    }

    /**
     * Notifications.lastHopeNotification with the message and the owner's number; it has its own
     * title.
     */
    public static void ServiceNotificationLasthope(Context context, String title, String body, String phone) {
        Notifications.lastHopeNotification(context, body, phone);
    }

    /**
     * Notifications.DeviceAddedNotification titled with the body, which begins with the device
     * name.
     */
    public static void ServiceNotificationDeviceadded(Context context, String title, String body) {
        Notifications.DeviceAddedNotification(context, body);
    }

    /**
     * Asks the server to push a command or message to another device (imeiNo, sender, type,
     * message, phone, id, push).
     */
    public static Task<HttpsCallableResult> sendFCMNotification(Map<String, Object> data) {
        return FirebaseFunctions.getInstance().getHttpsCallable("sendFCMNotification").call(data);
    }

    /**
     * Hands a purchase to the server to be recorded.
     */
    public static Task<HttpsCallableResult> registerPurchase(Map<String, Object> data) {
        return FirebaseFunctions.getInstance().getHttpsCallable("registerPurchase").call(data);
    }

    public static String getDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateFromTime(long timeInMillis, String pattern) {
        return getDate(pattern, new Date(timeInMillis));
    }

    /**
     * Clock time, e.g. "03:45 PM".
     */
    public static String formatTime(Date date) {
        return getDate("hh:mm a", date);
    }

    /**
     * Date and clock time, e.g. "05 Mar 2024, 03:45 PM".
     */
    public static String getTimeFromTimeStamp(long timeInMillis) {
        return getDate("dd MMM yyyy, hh:mm a", new Date(timeInMillis));
    }

    /**
     * Clock time only, e.g. "03:45 PM".
     */
    public static String getStringTimeFromLongTime(long timeInMillis) {
        return formatTime(new Date(timeInMillis));
    }

    /**
     * Four-digit year, e.g. "2024".
     */
    public static String getYearFromMilli(long timeInMillis) {
        return getDate("yyyy", new Date(timeInMillis));
    }

    /**
     * Midnight at the start of today, local time.
     */
    public static long getTodayMilliSeconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Moves a UTC wall-clock time to the same wall-clock time in the default zone: UTC midnight
     * becomes local midnight.
     */
    public static long getTimeInLocal(long utcTime) {
        return utcTime - TimeZone.getDefault().getOffset(utcTime);
    }

    /**
     * Whole hours and minutes, e.g. 5400 seconds gives "1 hr 30 min" and 600 gives "10 min".
     */
    public static String getMovementDurationString(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min";
        }
        return minutes + " min";
    }

    /**
     * Time between two instants in milliseconds, as getMovementDurationString. An end time of 0
     * marks an activity still open, which is measured up to now.
     */
    public static String formatActivityDuration(long startTime, long endTime) {
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
        return getMovementDurationString((endTime - startTime) / 1000);
    }

    /**
     * Start and end clock times, e.g. "09:10 AM - 10:05 AM"; an open activity (end 0) ends "Now".
     */
    public static String formatActivityTime(PhysicalActivity physicalActivity) {
        String start = formatTime(new Date(physicalActivity.getStartTime()));
        String end = physicalActivity.getEndTime() == 0 ? "Now" : formatTime(new Date(physicalActivity.getEndTime()));
        return start + " - " + end;
    }

    /**
     * Activity type as stored with a PhysicalActivity: "DRIVING", "WALKING", "RUNNING", "CYCLING",
     * "STILL", otherwise "UNKNOWN".
     */
    public static String Type(int activityType) {
        switch (activityType) {
            case DetectedActivity.IN_VEHICLE:
                return "DRIVING";
            case DetectedActivity.WALKING:
                return "WALKING";
            case DetectedActivity.RUNNING:
                return "RUNNING";
            case DetectedActivity.ON_BICYCLE:
                return "CYCLING";
            case DetectedActivity.STILL:
                return "STILL";
            default:
                return "UNKNOWN";
        }
    }

    public static String toTransitionType(int transitionType) {
        switch (transitionType) {
            case ActivityTransition.ACTIVITY_TRANSITION_ENTER:
                return "ENTER";
            case ActivityTransition.ACTIVITY_TRANSITION_EXIT:
                return "EXIT";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Group of an activity type, as the history sections use them: "Still", "Unknown", and
     * "Movement" for every moving type.
     */
    public static String globalType(String activityType) {
        if (activityType.equalsIgnoreCase("Still")) {
            return "Still";
        } else if (activityType.equalsIgnoreCase("Unknown")) {
            return "Unknown";
        }
        return "Movement";
    }

    /**
     * Distance in metres.
     */
    public static float calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Blocking Geocoder lookup; "Unknown Location" when nothing is found. Done by LocationHelper.
     */
    public static String getCompleteAddressString(Context context, double latitude, double longitude) {
        return LocationHelper.getInstance().getCompleteAddressString(latitude, longitude);
    }

    /**
     * Index of the location with the best (lowest) accuracy value, -1 for an empty list.
     */
    public static int getMostAccurateLocationPositionStill(List<LocationDetails> locations) {
        int position = -1;
        for (int i = 0; i < locations.size(); i++) {
            if (position == -1 || locations.get(i).getAccuracy() < locations.get(position).getAccuracy()) {
                position = i;
            }
        }
        return position;
    }

    /**
     * The first saved place whose circle holds the location, or null.
     */
    public static Place isFromSavedPlaces(LocationDetails locationDetails) {
        for (Place place : AppDatabase.getInstance().placesDao().getPlaces()) {
            if (calculateDistance(locationDetails.getLatitude(), locationDetails.getLongitude(),
                    place.getLat(), place.getLng()) <= place.getCircle()) {
                return place;
            }
        }
        return null;
    }

    /**
     * Icon of a saved place by its icon key (the keys AddPlaceActivity stores); others for any
     * other key.
     */
    public static int getPlaceIconSavedPlaces(String key) {
        switch (key) {
            case "school":
                return R.drawable.ic_school;
            case "home":
                return R.drawable.ic_home_saved_places;
            case "office":
                return R.drawable.ic_work;
            case "gym":
                return R.drawable.ic_gym;
            case "restaurant":
                return R.drawable.ic_restaurant;
            case "shopping":
                return R.drawable.ic_shopping;
            case "coffee":
                return R.drawable.ic_coffee;
            case "pharmacy":
                return R.drawable.ic_pharmacy;
            case "library":
                return R.drawable.ic_library;
            case "museum":
                return R.drawable.ic_museum;
            case "park":
                return R.drawable.ic_park;
            case "grocery":
                return R.drawable.ic_grocery;
            case "atm":
                return R.drawable.ic_atm;
            case "hospital":
                return R.drawable.ic_hospital;
            case "gas":
                return R.drawable.ic_gas;
            default:
                return R.drawable.ic_others;
        }
    }

    /**
     * Icon of a saved place by its name, for the history and map ("Home" gives the home icon).
     */
    public static int getPlaceIconPurple(String placeName) {
        return getPlaceIconSavedPlaces(placeName.toLowerCase());
    }

    /**
     * Icon shown for a device; one picture serves every device name.
     */
    public static int getDeviceIcon(String deviceName) {
        return R.drawable.my_devices_tab_icon;
    }

    /**
     * Picture of a live-tracking user by the number kept with the user; one picture serves every
     * number.
     */
    public static int getUserImg(int userImage) {
        return R.drawable.live_tracking_tab_icon;
    }

    /**
     * Picture number for a new live-tracking user, 1 to 6.
     */
    public static int getRandomInt() {
        return new Random().nextInt(6) + 1;
    }

    /**
     * Draws a view (e.g. an inflated map marker) into a bitmap at its measured size.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * First letter of each word upper case, the rest lower case: "STILL" gives "Still".
     */
    public static String stringToTitleCase(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        boolean nextUpper = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                nextUpper = true;
                sb.append(c);
            } else if (nextUpper) {
                sb.append(Character.toUpperCase(c));
                nextUpper = false;
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * A short code for live tracking: the first 8 characters of a random UUID.
     */
    public static String generateUuidSubstringCode() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * Pads the view by the system bars' insets so content is not drawn under them.
     */
    public static void enableEdgeToEdge(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSnackBarFailed(Activity activity, View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
        snackbar.show();
    }

    /**
     * Green snackbar, as Dialogs.showSuccessMsg.
     */
    public static void showSnackBarSuccess(Activity activity, View view, String message) {
        Dialogs.INSTANCE.showSuccessMsg(activity, view, message);
    }

    public static void appToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text));
    }

    /**
     * Opens this app's page in system settings, where permissions can be granted.
     */
    public static void openPermissionsSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Shares the app invitation through the Facebook app; a toast when it is not installed.
     */
    public static void getOpenFacebookIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.facebook.katana");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invitation_message) + "\n" + context.getString(R.string.invitation_deep_link));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Facebook is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the user's live-tracking code with the app link, through any app the user picks.
     */
    public static void shareAppForLiveTracking(Context context, String code) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Add me on " + context.getString(R.string.app_name)
                + " with my code: " + code + "\n" + context.getString(R.string.invitation_deep_link));
        context.startActivity(Intent.createChooser(intent, "Share code"));
    }

    /**
     * Applies the language code to the default locale and the app's resources.
     */
    public static void setLangLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

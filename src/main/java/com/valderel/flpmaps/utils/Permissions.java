/*
 * Checks and requests Android runtime permissions for camera, phone state, location, background
 * location, activity recognition, contacts and notifications. The has methods each compare a check
 * result with PackageManager.PERMISSION_GRANTED. The request methods cast or take an Activity and
 * open the system dialog, and the answer comes back through that Activity's permission result
 * callback under the request code used. The getters for permission arrays pick a set by SDK level
 * and store it in one shared static field before returning it, so each call replaces what the
 * previous getter stored.
 */
package com.valderel.flpmaps.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Permissions {
    public  static boolean hasCameraPermissions(Context mCurrentActivity) {
        return  mCurrentActivity.checkCallingOrSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    public  static boolean hasPhoneStatePermissions(Context mCurrentActivity) {
        return  mCurrentActivity.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The Context must be an Activity or the cast throws ClassCastException; REQUEST_CAMERA is
     * echoed back to the Activity's permission result callback so it can tell this request apart
     * from others.
     */
    public static void getCameraPermissions(Context mCurrentActivity, int REQUEST_CAMERA){
        String[] permissions = {Manifest.permission.CAMERA};
        Activity appCompatActivity = (Activity) mCurrentActivity;
        appCompatActivity.requestPermissions(permissions, REQUEST_CAMERA);
    }

    public static boolean hasLocationPermissions(Context mCurrentActivity) {
        int result =  mCurrentActivity.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
        int result1 =  mCurrentActivity.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Either fine or coarse location counts as granted, so a user who chose approximate
        // location still passes this check.
        return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED;
    }
    public static boolean hasActivityRecognitionPermissions(Context mCurrentActivity) {
        return  mCurrentActivity.checkCallingOrSelfPermission(android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }
    public  static boolean hasBackgroundLocationPermissions(Context mCurrentActivity) {
        return  mCurrentActivity.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static void getLocationPermissions(Context mCurrentActivity){
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        Activity appCompatActivity = (Activity) mCurrentActivity;
        // The request code is fixed at 12, so the Activity's result handler must match on 12
        // rather than on a caller-chosen code.
        appCompatActivity.requestPermissions(permissions, 12);
    }

    /**
     * Request code sent with the contacts request; result handlers must compare against this same
     * value.
     */
    private static int REQUEST_ID_CONTACT_PERMISSION = 1091;

    public static void getContactReadPermission(Context mCurrentActivity) {
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        Activity activity = (Activity) mCurrentActivity;
        activity.requestPermissions(permissions, REQUEST_ID_CONTACT_PERMISSION);

    }

    public static boolean hasContactReadPermission(Context mCurrentActivity) {
        return mCurrentActivity.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Collects only the missing permissions among fine location, background location and activity
     * recognition and requests them in one call. It returns false when a request was sent and true
     * when nothing was missing.
     */
    public static boolean getMultiplePermissions(Activity mCurrentActivity, int REQUEST_ID_MULTIPLE_PERMISSIONS) {
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(mCurrentActivity, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int act_reg = ContextCompat.checkSelfPermission(mCurrentActivity, android.Manifest.permission.ACTIVITY_RECOGNITION);
        int BACKGROUND_LOCATION = ContextCompat.checkSelfPermission(mCurrentActivity, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (ACCESS_FINE_LOCATION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // From API 30 (R), background location is added only once fine location is already
        // granted; below R it goes in the same batch. Example: on API 30 with nothing granted, the
        // list is fine location and activity recognition, and background location waits for a
        // later call.
        if (BACKGROUND_LOCATION != PackageManager.PERMISSION_GRANTED
                && (ACCESS_FINE_LOCATION == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        if(act_reg != PackageManager.PERMISSION_GRANTED){
            listPermissionsNeeded.add(android.Manifest.permission.ACTIVITY_RECOGNITION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(mCurrentActivity,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            // False means the answer is still pending in the Activity's result callback, not that
            // it was denied.
            return false;
        }
        return true;
    }

    // Notifications permission request
    public static final int POST_NOTIFICATIONS_CONS = 112;

    // Notifications permission request for API 33 and higher
    public static void requestNotificationPermission(Activity mCurrentActivity) {
        // Any exception from the request is logged through Utils.showLogs and swallowed, so
        // callers get no signal of failure.
        try {
            String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
            // Below API 33 (TIRAMISU) nothing is requested and the method returns quietly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mCurrentActivity.requestPermissions(permissions, POST_NOTIFICATIONS_CONS);
            }
        } catch (Exception e) {
            Utils.showLogs("Dashboard ", " Exception " + e);
        }
    }

    /**
     * Shared by all the array getters below; each of them assigns a fresh array here before
     * returning it.
     */
    private static String[] permissions = null;

    public static String[] getPermissions(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION };
        }
        return permissions;
    }

    public static String[] getBackgroundLocationPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Unlike getBackgroundLocationPer, the Q-and-later set keeps fine and coarse location
            // alongside background location.
            permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION };
        }
        return permissions;
    }

    public static String[] getPhysicalActivityPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[] {Manifest.permission.ACTIVITY_RECOGNITION};
        } else {
            // Below Q an empty array is returned, so callers have nothing to request.
            permissions = new String[0];
        }
        return permissions;
    }

    public static String[] getLocationPermission(){
        permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        return permissions;
    }

    /**
     * On Q and later only background location is returned, so callers are expected to hold
     * foreground location already; below Q the foreground pair is returned instead.
     */
    public static String[] getBackgroundLocationPer(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[] { Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = new String[] { Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
        }
        return permissions;
    }

    /**
     * Returns true on Q and later when foreground location is granted and either
     * Utils.isAppRunning(mContext) is true or background location is also granted; below Q,
     * foreground location alone is enough. Example: on API 29 with fine location but no background
     * grant, the result depends only on Utils.isAppRunning.
     */
    public static boolean chkLocPermissions(Context mContext){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Utils.isAppRunning(mContext) && hasLocationPermissions(mContext)) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasLocationPermissions(mContext) && hasBackgroundLocationPermissions(mContext)) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && hasLocationPermissions(mContext)) {
            return true;
        }
        return false;
    }
}

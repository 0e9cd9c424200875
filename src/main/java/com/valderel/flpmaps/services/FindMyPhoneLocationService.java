/*
 * Foreground service that fetches one GPS fix on request, records it, then stops itself. The fix
 * goes to preferences, the location helper, the local device row and a device-update worker.
 * onStartCommand shows notification 8, requests a single GPS update and arms a 60-second handler
 * timeout. Either the listener's fix or the timeout's last known GPS location goes through
 * handleLocationUpdate, which ends with stopSelf. onDestroy then removes the listener and the
 * pending timeout.
 */
package com.valderel.flpmaps.services;

import android.Manifest;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.Timer;
import java.util.TimerTask;

public class FindMyPhoneLocationService extends Service {

    protected LocationManager locationManager;
    private NotificationManager mNotificationManager;
    private DeviceDataModel myDevice;

    private Handler handler;
    private Runnable runnable;
    /**
     * Delay before falling back to the last known fix: 60000 ms is 60 seconds.
     */
    private static long TIME_LIMIT = 60000L;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Looked up once per service instance by SIM id; handleLocationUpdate changes and saves
        // this same object.
        myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        String deviceName = intent.getStringExtra("deviceName");
        // From Android O the service must go foreground with a notification; earlier versions only
        // post it. Both paths use id 8, which onDestroy cancels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(8, Notifications.locationRequestedNotification(this, deviceName));
        } else {
            mNotificationManager.notify(8,
                    Notifications.locationRequestedNotification(this, deviceName));
        }
        requestSingleLocation();
        try {
            setTimer();
        } catch (Exception e) {

        }

        // If the process is killed, the system restarts the service with the same intent, so
        // deviceName is available again.
        return START_REDELIVER_INTENT;
    }

    private void setTimer() {
        cancelTimer();
        // The handler binds to the calling thread's looper. onStartCommand runs on the main
        // thread, so the timeout runs on the same thread as the location callback.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                cancelTimer();
                // Without a fine-location grant the last known fix can't be read, so the service
                // stops. Otherwise the stored GPS fix is used, or the service stops without an
                // update if there is none.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(FindMyPhoneLocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    stopSelf();
                    return;
                }
                Location oldLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (oldLocation != null) {
                    handleLocationUpdate(oldLocation);
                } else {
                    stopSelf();
                }
            }
        };
        handler.postDelayed(runnable, TIME_LIMIT);
    }

    /**
     * Stores the fix in preferences as both current and previous location and in LocationHelper.
     * It then updates the device row with coordinates, current time in milliseconds, battery,
     * Wi-Fi name and the updating_location status, saves the row and hands it to the update
     * worker. Reached from the listener or the timeout; the closing stopSelf leads to onDestroy.
     */
    private void handleLocationUpdate(Location location) {

        AppPreferences.saveLocation(FindMyPhoneLocationService.this, new LatLng(location.getLatitude(), location.getLongitude()));
        AppPreferences.saveLocationFound(FindMyPhoneLocationService.this, true);
        AppPreferences.savePrevLocation(FindMyPhoneLocationService.this, new LatLng(location.getLatitude(), location.getLongitude()));
        LocationHelper.getInstance().saveLocation(location);

        myDevice.setLatitude(location.getLatitude());
        myDevice.setLongitude(location.getLongitude());
        myDevice.setLast_seen(String.valueOf(System.currentTimeMillis()));
        myDevice.setBattery(String.valueOf(Utils.getBatteryPercentage(FindMyPhoneLocationService.this)));
        myDevice.setWifi(Utils.getWifiName(FindMyPhoneLocationService.this));
        myDevice.setStatus("updating_location");
        AppDatabase.getInstance().devicesDao().updateDevice(myDevice);
        WorkUtils.getInstance().deviceUpdateWorker(myDevice);

        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns a LocalBinder, so an in-process client can reach this service instance
        // directly.
        return binder;
    }
    public class LocalBinder extends Binder {
        public FindMyPhoneLocationService getService() {
            return FindMyPhoneLocationService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    /**
     * locationManager is assigned before the permission check, so the timeout and onDestroy can
     * use it even when this method stops early.
     */
    public void requestSingleLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(FindMyPhoneLocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return;
        }
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Requests one update only, delivered on this thread's looper. onDestroy removes the
            // listener if it hasn't fired.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.myLooper());
        } else {
            stopSelf();
        }
    }
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                handleLocationUpdate(location);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
            // Turning GPS off while waiting ends the service, and onDestroy then clears the
            // timeout.
            stopSelf();
        }
    };

    Timer myTimer = new Timer();
    TimerTask myTask = new TimerTask() {
        @Override
        public void run() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(FindMyPhoneLocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                stopSelf();
            }
            Location oldLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (oldLocation != null) {
                handleLocationUpdate(oldLocation);
            } else {
                stopSelf();
            }
        }
    };

    /**
     * Removes the pending timeout; does nothing if setTimer has not yet created a handler.
     */
    private void cancelTimer() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
            Log.d("FMPLS: ", "Canceling time");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        mNotificationManager.cancel(8);

        locationManager.removeUpdates(locationListener);
        myTimer.cancel();
        myTask.cancel();
        cancelTimer();
    }
}

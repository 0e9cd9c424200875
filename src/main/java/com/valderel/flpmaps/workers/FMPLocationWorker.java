/*
 * Obtains one GPS fix on request, stores it in preferences, location history and the local device
 * record, and passes the updated record to WorkUtils.deviceUpdateWorker. startWork checks
 * permissions and GPS, shows a foreground notification, asks LocationManager for a single update
 * and arms a TIME_LIMIT fallback that reads the last known GPS location instead. Either path that
 * reaches handleLocationUpdate saves the fix and ends the work; missing permission, no fix or a
 * disabled provider also end it. Ending means cancelling all work tagged "fmp_location_worker",
 * after which onStopped clears the notification, the pending fallback and the listener.
 */
package com.valderel.flpmaps.workers;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.Repository;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FMPLocationWorker extends ListenableWorker {

    public static final String TAG = "FMPLocationWorker";
    protected LocationManager locationManager;
    private final NotificationManager notificationManager;
    private Timer myTimer = new Timer();
    private Context context;
    private final String deviceName;
    /**
     * Milliseconds to wait for a fresh fix before falling back: 60000 ms is one minute.
     */
    private static long TIME_LIMIT = 60000;
    private Handler handler;
    private Runnable runnable;
    private DeviceDataModel myDevice;


    TimerTask myTask = new TimerTask() {

        @Override
        public void run() {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    handleLocationUpdate(location);
                } else {
                    stopWorker();
                }
            } else {
                stopWorker();
            }
        }
    };

    public FMPLocationWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the stored record for this device by the id from Utils.getSimId(); every update
        // below writes to this object.
        myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        // Only used for the notification text; it is null when the caller supplied no "deviceName"
        // input.
        deviceName = getInputData().getString("deviceName");

        if (myDevice == null) {
            // no stored record for this device yet
            myDevice = new DeviceDataModel();
            myDevice.setImeino(Utils.getSimId());
            // A new record uses the same id as both its imeino and its display name.
            myDevice.setDevicename(Utils.getSimId());
            // Wifi details are only collected when connected; otherwise they stay unset until
            // handleLocationUpdate writes the wifi name.
            if (Utils.isConnected(context)) {
                myDevice.setWifi(Utils.getWifiName(context));
                myDevice.setNearByWifi(Utils.getAvailableWifiNames(context));
            }
        }
    }

    @Override
    public ListenableFuture<Result> startWork() {
        Utils.showLogs(TAG, "Location worker started");
        // Both the location permission check and an enabled GPS are required; otherwise the work
        // is cancelled before anything is shown.
        if (Permissions.chkLocPermissions(context) && Utils.gpsState(context)) {
            Notification notification = Notifications.locationRequestedNotification(context, deviceName);
            // Resets every flag the notification helper set on the notification before it is used
            // for the foreground info.
            notification.flags = 0;
            try {
                // Id 8 matches the cancel in onStopped. Android R and later need the location
                // foreground type to access location while in the foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    setForegroundAsync(new ForegroundInfo(8, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION));
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    setForegroundAsync(new ForegroundInfo(8, notification));
                else
                    notificationManager.notify(8, notification);

            } catch (Exception e) {
                Utils.showLogs(TAG, "Start Worker Exception Notification" + e);
                stopWorker();
            }

            // The single request goes out first, then the fallback is armed; setTimer first drops
            // any runnable left from an earlier call.
            requestSingleLocation();
            setTimer();
        } else {
            stopWorker();
        }


        return new ListenableFuture<Result>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {

            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return false;
            }

            @Override
            public Result get() throws ExecutionException, InterruptedException {
                return null;
            }

            @Override
            public Result get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
                return null;
            }
        };
    }

    private void setTimer() {

        cancelTimer();
        // The no-argument Handler binds to the looper of the calling thread, which for startWork
        // is the main thread, so the fallback runs there too.
        handler = new Handler();
        // fall back to the last known GPS location after TIME_LIMIT
        runnable = new Runnable() {
            @Override
            public void run() {
                // Removes any other pending copy of this runnable. The fallback checks the
                // permissions again because they may have been revoked during the wait.
                cancelTimer();
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        handleLocationUpdate(location);
                    } else {
                        stopWorker();
                    }
                } else {
                    stopWorker();
                }
            }
        };
        handler.postDelayed(runnable, TIME_LIMIT);
    }

    private void handleLocationUpdate(Location location) {

        // The same coordinates are saved as both the current and the previous location.
        AppPreferences.saveLocation(context, new LatLng(location.getLatitude(), location.getLongitude()));
        Repository.get().insertMyLocationModel(context);
        AppPreferences.saveLocationFound(context, true);
        AppPreferences.savePrevLocation(context, new LatLng(location.getLatitude(), location.getLongitude()));
        LocationHelper.getInstance().saveLocation(location);
        // updating my device data
        myDevice.setLatitude(location.getLatitude());
        myDevice.setLongitude(location.getLongitude());
        // last_seen holds the epoch time in milliseconds as a string, and battery holds the
        // current percentage as a string.
        myDevice.setLast_seen(String.valueOf(System.currentTimeMillis()));
        myDevice.setBattery(String.valueOf(Utils.getBatteryPercentage(context)));
        myDevice.setWifi(Utils.getWifiName(context));
        myDevice.setStatus("updating_location");
        // The local row is updated first, then the same object is handed to deviceUpdateWorker.
        AppDatabase.getInstance().devicesDao().updateDevice(myDevice);
        WorkUtils.getInstance().deviceUpdateWorker(myDevice);
        // One fix is enough, so the work is ended as soon as it has been stored.
        stopWorker();
    }


    public void requestSingleLocation() {

        // The manager is fetched again here, so this method does not rely on the field set in the
        // constructor.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopWorker();
        } else if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.getMainLooper());
        else {
            stopWorker();
        }

    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            if (location != null) {
                handleLocationUpdate(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {

        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // If GPS is switched off while waiting, the work ends at once and the fallback to the
            // last known location never runs.
            stopWorker();
        }
    };

    private void cancelTimer() {
        // The handler is null until setTimer runs, so an early stop skips removing callbacks.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            Utils.showLogs("FMPLS: ", "Canceling time");
        }
    }

    private void stopWorker() {
        // Cancels every work item with this tag, not just this one. WorkManager then calls
        // onStopped on any running instance.
        WorkManager.getInstance(context).cancelAllWorkByTag("fmp_location_worker");
    }

    @Override
    public void onStopped() {
        Utils.showLogs(TAG, "Work service stopped");
        try {
            notificationManager.cancel(8);
            cancelTimer();
            // Drops the pending single-update request if no fix arrived. All the cleanup shares
            // one catch, so a failure in an earlier step skips the remaining ones.
            locationManager.removeUpdates(locationListener);
            myTimer.cancel();
            myTask.cancel();
        } catch (Exception e) {
            Utils.showLogs("FMP Service ", "Exception " + e);
        }
    }

}

/*
 * Foreground service that, once created, asks for a single GPS fix and keeps it when tracking is
 * on and the fix counts as updated. It may then push the device row to the server. onCreate loads
 * or builds this SIM's device row, shows notification 9, requests the update and schedules a
 * 2-minute Timer fallback that reads the last known GPS fix. The listener runs on the main looper
 * and the TimerTask on the Timer's own thread, so fixHandled lets only one of them handle a fix.
 * Success and failure both end in stopSelf.
 */
package com.valderel.flpmaps.services;

import android.Manifest;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class StillLocationService extends Service {

    protected LocationManager locationManager;
    private NotificationManager mNotificationManager;
    private EventBus mEventBus = EventBus.getDefault();
    private DeviceDataModel myDevice;

    /**
     * Fallback delay: 120000 ms is two minutes.
     */
    private static long TIME_LIMIT = 120000L;

    /**
     * Set by whichever of the listener or the TimerTask first wins compareAndSet. The other path
     * then skips handling, so one request doesn't write the device row twice.
     */
    private final AtomicBoolean fixHandled = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        myDevice=AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        // No stored row exists for this SIM yet, so a new model is built, named by the SIM id.
        // Current and nearby Wi-Fi names are filled in only when connected. handleLocationUpdate
        // first saves it with insertDevice.
        if(myDevice==null) {
            myDevice = new DeviceDataModel();
            myDevice.setImeino(Utils.getSimId());
            myDevice.setDevicename(Utils.getSimId());
            if(Utils.isConnected(this)) {
                myDevice.setWifi(Utils.getWifiName(this));
                myDevice.setNearByWifi(Utils.getAvailableWifiNames(this));
            }
        }
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Android O and later require a foreground start with a notification; earlier versions
        // just post it. Id 9 is cancelled in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(9, Notifications.gettingLocationNotification(this));
        } else {
            mNotificationManager.notify(9,
                    Notifications.gettingLocationNotification(this));
        }
        requestSingleLocation();
        // All work starts in onCreate, so starting an instance that is already running doesn't
        // request another fix.
        myTimer.schedule(myTask, TIME_LIMIT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public StillLocationService getService() {
            return StillLocationService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    private void requestSingleLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // On Android M and later, both fine and coarse location grants are needed; without them
        // the service stops at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            stopSelf();
        } else if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // If requestSingleUpdate throws, no Getting Location entry is saved and only the timer
            // can still produce a result.
            try {
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.myLooper());
                saveNotification("Getting Location");
            } catch (Exception exp) {

            }
        } else {
            stopSelf();
        }
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Cancelling first stops a pending timer; only the first path to claim the fix handles it.
                cancelTimer();
                if (fixHandled.compareAndSet(false, true)) {
                    handleLocationUpdate(location);
                }
            } else {
                // A null fix is recorded as a failure notification and ends the service.
                saveNotification("Location getting failed");
                stopSelf();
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
            saveNotification("Location getting failed gps turned off");
            stopSelf();
        }
    };

    Timer myTimer = new Timer();
    /**
     * Runs on the Timer thread after TIME_LIMIT if the timer is still pending. Without fine
     * location it stops. Otherwise it claims the stored GPS fix through fixHandled, or records a
     * failure if no fix is stored.
     */
    TimerTask myTask = new TimerTask() {
        @Override
        public void run() {
            if (ActivityCompat.checkSelfPermission(StillLocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                stopSelf();
            } else {
                Location oldLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (oldLocation != null) {
                    cancelTimer();
                    if (fixHandled.compareAndSet(false, true)) {
                        handleLocationUpdate(oldLocation);
                    }
                } else {
                    saveNotification("Location getting failed");
                    stopSelf();
                }
            }
        }
    };

    /**
     * Cancels the task and its Timer; a cancelled Timer accepts no further tasks. It may be called
     * from inside the running task, and calling it after a fix keeps the fallback from firing.
     */
    private void cancelTimer() {
        if (myTimer != null && myTask != null) {
            myTask.cancel();
            myTimer.cancel();
        }
    }

    /**
     * Runs on whichever thread delivered the fix. Nothing is saved unless tracking is on and
     * LocationHelper reports the fix as updated, and stopSelf runs in every case.
     */
    public void handleLocationUpdate(Location location) {
        if (AppPreferences.isTrackMe(StillLocationService.this)) {
            if (LocationHelper.getInstance().isUpdatedLocation(location)) {
                Log.i("location: ", " Location callback");

                AppPreferences.saveLocation(StillLocationService.this, new LatLng(location.getLatitude(), location.getLongitude()));
                myDevice.setLatitude(location.getLatitude());
                myDevice.setLongitude(location.getLongitude());
                myDevice.setLast_seen(String.valueOf(System.currentTimeMillis()));
                myDevice.setBattery(String.valueOf(Utils.getBatteryPercentage(StillLocationService.this)));
                myDevice.setWifi(Utils.getWifiName(StillLocationService.this));
                myDevice.setMacAddress(Utils.getMACAddress("wlan0"));

                // insertDevice stores the row whether it came from the database or was built in
                // onCreate.
                AppDatabase.getInstance().devicesDao().insertDevice(myDevice);

                AppPreferences.saveLocationFound(StillLocationService.this, true);
                AppPreferences.savePrevLocation(StillLocationService.this, new LatLng(location.getLatitude(), location.getLongitude()));
                LocationHelper.getInstance().saveLocation(location);
                long diffInMs = new Date().getTime() - AppPreferences.getDeviceLastUpdated(StillLocationService.this);
                // toMinutes truncates. 59 min 59 s since the last device update is 3,599,000 ms,
                // which gives 59 minutes, below the 60 needed. 90 minutes is 5,400,000 ms, which
                // gives 90, so a push follows.
                long diffInMins = TimeUnit.MILLISECONDS.toMinutes(diffInMs);

                // high_accuracy pushes once an hour has passed; battery_saving also needs
                // Utils.isAppRunning to be true. Any other mode never pushes from here.
                if (AppPreferences.getTrackingMode(StillLocationService.this).equalsIgnoreCase("high_accuracy")
                        && diffInMins >= 60) {

                    updateOnServer();
                } else if (AppPreferences.getTrackingMode(StillLocationService.this).equalsIgnoreCase("battery_saving")
                        && diffInMins >= 60 && Utils.isAppRunning(StillLocationService.this)) {
                    updateOnServer();
                }
            }
        } else {
            Log.i("Internet: ", "Internet is not connected");
        }
        stopSelf();
    }

    private void updateOnServer() {
        myDevice.setStatus("updating_location");
        WorkUtils.getInstance().deviceUpdateWorker(myDevice);
    }

    /**
     * Adds a row to the local notifications table with fixed icon and link values, the current
     * time in milliseconds and msg as the title.
     */
    private void saveNotification(String msg) {
        NotificationModel notification = new NotificationModel();
        notification.setNotificationIcon("getting_location");
        notification.setTime(new Date().getTime());
        notification.setUrl("flp://getting_location");
        notification.setData("");
        notification.setTitle(msg);
        AppDatabase.getInstance().notificationsDao().insertNotification(notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        mNotificationManager.cancel(9);
        locationManager.removeUpdates(locationListener);
    }
}

package com.valderel.flpmaps.workers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.Repository;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * One-shot worker that waits for a single fix, updates the local device record and finishes. It
 * gives up after TIME_LIMIT.
 */
public class LocationFetchingWorker extends ListenableWorker {
    private static final String TAG = "LocationWorker";
    /**
     * 2 * 60 * 1000 = 120000 ms, a two-minute wait for a fix.
     */
    private static long TIME_LIMIT = 2 * 60 * 1000;
    private final NotificationManager notificationManager;
    private final SettableFuture<Result> future;
    private DeviceDataModel myDevice;
    protected LocationManager locationManager;
    private Context context;
    Handler handler;

    public LocationFetchingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        future = SettableFuture.create();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Loaded or created once per worker instance. Location, battery, Wi-Fi and MAC fields are
        // overwritten when a fix is handled.
        myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        if (myDevice == null) {
            myDevice = new DeviceDataModel();
            myDevice.setImeino(Utils.getSimId());
            myDevice.setDevicename(Utils.getSimId());
            if (Utils.isConnected(context)) {
                myDevice.setWifi(Utils.getWifiName(context));
                myDevice.setNearByWifi(Utils.getAvailableWifiNames(context));
            }
        }
        handler = new Handler(Looper.getMainLooper());

    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Utils.showLogs(TAG, "Location worker started");
        if (Permissions.chkLocPermissions(context) && Utils.gpsState(context)) {

            Notification notification = Notifications.gettingLocationNotification(context);
            // Setting flags to 0 clears every flag the notification was built with.
            notification.flags = 0;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setForegroundAsync(new ForegroundInfo(9, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setForegroundAsync(new ForegroundInfo(9, notification));
                } else {
                    notificationManager.notify(9, notification);
                }
            } catch (Exception e) {
                Utils.showLogs(TAG, "Start Worker Exception Notification" + e);
                stopWorker();
            }

            // Below S a single GPS update is delivered on the main looper. From S on,
            // getCurrentLocation uses the fused provider and calls back on a background executor,
            // where a null location means no fix was obtained.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                locationManager.requestSingleUpdate("gps", locationListener, Looper.getMainLooper());

            } else {
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                CancellationSignal cancellationSignal = new CancellationSignal();
                locationManager.getCurrentLocation("fused", cancellationSignal, executorService, new Consumer<Location>() {
                    @Override
                    public void accept(Location location) {
                        cancellationSignal.cancel();
                        if (location != null) {

                            Utils.showLogs(TAG,"Loc Received with fused provider");
                            cancelTimer();
                            handleLocationUpdate(location);
                        } else {
                            saveNotification("Location getting failed");
                            stopWorker();
                        }
                    }
                });
            }

            saveNotification("Getting Location");
            // Timeout: if no fix arrives within TIME_LIMIT, the runnable ends the worker. Every
            // fix path calls cancelTimer first, so the timeout and the fix handling do not both
            // stop it.
            handler.postDelayed(runnable, TIME_LIMIT);

        } else {
            stopWorker();
        }

        return future;
    }


    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Utils.showLogs(TAG,"Loc Received with GPS provider");
                cancelTimer();
                handleLocationUpdate(location);
            } else {
                saveNotification("Location getting failed");
                stopWorker();
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(@NonNull String s) {
            saveNotification("Location getting failed gps turned off");
            stopWorker();
        }
    };

    private void cancelTimer() {

        try {
            // Passing null removes every pending callback on this handler, including the timeout
            // runnable.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            stopWorker();
        }
    };

    /**
     * Always ends with stopWorker, whether or not track-me is on or the fix counts as updated.
     */
    public void handleLocationUpdate(Location location) {
        if (AppPreferences.isTrackMe(context)) {
            if (LocationHelper.getInstance().isUpdatedLocation(location)) {
                Utils.showLogs("location: ", " Location callback");
                AppPreferences.saveLocation(context, (new LatLng(location.getLatitude(), location.getLongitude())));
                Repository.get().insertMyLocationModel(context);

                myDevice.setLatitude(location.getLatitude());
                myDevice.setLongitude(location.getLongitude());
                myDevice.setLast_seen(String.valueOf(System.currentTimeMillis()));
                myDevice.setBattery(String.valueOf(Utils.getBatteryPercentage(context)));
                myDevice.setWifi(Utils.getWifiName(context));
                myDevice.setMacAddress(Utils.getMACAddress("wlan0"));
                AppDatabase.getInstance().devicesDao().insertDevice(myDevice);

                AppPreferences.saveLocationFound(context, true);
                AppPreferences.savePrevLocation(context, new LatLng(location.getLatitude(), location.getLongitude()));
                LocationHelper.getInstance().saveLocation(location);

                long currTime = new Date().getTime();
                long prevTime = AppPreferences.getDeviceLastUpdated(context);
                long diff = currTime - prevTime;
                long diffMin = TimeUnit.MILLISECONDS.toMinutes(diff);

                // High-accuracy mode pushes to the server after 60 or more minutes. Battery-saving
                // mode additionally requires the app to be running.
                if (AppPreferences.getTrackingMode(context).equalsIgnoreCase("high_accuracy") && diffMin >= 60) {
                    updateOnServer();
                } else if (AppPreferences.getTrackingMode(context).equalsIgnoreCase("battery_saving") && diffMin >= 60 && Utils.isAppRunning(context)) {
                    updateOnServer();
                }
            }
        } else {
            Utils.showLogs("Internet: ", "Internet is not connected");
        }
        stopWorker();
    }

    private void updateOnServer() {
        myDevice.setStatus("updating_location");
        WorkUtils.getInstance().deviceUpdateWorker(myDevice);
    }


    /**
     * Stores an entry in the app's notifications table. It posts no system notification.
     */
    private void saveNotification(String title) {
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setNotificationIcon("getting_location");
        notificationModel.setTime(new Date().getTime());
        notificationModel.setUrl("flp://getting_location");
        notificationModel.setData("");
        notificationModel.setTitle(title);
        AppDatabase.getInstance().notificationsDao().insertNotification(notificationModel);
    }


    /**
     * Callbacks, the timeout and the error paths can all land here. The isDone check sets the
     * result only once.
     */
    private void stopWorker() {
        WorkManager.getInstance(context).cancelAllWorkByTag("location_worker");
        if (!future.isDone())
            future.set(Result.success());
    }

    /**
     * Clears the timeout, removes notification 9 and detaches the GPS listener used on the pre-S
     * path.
     */
    @Override
    public void onStopped() {
        cancelTimer();
        notificationManager.cancel(9);
        locationManager.removeUpdates(locationListener);
    }
}

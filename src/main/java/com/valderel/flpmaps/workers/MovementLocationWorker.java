/*
 * Tracks the device's position during movement as foreground work that ends only when stopWorker
 * completes its future or WorkManager stops it. startWork halts the still-location work, shows
 * notification 10 and asks for a first fix. Once that fix arrives, requestUpdates switches to a
 * steady 10-second stream, and every fix goes through onNewLocation to LocationHelper. The
 * one-shot listener and the worker itself are the two registered listeners, and stopListener
 * removes both. Missing location permission, or GPS being disabled, ends the work.
 */
package com.valderel.flpmaps.workers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class MovementLocationWorker extends ListenableWorker implements LocationListener {
    public static final String TAG = "MovementLocationService";
    public int check;
    protected LocationManager locationManager;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private final Context mContext;
    private PhysicalActivity activity;
    private final NotificationManager notificationManager;
    /**
     * Holds the latest fix; set() copies each new fix into this same object instead of replacing
     * it.
     */
    private Location mLastLocation = new Location(LocationManager.GPS_PROVIDER);
    /**
     * Returned by startWork and completed only in stopWorker, so the work keeps running until
     * then.
     */
    private final SettableFuture<Result> future = SettableFuture.create();

    public MovementLocationWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        activity = AppDatabase.getInstance().physicalActivityDao().getLastActivity();
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        try {
            //stop the still location work while movement is being tracked
            WorkManager.getInstance(mContext).cancelAllWorkByTag("still_location_worker");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 and up the foreground notification declares the location service
                // type; below Android 8 there is no foreground promotion, so the same notification
                // is posted directly.
                setForegroundAsync(new ForegroundInfo(10, Notifications.gettingLocationNotification(mContext), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setForegroundAsync(new ForegroundInfo(10, Notifications.gettingLocationNotification(mContext)));
            } else {
                notificationManager.notify(10, Notifications.gettingLocationNotification(mContext));
            }
            // Any exception while starting ends the work through stopWorker, so the future is not
            // left unset.
            requestStartLocation();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception: " + e.getMessage());
            stopWorker();
        }
        return future;
    }


    @SuppressLint("MissingPermission")
    public void requestStartLocation() {
        // Both fine and coarse permission are required; missing either one completes the work at
        // once.
        if (ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopWorker();
            return;
        }

        // Below Android 12 the first fix comes from GPS updates every 3 seconds to
        // oneTimeListener, which unregisters itself after one fix; from Android 12 a single fused
        // getCurrentLocation call is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 3000L, MIN_DISTANCE_CHANGE_FOR_UPDATES, oneTimeListener, Looper.myLooper()
            );
        } else {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            CancellationSignal cancellationSignal = new CancellationSignal();
            locationManager.getCurrentLocation(LocationManager.FUSED_PROVIDER,
                    cancellationSignal,
                    executor, new Consumer<Location>() {
                        @Override
                        public void accept(Location location) {
                            cancellationSignal.cancel();
                            if (location != null) {
                                mLastLocation.set(location);
                                onNewLocation(location);
                                locationManager.removeUpdates(oneTimeListener);
                            }
                            // Continuous updates start even when no current location was found, so
                            // a null result does not stop tracking; the executor is shut down
                            // because this callback is its only task.
                            requestUpdates();
                            executor.shutdown();
                        }
                    });
        }
    }

    //location update after getting first location from request start
    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        // Runs once after the first fix; an interval of 10000 ms and a minimum distance of 0 mean
        // updates are limited only by time.
        if (locationManager != null) {
            if (ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 10000,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this
                    );
                } else {
                    // Called from getCurrentLocation's executor thread, which has no Looper, so the
                    // updates are delivered on the main one.
                    locationManager.requestLocationUpdates(
                            LocationManager.FUSED_PROVIDER, 10000,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper()
                    );
                }
            } else {
                stopWorker();
            }
        } else {
            stopWorker();
        }
    }

    /**
     * Handles only the first fix below Android 12: it saves the location, unregisters itself, then
     * starts the regular updates, so it is removed before the regular listener is added.
     */
    LocationListener oneTimeListener = new LocationListener() {
        public void onLocationChanged(final Location location) {
            if (location != null) {
                mLastLocation.set(location);
                onNewLocation(location);
                locationManager.removeUpdates(oneTimeListener);
                requestUpdates();
            }
        }

        public void onProviderDisabled(String provider) {
            // Only disabling GPS stops the work; other providers are ignored.
            if (provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
                stopWorker();
            }
        }

        public void onProviderEnabled(String provider) {
        } //empty

        public void onStatusChanged(String provider, int status, Bundle extras) {
        } //empty

    };

    /**
     * Receives the regular updates registered in requestUpdates.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            mLastLocation.set(location);
            onNewLocation(location);
        }
    }

    private void onNewLocation(Location location) {
        LocationHelper.getInstance().saveLocation(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
            stopWorker();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        Utils.showLogs(TAG, "onProviderEnabled: " + provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }


    /**
     * Unlike the request paths, either granted permission is enough to attempt removal; failures
     * are only logged.
     */
    public void stopListener() {
        if (locationManager != null) {
            if (ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(oneTimeListener);
                } catch (Exception e) {
                    Utils.showLogs(TAG, " Exception: " + e);
                }
            }

        }
    }

    /**
     * onStopped is called directly to remove the notification and listeners, then the future
     * completes with success and all work tagged movement_location_worker is cancelled.
     */
    private void stopWorker() {
        try {
            onStopped();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        future.set(Result.success());
        WorkManager.getInstance(mContext).cancelAllWorkByTag("movement_location_worker");
    }


    @Override
    public void onStopped() {
        Utils.showLogs(TAG, "Work service stopped");
        notificationManager.cancel(10);
        stopListener();
    }
}

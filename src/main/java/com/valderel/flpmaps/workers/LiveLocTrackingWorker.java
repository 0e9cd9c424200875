package com.valderel.flpmaps.workers;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.Repository;
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Foreground worker that streams fused location fixes every 20 s while at least one share with a
 * friend is active. The returned future stays open until cleanUpResources completes it, so the
 * work keeps running across many fixes.
 */
public class LiveLocTrackingWorker extends ListenableWorker {
    public static final String TAG = "LiveLocTrackingWorker";
    public static final String KEY_DURATION = "duration";
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private final Context mContext;
    private final  NotificationManager notificationManager;
    protected LocationManager locationManager;
    private final SettableFuture<Result> future;
    private DeviceDataModel myDevice;
    private EventBus mEventBus = EventBus.getDefault();
    private WorkerTimerManager timerManager;
    private ExecutorService executorService;

    public LiveLocTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.future = SettableFuture.create();
        this.mContext = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_worker");
        intentFilter.addAction("action_stopped_sharing");
        // Registered per worker instance. It is unregistered only in cleanUpResources.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
        timerManager = new WorkerTimerManager(context);
        executorService = Executors.newSingleThreadExecutor();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        if (Permissions.chkLocPermissions(mContext)) {
            try {
                Data inputData = getInputData();
                // With no duration in the input data, the default is 15 * 60 * 1000 = 900000 ms,
                // that is 15 minutes.
                long duration = inputData.getLong(KEY_DURATION, 15 * 60 * 1000);

                timerManager.scheduleOrExtendWorker(duration); // schedule or extend according to need....

                WorkManager.getInstance(mContext).cancelAllWorkByTag("still_location_worker");
                WorkManager.getInstance(mContext).cancelAllWorkByTag("movement_location_worker");

                // On R and later the location service type is passed with the foreground info.
                // Below O the notification is only posted, with no foreground promotion. Id 12
                // must match the cancel in cleanUpResources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setForegroundAsync(new ForegroundInfo(12, Notifications.liveLocTrackingNotification(mContext), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setForegroundAsync(new ForegroundInfo(12, Notifications.liveLocTrackingNotification(mContext)));
                } else {
                    notificationManager.notify(12, Notifications.liveLocTrackingNotification(mContext));
                }
                requestLocationUpdates();

            } catch (Exception e) {
                // Any setup failure ends every active share and finishes the work, since no
                // fixes can be delivered.
                Utils.showLogs(TAG, "Exception: " + e.getMessage());
                locationSharingStopped();
            }

        } else {
            Utils.showLogs(TAG, "Permission not available: stopping worker");
            locationSharingStopped();
        }
        // The future is returned unresolved on every path. It is completed through
        // cleanUpResources, which every failed setup path reaches.
        return future;
    }


    public void requestLocationUpdates() {

        // Both fine and coarse permission must be granted; otherwise the stop path runs instead.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A minimum distance of 0 means fixes arrive on the 20000 ms interval even when the
            // device has not moved. Callbacks run on the main looper, where WorkManager calls
            // startWork.
            locationManager.requestLocationUpdates("fused", (20000), MIN_DISTANCE_CHANGE_FOR_UPDATES, locListener, Looper.getMainLooper());
        } else {
            stopWorker();
        }
    }


    LocationListener locListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            if (location != null) {
                // Each fix runs its database and FCM work on a new single-thread executor, off the
                // callback thread. The shutdown at the end of the task lets that thread exit.
                // cleanUpResources only sees the executor created most recently.
                final ExecutorService executor = Executors.newSingleThreadExecutor();
                executorService = executor;

                executorService.execute(new Runnable() {
                    @Override
                    public void run() {

                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        AppPreferences.saveLocation(mContext, (latLng));

                        Repository.get().insertMyLocationModel(mContext);
                        mEventBus.post("my_loc_updated");

                        List<FriendsTrackingModel> locationSharingList = AppDatabase.getInstance().locationSharingDao().getActiveLocationSharingUsers();
                        // With no active shares, one fix is enough to end tracking.
                        if (locationSharingList.isEmpty()) {
                            cleanUpResources();
                        } else {
                            for (FriendsTrackingModel friend : locationSharingList) {
                                // A share is live while its end time is after now. Live shares get
                                // the fix only when LocationHelper reports it as updated. Expired
                                // shares are zeroed, written back and told by FCM that sharing
                                // stopped.
                                if (friend.getMine_end_time() > System.currentTimeMillis()) {
                                    if (LocationHelper.getInstance().isUpdatedLocation(location)) {
                                        LocationHelper.getInstance().saveLocation(location);
                                        LocationTrackingFcmUtils.Companion.sendUpdatedLocation("updated_loc_received", friend.getUser_fcm_token(), friend.getMine_start_time(), friend.getMine_end_time(), mContext);
                                    }
                                } else {
                                    friend.setMe_sharing_with_friend(0);
                                    friend.setMine_start_time(0);
                                    friend.setMine_end_time(0);
                                    AppDatabase.getInstance().locationSharingDao().insertUser(friend);
                                    LocationTrackingFcmUtils.Companion.sendLocationSharingStopped("location_sharing_stopped", friend.getUser_fcm_token(), mContext);
                                }
                            }

                            // The device record is refreshed only when track-me is on, and only
                            // for a fix LocationHelper counts as updated.
                            if (LocationHelper.getInstance().isUpdatedLocation(location)) {
                                if (AppPreferences.isTrackMe(mContext)) {
                                    myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
                                    if (myDevice == null) {
                                        myDevice = new DeviceDataModel();
                                        myDevice.setImeino(Utils.getSimId());
                                        myDevice.setDevicename(Utils.getSimId());
                                        if (Utils.isConnected(mContext)) {
                                            myDevice.setWifi(Utils.getWifiName(mContext));
                                            myDevice.setNearByWifi(Utils.getAvailableWifiNames(mContext));
                                        }
                                    }
                                    myDevice.setLatitude(location.getLatitude());
                                    myDevice.setLongitude(location.getLongitude());
                                    myDevice.setLast_seen(String.valueOf(System.currentTimeMillis()));
                                    myDevice.setBattery(String.valueOf(Utils.getBatteryPercentage(mContext)));
                                    // This overwrites the Wi-Fi name set above for a newly created
                                    // device.
                                    myDevice.setWifi(Utils.getWifiName(mContext));
                                    myDevice.setMacAddress(Utils.getMACAddress("wlan0"));
                                    AppDatabase.getInstance().devicesDao().insertDevice(myDevice);

                                    AppPreferences.saveLocationFound(mContext, true);
                                    AppPreferences.savePrevLocation(mContext, new LatLng(location.getLatitude(), location.getLongitude()));

                                    long currTime = new Date().getTime();
                                    long prevTime = AppPreferences.getDeviceLastUpdated(mContext);
                                    long diff = currTime - prevTime;
                                    long diffMin = TimeUnit.MILLISECONDS.toMinutes(diff);

                                    // The server update is sent at most once per hour. toMinutes
                                    // truncates, so a gap of 3,599,999 ms gives 59 and is skipped,
                                    // while 3,600,000 ms gives 60 and is sent.
                                    if (diffMin >= 60) {
                                        myDevice.setStatus("updating_location");
                                        WorkUtils.getInstance().deviceUpdateWorker(myDevice);
                                    } else {
                                        Utils.showLogs(TAG, "Activity Tracking is turned off");
                                    }

                                }
                            }
                        }
                        executor.shutdown();
                    }
                });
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
            // Fires for any provider, but shares are stopped only when Utils.gpsState reports
            // location as off.
            if (!Utils.gpsState(mContext)) {
                locationSharingStopped();
            }
        }
    };


    public void stopListener() {

        if (locationManager != null) {
            try {
                locationManager.removeUpdates(locListener);
            } catch (Exception e) {
                Utils.showLogs(TAG, " Exception: " + e);
            }
        }
    }

    private void stopWorker() {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executorService = executor;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                List<FriendsTrackingModel> locationSharingList = AppDatabase.getInstance().locationSharingDao().getActiveLocationSharingUsers();

                if (locationSharingList.isEmpty()) {
                    cleanUpResources();
                } else {
                    // Expired shares are ended one by one. The worker finishes only if none of the
                    // active shares is still inside its time window.
                    boolean cleanup = true;
                    for (FriendsTrackingModel friend : locationSharingList) {
                        if (friend.getMine_end_time() > System.currentTimeMillis()) {
                            // Still sharing location with this user, so keep the worker running
                            cleanup = false;
                        } else {
                            friend.setMe_sharing_with_friend(0);
                            friend.setMine_start_time(0);
                            friend.setMine_end_time(0);
                            AppDatabase.getInstance().locationSharingDao().insertUser(friend);
                            LocationTrackingFcmUtils.Companion.sendLocationSharingStopped("location_sharing_stopped", friend.getUser_fcm_token(), mContext);
                        }
                    }
                    if (cleanup) {
                        cleanUpResources();
                    }
                }

                executor.shutdown();
            }
        });

    }


    /**
     * Ends every active share regardless of end time, notifies each friend, then always finishes
     * the worker.
     */
    private void locationSharingStopped() {

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {

                List<FriendsTrackingModel> locationSharingList = AppDatabase.getInstance().locationSharingDao().getActiveLocationSharingUsers();
                if (locationSharingList.isEmpty()) {
                    cleanUpResources();
                } else  {
                    for (FriendsTrackingModel friend : locationSharingList) {
                        friend.setMe_sharing_with_friend(0);
                        friend.setMine_start_time(0);
                        friend.setMine_end_time(0);
                        AppDatabase.getInstance().locationSharingDao().insertUser(friend);
                        LocationTrackingFcmUtils.Companion.sendLocationSharingStopped("location_sharing_stopped", friend.getUser_fcm_token(), mContext);
                    }
                    cleanUpResources();
                }

                executorService.shutdown();
            }
        });

    }


    /**
     * Teardown order: stop the timer and location updates, then the receiver and executor, then
     * drop notification 12 and signal subscribers. The future is completed last, so nothing is
     * still registered once WorkManager sees the work as finished.
     */
    private void cleanUpResources() {
        timerManager.cancelTimer();
        stopListener();

        try {
            // Wrapped so a failure here cannot keep the future from being completed below.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            Log.d(TAG, "onStopped: " + e.getMessage());
        }

        if (executorService != null)
            executorService.shutdown();

        Utils.showLogs("LiveLocTrackingWorker", "Work service stopped");
        notificationManager.cancel(12);
        // Posts the same event as a new fix, so subscribers refresh once tracking has ended.
        mEventBus.post("my_loc_updated");
        // Completing the future is what ends the work. Several paths can reach here; after the
        // first, Guava's SettableFuture.set returns false without throwing.
        future.set(Result.success());
    }


    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_stop_worker".equals(intent.getAction())) {
                stopWorker();
            } else if ("action_stopped_sharing".equals(intent.getAction())) {
                locationSharingStopped();
            }
        }
    };


    /**
     * Releases location updates, the receiver and the timer through cleanUpResources.
     */
    @Override
    public void onStopped() {
        super.onStopped();
        cleanUpResources();
    }
}

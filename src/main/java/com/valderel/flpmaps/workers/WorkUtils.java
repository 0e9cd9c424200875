/*
 * Process-wide helper that builds and enqueues the app's WorkManager jobs. Each method packs its
 * arguments into input Data, serialising models to JSON strings with Gson. The device, purchase
 * and fetch jobs also get a connected-network constraint. Each request is enqueued under a unique
 * name, and its existing-work policy decides whether it replaces pending work, queues behind it,
 * or is dropped in favour of it. initWorkUtils must run before any enqueue or query, since the
 * WorkManager and context fields stay null until then. isWorkRunning lets callers check by tag
 * whether a job is executing.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class WorkUtils {
    private Context mContext;
    private WorkManager mWorkManager;
    private static WorkUtils instance;
    /**
     * stopActivityRegisterWorker cancels only when this field is set, that is, only after
     * startActivityRegisterWorker has run on this instance in the current process.
     */
    private PeriodicWorkRequest periodicWorkRequest;

    /**
     * Returns the single shared instance, creating it on the first call; it cannot enqueue
     * anything until initWorkUtils has been called.
     */
    public static WorkUtils getInstance() {
        if (instance == null) {
            instance = new WorkUtils();
        }
        return instance;
    }

    /**
     * A later call replaces both the stored context and the WorkManager handle.
     */
    public void initWorkUtils(Context mContext) {
        this.mContext = mContext;
        mWorkManager = WorkManager.getInstance(mContext);
    }

    public void startActivityRegisterWorker() {
        // Runs ActivityRegisterWorker once an hour. KEEP leaves an already scheduled periodic job
        // untouched, so calling this again does not reset its schedule.
        periodicWorkRequest = new PeriodicWorkRequest.Builder(ActivityRegisterWorker.class, 1, TimeUnit.HOURS).build();
        mWorkManager.enqueueUniquePeriodicWork("LocationServiceWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest);
    }

    public void stopActivityRegisterWorker() {
        if (mWorkManager != null && periodicWorkRequest != null) {
            mWorkManager.cancelUniqueWork("LocationServiceWorker");
        }
    }

    public void deviceUpdateWorker(DeviceDataModel device) {
        Data.Builder builder = new Data.Builder();
        Gson gson = new Gson();
        // The model travels as one JSON string because Data holds only primitives, strings and
        // their arrays; Data is also capped at 10240 bytes, so a model whose JSON goes past that
        // cannot be queued.
        String stringDevice = gson.toJson(device);
        builder.putString("device", stringDevice);

        // The job stays enqueued until a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(UpdateDeviceInfoWorker.class)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .build();
        // The unique name is the device IMEI. deviceNameUpdateWorker and FetchDeviceByImeiWorker
        // use the same name but append to it, so they run after a pending full info update
        // instead of cancelling it. REPLACE makes each full info update cancel any pending job of
        // that IMEI, a pending rename included.
        if (FirebaseAuth.getInstance().getCurrentUser() != null)
            mWorkManager.enqueueUniqueWork(device.getImeino(), ExistingWorkPolicy.REPLACE, one);
    }

    public void FcmTokenWorker() {
        // Skipped once is_fcm_saved is true, which UpdateDeviceInfoWorker sets after publishing
        // the token. REPLACE cancels any pending token job, so only the newest one runs.
        if (!AppPreferences.getBoolean(mContext, "is_fcm_saved")) {
            OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(FcmTokenWorker.class)
                    .build();
            mWorkManager.enqueueUniqueWork("fcm_token_worker", ExistingWorkPolicy.REPLACE, one);
        }
    }

    public void deviceNameUpdateWorker(DeviceDataModel device) {
        Data.Builder builder = new Data.Builder();
        Gson gson = new Gson();
        String stringDevice = gson.toJson(device);
        builder.putString("device", stringDevice);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(UpdateDeviceNameWorker.class)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .build();
        // With no signed-in user nothing is enqueued. APPEND_OR_REPLACE queues the rename behind
        // unfinished work of the same IMEI; if that work failed or was cancelled, it starts a
        // fresh chain instead of inheriting the failure.
        if (FirebaseAuth.getInstance().getCurrentUser() != null)
            mWorkManager.enqueueUniqueWork(device.getImeino(), ExistingWorkPolicy.APPEND_OR_REPLACE, one);
    }

    public void registerPurchase(InAppPurchase purchase) {
        Data.Builder builder = new Data.Builder();
        Gson gson = new Gson();
        String stringDevice = gson.toJson(purchase);
        builder.putString("purchase", stringDevice);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(RegisterPurchaseWorker.class)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .build();
        // Every registration shares one unique name with REPLACE, so a registration that has not
        // finished is cancelled by the next call.
        if (FirebaseAuth.getInstance().getCurrentUser() != null)
            mWorkManager.enqueueUniqueWork("register purchase", ExistingWorkPolicy.REPLACE, one);
    }

    /**
     * Unlike the device and purchase registration jobs, this and PurchaseFetchingWorker are
     * enqueued without checking for a signed-in user.
     */
    public void fetchingWorker() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(DeviceFetchingWorker.class)
                .setConstraints(constraints)
                .build();
        mWorkManager.enqueueUniqueWork("Fetching Worker", ExistingWorkPolicy.REPLACE, one);
    }

    public void PurchaseFetchingWorker(InAppPurchase purchase) {
        Data.Builder builder = new Data.Builder();
        Gson gson = new Gson();
        String stringPurchase = gson.toJson(purchase);
        builder.putString("purchase", stringPurchase);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(PurchaseInfoFetchingWorker.class)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .build();
        mWorkManager.enqueueUniqueWork("PurchaseFetchingWorker", ExistingWorkPolicy.REPLACE, one);
    }

    /**
     * The raw IMEI is the unique name, the same one the device jobs use, so the fetch waits behind
     * any unfinished update of that device.
     */
    public void FetchDeviceByImeiWorker(String imeiNo) {
        Data.Builder builder = new Data.Builder();
        builder.putString("imeiNo", imeiNo);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(FetchDeviceByImeiWorker.class)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .build();
        mWorkManager.enqueueUniqueWork(imeiNo, ExistingWorkPolicy.APPEND_OR_REPLACE, one);
    }

    public void FcmHandlingWorker(String fcm) {
        Data.Builder builder = new Data.Builder();
        builder.putString("fcm", fcm);

        // There is no network constraint here, so the FCM payload is handled even while offline.
        // Commands queue up in order of arrival, so a second command does not cancel the first.
        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(HandleFcmWorker.class)
                .setInputData(builder.build())
                .build();
        mWorkManager.enqueueUniqueWork("FcmHandlingWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, one);
    }

    public void mergingWorker() {
        OneTimeWorkRequest one = new OneTimeWorkRequest.Builder(MergingTaskWorker.class)
                .build();
        // There is no unique name here, so each call adds another independent MergingTaskWorker
        // run, and several can be pending at once.
        mWorkManager.enqueue(one);
    }


    public void startLocationWorker() {
        try {
            OneTimeWorkRequest req;
            // On Android 14 and newer the request is marked expedited. When the expedited quota is
            // used up, RUN_AS_NON_EXPEDITED_WORK_REQUEST lets it run as ordinary work instead of
            // being rejected. Older versions get a plain request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                req = new OneTimeWorkRequest.Builder(LocationFetchingWorker.class)
                        .addTag("location_worker")
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build();
            } else {
                req = new OneTimeWorkRequest.Builder(LocationFetchingWorker.class)
                        .addTag("location_worker")
                        .build();
            }
            // KEEP ignores this request while a location_worker job is still pending or running,
            // so repeated triggers collapse into one run. The tag matches the unique name, so
            // isWorkRunning can find the job by it.
            mWorkManager.enqueueUniqueWork("location_worker", ExistingWorkPolicy.KEEP, req);
        } catch (Exception e) {
            // Any exception from building or enqueuing is logged and swallowed, and no request is
            // queued.
            Utils.showLogs("WorkUtils", "Exception " + e);
        }
    }

    /**
     * Same pattern as startLocationWorker but without the try/catch, so an enqueue error reaches
     * the caller.
     */
    public void startMovementLocationWorker() {
        OneTimeWorkRequest req;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            req = new OneTimeWorkRequest.Builder(MovementLocationWorker.class)
                    .addTag("movement_location_worker")
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build();
        } else {
            req = new OneTimeWorkRequest.Builder(MovementLocationWorker.class)
                    .addTag("movement_location_worker")
                    .build();
        }
        mWorkManager.enqueueUniqueWork("movement_location_worker", ExistingWorkPolicy.KEEP, req);
    }


    /**
     * The duration goes to the worker as a long under the key duration. With KEEP, a call made
     * while a job of this name is pending or running is ignored, including its new duration.
     */
    public void startLiveLocTrackingWorker(long duration) {
        OneTimeWorkRequest req;
        Data d = new Data.Builder()
                .putLong("duration", duration).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            req = new OneTimeWorkRequest.Builder(LiveLocTrackingWorker.class)
                    .addTag("live_loc_tracking_worker")
                    .setInputData(d)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build();
        } else {
            req = new OneTimeWorkRequest.Builder(LiveLocTrackingWorker.class)
                    .addTag("live_loc_tracking_worker")
                    .setInputData(d)
                    .build();
        }
        mWorkManager.enqueueUniqueWork("live_loc_tracking_worker", ExistingWorkPolicy.KEEP, req);
    }

    public void RingAlarmWorker(int ring_volume) {
        Data.Builder builder = new Data.Builder();
        builder.putInt("ring_volume", ring_volume);
        OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(RingAlarmWorker.class)
                .addTag("ring_alarm_worker")
                .setInputData(builder.build())
                .build();
        // REPLACE cancels an alarm job that is pending or already running, so the most recent
        // volume is the one that plays.
        mWorkManager.enqueueUniqueWork("ring_alarm_worker", ExistingWorkPolicy.REPLACE, req);
    }

    public void startFMPLocationWorker(String sender) {
        try {
            OneTimeWorkRequest req;
            Data.Builder builder = new Data.Builder();
            // The sender is passed under the key deviceName; with KEEP below, a second sender's
            // request is dropped while one job is still pending or running.
            builder.putString("deviceName", sender);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                req = new OneTimeWorkRequest.Builder(FMPLocationWorker.class)
                        .addTag("fmp_location_worker")
                        .setInputData(builder.build())
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build();
            } else {
                req = new OneTimeWorkRequest.Builder(FMPLocationWorker.class)
                        .addTag("fmp_location_worker")
                        .setInputData(builder.build())
                        .build();
            }
            mWorkManager.enqueueUniqueWork("fmp_location_worker", ExistingWorkPolicy.KEEP, req);
        } catch (Exception e) {
            Utils.showLogs("WorkUtils", "Exception " + e);
        }
    }


    /**
     * This and the next two starters take no input and no constraints; KEEP allows at most one
     * pending or running job per name.
     */
    public void startDTMPWorker() {
        OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(DTMPWorker.class)
                .addTag("dtmp_worker")
                .build();
        mWorkManager.enqueueUniqueWork("dtmp_worker", ExistingWorkPolicy.KEEP, req);
    }

    public void startDUMPWorker() {
        OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(DUMPWorker.class)
                .addTag("dump_worker")
                .build();
        mWorkManager.enqueueUniqueWork("dump_worker", ExistingWorkPolicy.KEEP, req);
    }

    public void startAntiPocketSnatchingWorker() {
        OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(AntiPocketSnatchingWorker.class)
                .addTag("anti_pocket_worker")
                .build();
        mWorkManager.enqueueUniqueWork("anti_pocket_worker", ExistingWorkPolicy.KEEP, req);
    }

    /**
     * Blocks the calling thread until WorkManager returns the infos for the tag. Only RUNNING
     * counts, so enqueued, blocked or finished work gives false. If the query fails or the wait is
     * interrupted, the empty list also gives false.
     */
    public boolean isWorkRunning(String tag) {
        WorkManager workManager = WorkManager.getInstance(mContext);
        ListenableFuture<List<WorkInfo>> statuses = workManager.getWorkInfosByTag(tag);
        List<WorkInfo> workInfoList = Collections.emptyList();
        try {
            workInfoList = statuses.get();
        } catch (ExecutionException e) {
            Utils.showLogs("WorkUtils", "ExecutionException in isWorkScheduled: " + e);
        } catch (InterruptedException e) {
            Utils.showLogs("WorkUtils", "InterruptedException in isWorkScheduled: " + e);
        }
        boolean running = false;

        for (WorkInfo workInfo : workInfoList) {
            WorkInfo.State state = workInfo.getState();
            running = running || state == WorkInfo.State.RUNNING;
        }
        return running;
    }
}

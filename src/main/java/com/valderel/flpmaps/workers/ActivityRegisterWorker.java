/*
 * Runs one background pass that re-registers activity-recognition updates when the stored
 * preference asks for them, then restarts one location service based on saved state. A pending
 * find-my-phone request read from preferences takes precedence. Only without one does an
 * in-progress physical activity of type Still start the still-location service. Any exception is
 * logged and swallowed, and the worker reports success in every case, so WorkManager never retries
 * it.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.PendingLocationRequest;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;

public class ActivityRegisterWorker extends Worker {
    private static final String TAG = "LocationServiceWorker";

    public ActivityRegisterWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams)
    {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork()
    {

        try {
            Utils.showLogs(TAG,"Worker Called");

            if (AppPreferences.getActivityRequesting(getApplicationContext())){

                // Android 10 (Q) and later put activity recognition behind a runtime permission,
                // so updates are requested there only once it is granted. Earlier versions request
                // them unconditionally.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                    if(Permissions.hasActivityRecognitionPermissions(getApplicationContext())){
                        ActivityHelper.getInstance().requestActivityUpdates();
                    }
                }
                else if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) {
                    ActivityHelper.getInstance().requestActivityUpdates();
                }
            }

            PendingLocationRequest pendingLocationReq = AppPreferences.getPendingLocationRequest(getApplicationContext());

            PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();

            if(pendingLocationReq!=null){
                ActivityStackManager.startFindMyPhoneLocationService(getApplicationContext(),pendingLocationReq.getDeviceName());
            }else if(physicalActivity!=null && physicalActivity.getActivityType().equalsIgnoreCase("Still")){
                ActivityStackManager.startStillLocationService(getApplicationContext());
            }

        } catch (Exception e) {
            Utils.showLogs(TAG,"Exception "+e);
        }



        return ListenableWorker.Result.success();
    }
}

/*
 * Records the user's physical activity as rows in the local database, driven by Play services
 * activity-transition events. requestActivityUpdates registers for enter and exit of five activity
 * types through a broadcast PendingIntent; on success it stores the current time in preferences
 * and opens or reopens a STILL row. saveData routes each event it is given: ENTER opens a new row
 * unless the row getInProgressActivity returns already has the same globalType, and EXIT closes
 * the matching row. The helper is a shared singleton holding one context, so initActivityHelper
 * must run before any method that builds intents, checks permissions or starts services.
 */
package com.valderel.flpmaps.utils;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.receivers.ActivityTransitionsUpdatesReceiver;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityHelper {

    private static final String TAG = "ActivityHelper";

    /**
     * Set only by initActivityHelper and null until then; intents, permission checks, preferences
     * and service calls all read it.
     */
    private Context mContext;

    private static ActivityHelper instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards, so the
     * context stored by initActivityHelper is seen by every caller.
     */
    public static ActivityHelper getInstance() {
        if (instance == null)
            instance = new ActivityHelper();
        return instance;
    }

    /**
     * Must be called before requestActivityUpdates, removeActivityUpdates,
     * getPendingIntentActivity or any method that starts or stops services.
     */
    public void initActivityHelper(Context context) {
        mContext = context;
    }

    /**
     * The fixed request code 0 and fixed action give the same PendingIntent on every call. That
     * lets removeActivityUpdates match the one passed at registration. Newer Android releases
     * require FLAG_IMMUTABLE or FLAG_MUTABLE; it is mutable because Play services delivers the
     * result as a fill-in.
     */
    public PendingIntent getPendingIntentActivity() {
        Intent intent = new Intent(mContext, ActivityTransitionsUpdatesReceiver.class);
        intent.setAction("com.android.gpsphonetracker.LocationUpdatesBroadcastReceiver.TRANSITIONS_RECEIVER_ACTION");
        PendingIntent pendingIntent;
        pendingIntent = PendingIntent
                .getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }

    /**
     * Lists ENTER and EXIT transitions for IN_VEHICLE, WALKING, RUNNING, ON_BICYCLE and STILL, ten
     * in all. Activity types missing from this list raise no transition events at all.
     */
    public ActivityTransitionRequest getRequest() {

        List<ActivityTransition> transitions = new ArrayList<>();

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.RUNNING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.RUNNING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.ON_BICYCLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.ON_BICYCLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        transitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        return new ActivityTransitionRequest(transitions);
    }

    /**
     * Dispatches on the text that Utils.toTransitionType returns for the event's transition code.
     * Any text other than ENTER or EXIT falls through the switch with no database write.
     */
    public void saveData(ActivityTransitionEvent activityTransition) {
        String transactionType = Utils.toTransitionType(activityTransition.getTransitionType());
        switch (transactionType) {
            case "ENTER":
                enterNewActivity(activityTransition);
                break;
            case "EXIT":
                endPreviousActivity(activityTransition);
                break;
        }
    }

    /**
     * Keeps the existing row and its start time when a repeated ENTER arrives for the same
     * globalType group. After that, it switches the location services according to the type of
     * whichever row is now current.
     */
    public void enterNewActivity(ActivityTransitionEvent activityTransition) {
        PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        Date date = new Date();
        // A null row short-circuits before getActivityType is read. The comparison uses globalType
        // on both sides, so two event types in the same group count as one activity.
        if (physicalActivity == null || !Utils.globalType(physicalActivity.getActivityType()).equalsIgnoreCase(Utils.globalType(Utils.Type(activityTransition.getActivityType())))) {
            physicalActivity = new PhysicalActivity();
            physicalActivity.setDate(date);
            physicalActivity.setActivityType(Utils.Type(activityTransition.getActivityType()));
            physicalActivity.setTransitionType(Utils.toTransitionType(activityTransition.getTransitionType()));
            physicalActivity.setStartTime(date.getTime());
            physicalActivity.setActivityDate(Utils.getDate("dd, MMM yyyy", date));
            // End time 0 means the row is still open; endPreviousActivity or
            // exitInProgressActivity set the real end later.
            physicalActivity.setEndTime(0);
            // Same radius rule as the fallback branch of endPreviousActivity: 300 for the Still
            // group, 200 for any other group.
            if (Utils.globalType(Utils.Type(activityTransition.getActivityType())).equalsIgnoreCase("Still"))
                physicalActivity.setCircle(300);
            else
                physicalActivity.setCircle(200);
            physicalActivity.setLastUpdated(date.getTime());
            AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(physicalActivity);
        }
        // After the branch above, the row's group always equals the event's group. For Still, the
        // movement service stops and the still-location service starts; otherwise only the
        // location service is stopped.
        if (Utils.globalType(physicalActivity.getActivityType()).equalsIgnoreCase("Still")) {
            ActivityStackManager.stopMovementService(mContext);
            ActivityStackManager.startStillLocationService(mContext);
        } else {
            ActivityStackManager.stopLocationService(mContext);
        }
    }

    /**
     * Closes the in-progress row when its globalType matches the event. If no row is open, or the
     * open one belongs to another group, it inserts an already closed row instead.
     */
    public void endPreviousActivity(ActivityTransitionEvent activityTransition) {
        PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        if (physicalActivity != null && Utils.globalType(physicalActivity.getActivityType()).equalsIgnoreCase(Utils.globalType(Utils.Type(activityTransition.getActivityType())))) {
            Date date = new Date();
            physicalActivity.setEndTime(date.getTime());
            physicalActivity.setLastUpdated(date.getTime());
            physicalActivity.setTransitionType(Utils.toTransitionType(activityTransition.getTransitionType()));
            // Example: a start of 10:00:00.000 and an end of 10:02:30.000 give 150000 ms, which
            // toMinutes truncates to 2. Any stay shorter than a minute is stored as 0.
            physicalActivity.setDuration(TimeUnit.MILLISECONDS.toMinutes(physicalActivity.getEndTime() - physicalActivity.getStartTime()));
            AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);

        } else {
            // The start time is the value saved through setActivityDate when updates were
            // registered, because no ENTER was recorded for this activity.
            Date date = new Date(AppPreferences.getActivityDate(mContext));
            physicalActivity = new PhysicalActivity();
            physicalActivity.setDate(date);
            physicalActivity.setActivityType(Utils.Type(activityTransition.getActivityType()));
            physicalActivity.setTransitionType(Utils.toTransitionType(activityTransition.getTransitionType()));
            physicalActivity.setStartTime(date.getTime());
            physicalActivity.setActivityDate(Utils.getDate("dd, MMM yyyy", date));
            // The end time is the current time, so the row spans from registration until this
            // EXIT.
            physicalActivity.setEndTime(new Date().getTime());
            if (Utils.globalType(Utils.Type(activityTransition.getActivityType())).equalsIgnoreCase("Still"))
                physicalActivity.setCircle(300);
            else
                physicalActivity.setCircle(200);
            AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(physicalActivity);
        }
    }

    /**
     * On Android 10 and above, returns silently without ACTIVITY_RECOGNITION, leaving the
     * requesting flag unchanged. Below Android 10, no runtime check is made.
     */
    public void requestActivityUpdates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getInstance() is this same singleton, so this PendingIntent matches the one
        // removeActivityUpdates passes later.
        Task<Void> task = ActivityRecognition.getClient(mContext)
                .requestActivityTransitionUpdates(getRequest(), getInstance().getPendingIntentActivity());

        // Runs asynchronously once registration succeeds. It marks updates as active, saves now as
        // the fallback start used by endPreviousActivity, and opens or reopens a STILL row.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                AppPreferences.setActivityRequesting(mContext, true);
                AppPreferences.setActivityDate(mContext, new Date().getTime());
                insertNewStillActivity();
                Utils.showLogs(TAG, "Transitions Api successfully registered.");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Clears the flag so callers reading it know no transition events will arrive.
                AppPreferences.setActivityRequesting(mContext, false);
                Utils.showLogs(TAG, "Transitions Api could NOT be registered: " + e);
            }
        });
    }

    /**
     * Uses the same permission gate as requestActivityUpdates; if it returns early, nothing is
     * unregistered and no row is closed.
     */
    public void removeActivityUpdates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityRecognition.getClient(mContext)
                .removeActivityTransitionUpdates(getInstance().getPendingIntentActivity())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        AppPreferences.setActivityRequesting(mContext, false);
                        // Closes any row still open, so no activity stays in progress after
                        // tracking stops.
                        ActivityHelper.getInstance().exitInProgressActivity();
                        Utils.showLogs(TAG, "Transitions successfully unregistered.");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Utils.showLogs(TAG, "Transitions could not be unregistered: " + e);
                    }
                });
    }

    /**
     * Returns true when no row is open or its raw type differs from activityType, ignoring case.
     * It returns false only when that exact type is already open. Unlike enterNewActivity, it
     * compares raw types, not globalType groups.
     */
    public boolean checkInProgressActivity(String activityType) {
        PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        if (physicalActivity == null || !physicalActivity.getActivityType().equalsIgnoreCase(activityType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Closes the open row with EXIT at the current time. If no row is in progress, it does
     * nothing.
     */
    public void exitInProgressActivity() {
        PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getInProgressActivity();
        if (physicalActivity != null) {
            Date date = new Date();
            physicalActivity.setEndTime(date.getTime());
            physicalActivity.setLastUpdated(date.getTime());
            physicalActivity.setTransitionType("EXIT");
            physicalActivity.setDuration(TimeUnit.MILLISECONDS.toMinutes(date.getTime() - physicalActivity.getStartTime()));
            AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);
        }
    }

    /**
     * Looks at the last row, not the in-progress one. With no rows, it inserts an open STILL row.
     * If the last row is Still, it reopens that row by clearing its end time, keeping the original
     * start time. Any other last row is left untouched. In all three cases, the still-location
     * service is started afterwards.
     */
    public void insertNewStillActivity() {
        PhysicalActivity physicalActivity = AppDatabase.getInstance().physicalActivityDao().getLastActivity();
        if (physicalActivity == null) {
            Date date = new Date();
            physicalActivity = new PhysicalActivity();
            physicalActivity.setDate(date);
            physicalActivity.setActivityType("STILL");
            physicalActivity.setTransitionType("ENTER");
            physicalActivity.setStartTime(date.getTime());
            physicalActivity.setActivityDate(Utils.getDate("dd, MMM yyyy", date));
            physicalActivity.setEndTime(0);
            physicalActivity.setCircle(300);
            physicalActivity.setLastUpdated(date.getTime());
            AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(physicalActivity);
        } else if (physicalActivity.getActivityType().equalsIgnoreCase("Still")) {
            physicalActivity.setTransitionType("ENTER");
            physicalActivity.setEndTime(0);
            physicalActivity.setLastUpdated(new Date().getTime());
            AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);
        }
        ActivityStackManager.stopMovementService(mContext);
        ActivityStackManager.startStillLocationService(mContext);
    }

    /**
     * Writes the caller's object exactly as given; no field is changed here.
     */
    public void updateInProgressActivity(PhysicalActivity physicalActivity) {
        AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);
    }

    /**
     * Closes the given row at endTime, forces the circle to 300 and leaves its transition type as
     * it was. Example: a start of 1000 ms and an endTime of 61000 ms give a duration of 1 minute.
     */
    public void updateLastUnknownActivity(PhysicalActivity physicalActivity, long endTime) {
        physicalActivity.setEndTime(endTime);
        physicalActivity.setLastUpdated(endTime);
        physicalActivity.setDuration(TimeUnit.MILLISECONDS.toMinutes(endTime - physicalActivity.getStartTime()));
        physicalActivity.setCircle(300);
        AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);
    }

    public void deleteInProgressActivity(PhysicalActivity physicalActivity) {
        AppDatabase.getInstance().physicalActivityDao().deleteActivity(physicalActivity);
    }

    /**
     * Ends the given row exactly at currentStartTime, so a row starting at that moment follows it
     * with no gap or overlap.
     */
    public void exitPreviousStill(PhysicalActivity physicalActivity, long currentStartTime) {
        physicalActivity.setEndTime(currentStartTime);
        physicalActivity.setLastUpdated(currentStartTime);
        physicalActivity.setTransitionType("EXIT");
        physicalActivity.setDuration(TimeUnit.MILLISECONDS.toMinutes(currentStartTime - physicalActivity.getStartTime()));
        AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(physicalActivity);
    }

    /**
     * Inserts a closed UNKNOWN row covering the span from currentEndTime to currentStartTime. Both
     * its dates come from the start of that span. Example: a span from 12:00 to 12:45 stores a
     * duration of 45.
     */
    public void insertNewUnknownActivity(long currentEndTime, long currentStartTime) {
        Date date = new Date(currentEndTime);
        PhysicalActivity physicalActivity = new PhysicalActivity();
        physicalActivity.setDate(date);
        physicalActivity.setActivityType("UNKNOWN");
        physicalActivity.setTransitionType("Exit");
        physicalActivity.setStartTime(currentEndTime);
        physicalActivity.setActivityDate(Utils.getDate("dd, MMM yyyy", date));
        physicalActivity.setEndTime(currentStartTime);
        physicalActivity.setDuration(TimeUnit.MILLISECONDS.toMinutes(currentStartTime - currentEndTime));
        physicalActivity.setCircle(300);
        AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(physicalActivity);
    }

    /**
     * Unlike the overload with no arguments, always inserts a fresh open STILL row at the given
     * time without checking the last row. It then switches to the still-location service.
     */
    public void insertNewStillActivity(long currentStartTime) {
        Date date = new Date(currentStartTime);
        PhysicalActivity physicalActivity = new PhysicalActivity();
        physicalActivity.setDate(date);
        physicalActivity.setActivityType("STILL");
        physicalActivity.setTransitionType("ENTER");
        physicalActivity.setStartTime(currentStartTime);
        physicalActivity.setActivityDate(Utils.getDate("dd, MMM yyyy", date));
        physicalActivity.setEndTime(0);
        physicalActivity.setCircle(300);
        AppDatabase.getInstance().physicalActivityDao().insertActivityHistory(physicalActivity);
        ActivityStackManager.stopMovementService(mContext);
        ActivityStackManager.startStillLocationService(mContext);
    }
}

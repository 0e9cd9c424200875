package com.valderel.flpmaps.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valderel.flpmaps.utils.ActivityHelper;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handles incoming intents that are sent by Google Play services in response to the
 * user's transition to a new activity like "walking", "in vehicle", "on bicycle", and others.
 */
public class ActivityTransitionsUpdatesReceiver extends BroadcastReceiver {
    private static final String TAG = "ActivityReceiver";

    /**
     * A single event is treated as entering or leaving the tracked activity. A batch is recorded
     * only when ActivityHelper accepts its second event's activity.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Intents with any other action are ignored, so the transition request has to use exactly
        // this action.
        if (!TextUtils.equals("com.android.gpsphonetracker.LocationUpdatesBroadcastReceiver.TRANSITIONS_RECEIVER_ACTION", intent.getAction())) {
            return;
        }

        // If data is available, then extract the ActivityTransitionResult.
        if (ActivityTransitionResult.hasResult(intent)) {
            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
            if (result != null) {
                // For one event, an accepted "Enter" closes the current activity and then starts
                // the new one. Any other transition only closes the current one.
                if (result.getTransitionEvents().size() == 1) {
                    if (Utils.toTransitionType(result.getTransitionEvents().get(0).getTransitionType()).equalsIgnoreCase("Enter")) {

                        if (ActivityHelper.getInstance()
                                .checkInProgressActivity(Utils
                                        .Type(result.getTransitionEvents().get(0).getActivityType()))) {
                            ActivityHelper.getInstance().exitInProgressActivity();
                            ActivityHelper.getInstance()
                                    .enterNewActivity(result.getTransitionEvents().get(0));
                        }

                    } else {
                        ActivityHelper.getInstance().exitInProgressActivity();

                    }
                } else {
                    // Only the event at index 1 decides, yet every event in the batch is then
                    // saved.
                    if (ActivityHelper.getInstance()
                            .checkInProgressActivity(Utils
                                    .Type(result.getTransitionEvents().get(1).getActivityType()))) {

                        for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                            ActivityHelper.getInstance().saveData(event);
                            // The logged time is when the broadcast arrived, in 12-hour US format
                            // such as "03:07 PM".
                            String obj = Utils.Type(event.getActivityType())
                                    + Utils.toTransitionType(event.getTransitionType())
                                    + "    ("
                                    + new SimpleDateFormat("hh:mm a", Locale.US)
                                    .format(new Date())
                                    + ")";

                            Utils.showLogs(TAG, "" + obj);
                        }
                    }
                }
            }
        }
    }
}

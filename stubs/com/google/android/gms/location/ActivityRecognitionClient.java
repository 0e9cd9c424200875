package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location's ActivityRecognitionClient: keeps the transition request
 * and its PendingIntent for the process. No activity is ever detected here; transitions arrive
 * only as broadcasts carrying an ActivityTransitionResult.
 */
public class ActivityRecognitionClient {

    private static ActivityTransitionRequest request;
    private static PendingIntent pendingIntent;

    ActivityRecognitionClient() {
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest transitionRequest,
                                                       PendingIntent intent) {
        synchronized (ActivityRecognitionClient.class) {
            request = transitionRequest;
            pendingIntent = intent;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent intent) {
        synchronized (ActivityRecognitionClient.class) {
            if (intent.equals(pendingIntent)) {
                request = null;
                pendingIntent = null;
            }
        }
        return Tasks.forResult(null);
    }
}

package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location's ActivityRecognitionClient: keeps the transition request
 * and its PendingIntent for the process. No activity is ever detected here; a transition is
 * delivered through deliverTransitions, as Play services delivers it.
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

    /**
     * Play services' side of detected transitions: sends the registered PendingIntent with the
     * result as its fill-in, which reaches the receiver only if that PendingIntent is mutable.
     * Nothing is sent while no request is registered.
     */
    public static void deliverTransitions(Context context, ActivityTransitionResult result)
            throws PendingIntent.CanceledException {
        PendingIntent target;
        synchronized (ActivityRecognitionClient.class) {
            target = pendingIntent;
        }
        if (target != null) {
            target.send(context, 0, new Intent().putExtra(ActivityTransitionResult.EXTRA, result));
        }
    }
}

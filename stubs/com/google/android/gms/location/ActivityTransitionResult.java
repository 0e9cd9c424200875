package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-location's ActivityTransitionResult: the events of one delivery.
 * Nothing here detects activities; ActivityRecognitionClient.deliverTransitions puts a result (it is
 * Serializable) in the extra "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT",
 * the key the real library uses.
 */
public class ActivityTransitionResult implements Serializable {

    static final String EXTRA = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

    private final List<ActivityTransitionEvent> transitionEvents;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        this.transitionEvents = new ArrayList<>(transitionEvents);
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return transitionEvents;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA);
    }

    @SuppressWarnings("deprecation")
    public static ActivityTransitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityTransitionResult) intent.getSerializableExtra(EXTRA) : null;
    }
}

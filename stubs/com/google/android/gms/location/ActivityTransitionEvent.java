package com.google.android.gms.location;

import java.io.Serializable;

/**
 * Stand-in for play-services-location's ActivityTransitionEvent: one entered or left activity.
 * Serializable, so that an ActivityTransitionResult can travel in a broadcast's extras.
 */
public class ActivityTransitionEvent implements Serializable {

    private final int activityType;
    private final int transitionType;
    private final long elapsedRealTimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }
}

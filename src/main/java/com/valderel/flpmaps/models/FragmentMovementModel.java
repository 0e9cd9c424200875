package com.valderel.flpmaps.models;

/**
 * Movement total for one activity type: summed duration and the number of activities.
 */
public class FragmentMovementModel {
    private float duration;
    private int count;

    public FragmentMovementModel(float duration, int count) {
        this.duration = duration;
        this.count = count;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

/*
 * Records one detected activity transition with its start and end times, speed, distance, duration
 * and last location update, as a Room entity keyed by startTime. The same object crosses component
 * boundaries as a Parcelable: writeToParcel emits the fields in a fixed sequence and the Parcel
 * constructor reads them back in that same sequence, with CREATOR as the entry point the platform
 * calls. The two nullable fields, lastLocationUpdated and date, travel as longs with -1 encoding
 * null.
 */
package com.valderel.flpmaps.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Activity record that is passed between components as a Parcelable. Any field added here must
 * also be added to both the Parcel constructor and writeToParcel. Stored in Room keyed by startTime.
 */
@Entity
public class PhysicalActivity implements Parcelable {

    /**
     * Type of activity.
     */
    private String activityType;
    /**
     * Type of transition.
     */
    private String transitionType;

    /**
     * Time when the mobile started the transistion to particular activity
     */
    @PrimaryKey
    private long startTime;
    /**
     * Time when the mobile end the transition to particular activity.
     */
    private long endTime;
    /**
     * Whether the activity is confirmed by the user or not.
     */
    private String confirm_activity;
    /**
     * Speed of the activity.
     */
    private float speed;
    /**
     * Distance from previous location
     */
    private float distance;
    /**
     * Duration  difference in time from previous location
     */
    private float duration;

    /**
     * Parcelled with writeInt directly after the three floats.
     */
    private int circle;
    /**
     * Last updated datetime in millis
     */
    private long lastUpdated;
    /**
     * Activity date
     */
    private String activityDate;
    /**
     * Last location update time
     */
    private Long lastLocationUpdated;

    /**
     * Nullable; parcelled as its epoch milliseconds, or -1 when null.
     */
    private Date date;

    /**
     * Leaves every field at its Java default, so startTime, the primary key, is 0 until set.
     */
    public PhysicalActivity() {
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getTransitionType() {
        return transitionType;
    }

    public void setTransitionType(String transitionType) {
        this.transitionType = transitionType;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Because startTime is the primary key, two activities starting at the same millisecond share
     * one key.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * Boxed so it can be null; a null is parcelled as -1.
     */
    public Long getLastLocationUpdated() {
        return lastLocationUpdated;
    }

    public void setLastLocationUpdated(Long lastLocationUpdated) {
        this.lastLocationUpdated = lastLocationUpdated;
    }


    public String getConfirm_activity() {
        return confirm_activity;
    }

    public void setConfirm_activity(String confirm_activity) {
        this.confirm_activity = confirm_activity;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, three longs, two strings,
     * three floats, an int, then the two sentinel longs. Reading one field out of step shifts
     * every later value.
     */
    protected PhysicalActivity(Parcel in) {
        activityType = in.readString();
        transitionType = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        lastUpdated = in.readLong();
        activityDate = in.readString();
        confirm_activity = in.readString();
        speed = in.readFloat();
        distance = in.readFloat();
        duration = in.readFloat();
        circle = in.readInt();
        // -1 marks a missing last location update
        long tmpLastLocationUpdated = in.readLong();
        lastLocationUpdated = tmpLastLocationUpdated == -1 ? null : tmpLastLocationUpdated;
        // Same sentinel for date: a stored -1 becomes null and any other value becomes a Date at
        // that epoch millisecond, so a real time of -1 ms also comes back as null.
        long tmpDate = in.readLong();
        date = tmpDate == -1 ? null : new Date(tmpDate);
    }

    /**
     * Writes lastLocationUpdated and date last, replacing null with -1L; for example
     * lastLocationUpdated of 5000 and a null date produce the longs 5000 then -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeString(transitionType);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(lastUpdated);
        dest.writeString(activityDate);
        dest.writeString(confirm_activity);
        dest.writeFloat(speed);
        dest.writeFloat(distance);
        dest.writeFloat(duration);
        dest.writeInt(circle);
        dest.writeLong(lastLocationUpdated != null ? lastLocationUpdated : -1L);
        dest.writeLong(date != null ? date.getTime() : -1L);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static field the Parcelable mechanism looks up to rebuild instances; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PhysicalActivity> CREATOR = new Parcelable.Creator<PhysicalActivity>() {
        @Override
        public PhysicalActivity createFromParcel(Parcel in) {
            return new PhysicalActivity(in);
        }

        @Override
        public PhysicalActivity[] newArray(int size) {
            return new PhysicalActivity[size];
        }
    };


}

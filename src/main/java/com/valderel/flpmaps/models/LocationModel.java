package com.valderel.flpmaps.models;

/**
 * One point of a day's track, kept as JSON inside a DayRecord.
 */
public class LocationModel {
    private double latitude;
    private double longitude;
    private long timeStamp;

    public LocationModel() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

package com.valderel.flpmaps.models;

/**
 * One row of the old locations table: when and where.
 */
public class LocationDataModel {
    private long date;
    private double latitude;
    private double longitude;

    public LocationDataModel() {
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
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
}

package com.valderel.flpmaps.models;

/**
 * Position of a special place (home, office, gym), read from its saved place.
 */
public class SpecialPlaceModel {
    private double latitude;
    private double longitude;

    public SpecialPlaceModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

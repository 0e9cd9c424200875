package com.valderel.flpmaps.models;

/**
 * Position of a special place (home, office, gym), kept as JSON in preferences.
 */
public class SpecialPlaceModel {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

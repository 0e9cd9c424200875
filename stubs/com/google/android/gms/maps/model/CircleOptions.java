package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' CircleOptions: centre, radius in metres, stroke and fill.
 */
public final class CircleOptions {

    LatLng center;
    double radius;
    float strokeWidth = 10.0f;
    int strokeColor = 0xff000000;
    int fillColor;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        if (center == null) {
            throw new NullPointerException("center must not be null.");
        }
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}

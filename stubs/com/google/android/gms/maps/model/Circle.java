package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Circle: the centre and radius it was added with, kept on the
 * map until the map's clear().
 */
public final class Circle {

    private final LatLng center;
    private final double radius;

    /**
     * Made by the stand-in GoogleMap.addCircle.
     */
    public Circle(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}

package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for play-services-maps' Polyline: the points it was added with, kept on the map (the
 * collection given) until remove() or the map's clear().
 */
public final class Polyline {

    private final Collection<Polyline> map;
    private final List<LatLng> points;

    /**
     * Made by the stand-in GoogleMap.addPolyline, which passes its own polyline list.
     */
    public Polyline(PolylineOptions options, Collection<Polyline> map) {
        this.map = map;
        this.points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        map.remove(this);
    }
}

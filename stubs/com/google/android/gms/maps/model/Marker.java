package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Stand-in for play-services-maps' Marker: the options it was added with, kept on the map (the
 * collection given) until remove() or the map's clear().
 */
public final class Marker {

    private final Collection<Marker> map;
    private final LatLng position;
    private final String title;
    private Object tag;

    /**
     * Made by the stand-in GoogleMap.addMarker, which passes its own marker list.
     */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.remove(this);
    }
}

package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' PolylineOptions: the points, width, colour and geodesic flag.
 */
public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    float width = 10.0f;
    int color = 0xff000000;
    boolean geodesic;

    public PolylineOptions() {
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }
}

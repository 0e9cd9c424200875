package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-location's LocationResult: the locations of one delivery, oldest
 * first.
 */
public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return new ArrayList<>(locations);
    }
}

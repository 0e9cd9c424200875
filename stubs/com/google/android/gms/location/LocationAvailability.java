package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationAvailability. The fused stand-in never reports
 * availability, so none is made.
 */
public final class LocationAvailability {

    private LocationAvailability() {
    }
}

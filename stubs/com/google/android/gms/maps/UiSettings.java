package com.google.android.gms.maps;

/**
 * Stand-in for play-services-maps' UiSettings: the flags the code reads, all on at first as on the
 * real map. isAllGesturesEnabled has no twin in the real class; the Kotlin callers' property
 * syntax needs a getter.
 */
public final class UiSettings {

    private boolean scrollGesturesEnabled = true;
    private boolean otherGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    /**
     * Scroll, zoom, tilt and rotate gestures together.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        otherGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return scrollGesturesEnabled && otherGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    /**
     * There is no location button to show.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}

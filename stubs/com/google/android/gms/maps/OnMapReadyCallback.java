package com.google.android.gms.maps;

/**
 * Stand-in for play-services-maps' OnMapReadyCallback, called by the stand-in SupportMapFragment.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

package com.google.android.gms.maps;

/**
 * Stand-in for play-services-maps' OnMapsSdkInitializedCallback, called by the stand-in
 * MapsInitializer.
 */
public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}

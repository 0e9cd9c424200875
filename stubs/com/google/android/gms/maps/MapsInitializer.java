package com.google.android.gms.maps;

import android.content.Context;

/**
 * Stand-in for play-services-maps' MapsInitializer: there is no renderer to load, so the callback
 * is told at once that the renderer asked for is the one in use.
 */
public final class MapsInitializer {

    public enum Renderer {
        LEGACY,
        LATEST
    }

    private MapsInitializer() {
    }

    /**
     * Returns 0, ConnectionResult.SUCCESS.
     */
    public static synchronized int initialize(Context context, Renderer preferredRenderer,
                                              OnMapsSdkInitializedCallback callback) {
        if (callback != null) {
            callback.onMapsSdkInitialized(preferredRenderer);
        }
        return 0;
    }
}

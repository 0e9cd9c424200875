package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for play-services-maps' CameraUpdate: how to get from the current camera position to
 * the new one. Made by CameraUpdateFactory, applied by the stand-in GoogleMap.
 */
public final class CameraUpdate {

    interface Move {
        /**
         * density: the map view's pixels per dp, for updates given in pixels.
         */
        CameraPosition apply(CameraPosition current, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for play-services-ads' AdSize: a width and height in dp.
 */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The width asked for, at the 50 dp height of a standard banner.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}

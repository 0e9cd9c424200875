package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the older play-services-ads InterstitialAd that the legacy screens use. It never
 * loads: each loadAd reports no fill to the listener, posted on the main looper, and isLoaded stays
 * false.
 */
public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.reportNoFill(() -> adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Nothing is loaded, so nothing is shown, as with the real ad before it loads.
     */
    public void show() {
    }
}

package com.google.android.gms.ads.initialization;

/**
 * Stand-in for play-services-ads' OnInitializationCompleteListener. The stand-in MobileAds never
 * calls it.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

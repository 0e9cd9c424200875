package com.google.android.gms.ads.formats;

/**
 * Stand-in for the older play-services-ads UnifiedNativeAd. The stand-in AdLoader never delivers
 * one.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' FullScreenContentCallback. No full-screen ad ever loads from the
 * stand-ins, so nothing calls it.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}

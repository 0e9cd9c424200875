package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdListener, with the older onAdFailedToLoad(int) that the legacy
 * screens override. The stand-ins call onAdFailedToLoad(LoadAdError), which hands the code on to
 * onAdFailedToLoad(int) unless overridden, as the SDK that had both reported to both.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}

/*
 * Loads one interstitial ad when the helper is built for a non-premium user, and later shows it.
 * Whether the ad is shown, fails to show or was never loaded, the caller's listener ends with
 * onAdClosed. The loaded ad sits in a static field, so all instances share it. The load callback
 * fills that field, and it is cleared once the ad appears. Build the helper early so the
 * asynchronous load has time to finish before showInterstitial is called.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FirstInstaAdHelper {
    private static final String TAG = "AdUtils";
    private Context mContext;
    /**
     * Static and shared by every instance, so an ad loaded by one helper can be shown through
     * another.
     */
    private static InterstitialAd mInterstitialAd;
    private boolean isAdFailedToLoad = false;
    private MyAdListener adListener;

    public FirstInstaAdHelper(Context mcontext){
        // Premium users get no load request.
        if (!Utils.isPremium(mcontext)){
            this.mContext = mcontext;
            // With a null context no load is started, so showInterstitial falls straight to the
            // no-ad path.
            if (mContext != null){
                loadInterstitialAd();
            }
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.i(TAG, "The ad Requested to load");
        // The load is asynchronous and returns at once, so the field is set only later in
        // onAdLoaded. The ad unit id comes from the remote config singleton.
        InterstitialAd.load(mContext, RemoteConfigValues.getInstance().getSplash_interstital(), adRequest,
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "The ad was loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, "The ad was failed to load error: "+loadAdError.getMessage());
                // Clearing the reference on failure makes showInterstitial report the ad as closed
                // instead of trying to show it.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * The listener is stored in a field because the full-screen callbacks fire after this method
     * returns. Each call replaces it.
     */
    public void showInterstitial(Activity mContext, MyAdListener listener) {
        this.adListener = listener;
        if (mInterstitialAd != null) {
            // The callback is attached before show so that dismissal and show failures reach the
            // listener.
            setFullScreenAdListeners();
            mInterstitialAd.show(mContext);
        } else {
            // If no ad is ready, the caller is told at once that the ad closed, so its flow
            // continues without waiting.
            adListener.onAdClosed();
        }
    }

    private void setFullScreenAdListeners(){
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                adListener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "The ad failed to show.");
                adListener.onAdClosed();
            }

            // The interstitial can be shown only once, so the shared reference is dropped here.
            // Later show calls then take the no-ad path until another helper loads a new ad.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                mInterstitialAd = null;
                Log.d(TAG, "The ad was shown.");
            }
        });
    }
}

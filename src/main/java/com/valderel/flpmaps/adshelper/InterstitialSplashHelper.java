/*
 * Loads and shows a separate interstitial whose readiness fields are public. InterstitialAdHelper
 * reads them to decide whether to hand a show request over to this class. After this ad has
 * appeared once, isAdShown blocks any further load. showInterstitial shows the ad only when it is
 * loaded and an activity is stored, and it resets the other helper's click count. In every other
 * case it calls onAdClosed at once. The full-screen callbacks clear the ad and report closing to
 * the stored listener.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;

import androidx.core.view.WindowCompat;

import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InterstitialSplashHelper {
    private static final String TAG = "SplashAd";
    private static InterstitialSplashHelper instance;
    /**
     * Public and static so InterstitialAdHelper can check readiness before delegating.
     */
    public static InterstitialAd mInterstitialAd;
    public boolean isAdLoading = false;
    public boolean isAdShowCalled = false;
    /**
     * Set when the ad appears and never reset in this class, so after one showing no new load is
     * requested.
     */
    public boolean isAdShown = false;
    public boolean isShowingAd = false;
    private Activity mContext;
    private Activity mShowingActivity;
    private MyAdListener adListener;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static InterstitialSplashHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialSplashHelper();
        }
        return instance;
    }

    /**
     * Unlike the other helper, the context is not checked for null before use.
     */
    public void initAds(Activity context) {
        if(!Utils.isPremium(context)){
            mContext = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        loadInterstitialAd();
    }
    }

    private void loadInterstitialAd() {
        if(!Utils.isPremium(mContext)){

            // Needs no held ad, no load in flight and no earlier showing; otherwise the call is
            // only logged.
            if (mInterstitialAd == null && !isAdLoading && !isAdShown) {
                AdRequest adRequest = new AdRequest.Builder().build();
                isAdLoading = true;
                Utils.showLogs(TAG, "The ad Requested to load");
                InterstitialAd.load(mContext, RemoteConfigValues.getInstance().getSplash_interstital(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isAdLoading = false;
                        Utils.showLogs(TAG, "The ad was loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Utils.showLogs(TAG, "The ad was failed to load error: " + loadAdError.getMessage());
                        mInterstitialAd = null;
                        isAdLoading = false;
                        isShowingAd = false;
                    }
                });
            } else {
                Utils.showLogs(TAG, "Ad is loading or is already loaded");
            }
        }
    }

    public void showInterstitial(Activity context, MyAdListener adListener) {
        this.adListener = adListener;

        // When mContext is null, the premium check is skipped and the final branch closes at once.
        if (mContext != null && AppPreferences.isPremium(mContext)) {
            adListener.onAdClosed();
            this.adListener = null;
        } else if (mContext != null && mInterstitialAd != null && !isAdLoading) {
            mShowingActivity = context;
            setFullScreenAdListeners();
            mInterstitialAd.show(context);
            // Sets the other helper's count to 0, so a click-based ad does not follow straight
            // after this one.
            InterstitialAdHelper.getInstance().minusFreeClick();
        } else {
            adListener.onAdClosed();
            this.adListener = null;
        }
    }

    private void setFullScreenAdListeners() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Utils.showLogs(TAG, "The ad was dismissed.");
                    mInterstitialAd = null;
                    // Cleared on dismissal and on a failed show as well as in the load callbacks,
                    // so a stale flag cannot block loadNewAd.
                    isAdLoading = false;
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                    }
                    isShowingAd = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Utils.showLogs(TAG, "The ad failed to show.");
                    mInterstitialAd = null;
                    isAdLoading = false;
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                    }
                    isShowingAd = false;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    try {
                        WindowCompat.setDecorFitsSystemWindows(mShowingActivity.getWindow(), true);
                    } catch (Exception e) {
                        Utils.showLogs(TAG, "exception " + e);
                    }
                    Utils.showLogs(TAG, "The ad was shown.");
                    isAdShown = true;
                    isShowingAd = true;
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }
            });
        }
    }

    /**
     * Repeats the ad and loading checks, and isAdShown inside loadInterstitialAd still stops a
     * reload after one showing.
     */
    public void loadNewAd() {
        if (mInterstitialAd == null && !isAdLoading) {
            loadInterstitialAd();
        }
    }
}

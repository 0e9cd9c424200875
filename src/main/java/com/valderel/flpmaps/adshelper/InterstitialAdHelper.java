/*
 * Loads and shows a shared interstitial for users who are not premium, and shows it only after
 * enough counted calls to showInterstitial. initAds stores the activity and starts a load.
 * showInterstitial counts a call, then shows the splash helper's ad if that one is ready, or else
 * this class's own ad. If neither is shown, it starts a reload where possible and calls onAdClosed
 * at once. When this class shows its ad, the listener is kept until the full-screen callback
 * reports dismissal or failure, and dismissal starts the next load.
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

public class InterstitialAdHelper {
    private static final String TAG = "AdUtils";
    /**
     * One shared instance, created lazily by getInstance.
     */
    private static InterstitialAdHelper instance;
    /**
     * Static and set to null after each dismissal or failed show, so a loaded ad is shown at most
     * once, and null means nothing is ready.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Raised by one on every showInterstitial call and compared against the remote-config
     * threshold there; it starts at 2 and is reset to 0 after an ad is shown here.
     */
    long clicks = 2 ;
    long free_clicks = 1 ;
    /**
     * Blocks a second load request while one is in flight; both load callbacks clear it.
     */
    private boolean isAdLoading = false;
    private Activity mContext;
    private Activity mShowingActivity;
    private MyAdListener adListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Counts clicks on shown ads for the analytics milestones in onAdClicked; it lives on the
     * helper, so it spans many ads.
     */
    private int ad_clicks = 0;

    public boolean isShowingAd = false;


    public static InterstitialAdHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialAdHelper();
        }
        return instance;
    }

    /**
     * For premium users nothing is stored, so mContext stays null and showInterstitial keeps
     * taking its null-context branch.
     */
    public void initAds(Activity context) {
        if(!Utils.isPremium(context)){
            mContext = context;
        if (context != null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            loadInterstitialAd();
        }
    }
    }

    /**
     * Counting only starts once initAds has stored an activity.
     */
    public void adFreeClick(){
        if (mContext != null) {
            clicks++ ;
        }
    }

    /**
     * Called by the splash helper after it shows its ad, so this helper's ad again needs the full
     * number of calls.
     */
    public void minusFreeClick(){
        if (mContext != null) {
            clicks = 0 ;
        }
    }

    /**
     * Caps the count at 1, so a count of 7 drops to 1, while 0 or 1 stay unchanged.
     */
    public void decrementFreeClick(){
        if (mContext != null) {
            if(clicks >= 2){
                clicks = 1;
            }
        }
    }

    private void loadInterstitialAd() {
        if(!Utils.isPremium(mContext)){
            // At most one ad is held or requested at a time; a call while either holds is ignored.
            if (mInterstitialAd == null && !isAdLoading) {
                AdRequest adRequest = new AdRequest.Builder().build();
                isAdLoading = true;
                Utils.showLogs(TAG, "The ad Requested to load");
                InterstitialAd.load(mContext, RemoteConfigValues.getInstance().getInsta_ad_unit_id(), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isAdLoading = false;
                        Utils.showLogs(TAG, "The ad was loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isShowingAd = false;
                        Utils.showLogs(TAG, "The ad was failed to load error: " + loadAdError.getMessage());
                        mInterstitialAd = null;
                        isAdLoading = false;
                    }
                });
            }
        }
    }

    public void showInterstitial(Activity context, MyAdListener adListener) {

        this.adListener = adListener;
        // Counted before any check, so premium and not-ready calls also move toward the threshold.
        clicks++;

        if (mContext != null && AppPreferences.isPremium(mContext)) {
            adListener.onAdClosed();
            this.adListener = null;
        } else if (mContext != null && clicks > RemoteConfigValues.getInstance().getAd_free_clicks()) {
            // Reached only when clicks exceeds the threshold. For example, with a threshold of 3
            // and a start of 2, the first call makes 3 and falls to "Click not reached", and the
            // second makes 4 and reaches this branch. The splash ad takes priority here, and its
            // helper resets the count itself.
            if (InterstitialSplashHelper.mInterstitialAd != null && !InterstitialSplashHelper.getInstance().isAdLoading) {
                InterstitialSplashHelper.getInstance().showInterstitial(context, adListener);
            } else if (mInterstitialAd != null && !isAdLoading) {
                // Kept so onAdShowedFullScreenContent can adjust this activity's window.
                mShowingActivity = context;
                // Callbacks are attached before show so that the dismissal reaches the stored
                // listener.
                setFullScreenAdListeners();
                mInterstitialAd.show(context);
                // From 0, the next ad needs threshold plus one more calls.
                clicks = 0;
            } else if (!isAdLoading) {
                if (mInterstitialAd == null) {
                    Utils.showLogs(TAG, "The interstitial object Null load again");
                    loadInterstitialAd();
                }
                adListener.onAdClosed();
                this.adListener = null;
            } else {
                // A load is in flight, so the caller continues without an ad this time.
                Utils.showLogs(TAG, "The Ad is loading and not available yet");
                adListener.onAdClosed();
                this.adListener = null;
            }
        } else if (mContext == null) {
            // Not initialized yet: initializing here starts a load for a later call, and this call
            // shows nothing.
            Utils.showLogs(TAG, "The Context is Null load again");
            getInstance().initAds(context);
            adListener.onAdClosed();
            this.adListener = null;
        } else {
            Utils.showLogs(TAG, "Click not reached:   " + String.valueOf(clicks));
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
                    // Cleared so the null check in loadInterstitialAd lets the next request
                    // through.
                    mInterstitialAd = null;
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                        // The reload sits inside the listener check, so a dismissal with no stored
                        // listener starts no new load.
                        loadInterstitialAd();
                    }
                    isShowingAd = false;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    mInterstitialAd = null;
                    Utils.showLogs(TAG, "The ad failed to show.");
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                    }
                    isShowingAd = false;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    try {
                        // Failures are only logged, and the callback still marks the ad as
                        // showing.
                        WindowCompat.setDecorFitsSystemWindows(mShowingActivity.getWindow(), true);
                    }catch (Exception e){
                        Utils.showLogs(TAG, "exception " + e);
                    }
                    Utils.showLogs(TAG, "The ad was shown.");
                    isShowingAd = true;
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    // Log analytics events at 3, 5 and 10 ad clicks, then restart the count
                    ad_clicks++;
                    if (ad_clicks == 3) {
                        mFirebaseAnalytics.logEvent("ad_click_count_3", null);
                    } else if (ad_clicks == 5) {
                        mFirebaseAnalytics.logEvent("ad_click_count_5", null);
                    } else if (ad_clicks == 10) {
                        mFirebaseAnalytics.logEvent("ad_click_count_10", null);
                        ad_clicks = 0;
                    }
                }
            });
        }
    }

}

package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Process-wide singleton for the native ad shown in a screen's fl_adplaceholder. An ad can be
 * loaded ahead at start, and the shown ad is replaced by a new one every refresh period until the
 * screen pauses. Premium users get no ad, and their placeholder is left untouched.
 */
public class NativeAdsHelper {
    private static final String TAG = "NativeAdsHelper";
    private static NativeAdsHelper instance;

    /**
     * The ad loaded by preLoadAd; the next LoadNativeAds shows it instead of loading one.
     */
    private NativeAd preloadedAd;
    private boolean isAdLoading = false;
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());

    public static NativeAdsHelper getInstance() {
        if (instance == null) {
            instance = new NativeAdsHelper();
        }
        return instance;
    }

    /**
     * Loads one ad ahead when Remote Config turns preloading on. Does nothing while an ad is held
     * or loading.
     */
    public void preLoadAd(Activity activity) {
        if (Utils.isPremium(activity) || !RemoteConfigValues.getInstance().isNativeAdPreload()
                || preloadedAd != null || isAdLoading) {
            return;
        }
        isAdLoading = true;
        new AdLoader.Builder(activity, RemoteConfigValues.getInstance().getNative_ad_Advance())
                .forNativeAd(nativeAd -> {
                    preloadedAd = nativeAd;
                    isAdLoading = false;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isAdLoading = false;
                        Utils.showLogs(TAG, "Preload failed: " + loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the preloaded ad, or loads one, in the screen's placeholder, then schedules the next
     * load after the native refresh rate. A screen without the placeholder gets nothing.
     */
    public void LoadNativeAds(Activity activity) {
        if (Utils.isPremium(activity)) {
            return;
        }
        NativeAdView adView = showAdLayout(activity, R.layout.native_media_ad);
        if (adView == null) {
            return;
        }
        refreshHandler.removeCallbacksAndMessages(null);
        if (preloadedAd != null) {
            populateAdView(adView, preloadedAd);
            preloadedAd = null;
        } else {
            loadAd(activity, adView, RemoteConfigValues.getInstance().getNative_ad_Advance());
        }
        refreshHandler.postDelayed(() -> LoadNativeAds(activity),
                RemoteConfigValues.getInstance().getNativeAdRefreshRate() * 1000);
    }

    /**
     * Stops the refresh; the screen's next LoadNativeAds starts it again.
     */
    public void onPause() {
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Puts the ad layout, showing its loading shimmer, into the activity's fl_adplaceholder and
     * makes the placeholder visible. Returns null when the activity has no placeholder.
     */
    static NativeAdView showAdLayout(Activity activity, @LayoutRes int layoutId) {
        ViewGroup placeholder = activity.findViewById(R.id.fl_adplaceholder);
        if (placeholder == null) {
            return null;
        }
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, placeholder, false);
        placeholder.removeAllViews();
        placeholder.addView(adView);
        placeholder.setVisibility(View.VISIBLE);
        return adView;
    }

    /**
     * Loads one ad into adView. A failed load hides and empties the placeholder, as the banner
     * helpers do; nothing is touched once the activity is finishing.
     */
    static void loadAd(Activity activity, NativeAdView adView, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        populateAdView(adView, nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Utils.showLogs(TAG, "Native ad failed to load: " + loadAdError.getMessage());
                        ViewGroup placeholder = (ViewGroup) adView.getParent();
                        if (placeholder != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            placeholder.setVisibility(View.GONE);
                            placeholder.removeAllViews();
                        }
                    }

                    // A click takes the user out of the app, so the app-open ad is skipped on
                    // the return.
                    @Override
                    public void onAdClicked() {
                        AppPreferences.setBoolean(activity, "notShowAppOpenAd", true);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Hides the loading shimmer, where the layout has one, and fills the headline, body, call to
     * action, icon and media views from the ad.
     */
    static void populateAdView(NativeAdView adView, NativeAd nativeAd) {
        View loading = adView.findViewById(R.id.shimmer_view_container);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setNativeAd(nativeAd);
    }
}

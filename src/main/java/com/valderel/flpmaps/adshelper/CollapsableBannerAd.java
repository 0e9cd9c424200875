package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class CollapsableBannerAd {

    private Activity mContext;
    private AdView adView;
    private String position = "bottom";
    private FrameLayout frameLayout;

    public CollapsableBannerAd(Activity mContext,
                               final String position,
                               String id,
                               FrameLayout frameLayout) {
        // For premium users nothing is stored and no ad is loaded.
        if (!Utils.isPremium(mContext)) {
            this.mContext = mContext;
            this.position = position;
            this.frameLayout = frameLayout;
            loadAd(mContext, id);
        }
    }

    private void loadAd(final Activity context, String ad_id) {
        // The inflated shimmer layout fills the slot as a placeholder until the ad loads or fails.
        frameLayout.setVisibility(View.VISIBLE);
        LinearLayout myLayout = (LinearLayout) mContext
                .getLayoutInflater().inflate(R.layout.adaptive_banner_ad, null);
        ShimmerFrameLayout container = myLayout.findViewById(R.id.shimmer_view_container);

        if (frameLayout != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
            frameLayout.removeAllViews();
            frameLayout.addView(myLayout);
            frameLayout.setVisibility(View.VISIBLE);
        }

        adView = new AdView(context);
        adView.setAdUnitId(ad_id);
        // Size is computed from the frame's current width, which may still be 0 before layout.
        // getAdSize then falls back to the screen width.
        AdSize adSize = getAdSize(context);

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest.Builder builder = new AdRequest.Builder();
        // The "collapsible" extra carries the position ("bottom" by default) and asks AdMob to
        // render a collapsible banner anchored at that edge.
        if (RemoteConfigValues.getInstance().isShowCollapsableBanner()) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", position);
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                container.hideShimmer();
                // The placeholder is swapped for the ad only while the activity is still alive.
                if (frameLayout != null && adView != null
                        && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            // A click takes the user out of the app. This flag makes the app open manager skip its
            // ad on the return.
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Code to be executed when an ad request fails.
                if (frameLayout != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    // On failure the whole slot is hidden rather than left showing the
                    // placeholder.
                    frameLayout.setVisibility(View.GONE);
                    frameLayout.removeAllViews();
                }
            }
        });

    }

    /**
     * Posts a single reload after the delay and does not repeat. For example, 30 seconds gives
     * 30,000 ms. The reload keeps the same collapsible extra rule as the first load.
     */
    public void scheduleRefresh(long seconds) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            AdRequest.Builder builder = new AdRequest.Builder();
            if (RemoteConfigValues.getInstance().isShowCollapsableBanner()) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", position);
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }

            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
            Utils.showLogs("BannerLog", "Banner Ad refreshed after " + seconds + " seconds");
        }, seconds * 1000);
    }

    private AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = frameLayout.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full screen width when the frame has not been measured yet.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void destroyAd() {
    }
}

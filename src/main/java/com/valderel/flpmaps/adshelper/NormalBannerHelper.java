/*
 * Places an adaptive banner into a given container for users who are not premium. The constructor
 * inflates a shimmer placeholder into the container, then requests an anchored adaptive banner
 * sized to the container's width. On load, the placeholder is replaced by the banner; on failure,
 * the container is hidden and emptied. The replace and hide steps first check that the activity is
 * neither finishing nor destroyed.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NormalBannerHelper {
    private Activity mContext ;
    private AdView adView ;
    private FrameLayout frameLayout ;

    /**
     * For premium users no fields are set and nothing is loaded.
     */
    public NormalBannerHelper(Activity context, String ad_unit_id , FrameLayout container){

        if(!Utils.isPremium(context)){

        this.mContext = context ;
        this.frameLayout = container ;
        loadAd( context, ad_unit_id);

    }
    }

    private void loadAd(final Activity context, final String adId){

        // Made visible before the activity check below, so the space is reserved even if the
        // placeholder is not added.
        frameLayout.setVisibility(View.VISIBLE);
        // Inflated without a parent; it is attached below only while the activity is alive.
        LinearLayout adContainerView = (LinearLayout) mContext.getLayoutInflater().inflate(R.layout.adaptive_banner_ad, null);

        ShimmerFrameLayout container = adContainerView.findViewById(R.id.shimmer_view_container);

        if (frameLayout != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
            frameLayout.removeAllViews();
            frameLayout.addView(adContainerView);
            frameLayout.setVisibility(View.VISIBLE);
        }

        // Each construction makes its own AdView, and the field keeps the latest one.
        adView = new AdView(context);
        adView.setAdUnitId(adId);
        AdSize adSize = getAdSize(context);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The placeholder's shimmer stops even when the activity check below fails and the
                // banner is not attached.
                container.hideShimmer();
                if (frameLayout != null && adView != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // On failure the whole container collapses instead of leaving an empty slot.
                if (frameLayout != null && !mContext.isFinishing() && !mContext.isDestroyed()) {
                    frameLayout.setVisibility(View.GONE);
                    frameLayout.removeAllViews();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
                AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            }
        });
    }

    private AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // The container's width in pixels is 0 when it has not been laid out yet, so the screen
        // width is used instead.
        float adWidthPixels = frameLayout.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converted to dp for the size call; for example, 1080 px at density 2.75 gives 392 dp
        // after truncation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}

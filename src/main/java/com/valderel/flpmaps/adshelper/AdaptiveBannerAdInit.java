package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows an anchored adaptive banner in the activity's banner_ad_placeholder, with a shimmer layout
 * until the ad arrives. Premium users get nothing shown.
 */
public class AdaptiveBannerAdInit {
    private AdView adView;
    private Activity mContext;
    private FrameLayout frameLayout;

    /**
     * For premium users no field is assigned and nothing is inflated, so mContext, frameLayout and
     * adView stay null.
     */
    public AdaptiveBannerAdInit(Activity context) {
        if (!Utils.isPremium(context)) {
            mContext = context;
            loadAd(context);
        }
    }

    private void loadAd(Activity context) {
        // getAdSize reads this frame's width, so it must be assigned before the size is computed
        // below.
        frameLayout = mContext.findViewById(R.id.banner_ad_placeholder);
        frameLayout.setVisibility(View.VISIBLE);
        LinearLayout adLayout = (LinearLayout) mContext.getLayoutInflater().inflate(R.layout.adaptive_banner_ad, null);
        ShimmerFrameLayout container = adLayout.findViewById(R.id.shimmer_view_container);
        frameLayout.removeAllViews();
        frameLayout.addView(adLayout);
        frameLayout.setVisibility(View.VISIBLE);
        adView = new AdView(context);
        adView.setAdUnitId(mContext.getResources().getString(R.string.banner_ad_unit_id));
        AdSize adSize = getAdSize(context);
        adView.setAdSize(adSize);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // On failure the placeholder is hidden and emptied so the shimmer does not stay on
                // screen.
                frameLayout.setVisibility(View.GONE);
                frameLayout.removeAllViews();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {
                container.hideShimmer();
                // Swaps the shimmer layout for the loaded ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adView.findViewById(R.id.ad_body).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                adView.findViewById(R.id.ad_headline).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                adView.findViewById(R.id.ad_app_icon).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        });

    }

    private AdSize getAdSize(Activity mContext) {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = frameLayout.getWidth();
        // Fall back to the screen width when the container has not been measured yet
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }
}

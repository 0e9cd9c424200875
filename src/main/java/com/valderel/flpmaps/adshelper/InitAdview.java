/*
 * Loads an anchored adaptive banner sized to the activity's current screen width. The constructor
 * only keeps the activity. loadBanner starts the Mobile Ads SDK, builds a request, applies the
 * size from getAdSize and loads the ad into adView. Test devices are registered inside the
 * initialization callback, so they apply only after that callback runs.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class InitAdview {

    private AdView adView;
    private Activity mContext;

    public InitAdview(Activity mContext){
        this.mContext = mContext;
    }

    private void loadBanner(){
        // Initialize the Google Mobile Ads SDK and register the test devices.

        MobileAds.initialize(mContext, initializationStatus -> {
            // Requests from the listed device ids are served as test ads once this configuration
            // is set.
            List<String> testDeviceIds = Arrays.asList("02F96A821BD18E9221CD9D97343011F9",
                    "6AB86B4F95BFBE288CE13220287587A6","A34D5B19F5766E4C32F999F68135C96","E653A35836AE2E9F340282B6A0F7E37E");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = mContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The metrics fill the passed object in place.
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The pixel width is converted to density-independent pixels, and the cast truncates. For
        // example, 1080 px at density 2.625 gives 411.43, stored as 411.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }
}

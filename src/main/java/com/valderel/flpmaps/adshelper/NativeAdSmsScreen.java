package com.valderel.flpmaps.adshelper;

import android.app.Activity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Process-wide singleton that loads the native ad of the show-message screen into its
 * fl_adplaceholder. Premium users get no ad.
 */
public class NativeAdSmsScreen {
    private static NativeAdSmsScreen instance;

    public static NativeAdSmsScreen getInstance() {
        if (instance == null) {
            instance = new NativeAdSmsScreen();
        }
        return instance;
    }

    public void LoadNativeAds(Activity activity) {
        if (Utils.isPremium(activity)) {
            return;
        }
        NativeAdView adView = NativeAdsHelper.showAdLayout(activity, R.layout.native_text_ad);
        if (adView != null) {
            NativeAdsHelper.loadAd(activity, adView, RemoteConfigValues.getInstance().getNative_ad_Advance());
        }
    }
}

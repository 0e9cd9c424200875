package com.valderel.flpmaps.adshelper;

import android.app.Activity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Process-wide singleton that loads the native ad that InitNativeAdvanceAd asks for into the
 * screen's fl_adplaceholder. Premium users get no ad.
 */
public class NativeAdInit {
    private static NativeAdInit instance;

    public static NativeAdInit getInstance() {
        if (instance == null) {
            instance = new NativeAdInit();
        }
        return instance;
    }

    public void LoadNativeAds(Activity activity) {
        if (Utils.isPremium(activity)) {
            return;
        }
        NativeAdView adView = NativeAdsHelper.showAdLayout(activity, R.layout.native_media_ad);
        if (adView != null) {
            NativeAdsHelper.loadAd(activity, adView, RemoteConfigValues.getInstance().getNative_ad_Advance());
        }
    }
}

package com.valderel.flpmaps.adshelper;

import android.app.Activity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Process-wide singleton that loads the exit screen's native ad, from the popup ad unit, into the
 * screen's fl_adplaceholder. Premium users get no ad.
 */
public class NativeAdExitScreen {
    private static NativeAdExitScreen instance;

    public static NativeAdExitScreen getInstance() {
        if (instance == null) {
            instance = new NativeAdExitScreen();
        }
        return instance;
    }

    public void LoadNativeAds(Activity activity) {
        if (Utils.isPremium(activity)) {
            return;
        }
        NativeAdView adView = NativeAdsHelper.showAdLayout(activity, R.layout.native_media_ad_small);
        if (adView != null) {
            NativeAdsHelper.loadAd(activity, adView, RemoteConfigValues.getInstance().getNative_ad_popup());
        }
    }
}

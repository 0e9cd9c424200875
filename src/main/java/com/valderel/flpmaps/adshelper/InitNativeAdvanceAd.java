/*
 * Forwards a request to load native ads for the given activity to the shared NativeAdInit
 * instance.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;

public class InitNativeAdvanceAd {


    public void loadNativeAd(Activity activity) {
        NativeAdInit.getInstance().LoadNativeAds(activity);
    }

}

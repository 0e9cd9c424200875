/*
 * Callback the ad helpers call when the caller may go on.
 */
package com.valderel.flpmaps.adshelper;

public interface MyAdListener {
    void onAdClosed();
}

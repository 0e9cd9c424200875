package com.google.ads.mediation.admob;

/**
 * Stand-in for play-services-ads' AdMobAdapter, named only as the key of an ad request's network
 * extras (the collapsible banner's).
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}

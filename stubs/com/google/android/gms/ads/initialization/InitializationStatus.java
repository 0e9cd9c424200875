package com.google.android.gms.ads.initialization;

/**
 * Stand-in for play-services-ads' InitializationStatus; none is ever made.
 */
public interface InitializationStatus {
}

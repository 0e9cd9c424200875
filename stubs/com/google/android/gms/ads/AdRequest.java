package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for play-services-ads' AdRequest, with the older Builder.addTestDevice the legacy
 * screens call. Nothing is requested from it.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

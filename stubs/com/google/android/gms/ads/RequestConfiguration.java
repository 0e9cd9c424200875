package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for play-services-ads' RequestConfiguration: test device ids, unused here.
 */
public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}

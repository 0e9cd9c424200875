package com.google.android.gms.location;

import java.util.Collection;

/**
 * Stand-in for play-services-location's LocationSettingsRequest. The stand-in SettingsClient only
 * looks at the GPS provider, so the requests added are not kept.
 */
public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder addAllLocationRequests(Collection<LocationRequest> requests) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}

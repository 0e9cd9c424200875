package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationSettingsResponse: the stand-in SettingsClient's
 * answer when the settings are satisfied. The code reads nothing from it.
 */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}

package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for UMP's ConsentDebugSettings; the stand-in has no geography to fake.
 */
public class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}

package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's ActivityRecognition: hands out the stand-in client.
 */
public class ActivityRecognition {

    private ActivityRecognition() {
    }

    public static ActivityRecognitionClient getClient(Context context) {
        return new ActivityRecognitionClient();
    }
}

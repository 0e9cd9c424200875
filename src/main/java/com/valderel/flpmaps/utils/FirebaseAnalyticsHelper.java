package com.valderel.flpmaps.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsHelper {
    private static final String TAG = "FirebaseAnalyticsHelper";
    private static FirebaseAnalyticsHelper instance;
    private FirebaseAnalytics mFirebaseAnalytics;

    // Private constructor to enforce singleton pattern
    private FirebaseAnalyticsHelper(Context context) {
        // If this fails, mFirebaseAnalytics stays null and every logEvent call only writes a log
        // line instead of sending.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Utils.showLogs(TAG, "FirebaseAnalyticsHelper initialized successfully.");
        } catch (Exception e) {
            Utils.showLogs(TAG, "Failed to initialize FirebaseAnalyticsHelper."+e);
        }
    }

    /**
     * Provides the singleton instance of the FirebaseAnalyticsHelper class.
     *
     * @param context Context used to initialize the helper, typically the application context.
     * @return The singleton instance of FirebaseAnalyticsHelper.
     */
    public static synchronized FirebaseAnalyticsHelper getInstance(@NonNull Context context) {
        if (instance == null) {
            // Keeps the application context so the singleton never holds on to an Activity.
            instance = new FirebaseAnalyticsHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Logs an event to Firebase Analytics.
     *
     * @param eventName The name of the event to be logged.
     * @param params    A Bundle containing additional event parameters, or null if no parameters are needed.
     */
    public void logEvent(@NonNull String eventName, @Nullable Bundle params) {
        // A null params bundle is passed through as an event without parameters.
        if (mFirebaseAnalytics != null) {
            if (params != null) {
                mFirebaseAnalytics.logEvent(eventName, params);
                Utils.showLogs(TAG, "Logged event with parameters: " + eventName);
            } else {
                mFirebaseAnalytics.logEvent(eventName, null);
                Utils.showLogs(TAG, "Logged simple event: " + eventName);
            }
        } else {
            Utils.showLogs(TAG,  "FirebaseAnalytics not initialized. Could not log event: " + eventName);
        }
    }
}

package com.valderel.flpmaps.utils;

import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

/**
 * Robolectric creates this in place of the manifest's AppClass in tests: WorkManager gets its test
 * implementation before AppClass hands it to WorkUtils, and the device has an id.
 */
public class TestAppClass extends AppClass {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-id");
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        super.onCreate();
    }
}

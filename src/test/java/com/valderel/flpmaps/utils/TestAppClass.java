package com.valderel.flpmaps.utils;

import android.provider.Settings;

import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.Robolectric;

/**
 * Robolectric creates this in place of the manifest's AppClass in tests: WorkManager gets its test
 * implementation before AppClass hands it to WorkUtils, the device has an id, and the manifest's
 * androidx.startup provider runs (ProcessLifecycleOwner), as Android would create it at start.
 */
public class TestAppClass extends AppClass {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-id");
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valderel.flpmaps.androidx-startup");
        super.onCreate();
    }
}

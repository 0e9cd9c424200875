package com.valderel.flpmaps.utils;

import android.provider.Settings;

import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric creates this in place of the manifest's AppClass in tests: WorkManager gets its test
 * implementation before AppClass hands it to WorkUtils, the device has an id, and the manifest's
 * androidx.startup provider (ProcessLifecycleOwner) and ML Kit's init provider (BarcodeScanning.getClient)
 * run, as Android would create them at start; ML Kit's context, a static that an earlier test's app leaves set,
 * is cleared first.
 * ButterKnife's click gate, a static that a test's last tap may leave shut, is opened again.
 */
public class TestAppClass extends AppClass {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "test-device-id");
        WorkManagerTestInitHelper.initializeTestWorkManager(this,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valderel.flpmaps.androidx-startup");
        ReflectionHelpers.setStaticField(MlKitContext.class, "zzb", null);
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.valderel.flpmaps.mlkitinitprovider");
        super.onCreate();
        try {
            Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

package com.valderel.flpmaps.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.valderel.flpmaps.adshelper.AppOpenManager;
import com.valderel.flpmaps.billingutils.BillingClientLifecycle;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.firebase.FirebaseApp;

/**
 * The application: one process-wide instance, reached through getInstance(). It initialises the
 * shared helpers before any screen, service, worker or receiver runs, in the stored language.
 */
public class AppClass extends Application implements Configuration.Provider {

    private static AppClass instance;
    /**
     * Shows the app-open ad when the app comes back to the foreground (WelcomeBackScreen).
     */
    public static AppOpenManager appOpenManager;

    public static AppClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.setLangLocale(this, AppPreferences.getString(this, "lang", "en"));
        FirebaseApp.initializeApp(this);
        WorkUtils.getInstance().initWorkUtils(this);
        LocationHelper.getInstance().initLocationHelper(this);
        ActivityHelper.getInstance().initActivityHelper(this);
        VibrationHelper.getInstance().initVibrationHelper(this);
        GeofenceHelper.getInstance().initGeofenceHelper(this);
        appOpenManager = new AppOpenManager(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(getBillingClientLifecycle());
    }

    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.getInstance(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}

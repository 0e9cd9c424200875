package com.valderel.flpmaps.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The application: one process-wide instance, reached through getInstance().
 */
public class AppClass extends Application implements Configuration.Provider {

    private static AppClass instance;

    public static AppClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}

package com.valderel.flpmaps.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;

/**
 * Common superclass of the app's activities. Each starts in the language stored under "lang".
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.setLangLocale(this, AppPreferences.getString(this, "lang", "en"));
        super.onCreate(savedInstanceState);
    }
}

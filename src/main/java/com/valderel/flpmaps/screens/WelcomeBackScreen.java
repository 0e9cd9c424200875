/*
 * Shows an app-open ad from the shared manager each time the screen resumes, if one is ready. It
 * closes the screen when the ad is dismissed, or at once when no ad is available.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.MyAdListener;
import com.valderel.flpmaps.utils.AppClass;
import com.valderel.flpmaps.utils.Utils;

public class WelcomeBackScreen extends AppCompatActivity {
    private WelcomeBackScreen mCurrentActivity=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_back_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity=this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAppOpenAd();
    }

    private void showAppOpenAd(){
        // The ad manager is a static field on AppClass, shared across the app.
        if (AppClass.appOpenManager.isAdAvailable()){
            AppClass.appOpenManager.showAd(new MyAdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only logs and never closes the screen; it ends only
        // through showAppOpenAd.
        Utils.showLogs("Welcome ","On Back Press");
    }
}

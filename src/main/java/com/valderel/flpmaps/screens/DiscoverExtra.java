/*
 * Offers shortcuts that add a home, office or gym place. Each tap shows an interstitial through
 * InterstitialAdHelper, and that helper's callback opens the special place screen with a
 * lower-cased place name. Every click is also logged to Firebase Analytics with the card and
 * button names. onCreate must run first, since it sets the analytics instance that onClick uses.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DiscoverExtra extends BaseActivity implements View.OnClickListener {

    private DiscoverExtra mCurrentActivity;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_extra);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        getWindow().setStatusBarColor(ContextCompat.getColor(DiscoverExtra.this, R.color.green));
        this.mCurrentActivity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow acts as back; the method returns true for every item, so no
        // menu item is passed on.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private ActivityStackManager mStackManager;

    /**
     * cardName and buttonName keep their last values between clicks and start as empty strings.
     */
    private String InstaTag = "", cardName = "", buttonName = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addHome: {
                cardName = "ADD_PLACE";
                buttonName = "Home";
                // The place screen is started from the callback passed to the ad helper, not
                // directly. Names are stored lower-cased, so they are looked up that way.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> ActivityStackManager.startSpecialPlaceScreen(mCurrentActivity, "home"));
            }
            break;
            case R.id.addOffice: {
                cardName = "ADD_PLACE";
                buttonName = "Office";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> ActivityStackManager.startSpecialPlaceScreen(mCurrentActivity, "office"));
            }
            break;
            case R.id.addGym: {
                cardName = "ADD_PLACE";
                buttonName = "Gym";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> ActivityStackManager.startSpecialPlaceScreen(mCurrentActivity, "gym"));
            }
            break;
        }

        // Runs after the switch for every click; a click on an id outside the cases logs whatever
        // the previous click left, or empty strings if there was none. Tapping addOffice, for
        // example, logs event "ADD_PLACE" with ButtonName "Office".
        Bundle bundle = new Bundle();
        bundle.putString("ButtonName", buttonName);
        // Logged right away, before the ad callback opens the place screen.
        mFirebaseAnalytics.logEvent(cardName, bundle);
    }
}

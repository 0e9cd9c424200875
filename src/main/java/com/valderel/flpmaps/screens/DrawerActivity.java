/*
 * Shows the drawer menu screen and routes each menu tap to another screen, a share action or back
 * navigation. onClick first bumps a stored click counter through AppPreferences, then picks a
 * branch by the tapped view's id. Most feature entries hand the shared interstitial helper a
 * callback that opens the destination and finishes this screen. After the branch runs, one
 * Firebase Analytics event named after the chosen button label is logged. The activity reference
 * and analytics instance are set in onCreate and must exist before any tap is handled.
 */
package com.valderel.flpmaps.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DrawerActivity extends BaseActivity {

    /**
     * Reference to this activity, assigned in onCreate and passed as the Context to preferences,
     * the ad helper and navigation helpers.
     */
    private DrawerActivity mCurrentActivity;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        mCurrentActivity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }


    /**
     * Receives taps on the drawer's views. The id picks one branch; a tap whose id matches none of
     * them still increments the click counter and logs an event.
     */
    public void onClick(View view) {
        AppPreferences.IncrementClick(mCurrentActivity);
        int id = view.getId();
        // Default label. The cross, profile, contact, places, alerts and help branches never
        // replace it, so their taps are all logged as "UnknownCard".
        String buttonName = "UnknownCard";
        if (id == R.id.crossBtn)
        {
            onBackPressed();
        }
        else if (id == R.id.getlostphone)
        {
            buttonName = "GelLostPhone";
            // Navigation and finish() run only inside the callback, so this screen stays open
            // until the ad helper invokes it. The analytics event at the end of the method is
            // logged right away, before that callback runs.
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startLockPhoneScreen(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.ringSilentPhone)
        {
            buttonName = "RingSilentPhone";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startRingPhoneScreen(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.antiTheftSecurity)
        {
            buttonName = "LastHope";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startAntiTheftScreen(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.TrackPhoneBtn)
        {
            buttonName = "TrackPhoneBtn";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startPhoneTrackingScreen(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.dont_touch_my_phone)
        {
            buttonName = "DontTouchMyPhone";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startDontTouchMyPhoneActivity(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.dont_unplug_charger)
        {
            buttonName = "DontUnplugCharger";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startDontUnplugMyPhone(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.clap_to_find_phone)
        {
            buttonName = "AntiPocketSnatching";
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startClapToFindPhone(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.profile)
        {
            // Profile, support and FAQs open without the interstitial and finish this screen
            // immediately.
            ActivityStackManager.startProfileScreen(mCurrentActivity);
            finish();
        }
        else if (id == R.id.contactus)
        {
            startActivity(new Intent(mCurrentActivity, SupportScreen.class));
            finish();
        }
        else if (id == R.id.nav_places)
        {
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startMySavedPlaces(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.nav_alerts)
        {
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                ActivityStackManager.startAlertsScreen(mCurrentActivity);
                finish();
            });
        }
        else if (id == R.id.help)
        {
            ActivityStackManager.startFAQsScreen(mCurrentActivity);
            finish();
        }
        else if (id == R.id.invite)
        {
            buttonName = "InviteCardOthers";
            // Sharing does not call finish(), so the drawer stays open behind the share flow.
            ActivityStackManager.shareAppForTracking(mCurrentActivity);
        }

        // button name update to firebase
        Bundle bundle = new Bundle();
        bundle.putString("ButtonName", buttonName);
        // The label serves both as the event name and as the ButtonName parameter, so each button
        // shows up as its own event.
        mFirebaseAnalytics.logEvent(buttonName, bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-in and slide-out pair replaces the default animation for
        // this close.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}

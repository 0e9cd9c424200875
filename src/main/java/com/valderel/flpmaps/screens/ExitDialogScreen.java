/*
 * Shows the exit dialog screen with a rating bar, share and navigation buttons, and a native ad
 * loaded in onCreate. A rating above 3 opens this app's Play Store page. onClick sends the other
 * taps by view id to ActivityStackManager or Utils helpers, to back navigation, or to closing the
 * app.
 */
package com.valderel.flpmaps.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.NativeAdExitScreen;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

public class ExitDialogScreen extends BaseActivity {

    private ExitDialogScreen mCurrentActivity;
    private RatingBar ratingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_dialog_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        mCurrentActivity = this;

        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The test is strictly greater than 3: a rating of 3.0 does nothing, while 4.0 or
                // 5.0 opens the store. fromUser is not checked, so a rating set from code counts
                // too.
                if (rating > 3)
                {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mCurrentActivity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

        NativeAdExitScreen.getInstance().LoadNativeAds(mCurrentActivity);
    }


    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_action)
        {
            onBackPressed();
        }
        else if (id == R.id.historyBtn)
        {
            // This activity is not finished here, so it stays underneath the opened screen.
            ActivityStackManager.startPhoneTrackingScreen(mCurrentActivity);
        }
        else if (id == R.id.exitapp)
        {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity();
        }
        else if (id == R.id.messengerBtn)
        {
            ActivityStackManager.shareOnMessenger(mCurrentActivity);
        }
        else if (id == R.id.whatsAppBtn)
        {
            ActivityStackManager.shareOnWhatsApp(mCurrentActivity);
        }
        else if (id == R.id.smsBtn)
        {
            ActivityStackManager.shareOnSMS(mCurrentActivity);
        }
        else if (id == R.id.facebookBtn)
        {
            Utils.getOpenFacebookIntent(mCurrentActivity);
        }
    }
}

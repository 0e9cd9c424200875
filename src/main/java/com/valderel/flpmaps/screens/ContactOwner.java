/*
 * Shows a message taken from the launching intent and offers ways to answer or share it: email,
 * phone dialer, WhatsApp, Messenger, SMS or any app. onCreate sets the layout and binds views with
 * Butterknife. onResume reads the "body" and "phone" extras on every resume and fills messageTv.
 * Button taps arrive through the binding at onClick, which switches on the view id. Back goes to
 * the main home screen when this activity is the root of its task.
 */
package com.valderel.flpmaps.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

public class ContactOwner extends BaseActivity {

    /**
     * The activity itself, kept as the context passed to helpers and snack bars.
     */
    private ContactOwner mCurrentActivity;
    /**
     * Both are filled in onResume and stay null when the intent has no extras.
     */
    private String msg, phone;
    private boolean notification_clicked;

    @BindView(R.id.messageTv)
    TextView messageTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_owner);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        this.mCurrentActivity = this;

        // Binding must follow setContentView, because it looks the views up in the layout just
        // set.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        // Extras are read on each resume rather than once, and the text is set only when extras
        // exist; otherwise the layout's own text stays.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msg = bundle.getString("body");
            phone = bundle.getString("phone");
            // Defaults to false when the key is absent, so only launches from a notification lower
            // the unseen count, once: the flag is taken off the intent.
            notification_clicked = bundle.getBoolean("notification_clicked", false);
            if (notification_clicked){
                Utils.decrementUnseenNotifications(mCurrentActivity);
                getIntent().removeExtra("notification_clicked");
            }
            messageTv.setText(msg);
        }
        super.onResume();
    }

    @OnClick({R.id.backBtn, R.id.emailBtn, R.id.callBtn, R.id.whatsAppBtn,
            R.id.shareOthers, R.id.sendEmailBtn, R.id.messengerBtn,
            R.id.smsBtn})
    public void onClick(View view) {
        // Only the ids listed in @OnClick reach here; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.backBtn: {
                onBackPressed();
            }
            break;
            case R.id.emailBtn: {
                // The emailBtn case calls Utils.getOpenFacebookIntent; only sendEmailBtn goes to
                // sendEmail.
                Utils.getOpenFacebookIntent(mCurrentActivity);
            }
            break;
            case R.id.sendEmailBtn: {
                sendEmail();
            }
            break;
            case R.id.callBtn: {
                try {
                    // ACTION_DIAL opens a dialer with the number filled in but places no call; if
                    // no app can handle it, startActivity throws and the catch shows a snack bar
                    // instead.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(callIntent);
                } catch (Exception e) {
                    Utils.showSnackBarFailed(mCurrentActivity,
                            findViewById(R.id.callBtn),
                            "No Dialer found");

                }
            }
            break;
            case R.id.whatsAppBtn: {
                ActivityStackManager.shareOnWhatsApp(mCurrentActivity);
            }
            break;
            case R.id.messengerBtn: {
                ActivityStackManager.shareOnMessenger(mCurrentActivity);
            }
            break;
            case R.id.smsBtn: {
                ActivityStackManager.shareOnSMS(mCurrentActivity);
            }
            break;
            case R.id.shareOthers: {
                ActivityStackManager.shareAppForTracking(mCurrentActivity);
            }
            break;
        }
    }

    /**
     * Does nothing unless a Firebase user is signed in; otherwise it addresses a chooser-based
     * email to that user's own address, with an empty subject and body.
     */
    private void sendEmail() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // Recorded before the app is left for the email client.
            InterstitialAdHelper.getInstance().adFreeClick();
            String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            String subject = "";
            String message = "";
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(emailIntent, "Chooser Title"));
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the home screen when this activity is alone in its task, for example when it was
        // opened from a notification, so back does not simply close the app.
        if (isTaskRoot()) {
            ActivityStackManager.
                    startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }
}

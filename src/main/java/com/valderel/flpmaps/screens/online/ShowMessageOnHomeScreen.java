/*
 * Lets the user type a phone number and a message and deliver them to the device named by the
 * "imei" intent extra. When that device is this phone, it posts a local notification; otherwise it
 * sends an FCM request through Utils.sendFCMNotification. onCreate loads the chosen device's
 * record from the local database. A tap on send first shows an interstitial ad, and the ad's
 * callback runs validation and then picks the delivery path. onResume shows a native ad when
 * remote config turns it on.
 */
package com.valderel.flpmaps.screens.online;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.NativeAdSmsScreen;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.Map;

public class ShowMessageOnHomeScreen extends BaseActivity {

    private ShowMessageOnHomeScreen mCurrentActivity;

    @BindView(R.id.phoneEt1)
    EditText phoneEt1;
    @BindView(R.id.notificationMsgEt)
    EditText notificationMsgEt;

    private FirebaseAuth mAuth;
    private FirebaseUser user;

    private String selectedImei;
    private DeviceDataModel selectedDeviceDataModel;

    private FirebaseFunctions mFunctions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_message_on_home_screen);

        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        ButterKnife.bind(this);

        mCurrentActivity = this;
        mFunctions = FirebaseFunctions.getInstance();
        selectedImei = getIntent().getStringExtra("imei");
        // The query runs on the calling thread during onCreate; sendLatHopePush treats a null
        // result as the failed case.
        selectedDeviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(selectedImei);

        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a changed remote value takes effect when the screen comes
        // back into view.
        if (RemoteConfigValues.getInstance().isShowNativeSmsScreen()) {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
            NativeAdSmsScreen.getInstance().LoadNativeAds(mCurrentActivity);
        }
    }

    @OnClick({R.id.backBtn, R.id.sendNotificationBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.sendNotificationBtn:
                // Sending waits for the interstitial flow to run the callback, so validation and
                // delivery happen after the ad, not on the tap itself.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> sendLatHopePush());
                break;

        }
    }


    private void sendLatHopePush() {
        // An empty field stops the send here; validate has already put an error on that field.
        if (!validate()) return;
        // Local path: the chosen device is this phone when its imei equals Utils.getSimId()
        // ignoring case, e.g. stored "abc1" and sim id "ABC1". The number is saved, a notification
        // is posted on this device and the screen closes.
        if (this.selectedDeviceDataModel != null && this.selectedDeviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
            AppPreferences.saveNumberToSendLocation(mCurrentActivity, phoneEt1.getText().toString());
            Notifications.lastHopeNotification(mCurrentActivity, notificationMsgEt.getText().toString(), phoneEt1.getText().toString());
            finish();
        } else if (this.selectedDeviceDataModel != null
                && mAuth.getCurrentUser() != null && Utils.getSimId() != null && !this.selectedDeviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
            // The remote path needs a device record, a signed-in user and a non-null sim id. The
            // number is saved before the request, so it stays stored even if sending fails.
            AppPreferences.saveNumberToSendLocation(mCurrentActivity, phoneEt1.getText().toString());
            sendInvitationThroughFireBase(notificationMsgEt.getText().toString(), phoneEt1.getText().toString());
        } else
            Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
    }

    /**
     * Repeats the caller's checks and does nothing when one fails. The loader opened here is
     * dismissed on both success and failure, and the result snackbar is anchored to the phone
     * field.
     */
    private void sendInvitationThroughFireBase(String message, String phone) {
        String simId = Utils.getSimId();
        if (this.selectedDeviceDataModel != null && mAuth.getCurrentUser() != null && simId != null) {
            Dialogs.INSTANCE.showLoader(mCurrentActivity, "sending your message please wait");

            Map<String, Object> data = new HashMap<>();
            data.put("imeiNo", selectedDeviceDataModel.getImeino());
            data.put("sender", simId);
            data.put("message", message);
            data.put("type", "details");
            data.put("phone", phone);
            // The uid is read again from FirebaseAuth rather than from the user field set in
            // onCreate, so it reflects the current sign-in.
            data.put("id", mAuth.getCurrentUser().getUid());
            data.put("push", true);
            Utils.sendFCMNotification(data)
                    .addOnSuccessListener(result -> {
                        Dialogs.INSTANCE.dismissDialog();
                        Utils.showSnackBarSuccess(mCurrentActivity, phoneEt1, "Message Sent Successfully");
                    }).addOnFailureListener(e -> {
                        Dialogs.INSTANCE.dismissDialog();
                        Utils.showSnackBarFailed(mCurrentActivity, phoneEt1, "Failed to send message try again:" + e.toString());
                    });
        }
    }

    /**
     * Checks the phone before the message and clears the other field's error, so only one error
     * shows at a time; with both empty, only the phone field is marked. Only length is tested, so
     * a value made of spaces passes.
     */
    private boolean validate() {
        CharSequence cphone = phoneEt1.getText(), cnotification = notificationMsgEt.getText();
        if ((cphone.length() == 0)) {
            phoneEt1.setError("Please Enter Phone Number");
            notificationMsgEt.setError(null);
            return false;
        }
        if ((cnotification.length() == 0)) {
            phoneEt1.setError(null);
            notificationMsgEt.setError("Please type some message");
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only activity in its task, back opens the main home screen
        // instead of leaving the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }
}

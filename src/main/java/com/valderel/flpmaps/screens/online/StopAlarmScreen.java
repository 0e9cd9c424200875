/*
 * Shows the stored device named by the "imei" extra and lets the user stop its alarm. A device
 * whose IMEI differs from this phone's SIM id gets a "stop_ringing" push message; otherwise the
 * local ring service is stopped. After either branch an interstitial ad runs, and its callback
 * opens the home screen or finishes this screen, depending on the "noti" extra. The screen also
 * lowers the unseen-notification count once when opened from a notification, and sends back
 * presses to the home screen when it is the task root.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public class StopAlarmScreen extends BaseActivity {
    @BindView(R.id.deviceNameTv)
    TextView deviceNameTv;
    @BindView(R.id.deviceIcon)
    ImageView deviceIcon;
    /**
     * Holds this activity and is passed as the context to the helper calls.
     */
    private StopAlarmScreen mCurrentActivity;
    /**
     * Stays null when the intent has no "imei" extra, and the database lookup below then runs with
     * null.
     */
    private String selectedImei;
    private boolean isStartHome = false;
    private String TAG = "StopAlarmScreen";
    private ActivityStackManager mStackManager;
    private DeviceDataModel deviceDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_alarm_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.green));
        ButterKnife.bind(StopAlarmScreen.this);
        mCurrentActivity = StopAlarmScreen.this;
        Intent i = getIntent();
        this.selectedImei = i.getStringExtra("imei");
        // The lookup can return null when no stored device matches, so later steps check
        // deviceDataModel before using it.
        deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(selectedImei);
        if (deviceDataModel != null) {
            deviceNameTv.setText(deviceDataModel.getDevicename());
            deviceIcon.setImageResource(Utils.getDeviceIcon(deviceDataModel.getDevicename()));
        }
        initialize();
        // The "noti" flag, set when the screen is opened from the ringing notification, decides
        // whether leaving opens the home screen or just finishes this screen.
        this.isStartHome = getIntent().getBooleanExtra("noti", false);
    }

    private void initialize() {
        mStackManager = ActivityStackManager.getInstance(StopAlarmScreen.this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is taken off the intent, so the count drops once per opening.
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, which this guard covers.
        if (extras != null) {
            if (extras.getBoolean("notification_clicked", false)) {
                Utils.decrementUnseenNotifications(mCurrentActivity);
                getIntent().removeExtra("notification_clicked");
            }
        }
    }

    /**
     * StopAlarmScreen_ViewBinding routes debounced clicks from the stop button to this method.
     */
    @OnClick({R.id.stopRingingBtn})
    public void OnClick(View view) {
        if (view.getId() == R.id.stopRingingBtn) {
            if (deviceDataModel != null) {
                stopAlarm();
            } else {
                // With no stored device there is no one to message, so only the local ring service
                // is stopped; no ad or navigation follows on this path.
                InterstitialAdHelper.getInstance().adFreeClick();
                ActivityStackManager.stopRingService(mCurrentActivity);
            }
        }
    }

    public void stopAlarm() {
        // The stored IMEI is compared case-insensitively with this phone's SIM id; a match means
        // the alarm rings here, so it takes the local branch.
        if (deviceDataModel != null && !deviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            Map<String, Object> notificationData = new HashMap<>();
            notificationData.put("imeiNo", deviceDataModel.getImeino());
            notificationData.put("sender", "senderName");
            notificationData.put("message", "Stop Ringing");
            notificationData.put("type", "stop_ringing");
            notificationData.put("phone", "phone");
            // The signed-in user's uid goes in as the sender id.
            notificationData.put("id", firebaseAuth.getCurrentUser().getUid());
            notificationData.put("push", true);
            // The send result is only logged and does not delay the ad and navigation below.
            Utils.sendFCMNotification(notificationData)
                    .addOnSuccessListener(aVoid -> Utils.showLogs(TAG, "Message Sent"))
                    .addOnFailureListener(e -> Utils.showLogs(TAG, "Message Sending Failed"));
        } else {
            InterstitialAdHelper.getInstance().adFreeClick();
            // Resets the flag that both alarm services set to true while their alarm plays.
            AppPreferences.setBoolean(mCurrentActivity, "not_show_ad", false);
            ActivityStackManager.stopRingService(mCurrentActivity);
        }
        // Runs after either branch; navigation happens only in the ad callback, so the screen
        // stays open until the ad flow returns.
        InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
            if (isStartHome) {
                ActivityStackManager.startMainHomeScreen(mCurrentActivity);
            } else {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // When opened straight from a notification with nothing beneath it, a plain back would
        // leave the app, so the home screen is started instead.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }
}

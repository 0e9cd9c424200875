/*
 * Runs the "don't touch my phone" screen, which arms a protection mode after a three-second
 * countdown and lets the user tune its sensitivity, volume, flash and vibration. Every setting is
 * written straight to AppPreferences as it changes, and updateUI reads the same keys back to
 * restore the screen. Arming and disarming both go through AppPreferences.isDontTouchPhoneEnable
 * together with the ActivityStackManager service start and stop calls. The countdown runs as a
 * Runnable on a Handler, and a broadcast receiver records whether a pinned launcher shortcut was
 * added.
 */
package com.valderel.flpmaps.screens.offline;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.NativeAdsHelper;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;

public class DontTouchMyPhone extends BaseActivity implements View.OnClickListener {

    boolean dontTouch = false;
    private Button activateBtn;
    private AppCompatSeekBar seekBarSensitivity;
    private TextView sensitivityValue, volumeValue;
    private AppCompatSeekBar seekBarVolume;
    private SwitchCompat flashToggle, vibrationToggle;
    /**
     * Digit shown next on the button during the countdown. It is reset to 3 only when the
     * countdown completes.
     */
    private int count = 3;
    /**
     * Non-null only while a countdown is pending. onClick and stopFunctionality use it as a flag
     * to tell whether a countdown is in progress.
     */
    private Runnable runnable;
    private Handler handler = new Handler();
    private ImageView backBtn;
    public DontTouchMyPhone mContext;
    String[] permissions = {Manifest.permission.CAMERA};
    private LinearLayout shortcutBtn;
    /**
     * Request code for the shortcut callback PendingIntent. Because FLAG_UPDATE_CURRENT is set,
     * repeated requests with this code reuse one PendingIntent.
     */
    private static final int REQ_CODE_SHORTCUT_ADDED_CALLBACK = 101;
    private ShortcutAddedReceiver shortcutAddedReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = DontTouchMyPhone.this;
        setContentView(R.layout.activity_dont_touch_my_phone);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        activateBtn = findViewById(R.id.dontTouch);
        seekBarSensitivity = findViewById(R.id.seekBarSensitivity);
        backBtn = findViewById(R.id.backBtn);
        shortcutBtn = findViewById(R.id.shortcutBtn);
        sensitivityValue = findViewById(R.id.sensitivityValue);
        seekBarVolume = findViewById(R.id.seekBarVolume);
        volumeValue = findViewById(R.id.volumeValue);
        flashToggle = findViewById(R.id.flashToggle);
        vibrationToggle = findViewById(R.id.vibrationToggle);

        flashToggle.setOnClickListener(this);
        vibrationToggle.setOnClickListener(this);

        // Without an accelerometer the controls are hidden and updateUI is skipped. The seek bars
        // then get no listeners and no saved values, and the protection is never restored.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {

            activateBtn.setVisibility(View.GONE);
            seekBarSensitivity.setVisibility(View.GONE);
            sensitivityValue.setVisibility(View.GONE);
            findViewById(R.id.topLay).setVisibility(View.GONE);
            findViewById(R.id.noHardware).setVisibility(View.VISIBLE);

        } else {
            updateUI();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NativeAdsHelper.getInstance().LoadNativeAds(DontTouchMyPhone.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NativeAdsHelper.getInstance().onPause();
    }

    /**
     * mContext is also set here, and the preference and service calls read it. It
     * runs only on devices with an accelerometer.
     */
    private void updateUI() {
        mContext = DontTouchMyPhone.this;
        // Progress is set before the listener is attached, so loading the saved value does not
        // trigger a write back to preferences.
        seekBarSensitivity.setProgress(AppPreferences.getSensitivityForDTMP(this));
        sensitivityValue.setText(String.valueOf(AppPreferences.getSensitivityForDTMP(mContext)));

        seekBarSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saves on every progress change, including programmatic ones made after this
                // point, so the label always shows the stored value.
                AppPreferences.saveSensitivityForDTMP(mContext, seekBar.getProgress());
                sensitivityValue.setText(String.valueOf(AppPreferences.getSensitivityForDTMP(mContext)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekBarVolume.setProgress(AppPreferences.getInt(mContext, "dtmp_volume"));
        volumeValue.setText(String.valueOf(AppPreferences.getInt(mContext, "dtmp_volume")));
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppPreferences.setInt(mContext, "dtmp_volume", seekBar.getProgress());
                volumeValue.setText(String.valueOf(AppPreferences.getInt(mContext, "dtmp_volume")));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // If the mode was left enabled, activateDTMPandUI re-saves true and calls the service
        // start again, which redraws the active state.
        if (AppPreferences.isDontTouchPhoneEnable(mContext)) {
            activateDTMPandUI();
        } else {
            stopFunctionality();
        }

        flashToggle.setChecked(AppPreferences.getBoolean(mContext, "dtmp_flash"));
        vibrationToggle.setChecked(AppPreferences.getBoolean(mContext, "dtmp_vibration"));
    }

    @Override
    public void onClick(View v) {
        // Only flashToggle and vibrationToggle get this listener in onCreate. The other ids are
        // handled here in case they are routed to it elsewhere.
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.dontTouch:
                // A tap while active disarms at once. A tap while inactive starts the countdown
                // instead of arming immediately.
                if (AppPreferences.isDontTouchPhoneEnable(mContext)) {
                    ActivityStackManager.stopDMTPService(mContext);
                    AppPreferences.saveDontTouchPhoneEnable(mContext, false);
                    stopFunctionality();
                } else {
                    InterstitialAdHelper.getInstance().adFreeClick();
                    // This guard stops repeated taps from posting parallel countdowns. Trace from
                    // count 3: this tap shows "3", then ticks at about 1 s, 2 s and 3 s show "2"
                    // and "1" and finally arm the mode.
                    if (runnable == null) {
                        activateBtn.setText(String.valueOf(count));
                        animateBtn(findViewById(R.id.dontTouch));
                        count--;
                        startRunnable();
                    }
                }
                break;
            case R.id.flashToggle:
                // The switch has already flipped by the time the click arrives, so isChecked gives
                // the new state.
                boolean isChecked = flashToggle.isChecked();
                AppPreferences.setBoolean(mContext, "dtmp_flash", isChecked);
                break;
            case R.id.vibrationToggle:
                AppPreferences.setBoolean(mContext, "dtmp_vibration", vibrationToggle.isChecked());
                break;
            case R.id.shortcutBtn:
                addShortcut(mContext);
                break;
        }
    }


    /**
     * Switches the screen to its active look and persists the enabled flag before starting the
     * service. It runs both when the countdown ends and when a saved enabled state is restored.
     */
    private void activateDTMPandUI() {
        findViewById(R.id.mainLay).setBackgroundResource(R.drawable.bg_donttouch);
        activateBtn.setBackgroundResource(R.drawable.circle_bg_red);
        activateBtn.setText(R.string.stopbtn);
        findViewById(R.id.title2).setVisibility(View.GONE);
        dontTouch = true;

        AppPreferences.saveDontTouchPhoneEnable(mContext, true);
        ActivityStackManager.startDTMPService(mContext);
    }

    private void stopFunctionality() {

        // Clears the "not_show_ad" preference on every stop path, including a cancelled countdown.
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        // When a countdown is pending, only the pending tick is removed and the inactive UI is
        // left as it is. Note that count is not reset here.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        } else {
            dontTouch = false;
            findViewById(R.id.mainLay).setBackgroundResource(R.drawable.bg_donttouch_onn);
            activateBtn.setBackgroundResource(R.drawable.circle_green);
            activateBtn.setText(R.string.startbtn);
            findViewById(R.id.title2).setVisibility(View.VISIBLE);
            FlashHelper.turnOffFlashLight(mContext);
            // A failure to stop vibration is only logged, so the rest of the stop sequence still
            // runs.
            try {
                VibrationHelper.getInstance().stopVibration();
            } catch (Exception e) {
                Utils.showLogs("AppClass", "Exception " + e);
            }
            ActivityStackManager.stopDMTPService(mContext);
        }
    }

    // Counts down once per second on the button, then activates the protection
    private void startRunnable() {

        runnable = new Runnable() {
            @Override
            public void run() {
                Utils.showLogs("Runnable", "Handler is working");
                if (count > 0) {
                    activateBtn.setText(String.valueOf(count));
                    animateBtn(findViewById(R.id.dontTouch));
                    count--;

                    // Reposts the same Runnable through the field, so each tick schedules the next
                    // one until count reaches 0.
                    handler.postDelayed(runnable, 1000);

                } else {
                    // Resets the counter for the next activation before arming. Nulling runnable
                    // marks the countdown as finished.
                    count = 3;
                    activateDTMPandUI();
                    handler.removeCallbacks(runnable);
                    runnable = null;
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    private void animateBtn(View view) {

        // Fades the button in from 20% to full opacity over 800 ms, which finishes before the next
        // 1000 ms tick. Because fillAfter is set, the final alpha stays in place.
        AlphaAnimation alpha = new AlphaAnimation(0.2F, 1.0F);
        alpha.setDuration(800);
        alpha.setFillAfter(true);
        view.startAnimation(alpha);
    }

    public void addShortcut(Context context) {

        // Nothing happens when the launcher cannot pin shortcuts, and no receiver is registered in
        // that case.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            Intent shortcutIntent = new Intent(context, DontTouchMyPhone.class);
            // The fixed id "1" means every request refers to the same shortcut. ACTION_MAIN makes
            // the intent launch this activity.
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(context, "1")
                            .setIntent(shortcutIntent.setAction(Intent.ACTION_MAIN))
                            .setShortLabel("Don't touch my phone")
                            .setIcon(IconCompat.createWithResource(context, R.mipmap.rounded_app_icon))
                            .build();

            Intent pinnedShortcutCallbackIntent =
                    new Intent("ACTION_SHORTCUT_ADDED_CALLBACK");
            // After the user confirms the pin, the system sends this broadcast, which
            // ShortcutAddedReceiver listens for by action. FLAG_IMMUTABLE keeps the recipient from
            // altering the intent.
            PendingIntent successCallback =
                    PendingIntent.getBroadcast(context, REQ_CODE_SHORTCUT_ADDED_CALLBACK,
                            pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo,
                    successCallback.getIntentSender());

            // The receiver is registered after the request, and it stays registered only until
            // onStop.
            registerShortcutAddedReceiver();
        }
    }

    private void registerShortcutAddedReceiver() {

        if (shortcutAddedReceiver == null) {
            shortcutAddedReceiver = new ShortcutAddedReceiver();
        }

        IntentFilter shortcutIntentFilter = new IntentFilter("ACTION_SHORTCUT_ADDED_CALLBACK");
        // From API 33 an explicit export flag can be passed. RECEIVER_EXPORTED allows the
        // callback, sent by the system on behalf of another app, to be delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shortcutAddedReceiver, shortcutIntentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(shortcutAddedReceiver, shortcutIntentFilter);
        }
    }

    private void unregisterShortcutAddedReceiver() {

        // The null check keeps onStop from unregistering a receiver that was never registered,
        // which would throw.
        if (shortcutAddedReceiver != null) {
            unregisterReceiver(shortcutAddedReceiver);
            shortcutAddedReceiver = null;
        }
    }

    private class ShortcutAddedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Records in preferences that the pinned shortcut was added. It writes through the
            // broadcast's context, not the activity's.
            AppPreferences.setBoolean(context, "dtmp_shortcut", true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means a confirmation that arrives after the screen leaves the
        // foreground is not recorded.
        unregisterShortcutAddedReceiver();
    }

    @Override
    public void onBackPressed() {
        // When nothing sits below this activity in its task, Back starts the main home screen
        // instead of leaving the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mContext);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes all pending posts from this handler, so a countdown tick cannot
            // touch views after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Settings screen for an anti-pocket-snatching feature. It stores an on/off flag, starts or stops
 * the matching service through ActivityStackManager, saves a volume level and flash and vibration
 * options under "aps_" keys in AppPreferences, and can request a pinned launcher shortcut.
 * onCreate checks for an accelerometer: without one it hides the controls and shows a no-hardware
 * view; with one it draws the running or stopped state from the stored flag. Confirmation that a
 * shortcut was added comes back as a broadcast, received by a receiver registered after the
 * request and unregistered in onStop.
 */
package com.valderel.flpmaps.screens.offline;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class AntiPocketSnatcher extends BaseActivity implements View.OnClickListener {
    /**
     * Request code of the shortcut callback PendingIntent; together with FLAG_UPDATE_CURRENT,
     * repeated requests reuse one PendingIntent.
     */
    private static final int REQ_CODE_SHORTCUT_ADDED_CALLBACK = 101;
    String[] permissions = {
            Manifest.permission.CAMERA
    };
    /**
     * This activity, used as the Context in listeners and helpers.
     */
    public AntiPocketSnatcher mContext;
    private ImageView backBtn;
    private LinearLayout shortcutBtn;
    private Button activateBtn;
    private TextView vibration_desc;
    private TextView flash_light_desc;
    private TextView flash_light_content;
    private LinearLayout sensitivityLay;
    private AppCompatSeekBar seekBarVolume;
    private TextView volumeValue;
    private SwitchCompat flashToggle;
    private SwitchCompat vibrationToggle;
    /**
     * Null until a shortcut is requested, and set back to null after unregistering, so
     * registration and unregistration stay paired.
     */
    private ShortcutAddedReceiver shortcutAddedReceiver;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snatch_myphone);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mContext = this;
        backBtn = findViewById(R.id.backBtn);
        shortcutBtn = findViewById(R.id.shortcutBtn);
        activateBtn = findViewById(R.id.dontTouch);
        sensitivityLay = findViewById(R.id.sensitivityLay);
        // The sensitivity section is always hidden here, while the flash and vibration
        // descriptions are always shown.
        sensitivityLay.setVisibility(View.GONE);
        vibration_desc = findViewById(R.id.vibration_desc);
        flash_light_desc = findViewById(R.id.flash_light_desc);
        flash_light_content = findViewById(R.id.flash_light_content);
        flash_light_content.setVisibility(View.VISIBLE);
        vibration_desc.setVisibility(View.VISIBLE);
        flash_light_desc.setVisibility(View.VISIBLE);
        seekBarVolume = findViewById(R.id.seekBarVolume);
        volumeValue = findViewById(R.id.volumeValue);
        flashToggle = findViewById(R.id.flashToggle);
        vibrationToggle = findViewById(R.id.vibrationToggle);
        flashToggle.setOnClickListener(this);
        vibrationToggle.setOnClickListener(this);
        // Both branches of the stored-flag check also start or stop the service, so opening the
        // screen brings the service in line with the saved flag.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {
            if (AppPreferences.isAntiPocketSnatchingEnableListner(mContext)) startUIUpdate();
            else stopFunctionality();
        } else {
            activateBtn.setVisibility(View.GONE);
            findViewById(R.id.topLay).setVisibility(View.GONE);
            findViewById(R.id.noHardware).setVisibility(View.VISIBLE);
        }
        // updateUI runs even without an accelerometer, so the volume and toggle values are still
        // loaded.
        updateUI();
    }

    private void updateUI() {
        mContext = this;
        // setProgress runs before the change listener is attached, so loading the saved value does
        // not write it back.
        seekBarVolume.setProgress(AppPreferences.getInt(this, "aps_volume"));
        volumeValue.setText(String.valueOf(AppPreferences.getInt(mContext, "aps_volume")));
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, whether a drag or a programmatic change, is saved at once
                // and echoed into the label. Dragging to 40, for example, stores 40 under
                // "aps_volume" and shows "40".
                AppPreferences.setInt(mContext, "aps_volume", seekBar.getProgress());
                volumeValue.setText(String.valueOf(AppPreferences.getInt(mContext, "aps_volume")));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Toggle states are saved from onClick and not from a change listener, so setting them
        // here does not write anything.
        flashToggle.setChecked(AppPreferences.getBoolean(mContext, "aps_flash"));
        vibrationToggle.setChecked(AppPreferences.getBoolean(mContext, "aps_vibration"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Native ads are loaded on each resume and paused in onPause.
        NativeAdsHelper.getInstance().LoadNativeAds(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NativeAdsHelper.getInstance().onPause();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.shortcutBtn:
                addShortcut(mContext);
                break;

            case R.id.dontTouch:
                // The stored flag decides the direction of the switch. Turning on records an
                // ad-free click, saves true, starts the service and shows the running look.
                // Turning off saves false and resets everything through stopFunctionality.
                if (!AppPreferences.isAntiPocketSnatchingEnableListner(mContext)) {
                    InterstitialAdHelper.getInstance().adFreeClick();
                    AppPreferences.saveAntiPocketSnatchingEnableListner(mContext, true);
                    ActivityStackManager.startAPSService(mContext);
                    startUIUpdate();
                } else {
                    AppPreferences.saveAntiPocketSnatchingEnableListner(mContext, false);
                    ActivityStackManager.stopAPSService(mContext);
                    stopFunctionality();
                }
                break;
            case R.id.flashToggle:
                // isChecked is read after the switch has already flipped, so it is the new state
                // the user chose.
                boolean isChecked = flashToggle.isChecked();
                AppPreferences.setBoolean(mContext, "aps_flash", isChecked);
                break;

            case R.id.vibrationToggle:
                AppPreferences.setBoolean(mContext, "aps_vibration", vibrationToggle.isChecked());
                break;
            default:
                break;
        }
    }


    /**
     * Restores the stopped look: the green start button and a visible title2. It then turns off
     * the flash, stops vibration, clears "not_show_ad" and stops the service. onCreate also calls
     * it when the feature is stored as off.
     */
    private void stopFunctionality() {
        findViewById(R.id.mainLay).setBackgroundResource(R.drawable.bg_donttouch_onn);
        activateBtn.setBackgroundResource(R.drawable.circle_green);
        activateBtn.setText(R.string.startbtn);
        findViewById(R.id.title2).setVisibility(View.VISIBLE);
        FlashHelper.turnOffFlashLight(mContext);
        // A failure to stop vibration is only logged, so the preference reset and service stop
        // below still run.
        try {
            VibrationHelper.getInstance().stopVibration();
        } catch (Exception e) {
            Utils.showLogs("APS Screen", "Exception " + e);
        }
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        ActivityStackManager.stopAPSService(mContext);
    }

    /**
     * Running look: red stop button, title2 hidden, and the service started.
     */
    private void startUIUpdate() {
        findViewById(R.id.mainLay).setBackgroundResource(R.drawable.bg_donttouch);
        activateBtn.setBackgroundResource(R.drawable.circle_bg_red);
        activateBtn.setText(R.string.stopbtn);
        findViewById(R.id.title2).setVisibility(View.GONE);
        ActivityStackManager.startAPSService(mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 111, a granted first permission turns the saved flash option on; a
        // denial changes nothing.
        switch (requestCode) {
            case 111:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        AppPreferences.setBoolean(mContext, "aps_flash", true);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Does nothing when the launcher cannot pin shortcuts. The shortcut id is fixed, so repeated
     * requests refer to the same shortcut.
     */
    public void addShortcut(Context context) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            String id = "2";
            Intent shortcutIntent = new Intent(context, AntiPocketSnatcher.class);
            // An explicit intent needs an action to be used as a shortcut; ACTION_MAIN opens this
            // screen directly.
            shortcutIntent.setAction(Intent.ACTION_MAIN);
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, id)
                    .setIntent(shortcutIntent)
                    .setShortLabel("Anti Pocket Snatcher")
                    .setIcon(IconCompat.createWithResource(context, R.mipmap.rounded_app_icon))
                    .build();

            // The action string must match the IntentFilter built in
            // registerShortcutAddedReceiver, or the callback is never received.
            Intent intentCallBack = new Intent("ACTION_SHORTCUT_ADDED_CALLBACK");
            // FLAG_IMMUTABLE sets the PendingIntent's mutability explicitly, as apps targeting
            // Android 12 and later must.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQ_CODE_SHORTCUT_ADDED_CALLBACK, intentCallBack,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // This callback is called only when the shortcut is added to the launcher
            ShortcutManagerCompat.requestPinShortcut(context, shortcut,
                    pendingIntent.getIntentSender());

            // The receiver is registered after the pin request and lives until onStop unregisters
            // it.
            registerShortcutAddedReceiver();
        }
    }


    private void registerShortcutAddedReceiver() {
        // An existing receiver object is reused instead of creating a new one.
        if (shortcutAddedReceiver == null) {
            shortcutAddedReceiver = new ShortcutAddedReceiver();
        }
        IntentFilter intentFilter = new IntentFilter("ACTION_SHORTCUT_ADDED_CALLBACK");
        // RECEIVER_NOT_EXPORTED exists only from API 33. The broadcast from this app's own
        // PendingIntent still arrives, while other apps cannot send to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(shortcutAddedReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(shortcutAddedReceiver, intentFilter);
        }
    }

    /**
     * Does nothing when no receiver is registered, so onStop can call it every time.
     */
    private void unregisterShortcutAddedReceiver() {
        if (shortcutAddedReceiver != null) {
            unregisterReceiver(shortcutAddedReceiver);
            shortcutAddedReceiver = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means a confirmation that arrives after the activity stops is
        // not handled here.
        unregisterShortcutAddedReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void animateBtn(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(800);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    @Override
    public void onBackPressed() {
        // When this screen is the task root, for example when opened from the pinned shortcut,
        // back opens the main home screen instead of leaving the app.
        if (isTaskRoot()) ActivityStackManager.startMainHomeScreen(mContext);
        else super.onBackPressed();
    }

    private class ShortcutAddedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows a toast and records in "aps_shortcut" that the shortcut now exists.
            Toast.makeText(context, "Shortcut Created", Toast.LENGTH_SHORT).show();
            AppPreferences.setBoolean(context, "aps_shortcut", true);
        }
    }
}

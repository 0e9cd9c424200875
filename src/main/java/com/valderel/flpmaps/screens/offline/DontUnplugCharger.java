/*
 * Runs the screen that turns a "don't unplug" guard on or off and stores its alarm settings. A
 * sticky battery broadcast keeps isCharging current, and unplugFunction uses it with the stored
 * enable flag to start or stop the guard service through ActivityStackManager. onResume redraws
 * the button and background from that flag, and an EventBus "CHARGE_CONNECTED" event returns the
 * screen to its stopped look. Volume, flash and vibration choices are saved at once under "dump_"
 * preference keys. A pinned shortcut can be requested, with a broadcast receiver waiting for its
 * confirmation until onStop.
 */
package com.valderel.flpmaps.screens.offline;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DontUnplugCharger extends BaseActivity implements View.OnClickListener {

    private ImageView backBtn;
    private Button activateBtn;
    public DontUnplugCharger mContext;

    boolean dontUnplug = false;
    private TextView vibration_desc, flash_light_desc, flash_light_content, volumeValue;
    private LinearLayout sensitivityLay,shortcutBtn;
    boolean isCharging = false;
    private int count = 3;
    private Handler handler = new Handler();
    private Runnable runnable;
    private EventBus mEventBus = EventBus.getDefault();
    String[] permissions = new String[]{Manifest.permission.CAMERA};
    private AppCompatSeekBar seekBarVolume;
    private ShortcutAddedReceiver shortcutAddedReceiver;
    /**
     * Request code of the shortcut callback PendingIntent; with FLAG_UPDATE_CURRENT, later
     * shortcut requests refresh that same PendingIntent instead of adding new ones.
     */
    private static final int REQ_CODE_SHORTCUT_ADDED_CALLBACK = 101;
    private SwitchCompat flashToggle, vibrationToggle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dont_unplug_charger);

        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        mContext = DontUnplugCharger.this;
        // Registered here and unregistered in onDestroy, so onEvent receives posts only while the
        // activity exists.
        mEventBus.register(this);

        backBtn = findViewById(R.id.backBtn);
        shortcutBtn = findViewById(R.id.shortcutBtn);
        sensitivityLay = findViewById(R.id.sensitivityLay);
        // The sensitivity control is hidden because this screen offers only volume, flash and
        // vibration.
        sensitivityLay.setVisibility(View.GONE);
        activateBtn = findViewById(R.id.dont_unplug_charger);
        vibration_desc = findViewById(R.id.vibration_desc);
        flash_light_desc = findViewById(R.id.flash_light_desc);
        flash_light_desc.setText(mContext.getResources().getText(R.string.flash_light_desc_unplug));
        flash_light_content = findViewById(R.id.flash_light_content);
        flash_light_content.setVisibility(View.VISIBLE);
        vibration_desc.setVisibility(View.VISIBLE);
        flash_light_desc.setVisibility(View.VISIBLE);

        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state at
        // once and isCharging is filled before the user can tap; from Android 13 the receiver is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }

        new CollapsableBannerAd(mContext, "bottom",
                RemoteConfigValues.getInstance().getBanner_collapsable(),
                findViewById(R.id.banner_ad_placeholder));

        seekBarVolume = findViewById(R.id.seekBarVolume);
        volumeValue = findViewById(R.id.volumeValue);
        flashToggle = findViewById(R.id.flashToggle);
        vibrationToggle = findViewById(R.id.vibrationToggle);

        // Only the two switches are given this activity as their click listener here.
        flashToggle.setOnClickListener(this);
        vibrationToggle.setOnClickListener(this);

        updateUI();


    }

    private void updateUI() {
        mContext = DontUnplugCharger.this;

        // The stored value is applied before the listener below is attached, so restoring it does
        // not write it back.
        seekBarVolume.setProgress(AppPreferences.getInt(this, "dump_volume"));
        volumeValue.setText(String.valueOf(AppPreferences.getInt(mContext, "dump_volume")));

        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change, drags included, is saved at once, and the label is re-read
                // from preferences so it always shows the stored number.
                AppPreferences.setInt(mContext, "dump_volume", seekBar.getProgress());
                volumeValue.setText(String.valueOf(AppPreferences.getInt(mContext, "dump_volume")));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // setChecked does not fire the click listener, so restoring the switches here does not
        // re-save them.
        flashToggle.setChecked(AppPreferences.getBoolean(mContext, "dump_flash"));
        vibrationToggle.setChecked(AppPreferences.getBoolean(mContext, "dump_vibration"));

    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id; a switch has already flipped when its click arrives, so isChecked
        // gives the new state that is saved.
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.shortcutBtn:
                addShortcut(mContext);
                break;

            case R.id.dont_unplug_charger:
                unplugFunction();
                break;


            case R.id.flashToggle:
                boolean isEnableFlashLightOnDump = flashToggle.isChecked();
                AppPreferences.setBoolean(mContext, "dump_flash", isEnableFlashLightOnDump);
                break;

            case R.id.vibrationToggle:
                AppPreferences.setBoolean(mContext, "dump_vibration", vibrationToggle.isChecked());
                break;
        }
    }

    /**
     * Does nothing if the launcher cannot pin shortcuts; otherwise asks for a shortcut that
     * reopens this screen with ACTION_MAIN and a broadcast that confirms it was added.
     */
    public void addShortcut(Context context) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            Intent shortcutIntent = new Intent(context, DontUnplugCharger.class);
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(context, "5")
                            .setIntent(shortcutIntent.setAction(Intent.ACTION_MAIN))
                            .setShortLabel("Don't Unplug My Phone")
                            .setIcon(IconCompat.createWithResource(context, R.mipmap.rounded_app_icon))
                            .build();

            // Create the intent to be sent when the shortcut is successfully created
            Intent shortcutCallbackIntent = new Intent("ACTION_SHORTCUT_ADDED_CALLBACK");
            int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent shortcutCallbackPendingIntent = PendingIntent.getBroadcast(context, REQ_CODE_SHORTCUT_ADDED_CALLBACK, shortcutCallbackIntent, flags);

            // Request the pinned shortcut
            ShortcutManagerCompat.requestPinShortcut(
                    context,
                    pinShortcutInfo,
                    shortcutCallbackPendingIntent.getIntentSender()
            );

            // Listen for the shortcut added event
            registerShortcutAddedReceiver();
        }
    }

    /**
     * On confirmation shows a toast and records dump_shortcut as true.
     */
    private class ShortcutAddedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle the shortcut added event
            Toast.makeText(context, "Shortcut Created", Toast.LENGTH_SHORT).show();
            AppPreferences.setBoolean(context, "dump_shortcut", true);
        }
    }

    /**
     * The receiver is created lazily and registered on every call; unregisterShortcutAddedReceiver
     * clears the field so the next call builds a new one.
     */
    private void registerShortcutAddedReceiver() {
        if (shortcutAddedReceiver == null) {
            shortcutAddedReceiver = new ShortcutAddedReceiver();
        }
        IntentFilter filter = new IntentFilter("ACTION_SHORTCUT_ADDED_CALLBACK");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shortcutAddedReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(shortcutAddedReceiver, filter);
        }
    }

    private void unregisterShortcutAddedReceiver() {
        // The null check lets onStop call this when no shortcut was ever requested.
        if (shortcutAddedReceiver != null) {
            unregisterReceiver(shortcutAddedReceiver);
            shortcutAddedReceiver = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterShortcutAddedReceiver();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 111, a granted first result turns flash-on-alarm on in preferences.
        if (requestCode == 111) {
            try {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppPreferences.setBoolean(mContext, "dump_flash", true);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }

    private void unplugFunction() {
        // Three cases: charging and off turns the guard on (flag, service, red button); not
        // charging and off only shows a toast; already on turns it off whatever the charger state.
        // For example, tapping while unplugged with the guard on stops it.
        if (isCharging && !AppPreferences.isDontUnplugPhoneEnable(mContext)) {
            AppPreferences.saveDontUnplugPhoneEnable(mContext, true);
            ActivityStackManager.startDUMPService(mContext);
            startFunctionality();
            InterstitialAdHelper.getInstance().adFreeClick();
        }
        else if (!isCharging & !AppPreferences.isDontUnplugPhoneEnable(mContext)) {
            Toast.makeText(mContext, "Connect charger first", Toast.LENGTH_SHORT).show();
        }
        else if (AppPreferences.isDontUnplugPhoneEnable(mContext)) {
            AppPreferences.saveDontUnplugPhoneEnable(mContext, false);
            ActivityStackManager.stopDUMPService(mContext);
            stopFunctionality();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the stored flag, so the screen matches the guard even if its state changed
        // while away.
        if (AppPreferences.isDontUnplugPhoneEnable(mContext))
            startFunctionality();
        else
            stopFunctionality();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the two registrations made in onCreate.
        unregisterReceiver(batteryReceiver);
        mEventBus.unregister(this);
    }

    private void stopFunctionality() {
        // Restores the idle look and stops the service but leaves the stored enable flag
        // unchanged; unplugFunction clears that flag itself before calling this.
        dontUnplug = false;
        activateBtn.setText("Off");
        findViewById(R.id.mainLay).setBackgroundResource(R.drawable.bg_donttouch_onn);
        activateBtn.setBackgroundResource(R.drawable.circle_green);
        activateBtn.setText(R.string.startbtn);
        findViewById(R.id.title2).setVisibility(View.VISIBLE);
        ActivityStackManager.stopDUMPService(mContext);
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
    }


    private void startFunctionality() {
        // Cancels any pending countdown and resets count to 3 before showing the active state.
        // While runnable is null, removeCallbacks removes nothing.
        handler.removeCallbacks(runnable);
        runnable = null;
        count = 3;

        findViewById(R.id.mainLay).setBackgroundResource(R.drawable.bg_donttouch);

        activateBtn.setBackgroundResource(R.drawable.circle_bg_red);
        activateBtn.setText(R.string.stopbtn);
        findViewById(R.id.title2).setVisibility(View.GONE);
        ActivityStackManager.startDUMPService(mContext);


    }

    @Override
    public void onBackPressed() {
        // When nothing else is beneath this screen in its task, the home screen is started before
        // this one finishes.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mContext);
        }
        super.onBackPressed();

    }

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery also counts as charging, so the guard can start on a full phone still
            // on its charger; a missing status (-1) counts as not charging.
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    };

    @Subscribe
    public void onEvent(String response) {

        // Compared without case; this resets the screen and stops the service without clearing the
        // flag, so onResume restarts the active look if the flag is still set.
        // "CHARGE_DISCONNECTED" does nothing.
        if (response.equalsIgnoreCase("CHARGE_CONNECTED")) {
            stopFunctionality();

        } else if (response.equalsIgnoreCase("CHARGE_DISCONNECTED")) {

        }
    }

}

package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

/**
 * Location settings: location history tracking on or off, and the tracking mode (battery saving,
 * or high accuracy for premium users only).
 */
public class SettingsScreen extends BaseActivity {

    @BindView(R.id.high_accuracy)
    RadioButton high_accuracy;
    @BindView(R.id.battery_saving)
    RadioButton battery_saving;
    @BindView(R.id.high_accuracyLay)
    LinearLayout high_accuracyLay;
    @BindView(R.id.battery_savingLay)
    LinearLayout battery_savingLay;
    @BindView(R.id.tracking_btn)
    SwitchCompat tracking_btn;

    private SettingsScreen mCurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        // Must follow setContentView so the bound ids exist in the window.
        ButterKnife.bind(this);

        // The checked-change listener is already attached, so this also runs onCheckedChanged;
        // it only saves the same value again.
        tracking_btn.setChecked(AppPreferences.isTrackMe(mCurrentActivity));

        String mode = AppPreferences.getTrackingMode(mCurrentActivity);
        // Matched case-insensitively; any other stored value leaves both radio buttons as the
        // layout defines them.
        if (mode.equalsIgnoreCase("high_accuracy")) {
            high_accuracy.setChecked(true);
        } else if (mode.equalsIgnoreCase("battery_saving")) {
            battery_saving.setChecked(true);
        }
    }

    /**
     * Row taps: the two radio buttons are kept exclusive by hand, checking one and unchecking the
     * other.
     */
    @OnClick({R.id.battery_savingLay, R.id.high_accuracyLay, R.id.backBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            case R.id.battery_savingLay:
                high_accuracy.setChecked(false);
                battery_saving.setChecked(true);
                AppPreferences.setTrackingMode(mCurrentActivity, "battery_saving");
                break;

            case R.id.high_accuracyLay:
                // High accuracy is for premium users only; others are sent to the premium screen
                // and the stored mode is left unchanged.
                if (!Utils.isPremium(mCurrentActivity)) {
                    high_accuracy.setChecked(false);
                    ActivityStackManager.startPremiumScreen(mCurrentActivity);
                } else {
                    high_accuracy.setChecked(true);
                    battery_saving.setChecked(false);
                    AppPreferences.setTrackingMode(mCurrentActivity, "high_accuracy");
                }
                break;
        }
    }

    @OnClick({R.id.battery_saving, R.id.high_accuracy})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // isChecked() is read after the click, so each case acts only when the tap left the
        // button checked.
        boolean checked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.battery_saving:
                InterstitialAdHelper.getInstance().adFreeClick();
                if (checked) {
                    high_accuracy.setChecked(false);
                    AppPreferences.setTrackingMode(mCurrentActivity, "battery_saving");
                }
                break;

            case R.id.high_accuracy:
                InterstitialAdHelper.getInstance().adFreeClick();
                if (checked) {
                    // Same premium rule as the row handler; the button is unchecked again for
                    // non-premium users.
                    if (!Utils.isPremium(mCurrentActivity)) {
                        high_accuracy.setChecked(false);
                        ActivityStackManager.startPremiumScreen(mCurrentActivity);
                    } else {
                        battery_saving.setChecked(false);
                        AppPreferences.setTrackingMode(mCurrentActivity, "high_accuracy");
                    }
                }
                break;
        }
    }

    /**
     * Turns location history tracking on or off. The workers and services read this flag before
     * they save a location.
     */
    @OnCheckedChanged(R.id.tracking_btn)
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        AppPreferences.saveTrackMeEnable(mCurrentActivity, isChecked);
    }
}

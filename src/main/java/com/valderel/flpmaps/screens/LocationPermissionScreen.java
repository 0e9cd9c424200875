/*
 * Asks for location permission and then, on Android 10 and later, for background location, before
 * moving on to the next screen. onResume resets the allow button to its foreground mode and calls
 * updateButtonsState. That method reads the current grants: it switches the button's tag and text
 * to the background step when only that grant is missing, or moves on when nothing more is needed.
 * An allow click picks the request by the button's tag and arms showDialog, so the refresh after
 * the result may show one explanatory dialog. Skip, back and the dialogs' leave buttons all exit
 * through goToNextScreen, which also starts the location service when location is granted.
 */
package com.valderel.flpmaps.screens;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.NormalBannerHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LocationPermissionScreen extends BaseActivity {
    /**
     * One request code serves both the foreground and the background request, so the result
     * handler treats them alike.
     */
    private final static int REQUEST_ID_LOCATION_PERMISSIONS = 1;
    @BindView(R.id.allowBtn)
    Button allowBtn;
    LinearLayout AdLay;

    private LocationPermissionScreen mCurrentActivity;
    private ActivityStackManager mStackManager;
    private AlertDialog alert;
    /**
     * Armed by an allow click and cleared by updateButtonsState, so a dialog appears at most once
     * per click and never on a plain resume.
     */
    private boolean showDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        ButterKnife.bind(this);
        AdLay = findViewById(R.id.AdLay);
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
        // The banner is shown only when remote config enables it; otherwise the whole ad container
        // is hidden so it takes no space.
        if (RemoteConfigValues.getInstance().is_Show_Banner_Lang_Help()) {
            new NormalBannerHelper(mCurrentActivity, RemoteConfigValues.getInstance().getBanner_language_help_id(), (FrameLayout) findViewById(R.id.banner_ad_placeholder));
        } else {
            AdLay.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to the foreground state on each resume lets updateButtonsState decide afresh.
        // For example, after the user returns from settings with only foreground location granted
        // on Q or later, the button switches to the background step.
        allowBtn.setText(mCurrentActivity.getResources().getText(R.string.allow));
        allowBtn.setTag("location");
        allowBtn.setBackground(ContextCompat.getDrawable(mCurrentActivity, R.drawable.signout_btn_bg));
        updateButtonsState();
    }

    @OnClick({R.id.allowBtn, R.id.skipBtn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.allowBtn:
                // The tag, not the text, selects the request: "location" asks for foreground
                // permissions and any other tag asks for background.
                if (allowBtn.getTag().toString().equalsIgnoreCase("location")) {
                    requestLocationPermissions();
                } else {
                    requestBackgroundLocationPermission();
                }
                // Set right after the request call; the result arrives asynchronously later, so
                // the flag is already in place when updateButtonsState reads it.
                showDialog = true;
                break;
            case R.id.skipBtn:
                goToNextScreen();
                break;
        }
    }

    private void requestLocationPermissions() {
        // Only permissions not yet granted are requested; if all are granted, nothing is requested
        // and a snackbar points the user to the skip button.
        List<String> permissionsList = new ArrayList<>();
        String[] permissions = Permissions.getLocationPermission();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mCurrentActivity,
                    permission) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(permission);
        }
        if (permissionsList.size() > 0) {
            try {
                ActivityCompat.requestPermissions(LocationPermissionScreen.this,
                        permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_ID_LOCATION_PERMISSIONS
                );

            } catch (Exception e) {
                Utils.showLogs("LocationPermission", "Exception " + e);
            }
        } else {
            Utils.showSnackBarSuccess(mCurrentActivity, findViewById(R.id.skipBtn), "All Permission allowed press skip button");
        }
    }

    private boolean checkLocationPermission() {
        for (String permission : Permissions.getBackgroundLocationPermission()) {
            if (ContextCompat.checkSelfPermission(LocationPermissionScreen.this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestBackgroundLocationPermission() {
        String[] permissions = Permissions.getBackgroundLocationPer();
        List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            // The version check sits inside the loop; below M no permission is added, so the list
            // stays empty and nothing is requested or shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(mCurrentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permission);
                }
            }
        }
        if (permissionsList.size() > 0) {
            try {
                ActivityCompat.requestPermissions(LocationPermissionScreen.this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_ID_LOCATION_PERMISSIONS);
            } catch (Exception e) {
                Utils.showLogs("LocationPermission", "Exception " + e);
            }
        }
    }

    private boolean checkPhysicalActivityPermission() {
        for (String permission : Permissions.getPhysicalActivityPermissions()) {
            if (ContextCompat.checkSelfPermission(LocationPermissionScreen.this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Whatever the user chose, the screen is re-evaluated from the actual grant state rather
        // than from grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ID_LOCATION_PERMISSIONS: {
                updateButtonsState();
                break;
            }
        }

    }

    public void goToNextScreen() {
        // The location service is started only when location is granted; the screen is left either
        // way.
        if (Permissions.hasLocationPermissions(mCurrentActivity)) {
            ActivityStackManager.startStillLocationService(mCurrentActivity);
        }

        // If another activity sits below this one, back returns to it; as the task root, the
        // splash screen is started instead. super is called directly because this class's
        // onBackPressed calls goToNextScreen and would recurse.
        if (!LocationPermissionScreen.this.isTaskRoot()) {
            super.onBackPressed();
        } else {
            ActivityStackManager.startSplashScreen(mCurrentActivity);
        }
    }

    private void updateButtonsState() {
        if (Permissions.hasLocationPermissions(mCurrentActivity)) {
            // On Q and later, background location is a separate grant, so foreground alone does
            // not lead on; below Q a foreground grant moves straight to the next screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!Permissions.hasBackgroundLocationPermissions(mCurrentActivity)) {
                    if (showDialog) {
                        showDialog = false;
                        Dialogs.INSTANCE.showPermissionsDialogAboveMarshmallow(mCurrentActivity,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Dialogs.INSTANCE.cancelDialog();
                                        // First time ask directly; afterwards send the user to the settings screen
                                        if (AppPreferences.getBoolean(mCurrentActivity, "settings")) {
                                            AppPreferences.setBoolean(mCurrentActivity, "settings", true);
                                            Utils.openPermissionsSettings(mCurrentActivity);
                                        } else {
                                            AppPreferences.setBoolean(mCurrentActivity, "settings", true);
                                            requestBackgroundLocationPermission();
                                        }
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goToNextScreen();
                                    }
                                });
                    }
                    // Switching the tag makes the next allow click ask for background location
                    // instead of foreground.
                    allowBtn.setText(mCurrentActivity.getResources().getText(R.string.allow_all_the_time));
                    allowBtn.setTag("background");
                } else {
                    allowBtn.setText(mCurrentActivity.getResources().getText(R.string.allow));
                    allowBtn.setTag("location");
                    goToNextScreen();
                }
            } else {
                allowBtn.setText(mCurrentActivity.getResources().getText(R.string.allow));
                allowBtn.setTag("location");
                goToNextScreen();
            }


        } else if (showDialog) {
            showDialog = false;
            allowBtn.setText(mCurrentActivity.getResources().getText(R.string.allow));
            allowBtn.setTag("location");
            Dialogs.INSTANCE.showPermissionsDialogAboveMarshmallow(mCurrentActivity,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialogs.INSTANCE.cancelDialog();
                            Utils.openPermissionsSettings(mCurrentActivity);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToNextScreen();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back never just closes this screen; it takes the same path as skip, including starting
        // the service when location is granted.
        goToNextScreen();
    }
}

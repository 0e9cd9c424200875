package com.valderel.flpmaps.screens;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.databinding.PhysicalActivityPermissionScreenBinding;
import com.valderel.flpmaps.utils.ActivityHelper;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for physical activity recognition, which the location history needs from Android Q on.
 * Once it is granted, activity updates start and the screen moves on; skip moves on without it.
 */
public class PhysicalActivityPermission extends BaseActivity {

    private final static int REQUEST_ID_PHYSICAL_ACTIVITY_PERMISSIONS = 2;

    private PhysicalActivityPermissionScreenBinding binding;
    private PhysicalActivityPermission mCurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhysicalActivityPermissionScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.enableEdgeToEdge(binding.mainLay);
        mCurrentActivity = this;

        // allowBtn comes from the included physical__activity_permission_layout.
        findViewById(R.id.allowBtn).setOnClickListener(v -> requestPermissions());
        binding.skipBtn.setOnClickListener(v -> goToNextScreen());
    }

    /**
     * Leaves at once when nothing is missing, including a return from the app's settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkPhysicalActivityPermission()) {
            ActivityHelper.getInstance().requestActivityUpdates();
            goToNextScreen();
        }
    }

    private boolean checkPhysicalActivityPermission() {
        for (String permission : Permissions.getPhysicalActivityPermissions()) {
            if (ContextCompat.checkSelfPermission(mCurrentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions() {
        List<String> permissionsList = new ArrayList<>();
        for (String permission : Permissions.getPhysicalActivityPermissions()) {
            if (ContextCompat.checkSelfPermission(mCurrentActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
        // Nothing is requested when everything is already granted; the screen just moves on.
        if (permissionsList.size() > 0) {
            ActivityCompat.requestPermissions(mCurrentActivity,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_ID_PHYSICAL_ACTIVITY_PERMISSIONS);
        } else {
            goToNextScreen();
        }
    }

    /**
     * A denial the system will no longer ask about shows the dialog that leads to the app's
     * settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ID_PHYSICAL_ACTIVITY_PERMISSIONS) {
            if (checkPhysicalActivityPermission()) {
                ActivityHelper.getInstance().requestActivityUpdates();
                goToNextScreen();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mCurrentActivity, Manifest.permission.ACTIVITY_RECOGNITION)) {
                Dialogs.INSTANCE.showActivityPermissionsDialogAbovePie(mCurrentActivity, v -> Dialogs.INSTANCE.cancelDialog());
            }
        }
    }

    /**
     * If another activity sits below this one, go back to it. As task root there is nothing to
     * return to, so the splash screen is started instead.
     */
    public void goToNextScreen() {
        if (!isTaskRoot()) {
            // super's onBackPressed, because this class's own onBackPressed() comes back here.
            super.onBackPressed();
        } else {
            ActivityStackManager.startSplashScreen(mCurrentActivity);
        }
    }

    /**
     * Back behaves the same as skip.
     */
    @Override
    public void onBackPressed() {
        goToNextScreen();
    }
}

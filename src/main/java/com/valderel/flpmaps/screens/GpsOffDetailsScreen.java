/*
 * Shows a screen that explains why location updates are unavailable. It shows either a plain
 * GPS-off notice or a panel naming the missing location permission. onCreate makes this choice
 * once, from the OS version and the current permission state. The view fields are only filled in
 * after ButterKnife.bind runs on the inflated layout. One click handler serves both buttons. Back
 * navigation opens the home screen instead of closing the app when this is the only activity in
 * its task.
 */
package com.valderel.flpmaps.screens;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;

public class GpsOffDetailsScreen extends BaseActivity {

    private static final String TAG = "GpsOffDetailsScreen";
    private GpsOffDetailsScreen mCurrentActivity;
    @BindView(R.id.gpsOffTv)
    TextView gpsOffTv;
    @BindView(R.id.permissionTitleTv)
    TextView permissionTitleTv;
    @BindView(R.id.permissionDescTv)
    TextView permissionDescTv;
    @BindView(R.id.permissionsLay)
    LinearLayout permissionsLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_off_details_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout; every annotated field stays null until this line has run.
        ButterKnife.bind(this);

        // Below API 23 there are no runtime permissions to be missing, so that branch always shows
        // the GPS notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 29, background location is a separate grant, so both grants are needed
            // before the plain GPS notice is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // If both grants are missing, the background-permission text is shown, because
                // that check is tested first in the else branch.
                if (Permissions.hasBackgroundLocationPermissions(mCurrentActivity) &&
                        Permissions.hasLocationPermissions(mCurrentActivity)) {
                    gpsOffTv.setVisibility(View.VISIBLE);
                    permissionsLay.setVisibility(View.GONE);
                } else {
                    //Show which permission is missing
                    if (!Permissions.hasBackgroundLocationPermissions(mCurrentActivity)) {
                        //BG location permission missing
                        permissionTitleTv.setText(mCurrentActivity.getResources().getString(R.string.bg_location_permission_not_allowed));
                        permissionDescTv.setText(mCurrentActivity.getResources().getString(R.string.bg_location_permission_text));
                    } else if (!Permissions.hasLocationPermissions(mCurrentActivity)) {
                        //Location permission missing
                        permissionTitleTv.setText(mCurrentActivity.getResources().getString(R.string.location_permission_not_allowed));
                        permissionDescTv.setText(mCurrentActivity.getResources().getString(R.string.location_permission_text));
                    }
                    gpsOffTv.setVisibility(View.GONE);
                    permissionsLay.setVisibility(View.VISIBLE);
                }
            } else {
                //Check LOCATION permission
                if (!Permissions.hasLocationPermissions(mCurrentActivity)) {
                    //Location permission missing
                    permissionTitleTv.setText(mCurrentActivity.getResources().getString(R.string.location_permission_not_allowed));
                    permissionDescTv.setText(mCurrentActivity.getResources().getString(R.string.location_permission_text));
                    // Before API 29 only the foreground location grant is checked.
                    gpsOffTv.setVisibility(View.GONE);
                    permissionsLay.setVisibility(View.VISIBLE);
                } else {
                    gpsOffTv.setVisibility(View.VISIBLE);
                    permissionsLay.setVisibility(View.GONE);
                }
            }
        } else {
            //Below M
            gpsOffTv.setVisibility(View.VISIBLE);
            permissionsLay.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler is bound to both buttons and told apart by view id; a click on any other id
     * does nothing.
     */
    @OnClick({R.id.seePermission, R.id.backBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.seePermission:
                ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, false);
                break;
            case R.id.backBtn:
                // Going through onBackPressed gives the on-screen back button the same task-root
                // handling as the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When no other activity sits below this one, the default back would close the task, so
        // the home screen is opened instead.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else{
            super.onBackPressed();
        }
    }
}

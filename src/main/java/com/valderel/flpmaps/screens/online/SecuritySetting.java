/*
 * Shows the anti-theft settings screen, where taps on feature layouts open other screens through
 * the shared ActivityStackManager, sometimes after an interstitial ad. onCreate reads the
 * signed-in Firebase user, then initialize requests permissions and binds views, then initAd loads
 * the ads and reveals the sign-in prompt when nobody is signed in. onClick stores the tapped view
 * in a field, so when a shown interstitial closes, handelAfterAd can finish the same navigation.
 * onRequestPermissionsResult handles the permission answer and, on denial, shows a dialog that
 * either asks again or opens the app's system settings.
 */
package com.valderel.flpmaps.screens.online;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.adshelper.InitNativeAdvanceAd;
import com.valderel.flpmaps.utils.Permissions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashMap;
import java.util.Map;

public class SecuritySetting extends AppCompatActivity implements View.OnClickListener {
    /**
     * Last view passed to onClick. handelAfterAd reads its id after an interstitial closes, so it
     * is set before the ad is shown.
     */
    private View view;
    /**
     * Request code passed to Permissions.getMultiplePermissions and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 3;
    ScrollView scurity_theft_scrollview;
    private ImageView lockPhoneImgv, ringPhoneImgV, getPhoneLocationImgv, antiTheftSecurityImgV;
    private ActivityStackManager mStackManager;
    private FirebaseAuth mAuth;
    private FirebaseUser user;
    /**
     * Shared by onClick and the close listener. It is created and first loaded in initAd.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theft_security);
        mAuth = FirebaseAuth.getInstance();
        // Read only once, here. initAd uses it to decide whether the sign-in prompt is shown.
        user = mAuth.getCurrentUser();
        // initialize sets mStackManager, which onClick and the ad close listener both use for
        // navigation.
        initialize();
        initAd();
    }

    private void initAd() {
        new InitNativeAdvanceAd().loadNativeAd(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        // On close, a fresh ad is requested for the next tap, then the navigation that the ad
        // delayed is carried out.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
                handelAfterAd();
            }
        });
        if (user == null) {
            findViewById(R.id.noSignIn).setVisibility(View.VISIBLE);
        }
        requestNewInterstitial();
    }

    private void handelAfterAd() {
        // Uses the same id-to-screen mapping as onClick. Ids not listed here leave the user on
        // this screen.
        switch (view.getId()) {
            case R.id.antiTheftSecurityLayout:
                mStackManager.startAntiTheftScreen(SecuritySetting.this);
                break;
            case R.id.lockPhoneLayout:
                mStackManager.startLockPhoneScreen(SecuritySetting.this);
                break;
            case R.id.getPhoneLoctionLayout:
                mStackManager.startGetPhoneLocationScreen();
                break;
            case R.id.ringPhoneLayout:
                mStackManager.startRingPhoneScreen(SecuritySetting.this);
                break;
            case R.id.sign_in_button:
                mStackManager.startProfileScreen(SecuritySetting.this);
                break;
        }
    }

    private void requestNewInterstitial() {

        // Marks two devices, named by string resources, as test devices and starts loading.
        // isLoaded stays false until loading finishes, so taps made before then navigate at once.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initialize() {
        // Asks for the runtime permissions. The answer arrives in onRequestPermissionsResult under
        // REQUEST_ID_MULTIPLE_PERMISSIONS.
        Permissions.getMultiplePermissions(this, REQUEST_ID_MULTIPLE_PERMISSIONS);
        mStackManager = ActivityStackManager.getInstance(SecuritySetting.this);
        scurity_theft_scrollview = findViewById(R.id.scurity_theft_scrollview);
        lockPhoneImgv = findViewById(R.id.lockPhoneImgV);
        ringPhoneImgV = findViewById(R.id.ringPhoneImgV);
        getPhoneLocationImgv = findViewById(R.id.getPhoneLocationImgv);
        antiTheftSecurityImgV = findViewById(R.id.antiTheftSecurityImgV);
        // Hides only the scroll bar; scrolling still works.
        scurity_theft_scrollview.setVerticalScrollBarEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // The click count is raised before isShowInterstitialAd is consulted, so that check sees
        // this tap.
        AppPreferences.IncrementClick(this);
        view = v;
        // There are three outcomes. If an ad is due and loaded, it is shown and navigation waits
        // for onAdClosed. If an ad is due but not loaded, navigation happens at once. If no ad is
        // due, navigation also happens at once.
        if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(),SecuritySetting.this))
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                // Counts only ads actually shown, not taps that fell through to direct navigation.
                AppPreferences.IncrementAdsView(this);
            } else {
                switch (v.getId()) {
                    case R.id.antiTheftSecurityLayout:
                        mStackManager.startAntiTheftScreen(SecuritySetting.this);
                        break;
                    case R.id.lockPhoneLayout:
                        mStackManager.startLockPhoneScreen(SecuritySetting.this);
                        break;
                    case R.id.getPhoneLoctionLayout:
                        mStackManager.startGetPhoneLocationScreen();
                        break;
                    case R.id.ringPhoneLayout:
                        mStackManager.startRingPhoneScreen(SecuritySetting.this);
                        break;
                    case R.id.sign_in_button:
                        mStackManager.startProfileScreen(SecuritySetting.this);
                        break;
                }
            }
        else
            switch (v.getId()) {
                case R.id.antiTheftSecurityLayout:
                    mStackManager.startAntiTheftScreen(SecuritySetting.this);
                    break;
                case R.id.lockPhoneLayout:
                    mStackManager.startLockPhoneScreen(SecuritySetting.this);
                    break;
                case R.id.getPhoneLoctionLayout:
                    mStackManager.startGetPhoneLocationScreen();
                    break;
                case R.id.ringPhoneLayout:
                    mStackManager.startRingPhoneScreen(SecuritySetting.this);
                    break;
                case R.id.sign_in_button:
                    mStackManager.startProfileScreen(SecuritySetting.this);
                    break;

            }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:

                // Both permissions start as granted, so one missing from the returned arrays
                // counts as granted. For example, if permissions holds only ACCESS_FINE_LOCATION
                // with PERMISSION_DENIED, READ_PHONE_STATE stays granted and the denial branch
                // runs because of location alone.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user

                if (grantResults.length > 0) {
                    // An empty grantResults skips all handling. Otherwise each returned result
                    // overwrites its default entry by permission name.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for both permissions
                    if (perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    } else {
                        // Permission Denied

                        if (ActivityCompat.shouldShowRequestPermissionRationale(SecuritySetting.this, Manifest.permission.READ_PHONE_STATE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(SecuritySetting.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(SecuritySetting.this, Manifest.permission.RECEIVE_SMS)
                                || ActivityCompat.shouldShowRequestPermissionRationale(SecuritySetting.this, Manifest.permission.SEND_SMS)) {
                            // At least one listed permission may still be explained to the user,
                            // so OK simply requests again. This rationale test also covers the two
                            // SMS permissions, which the map does not check.
                            showDialogOK(getString(R.string.permissionsDialogtxt),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Cancel shares this listener but matches no case, so
                                            // it only dismisses the dialog.
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    Permissions.getMultiplePermissions(SecuritySetting.this, REQUEST_ID_MULTIPLE_PERMISSIONS);
                                                    break;
                                                case DialogInterface.BUTTON_NEUTRAL:
                                                    // The neutral button opens the privacy policy
                                                    // instead of retrying; the permissions stay denied.
                                                    ActivityStackManager.gotoPrivacyPolicy(SecuritySetting.this);
                                                    break;
                                            }
                                        }
                                    });
                        } //permission is denied (and never ask again is  checked)
                        else {
                            // No listed permission may be explained any more, so a new request
                            // would not show a prompt. OK therefore sends the user to the system
                            // settings page instead.
                            showDialogOK(getString(R.string.permissionsDialogtxt),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    openPermissionsSettings();
                                                    break;
                                                case DialogInterface.BUTTON_NEUTRAL:
                                                    ActivityStackManager.gotoPrivacyPolicy(SecuritySetting.this);
                                                    break;
                                            }
                                        }
                                    });

                        }


                    }
                }
                break;
        }
    }

    public void openPermissionsSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI with this app's name selects this app's details page under
        // ACTION_APPLICATION_DETAILS_SETTINGS.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

    }

    /**
     * The positive, negative and neutral buttons all report to the same listener, which tells them
     * apart by the which argument.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.warning_alert))
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, okListener)
                .setNeutralButton(R.string.privacyPolicy, okListener)
                .create()
                .show();
    }
}

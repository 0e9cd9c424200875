/*
 * Shows the signed-in Firebase user's name, email and photo with the stored device's Wi-Fi name
 * and battery level, or a sign-in prompt panel when nobody is signed in. onCreate loads the ads
 * and binds the views. updateUI runs once there and again from each onResume, after the auth state
 * and the stored device are read again. A click either shows a loaded interstitial, whose close
 * callback opens MyProfile, or opens MyProfile at once.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.adshelper.InitNativeAdvanceAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;


public class FindFamilyPhone extends AppCompatActivity implements View.OnClickListener {

    private ImageView thumbnailIV;
    private TextView nameTv, emailTv, emailTv2,batteryTv, wifiTv;
    /**
     * Created and loaded once in initAd; when the ad is shown, its onAdClosed listener is what
     * opens MyProfile.
     */
    private InterstitialAd mInterstitialAd;
    private DeviceDataModel deviceDataModel;
    private LinearLayout singInLay;
    private FirebaseUser user;
    private FrameLayout noSignIn;
    private FirebaseAuth mAuth;

    /**
     * Set to this in initViews and used as the Context for preferences and Glide; it stays null
     * until initViews runs.
     */
    private FindFamilyPhone mCurrentActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_family_phone);

        // initAd must run before any click can arrive, because onClick dereferences
        // mInterstitialAd.
        initAd();

        initViews();

    }

    private void initViews() {

        mCurrentActivity = this;
        InitNativeAdvanceAd nativeads = new InitNativeAdvanceAd();
        nativeads.loadNativeAd(FindFamilyPhone.this);

        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();
        // The stored device record has to be read before updateUI, which reads its Wi-Fi and
        // battery fields.
        deviceDataModel = AppPreferences.getDevice(mCurrentActivity);


        noSignIn = (FrameLayout) findViewById(R.id.noSignIn);
        singInLay = (LinearLayout) findViewById(R.id.singInLay);


        thumbnailIV = (ImageView) findViewById(R.id.thumbnailIV);
        nameTv = (TextView) findViewById(R.id.nameTv);
        emailTv = (TextView) findViewById(R.id.emailTv);
        emailTv2 = (TextView) findViewById(R.id.emailTv2);
        batteryTv = (TextView) findViewById(R.id.batteryTv);
        wifiTv = (TextView) findViewById(R.id.wifiTv);

        updateUI();


    }

    private void updateUI() {

        // Both checks must hold, the user cached in the field and the current user from
        // FirebaseAuth, so a user who signed out after the field was read falls into the else
        // branch.
        if (user != null && mAuth.getCurrentUser() != null) {
            nameTv.setText(user.getDisplayName());
            emailTv.setText(user.getEmail());
            emailTv2.setText("Email: " + user.getEmail());
            // Glide loads the profile photo URL asynchronously into the thumbnail view.
            Glide.with(mCurrentActivity).load(user.getPhotoUrl()).into(thumbnailIV);


            noSignIn.setVisibility(View.GONE);
            singInLay.setVisibility(View.VISIBLE);

            // When someone is signed in, the device record just read is written back through
            // AppPreferences.saveDevice.
            AppPreferences.saveDevice(mCurrentActivity, deviceDataModel);

        } else {
            noSignIn.setVisibility(View.VISIBLE);
            singInLay.setVisibility(View.GONE);
        }


        // These lines run in both branches; the battery gets a leading space and a percent sign,
        // so 85 becomes " 85%".
        wifiTv.setText(deviceDataModel.getWifi());
        batteryTv.setText(" " + deviceDataModel.getBattery() + "%");



    }


    private void initAd() {
        InitNativeAdvanceAd nativeads = new InitNativeAdvanceAd();
        nativeads.loadNativeAd(FindFamilyPhone.this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        // The close callback, not the click, opens MyProfile when the ad was shown, so the user
        // sees the ad before leaving.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                handelAfterAd();
            }
        });

        requestNewInterstitial();
    }


    private void requestNewInterstitial() {
        // The test device ids come from string resources, so those devices receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void handelAfterAd() {

        startActivity(new Intent(FindFamilyPhone.this, MyProfile.class));

    }

    @Override
    public void onClick(View view) {

        // isLoaded is checked first, so AppPreferences.isShowInterstitialAd is only consulted when
        // an ad is ready; both must be true for the ad to show.
        if (mInterstitialAd.isLoaded() && AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity))
            mInterstitialAd.show();
        else {
            // A path that skips the ad calls isShowInterstitialAd with false before navigating.
            AppPreferences.isShowInterstitialAd(false, mCurrentActivity);
            startActivity(new Intent(FindFamilyPhone.this, MyProfile.class));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Auth is read again on each resume so a sign-in or sign-out made elsewhere shows up.
        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();

        if (user != null) {
            // The device is read again only when someone is signed in; otherwise the earlier
            // record stays and updateUI shows the sign-in panel.
            deviceDataModel = AppPreferences.getDevice(mCurrentActivity);
        }
        updateUI();


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Get item id
        int id = item.getItemId();

        //If id equals to id of menu item home
        if (id == android.R.id.home) {
            // onBackPressed already calls isShowInterstitialAd with false, so the call after it
            // repeats that.
            onBackPressed();
            AppPreferences.isShowInterstitialAd(false, this);
        }

        // Returns true for every item, so every menu selection counts as handled here.
        return true;
    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        AppPreferences.isShowInterstitialAd(false, FindFamilyPhone.this);
    }
}

/*
 * Presents the signed-in Firebase user's profile and the stored device's Wi-Fi name and battery,
 * switching between a signed-in layout and a sign-in prompt. initViews binds the views, reads the
 * stored device and calls updateUI before initAd. user and mAuth are set only in onResume, so the
 * first updateUI takes the signed-out branch, and onResume, which Android runs after onCreate,
 * then fills in the profile. A click shows a loaded interstitial whose close opens MyProfile, or
 * opens MyProfile directly.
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


public class FindFriendsPhone extends AppCompatActivity implements View.OnClickListener {

    private ImageView thumbnailIV;
    private TextView nameTv, emailTv, emailTv2,batteryTv, wifiTv;
    private InterstitialAd mInterstitialAd;
    private DeviceDataModel deviceDataModel;
    private LinearLayout singInLay;
    private FirebaseUser user;
    private FrameLayout noSignIn;
    private FirebaseAuth mAuth;

    /**
     * Set to this in initViews and used as the Context for preferences and Glide; it is null
     * before initViews runs.
     */
    private FindFriendsPhone mCurrentActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_friends_phone);

        initViews();
    }

    private void initViews() {

        mCurrentActivity = this;
        InitNativeAdvanceAd nativeads = new InitNativeAdvanceAd();
        nativeads.loadNativeAd(FindFriendsPhone.this);

        // The stored device record is read before updateUI, which falls back to placeholder text
        // when the record or its fields are null.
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
        // initAd runs after updateUI, and onClick needs mInterstitialAd to be set, so clicks rely
        // on initViews having finished.
        initAd();


    }

    private void updateUI() {

        // On the call from initViews, user is still null, so short-circuit evaluation skips the
        // mAuth check, and mAuth is also still null at that point.
        if (user != null && mAuth.getCurrentUser() != null) {
            nameTv.setText(user.getDisplayName());
            emailTv.setText(user.getEmail());
            emailTv2.setText("Email: " + user.getEmail());
            Glide.with(mCurrentActivity).load(user.getPhotoUrl()).into(thumbnailIV);


            noSignIn.setVisibility(View.GONE);
            singInLay.setVisibility(View.VISIBLE);




            // When someone is signed in, the device record currently held is written back through
            // AppPreferences.saveDevice.
            AppPreferences.saveDevice(mCurrentActivity, deviceDataModel);

        } else {
            noSignIn.setVisibility(View.VISIBLE);
            singInLay.setVisibility(View.GONE);
        }



        // A missing device record or Wi-Fi name falls back to the fixed text "Unknown Wifi Name".
        if (deviceDataModel!= null && deviceDataModel.getWifi() != null) {
            wifiTv.setText(deviceDataModel.getWifi());
        } else {
            wifiTv.setText("Unknown Wifi Name");
        }

        // A null record or battery shows "loading.."; otherwise a battery of 72 shows as " 72%".
        if (deviceDataModel!= null && deviceDataModel.getBattery() != null) {
            batteryTv.setText(" " + deviceDataModel.getBattery() + "%");
        } else {
            batteryTv.setText("loading..");
        }





    }


    private void initAd() {
        InitNativeAdvanceAd nativeads = new InitNativeAdvanceAd();
        nativeads.loadNativeAd(FindFriendsPhone.this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        // When the ad was shown, MyProfile is opened from its close callback, so the user sees the
        // ad before leaving.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                handelAfterAd();
            }
        });

        requestNewInterstitial();
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    private void handelAfterAd() {


        startActivity(new Intent(FindFriendsPhone.this, MyProfile.class));


    }

    @Override
    public void onClick(View view) {

        // isShowInterstitialAd is called on every click with the isLoaded result, and the ad shows
        // only if it returns true and the ad is loaded; otherwise it is called again with false
        // and MyProfile opens.
        if (AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), mCurrentActivity) && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else {
            AppPreferences.isShowInterstitialAd(false, FindFriendsPhone.this);
            startActivity(new Intent(FindFriendsPhone.this, MyProfile.class));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mAuth and user are first assigned here, which is what lets updateUI show the signed-in
        // layout.
        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();

        // The device is re-read only while someone is signed in; the UI is refreshed either way,
        // so a sign-out made elsewhere brings back the noSignIn panel.
        if (user != null) {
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
        AppPreferences.isShowInterstitialAd(false, FindFriendsPhone.this);
    }
}

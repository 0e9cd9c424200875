/*
 * Shows up to two tracked devices from the local Room database as cards on a lost-phone screen,
 * lets the user pick a tracking mode, and routes clicks to find-phone, feature, sign-in and
 * sharing screens. onCreate restores the saved tracking mode, labels the action buttons, then
 * observes the device table without a lifecycle owner. Each emission copies the rows into
 * devicesArrayList, moves the row whose IMEI matches Utils.getSimId() to the front, and calls
 * checkUserLogin, which redraws both cards and the sign-in prompt. Click handlers read that same
 * list, mostly inside interstitial-ad callbacks, and onClick logs a Firebase Analytics event for
 * every click. The forever-observer must be removed in onDestroy.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.NativeAdsHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.AddressAsynTask;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GetLostPhoneLocation extends BaseActivity {
    //----- Declare ----------
    private GetLostPhoneLocation mCurrentActivity;
    private ActivityStackManager mStackManager;
    private FirebaseAuth mAuth;
    private FirebaseUser user;
    private int selectedDevice = 1;
    /**
     * Ordered copy of the database rows, refilled on each emission. Index 0 is the current device
     * when it is present and feeds card 1 and device1Click; index 1 feeds card 2, device2Click and
     * ringPhoneBtn2.
     */
    private ArrayList<DeviceDataModel> devicesArrayList = new ArrayList<>();
    private String selectedImei = "";
    private EventBus mEventBus = EventBus.getDefault();
    private String InstaTag;
    private FirebaseAnalytics mFirebaseAnalytics;
    //-----------XML--------
    @BindView(R.id.device1lay)
    LinearLayout device1lay;

    @BindView(R.id.myDevice1)
    ImageView myDevice1;

    @BindView(R.id.nameTvD1)
    TextView nameTvD1;

    @BindView(R.id.lastseenTvD1)
    TextView lastseenTvD1;

    @BindView(R.id.addressTvD1)
    TextView addressTvD1;

    @BindView(R.id.wifiTvD1)
    TextView wifiTvD1;

    @BindView(R.id.batteryTvD1)
    TextView batteryTvD1;

    @BindView(R.id.batteryProgress1)
    ProgressBar batteryProgress1;

    @BindView(R.id.deviceIcon1)
    ImageView deviceIcon1;
    @BindView(R.id.ringPhoneBtn1)
    Button ringPhoneBtn1;


    @BindView(R.id.device2lay)
    LinearLayout device2lay;

    @BindView(R.id.myDevice2)
    ImageView myDevice2;

    @BindView(R.id.nameTvD2)
    TextView nameTvD2;

    @BindView(R.id.lastseenTvD2)
    TextView lastseenTvD2;

    @BindView(R.id.addressTvD2)
    TextView addressTvD2;

    @BindView(R.id.wifiTvD2)
    TextView wifiTvD2;

    @BindView(R.id.batteryTvD2)
    TextView batteryTvD2;

    @BindView(R.id.batteryProgress2)
    ProgressBar batteryProgress2;

    @BindView(R.id.deviceIcon2)
    ImageView deviceIcon2;

    @BindView(R.id.ringPhoneBtn2)
    Button ringPhoneBtn2;

    @BindView(R.id.viewAllDevicesBtn)
    TextView viewAllDevicesBtn;

    @BindView(R.id.currentDevice)
    TextView currentDevice;

    @BindView(R.id.noRemoteDevice)
    LinearLayout noRemoteDevice;

    @BindView(R.id.selectRemoteDevice)
    FrameLayout selectRemoteDevice;

    @BindView(R.id.please_singin_lay)
    LinearLayout please_singin_lay;

    @BindView(R.id.battery_saving)
    RadioButton battery_saving;

    @BindView(R.id.high_accuracy)
    RadioButton high_accuracy;

    @BindView(R.id.battery_savingLay)
    LinearLayout battery_savingLay;

    @BindView(R.id.high_accuracyLay)
    LinearLayout high_accuracyLay;

    //---------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstolen_phone);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        mCurrentActivity = this;
        ButterKnife.bind(this);
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCurrentActivity);

        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();

        // Only "high_accuracy" or "battery_saving" (case-insensitive) checks a radio; any other
        // stored value leaves both unchecked.
        String mode = AppPreferences.getTrackingMode(mCurrentActivity);
        if (mode.equalsIgnoreCase("high_accuracy")) {
            high_accuracy.setChecked(true);
        } else if (mode.equalsIgnoreCase("battery_saving")) {
            battery_saving.setChecked(true);
        }

        initDevicesLay();
        getDevicesLocally();

    }

    /**
     * Handles taps on the rows around the radio buttons. Battery saving is always accepted; high
     * accuracy is accepted only for premium users and otherwise stays unchecked while the premium
     * screen opens.
     */
    @OnClick({R.id.battery_savingLay, R.id.high_accuracyLay,})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.battery_savingLay:
                // The two radios are unchecked by hand because they are separate buttons, so
                // checking one does not clear the other.
                high_accuracy.setChecked(false);
                battery_saving.setChecked(true);
                AppPreferences.setTrackingMode(mCurrentActivity, "battery_saving");
                break;

            case R.id.high_accuracyLay:
                // Without premium nothing is saved, so the stored mode keeps its earlier value.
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

    /**
     * Handles taps on the radio buttons themselves. By the time this runs, the tap has already
     * toggled the button, so checked is its new state. Each branch calls adFreeClick before it
     * acts.
     */
    @OnClick({R.id.battery_saving, R.id.high_accuracy})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch (radioButton.getId()) {

            case R.id.battery_saving:
                InterstitialAdHelper.getInstance().adFreeClick();
                // Nothing happens when the tap leaves the button unchecked.
                if (checked) {
                    high_accuracy.setChecked(false);
                    AppPreferences.setTrackingMode(mCurrentActivity, "battery_saving");
                }
                break;

            case R.id.high_accuracy:
                InterstitialAdHelper.getInstance().adFreeClick();
                if (checked) {
                    if (!Utils.isPremium(mCurrentActivity)) {
                        // The checked state the tap produced is undone for non-premium users, so
                        // the UI matches the mode that was saved.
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

    private Observer<List<DeviceDataModel>> devicesListObserver;
    private LiveData<List<DeviceDataModel>> devicesLiveData;

    /**
     * Registers with observeForever, which is not bound to this activity's lifecycle. The observer
     * therefore also fires while the screen is stopped and stays registered until onDestroy
     * removes it.
     */
    private void getDevicesLocally() {

        //get devices list from the local database, current device first
        devicesListObserver = new Observer<List<DeviceDataModel>>() {
            @Override
            public void onChanged(List<DeviceDataModel> deviceDataModels) {
                // A null emission keeps the previous list but still redraws the UI through
                // checkUserLogin.
                if (deviceDataModels != null) {
                    devicesArrayList.clear();
                    devicesArrayList.addAll(deviceDataModels);

                    // Moves the first row whose IMEI matches the SIM id to index 0. For example,
                    // [A, B, C] with C matching swaps indexes 2 and 0 to give [C, B, A]. The other
                    // rows do not keep their order, and if nothing matches the list is left as
                    // loaded.
                    for (int i = 0; i < devicesArrayList.size(); i++) {
                        if (devicesArrayList.get(i).getImeino().equalsIgnoreCase(Utils.getSimId())) {
                            Collections.swap(devicesArrayList, i, 0);
                            break;
                        }
                    }
                }
                checkUserLogin();// update UI
            }
        };

        devicesLiveData = AppDatabase.getInstance().devicesDao().getAllDevices();
        // The LiveData and observer are kept in fields so that onDestroy can remove exactly this
        // observer.
        devicesLiveData.observeForever(devicesListObserver);
    }

    /**
     * On "DEVICES_UPDATED" it only empties the cached list and does not redraw. The cards keep
     * showing old data until the next database emission. Until then, the device click callbacks
     * find no rows, and card 2's ring button finds none either.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (msg.equalsIgnoreCase("DEVICES_UPDATED")) {
            if (devicesArrayList != null) {
                devicesArrayList.clear();
            }
        }
    }

    private void initDevicesLay() {

        ringPhoneBtn1.setText("Request New Location");
        ringPhoneBtn2.setText("Request New Location");

    }

    private void checkUserLogin() {
        // The user is re-read on each redraw, so a sign-in or sign-out made on another screen
        // shows up at the next database emission.
        user = mAuth.getCurrentUser();
        updateListUI();
        if (user == null) {
            please_singin_lay.setVisibility(View.VISIBLE);
        } else {
            please_singin_lay.setVisibility(View.GONE);
        }
    }

    /**
     * Fills card 1 from index 0 and card 2 from index 1, hiding a card when its index is missing.
     * Text views are only written when a value is present, so a missing field keeps whatever the
     * view last showed.
     */
    private void updateListUI() {

        // Once any device exists, the first button changes from the "Request New Location" text
        // that initDevicesLay set.
        if (devicesArrayList != null && devicesArrayList.size() > 0) {
            ringPhoneBtn1.setText("View Current Location");
        }

        DeviceDataModel dataModel;

        if (devicesArrayList != null && devicesArrayList.size() > 0) {
            dataModel = devicesArrayList.get(0);//first

            if (dataModel != null) {
                if (dataModel.getDevicename() != null)
                    nameTvD1.setText(dataModel.getDevicename());

                deviceIcon1.setImageResource(Utils.getDeviceIcon(dataModel.getDevicename()));

                // Index 0 is the current device only when the swap in the observer found a match,
                // so this label depends on that same IMEI comparison.
                if (dataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                    currentDevice.setVisibility(View.VISIBLE);
                } else {
                    currentDevice.setVisibility(View.GONE);
                }

                // The TextView and coordinates are handed to the task along with the activity, and
                // a new task runs on each redraw.
                AddressAsynTask getAddress = new AddressAsynTask(addressTvD1, dataModel.getLatitude(), dataModel.getLongitude(), mCurrentActivity);
                getAddress.execute();


                // last_seen must be a numeric string, because Long.valueOf runs on any non-empty
                // value.
                if (dataModel.getLast_seen() != null && !dataModel.getLast_seen().equalsIgnoreCase(""))
                    lastseenTvD1.setText(Utils.getTimeFromTimeStamp(Long.valueOf(dataModel.getLast_seen())));
                if (dataModel.getBattery() != null && !dataModel.getBattery().equalsIgnoreCase("")) {
                    // battery must be a whole-number string, for example "85", which shows as "85
                    // %" and sets the bar's progress to 85. A non-numeric value makes
                    // Integer.valueOf throw.
                    batteryTvD1.setText(dataModel.getBattery() + " %");
                    batteryProgress1.setProgress(Integer.valueOf(dataModel.getBattery()));
                }
                if (dataModel.getWifi() != null)
                    wifiTvD1.setText(dataModel.getWifi());

                //-------------------------------------------------------------------------
                device1lay.setVisibility(View.VISIBLE);
                selectedDevice = 1;

            } else {
                device1lay.setVisibility(View.GONE);
            }
        } else {
            device1lay.setVisibility(View.GONE);
        }

        // With two or more devices, the help card is hidden and the view-all button is shown. The
        // else branch only hides card 2, so those views, and noRemoteDevice and selectRemoteDevice
        // hidden below, are not restored when the list shrinks.
        if (devicesArrayList != null && devicesArrayList.size() > 1) {
            findViewById(R.id.remoteDeviceHelpCard).setVisibility(View.GONE);
            viewAllDevicesBtn.setVisibility(View.VISIBLE);

            dataModel = devicesArrayList.get(1);//second

            if (dataModel != null) {
                if (dataModel.getDevicename() != null)
                    nameTvD2.setText(dataModel.getDevicename());
                deviceIcon2.setImageResource(Utils.getDeviceIcon(dataModel.getDevicename()));


                AddressAsynTask getAddress = new AddressAsynTask(addressTvD2, dataModel.getLatitude(), dataModel.getLongitude(), mCurrentActivity);
                getAddress.execute();

                // When the IMEI is null, myDevice2 keeps its previous visibility.
                if (dataModel.getImeino() != null) {
                    if (dataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                        myDevice2.setVisibility(View.VISIBLE);
                    } else {
                        myDevice2.setVisibility(View.GONE);
                    }
                }

                if (dataModel.getLast_seen() != null && !dataModel.getLast_seen().equalsIgnoreCase(""))
                    lastseenTvD2.setText(Utils.getTimeFromTimeStamp(Long.valueOf(dataModel.getLast_seen())));
                if (dataModel.getBattery() != null && !dataModel.getBattery().equalsIgnoreCase("")) {
                    batteryTvD2.setText(dataModel.getBattery() + " %");
                    batteryProgress2.setProgress(Integer.valueOf(dataModel.getBattery()));
                }
                if (dataModel.getWifi() != null)
                    wifiTvD2.setText(dataModel.getWifi());

                device2lay.setVisibility(View.VISIBLE);
                noRemoteDevice.setVisibility(View.GONE);
                selectRemoteDevice.setVisibility(View.GONE);

            }
        } else {
            device2lay.setVisibility(View.GONE);
        }

    }

    @OnClick({
            R.id.sign_in_button,
            R.id.clap_to_find_phone,
            R.id.dont_touch_my_phone,
            R.id.dont_unplug_charger,
            R.id.device1Click,
            R.id.device2Click,
            R.id.whatsAppBtn,
            R.id.messengerBtn,
            R.id.shareOthers,
            R.id.smsBtn,
            R.id.emailBtn,
            R.id.viewAllDevicesBtn,
            R.id.noRemoteDevice,
            R.id.ringPhoneBtn1,
            R.id.ringPhoneBtn2,
    })
    public void onClick(View view) {

        // These defaults go out for any id whose case leaves them unchanged, for example
        // noRemoteDevice, which logs event "UnknownCard" with an empty ButtonName.
        String btnName = "";
        String actionName = "UnknownCard";
        switch (view.getId()) {
            case R.id.sign_in_button:
                ActivityStackManager.startLoginPhoneScreen(mCurrentActivity, false);
                btnName = "please Sign In";
                actionName = "GPLScreen";
                break;

            case R.id.device1Click: {
                //--------------------
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    try {
                        // The selected row is saved to preferences before the find screen opens,
                        // and its IMEI is also passed directly.
                        AppPreferences.saveSelectedDevice(mCurrentActivity, devicesArrayList.get(0));
                        ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, devicesArrayList.get(0).getImeino());
                    } catch (Exception ignore) {
                    }

                });
                btnName = "";
                actionName = "UnknownCard";
                break;
            }


            case R.id.device2Click: {
                //--------------------
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    try {
                        AppPreferences.saveSelectedDevice(mCurrentActivity, devicesArrayList.get(1));
                        ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, devicesArrayList.get(1).getImeino());
                    } catch (Exception ignore) {
                    }
                });
                btnName = "";
                actionName = "UnknownCard";
                break;
            }

            case R.id.clap_to_find_phone:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> ActivityStackManager.startClapToFindPhone(mCurrentActivity));
                btnName = "Anti Pocket Snatching";
                actionName = "Offline Card";
                break;

            case R.id.dont_touch_my_phone:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> ActivityStackManager.startDontTouchMyPhoneActivity(mCurrentActivity));
                btnName = "Dont Touch My Phone";
                actionName = "Offline Card";
                break;

            case R.id.dont_unplug_charger:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> ActivityStackManager.startDontUnplugMyPhone(mCurrentActivity));
                btnName = "Dont Unplug Charger";
                actionName = "Offline Card";
                break;

            case R.id.viewAllDevicesBtn:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> ActivityStackManager.startManageDevicesScreen(mCurrentActivity));
                btnName = "manage devices";
                actionName = "GPLScreen";
                break;

            case R.id.noRemoteDevice: {
                // The auth state is read fresh here instead of using the cached user field.
                if (mAuth.getCurrentUser() == null) {
                    Dialogs.INSTANCE.showGuestPopup(mCurrentActivity);
                } else {
                    Dialogs.INSTANCE.showRemoteDevicePopUp(mCurrentActivity);
                }
                break;
            }

            case R.id.ringPhoneBtn1: {
                //--------------------
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, Utils.getSimId()));
                btnName = "RingDevice";
                actionName = "SC_GPL";
                break;
            }

            case R.id.ringPhoneBtn2: {
                //--------------------
                try {
                    InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                        try {
                            Intent intent = new Intent(mCurrentActivity, FindMyPhoneScreen.class);
                            // The send_location_request flag tells FindMyPhoneScreen to request a
                            // fresh location for the IMEI passed in imeiNo.
                            intent.putExtra("send_location_request", true);
                            intent.putExtra("imeiNo", devicesArrayList.get(1).getImeino());
                            startActivity(intent);
                        } catch (Exception e) {
                            Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.device1Click), "Device Not available");
                        }
                    });
                    btnName = "RingDevice";
                    actionName = "SC_GPL";
                    break;

                } catch (Exception ignore) {
                    Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.device1Click), "Device Not available");
                    btnName = "RingDevice";
                    actionName = "SC_GPL";
                    break;
                }

            }


            case R.id.whatsAppBtn:
                ActivityStackManager.shareOnWhatsApp(mCurrentActivity);
                btnName = "WhatsApp";
                actionName = "GPL_InviteCard";
                break;

            case R.id.messengerBtn:
                ActivityStackManager.shareOnMessenger(mCurrentActivity);
                btnName = "Messenger";
                actionName = "GPL_InviteCard";
                break;

            case R.id.shareOthers:
                ActivityStackManager.shareAppForTracking(mCurrentActivity);
                btnName = "Others";
                actionName = "GPL_InviteCard";
                break;

            case R.id.smsBtn:
                ActivityStackManager.shareOnSMS(mCurrentActivity);
                btnName = "SMS";
                actionName = "GPL_InviteCard";
                break;

            case R.id.emailBtn:
                Utils.getOpenFacebookIntent(mCurrentActivity);
                btnName = "Email";
                actionName = "GPL_InviteCard";
                break;
        }

        //-----------log event----------
        Bundle params = new Bundle();
        params.putString("ButtonName", btnName);
        mFirebaseAnalytics.logEvent(actionName, params);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Native ads are loaded on every resume and paused on every pause through the shared
        // helper.
        NativeAdsHelper.getInstance().LoadNativeAds(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NativeAdsHelper.getInstance().onPause();

    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, back opens the home screen instead of
        // taking the default back path.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Required because of observeForever: without this, the observer stays registered after
        // the activity is destroyed, keeps it in memory, and keeps redrawing its views on database
        // changes.
        devicesLiveData.removeObserver(devicesListObserver);
    }

}

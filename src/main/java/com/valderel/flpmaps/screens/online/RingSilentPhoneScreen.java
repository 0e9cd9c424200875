/*
 * Shows up to two saved devices from the local Room database as cards and routes taps to ringing,
 * finding, sharing, offline-feature, sign-in and help screens, logging one analytics event per
 * tap. onCreate binds the views, registers on the default EventBus and starts observing the device
 * list. Each list change rebuilds devicesArrayList with this phone's own entry first, refreshes
 * the sign-in prompt, then fills the two cards from indices 0 and 1. Ring button 2 keeps a
 * start/stop state in its tag: a "device_ringing" event switches it to stop, a stop tap sends a
 * stop_ringing push and switches it back, and onResume resets it. onDestroy must remove the
 * forever-observer and unregister from the bus, because neither is tied to the lifecycle.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.NativeAdsHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databinding.ActivityRingPhoneScreenBinding;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.screens.RingPhoneHelpScreen;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.AddressAsynTask;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Click handlers and ring-button state are kept in this activity, and the device list is read
 * through one LiveData observer that lives from onCreate until onDestroy.
 */
public class RingSilentPhoneScreen extends BaseActivity {
    @BindView(R.id.myDevice1)
    ImageView myDevice1;
    @BindView(R.id.deviceIcon1)
    ImageView deviceIcon1;
    @BindView(R.id.device1lay)
    LinearLayout device1lay;
    @BindView(R.id.deviceIcon2)
    ImageView deviceIcon2;
    @BindView(R.id.myDevice2)
    ImageView myDevice2;
    @BindView(R.id.device2lay)
    LinearLayout device2lay;
    @BindView(R.id.please_singin_lay)
    LinearLayout please_singin_lay;
    @BindView(R.id.currentDevice)
    TextView currentDevice;
    @BindView(R.id.viewAllDevicesBtn)
    TextView viewAllDevicesBtn;
    @BindView(R.id.nameTvD1)
    TextView nameTvD1;
    /**
     * Despite its name, this field is bound to the address view, and AddressAsynTask fills it from
     * the first card's latitude and longitude.
     */
    @BindView(R.id.addressTvD1)
    TextView imeiTvD1;
    @BindView(R.id.lastseenTvD1)
    TextView lastseenTvD1;
    @BindView(R.id.batteryTvD1)
    TextView batteryTvD1;
    @BindView(R.id.wifiTvD1)
    TextView wifiTvD1;
    @BindView(R.id.batteryProgress1)
    ProgressBar batteryProgress1;
    @BindView(R.id.nameTvD2)
    TextView nameTvD2;
    /**
     * Like imeiTvD1, this holds the address resolved for the second card, not an identifier.
     */
    @BindView(R.id.addressTvD2)
    TextView imeiTvD2;
    @BindView(R.id.lastseenTvD2)
    TextView lastseenTvD2;
    @BindView(R.id.batteryTvD2)
    TextView batteryTvD2;
    @BindView(R.id.wifiTvD2)
    TextView wifiTvD2;
    @BindView(R.id.batteryProgress2)
    ProgressBar batteryProgress2;
    @BindView(R.id.selectRemoteDevice)
    FrameLayout selectRemoteDevice;
    @BindView(R.id.noRemoteDevice)
    LinearLayout noRemoteDevice;
    @BindView(R.id.ringPhoneBtn1)
    Button ringPhoneBtn1;
    @BindView(R.id.ringPhoneBtn2)
    Button ringPhoneBtn2;
    /**
     * Same object as this, kept so lambdas and inner classes can pass the activity to helpers
     * without qualifying this.
     */
    private RingSilentPhoneScreen mCurrentActivity;
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "FMPS";
    private FirebaseAuth mAuth;
    private FirebaseUser user;
    private FirebaseFunctions mFunctions;
    private DeviceDataModel myDevice;
    private int selectedDevice = 1;
    /**
     * Set to this phone's SIM id when ring button 1 is tapped.
     */
    private String selectedImei;
    private CollapsableBannerAd collapsableBannerAd;
    private ActivityStackManager mStackManager;
    private ActivityRingPhoneScreenBinding binding;
    /**
     * Registered in onCreate and unregistered in onDestroy; onEvent receives String posts from
     * this bus.
     */
    private EventBus mEventBus = EventBus.getDefault();


    /**
     * Ordered so index 0 is this phone when it is present and index 1 feeds the second card; click
     * handlers index into it directly.
     */
    private ArrayList<DeviceDataModel> devicesArrayList = new ArrayList<>();
    /**
     * Kept as a field so onDestroy can pass the same instance to removeObserver.
     */
    private androidx.lifecycle.Observer<List<DeviceDataModel>> devicesListObserver;
    private LiveData<List<DeviceDataModel>> devicesLiveData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingPhoneScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies edge-to-edge insets handling to the root layout that the binding just set as
        // content.
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));

        mCurrentActivity = this;
        // Must run after setContentView: the @BindView fields stay null until now, and
        // getDevicesLocally below writes to them.
        ButterKnife.bind(this);
        // Registration delivers bus posts to onEvent; it must be paired with the unregister in
        // onDestroy.
        mEventBus.register(mCurrentActivity);
        // The banner is created only when remote config chooses banner over native ads, so
        // collapsableBannerAd can stay null, which onDestroy tolerates.
        if (!RemoteConfigValues.getInstance().isNativeNotBanner())
            collapsableBannerAd = new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));

        mFunctions = FirebaseFunctions.getInstance();
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCurrentActivity);
        mAuth = FirebaseAuth.getInstance();
        // Only an initial read; checkUserLoggedIn reads the current user again on every list
        // change.
        user = mAuth.getCurrentUser();
        ringPhoneBtn2.setTag("start");
        // Runs last because the observer callbacks update views and use mAuth, which are set up
        // above.
        getDevicesLocally();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Native ads and the banner are exclusive; in banner mode the native placeholder is
        // hidden.
        if (RemoteConfigValues.getInstance().isNativeNotBanner()) {
            NativeAdsHelper.getInstance().LoadNativeAds(this);
        } else
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);

        // Resets ring button 2 to its start state on every resume, so a stop state set by an
        // earlier ringing event does not survive leaving and returning.
        ringPhoneBtn2.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.colorPrimary));
        ringPhoneBtn2.setText("Ring this phone");
        ringPhoneBtn2.setTag("start");
    }

    @Override
    protected void onPause() {
        super.onPause();
        NativeAdsHelper.getInstance().onPause();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow goes through onBackPressed so the task-root check there applies;
        // true is returned for every item, handled or not.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }


        return true;
    }


    private void getDevicesLocally() {
        // Room LiveData calls this again whenever the devices table changes, so every insert,
        // update or delete re-sorts the list and redraws both cards.
        devicesListObserver = new androidx.lifecycle.Observer<List<DeviceDataModel>>() {
            @Override
            public void onChanged(final List<DeviceDataModel> devices) {
                // A null delivery is ignored, leaving the previous list and cards on screen.
                if (devices != null) {
                    devicesArrayList.clear();
                    devicesArrayList.addAll(devices);
                    // Move this phone's own entry to the front of the list
                    for (int i = 0; i < devicesArrayList.size(); i++) {
                        // Only the first match is swapped to the front; e.g. [A, B, Own] becomes
                        // [Own, B, A], so the old first entry takes Own's place and B stays at
                        // index 1.
                        if (devicesArrayList.get(i).getImeino().equalsIgnoreCase(Utils.getSimId())) {
                            Collections.swap(devicesArrayList, i, 0);
                            break;
                        }
                    }

                    // Refreshes the sign-in prompt and then the cards, in that order.
                    checkUserLoggedIn();
                }

            }
        };
        devicesLiveData = AppDatabase.getInstance().devicesDao().getAllDevices();
        // observeForever is not tied to the activity lifecycle, so updates keep arriving while the
        // screen is paused until onDestroy removes the observer.
        devicesLiveData.observeForever(devicesListObserver);

    }

    private void checkUserLoggedIn() {
        // Read again each time because the user may have signed in or out since onCreate.
        user = mAuth.getCurrentUser();
        if (user == null) {
            please_singin_lay.setVisibility(View.VISIBLE);
            // updateListUI runs next and shows this button again when the list has two or more
            // entries, so this hide only lasts for shorter lists.
            viewAllDevicesBtn.setVisibility(View.GONE);


        } else {
            please_singin_lay.setVisibility(View.GONE);


        }
        updateListUI();
    }

    /**
     * Fills card 1 from index 0 and card 2 from index 1. A card with no entry for it is hidden.
     */
    private void updateListUI() {
        if (devicesArrayList != null && devicesArrayList.size() > 0) {
            DeviceDataModel model = devicesArrayList.get(0);
            if (model != null) {
                if (model.getDevicename() != null)
                    nameTvD1.setText(model.getDevicename());
                deviceIcon1.setImageResource(Utils.getDeviceIcon(model.getDevicename()));
                // The address lookup runs asynchronously, so the address view is filled after this
                // method returns.
                new AddressAsynTask(imeiTvD1, model.getLatitude(), model.getLongitude(), mCurrentActivity).execute();
                if (model.getImeino() != null) {
                    // The "current device" badge shows only when card 1 is this phone; with a null
                    // identifier the badge keeps its previous visibility.
                    if (model.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                        currentDevice.setVisibility(View.VISIBLE);
                    } else {
                        currentDevice.setVisibility(View.GONE);
                    }
                }
                // last_seen is stored as a numeric timestamp string and parsed to long; a null or
                // empty value leaves the previous text in place.
                if (model.getLast_seen() != null && !model.getLast_seen().equalsIgnoreCase(""))
                    lastseenTvD1.setText(Utils.getTimeFromTimeStamp(Long.valueOf(model.getLast_seen())));
                if (model.getBattery() != null && !model.getBattery().equalsIgnoreCase(""))
                    batteryTvD1.setText(model.getBattery() + " %");
                // A null or non-numeric battery value, e.g. "" or "85%", makes Integer.valueOf
                // throw and the bar falls back to 0, while "85" gives 85.
                try {
                    batteryProgress1.setProgress(Integer.valueOf(model.getBattery()));
                } catch (Exception e) {
                    batteryProgress1.setProgress(0);
                }
                if (model.getWifi() != null)
                    wifiTvD1.setText(model.getWifi());
                device1lay.setVisibility(View.VISIBLE);
                selectedDevice = 1;
            } else {
                device1lay.setVisibility(View.GONE);
            }

        } else {
            device1lay.setVisibility(View.GONE);
        }
        // A second entry also means the user has another device, so the manage-devices button is
        // shown and the remote-device help card is hidden.
        if (devicesArrayList != null && devicesArrayList.size() > 1) {
            viewAllDevicesBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.remoteDeviceHelpCard).setVisibility(View.GONE);
            DeviceDataModel model = devicesArrayList.get(1);
            if (model != null) {
                if (model.getDevicename() != null)
                    nameTvD2.setText(model.getDevicename());
                deviceIcon2.setImageResource(Utils.getDeviceIcon(model.getDevicename()));
                new AddressAsynTask(imeiTvD2, model.getLatitude(), model.getLongitude(), mCurrentActivity).execute();

                // Marks card 2 as this phone; after the swap above, this can only match if this
                // phone's entry was not found at an earlier index.
                if (model.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                    myDevice2.setVisibility(View.VISIBLE);
                } else {
                    myDevice2.setVisibility(View.GONE);
                }

                if (model.getLast_seen() != null && !model.getLast_seen().equalsIgnoreCase(""))
                    lastseenTvD2.setText(Utils.getTimeFromTimeStamp(Long.valueOf(model.getLast_seen())));
                if (model.getBattery() != null && !model.getBattery().equalsIgnoreCase(""))
                    batteryTvD2.setText(model.getBattery() + " %");
                try {
                    batteryProgress2.setProgress(Integer.valueOf(model.getBattery()));
                } catch (Exception e) {
                    batteryProgress2.setProgress(0);
                }
                if (model.getWifi() != null)
                    wifiTvD2.setText(model.getWifi());
                device2lay.setVisibility(View.VISIBLE);

                // With a second device present, the no-remote and select-device prompts are
                // hidden; when the list shrinks, only device2lay is hidden again, so these prompts
                // keep their last visibility.
                noRemoteDevice.setVisibility(View.GONE);
                selectRemoteDevice.setVisibility(View.GONE);

            }

        } else {
            device2lay.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.dont_touch_my_phone, R.id.dont_unplug_charger,R.id.shareOthers, R.id.whatsAppBtn, R.id.ringPhoneBtn1, R.id.ringPhoneBtn2, R.id.clap_to_find_phone, R.id.messengerBtn, R.id.smsBtn, R.id.emailBtn, R.id.sign_in_button, R.id.helpbtn, R.id.backBtn, R.id.device1Click, R.id.device2Click, R.id.noRemoteDevice, R.id.viewAllDevicesBtn})
    public void onClick(View view) {
        // Ring buttons keep this default because their branches only set eventName.
        String button_name = "RingDevice";
        String eventName;
        // The click counter is incremented before the switch, so every listed view, including
        // back, counts.
        AppPreferences.IncrementClick(this);
        switch (view.getId()) {

            case R.id.backBtn:
                button_name = "";
                eventName = "UnknownCard";
                onBackPressed();
                break;

            case R.id.ringPhoneBtn1:
                eventName = "SC_GPL";
                // Navigation runs inside the callback given to showInterstitial, not directly in
                // this branch.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    try {
                        // Button 1 always targets this phone by its SIM id, whatever entry is at
                        // index 0, and stores the id in selectedImei.
                        selectedImei = Utils.getSimId();
                        ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, selectedImei);
                    } catch (Exception ex) {
                        Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.device1Click), "Device Not available");
                    }
                });

                break;
            case R.id.ringPhoneBtn2:
                eventName = "SC_GPL";
                // The tag equals the stop string only after onEvent saw "device_ringing"; this
                // break leaves the switch early, skipping the interstitial but still logging the
                // event.
                if (mCurrentActivity.getResources().getString(R.string.stop).equals(ringPhoneBtn2.getTag())) {
                    sendStopRingingRequest(devicesArrayList.get(1).getImeino());
                    break;
                }
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    try {
                        // Opens the find screen with a flag to send a ring request to card 2; if
                        // the list has fewer than two entries, get(1) throws and the catch shows
                        // "Device Not available".
                        Intent intent = new Intent(mCurrentActivity, FindMyPhoneScreen.class);
                        intent.putExtra("send_ringing_request", true);
                        intent.putExtra("imeiNo", devicesArrayList.get(1).getImeino());
                        startActivity(intent);
                    } catch (Exception ex) {
                        Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.device1Click), "Device Not available");
                    }
                });

                break;
            case R.id.noRemoteDevice:
                button_name = "";
                eventName = "UnknownCard";
                // Guests get the guest popup; signed-in users get the popup for adding a remote
                // device.
                if (mAuth.getCurrentUser() == null) {
                    Dialogs.INSTANCE.showGuestPopup(mCurrentActivity);
                } else
                    Dialogs.INSTANCE.showRemoteDevicePopUp(mCurrentActivity);
                break;

            case R.id.shareOthers:
                button_name="Others";
                eventName="GPL_InviteCard";
                ActivityStackManager.shareAppForTracking(mCurrentActivity);
                break;
            case R.id.dont_touch_my_phone:
                button_name="Dont Touch My Phone";
                eventName="Offline Card";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    ActivityStackManager.startDontTouchMyPhoneActivity(mCurrentActivity);
                });
                break;
            case R.id.dont_unplug_charger:
                button_name="Dont Unplug Charger";
                eventName="Offline Card";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    ActivityStackManager.startDontUnplugMyPhone(mCurrentActivity);
                });
                break;
            case R.id.messengerBtn:
                button_name = "Messenger";
                eventName = "GPL_InviteCard";
                ActivityStackManager.shareOnMessenger(mCurrentActivity);
                break;
            case R.id.whatsAppBtn:
                button_name = "WhatsApp";
                eventName = "GPL_InviteCard";
                ActivityStackManager.shareOnWhatsApp(mCurrentActivity);
                break;
            case R.id.smsBtn:
                button_name = "SMS";
                eventName = "GPL_InviteCard";
                ActivityStackManager.shareOnSMS(mCurrentActivity);
                break;
            case R.id.emailBtn:
                button_name = "Email";
                eventName = "GPL_InviteCard";
                Utils.getOpenFacebookIntent(mCurrentActivity);
                break;
            case R.id.clap_to_find_phone:
                button_name = "Anti Pocket Snatching";
                eventName = "Offline Card";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    ActivityStackManager.startClapToFindPhone(mCurrentActivity);
                });

                break;
            case R.id.viewAllDevicesBtn:
                button_name = "manage devices";
                // eventName is assigned after the call, which is fine because the callback does
                // not read it.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    ActivityStackManager.startManageDevicesScreen(mCurrentActivity);
                });
                eventName = "GPLScreen";

                break;
            case R.id.sign_in_button:
                button_name = "please Sign In";
                eventName = "GPLScreen";
                ActivityStackManager.startLoginPhoneScreen(mCurrentActivity, false);
                break;
            case R.id.device1Click:
                button_name = "";
                eventName = "UnknownCard";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    try {
                        // Stores the chosen device in preferences before opening the find screen
                        // for its identifier; an empty list throws and falls into the snackbar.
                        AppPreferences.saveSelectedDevice(mCurrentActivity, devicesArrayList.get(0));
                        ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, devicesArrayList.get(0).getImeino());
                    } catch (Exception ex) {
                        Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.device1Click), "Device Not available");
                    }
                });

                break;

            case R.id.device2Click:
                button_name = "";
                eventName = "UnknownCard";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    try {
                        // Same as card 1 but for index 1, so it fails into the snackbar when only
                        // one device is stored.
                        AppPreferences.saveSelectedDevice(mCurrentActivity, devicesArrayList.get(1));
                        ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, devicesArrayList.get(1).getImeino());
                    } catch (Exception ex) {
                        Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.device1Click), "Device Not available");
                    }
                });

                break;
            case R.id.helpbtn:
                button_name = "";
                eventName = "UnknownCard";
                // The help screen opens right away without an interstitial, after reporting an
                // ad-free click to the helper.
                InterstitialAdHelper.getInstance().adFreeClick();
                startActivity(new Intent(mCurrentActivity, RingPhoneHelpScreen.class));
                break;
            default:
                button_name = "";
                eventName = "UnknownCard";
                break;

        }

        // Exactly one event is logged per click, with the button name as its only parameter.
        Bundle bundle = new Bundle();
        bundle.putString("ButtonName", button_name);
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }


    private void RingDevice() {
        myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        Intent intent = new Intent(this, StopAlarmScreen.class);

        intent.putExtra("imei", selectedImei);

        if (mAuth == null | user == null | myDevice == null) {
            ActivityStackManager.startRingService(20);
            startActivity(intent);
        } else {
            AppPreferences.IncrementClick(this);
            if (devicesArrayList != null && !selectedImei.isEmpty()) {
                if (selectedImei.equalsIgnoreCase(myDevice.getImeino())) {

                    ActivityStackManager.startRingService(20);
                    startActivity(intent);
                } else {
                    sendRingingRequest(selectedImei);
                }

            } else {
                Utils.showSnackBarFailed(mCurrentActivity, findViewById(R.id.ringPhoneBtn1), "");
            }
        }

    }


    private void sendRingingRequest(String selectedImei) {

        try {
            Map<String, Object> userData = new HashMap<>();
            userData.put("imeiNo", selectedImei);
            userData.put("sender", devicesArrayList.get(0).getImeino());
            userData.put("message", "Ring Tone");
            userData.put("type", "ring");
            userData.put("phone", "phone");
            userData.put("id", mAuth.getCurrentUser().getUid());
            userData.put("push", true);

            Utils.sendFCMNotification(userData)
                    .addOnSuccessListener(result -> {
                        Dialogs.INSTANCE.dismissDialog();
                    })
                    .addOnFailureListener(error -> {
                        Dialogs.INSTANCE.dismissDialog();
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Needs a signed-in user, since the payload carries the current user's uid; the target phone
     * is chosen by imeiNo and the type field marks the push as a stop request.
     */
    private void sendStopRingingRequest(String selectedImei) {

        Map<String, Object> userData = new HashMap<>();
        userData.put("imeiNo", selectedImei);
        userData.put("sender", "senderName");
        userData.put("message", "Stop Ringing");
        userData.put("type", "stop_ringing");
        userData.put("phone", "phone");
        userData.put("id", mAuth.getCurrentUser().getUid());
        userData.put("push", true);

        // The outcome is only logged; nothing on screen reflects success or failure.
        Utils.sendFCMNotification(userData)
                .addOnSuccessListener(result -> {
                    Utils.showLogs(TAG, "Message Sent");
                })
                .addOnFailureListener(e -> Utils.showLogs(TAG, "Message Sending Failed"));
        // The button is restored right away without waiting for the send result, so the next tap
        // starts a new ring instead of repeating the stop.
        ringPhoneBtn2.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.colorPrimary));
        ringPhoneBtn2.setText(mCurrentActivity.getResources().getString(R.string.ring_this_phone));
        ringPhoneBtn2.setTag(mCurrentActivity.getResources().getString(R.string.start));

    }

    @Subscribe()
    public void onEvent(String alarmStatus) {
        if (alarmStatus.equalsIgnoreCase("device_ringing")) {
            ringPhoneBtn2.setTag(mCurrentActivity.getResources().getString(R.string.stop));
            ringPhoneBtn2.setText(mCurrentActivity.getResources().getString(R.string.stop_ringing));
            ringPhoneBtn2.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only activity in its task, the home screen is started first so
        // going back does not leave the app.
        if (isTaskRoot())
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);

        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The try absorbs the null banner left in native-ad mode, as well as any failure from
        // destroyAd.
        try {
            collapsableBannerAd.destroyAd();
        } catch (Exception e) {

            Utils.showLogs("Ring Screen", " Exception " + e);
        }

        // Needed because observeForever keeps the observer, and through it this activity,
        // registered; without it later list changes would update views of a destroyed screen.
        devicesLiveData.removeObserver(devicesListObserver);
        // Pairs with the register in onCreate so the bus stops holding and calling this instance.
        mEventBus.unregister(mCurrentActivity);
    }


}

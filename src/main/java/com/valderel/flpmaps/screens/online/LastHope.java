/*
 * Shows up to two saved devices as cards, with buttons to open tracking and messaging screens,
 * share the app and sign in, plus a banner or native ad chosen by remote config. onCreate binds
 * views, sets up ads and Firebase handles, then starts observing the Room device list. Each
 * emission copies the rows into devicesArrayList, moves the row whose IMEI matches this phone's
 * SIM id to the front, and redraws through checkDevices and updateListUI. Click handlers read
 * positions 0 and 1 of that shared list, mostly inside interstitial-ad callbacks, and every click
 * is logged to Firebase Analytics. An EventBus subscriber empties the list on a DEVICES_UPDATED
 * event, and the observer attached with observeForever in onCreate is detached in onDestroy.
 */
package com.valderel.flpmaps.screens.online;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.google.firebase.functions.FirebaseFunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LastHope extends BaseActivity {
    private String InstaTag;
    LastHope mCurrentActivity;
    @BindView(R.id.nameTvD1) TextView nameTvD1;
    @BindView(R.id.addressTvD1) TextView imeiTvD1;
    @BindView(R.id.wifiTvD1) TextView wifiTvD1;
    @BindView(R.id.lastseenTvD1) TextView lastseenTvD1;
    @BindView(R.id.batteryTvD1) TextView batteryTvD1;
    @BindView(R.id.batteryProgress1) ProgressBar batteryProgress1;
    @BindView(R.id.phoneEt1) EditText phoneEt1;
    @BindView(R.id.myDevice1) ImageView myDevice1;
    @BindView(R.id.notificationMsgEt) EditText notificationMsgEt;
    @BindView(R.id.ringPhoneBtn1) TextView ringPhoneBtn1;
    @BindView(R.id.nameTvD2) TextView nameTvD2;
    @BindView(R.id.addressTvD2) TextView imeiTvD2;
    @BindView(R.id.wifiTvD2)TextView wifiTvD2;
    @BindView(R.id.lastseenTvD2) TextView lastseenTvD2;
    @BindView(R.id.batteryTvD2) TextView batteryTvD2;
    @BindView(R.id.batteryProgress2) ProgressBar batteryProgress2;
    @BindView(R.id.myDevice2) ImageView myDevice2;
    @BindView(R.id.currentDevice) TextView currentDevice;
    @BindView(R.id.deviceIcon1) ImageView deviceIcon1;
    @BindView(R.id.deviceIcon2) ImageView deviceIcon2;
    @BindView(R.id.viewAllDevicesBtn) TextView viewAllDevicesBtn;
    @BindView(R.id.noRemoteDevice)LinearLayout noRemoteDevice;
    @BindView(R.id.ringPhoneBtn2) TextView ringPhoneBtn2;
    @BindView(R.id.device1lay) LinearLayout device1lay;
    @BindView(R.id.device2lay) LinearLayout device2lay;
    @BindView(R.id.devicesLay) LinearLayout devicesLay;
    @BindView(R.id.selectRemoteDevice) FrameLayout selectRemoteDevice;
    @BindView(R.id.please_singin_lay) LinearLayout please_singin_lay;

    private FirebaseAuth mAuth;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseFunctions mFunctions;
    /**
     * Shared between the observer, updateListUI and the click handlers: index 0 feeds the first
     * card (this phone's own entry when it is listed) and index 1 the second card; later rows are
     * not shown on this screen.
     */
    private ArrayList<DeviceDataModel> devicesArrayList;
    /**
     * Reused as a cursor by updateListUI: it holds row 0 while the first card is filled, then row
     * 1 if there is one.
     */
    DeviceDataModel deviceDataModel;
    private int selectedDevice = 1;
    private ActivityStackManager mStackManager;
    private FirebaseUser user;
    /**
     * In the ringPhoneBtn2 case this is set before the ad and read later inside the ad callback,
     * so the callback uses the IMEI captured at tap time.
     */
    private String selectedImei;
    private EventBus mEventBus=EventBus.getDefault();
    /**
     * Both kept as fields so onDestroy can detach the same observer from the same LiveData it was
     * attached to.
     */
    private Observer <List<DeviceDataModel>>devicesListObserver;
    private LiveData<List<DeviceDataModel>> devicesLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lasthope_layout);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        ButterKnife.bind(this);
        // Remote config picks one ad format: the banner path places a collapsible banner at the
        // bottom and hides the native placeholder, while the native path hides the banner
        // container here and loads the native ad in onResume.
        if (!RemoteConfigValues.getInstance().isNativeNotBanner()) {
            new CollapsableBannerAd(mCurrentActivity, "bottom", RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        } else {
            findViewById(R.id.AdLay).setVisibility(View.GONE);
        }
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCurrentActivity);
         mFunctions = FirebaseFunctions.getInstance();
        devicesArrayList = new ArrayList<>();
        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();
        initDevicesLay();
        getDevicesLocally();
    }

    private void getDevicesLocally() {
        // Runs on the main thread for each emission of the Room query. A null list leaves
        // devicesArrayList untouched, but checkDevices still redraws, so the cards keep showing
        // the previous rows.
        devicesListObserver = deviceDataModel1 -> {
            if(deviceDataModel1 != null){
                devicesArrayList.clear();
                devicesArrayList.addAll(deviceDataModel1);

                // Put this phone's own entry first
                for(int i=0;i<devicesArrayList.size();i++){
                    // Only the first matching row is moved. Example: rows [A, B, C] with C
                    // matching the SIM id become [C, B, A] after swap(2, 0); if row 0 already
                    // matches, swap(0, 0) changes nothing.
                    if(devicesArrayList.get(i).getImeino().equalsIgnoreCase(Utils.getSimId())){
                        Collections.swap(devicesArrayList,i,0);
                        break;
                    }
                }
            }
            checkDevices();
        };
        // observeForever is not tied to the activity lifecycle, so emissions arrive even while the
        // screen is stopped; onDestroy removes the observer.
        devicesLiveData = AppDatabase.getInstance().devicesDao().getAllDevices();
        devicesLiveData.observeForever(devicesListObserver);
    }

    /**
     * Empties the list without redrawing, so the cards keep their old text until the next LiveData
     * emission refills the list; in between, the card taps find no rows and their lookups fail
     * inside the try blocks or are skipped by the size check.
     */
    @Subscribe
    public void onEvent(String event){
        if(event.equalsIgnoreCase("DEVICES_UPDATED")){
            if(devicesArrayList!=null){
                devicesArrayList.clear();
            }
        }
    }

    private void initDevicesLay() {
        // Both card buttons share one label; each opens the message screen for its own card's
        // device.
        ringPhoneBtn1.setText("Send Message");
        ringPhoneBtn2.setText("Send Message");

    }

    private void checkDevices() {
        // Re-reads the signed-in user on every redraw. Signed out shows the sign-in prompt and
        // hides the view-all button; signed in only hides the prompt and leaves the button to
        // updateListUI.
        user = mAuth.getCurrentUser();
        if(user==null){
            please_singin_lay.setVisibility(View.VISIBLE);
            viewAllDevicesBtn.setVisibility(View.GONE);
        }else {
            please_singin_lay.setVisibility(View.GONE);
        }
        updateListUI();
    }

    private void updateListUI() {
        // Fills the first card from row 0 and marks it as this phone when its IMEI equals the SIM
        // id, which is the usual result of the swap in getDevicesLocally when this phone is
        // listed. An empty or null list hides the card.
        if(devicesArrayList!=null && devicesArrayList.size() > 0){
            deviceDataModel = devicesArrayList.get(0);
            if(deviceDataModel!=null){
                if(deviceDataModel.getDevicename()!=null){
                    nameTvD1.setText(deviceDataModel.getDevicename());
                }
                deviceIcon1.setImageResource(Utils.getDeviceIcon(deviceDataModel.getDevicename()));
                // A new AddressAsynTask is created and executed for this card on every redraw,
                // with the card's address text view and the row's coordinates.
                new AddressAsynTask(imeiTvD1,deviceDataModel.getLatitude(),deviceDataModel.getLongitude(),mCurrentActivity).execute();
                if(deviceDataModel.getImeino()!=null){
                    if(deviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                        currentDevice.setVisibility(View.VISIBLE);
                    }else {
                        currentDevice.setVisibility(View.GONE);
                    }
                }
                // last_seen is a string holding a numeric timestamp; null or empty leaves the
                // previous text in place.
                if(deviceDataModel.getLast_seen()!=null && !deviceDataModel.getLast_seen().equalsIgnoreCase("")){
                    lastseenTvD1.setText(Utils.getTimeFromTimeStamp(Long.valueOf(deviceDataModel.getLast_seen())));
                }
                // Battery is a string percentage that drives both views, e.g. "80" becomes the
                // label "80 %" and progress 80; null or empty leaves both unchanged.
                if(deviceDataModel.getBattery()!=null && !deviceDataModel.getBattery().equalsIgnoreCase("")) {batteryTvD1.setText(deviceDataModel.getBattery() + " %");
                    batteryProgress1.setProgress(Integer.valueOf(deviceDataModel.getBattery()));
                }
                if (deviceDataModel.getWifi()!=null){
                    wifiTvD1.setText(deviceDataModel.getWifi());
                }
                device1lay.setVisibility(View.VISIBLE);
                selectedDevice = 1;
            }else {
                device1lay.setVisibility(View.GONE);
            }
        }else {
            device1lay.setVisibility(View.GONE);
        }

        // A second row means at least one other device is stored, so the view-all button appears,
        // the help card is hidden, and row 1 fills the second card while the no-remote-device
        // prompt and the device picker are hidden.
        if(devicesArrayList!=null && devicesArrayList.size() >1){
            viewAllDevicesBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.remoteDeviceHelpCard).setVisibility(View.GONE);
            deviceDataModel = devicesArrayList.get(1);
            if(deviceDataModel!=null){
                if(deviceDataModel.getDevicename()!=null){
                    nameTvD2.setText(deviceDataModel.getDevicename());
                }
                deviceIcon2.setImageResource(Utils.getDeviceIcon(deviceDataModel.getDevicename()));
                new AddressAsynTask(imeiTvD2,deviceDataModel.getLatitude(),deviceDataModel.getLongitude(),mCurrentActivity).execute();
                if(deviceDataModel.getImeino()!=null){
                    if(deviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                        device2lay.setVisibility(View.VISIBLE);
                    }else {
                        device2lay.setVisibility(View.GONE);
                    }
                }
                if(deviceDataModel.getLast_seen()!=null && !deviceDataModel.getLast_seen().equalsIgnoreCase("")){
                    lastseenTvD2.setText(Utils.getTimeFromTimeStamp(Long.valueOf(deviceDataModel.getLast_seen())));
                }
                if(deviceDataModel.getBattery()!=null && !deviceDataModel.getBattery().equalsIgnoreCase("")) {                    batteryTvD2.setText(deviceDataModel.getBattery() + " %");
                    batteryProgress2.setProgress(Integer.valueOf(deviceDataModel.getBattery()));
                }
                if (deviceDataModel.getWifi()!=null){
                    wifiTvD2.setText(deviceDataModel.getWifi());
                }
                device2lay.setVisibility(View.VISIBLE);
                noRemoteDevice.setVisibility(View.GONE);
                selectRemoteDevice.setVisibility(View.GONE);
            }
        }else {
            // With zero or one row only the second card is hidden; the no-remote-device prompt and
            // the help card keep whatever visibility they already had.
            device2lay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.sign_in_button,R.id.device1Click,R.id.device2Click,
            R.id.routeFinder,R.id.favPlaces,R.id.myLocationBtn,
            R.id.backBtn,R.id.ringPhoneBtn1,R.id.noRemoteDevice,R.id.ringPhoneBtn2,
            R.id.smsBtn,R.id.whatsAppBtn,R.id.emailBtn,R.id.messengerBtn,R.id.shareOthers,R.id.viewAllDevicesBtn
            })
    public void onClick(View view) {
        // Counted for every tap routed here, including back.
        AppPreferences.IncrementClick(this);
        // Cases that do not overwrite these log the defaults: back, noRemoteDevice and
        // device2Click log the event UnknownCard with an empty ButtonName.
        String CardName = "UnknownCard";
        String buttonName = "";
        switch (view.getId()) {
            case R.id.device1Click:
                CardName = "UnknownCard";
                // Navigation waits for the interstitial callback. The row is read inside the
                // callback, so if the list was emptied meanwhile, get(0) throws and the catch
                // drops the tap.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                        try {
                            AppPreferences.saveSelectedDevice(mCurrentActivity,devicesArrayList.get(0));
                            mStackManager.startFindMyPhoneScreen(mCurrentActivity,devicesArrayList.get(0).getImeino());
                        }catch (Exception e){

                        }
                });
                break;
            case R.id.shareOthers:
                mStackManager.shareAppForTracking(mCurrentActivity);
                CardName = "A_InviteCard";
                buttonName = "Others";
                break;
            case R.id.whatsAppBtn:
                mStackManager.shareOnWhatsApp(mCurrentActivity);
                CardName = "A_InviteCard";
                buttonName = "WhatsApp";
                break;
            case R.id.emailBtn:
                Utils.getOpenFacebookIntent(mCurrentActivity);
                CardName = "A_InviteCard";
                buttonName = "Email";
                break;
            case R.id.messengerBtn:
                mStackManager.shareOnMessenger(mCurrentActivity);
                CardName = "A_InviteCard";
                buttonName = "Messenger";
                break;
            case R.id.smsBtn:
                mStackManager.shareOnSMS(mCurrentActivity);
                CardName = "A_InviteCard";
                buttonName = "SMS";
                break;
            case R.id.favPlaces:
                CardName = "SecondCard_AnitiTheft";
                buttonName = "ButtonTwo";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> mStackManager.startMySavedPlaces(mCurrentActivity));
                break;
            case R.id.routeFinder:
                CardName = "SecondCard_AnitiTheft";
                buttonName = "ButtonOne";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> mStackManager.startPhoneTrackingScreen(mCurrentActivity));
                break;
            case R.id.myLocationBtn:
                CardName = "SecondCard_AnitiTheft";
                buttonName = "ButtonThree";
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> mStackManager.startInstantPhoneLocationScreen(mCurrentActivity));
                break;
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.device2Click:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                        try {
                            AppPreferences.saveSelectedDevice(mCurrentActivity,devicesArrayList.get(1));
                            mStackManager.startFindMyPhoneScreen(mCurrentActivity,devicesArrayList.get(1).getImeino());
                        }catch (Exception e){

                        }
                });
                break;
            // Signed-out users get the guest popup and signed-in users the remote-device popup; no
            // interstitial is shown for this tap.
            case R.id.noRemoteDevice:
                if(mAuth.getCurrentUser() == null){
                    Dialogs.INSTANCE.showGuestPopup(mCurrentActivity);
                }else {
                    Dialogs.INSTANCE.showRemoteDevicePopUp(mCurrentActivity);
                }
                break;
            case R.id.ringPhoneBtn1:
                CardName = "SC_GPL";
                buttonName = "RingDevice";
                // Unlike ringPhoneBtn2, the IMEI is read inside the callback, so it reflects row 0
                // at the moment the ad closes.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                        try{
                            selectedImei= devicesArrayList.get(0).getImeino();
                            mStackManager.startShowMessageScreen(mCurrentActivity,selectedImei);
                        }catch (Exception e){

                        }
                });
                break;
            case R.id.ringPhoneBtn2:
                CardName = "SC_GPL";
                buttonName = "RingDevice";
                // The guard runs before the ad, so with fewer than two rows no interstitial is
                // shown, yet the SC_GPL event is still logged because break only leaves the
                // switch.
                if (devicesArrayList.size() < 2) break;
                selectedImei = devicesArrayList.get(1).getImeino();
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                        try {
                            mStackManager.startShowMessageScreen(mCurrentActivity,selectedImei);
                        }catch (Exception e){

                        }
                });
                break;
            case R.id.viewAllDevicesBtn:
                CardName = "GPLScreen";
                buttonName = "manage devices";

                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,
                        () -> mStackManager.startManageDevicesScreen(mCurrentActivity));
                break;
             // Sign-in opens directly, without an interstitial.
             case R.id.sign_in_button:
                CardName = "GPLScreen";
                buttonName = "please Sign In";
                 mStackManager.startLoginPhoneScreen(mCurrentActivity,false);
                break;

        }
        // Logged after every case, even when the action was skipped, using the last values of
        // CardName and buttonName; e.g. favPlaces logs the event SecondCard_AnitiTheft with
        // ButtonName ButtonTwo, and whatsAppBtn logs A_InviteCard with WhatsApp.
        Bundle bundle = new Bundle();
        bundle.putString("ButtonName",buttonName);
        mFirebaseAnalytics.logEvent(CardName,bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Native ads are reloaded on each resume, not only on first start; the banner path needs
        // nothing more here because onCreate already placed the banner.
        if (RemoteConfigValues.getInstance().isNativeNotBanner()) {
            NativeAdsHelper.getInstance().LoadNativeAds(this);
            findViewById(R.id.fl_adplaceholder).setVisibility(View.VISIBLE);
            findViewById(R.id.AdLay).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the load in onResume, and runs on both the banner and the native path.
        NativeAdsHelper.getInstance().onPause();
    }

    @Override
    public void onBackPressed() {
        // When this is the only activity in its task, the home screen is started first, so
        // finishing this one does not leave the task without an activity.
        if (this.isTaskRoot()) {
            mStackManager.startMainHomeScreen(mCurrentActivity);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because observeForever holds the observer, and through it this activity, until
        // removed; without this call later database changes would keep redrawing views of a
        // destroyed screen.
        devicesLiveData.removeObserver(devicesListObserver);
    }
}

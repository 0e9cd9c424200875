/*
 * Shows the devices held in the local database as a list and lets the user pick one, which opens
 * the find-my-phone screen after an interstitial ad. onCreate binds the views, shows a sign-in
 * prompt when no Firebase user is signed in, and starts observing the devices LiveData. Each
 * emission copies the rows into devicesArrayList, brings this phone's entry to the front and
 * rebuilds the list through initList. The refresh button asks WorkUtils to start a fetching
 * worker, and onDestroy detaches the observer that getDevicesLocally registered.
 */
package com.valderel.flpmaps.screens.online;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.CollapsableBannerAd;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.screens.adapters.DevicesAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManageDevicesScreen extends BaseActivity {

    DeviceDataModel deviceDataModel;
    ManageDevicesScreen mCurrentActivity;
    @BindView(R.id.devicesList)
    RecyclerView devicesList;
    @BindView(R.id.noRecord)
    LinearLayout noRecord;
    @BindView(R.id.loadingLay)
    LinearLayout loadingLay;
    private FirebaseAuth mAuth;
    FirebaseUser user;
    /**
     * A single list instance, filled by the observer and handed to each new adapter. It is cleared
     * and refilled, never replaced.
     */
    private List<DeviceDataModel> devicesArrayList = new ArrayList();
    BroadcastReceiver batteryLevelReceiver;
    /**
     * Both are kept as fields so onDestroy can remove this same observer from this same LiveData.
     */
    private Observer<List<DeviceDataModel>> devicesListObserver;
    private LiveData<List<DeviceDataModel>> devicesLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which searches the window's views
        // for the @BindView ids.
        setContentView(R.layout.activity_manage_devices);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        ButterKnife.bind(this);

        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();
        // Only onCreate sets this prompt's visibility in this class, based on the user at creation
        // time.
        if (user == null) {
            findViewById(R.id.please_singin_lay).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.please_singin_lay).setVisibility(View.GONE);

        }
        new CollapsableBannerAd(mCurrentActivity, "bottom",RemoteConfigValues.getInstance().getBanner_collapsable(), findViewById(R.id.banner_ad_placeholder));

        // Runs last, after binding, because the first emission calls initList, which uses
        // devicesList, noRecord and loadingLay.
        getDevicesLocally();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The flag is taken off the intent, so the counter drops once per opening.
            boolean isNotification = extras.getBoolean("notification_clicked", false);
            if (isNotification) {
                Utils.decrementUnseenNotifications(mCurrentActivity);
                getIntent().removeExtra("notification_clicked");
            }
        }
    }

    /**
     * Runs on every database emission and on DEVICES_UPDATED, building a fresh adapter each time
     * and swapping it in. An empty list hides the loading and list views and shows noRecord. Two
     * or more devices also hide the remote-device help card.
     */
    private void initList() {
        devicesList.setLayoutManager(new LinearLayoutManager(mCurrentActivity));
        DevicesAdapter devicesAdapter = new DevicesAdapter();
        loadingLay.setVisibility(View.GONE);
        if (devicesArrayList != null && devicesArrayList.size() > 0) {
            devicesList.setVisibility(View.VISIBLE);
            noRecord.setVisibility(View.GONE);
            if (devicesArrayList.size()>1){
                findViewById(R.id.remoteDeviceHelpCard).setVisibility(View.GONE);
            }
        } else {
            devicesList.setVisibility(View.GONE);
            noRecord.setVisibility(View.VISIBLE);
        }
        devicesList.setAdapter(devicesAdapter);
        devicesAdapter.updateData(devicesArrayList, mCurrentActivity);

        // Tapping a device first shows an interstitial. Only in its completion callback is the
        // model saved as the selected device and the find-my-phone screen opened with
        // model.getImeino(), so navigation waits on the ad helper.
        devicesAdapter.setCallback(model -> {
            InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                AppPreferences.saveSelectedDevice(mCurrentActivity, model);
                ActivityStackManager.startFindMyPhoneScreen(mCurrentActivity, model.getImeino());
            });
        });
    }

    private void getDevicesLocally() {
        devicesListObserver = new Observer<List<DeviceDataModel>>() {
            @Override
            public void onChanged(List<DeviceDataModel> dataModels) {
                // A null emission leaves the previous contents in place, but initList still runs
                // afterwards.
                if (dataModels != null){
                    devicesArrayList.clear();
                    devicesArrayList.addAll(dataModels);
                    // Move this phone's own entry to the top of the list
                    for (int i = 0; i < devicesArrayList.size(); i++) {
                        // Collections.swap exchanges two slots rather than shifting the rest. For
                        // [A, B, C] where C matches Utils.getSimId(), the list becomes [C, B, A].
                        // Matching ignores case and stops at the first hit.
                        if (devicesArrayList.get(i).getImeino().equalsIgnoreCase(Utils.getSimId())) {
                            Collections.swap(devicesArrayList, i, 0);
                            break;
                        }
                    }
                }

                initList();
            }
        };
        // observeForever is not tied to the lifecycle, so onDestroy removes the observer from this
        // LiveData.
        devicesLiveData = AppDatabase.getInstance().devicesDao().getAllDevices();
        devicesLiveData.observeForever(devicesListObserver);
    }

    /**
     * Clears the list and rebuilds it, which shows noRecord until the next database emission
     * refills the list.
     */
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("DEVICES_UPDATED")) {
            if (devicesArrayList != null) {
                devicesArrayList.clear();
            }
            initList();
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, the home screen is started before
        // finishing, so leaving here does not leave the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }
        super.onBackPressed();
    }

    /**
     * ButterKnife routes taps on these three ids here, and the switch tells them apart by
     * view.getId().
     */
    @OnClick({R.id.backBtn, R.id.refreshBtn, R.id.sign_in_button})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.sign_in_button:
                ActivityStackManager.startLoginPhoneScreen(mCurrentActivity, false);
                break;
            case R.id.refreshBtn:
                if (Utils.isConnected(mCurrentActivity)) {
                    // Nothing here reloads the list. Any new rows reach the screen only through
                    // the LiveData observer.
                    WorkUtils.getInstance().fetchingWorker();
                    Utils.showSnackBarSuccess(mCurrentActivity, findViewById(R.id.refreshBtn), "Getting Devices please wait...");
                } else {
                    // The failure snackbar is anchored on the tapped view, while the success one
                    // is anchored on refreshBtn looked up by id. In this case both are the same
                    // button.
                    Utils.showSnackBarFailed(mCurrentActivity, view, "Not connected to internet");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the observer, which holds the activity, stays registered and keeps calling
        // initList after the activity is destroyed.
        devicesLiveData.removeObserver(devicesListObserver);
    }
}

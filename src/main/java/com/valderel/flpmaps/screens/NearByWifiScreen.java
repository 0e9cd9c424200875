package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databinding.DevicesDropdownDialogBinding;
import com.valderel.flpmaps.databinding.NearbyWifiListDialogBinding;
import com.valderel.flpmaps.databinding.WifiItemLayoutBinding;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.PreferencesKeys;
import com.valderel.flpmaps.screens.adapters.DevicesDropDownAdapter;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks one of the user's devices for the Wi-Fi networks around it, and shows the network it is
 * connected to and the nearby ones. The device answers by storing the list on its record, which
 * reaches this phone when the devices are fetched again (refresh), or at once when the device is
 * this phone.
 */
public class NearByWifiScreen extends BaseActivity {

    /**
     * Nearby networks shown on the screen; the rest are behind "see more".
     */
    private static final int SHOWN_WIFI_COUNT = 3;

    @BindView(R.id.devicesDropdown)
    LinearLayout devicesDropdown;
    @BindView(R.id.getWifiBtn)
    LinearLayout getWifiBtn;
    @BindView(R.id.refreshBtn)
    ImageView refreshBtn;
    @BindView(R.id.seeMoreBtn)
    LinearLayout seeMoreBtn;
    @BindView(R.id.wifiRequestLay)
    LinearLayout wifiRequestLay;
    @BindView(R.id.wifiListLay)
    LinearLayout wifiListLay;
    @BindView(R.id.availableWifiLay)
    LinearLayout availableWifiLay;
    @BindView(R.id.errorLay)
    LinearLayout errorLay;
    @BindView(R.id.errorTv)
    TextView errorTv;
    @BindView(R.id.connectedWifiName)
    TextView connectedWifiName;
    @BindView(R.id.noWifiTv)
    TextView noWifiTv;
    @BindView(R.id.wifiRequestTv)
    TextView wifiRequestTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.wifiRequestTv2)
    TextView wifiRequestTv2;
    @BindView(R.id.deviceIcon)
    ImageView deviceIcon;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.lastSeenTv)
    TextView lastSeenTv;
    @BindView(R.id.batteryTv)
    TextView batteryTv;
    @BindView(R.id.arrowIcon)
    ImageView arrowIcon;
    @BindView(R.id.getWifiBtnTv)
    TextView getWifiBtnTv;

    private NearByWifiScreen mCurrentActivity;
    private final EventBus mEventBus = EventBus.getDefault();
    /**
     * The stored devices, this phone's own first.
     */
    private final List<DeviceDataModel> devices = new ArrayList<>();
    private DeviceDataModel selectedDevice;
    private DeviceDataModel myDevice;
    /**
     * True from a sent request until the selected device's answer (a list or an error) arrives.
     */
    private boolean waitingForWifi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_wifi);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        // Must follow setContentView so the bound ids exist in the window.
        ButterKnife.bind(this);
        mEventBus.register(this);

        // Tied to this activity's lifecycle. Every change to the devices table, such as a fetch
        // from the server or this phone's own scan result, is delivered here.
        AppDatabase.getInstance().devicesDao().getAllDevices().observe(this, this::onDevicesChanged);
    }

    private void onDevicesChanged(List<DeviceDataModel> dataModels) {
        devices.clear();
        myDevice = null;
        if (dataModels != null) {
            for (DeviceDataModel device : dataModels) {
                if (device.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                    myDevice = device;
                    devices.add(0, device);
                } else {
                    devices.add(device);
                }
            }
        }
        // The selection is kept by IMEI across updates; the first device is chosen otherwise.
        DeviceDataModel selected = null;
        for (DeviceDataModel device : devices) {
            if (selectedDevice != null && device.getImeino().equalsIgnoreCase(selectedDevice.getImeino())) {
                selected = device;
            }
        }
        if (selected == null && !devices.isEmpty()) {
            selected = devices.get(0);
        }
        selectedDevice = selected;
        if (waitingForWifi && selectedDevice != null) {
            checkAnswer(selectedDevice.getStatus());
        }
        updateUI();
    }

    /**
     * The asked device sets its status to "updating_wifi" with the list, or to "gps_off" or
     * "permission_not_allowed" when it cannot scan.
     */
    private void checkAnswer(String status) {
        if (status == null) {
            return;
        }
        if (status.equalsIgnoreCase("updating_wifi")) {
            waitingForWifi = false;
        } else if (status.equalsIgnoreCase("gps_off")) {
            waitingForWifi = false;
            showError("Location (GPS) is turned off on " + selectedDevice.getDevicename());
        } else if (status.equalsIgnoreCase("permission_not_allowed")) {
            waitingForWifi = false;
            showError("Location permission is not allowed on " + selectedDevice.getDevicename());
        }
    }

    private void showError(String message) {
        errorTv.setText(message);
        errorLay.setVisibility(View.VISIBLE);
    }

    private void updateUI() {
        if (selectedDevice == null) {
            wifiRequestLay.setVisibility(View.GONE);
            wifiListLay.setVisibility(View.GONE);
            showError("No devices found");
            return;
        }
        showDeviceRow();

        progressBar.setVisibility(waitingForWifi ? View.VISIBLE : View.GONE);
        getWifiBtnTv.setText(waitingForWifi ? "Requesting..." : "Get Wi-Fi list");
        if (waitingForWifi) {
            errorLay.setVisibility(View.GONE);
            wifiRequestTv.setText("Request sent to " + selectedDevice.getDevicename() + ". Press refresh to see its Wi-Fi list.");
        } else {
            wifiRequestTv.setText("Ask " + selectedDevice.getDevicename() + " for the Wi-Fi networks around it.");
        }

        String updated = "";
        if (selectedDevice.getLast_seen() != null && !selectedDevice.getLast_seen().equalsIgnoreCase("")) {
            updated = "Last updated " + Utils.getTimeFromTimeStamp(Long.valueOf(selectedDevice.getLast_seen()));
        }
        wifiRequestTv2.setText(updated);

        List<String> nearby = nearbyWifiNames(selectedDevice);
        boolean hasWifiData = !nearby.isEmpty()
                || (selectedDevice.getWifi() != null && !selectedDevice.getWifi().isEmpty());
        if (!hasWifiData) {
            // Nothing stored yet: only the request prompt.
            wifiListLay.setVisibility(View.GONE);
            wifiRequestLay.setVisibility(View.VISIBLE);
            return;
        }
        wifiRequestLay.setVisibility(waitingForWifi ? View.VISIBLE : View.GONE);
        wifiListLay.setVisibility(View.VISIBLE);
        fillWifiList(selectedDevice, nearby, SHOWN_WIFI_COUNT, connectedWifiName, availableWifiLay, noWifiTv);
        seeMoreBtn.setVisibility(nearby.size() > SHOWN_WIFI_COUNT ? View.VISIBLE : View.GONE);
    }

    private void showDeviceRow() {
        deviceIcon.setImageResource(Utils.getDeviceIcon(selectedDevice.getDevicename()));
        if (selectedDevice.getDevicename() != null) {
            nameTv.setText(Utils.stringToTitleCase(selectedDevice.getDevicename()));
        }
        if (selectedDevice.getLast_seen() != null && !selectedDevice.getLast_seen().equalsIgnoreCase("")) {
            lastSeenTv.setText(Utils.getTimeFromTimeStamp(Long.valueOf(selectedDevice.getLast_seen())));
        } else {
            lastSeenTv.setText("");
        }
        if (selectedDevice.getBattery() != null && !selectedDevice.getBattery().equalsIgnoreCase("")) {
            batteryTv.setText(selectedDevice.getBattery() + " %");
        } else {
            batteryTv.setText("");
        }
    }

    /**
     * nearByWifi holds the names comma-joined, e.g. "Home,Cafe".
     */
    private List<String> nearbyWifiNames(DeviceDataModel device) {
        List<String> names = new ArrayList<>();
        if (device.getNearByWifi() != null) {
            for (String name : device.getNearByWifi().split(",")) {
                if (!name.trim().isEmpty()) {
                    names.add(name.trim());
                }
            }
        }
        return names;
    }

    /**
     * Shared by the screen and the full-list dialog; at most max nearby names are listed.
     */
    private void fillWifiList(DeviceDataModel device, List<String> nearby, int max,
                              TextView connectedTv, LinearLayout listLay, TextView emptyTv) {
        if (device.getWifi() != null && !device.getWifi().isEmpty()) {
            connectedTv.setText(device.getWifi());
        } else {
            connectedTv.setText("Not connected");
        }
        listLay.removeAllViews();
        for (int i = 0; i < nearby.size() && i < max; i++) {
            WifiItemLayoutBinding item = WifiItemLayoutBinding.inflate(getLayoutInflater(), listLay, false);
            item.wifiNameTv.setText(nearby.get(i));
            listLay.addView(item.getRoot());
        }
        emptyTv.setVisibility(nearby.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.devicesDropdown, R.id.getWifiBtn, R.id.refreshBtn, R.id.seeMoreBtn, R.id.backBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.devicesDropdown:
                showDevicesDropdown();
                break;
            case R.id.getWifiBtn:
                requestWifiList();
                break;
            case R.id.refreshBtn:
                if (Utils.isConnected(mCurrentActivity)) {
                    WorkUtils.getInstance().fetchingWorker();
                    Utils.showSnackBarSuccess(mCurrentActivity, view, "Getting Devices please wait...");
                } else {
                    Utils.showSnackBarFailed(mCurrentActivity, view, "Not connected to internet");
                }
                break;
            case R.id.seeMoreBtn:
                showAllWifi();
                break;
        }
    }

    /**
     * The selected device comes first in the list, as the dropdown adapter expects.
     */
    private void showDevicesDropdown() {
        if (devices.isEmpty()) {
            return;
        }
        final List<DeviceDataModel> ordered = new ArrayList<>(devices);
        if (selectedDevice != null) {
            ordered.remove(selectedDevice);
            ordered.add(0, selectedDevice);
        }
        DevicesDropdownDialogBinding dialogBinding = DevicesDropdownDialogBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(mCurrentActivity).setView(dialogBinding.getRoot()).create();
        DevicesDropDownAdapter adapter = new DevicesDropDownAdapter();
        // The callback must be set before the rows are created, or they get no click listener.
        adapter.setCallback(position -> {
            dialog.dismiss();
            if (position >= 0 && ordered.get(position) != selectedDevice) {
                selectedDevice = ordered.get(position);
                waitingForWifi = false;
                errorLay.setVisibility(View.GONE);
                updateUI();
            }
        });
        dialogBinding.devicesList.setLayoutManager(new LinearLayoutManager(mCurrentActivity));
        dialogBinding.devicesList.setAdapter(adapter);
        adapter.updateData(ordered, mCurrentActivity);
        dialog.show();
    }

    /**
     * Sends the "nearyby_wifi_list" command to the selected device through the server. Without a
     * signed-in user or this phone's own device record nothing is sent.
     */
    private void requestWifiList() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (myDevice == null || selectedDevice == null || mAuth.getCurrentUser() == null) {
            Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
            return;
        }
        Dialogs.INSTANCE.showProgressDialog(mCurrentActivity);
        Map<String, Object> notification = new HashMap<>();
        notification.put("imeiNo", selectedDevice.getImeino());
        notification.put("sender", myDevice.getImeino());
        notification.put("message", "Nearby Wifi List");
        notification.put("type", "nearyby_wifi_list");
        notification.put("phone", "phone");
        notification.put("id", mAuth.getCurrentUser().getUid());
        notification.put("push", true);
        Utils.sendFCMNotification(notification).addOnCompleteListener(task -> {
            Dialogs.INSTANCE.cancelDialog();
            if (task.isSuccessful()) {
                waitingForWifi = true;
                updateUI();
            } else {
                Dialogs.INSTANCE.showFailedDialog(mCurrentActivity);
            }
        });
    }

    private void showAllWifi() {
        if (selectedDevice == null) {
            return;
        }
        NearbyWifiListDialogBinding dialogBinding = NearbyWifiListDialogBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(mCurrentActivity).setView(dialogBinding.getRoot()).create();
        List<String> nearby = nearbyWifiNames(selectedDevice);
        fillWifiList(selectedDevice, nearby, nearby.size(), dialogBinding.connectedWifiName,
                dialogBinding.availableWifiLay, dialogBinding.noWifiTv);
        dialogBinding.wifiRequestTv2.setText(wifiRequestTv2.getText());
        dialogBinding.wifiListLay.setVisibility(View.VISIBLE);
        // Everything is listed already.
        dialogBinding.seeMoreBtn.setVisibility(View.GONE);
        dialogBinding.crossBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Posted by WifiScanReceiver once this phone has stored its own scan. The stored row reaches
     * the devices observer as well; this only ends the wait when the selected device is this
     * phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (event.equalsIgnoreCase(PreferencesKeys.WIFI_LIST_UPDATED)) {
            if (selectedDevice != null && myDevice != null
                    && selectedDevice.getImeino().equalsIgnoreCase(myDevice.getImeino())) {
                waitingForWifi = false;
                updateUI();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }
}

package com.valderel.flpmaps.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.PreferencesKeys;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Stores the Wi-Fi names from one scan on this device's record, then posts an event and queues a
 * device update.
 */
public class WifiScanReceiver extends BroadcastReceiver {
    private static String TAG = "WifiScanReceiver";
    EventBus mEventBus = EventBus.getDefault();


    /**
     * Set only after a successful result, so this instance ignores later successful scans.
     */
    boolean scanCompleted = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        StringBuilder sb = new StringBuilder();
        if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            try {

                // Unregisters on the first scan broadcast, even a failed one.
                context.getApplicationContext().unregisterReceiver(this);

                // False means the scan brought no fresh results, and nothing is stored.
                boolean success = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (!scanCompleted) {

                    if (success) {
                        if (wifi != null) {

                            DeviceDataModel deviceNode = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());


                            List<ScanResult> scanResults = wifi.getScanResults();

                            for (int i = 0; i < scanResults.size(); i++) {
                                // Strips surrounding quotes, e.g. "\"Home\"" becomes "Home". Empty
                                // names are skipped and the rest are comma-joined, e.g.
                                // "Home,Cafe".
                                String id = scanResults.get(i).SSID.replaceAll("^\"+|\"+$", "");

                                if (id != null && !id.isEmpty()) {

                                    if (sb.length() > 0) {
                                        sb.append(",");
                                    }
                                    sb.append(id);
                                    Utils.showLogs(TAG, "Available Wifi: " + id);
                                }
                            }
                            // With no device row for the SIM id the list is discarded, though the
                            // scan still counts as completed.
                            if (deviceNode != null) {

                                deviceNode.setWifi(Utils.getWifiName(context));
                                deviceNode.setNearByWifi(sb.toString());
                                deviceNode.setStatus("updating_wifi");
                                deviceNode.setLast_seen(String.valueOf(System.currentTimeMillis()));
                                AppDatabase.getInstance().devicesDao().updateDevice(deviceNode);

                                mEventBus.post(PreferencesKeys.WIFI_LIST_UPDATED);

                                WorkUtils.getInstance().deviceUpdateWorker(deviceNode);


                            }


                        }

                        scanCompleted = true;


                    } else {
                        Utils.showLogs("Utils: ", "Unable to scan");
                    }
                }
            } catch (Exception e) {
                Utils.showLogs("WSR: ", "Exception " + e);
            }
        }
    }
}

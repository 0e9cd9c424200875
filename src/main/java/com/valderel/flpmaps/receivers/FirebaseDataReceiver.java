/*
 * Handles push broadcasts. onReceive checks for the message-receive action and logs it. The
 * private routines act on a remote command held in data_type, with a target device name in the
 * extras. Commands cover ringing, locating, stopping the ring, Wi-Fi scans and several
 * notifications. The local device record is found by SIM id and the other device's record by the
 * name extra. Several commands report the local device's new status through a device-update
 * worker, and some send a push back via notifyUser. Screen updates go out as plain string events
 * on the default EventBus.
 */
package com.valderel.flpmaps.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.PendingLocationRequest;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.services.FindMyPhoneLocationService;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FirebaseDataReceiver extends WakefulBroadcastReceiver {
    private final String TAG = "FirebaseDataReceiver";
    private String data_type;
    private FirebaseAuth mAuth;
    /**
     * Subscribers receive these posts as String events.
     */
    EventBus mEventBus = EventBus.getDefault();


    @Override
    public void onReceive(Context context, Intent intent) {
        // Guards against a null intent or action before comparing, and the comparison ignores
        // case.
        if (intent != null && intent.getAction() != null){
            if (intent.getAction().equalsIgnoreCase("com.google.android.c2dm.intent.RECEIVE")){
                Log.d(TAG, "Data receiver called");
            }
        }
    }

    /**
     * data_type is read in every branch, so it must hold the command before this runs. Intents
     * without extras do nothing.
     */
    private void findLostPhoneFunctions(Context context, Intent intent) {
        if (intent.getExtras() != null){
            String imei = intent.getExtras().getString("devicename");
            // The record for the named device, which notifyUser addresses. It is null when no row
            // matches.
            DeviceDataModel deviceModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(imei);
            // The local device's own record, looked up by SIM id. Status changes are written to
            // it.
            DeviceDataModel myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
            if (data_type.equalsIgnoreCase("ring")){
                // The ring service starts before any record checks, so the phone rings even if
                // neither device is known.
                ActivityStackManager.startRingService(20);
                if (deviceModel != null){
                    if (myDevice != null && Utils.isConnected(context)){
                        // The "is ringing" push goes out only when both records exist and the
                        // network is connected.
                        notifyUser(deviceModel.getImeino(),myDevice.getImeino(),"remote_device_ringing",myDevice.getDevicename()+" is ringing");
                    }
                }

                if (myDevice != null){
                    myDevice.setStatus("device_ringing");
                    WorkUtils.getInstance().deviceUpdateWorker(myDevice);
                }

            }else if (data_type.equalsIgnoreCase("locate")){
                // Below M no runtime check is made. From M through P the location permission is
                // needed. From Q on, a running app needs the location permission, and a background
                // app needs background-location permission. Without the needed permission nothing
                // is started or reported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        if (Utils.isAppRunning(context)){
                            if (Permissions.hasLocationPermissions(context)){
                                startFindMyPhoneService(context,imei,deviceModel,myDevice);
                            }
                        }else if (Permissions.hasBackgroundLocationPermissions(context)){
                            startFindMyPhoneService(context,imei,deviceModel,myDevice);
                        }
                    }else {
                        if (Permissions.hasLocationPermissions(context)){
                            startFindMyPhoneService(context,imei,deviceModel,myDevice);
                        }
                    }
                }else {
                    startFindMyPhoneService(context,imei,deviceModel,myDevice);
                }
            }else if (data_type.equalsIgnoreCase("device_updated")){
                // Any exception from the notification or the fetch worker is only logged.
                try {
                    String deviceNamee = intent.getExtras().getString("devicename");
                    Notifications.DeviceAddedNotification(context,deviceNamee+" is added to your devices list");
                    WorkUtils.getInstance().fetchingWorker();
                }catch (Exception e){
                    Log.e(TAG, "Some Exception occurred: " + e);
                }
            }else if (data_type.equalsIgnoreCase("details")){
                // The body and phone extras are read with get(...).toString(), so both must be
                // present.
                Notifications.lastHopeNotification(context,intent.getExtras().get("body").toString(),intent.getExtras().get("phone").toString());
            }else if (data_type.equalsIgnoreCase("location_updated")){
                String deviceNamee = intent.getExtras().getString("devicename");
                Notifications.LocationUpdatedNotification(context,deviceNamee);
                WorkUtils.getInstance().fetchingWorker();
                // The event is posted after the fetch worker is scheduled.
                mEventBus.post("location-updated");
            }else if (data_type.equalsIgnoreCase("gps_off")){mEventBus.post("gps-off");
            }else if (data_type.equalsIgnoreCase("remote_device_ringing")){
                // The posted event name is "device_ringing", not the command name.
                mEventBus.post("device_ringing");
            }else if (data_type.equalsIgnoreCase("stop_ringing")){
                // The ring stops before "stopped_ringing" is reported.
                ActivityStackManager.stopRingService(context);
                if (myDevice != null){
                    myDevice.setStatus("stopped_ringing");
                    WorkUtils.getInstance().deviceUpdateWorker(myDevice);
                }
            }else if (data_type.equalsIgnoreCase("nearyby_wifi_list")){
                // getting wifi provider reference
                final WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // With Wi-Fi off or no manager, nothing is scanned or reported. Otherwise the
                // status becomes permission_not_allowed or gps_off. When a scan starts, the status
                // is left unchanged.
                if (wifiManager != null && wifiManager.isWifiEnabled()){
                    if (Utils.gpsState(context)){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            if (Permissions.hasLocationPermissions(context)){
                                fetchWifi(context,wifiManager);
                            }else {
                                if (myDevice != null)
                                    myDevice.setStatus("permission_not_allowed");
                            }
                        }else {
                            fetchWifi(context,wifiManager);
                        }
                    }else {
                        if (myDevice != null)
                            myDevice.setStatus("gps_off");
                    }
                    // The update is sent in all three cases while Wi-Fi is on, so a started scan
                    // still reports the current status.
                    if (myDevice != null)
                        WorkUtils.getInstance().deviceUpdateWorker(myDevice);
                }
            }
        }
    }

    /**
     * A new WifiScanReceiver is registered on the application context on each call. Registering
     * before startScan ensures the scan-results broadcast is caught.
     */
    private void fetchWifi(Context context, WifiManager wifiManager) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.getApplicationContext().registerReceiver(new WifiScanReceiver(), intentFilter);
        wifiManager.startScan();
    }

    /**
     * Does nothing if the location service is already running or the local record is missing. With
     * GPS on, it starts the service and sets fetching_location. With GPS off, it sets gps_off and,
     * when online, pushes that to the named device. Whenever the named device's record exists, a
     * pending request keyed by imei is saved, even if GPS is off. The status is always sent
     * through the update worker.
     */
    private void startFindMyPhoneService(Context context, String imei,DeviceDataModel deviceModel, DeviceDataModel myDevice) {
        if (!Utils.isServiceRunning(FindMyPhoneLocationService.class)){
            if (myDevice != null) {
                if (Utils.gpsState(context)) {
                    ActivityStackManager.startFindMyPhoneLocationService(context, imei);
                    myDevice.setStatus("fetching_location");
                } else {
                    if (Utils.isConnected(context)) {
                        if (deviceModel != null)
                            notifyUser(deviceModel.getImeino(), myDevice.getImeino(), "gps_off", "Device Gps is Off");
                    }
                    myDevice.setStatus("gps_off");
                }
                if (deviceModel != null){
                    PendingLocationRequest pendingRequest = new PendingLocationRequest();
                    pendingRequest.setDeviceName(imei);
                    AppPreferences.savePendingLocationRequest(context,pendingRequest);
                }
                WorkUtils.getInstance().deviceUpdateWorker(myDevice);
            }
        }
    }

    /**
     * Without a signed-in user nothing is sent. The payload carries the target (imeiNo), sender,
     * message, type, the user's uid and push set to true. Success or failure is only logged.
     */
    private void notifyUser(String imei, String simId, String type,String message){
        FirebaseAuth  mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("imeiNo",imei);
            data.put("sender",simId);
            data.put("message",message);
            data.put("type",type);
            data.put("phone","phone");
            data.put("id", mAuth.getCurrentUser().getUid());
            data.put("push",true);
            Utils.sendFCMNotification(data).addOnSuccessListener(unused -> Log.i(TAG, "Message Sent")).addOnFailureListener(e -> Log.e(TAG, "Message Sending Failed"));
        }
    }



}

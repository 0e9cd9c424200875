/*
 * Acts on one push message passed in as JSON under the fcm input key. doWork parses it with Gson,
 * keeps its data_type in a field and hands off to findLostPhoneFunctions, which matches the type
 * case-insensitively and rings or stops ringing this phone, starts a location lookup, scans nearby
 * Wi-Fi, shows notifications, queues refresh workers or posts string events on the default
 * EventBus. Several branches also change this phone's local device status and push it through
 * WorkUtils.deviceUpdateWorker, and some answer the sender with a push of their own through
 * notifyUser. The worker reports success whatever happened.
 */
package com.valderel.flpmaps.workers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.FcmMessageModel;
import com.valderel.flpmaps.models.PendingLocationRequest;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.receivers.WifiScanReceiver;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HandleFcmWorker extends Worker {
    private static final String TAG = "HandleFcmWorker";
    private FirebaseAuth mAuth;
    /**
     * Must be set in doWork before findLostPhoneFunctions runs, which compares it without a null
     * check.
     */
    private String data_type;
    /**
     * Shared default bus; every event posted here is a plain String value.
     */
    EventBus mEventBus = EventBus.getDefault();

    public HandleFcmWorker(
        @NonNull Context context,
        @NonNull WorkerParameters params
    ) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String fcm = inputData.getString("fcm");

        Utils.showLogs(TAG, " Called");
        Gson gson = new Gson();
        // Gson gives null for a null input, so a missing fcm key or a message without data_type
        // ends in success with nothing done.
        FcmMessageModel model = gson.fromJson(fcm, FcmMessageModel.class);

        if (model != null && model.getData_type() != null) {
            Utils.showLogs(TAG, model.getData_type());
            data_type = model.getData_type();
            // function based on data_type
            findLostPhoneFunctions(getApplicationContext(), model);
        }
        return Result.success();
    }

    private void findLostPhoneFunctions(Context context, FcmMessageModel model) {
        // The message's devicename is used as an IMEI to find the sender's row, and as a display
        // name in the locate, device_updated and location_updated branches.
        String devicename = model.getDevicename();

        DeviceDataModel sendersDevice =
                AppDatabase.getInstance().devicesDao().getDeviceByImei(devicename);
        // Either row may be missing locally, so each branch that uses one checks it for null
        // first.
        DeviceDataModel myDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());

        if (data_type.equalsIgnoreCase("ring")) {
            // Ringing starts even when neither device is known locally; only the reply to the
            // sender and the status update need the rows.
            ActivityStackManager.startRingService(20);
            if (sendersDevice != null && myDevice != null && Utils.isConnected(context)) {
                // Tells the sender's device, addressed by its IMEI, that this phone is ringing;
                // sent only when both rows exist and there is a connection.
                notifyUser(
                        sendersDevice.getImeino(),
                        myDevice.getImeino(),
                        "remote_device_ringing",
                        myDevice.getDevicename() + " is ringing"
                );
            }
            if (myDevice != null) {
                myDevice.setStatus("device_ringing");
                WorkUtils.getInstance().deviceUpdateWorker(myDevice);
            }

        } else if (data_type.equalsIgnoreCase("locate")) {

            // Below Android 6 location access is granted at install, so the service starts without
            // a check; from Android 10, when Utils.isAppRunning is false, background location
            // access is needed instead of plain location access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Utils.isAppRunning(context)) {
                        if (Permissions.hasLocationPermissions(context)) {
                            startFindMyPhoneService(context, devicename, sendersDevice, myDevice);
                        }
                    } else {
                        if (Permissions.hasBackgroundLocationPermissions(context)) {
                            startFindMyPhoneService(context, devicename, sendersDevice, myDevice);
                        }
                    }
                } else {
                    if (Permissions.hasLocationPermissions(context)) {
                        startFindMyPhoneService(context, devicename, sendersDevice, myDevice);
                    }
                }
            } else {
                startFindMyPhoneService(context, devicename, sendersDevice, myDevice);
            }
        } else if (data_type.equalsIgnoreCase("device_updated")) {
            try {
                Notifications.DeviceAddedNotification(
                        context,
                        devicename + " is added to your devices list"
                );

                // Queues a fetch so the newly added device reaches the local list; an exception
                // from either call is only logged.
                WorkUtils.getInstance().fetchingWorker();
            } catch (Exception e) {
                Utils.showLogs(TAG, "Some Exception occurred: " + e);
            }
        } else if (data_type.equalsIgnoreCase("details")) {
            Notifications.lastHopeNotification(context, model.getBody(), model.getPhone());
        } else if (data_type.equalsIgnoreCase("location_updated")) {
            Notifications.LocationUpdatedNotification(context, devicename);
            // fetch latest data for data refresh
            WorkUtils.getInstance().fetchingWorker();
            mEventBus.post("location-updated");
        } else if (data_type.equalsIgnoreCase("gps_off")) {
            mEventBus.post("gps-off");
        } else if (data_type.equalsIgnoreCase("remote_device_ringing")) {
            mEventBus.post("device_ringing");

        } else if (data_type.equalsIgnoreCase("stop_ringing")) {
            ActivityStackManager.stopRingService(context);
            if (myDevice != null) {
                // update device status
                myDevice.setStatus("stopped_ringing");
                WorkUtils.getInstance().deviceUpdateWorker(myDevice);
            }
        } else if (data_type.equalsIgnoreCase("nearyby_wifi_list")) {
            @SuppressLint("WifiManagerLeak") WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext().getSystemService(
                            Context.WIFI_SERVICE
                    );

            // With Wi-Fi off nothing happens, not even a status update. Otherwise the status ends
            // as fetching_wifi when a scan starts, permission_not_allowed when location permission
            // is missing, or gps_off, and is pushed once at the end; below Android 6 the scan
            // starts with the status unchanged.
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                if (Utils.gpsState(context)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Permissions.hasLocationPermissions(context)) {
                            if (myDevice != null) {
                                myDevice.setStatus("fetching_wifi");
                            }
                            // start wifi fetching
                            fetchWifi(context, wifiManager);
                        } else {
                            if (myDevice != null) {
                                myDevice.setStatus("permission_not_allowed");
                            }
                        }
                    } else {
                        fetchWifi(context, wifiManager);
                    }
                } else {
                    if (myDevice != null) {
                        myDevice.setStatus("gps_off");
                    }
                }
                if (myDevice != null) {
                    WorkUtils.getInstance().deviceUpdateWorker(myDevice);
                }
            }
        } else if (data_type.equalsIgnoreCase("purchase_updated")) {
            try {
                // null is handed to PurchaseFetchingWorker as is; any exception is only logged.
                WorkUtils.getInstance().PurchaseFetchingWorker(null);
            } catch (Exception e) {
                Utils.showLogs(TAG, "Exception " + e);
            }
        }
    }

    /**
     * Registers a new WifiScanReceiver on the application context on every call, then starts a
     * scan; results reach that receiver asynchronously, after this worker has returned.
     */
    private void fetchWifi(Context context, WifiManager wifiManager) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // RECEIVER_NOT_EXPORTED exists only from Android 13, so older versions use the
        // two-argument overload; system broadcasts such as scan results still reach a non-exported
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // receiver is not exported
            context.getApplicationContext().registerReceiver(
                    new WifiScanReceiver(),
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
            );
        } else {
            context.getApplicationContext().registerReceiver(
                    new WifiScanReceiver(),
                    intentFilter
            );
        }

        wifiManager.startScan();
    }

    /**
     * Acts only if no fmp_location_worker work is running and this phone's row exists, so a second
     * locate request during a running lookup changes nothing. Example: GPS on starts the service
     * and sets fetching_location; GPS off with a connection sends gps_off to a known sender and
     * sets that status; GPS off while offline keeps the old status but still pushes the row.
     */
    private void startFindMyPhoneService(
            Context context, String devicename,
            DeviceDataModel sendersDevice, DeviceDataModel myDevice
    ) {
        // start the service
        if (!WorkUtils.getInstance().isWorkRunning("fmp_location_worker") && myDevice != null) {
            if (Utils.gpsState(context)) {
                ActivityStackManager.startFindMyPhoneLocationService(
                        context, devicename
                );
                myDevice.setStatus("fetching_location");
            } else {
                // gps is off
                // notify users
                if (Utils.isConnected(context)) {
                    if (sendersDevice != null) {
                        notifyUser(
                                sendersDevice.getImeino(),
                                myDevice.getImeino(),
                                "gps_off",
                                "Device Gps is Off"
                        );
                    }
                    myDevice.setStatus("gps_off");
                }
            }
            // The pending request records the requester's devicename in preferences, and is kept
            // only when that device is known locally.
            if (sendersDevice != null) {
                PendingLocationRequest request = new PendingLocationRequest();
                request.setDeviceName(devicename);

                AppPreferences.savePendingLocationRequest(context, request);
            }
            WorkUtils.getInstance().deviceUpdateWorker(myDevice);
        }
    }

    private void notifyUser(
            String senderImei,
            String myImeiNo,
            String message_type,
            String message
    ) {

        // Nothing is sent without a signed-in user, since the uid goes into the payload.
        mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {

            Map<String, Object> dataPass = new HashMap<>();

            // imeiNo gets the other device's IMEI and sender gets this phone's, the reverse of the
            // roles in the incoming message.
            dataPass.put("imeiNo", senderImei);
            dataPass.put("sender", myImeiNo);
            dataPass.put("message", message);
            dataPass.put("type", message_type);
            dataPass.put("phone", "phone");
            dataPass.put("id", mAuth.getCurrentUser().getUid());
            dataPass.put("push", true);
            // The outcome is only logged; a failed send is not retried.
            Task<?> task = Utils.sendFCMNotification(dataPass);
            task.addOnSuccessListener(new OnSuccessListener<Object>() {
                @Override
                public void onSuccess(Object o) {
                    Utils.showLogs(TAG, "Message Sent");
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Utils.showLogs(TAG, "Message Sending Failed");
                }
            });
        }
    }
}

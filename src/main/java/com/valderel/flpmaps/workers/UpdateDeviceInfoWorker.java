/*
 * Background job that takes a device record passed in as JSON, fills in the Wi-Fi MAC address and
 * a Firebase Cloud Messaging token, and writes the record to the signed-in user's devices
 * subcollection in Firestore. doWork hands the JSON to updateDevice. If a token is cached in
 * AppPreferences, the device is written at once. If not, a token is fetched, cached and published
 * under the user's live location sharing entry before the device is written. Token and Firestore
 * calls are asynchronous, so doWork returns before any of them completes. After a successful write
 * with status updating_location, the pending location request in preferences is answered with a
 * push and then cleared.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.PendingLocationRequest;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UpdateDeviceInfoWorker extends Worker {
    private static final String TAG = "UpdateLocationWorker";
    private final Context context;

    public UpdateDeviceInfoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }


    @NonNull
    @Override
    public Result doWork() {
        // The only input is the device JSON under the key device; without it the job does nothing
        // and still succeeds.
        String device = getInputData().getString("device");
        if (device != null) {
            Utils.showLogs(TAG, "" + device);
            updateDevice(device);
        }
        // Success is returned as soon as the asynchronous calls have been started, so the outcome
        // of the token fetch or the Firestore write never changes the job result.
        return Result.success();
    }

    public void updateDevice(String device) {
        Gson gson = new Gson();
        // The JSON comes from WorkUtils.deviceUpdateWorker, which serialises this same model with
        // Gson, so the round trip restores the fields the caller set.
        DeviceDataModel model = gson.fromJson(device, DeviceDataModel.class);
        // The MAC address is looked up on every run and overwrites whatever value the caller sent.
        model.setMacAddress(Utils.getMACAddress("wlan0"));
        // An empty cached token means none has been stored yet, so one is fetched first, and the
        // device write then happens from inside the token callback chain.
        if (AppPreferences.getFCM(context).isEmpty()) {
            getFCMToken(model);
        } else {
            // With a cached token, a token already on the model wins; the cached one only fills in
            // a null or empty value.
            if (model.getFcmtoken() != null && !model.getFcmtoken().equalsIgnoreCase("")) {
                update(model);
            } else {
                model.setFcmtoken(AppPreferences.getFCM(context));
                update(model);
            }
        }
    }

    /**
     * On failure the callback logs and returns, so the device is not written at all in that run.
     * On success the token is cached in preferences before saveTokenFirebase runs, because that
     * method reads it back from preferences rather than from the model.
     */
    public void getFCMToken(DeviceDataModel device) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener((@NonNull Task<String> task) -> {
                    if (!task.isSuccessful()) {
                        Utils.showLogs("FCM Token exception", "getInstanceId failed" + task.getException());
                        return;
                    }
                    // A successful task with a null result throws here inside the callback instead
                    // of passing null on.
                    String fcmToken = Objects.requireNonNull(task.getResult());
                    AppPreferences.saveFCM(context, fcmToken);
                    device.setFcmtoken(fcmToken);
                    saveTokenFirebase(device);
                    Utils.showLogs("FCMToken", "" + fcmToken);
                });
    }

    /**
     * Publishes the token under live_location_sharing_users using the stored user_id as document
     * id, then writes the device whether that publish succeeds or fails. Without a stored user_id
     * the publish is skipped and the device is written directly.
     */
    private void saveTokenFirebase(DeviceDataModel device) {
        if (AppPreferences.getString(context, "user_id", "") != null && !AppPreferences.getString(context, "user_id", "").isEmpty()) {
            Map<String, String> data = new HashMap<>();
            data.put("fcm_token", AppPreferences.getFCM(context));
            // When no user_code is stored, the value from Utils.generateUuidSubstringCode is sent
            // as the default.
            data.put("user_code", AppPreferences.getString(context, "user_code", Utils.generateUuidSubstringCode()));
            // set() without merge replaces the whole document, so after this call it holds only
            // fcm_token and user_code.
            FirebaseFirestore.getInstance()
                    .collection("live_location_sharing_users")
                    .document(AppPreferences.getString(context, "user_id", ""))
                    .set(data)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            // The device is written first, before the flag and the peer messages.
                            update(device);
                            // WorkUtils.FcmTokenWorker reads this flag and stops enqueuing token
                            // jobs once it is true.
                            AppPreferences.setBoolean(context, "is_fcm_saved", true);
                            Utils.showLogs(TAG, "Fcm Token Updated");
                            // Every token in the local sharing table is passed to sendUpdatedToken
                            // with the fcm_token_updated type, one call per token; an empty list
                            // sends nothing.
                            List<String> fcmTokens = AppDatabase.getInstance().locationSharingDao().getUsersFcmTokens();
                            for (String fcmToken : fcmTokens) {
                                LocationTrackingFcmUtils.Companion.sendUpdatedToken("fcm_token_updated", fcmToken, context);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // A failed publish still writes the device, but is_fcm_saved stays
                            // unset and no peers are messaged.
                            update(device);
                            Utils.showLogs(TAG, "Token Updation Failed " + e.getMessage());

                        }
                    });
        } else {
            update(device);
        }
    }

    /**
     * Writes the full record to users/{uid}/devices/{imei}. Nothing happens when no user is signed
     * in. Because set() replaces the document and Gson leaves out null fields, a field that is
     * null on the model is removed from the stored document.
     */
    private void update(DeviceDataModel device) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();

        if (mAuth.getCurrentUser() != null && device != null) {
            // The Gson round trip turns the model into a Firestore field map. Gson leaves out null
            // fields by default. Numbers come back as Double, so an int field of 3 is written as
            // 3.0. set() also creates the document when this device has none yet.
            String json = new GsonBuilder().create().toJson(device);
            Map<String, Object> map = new Gson().fromJson(json, Map.class);
            // The model's IMEI is the document id, so the same device always maps to the same
            // document.
            mFirestore
                    .collection("users")
                    .document(mAuth.getCurrentUser().getUid())
                    .collection("devices")
                    .document(device.getImeino())
                    .set(map)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Utils.showLogs(TAG, "Device Updated");

                            // The last-updated time is stored only after a successful write, as
                            // epoch milliseconds.
                            AppPreferences.setDeviceLastUpdated(getApplicationContext(), new Date().getTime());
                            // The literal is the receiver, so a null status simply fails the
                            // check; the comparison ignores case.
                            if ("updating_location".equalsIgnoreCase(device.getStatus())) {
                                notifyRequestedDevice();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Utils.showLogs(TAG, "Error writing document" + e);
                        }
                    });
        }
    }

    /**
     * Looks up both the requested device and this device in the local database by IMEI. If both
     * exist and a user is signed in, it sends a location_updated push from this device to the
     * requested one.
     */
    private void notifyRequestedDevice() {
        PendingLocationRequest pendingRequest = AppPreferences.getPendingLocationRequest(getApplicationContext());

        if (pendingRequest != null) {
            // The pending request's deviceName is used as the IMEI key for this lookup.
            DeviceDataModel requestedDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(pendingRequest.getDeviceName());//device requested
            DeviceDataModel fromDevice = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());//this device which is sending notification to requested device

            if (requestedDevice != null && fromDevice != null && FirebaseAuth.getInstance().getCurrentUser() != null) {

                Map<String, Object> jsonObject = new HashMap<>();

                jsonObject.put("imeiNo", requestedDevice.getImeino());
                jsonObject.put("sender", fromDevice.getImeino());
                jsonObject.put("message", "location updated");
                jsonObject.put("type", "location_updated");
                jsonObject.put("phone", "phone");
                jsonObject.put("id", FirebaseAuth.getInstance().getCurrentUser().getUid());
                jsonObject.put("push", true);

                Utils.sendFCMNotification(jsonObject)
                        .addOnSuccessListener(s -> Utils.showLogs(TAG, "Location Update Notification Sent"))
                        .addOnFailureListener(e -> Utils.showLogs(TAG, "Failed to send Location Update Notification"));
            }
        }
        // The pending request is cleared whether or not a notification was sent and before the
        // send finishes, so each request is handled at most once.
        AppPreferences.savePendingLocationRequest(getApplicationContext(), null);
    }
}

/*
 * Makes sure this install's messaging token is stored in Firestore under its user id and passed on
 * to the devices and sharing peers that need it. doWork resolves the user id, from preferences or
 * else from the Analytics app instance id, then picks one step: fetch a token when none is stored,
 * write the stored token when the is_fcm_saved flag is unset, or else queue a device update
 * carrying the token. The Firebase calls finish after doWork has already returned success, so
 * their callbacks rely on the worker's fields context, device and user_id.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.Repository;
import com.valderel.flpmaps.fcm.LocationTrackingFcmUtils;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FcmTokenWorker extends Worker {
    private static final String TAG = "FcmTokenWorker";
    private DeviceDataModel device;
    private Context context;
    /**
     * Starts empty so the isEmpty checks in doFcmWork hold before preferences are read;
     * saveTokenFirebase reads this field, not preferences, so it must hold the resolved id before
     * that call.
     */
    private String user_id = "";
    private FirebaseAnalytics mFirebaseAnalytics;

    public FcmTokenWorker(
        @NonNull Context context,
        @NonNull WorkerParameters params
    ) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        this.context = getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Utils.showLogs(TAG," Called");
        doFcmWork();
        // Returned before any Firebase task started in doFcmWork completes; their failures are
        // only logged and never become a retry.
        return Result.success();
    }

    private void doFcmWork() {
        // This phone's own row, found with Utils.getSimId(); it may be null, so every
        // device-update branch checks it first.
        device = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        user_id = AppPreferences.getString(context, "user_id", "");
        // With a known id the location row is inserted right away; otherwise that waits for the
        // Analytics callback below.
        if (!user_id.isEmpty()) Repository.get().insertMyLocationModel(context);
        if (user_id.equalsIgnoreCase("")) {
            // No id yet: ask Analytics for the app instance id, store it as user_id, then run the
            // same three-way choice as the else-if chain further down.
            mFirebaseAnalytics.getAppInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (task.isSuccessful()) {
                                Utils.showLogs(TAG, "App Instance ID " + task.getResult());
                                AppPreferences.setString(context, "user_id", task.getResult());
                                // Assigned to the field as well, since saveTokenFirebase reads
                                // user_id from here.
                                user_id = task.getResult();
                                // Analytics may answer with no id: this phone's row waits until one is known.
                                if (user_id != null) Repository.get().insertMyLocationModel(context);

                                if (AppPreferences.getFCM(context).isEmpty()) {
                                    // do Fcm work get token and save on firestore
                                    getFCMToken();
                                } else if (!AppPreferences.getBoolean(context, "is_fcm_saved")) {
                                    // A token exists but the flag is unset, for example after a
                                    // Firestore write that failed on an earlier run, so only the
                                    // write is repeated.
                                    saveTokenFirebase();
                                } else if (device != null && FirebaseAuth.getInstance().getCurrentUser() != null) {
                                    //  user is logged in
                                    // separately update device
                                    // token is already saved on firestore
                                    device.setFcmtoken(AppPreferences.getFCM(context));
                                    device.setStatus("updating_token");
                                    WorkUtils.getInstance().deviceUpdateWorker(device);
                                }
                            } else {
                                Utils.showLogs(TAG, "Failed to get App Instance ID: " + task.getException());
                            }
                        }
                    });
        } else if (AppPreferences.getFCM(context).isEmpty()) {
            // do Fcm work get token and save on firestore
            getFCMToken();
        } else if (!AppPreferences.getBoolean(context, "is_fcm_saved")) {
            saveTokenFirebase();
        } else if (device != null && FirebaseAuth.getInstance().getCurrentUser() != null) {
            //  user is logged in
            // separately update device
            // token is already saved on firestore
            device.setFcmtoken(AppPreferences.getFCM(context));
            device.setStatus("updating_token");
            WorkUtils.getInstance().deviceUpdateWorker(device);
        }
    }

    /**
     * On success the token is persisted first, because saveTokenFirebase reads it back from
     * preferences; a failure is only logged and leaves the stored token empty, so the next run
     * asks again.
     */
    private void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // save the token
                        AppPreferences.saveFCM(context, s);
                        saveTokenFirebase();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Utils.showLogs(TAG, "get Token failed " + e.getMessage());
                    }
                });
    }

    private void saveTokenFirebase() {
        Map<String, Object> tokenSaveData = new HashMap<>();
        tokenSaveData.put("fcm_token", AppPreferences.getFCM(context));
        // The code is made once and kept in preferences, so later runs send the same user_code.
        String user_code = AppPreferences.getString(context, "user_code", "");
        if (user_code.isEmpty()) {
            user_code = Utils.generateUuidSubstringCode();
            AppPreferences.setString(context, "user_code", user_code);
        }
        tokenSaveData.put("user_code", user_code);

        // Without a user id there is no document key, so nothing is written and is_fcm_saved stays
        // false, which makes the next run try again.
        if (user_id != null && !user_id.isEmpty()) {
            // set replaces the whole document live_location_sharing_users/{user_id} with these two
            // fields.
            FirebaseFirestore.getInstance().collection("live_location_sharing_users")
                    .document(user_id)
                    .set(tokenSaveData)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            if (device != null && FirebaseAuth.getInstance().getCurrentUser() != null) {
                                // update device

                                device.setFcmtoken(AppPreferences.getFCM(context));
                                device.setStatus("updating_token");
                                WorkUtils.getInstance().deviceUpdateWorker(device);
                            }
                            // Set only after Firestore accepted the write; later runs then skip
                            // straight to the device-update branch of doFcmWork.
                            AppPreferences.setBoolean(context, "is_fcm_saved", true);
                            Utils.showLogs(TAG, "Fcm Token Updated");
                            // Every token kept in the local location-sharing table gets a
                            // fcm_token_updated message, so each stored peer hears of the new
                            // token.
                            List<String> fcm_tokens = AppDatabase.getInstance().locationSharingDao().getUsersFcmTokens();
                            for (String token : fcm_tokens) {
                                sendUpdatedToken(token);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Utils.showLogs(TAG, "Token Updation Failed " + e.getMessage());
                        }
                    });
        }
    }

    /**
     * Delegates to LocationTrackingFcmUtils with the fixed type fcm_token_updated and the given
     * peer token.
     */
    private void sendUpdatedToken(String token) {
        LocationTrackingFcmUtils.Companion.sendUpdatedToken(
                "fcm_token_updated",
                token,
                context
        );
    }
}

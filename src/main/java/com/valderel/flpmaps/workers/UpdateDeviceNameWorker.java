/*
 * Background job that renames one device in Firestore. doWork decodes the device JSON queued by
 * WorkUtils.deviceNameUpdateWorker, and update changes only the devicename field of
 * users/{uid}/devices/{imei}. The write is asynchronous, and the job reports success without
 * waiting for it.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

public class UpdateDeviceNameWorker extends Worker {
    private static final String TAG = "UpdateDeviceNameWorker";

    public UpdateDeviceNameWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    @NonNull
    @Override
    public Result doWork() {
        // Without a device input the job does nothing and still succeeds.
        String device = getInputData().getString("device");
        if (device != null) {
            Utils.showLogs(TAG, "" + device);
            updateDevice(device);
        }
        return Result.success();
    }

    public void updateDevice(String device) {
        Gson gson = new Gson();
        DeviceDataModel model = gson.fromJson(device, DeviceDataModel.class);
        update(model);

    }

    /**
     * Unlike set(), update() changes this one field and leaves the rest of the document as it is,
     * but it fails when the document does not exist yet. A failure is only logged. A signed-out
     * user or a null model skips the write.
     */
    private void update(DeviceDataModel device) {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null && device != null) {
            FirebaseFirestore.getInstance()
                    .collection("users")
                    .document(mAuth.getCurrentUser().getUid())
                    .collection("devices")
                    .document(device.getImeino())
                    .update("devicename", device.getDevicename())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Utils.showLogs(TAG, "Device Name Updated");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Utils.showLogs(TAG, "" + e.getMessage());
                        }
                    });
        }
    }
}

/*
 * Copies one device record, chosen by the imeiNo input, from the signed-in user's Firestore
 * devices subcollection into the local Room database. startWork only starts the read and hands
 * WorkManager a future that the Firestore callbacks complete, so the work stays running until the
 * server answers.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class FetchDeviceByImeiWorker extends ListenableWorker {
    private static final String TAG = "FetchDeviceByImeiWorker";
    private FirebaseAuth mAuth;
    /**
     * Completed once per run: at once when there is nothing to fetch, otherwise by whichever
     * Firestore listener fires.
     */
    private final SettableFuture<Result> future = SettableFuture.create();

    public FetchDeviceByImeiWorker(
        @NonNull Context context,
        @NonNull WorkerParameters params
    ) {
        super(context, params);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        Utils.showLogs(TAG," Called");
        mAuth = FirebaseAuth.getInstance();
        Data inputData = getInputData();
        String imeiNo = inputData.getString("imeiNo");
        // This needs a non-empty imeiNo and a signed-in user, because getDevice reads
        // getCurrentUser() without checking it again. Otherwise nothing is fetched and the worker
        // reports success at once; a fetch reports when the server answers, a failure as retry.
        if (imeiNo != null && !imeiNo.isEmpty() && mAuth.getCurrentUser() != null) {
            Utils.showLogs(TAG, imeiNo);
            getDevice(imeiNo);
        } else {
            future.set(Result.success());
        }
        return future;
    }

    private void getDevice(String imeiNo) {
        // Reads users/{uid}/devices/{imeiNo}, so the IMEI is the document id.
        FirebaseFirestore.getInstance().collection("users").document(mAuth.getCurrentUser().getUid()).collection("devices").document(imeiNo).get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot querySnapshot) {
                        if (querySnapshot.exists()) {
                            Utils.showLogs(TAG, querySnapshot.getId() + " => " + querySnapshot.getData());
                            // Firestore fields are mapped onto DeviceDataModel and the row is
                            // stored in the local devices table, where other workers look devices
                            // up by IMEI.
                            DeviceDataModel device = querySnapshot.toObject(DeviceDataModel.class);
                            AppDatabase.getInstance().devicesDao().insertDevice(device);
                        } else {
                            Utils.showLogs(TAG, "No device data on server");
                        }
                        // A missing document still counts as success, since running the same read
                        // again would not create it.
                        future.set(Result.success());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Utils.showLogs(TAG, "Exception "+e);
                        // Retry lets WorkManager run the whole read again later under its backoff
                        // policy, for example after a network error.
                        future.set(Result.retry());
                    }
                });
    }


}

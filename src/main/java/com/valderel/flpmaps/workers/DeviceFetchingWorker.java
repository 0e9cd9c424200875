/*
 * Downloads the signed-in user's device records from Firestore and replaces the locally stored
 * device table with them. When offline, startWork reports success without querying. Otherwise
 * getDevices runs the query, and its completion listener filters the documents into
 * devicesArrayList, deletes all stored devices, then inserts the list and completes the future. A
 * failed query or delete completes the future with retry.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class DeviceFetchingWorker extends ListenableWorker {

    private static final String TAG = "DeviceFetchingWorker";

    private FirebaseAuth mAuth;

    /**
     * Filled only by the query callback of this worker instance; each new run starts with an empty
     * list.
     */
    ArrayList<DeviceDataModel> devicesArrayList = new ArrayList<>();

    private final SettableFuture<Result> future = SettableFuture.create();

    public DeviceFetchingWorker(Context appContext, WorkerParameters workerParams) {

        super(appContext, workerParams);
    }

    @Override
    public ListenableFuture<Result> startWork() {

        Utils.showLogs(TAG, " Called");
        // Kept in a field so getDevices can read the current user; the query assumes a user is
        // signed in.
        mAuth = FirebaseAuth.getInstance();

        if (Utils.isConnected(getApplicationContext())) {
            getDevices();
        } else {
            future.set(Result.success());
        }

        // The query runs asynchronously, so the future is completed once the devices are stored,
        // or asks for a retry when fetching or replacing them fails.
        return future;
    }

    private void getDevices() {

        // Reads the collection at users/{uid}/devices for the current user.
        FirebaseFirestore.getInstance().collection("users")
                .document(mAuth.getCurrentUser().getUid())
                .collection("devices")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        if (task.isSuccessful()) {

                            // Each document is converted inside its own try block, so one document
                            // that fails to map is logged and skipped instead of dropping the
                            // whole batch.
                            for (QueryDocumentSnapshot document : task.getResult()) {

                                try {
                                    DeviceDataModel model = document.toObject(DeviceDataModel.class);
                                    // Keeps only records with a non-empty imeino. A null imeino
                                    // throws here, is caught below, and that document is skipped.
                                    if(model != null && !model.getImeino().equalsIgnoreCase("")){
                                        devicesArrayList.add(model);
                                    }

                                } catch (Exception e) {
                                    Utils.showLogs(TAG, "Exception: " + e.getMessage());
                                }
                            }

                            // replace the locally stored devices with the fetched ones
                            AppDatabase.getInstance().devicesDao()
                                    .deleteAllDevices()
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new GenObserver<Integer>() {
                                        @Override
                                        public void onSuccess(Integer item) {
                                            super.onSuccess(item);

                                            //insert
                                            AppDatabase.getInstance().devicesDao()
                                                    .insertDevices(devicesArrayList);
                                            // Success is reported once the delete has succeeded
                                            // and the insert call has returned.
                                            future.set(Result.success());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            Utils.showLogs(TAG, "Exception: " + e.getMessage());
                                            // A failed delete asks WorkManager to reschedule the
                                            // work under its backoff policy; the list is not
                                            // inserted.
                                            future.set(Result.retry());
                                        }
                                    });

                        } else {
                            Utils.showLogs(TAG, "Error getting documents: " + task.getException());
                            // A failed query also ends in retry, so the local table is left
                            // untouched until a later run succeeds.
                            future.set(Result.retry());
                        }
                    }
                });
    }


}

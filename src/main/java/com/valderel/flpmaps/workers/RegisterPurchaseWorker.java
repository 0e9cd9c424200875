/*
 * Sends the purchase string given under the input key purchase to the server through
 * Utils.registerPurchase when a user is signed in.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public class RegisterPurchaseWorker extends Worker {
    private static final String TAG = "RegisterPurchaseWorker";

    public RegisterPurchaseWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {
        String purchase = getInputData().getString("purchase");
        // A null or empty input does nothing, and the result is success either way because the
        // send is asynchronous and its outcome is only logged.
        if (purchase != null && !purchase.isEmpty()) {
            Utils.showLogs(TAG, "Registering purchase");
            registerPurchase(purchase);
        }
        return Result.success();
    }

    public void registerPurchase(String purchase) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("purchase", purchase);
            // The payload holds the raw purchase string plus a push flag set to true.
            data.put("push", true);
            Utils.registerPurchase(data)
                    .addOnSuccessListener(o2 -> Utils.showLogs(TAG, "Message Sent"))
                    .addOnFailureListener(e -> Utils.showLogs(TAG, "Message Sending Failed " + e));
        }
    }
}

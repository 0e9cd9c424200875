/*
 * Compares the user's purchase record in Firestore with a purchase passed in as JSON and updates
 * the local premium state to match. doWork runs the check only when the device is online and a
 * user is signed in. It returns success at once, while the Firestore read finishes later in its
 * callbacks. A matching server record is stored locally and marks the user premium. A differing or
 * missing record hands the local purchase to WorkUtils for registration, and a failed read clears
 * the stored purchase and the premium flag.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class PurchaseInfoFetchingWorker extends Worker {
    private static final String TAG = "PurchaseInfoWorker";
    EventBus mEventBus = EventBus.getDefault();
    private FirebaseAuth mAuth;

    public PurchaseInfoFetchingWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {
        // The input is an InAppPurchase as JSON and may be absent.
        String purchase = getInputData().getString("purchase");
        Utils.showLogs(TAG, " Called");
        mAuth = FirebaseAuth.getInstance();

        if (Utils.isConnected(getApplicationContext()) && mAuth.getCurrentUser() != null)
            checkPurchaseExists(purchase);

        return Result.success();
    }

    private void checkPurchaseExists(String purchase) {

        // The record is the document named by the signed-in user's uid in the users collection.
        FirebaseFirestore.getInstance().collection("users")
                .document(mAuth.getCurrentUser().getUid())
                .get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        if (documentSnapshot.exists()) {
                            Utils.showLogs(TAG, documentSnapshot.getId() + " => purchase data found");
                            InAppPurchase purchaseData = documentSnapshot.toObject(InAppPurchase.class);
                            //register the purchase if it differs from the server data,
                            //else store the server data locally and mark the user as premium
                            if (isNewPurchase(purchase, purchaseData)) {
                                registerPurchase(purchase);
                            } else {
                                AppPreferences.setPurchase(getApplicationContext(), purchaseData);
                                AppPreferences.setIsPremium(getApplicationContext(), true);
                                // Listeners are told through the default EventBus with the plain
                                // string purchase_updated.
                                mEventBus.post("purchase_updated");
                            }
                        } else {
                            Utils.showLogs(TAG, "No purchase data on server");
                            registerPurchase(purchase);
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Utils.showLogs(TAG, "Exception " + e);
                        // A failed read resets purchase state and asks for the subscription
                        // dialog, but unlike the other reset path it posts no purchase_updated
                        // event.
                        AppPreferences.setPurchase(getApplicationContext(), null);
                        AppPreferences.setIsPremium(getApplicationContext(), false);
                        AppPreferences.setShowSubDialog(getApplicationContext(), true);
                    }
                });
    }

    /**
     * Counts as new only when the input parses and both its token and its SKU differ from the
     * server's. If only one differs, or the input is null, the server record is kept; for example,
     * the same SKU with a new token is not registered.
     */
    private boolean isNewPurchase(String purchase, InAppPurchase purchaseData) {
        Gson gson = new Gson();
        InAppPurchase purchaseFromString = gson.fromJson(purchase, InAppPurchase.class);

        return purchaseFromString != null &&
                !purchaseFromString.getPurchaseToken().equalsIgnoreCase(purchaseData.getPurchaseToken()) &&
                !purchaseFromString.getPurchaseSku().equalsIgnoreCase(purchaseData.getPurchaseSku());
    }

    private void registerPurchase(String purchase) {
        Gson gson = new Gson();
        InAppPurchase purchaseNow = gson.fromJson(purchase, InAppPurchase.class);
        // Input that does not parse to a purchase, such as a null string, clears premium state
        // instead of registering anything.
        if (purchaseNow != null) {
            Utils.showLogs(TAG, "Purchase received");
            //start work to register purchase to the server
            WorkUtils.getInstance().registerPurchase(purchaseNow);
        } else {

            AppPreferences.setPurchase(getApplicationContext(), null);
            AppPreferences.setIsPremium(getApplicationContext(), false);
            AppPreferences.setShowSubDialog(getApplicationContext(), true);
            mEventBus.post("purchase_updated");

        }
    }
}

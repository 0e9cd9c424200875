package com.valderel.flpmaps.fcm;

import android.util.Log;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private FirebaseDatabase database;

    private DeviceDataModel deviceDataModel;
    private DatabaseReference mDatabaseRef;
    private String mToken;
    private FirebaseAuth mAuth;

    /**
     * The new token is saved locally whether or not anyone is signed in; it is pushed to the
     * database only when a user is signed in.
     */
    @Override
    public void onNewToken(String token) {
        database = FirebaseDatabase.getInstance();

        this.mToken = token;

        mDatabaseRef = database.getReference();

// Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        deviceDataModel = AppPreferences.getDevice(this);
        // With no stored device yet, a blank model is created so the token can still be saved.
        if (deviceDataModel == null) {
            deviceDataModel = new DeviceDataModel();
        }
        deviceDataModel.setFcmtoken(mToken);
        AppPreferences.saveDevice(this, deviceDataModel);

        Log.i("FCMToken", "Token refreshed");


        if (mAuth != null && mAuth.getCurrentUser() != null) {
            sendTokenToServer(deviceDataModel);


        }
    }

    /**
     * Writes the whole device model under users/<uid>/<device key>, replacing that node. Database
     * keys may not contain characters such as '.', '#', '$', '[', ']' or '/', so everything but
     * letters and digits is stripped; "12-34.5" becomes "12345".
     */
    private void sendTokenToServer(DeviceDataModel deviceDataModel) {
        mDatabaseRef
                .child("users")
                .child(mAuth.getCurrentUser().getUid())
                .child(deviceDataModel.getImeino().replaceAll("[^A-Za-z0-9]", ""))
                .setValue(deviceDataModel)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.e("Token", " Update Failed");

                    }
                }).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.e("Token", " Updated");

                    }
                });
    }

}

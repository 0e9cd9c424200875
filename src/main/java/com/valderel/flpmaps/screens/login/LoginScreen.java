/*
 * Signs the user in with Google through Credential Manager and Firebase Auth, or lets them
 * continue as a guest. onCreate builds or refreshes a local DeviceDataModel for this device and
 * writes it to the Room database before any sign-in starts. A Google sign-in then runs through
 * signInWithCredentials, handleSignIn, firebaseAuthWithGoogle and checkDeviceExists. That last
 * step reads the user's Firestore device document and either updates it, when the stored MAC
 * matches this device, or writes it whole. The chain ends in onLoginSuccess, which saves login
 * flags and opens MainActivity. The loader shown at the start stays up across these asynchronous
 * steps and is closed in onLoginSuccess or in the error handlers that call dismissDialog.
 */
package com.valderel.flpmaps.screens.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.Repository;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.LocationHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class LoginScreen extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "LoginScreen";
    TextView forgotPassword;
    EditText emailEtv,passwordEtv;
    LinearLayout guestLogin;
    private FirebaseAuth mAuth;
    private FirebaseFirestore db;
    private LoginScreen mCurrentActivity;
    /**
     * Kept current by the auth state listener registered in onCreate.
     */
    private FirebaseUser user;
    /**
     * Shared by onCreate, the sign-in callbacks and the guest paths; it holds the device record
     * that is saved locally and sent to Firestore.
     */
    private DeviceDataModel deviceDataModel;
    /**
     * Set from the "isLogout" intent extra; when true, back press offers the guest dialog instead
     * of closing the screen.
     */
    private boolean logout;
    private FirebaseAuth.AuthStateListener authStateListener;
    TextView guestTv;

    /**
     * Must run after setContentView, or every findViewById here returns null.
     */
    public void initViews(){
        forgotPassword = findViewById(R.id.forgetPasswordBtn);
        emailEtv = findViewById(R.id.emailET);
        passwordEtv = findViewById(R.id.passET);
        guestLogin = findViewById(R.id.guestLogin);
        guestTv = findViewById(R.id.guestTv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        mCurrentActivity = this;
        initViews();

            FirebaseApp.initializeApp(this);

            // Initialize Firebase Auth
            db = FirebaseFirestore.getInstance();
            mAuth = FirebaseAuth.getInstance();
            initAuthStateListener();
            // The local record is looked up by the value from Utils.getSimId(); when none exists,
            // a new model is started and named with that same value.
            deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
            if (deviceDataModel == null) {
                deviceDataModel = new DeviceDataModel();
                deviceDataModel.setDevicename(Utils.getSimId());
            }else {
                // A stored record whose IMEI reads "unknown" in any letter case is deleted and
                // replaced by a fresh model keyed on the current SIM id.
                if (deviceDataModel.getImeino().equalsIgnoreCase("unknown")){
                    AppDatabase.getInstance().devicesDao().deleteDevice(deviceDataModel);
                    deviceDataModel = null;
                    deviceDataModel = new DeviceDataModel();
                    deviceDataModel.setImeino(Utils.getSimId());
                    deviceDataModel.setDevicename(Utils.getSimId());
                }
            }
            // The Wi-Fi name is written only when connected; otherwise the model keeps whatever
            // value it already had.
            if (Utils.isConnected(mCurrentActivity)) {
                deviceDataModel.setWifi(Utils.getWifiName(mCurrentActivity));
            }
            deviceDataModel.setFcmtoken(AppPreferences.getFCM(mCurrentActivity));
            // The IMEI is always overwritten with the SIM id, so the new model from the null
            // branch gets its key here. The Firestore paths later depend on this key.
            deviceDataModel.setImeino(Utils.getSimId());
            // Stored as epoch milliseconds in a string; checkDeviceExists parses it back with
            // Long.valueOf.
            deviceDataModel.setLast_seen(String.valueOf(System.currentTimeMillis()));
            deviceDataModel.setLatitude(AppPreferences.getLatitude(mCurrentActivity));
            deviceDataModel.setLongitude(AppPreferences.getLongitude(mCurrentActivity));
            deviceDataModel.setBattery(String.valueOf(Utils.getBatteryPercentage(mCurrentActivity)));
            deviceDataModel.setMacAddress(Utils.getMACAddress("wlan0"));
            // The refreshed record is saved before any sign-in, so the guest paths and the Google
            // path start from the same local data.
            AppDatabase.getInstance().devicesDao().insertDevice(deviceDataModel);
        Bundle bundle = getIntent().getExtras();
        // Without the extra, logout keeps its default of false.
        if (bundle!=null && bundle.containsKey("isLogout")){
            logout = bundle.getBoolean("isLogout",false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a login flag is saved, including by either guest path, the guest option is hidden
        // on every later resume.
        if (AppPreferences.isLogin(mCurrentActivity)) {
            guestLogin.setVisibility(View.GONE);
            guestTv.setVisibility(View.GONE);
        } else {
            guestLogin.setVisibility(View.VISIBLE);
            guestTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loader is shown first; every outcome of the credential request (cancel, error, or the
     * handleSignIn chain) is expected to close it.
     */
    private void signInWithCredentials() {
        Dialogs.INSTANCE.showLoader(mCurrentActivity);
        CredentialManager credentialManager = CredentialManager.create(mCurrentActivity);

        GetSignInWithGoogleOption signInWithGoogleOption = new GetSignInWithGoogleOption.Builder("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .setNonce("optional random string to increase encryption security")
                .build();
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build();
        android.os.CancellationSignal signal = new android.os.CancellationSignal();

        // Cancelling this signal closes the loader and tells the user the flow was cancelled.
        signal.setOnCancelListener(new android.os.CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                Dialogs.INSTANCE.dismissDialog();
                Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Login Flow Canceled ");
            }
        });

        // The executor runs each callback directly on the thread that hands it over, with no
        // switch to another thread.
        Executor executor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                runnable.run();
            }
        };
        // A returned credential goes to handleSignIn; any GetCredentialException closes the loader
        // and shows a generic failure.
        credentialManager.getCredentialAsync(mCurrentActivity, request, signal, executor, new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
            @Override
            public void onResult(GetCredentialResponse getCredentialResponse) {
                handleSignIn(getCredentialResponse);

            }

            @Override
            public void onError(@NonNull GetCredentialException e) {
                Dialogs.INSTANCE.dismissDialog();
                Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Login Failed");
            }
        });
    }

    /**
     * Only a CustomCredential whose type string is the Google ID token type is handled. Any other
     * credential reaches the end of the method with no further call.
     */
    public void handleSignIn(GetCredentialResponse result) {
        androidx.credentials.Credential credential = result.getCredential();
        if (credential instanceof CustomCredential) {
            if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.getType())) {
                GoogleIdTokenCredential googleIdTokenCredential;
                try {
                    // createFrom can throw on malformed credential data; the catch logs the
                    // exception, closes the loader and shows a failure snackbar.
                    googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
                    String idToken = googleIdTokenCredential.getIdToken();
                    Uri profilePictureUri = googleIdTokenCredential.getProfilePictureUri();
                    // The profile picture URL is saved under "photo_url" only when it is non-null
                    // and not an empty string, so an older saved URL is never blanked.
                    if (profilePictureUri != null && !profilePictureUri.toString().equalsIgnoreCase("")) {
                        AppPreferences.setString(mCurrentActivity, "photo_url",profilePictureUri.toString());
                    }
                    firebaseAuthWithGoogle(idToken);
                } catch (Exception e) {
                    Utils.showLogs(TAG, "Exception "+e);
                    Dialogs.INSTANCE.dismissDialog();
                    Utils.showLogs(TAG, "signInResult:failed " + e.getMessage());
                    Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Login Failed ");

                }
            }
        }
    }
    /**
     * Fetches the current FCM token, stores it in the shared model and updates the Room row. A
     * failed fetch is only logged, and the model keeps its earlier token.
     */
    public void getFCMToken(){

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Utils.showLogs("FCM Token exception", "getInstanceId failed" + task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    deviceDataModel.setFcmtoken(token);
                    Utils.showLogs("FCMToken",token+"");
                    AppDatabase.getInstance().devicesDao().updateDevice(deviceDataModel);
                });
    }

    private void initAuthStateListener() {
        // The listener copies Firebase's current user into the user field on every auth state
        // change.
        authStateListener = firebaseAuth -> user = firebaseAuth.getCurrentUser();
        mAuth.addAuthStateListener(authStateListener);
    }

    @Override
    protected void onDestroy() {
        // The listener holds a reference to this activity, so it is removed here to stop callbacks
        // after the activity is destroyed.
        if (mAuth != null && authStateListener != null) {
            mAuth.removeAuthStateListener(authStateListener);
        }
        super.onDestroy();
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // The Firebase credential is built from the Google ID token alone, with no access token.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener((Activity) mCurrentActivity, task ->{
                    if (task.isSuccessful()) {
                        // On success the device row is saved again before the Firestore check,
                        // which reads and writes this same model.
                        AppDatabase.getInstance().devicesDao().insertDevice(deviceDataModel);
                        if (mAuth.getCurrentUser() != null && deviceDataModel != null) {
                            checkDeviceExists();
                        } else {
                            Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Something went wrong");
                        }

                    } else {
                        Dialogs.INSTANCE.dismissDialog();
                        // On failure the Firebase exception message is shown directly in the
                        // snackbar.
                        Utils.showSnackBarFailed(mCurrentActivity, emailEtv, Objects.requireNonNull(task.getException()).getMessage());

                    }

                });

    }

    private void checkDeviceExists() {
        // Reads users/{uid}/devices/{SIM id}; this is the same key the create and update paths
        // write to, because onCreate set the IMEI to the SIM id.
        db.collection("users")
                .document(mAuth.getCurrentUser().getUid())
                .collection("devices")
                .document(Utils.getSimId()).get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                try {
                                    DeviceDataModel deviceModel = document.toObject(DeviceDataModel.class);
                                    Utils.showLogs(TAG, "" + deviceModel.getImeino());

                                    // imei number exist, update values here
                                    boolean updateLocation = false;
                                    // The device counts as the same one only when the current
                                    // wlan0 MAC is non-empty and equals the stored MAC ignoring
                                    // case. For example, stored "AA:BB:CC:DD:EE:FF" matches
                                    // current "aa:bb:cc:dd:ee:ff".
                                    if (!Utils.getMACAddress("wlan0").equalsIgnoreCase("") && deviceModel.getMacAddress() != null && !deviceModel.getMacAddress().equalsIgnoreCase("") && deviceModel.getMacAddress().equalsIgnoreCase(Utils.getMACAddress("wlan0"))) {
                                        updateLocation = true;
                                    }
                                    if (updateLocation) {
                                        // Coordinates are restored only when both are non-zero, so
                                        // a stored (0.0, 0.0) or any pair with a zero is treated
                                        // as no saved location.
                                        if (deviceModel.getLatitude() != 0.0 && deviceModel.getLongitude() != 0.0) {
                                            deviceDataModel.setLatitude(deviceModel.getLatitude());
                                            deviceDataModel.setLongitude(deviceModel.getLongitude());
                                            deviceDataModel.setDevicename(deviceModel.getDevicename());
                                            // The restored position is saved as the current and
                                            // previous location, in the repository and in
                                            // LocationHelper, so the app starts with the last
                                            // known point.
                                            AppPreferences.saveLocation(mCurrentActivity, new LatLng(deviceModel.getLatitude(), deviceModel.getLongitude()));
                                            Repository.get().insertMyLocationModel(mCurrentActivity);
                                            AppPreferences.saveLocationFound(mCurrentActivity, true);
                                            AppPreferences.savePrevLocation(mCurrentActivity, new LatLng(deviceModel.getLatitude(), deviceModel.getLongitude()));
                                            Location location = new Location("gps");
                                            // Throws if last_seen is null or not numeric; the
                                            // catch below then closes the loader.
                                            location.setTime(Long.valueOf(deviceModel.getLast_seen()));
                                            location.setLatitude(deviceModel.getLatitude());
                                            location.setLongitude(deviceModel.getLongitude());
                                            LocationHelper.getInstance().saveLocation(location);

                                            AppPreferences.isLocationFound(mCurrentActivity);
                                            AppDatabase.getInstance().devicesDao().updateDevice(deviceDataModel);
                                        }
                                        // The update runs whenever the MAC matched, even if the
                                        // coordinates were skipped.
                                        updateDeviceNodeOnFirebase();
                                    }else {
                                        // On a MAC mismatch the whole document is rewritten from
                                        // the local model instead of being merged.
                                        createDeviceNodeOnFirebase();
                                    }

                                }catch (Exception e){
                                    // Any exception while mapping or restoring only logs and
                                    // closes the loader; no snackbar is shown and the login does
                                    // not complete.
                                    Utils.showLogs(TAG, "Exception: "+e.getMessage());
                                    Dialogs.INSTANCE.dismissDialog();
                                }

                            }
                            else {
                                //now create device here
                                createDeviceNodeOnFirebase();
                            }
                        } else {
                            // A failed read is logged, the loader is dismissed and the user is told.
                            Utils.showLogs(TAG, "get failed with " + task.getException());
                            Dialogs.INSTANCE.dismissDialog();
                            Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Login Failed");
                        }
                    }
                });
    }

    private void createDeviceNodeOnFirebase() {
        // Does nothing when either the model or the signed-in user is null.
        if (deviceDataModel != null && mAuth.getCurrentUser() != null) {
            // set() replaces the whole document with the local model's fields. On success the flow
            // continues to checkPurchaseExists; on failure it only closes the loader.
            db.collection("users")
                    .document(mAuth.getCurrentUser().getUid())
                    .collection("devices")
                    .document(deviceDataModel.getImeino())
                    .set(deviceDataModel)
                    .addOnFailureListener(e -> {
                        Dialogs.INSTANCE.dismissDialog();
                    })
                    .addOnSuccessListener(unused -> {
                        checkPurchaseExists();
                    });
        }
    }

    private void updateDeviceNodeOnFirebase() {
        if (deviceDataModel != null && mAuth.getCurrentUser() != null) {
            // The model is turned into JSON and back into a Map because Firestore's update() takes
            // a field map. Gson leaves out null fields by default, so those fields keep their
            // stored values in the document.
            Gson gson = new GsonBuilder().create();
            String str = gson.toJson(deviceDataModel);
            Map<String, Object> userMap = new Gson().fromJson(str, Map.class);
            db.collection("users")
                    .document(mAuth.getCurrentUser().getUid())
                    .collection("devices")
                    .document(deviceDataModel.getImeino())
                    .update(userMap)
                    .addOnFailureListener(e -> {
                        Dialogs.INSTANCE.dismissDialog();
                    })
                    .addOnSuccessListener(unused -> {
                        checkPurchaseExists();
                    });
        }
    }


    /**
     * Both Firestore write paths end here, and this step goes straight to onLoginSuccess.
     */
    private void checkPurchaseExists() {
        onLoginSuccess();
    }

    /**
     * Closes the loader, starts the fetching worker, saves the login and first-time flags, then
     * opens MainActivity with "isLogin" set to true.
     */
    private void onLoginSuccess() {
        Dialogs.INSTANCE.dismissDialog();
        WorkUtils.getInstance().fetchingWorker();
        AppPreferences.saveLogin(mCurrentActivity, true);
        AppPreferences.saveFirstTime(mCurrentActivity, false);
        Intent intent = new Intent(mCurrentActivity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        intent.putExtras(bundle);
        // Clearing the task removes this login screen from the back stack, so back from
        // MainActivity cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mCurrentActivity.startActivity(intent);
        finish();
    }

    /**
     * Shown only from back press after a logout. OK stores the device model in preferences, saves
     * the same flags as the guest button and opens the home screen. Cancel just closes this
     * screen.
     */
    private void continueAsGuestDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.continue_as_guest_dialog, null);
        builder.setView(dialogLayout);
        TextView cancelView = dialogLayout.findViewById(R.id.cancelBtn);
        Button okBtn = dialogLayout.findViewById(R.id.okBtn);
        final AlertDialog alert = builder.create();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                AppPreferences.saveDevice(mCurrentActivity, deviceDataModel);
                AppPreferences.saveLogin(mCurrentActivity, true);
                AppPreferences.saveFirstTime(mCurrentActivity, false);
                ActivityStackManager.startMainHomeScreen(mCurrentActivity);
                finish();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                finish();
            }
        });
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn; the
        // dialog is pinned to the bottom of the screen.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // After a logout, back asks whether to continue as a guest instead of closing right away.
        if (logout){
            continueAsGuestDialog();
        }else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The Google button starts sign-in only when connected; otherwise the snackbar is anchored
        // to the button itself.
        if (id == R.id.connectGoogle) {
                if (Utils.isConnected(mCurrentActivity)) {
                    signInWithCredentials();
                } else {
                    Utils.showSnackBarFailed(mCurrentActivity, mCurrentActivity.findViewById(R.id.connectGoogle), "no internet connect");
                }
        } else if (id == R.id.guestLogin) {
                // The guest setup runs in the callback that showInterstitial is given. It saves
                // the device and login flags and then opens the home screen.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,()->{
                    AppPreferences.saveDevice(mCurrentActivity, deviceDataModel);
                    AppPreferences.saveLogin(mCurrentActivity, true);
                    AppPreferences.saveFirstTime(mCurrentActivity, false);
                    ActivityStackManager.startMainHomeScreen(mCurrentActivity);
                    finish();
                });
        }
    }
}

/*
 * Lets a new user register with email and password, and fills in the name, email and photo from
 * the signed-in Google account when the launching intent sets "gmail". onCreate also builds the
 * DeviceDataModel for this device. The sign-up button runs validate and then a chain of Firebase
 * tasks: create the user, set its display name, fetch a messaging token, then saveDevice. A loader
 * dialog stays up across the whole chain and is dismissed on each failure branch that shows a
 * snackbar, or in saveDevice.
 */
package com.valderel.flpmaps.screens.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public class SignUpScreen extends BaseActivity {
    private static final String TAG = "SignUpScreen";
    @BindView(R.id.nameET)
    EditText nameEtv;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.passET)
    EditText passET;
    @BindView(R.id.confirmPassET)
    EditText confirmPassET;
    @BindView(R.id.profileDp)
    ImageView profileDp;
    private FirebaseAuth mAuth;
    /**
     * Read once from the launching intent, and false when the extra is missing, so prefilling
     * happens only when the caller asks for it.
     */
    private boolean gmail;
    private GoogleSignInAccount mAccount;
    /**
     * This activity, used as the Context inside the task callbacks, where "this" would be the
     * listener.
     */
    private SignUpScreen mCurrentActivity;
    private DeviceDataModel deviceDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_screen);
        ButterKnife.bind(this);
        mCurrentActivity = this;
        mAuth = FirebaseAuth.getInstance();
        gmail = getIntent().getBooleanExtra("gmail", false);
        mAccount = GoogleSignIn.getLastSignedInAccount(mCurrentActivity);
        // Both conditions are needed: the extra alone with no cached Google account leaves the
        // fields empty, and a cached account alone is ignored.
        if (gmail && mAccount != null) {
            nameEtv.setText(mAccount.getDisplayName());
            emailET.setText(mAccount.getEmail());
            // Glide loads the account photo asynchronously and crops it to a circle before placing
            // it in profileDp.
            Glide.with(this).load(mAccount.getPhotoUrl()).apply(RequestOptions.circleCropTransform()).into(profileDp);
        }
        // Reuses the stored row for this SIM id if there is one, otherwise starts from a new
        // model named after that id, as LoginScreen does. Either way, the Wi-Fi name, token, id,
        // last-seen time, position, battery and MAC address are overwritten below with current values.
        deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        if (deviceDataModel == null) {
            deviceDataModel = new DeviceDataModel();
            deviceDataModel.setDevicename(Utils.getSimId());
        }
        if (Utils.isConnected(mCurrentActivity)) {
            deviceDataModel.setWifi(Utils.getWifiName(mCurrentActivity));
        }
        deviceDataModel.setFcmtoken(AppPreferences.getFCM(mCurrentActivity));
        deviceDataModel.setImeino(Utils.getSimId());
        deviceDataModel.setLast_seen(String.valueOf(System.currentTimeMillis()));
        deviceDataModel.setLatitude(AppPreferences.getLatitude(mCurrentActivity));
        deviceDataModel.setLongitude(AppPreferences.getLongitude(mCurrentActivity));
        deviceDataModel.setBattery(String.valueOf(Utils.getBatteryPercentage(mCurrentActivity)));
        deviceDataModel.setMacAddress(Utils.getMACAddress("wlan0"));
    }

    @OnClick({R.id.loginBtn, R.id.signUpBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // The login button only goes back, returning to whichever screen opened sign-up.
                onBackPressed();
                break;
            case R.id.signUpBtn:
                // Connectivity is checked before validation, so when offline the form is not
                // validated and only the snackbar under the email field appears.
                if (Utils.isConnected(mCurrentActivity)) registerUser();
                else
                    Utils.showSnackBarFailed(mCurrentActivity, emailET, "Please connect to internet");
                break;
        }
    }

    public void registerUser() {
        if (!validate()) return;
        // The loader appears only after validation passes, so a rejected form never leaves a
        // dialog open.
        Dialogs.INSTANCE.showLoader(mCurrentActivity, "Creating new account");
        String email = emailET.getText().toString();
        String password = passET.getText().toString();
        // On failure the Task API calls both listeners: this one shows the exception's message,
        // then the complete listener's else branch shows "Failed To Register".
        mAuth.createUserWithEmailAndPassword(email, password).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Dialogs.INSTANCE.dismissDialog();
                Utils.showSnackBarFailed(mCurrentActivity, emailET, e.getMessage());
            }
        }).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The name typed in the form becomes the Firebase display name; the account itself
                // is created from email and password only.
                UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                        .setDisplayName(nameEtv.getText().toString())
                        .build();
                // A successful createUserWithEmailAndPassword signs the new user in, so
                // getCurrentUser is expected to be non-null here; requireNonNull throws if it is
                // not.
                Objects.requireNonNull(mAuth.getCurrentUser()).updateProfile(profileUpdates).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // The token fetched here replaces the one copied from AppPreferences
                            // in onCreate before the device is saved.
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            Dialogs.INSTANCE.dismissDialog();
                                            Utils.showSnackBarFailed(mCurrentActivity, emailET, e.getMessage());

                                        }
                                    })
                                    .addOnCompleteListener(new OnCompleteListener<String>() {
                                        @Override
                                        public void onComplete(@NonNull Task<String> token) {
                                            // Only a successful token fetch reaches saveDevice.
                                            if (token.isSuccessful()) {
                                                String refreshToken = token.getResult();
                                                deviceDataModel.setFcmtoken(refreshToken);
                                                saveDevice();
                                            } else Utils.showLogs(TAG, "Error Occurred");
                                        }
                                    });
                        } else {
                            Dialogs.INSTANCE.dismissDialog();
                            Utils.showSnackBarFailed(mCurrentActivity, emailET, "Failed To Register");
                            // When setting the display name fails, the just-created Firebase
                            // account is deleted, so a failed sign-up leaves no user behind.
                            if (mAuth.getCurrentUser() != null) mAuth.getCurrentUser().delete();
                        }
                    }
                });
            } else {
                Dialogs.INSTANCE.dismissDialog();
                Utils.showSnackBarFailed(mCurrentActivity, emailET, "Failed To Register");
            }
        });


    }

    /**
     * Checks name, email, password and confirmation in that order and returns at the first
     * failure. The error is set only on the failing field, and errors on the fields before it are
     * cleared. For example, name "Al" fails at once, while "Ann" with a bad email stops at the
     * email check.
     */
    public boolean validate() {
        String name = nameEtv.getText().toString();
        String email = emailET.getText().toString();
        String password = passET.getText().toString();
        String cofirmPass = confirmPassET.getText().toString();

        // The length check alone also rejects empty names; a name of length 2 fails and length 3
        // passes.
        if (name.isEmpty() || name.length() < 3) {
            nameEtv.setError("Please fill out this field");
            return false;
        } else nameEtv.setError(null);

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailET.setError("Please fill out this field");
            return false;
        } else emailET.setError(null);

        if (password.isEmpty() || password.length() < 6) {
            passET.setError("Password should be 6 character long");
            return false;
        } else passET.setError(null);

        // By this point the password is already at least 6 characters, so in practice the
        // confirmation passes only when it equals the password exactly.
        if (cofirmPass.isEmpty() || cofirmPass.length() < 6 || !cofirmPass.equals(password)) {
            confirmPassET.setError("Passwords dose not match");
            return false;
        } else confirmPassET.setError(null);

        return true;
    }

    /**
     * As LoginScreen after its sign-in: this device's row here and its document under the new
     * user, then the home screen.
     */
    private void saveDevice() {
        // The device row is written locally first, then the same model is passed to the worker
        // helper.
        AppDatabase.getInstance().devicesDao().insertDevice(deviceDataModel);
        WorkUtils.getInstance().deviceUpdateWorker(deviceDataModel);
        Dialogs.INSTANCE.dismissDialog();
        // The login and first-time flags are saved before the home screen starts, so the next
        // launch treats the user as signed in.
        AppPreferences.saveLogin(mCurrentActivity, true);
        AppPreferences.saveFirstTime(mCurrentActivity, false);
        ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        // finish removes sign-up from the back stack, so back from home does not return here.
        finish();
    }


}

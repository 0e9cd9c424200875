/*
 * Lets a user request a password-reset email for the address typed into a single field. A tap on
 * the send button checks connectivity, then checkIfEmailExists validates the address format, shows
 * a loader, asks Firebase Auth which sign-in methods that address has, and sends the reset email
 * only when that list is not empty. Each completion branch of the two Firebase calls dismisses the
 * loader before reporting the outcome in a snackbar or as a field error.
 */
package com.valderel.flpmaps.screens.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.utils.Dialogs;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class ForgetPasswordScreen extends BaseActivity implements View.OnClickListener {
    EditText emailEtv;
    private ForgetPasswordScreen mCurrentActivity;
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_screen);
        ButterKnife.bind(this);
        emailEtv = findViewById(R.id.emailET);
        mCurrentActivity = this;
        FirebaseApp.initializeApp(this);
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sendBtn) {
         // When offline, the tap only shows a snackbar and no validation or network call runs.
         if (Utils.isConnected(mCurrentActivity)) {
                checkIfEmailExists();
            } else {
                Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Please connect to internet");
            }
        }

    }

    public boolean validate() {
        boolean valid = true;

        String email = emailEtv.getText().toString();

        // An empty string, or text that fails Android's built-in email pattern (such as "name@"),
        // marks the field with an inline error and returns false.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEtv.setError("Email is Invalid");
            valid = false;
        } else {
            // Clearing the error removes a message left by an earlier failed attempt.
            emailEtv.setError(null);
        }
        return valid;
    }

    public void checkIfEmailExists() {
        // Invalid input returns before the loader is shown, so there is nothing to dismiss on this
        // path.
        if (!validate()) {
            return;
        } else {
            Dialogs.INSTANCE.showLoader(mCurrentActivity);
        }
        mAuth.fetchSignInMethodsForEmail(emailEtv.getText().toString()).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Dialogs.INSTANCE.dismissDialog();
                Utils.showSnackBarFailed(mCurrentActivity, emailEtv, "Failed To Send Email");
                return;
            }
            List<String> signInMethods = task.getResult().getSignInMethods();
            // An empty list means no account uses this address, so it is reported on the field
            // rather than in a snackbar.
            if (signInMethods.isEmpty()) {
                Dialogs.INSTANCE.dismissDialog();
                emailEtv.setError("Email Not Exists");
            } else {
                mAuth.sendPasswordResetEmail(emailEtv.getText().toString())
                        .addOnCompleteListener(task1 -> {
                            if (task1.isSuccessful()) {
                                Dialogs.INSTANCE.dismissDialog();
                                Utils.showSnackBarSuccess(mCurrentActivity,emailEtv,"Email sent, please check your inbox");
                            } else {
                                Dialogs.INSTANCE.dismissDialog();
                                Utils.showSnackBarFailed(mCurrentActivity,emailEtv,"Failed To Send Email");
                            }
                        });
            }
        });
    }
}

/*
 * Shows the Firebase user's name, email and photo, or guest text when no one is signed in, and
 * sends taps on the profile buttons to other screens. onCreate binds the views through ButterKnife
 * and then calls initViews. initViews reads the current Firebase user and the Room device row for
 * Utils.getSimId(), saves the login flag when both exist, fills the UI and sets up the billing
 * view model with its Play Store observer. The fields user, mAuth, deviceDataModel and
 * billingViewModel are read later by the click handler, the logout dialog and clearDevicesTable,
 * so initViews must run before any click. Logging out clears preferences and the device row, posts
 * an EventBus message and restarts at the login screen in a fresh task.
 */
package com.valderel.flpmaps.screens.online;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.screens.SettingsScreen;
import com.valderel.flpmaps.screens.login.LoginScreen;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.viewmodels.BillingViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.greenrobot.eventbus.EventBus;

public class MyProfile extends BaseActivity {

    @BindView(R.id.thumbnailIV)
    ImageView thumbnailIV;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.emailTv)
    TextView emailTv;
    @BindView(R.id.signOutTv)
    TextView signOutTv;

    private FirebaseAuth mAuth;
    /**
     * Snapshot taken once in initViews and not refreshed afterwards; null means guest.
     */
    private FirebaseUser user;
    private static final String TAG = "ProfileScreen";
    private GoogleSignInClient mGoogleSignInClient;
    private Dialog alert;


    private static int level = -1;
    private MyProfile mCurrentActivity;
    private BillingViewModel billingViewModel;

    /**
     * Device row matching this phone's SIM id; may be null, in which case logout deletes nothing
     * from the devices table.
     */
    private DeviceDataModel deviceDataModel;


    /**
     * Default bus, used to announce that the device list changed after logout.
     */
    private EventBus mEventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        // Must follow setContentView, because the binding looks up required views by id and throws
        // if any is absent from the inflated layout.
        ButterKnife.bind(this);

        mCurrentActivity = MyProfile.this;

        ActivityStackManager.getInstance(mCurrentActivity);
        initViews();


    }

    /**
     * MyProfile_ViewBinding attaches a debounced listener to each id in this list that calls this
     * method, and the switch picks the action by view id.
     */
    @OnClick({R.id.signOutBtn, R.id.devices, R.id.historyTimeline, R.id.savedPlaces, R.id.locationSettings, R.id.dashBoardBtn, R.id.playStoreBtn, R.id.backBtn})
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.signOutBtn:
                // user is the snapshot from initViews while getCurrentUser is the live session,
                // and the dialog is shown only when both are non-null. Otherwise the guest path
                // clears the login flag and opens login without asking.
                if (user != null && mAuth.getCurrentUser() != null) {
                    showLogoutDialog();
                } else {
                    AppPreferences.saveLogin(mCurrentActivity, false);
                    ActivityStackManager.startLoginPhoneScreen(mCurrentActivity, false);
                }
                break;
            case R.id.devices:
                // adFreeClick runs before the devices, history, settings and Play Store actions;
                // saved places, dashboard and back skip it.
                InterstitialAdHelper.getInstance().adFreeClick();
                ActivityStackManager.startManageDevicesScreen(mCurrentActivity);
                break;
            case R.id.historyTimeline:
                InterstitialAdHelper.getInstance().adFreeClick();
                ActivityStackManager.startPhoneTrackingScreen(mCurrentActivity);
                break;
            case R.id.savedPlaces:
                ActivityStackManager.startMySavedPlaces(mCurrentActivity);
                break;
            case R.id.locationSettings:
                InterstitialAdHelper.getInstance().adFreeClick();
                startActivity(new Intent(mCurrentActivity, SettingsScreen.class));
                break;
            case R.id.dashBoardBtn:
                ActivityStackManager.openDashboard(mCurrentActivity);
                break;
            case R.id.playStoreBtn:
                InterstitialAdHelper.getInstance().adFreeClick();
                // The stored purchase goes to the view model. Its openPlayStoreSubscriptionsEvent
                // is handled by the observer registered in addPlayStoreEventObserver, which opens
                // the store page.
                InAppPurchase purchase = AppPreferences.getPurchase(mCurrentActivity);
                billingViewModel.openPlayStoreSubscriptions(purchase);
                break;
            case R.id.backBtn:
                onBackPressed();
                break;

        }
    }

    private void initViews() {

        mAuth = FirebaseAuth.getInstance();
        user = mAuth.getCurrentUser();
        // Result may be null when no row matches; it is kept for clearDevicesTable at logout.
        deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
        // Sets the flag to true only when all three are present; it is never set to false here, so
        // an earlier value stays.
        if (mAuth != null && user != null && deviceDataModel != null)
            AppPreferences.saveLogin(mCurrentActivity, true);
        updateUI();
        // Scoped to this activity, so the same view model is returned across configuration
        // changes. It must exist before any playStoreBtn click.
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        addPlayStoreEventObserver();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void updateUI() {
        if (user != null) {
            nameTv.setText(user.getDisplayName());
            emailTv.setText(user.getEmail());

            // Reads the photo from the live session rather than the user snapshot; both are
            // non-null here because updateUI runs straight after user is read.
            Glide.with(this).load(mAuth.getCurrentUser().getPhotoUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .into(thumbnailIV);
            signOutTv.setText("Sign Out");
        } else {
            nameTv.setText("Guest User");
            emailTv.setText("you are login as guest");
            signOutTv.setText("Switch Account");
        }
    }

    /**
     * Stores a GoogleSignInClient before showing the confirmation. One listener handles both
     * dialog buttons and tells them apart by which.
     */
    private void showLogoutDialog() {
        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        showDialogInfoLogout("Remember you will not be able to get your lost phone back if you logout", (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: {
                    dialog.dismiss();
                    // Order: clear the saved photo, sign out of Firebase, delete this device's row
                    // using deviceDataModel, wipe the saved user and device, clear the login flag,
                    // then post "DEVICES_UPDATED" so subscribers refresh before the screen
                    // changes.
                    AppPreferences.setString(mCurrentActivity, "photo_url", "");
                    mAuth.signOut();
                    clearDevicesTable();
                    AppPreferences.saveUser(mCurrentActivity, null);
                    AppPreferences.saveDevice(mCurrentActivity, null);
                    AppPreferences.saveLogin(mCurrentActivity, false);
                    mEventBus.post("DEVICES_UPDATED");

                    Intent intent = new Intent(mCurrentActivity, LoginScreen.class);
                    intent.putExtra("New", true);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLogout",true);
                    intent.putExtras(bundle);
                    // NEW_TASK with CLEAR_TASK finishes every activity in the task, so pressing
                    // back from login cannot return to this signed-out profile. The intent carries
                    // "New" and "isLogout", both true.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    break;
                }
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.cancel();
                    break;
            }
        });
    }

    /**
     * The same listener serves the "Logout" positive button and the cancel negative button.
     */
    private void showDialogInfoLogout(String message, DialogInterface.OnClickListener onClick) {
        new AlertDialog.Builder(this)
                .setTitle("Lost Phone Security Alert")
                .setMessage(message)
                .setPositiveButton("Logout", onClick)
                .setNegativeButton(R.string.cancel, onClick)
                .create().show();
    }

    private void addPlayStoreEventObserver() {
        billingViewModel.openPlayStoreSubscriptionsEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Utils.showLogs(TAG, "Viewing subscriptions on the Google Play Store");
                String url = "https://play.google.com/store/account/subscriptions";
                // With s null the URL is the general subscriptions page. With s = "abc" and
                // package p it becomes ...subscriptions?sku=abc&package=p, which opens that one
                // subscription.
                if (s != null) {
                    url = String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                            s, getApplicationContext().getPackageName());
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
        });
    }

    /**
     * Deletes only when a device row was found in initViews, passing its IMEI number to the DAO.
     */
    private void clearDevicesTable() {
        if (deviceDataModel != null)
            AppDatabase.getInstance().devicesDao().clearDevicesTable(deviceDataModel.getImeino());
    }

}

package com.valderel.flpmaps.screens.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.screens.online.MyProfile;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The account: Google sign-in, guest mode and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        // These machines have no working framework credential service, so Credential Manager goes
        // to the provider the manifest declares.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    }

    @After
    public void tearDown() {
        // Screens are closed and the process goes to the background, as between two app runs.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        FirebaseAuth.getInstance().signOut();
        AppDatabase.destroyInstance();
    }

    @Test
    public void googleSignIn_storesThisDeviceAndOpensMain() {
        shadowOf(AccountManager.get(app)).addAccount(new Account("signin@example.com", "com.google"));
        LoginScreen login = open(LoginScreen.class);

        login.findViewById(R.id.connectGoogle).performClick();
        shadowOf(getMainLooper()).idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentSnapshot device = FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("devices").document("test-device-id").get().getResult();
        assertTrue(device.exists());
        assertEquals("test-device-id", device.getData().get("imeino"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
    }

    @Test
    public void signUp_storesThisDeviceForTheNewUserAndOpensMain() throws Exception {
        // This phone holds an FCM token from an earlier run, as no token can be fetched here.
        // FirebaseMessaging keeps the token store of an earlier test, so it is made anew first.
        Method clearStore = FirebaseMessaging.class.getDeclaredMethod("clearStoreForTest");
        clearStore.setAccessible(true);
        clearStore.invoke(null);
        JSONObject token = new JSONObject().put("token", "signup-token").put("timestamp", System.currentTimeMillis())
                .put("appVersion", String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode));
        FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                .edit().putString("|T|" + FirebaseApp.getInstance().getOptions().getGcmSenderId() + "|*", token.toString()).commit();
        SignUpScreen signUp = open(SignUpScreen.class);
        ((EditText) signUp.findViewById(R.id.nameET)).setText("Alice");
        ((EditText) signUp.findViewById(R.id.emailET)).setText("alice@example.com");
        ((EditText) signUp.findViewById(R.id.passET)).setText("secret1");
        ((EditText) signUp.findViewById(R.id.confirmPassET)).setText("secret1");

        signUp.findViewById(R.id.signUpBtn).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (!signUp.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("test-device-id").get()) {
            WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
        }
        // The worker asks FirebaseMessaging for the token again, which answers on its own thread.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        DocumentSnapshot stored = null;
        for (end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(getMainLooper()).idle();
            stored = FirebaseFirestore.getInstance().collection("users").document(uid)
                    .collection("devices").document("test-device-id").get().getResult();
            if (stored.exists()) break;
        }
        // With no row for this phone before, the new one is named after its id, as at login.
        assertEquals("test-device-id", AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id").getDevicename());
        assertEquals("signup-token", stored.getData().get("fcmtoken"));
        assertEquals("test-device-id", stored.getData().get("devicename"));
        assertNotNull(stored.getData().get("battery"));
        assertTrue(AppPreferences.isLogin(app));
        assertEquals(MainActivity.class.getName(),
                shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestMode_opensMainWithoutAnAccount() {
        LoginScreen login = open(LoginScreen.class);

        login.findViewById(R.id.guestLogin).performClick();

        assertTrue(AppPreferences.isLogin(app));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOut_keepsOnlyThisDeviceAndOpensLogin() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("signout-account", null));
        AppDatabase.getInstance().devicesDao().insertDevice(device("test-device-id"));
        AppDatabase.getInstance().devicesDao().insertDevice(device("tablet-1"));
        MyProfile profile = open(MyProfile.class);

        profile.findViewById(R.id.signOutBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(1, AppDatabase.getInstance().devicesDao().countDevices());
        assertNotNull(AppDatabase.getInstance().devicesDao().getDeviceByImei("test-device-id"));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogout", false));
    }

    private <T extends Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        opened.add(controller);
        return controller.get();
    }

    private static DeviceDataModel device(String imei) {
        DeviceDataModel device = new DeviceDataModel();
        device.setImeino(imei);
        device.setDevicename(imei);
        return device;
    }
}

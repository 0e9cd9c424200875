/*
 * Shows a splash while it settles ad consent, records device details and waits on an interstitial
 * ad, then moves to the next screen. onResume skips straight to doneWithCMPNowLoadAds when the
 * consent flag is stored; otherwise it runs the consent request on a single-thread executor. Every
 * consent outcome, success or error, ends in doneWithCMPNowLoadAds. After 200 ms that method
 * initializes ads, saves the device record in the background and calls SplashTime. SplashTime
 * either opens the help screen at once or picks a delay from the ad state and posts goToNextScreen
 * on mWaitHandler. onPause cancels that post, and the next onResume starts the sequence again.
 */
package com.valderel.flpmaps.screens;

import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialSplashHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.databinding.ActivitySplashScreenBinding;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.models.NotificationModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashScreen extends BaseActivity {

    /**
     * Runs the showConsent and initialSetup tasks one at a time off the main thread. It is shut
     * down in onDestroy, after which initialSetup does nothing.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private SplashScreen mCurrentActivity;
    private ActivitySplashScreenBinding binding;
    private Handler mWaitHandler;
    /**
     * Replaced on the executor thread by initialSetup, then read again by getFCMToken.
     */
    private DeviceDataModel deviceDataModel = new DeviceDataModel();
    String TAG = "SplashLogs";
    /**
     * Stops a second consent request from starting while one is in progress, when onResume runs
     * again; doneWithCMPNowLoadAds clears it.
     */
    private boolean isShowingConsent = false;
    /**
     * Set in onPause and cleared in onResume; goToNextScreen returns without navigating while it
     * is true.
     */
    boolean isAppInBg = false;
    /**
     * Only a default value; SplashTime overwrites it with 2000, 3000 or 8000 ms before posting.
     */
    int SPLASH_TIME_OUT = 2000;

    //    Notification Variables
    private Bundle bundle;
    private String screen_url, title, image_url, button_text, data_type, body;
    boolean viewCustomScreen;
    Intent intent;

    //    UMP Variables
    private ConsentInformation consentInformation;
    private ConsentForm mConsentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        mCurrentActivity = this;
        RemoteConfigValues.getInstance().getRemoteConfigValues(mCurrentActivity);
        mWaitHandler = new Handler(getMainLooper());
        // Default destination; startScreenWithURL reuses this MainActivity intent unchanged when
        // the launch extras lack view_custom_screen.
        intent = new Intent(mCurrentActivity, MainActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAppInBg = false;
        // Once consent has been obtained, the flag is stored, so later resumes skip the consent
        // request and go straight on.
        if (AppPreferences.getBoolean(mCurrentActivity, "CMP_GDPR")) {
            doneWithCMPNowLoadAds();
        } else {
            if (!isShowingConsent) {
                isShowingConsent = true;
                // showConsent runs on the executor, not on the main thread.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        showConsent();
                    }
                });
            }

        }

    }

    private void showConsent() {
        if (consentInformation == null) {
            consentInformation = UserMessagingPlatform.getConsentInformation(SplashScreen.this);
        }
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(SplashScreen.this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build();
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // On success the form is loaded. On failure the flow proceeds without consent UI, so a
        // failed request never leaves the splash waiting.
        consentInformation.requestConsentInfoUpdate(SplashScreen.this, params, this::loadCMPForm, formError -> doneWithCMPNowLoadAds());
    }

    public void loadCMPForm() {
        UserMessagingPlatform.loadConsentForm(SplashScreen.this,
                consentForm -> {
                    SplashScreen.this.mConsentForm = consentForm;
                    // The form is shown only when the status is REQUIRED. Any other status, such
                    // as NOT_REQUIRED, continues at once without storing the flag, so the consent
                    // request repeats on each later resume.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        mConsentForm.show(
                                mCurrentActivity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(@Nullable FormError formError) {
                                        // Only OBTAINED stores the flag; every dismissal goes on.
                                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                            // App can start requesting ads.
                                            AppPreferences.setBoolean(mCurrentActivity, "CMP_GDPR", true);
                                        }
                                        doneWithCMPNowLoadAds();
                                    }
                                });
                    } else {
                        doneWithCMPNowLoadAds();
                    }
                }
                , formError -> {
                    // Handle the error
                    doneWithCMPNowLoadAds();
                }
        );
    }

    private void doneWithCMPNowLoadAds() {
        // Cleared before the delay, so a later onResume can start a new consent request if the
        // flag was not stored.
        isShowingConsent = false;
        // Posting to the main looper runs the rest on the main thread, where SplashTime touches
        // views and uses mWaitHandler, whichever thread called this method.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                WorkUtils.getInstance().FcmTokenWorker();
                MobileAds.initialize(mCurrentActivity);
                deviceDataModel.setImeino(Utils.getSimId());
                initialSetup();
                // Extras from the launching intent; a non-null bundle later makes goToNextScreen
                // route through startScreenWithURL.
                bundle = getIntent().getExtras();
                SplashTime();
            }
        }, 200);
    }

    private void initialSetup() {
        // Calling execute on a shut-down executor throws RejectedExecutionException, so after
        // onDestroy this method returns instead.
        if (executor.isShutdown()) return;
        executor.execute(() -> {
            deviceDataModel = AppDatabase.getInstance().devicesDao().getDeviceByImei(Utils.getSimId());
            // A missing record, or one whose id is "unknown" or empty, is replaced by a fresh
            // model keyed by the current Utils.getSimId value. That same value also becomes its
            // device name.
            if (deviceDataModel == null || deviceDataModel.getImeino().equalsIgnoreCase("unknown") || deviceDataModel.getImeino().equalsIgnoreCase("")) {
                deviceDataModel = new DeviceDataModel();
                deviceDataModel.setImeino(Utils.getSimId());
                deviceDataModel.setDevicename(Utils.getSimId());
            }
            if (Utils.isConnected(mCurrentActivity)) {
                deviceDataModel.setWifi(Utils.getWifiName(mCurrentActivity));
                deviceDataModel.setNearByWifi(Utils.getAvailableWifiNames(mCurrentActivity));
            }
            deviceDataModel.setLast_seen(String.valueOf(System.currentTimeMillis()));
            deviceDataModel.setBattery(String.valueOf(Utils.getBatteryPercentage(mCurrentActivity)));
            deviceDataModel.setMacAddress(Utils.getMACAddress("wlan0"));
            // Overwrites the token only when the stored preference is non-empty; otherwise the
            // record keeps its existing token.
            if (!AppPreferences.getFCM(mCurrentActivity).isEmpty()) {
                deviceDataModel.setFcmtoken(AppPreferences.getFCM(mCurrentActivity));
            }
            // A record with an empty id is not stored.
            if (!deviceDataModel.getImeino().equalsIgnoreCase("")) {
                AppDatabase.getInstance().devicesDao().insertDevice(deviceDataModel);
            }

            // The install date is written only once, while the preference still reads 0.
            if (AppPreferences.getInstallDate(mCurrentActivity) == 0) {
                Date date = new Date();
                long timeToMidnight = 1000 * 60 * 60 * 24;
                // Subtracting the remainder after dividing by one day in ms (86,400,000) rounds
                // the time down to the start of its UTC day. For example, 1,000,000,000 ms leaves
                // a remainder of 49,600,000, so 950,400,000 is stored.
                long timeAtMidnight = date.getTime() - (date.getTime() % timeToMidnight);
                date = new Date(timeAtMidnight);
                long date1 = date.getTime();
                AppPreferences.setInstallDate(mCurrentActivity, date1);
            }
        });
    }

    public void SplashTime() {
        // The help screen takes precedence when the preference asks for it and location permission
        // is missing. CLEAR_TASK with NEW_TASK makes it the only activity in the task, and the
        // return skips the timer.
        if (AppPreferences.isShowHelpScreen(mCurrentActivity) && !Permissions.hasLocationPermissions(mCurrentActivity)) {
            intent = new Intent(mCurrentActivity, LostPhoneHelpScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        } else {
            // The wait follows the ad's state. It is 2000 ms when an ad has already been shown,
            // and 3000 ms when one is loaded and no load is running. Otherwise a new load starts
            // and the wait is 8000 ms.
            if (InterstitialSplashHelper.getInstance().isAdShown) {
                SPLASH_TIME_OUT = 2000;
                animate(binding.splashIcon, true);
            } else if (!InterstitialSplashHelper.getInstance().isAdLoading && InterstitialSplashHelper.mInterstitialAd != null) {
                SPLASH_TIME_OUT = 3000;
                animate(binding.splashIcon, false);
            } else {
                InterstitialSplashHelper.getInstance().initAds(mCurrentActivity);
                SPLASH_TIME_OUT = 8000;
                animate(binding.splashIcon, false);
            }
        }
        binding.adsTxt.setVisibility(View.VISIBLE);
        // onPause and onDestroy remove this posted call, so leaving the screen cancels navigation
        // until onResume restarts the flow.
        mWaitHandler.postDelayed(// Runnable
                new Runnable() {
                    @Override
                    public void run() {
                        goToNextScreen();
                    }
                }, SPLASH_TIME_OUT);
    }

    public void animate(View v, boolean isAdReady) {
        ImageView img = (ImageView) v;

        // The fast variant is used only when isAdReady is true, which SplashTime passes when an ad
        // was already shown.
        img.setImageResource(isAdReady ? R.drawable.splash_anim_fast : R.drawable.splash_anim);
        Drawable drawable = img.getDrawable();
        // Depending on platform level, the drawable may come back as the compat class or the
        // platform class, so both are checked. Any other type is shown without animating.
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat avd = (AnimatedVectorDrawableCompat) drawable;
            avd.start();
        } else if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }

    public void getFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // On failure this only logs and leaves the device record untouched.
                        if (!task.isSuccessful()) {
                            Utils.showLogs("FCM Token exception", "getInstanceId failed" + task.getException());
                            return;
                        }

                        String token = task.getResult();
                        deviceDataModel.setFcmtoken(token);
                        Utils.showLogs(TAG, "FCMToken " + token);
                        AppDatabase.getInstance().devicesDao().updateDevice(deviceDataModel);
                    }
                });
    }

    public void goToNextScreen() {
        // No navigation happens while the activity is paused.
        if (isAppInBg) return;

        if (bundle != null) {
            try {
                // With launch extras present, the interstitial's completion opens the screen those
                // extras describe. If showInterstitial throws synchronously, the catch shows it
                // again with MainActivity as the destination.
                InterstitialSplashHelper.getInstance().showInterstitial(mCurrentActivity, this::startScreenWithURL);
            } catch (Exception e) {
                Utils.showLogs("Splash Screen", "Exception " + e);
                InterstitialSplashHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                    intent = new Intent(mCurrentActivity, MainActivity.class);
                    // CLEAR_TASK with NEW_TASK leaves the new activity alone in the task, so back
                    // cannot return to the splash.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                });
            }

        } else {
            InterstitialSplashHelper.getInstance().showInterstitial(mCurrentActivity, () -> {
                intent = new Intent(mCurrentActivity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            });
        }
    }

    public void startScreenWithURL() {
        // screen_url stays null when the key is absent.
        if (bundle.containsKey("screen_url")) {
            screen_url = bundle.getString("screen_url");
        }
        // A destination is chosen only when this key is present. "true" opens
        // CustomNotificationScreen; any other value parses as false and opens screen_url with
        // ACTION_VIEW.
        if (bundle.containsKey("view_custom_screen")) {
            viewCustomScreen = Boolean.parseBoolean(bundle.getString("view_custom_screen"));
            if (viewCustomScreen) {
                intent = new Intent(mCurrentActivity, CustomNotificationScreen.class);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(screen_url));
            }
        }

        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
        }
        if (bundle.containsKey("body")) {
            body = bundle.getString("body");
        }
        if (bundle.containsKey("image_url")) {
            image_url = bundle.getString("image_url");
        }
        if (bundle.containsKey("data_type")) {
            data_type = bundle.getString("data_type");
        }
        if (bundle.containsKey("button_text")) {
            button_text = bundle.getString("button_text");
        }

        // A notification row is saved only for custom-screen launches whose six values are all
        // non-empty. body, image_url and button_text are packed into one comma-joined string, so
        // "Hi", "a.png" and "Open" become "Hi,a.png,Open".
        if (viewCustomScreen) {
            if (data_type != null && !data_type.isEmpty() && title != null && !title.isEmpty() &&
                    body != null && !body.isEmpty() && image_url != null && !image_url.isEmpty() &&
                    screen_url != null && !screen_url.isEmpty() && button_text != null && !button_text.isEmpty()) {
                NotificationModel notificationModel = new NotificationModel();
                notificationModel.setNotificationIcon(data_type);
                notificationModel.setTime(new Date().getTime());
                notificationModel.setUrl(screen_url);
                notificationModel.setData(body + "," + image_url + "," + button_text);
                notificationModel.setTitle(title);
                AppDatabase.getInstance().notificationsDao().insertNotification(notificationModel);
            }
        }

        // The same extras go to whichever intent was chosen, with body sent under the key
        // description; values that are absent go as null.
        intent.putExtra("title", title);
        intent.putExtra("description", body);
        intent.putExtra("screen_url", screen_url);
        intent.putExtra("image_url", image_url);
        intent.putExtra("data_type", data_type);
        intent.putExtra("button_text", button_text);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        // Passing null removes every pending callback and message, which drops the posted
        // goToNextScreen.
        isAppInBg = true;
        if (mWaitHandler != null)
            mWaitHandler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWaitHandler != null)
            mWaitHandler.removeCallbacksAndMessages(null);
        // Once shut down, the executor accepts no new tasks, and initialSetup returns early; tasks
        // already queued still run.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press during the splash is ignored and only logged.
        Utils.showLogs(TAG, "OnBackPressed");
    }
}

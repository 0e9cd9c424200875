/*
 * Gathers the app's navigation and background-start calls in one place. Many static methods build
 * an explicit Intent for one screen, add extras such as New=true, and start it from the caller's
 * context. A few instance methods instead use the application context that getInstance keeps in a
 * static field, so they add FLAG_ACTIVITY_NEW_TASK and need getInstance called first. The guard
 * features come in start/stop pairs that choose, by SDK level, between a foreground service and a
 * WorkManager worker; each stop cancels the worker tag as well as stopping a running service. The
 * share and link methods fire ACTION_SEND or ACTION_VIEW intents, often set the notShowAppOpenAd
 * preference first, and log or toast when nothing handles them.
 */
package com.valderel.flpmaps.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.work.WorkManager;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.AppOpenManager;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.AddPlaceActivity;
import com.valderel.flpmaps.screens.DiscoverExtra;
import com.valderel.flpmaps.screens.EditPlaceScreen;
import com.valderel.flpmaps.screens.FAQsScreen;
import com.valderel.flpmaps.screens.InstantPhoneLocation;
import com.valderel.flpmaps.screens.LocationPermissionScreen;
import com.valderel.flpmaps.screens.LocationTrackingScreen;
import com.valderel.flpmaps.screens.LostPhoneHelpScreen;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.screens.MySavedPlaces;
import com.valderel.flpmaps.screens.NearByWifiScreen;
import com.valderel.flpmaps.screens.NotificationsScreen;
import com.valderel.flpmaps.screens.PhysicalActivityPermission;
import com.valderel.flpmaps.screens.RingPhoneHelpScreen;
import com.valderel.flpmaps.screens.SettingsScreen;
import com.valderel.flpmaps.screens.SplashScreen;
import com.valderel.flpmaps.screens.TrackMeScreen;
import com.valderel.flpmaps.screens.TrackingScreen;
import com.valderel.flpmaps.screens.ViewMySpecialPlace;
import com.valderel.flpmaps.screens.feeds.FeedsListActivity;
import com.valderel.flpmaps.screens.livetracking.AddFriendsActivity;
import com.valderel.flpmaps.screens.livetracking.ShareQrScreen;
import com.valderel.flpmaps.screens.login.LoginScreen;
import com.valderel.flpmaps.screens.offline.AntiPocketSnatcher;
import com.valderel.flpmaps.screens.offline.DontTouchMyPhone;
import com.valderel.flpmaps.screens.offline.DontUnplugCharger;
import com.valderel.flpmaps.screens.online.FindFamilyPhone;
import com.valderel.flpmaps.screens.online.FindFriendsPhone;
import com.valderel.flpmaps.screens.online.FindMyPhoneDetails;
import com.valderel.flpmaps.screens.online.GetLostPhoneActivity;
import com.valderel.flpmaps.screens.online.GetLostPhoneLocation;
import com.valderel.flpmaps.screens.online.LastHopeActivity;
import com.valderel.flpmaps.screens.online.ManageDevicesScreen;
import com.valderel.flpmaps.screens.online.MyProfile;
import com.valderel.flpmaps.screens.online.PremiumScreen;
import com.valderel.flpmaps.screens.online.SecuritySetting;
import com.valderel.flpmaps.screens.online.ShowMessageOnHomeScreen;
import com.valderel.flpmaps.services.AntiPocketSnatchingService;
import com.valderel.flpmaps.services.DontTouchMyPhoneService;
import com.valderel.flpmaps.services.DontUnplugMyPhoneService;
import com.valderel.flpmaps.services.LocationOldService;
import com.valderel.flpmaps.workers.WorkUtils;

/**
 * Static helpers that build intents for the app's screens and share targets, and start or stop
 * background services and work. The instance methods use the context stored by getInstance.
 */
public class ActivityStackManager {

    /**
     * Shared by every caller and overwritten by each getInstance call; it stays null until the
     * first call, so the instance methods that read it would throw NullPointerException before
     * then.
     */
    private static Context mContext;
    /**
     * Created when the class loads; getInstance hands out this one object every time.
     */
    private static final ActivityStackManager mActivityStack =  new ActivityStackManager();


    /**
     * Job IDs
     */
    private static final int LOCATION_JOB_ID = 212;


    /**
     * Filled lazily by getAlarmService and null until its first call.
     */
    private static android.app.AlarmManager mAlarmManager;

    /**
     * Private, so mActivityStack is the only instance.
     */
    private ActivityStackManager() {

    }

    /**
     * Always returns the same instance, but each call replaces the shared static context with the
     * application context of the one passed. shareOnEmail and startDiscoverExtraScreen use it.
     */
    public static ActivityStackManager getInstance(Context context) {
        // Storing the application context rather than the passed one keeps this static field from
        // holding on to an Activity after it is destroyed.
        mContext = context.getApplicationContext();
        return mActivityStack;
    }

    public static AlarmManager getAlarmService() {
        // Looked up from AppClass.getInstance() on the first call only; later calls return the
        // cached object.
        if (mAlarmManager == null) {
            mAlarmManager = (android.app.AlarmManager) AppClass.getInstance().getSystemService(Context.ALARM_SERVICE);
        }
        return mAlarmManager;
    }

    public static void startMainHomeScreen(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK works only together with NEW_TASK: the current task is emptied and
        // MainActivity becomes its root, so Back from home does not lead to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startMainTrackingScreen(Context mContext, boolean isdestination) {
        Intent intent = new Intent(mContext, TrackingScreen.class);
        intent.putExtra("New", true);
        // The caller's destination choice travels as isDestination, next to the New=true extra
        // that many launches here carry.
        intent.putExtra("isDestination", isdestination);
        mContext.startActivity(intent);
    }

    /**
     * Opens the older tracking map for the picked row; TrackMeScreen reads "position" and
     * "trackingMode" ("friend" or "kid"). Uses the context stored by getInstance.
     */
    public void startMainTrackingScreen(int position, String trackingMode) {
        Intent intent = new Intent(mContext, TrackMeScreen.class);
        intent.putExtra("position", position);
        intent.putExtra("trackingMode", trackingMode);
        // mContext is the application context, not an Activity, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void startAddFriendsScreen(Context mContext) {
        mContext.startActivity(new Intent(mContext, AddFriendsActivity.class));
    }

    public static void startShareQrScreen(Context mContext, String owner) {
        Intent intent = new Intent(mContext, ShareQrScreen.class);
        // The owner string is sent under the extra key title.
        intent.putExtra("title", owner);
        mContext.startActivity(intent);
    }

    public static void startPlaceEditScreen(Context context, String placeName) {
        Intent intent = new Intent(context, EditPlaceScreen.class);
        intent.putExtra("PlaceName", placeName);
        context.startActivity(intent);
    }

    public static void startSplashScreen(Activity context) {
        Intent intent = new Intent(context, SplashScreen.class);
        intent.putExtra("New", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The caller is finished after the launch, which is why this method takes an Activity
        // rather than a plain Context.
        context.finish();
    }


    public static void startAlertsScreen(Context mContext) {
        Intent intent = new Intent(mContext, NotificationsScreen.class);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    public static void startFAQsScreen(Context mContext) {
        Intent intent = new Intent(mContext, FAQsScreen.class);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    public static void startLostPhoneHelpScreen(Context context) {
        Intent intent = new Intent(context, LostPhoneHelpScreen.class);
        intent.putExtra("New", true);
        context.startActivity(intent);
    }

    public static void startRingPhoneHelpScreen(Context context) {
        Intent intent = new Intent(context, RingPhoneHelpScreen.class);
        intent.putExtra("New", true);
        context.startActivity(intent);
    }

    public static void startFeedListScreen(Context context) {
        context.startActivity(new Intent(context, FeedsListActivity.class));
    }

    public static void startMySavedPlaces(Context mContext) {
        Intent intent = new Intent(mContext, MySavedPlaces.class);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    public static void startFindMyPhoneScreen(Context context, String pNo) {
        Intent intent = new Intent(context, FindMyPhoneDetails.class);
        intent.putExtra("New", true);
        // The value passed as pNo is stored under the key imeiNo.
        intent.putExtra("imeiNo", pNo);
        context.startActivity(intent);
    }

    public static void startLoginPhoneScreen(Context context, boolean setFlg) {
        Intent intent = new Intent(context, LoginScreen.class);
        intent.putExtra("New", true);
        // With setFlg true the task is cleared and the login screen becomes its only activity;
        // with false it is pushed on top of the current stack.
        if (setFlg) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startShowMessageScreen(Context context, String imei) {
        Intent intent = new Intent(context, ShowMessageOnHomeScreen.class);
        intent.putExtra("imei", imei);
        context.startActivity(intent);
    }

    public static void startDTMPService(Context mContext) {
        try {
            Utils.showLogs("Utils", "Trying");
            // Above API 33 (TIRAMISU) the guard runs as a foreground service, started only when it
            // is not already running and the app is in the foreground; in the background nothing
            // is started. At API 33 and below a WorkManager worker is used instead.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
                Intent servicesIntent = new Intent(mContext, DontTouchMyPhoneService.class);
                if (!Utils.isServiceRunning(DontTouchMyPhoneService.class)) {
                    if (AppOpenManager.isAppInForeground) {
                        try {
                            // The inner catch keeps a refused foreground start from reaching the
                            // outer handler; it is only logged.
                            mContext.startForegroundService(servicesIntent);
                        } catch (Exception e) {
                            Log.d("ASM", "Exception " + e);
                        }
                    }
                }
            } else {
                WorkUtils.getInstance().startDTMPWorker();
            }
        } catch (Exception e) {
            // Appending "" turns a null message into the text null, so the log always gets a
            // string.
            Utils.showLogs("Exception: ", e.getMessage() + "");
        }
    }

    public static void stopDMTPService(Context mContext) {
        Intent servicesIntent = new Intent(mContext, DontTouchMyPhoneService.class);
        // The service is stopped only if running, but the worker tag is cancelled on every call,
        // so either route startDTMPService took is ended.
        if (Utils.isServiceRunning(DontTouchMyPhoneService.class)) {
            try {
                mContext.stopService(servicesIntent);
            } catch (Exception e) {
                Log.d("ASM", "Exception " + e);
            }
        }
        // Cancelling by tag reaches only work enqueued with dtmp_worker; with no match it does
        // nothing.
        WorkManager.getInstance(mContext).cancelAllWorkByTag("dtmp_worker");
    }


    public static void startDUMPService(Context mContext) {
        try {
            Utils.showLogs("Utils", "Trying");
            // Same SDK split and foreground check as startDTMPService, for
            // DontUnplugMyPhoneService and its worker.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Intent servicesIntent = new Intent(mContext, DontUnplugMyPhoneService.class);
                if (!Utils.isServiceRunning(DontUnplugMyPhoneService.class)) {
                    if (AppOpenManager.isAppInForeground) {
                        try {
                            mContext.startForegroundService(servicesIntent);
                        } catch (Exception e) {
                            Log.d("ASM", "Exception " + e);
                        }
                    }
                }
            } else {
                WorkUtils.getInstance().startDUMPWorker();
            }
        } catch (Exception e) {
            Utils.showLogs("Exception: ", e.getMessage() + "");
        }
    }

    public static void stopDUMPService(Context mContext) {
        Intent servicesIntent = new Intent(mContext, DontUnplugMyPhoneService.class);
        // Mirrors stopDMTPService: stop the service if running, then cancel work tagged
        // dump_worker regardless.
        if (Utils.isServiceRunning(DontUnplugMyPhoneService.class)) {
            try {
                mContext.stopService(servicesIntent);
            } catch (Exception e) {
                Log.d("ASM", "Exception " + e);
            }
        }
        WorkManager.getInstance(mContext).cancelAllWorkByTag("dump_worker");
    }


    public static void startAPSService(Context mContext) {
        try {
            Utils.showLogs("Utils", "Trying");
            // Same SDK split as startDTMPService, here for AntiPocketSnatchingService and the
            // anti-pocket-snatching worker.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Intent servicesIntent = new Intent(mContext, AntiPocketSnatchingService.class);
                if (!Utils.isServiceRunning(AntiPocketSnatchingService.class)) {
                    if (AppOpenManager.isAppInForeground) {
                        try {
                            mContext.startForegroundService(servicesIntent);
                        } catch (Exception e) {
                            Log.d("ASM", "Exception " + e);
                        }
                    }
                }
            } else {
                WorkUtils.getInstance().startAntiPocketSnatchingWorker();
            }
        } catch (Exception e) {
            Utils.showLogs("Exception: ", e.getMessage() + "");
        }
    }

    public static void stopAPSService(Context mContext) {
        Intent servicesIntent = new Intent(mContext, AntiPocketSnatchingService.class);
        // Mirrors the other stop methods, ending with the anti_pocket_worker tag.
        if (Utils.isServiceRunning(AntiPocketSnatchingService.class)) {
            try {
                mContext.stopService(servicesIntent);
            } catch (Exception e) {
                Log.d("ASM", "Exception " + e);
            }
        }
        WorkManager.getInstance(mContext).cancelAllWorkByTag("anti_pocket_worker");
    }


    public static void startRingService(int volume) {
        try {
            Utils.showLogs("Utils", "Trying");
            // The ring alarm always goes through WorkUtils whatever the SDK level; the volume is
            // passed on with no range check here.
            WorkUtils.getInstance().RingAlarmWorker(volume);
        } catch (Exception e) {
            Utils.showLogs("Exception: ", e.getMessage() + "");
        }
    }

    public static void stopRingService(Context mContext) {
        // Pairs with startRingService, which only enqueues work, so cancelling ring_alarm_worker
        // is all that is done.
        WorkManager.getInstance(mContext).cancelAllWorkByTag("ring_alarm_worker");
    }

    public static void startRingPhoneScreen(Context mContext) {
        Intent intent = new Intent(mContext, GetLostPhoneActivity.class);
        // GetLostPhoneActivity is also opened by startLockPhoneScreen; only the type extra
        // differs, ring_device here and view_loc there.
        intent.putExtra("type", "ring_device");
        mContext.startActivity(intent);
    }

    public static void startStillLocationService(Context context) {
        // Both location permission and GPS must be on; otherwise the call returns without doing
        // anything.
        if (Permissions.chkLocPermissions(context) && Utils.gpsState(context)) {
            try {
                // The start is skipped when isWorkRunning reports live_loc_tracking_worker as
                // running, so repeated calls do not enqueue it again.
                if (!WorkUtils.getInstance().isWorkRunning("live_loc_tracking_worker"))
                    WorkUtils.getInstance().startLocationWorker();
            } catch (Exception e) {
                Utils.showLogs("Utils", "Exception " + e.getMessage());
            }
        }
    }

    /**
     * Starts the older location service, which records the day's points while track-me is on.
     * A running service is left as it is; it enters the foreground itself.
     */
    public static void scheduleLocationService() {
        Context context = AppClass.getInstance();
        if (!Utils.isServiceRunning(LocationOldService.class)) {
            try {
                // A failed start, for example one refused while the app is in the background, is
                // only logged.
                context.startForegroundService(new Intent(context, LocationOldService.class));
            } catch (Exception e) {
                Log.d("ASM", "Exception " + e);
            }
        }
    }

    public static void stopLocationService(Context mContext) {
        // Only cancels work tagged location_worker; a LocationOldService started by
        // scheduleLocationService is not stopped here.
        WorkManager.getInstance(mContext).cancelAllWorkByTag("location_worker");
    }

    public static void startMovementLocationService(Context context) {
        // Same permission and GPS gate as startStillLocationService, but with no running check and
        // no exception handling.
        if (Permissions.chkLocPermissions(context) && Utils.gpsState(context))
            WorkUtils.getInstance().startMovementLocationWorker();
    }

    public static void stopMovementService(Context mContext) {
        WorkManager.getInstance(mContext).cancelAllWorkByTag("movement_location_worker");
    }

    public static void startFindMyPhoneLocationService(Context context, String shareId) {
        // Same gate; shareId is passed through to the worker unchanged.
        if (Permissions.chkLocPermissions(context) && Utils.gpsState(context))
            WorkUtils.getInstance().startFMPLocationWorker(shareId);
    }

    public static void startSpecialPlaceScreen(Context mContext, String place) {
        Intent intent = new Intent(mContext, ViewMySpecialPlace.class);
        intent.putExtra("PlaceName", place);
        mContext.startActivity(intent);
    }


    public static void startAddPlaceScreen(Context mContext, String placeName) {
        Intent intent = new Intent(mContext, AddPlaceActivity.class);
        intent.putExtra("PlaceName", placeName);
        mContext.startActivity(intent);
    }

    public static void startLockPhoneScreen(Context mContext) {
        Intent intent = new Intent(mContext, GetLostPhoneActivity.class);
        intent.putExtra("type", "view_loc");
        mContext.startActivity(intent);
    }

    public static void startDontTouchMyPhoneActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, DontTouchMyPhone.class));
    }

    public static void startDontUnplugMyPhone(Context mContext) {
        mContext.startActivity(new Intent(mContext, DontUnplugCharger.class));
    }

    public static void startClapToFindPhone(Context mContext) {
        mContext.startActivity(new Intent(mContext, AntiPocketSnatcher.class));
    }

    public static void startAntiTheftScreen(Context mContext) {
        Intent intent = new Intent(mContext, LastHopeActivity.class);
        // LastHopeActivity receives type last_hope.
        intent.putExtra("type", "last_hope");
        mContext.startActivity(intent);
    }

    public static void rateUs(Context context) {
        // The target link comes from a string resource; if no app can view it,
        // ActivityNotFoundException is caught and only logged.
        Uri websiteUrl = Uri.parse(context.getString(R.string.rate_us_link));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, websiteUrl);
        try {
            context.startActivity(webIntent);
        } catch (ActivityNotFoundException ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());
        }
    }

    public static void openDashboard(Context context) {
        Uri websiteUrl = Uri.parse(context.getString(R.string.dashboard_link));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, websiteUrl);
        try {
            context.startActivity(webIntent);
        } catch (ActivityNotFoundException ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());
        }
    }

    /**
     * Opens the store page of the app a feed advertises; the feed's extras hold its package name.
     */
    public static void openAdApp(Context context, String packageName) {
        // The package name is appended unencoded as the id query parameter of the store details
        // URL.
        Uri storeUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeUrl);
        try {
            // The flag is written before startActivity, so it stays set even when the launch
            // throws.
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(storeIntent);
        } catch (ActivityNotFoundException ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());
        }
    }

    public static void gotoPrivacyPolicy(Context context) {
        // Catches any Exception rather than only ActivityNotFoundException, so a failure in
        // setBoolean is also just logged.
        try {
            Uri intentUri = Uri.parse("https://www.app-site.example/privacy-policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(intent);
        } catch (Exception ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());

        }
    }

    public static void gotoTermsOfUsePage(Context context) {
        try {
            Uri intentUri = Uri.parse("https://www.app-site.example/terms_of_use");
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(intent);
        } catch (Exception ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());

        }
    }

    public static void shareApp(Context context) {
        Uri websiteUrl = Uri.parse(context.getString(R.string.invitation_deep_link));
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The text is the message, a space, two line breaks, then the link: for message Hi and
            // link L it reads "Hi \n \nL".
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invitation_message) + " \n \n" + websiteUrl.toString());
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(Intent.createChooser(intent, "Share using"));
        } catch (ActivityNotFoundException ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());
        }
    }

    public static void shareAppForTracking(Context context) {
        Uri websiteUrl = Uri.parse(context.getString(R.string.invitation_deep_link));
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invitation_message) + " \n \n" + websiteUrl.toString());
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(Intent.createChooser(intent, "Add Members"));
        } catch (ActivityNotFoundException ex) {
            // If the chooser cannot be started, a plain ACTION_SEND with NEW_TASK is tried, with a
            // single line break before the link; an exception from this second launch is not
            // caught and reaches the caller.
            Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
            txtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            txtIntent.setAction(Intent.ACTION_SEND);
            txtIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invitation_message) + "\n" + context.getString(R.string.invitation_deep_link));
            txtIntent.setType("text/plain");
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(txtIntent);
        }
    }

    public static void shareAppForLiveTracking(Context mContext, String msg) {
        Uri websiteUrl = Uri.parse(mContext.getString(R.string.invitation_deep_link));
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Same as shareAppForTracking except that the caller supplies the message text in
            // place of invitation_message.
            intent.putExtra(Intent.EXTRA_TEXT, msg + " \n \n" + websiteUrl.toString());
            AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            mContext.startActivity(Intent.createChooser(intent, "Add Members"));
        } catch (ActivityNotFoundException ex) {
            Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
            txtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            txtIntent.setAction(Intent.ACTION_SEND);
            txtIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + mContext.getString(R.string.invitation_deep_link));
            txtIntent.setType("text/plain");
            AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            mContext.startActivity(txtIntent);
        }
    }

    public static void shareOnWhatsApp(Context mContext) {

        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        // setPackage limits delivery to that one app; if it is not installed, startActivity throws
        // and the toast is shown instead.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.invitation_message) + "\n" + mContext.getString(R.string.invitation_deep_link));

        try {
            AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            mContext.startActivity(sendIntent);
        } catch (Exception ex) {
            Toast.makeText(mContext, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareOnMessenger(Context mContext) {

        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        // Same pattern as shareOnWhatsApp, pinned to a different package.
        sendIntent.setPackage("com.facebook.orca");
        sendIntent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.invitation_message) + "\n" + mContext.getString(R.string.invitation_deep_link));

        try {
            AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            mContext.startActivity(sendIntent);
        } catch (Exception ex) {
            Toast.makeText(mContext, "Messenger is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareOnEmail() {

        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("text/plain");
        emailIntent.setPackage("com.google.android.gm");
        // Needed because mContext is the application context; unlike the static share methods,
        // this one does not set notShowAppOpenAd.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.invitation_message) + "\n" + mContext.getString(R.string.invitation_deep_link));
        try {
            mContext.startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Utils.showLogs("ASM Exception", ex.getMessage());
        }
    }


    public static void feedbackEmail(Context context) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW on a mailto URI lets a mail app handle it, with subject and body passed
            // as extras; any failure shows a toast.
            Uri data = Uri.parse("mailto:feedback@mail.example");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Find My Phone");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Please explain here what issue you are facing\n");
            sendIntent.setData(data);
            AppPreferences.setBoolean(context, "notShowAppOpenAd", true);
            context.startActivity(sendIntent);
        } catch (Exception ex) {
            Toast.makeText(context, "Activity not found.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareOnSMS(Context mContext) {
        try {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);

            // The MIME type vnd.android-dir/mms-sms plus an sms_body extra asks the messaging app
            // to open with prefilled text; any exception, including no handler, ends in a toast.
            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("sms_body", mContext.getString(R.string.invitation_message) + "\n" + mContext.getString(R.string.invitation_deep_link));
            AppPreferences.setBoolean(mContext, "notShowAppOpenAd", true);
            mContext.startActivity(smsIntent);
        } catch (Exception ex) {
            Toast.makeText(mContext, "Activity not found.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void startPhoneTrackingScreen(Context mContext) {
        Intent intent = new Intent(mContext, LocationTrackingScreen.class);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    public static void startProfileScreen(Context mContext) {
        Intent intent = new Intent(mContext, MyProfile.class);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    public static void startManageDevicesScreen(Context mContext) {
        Intent intent = new Intent(mContext, ManageDevicesScreen.class);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    public static void startLocationPermissionScreen(Context context, boolean setFlg) {
        Intent intent = new Intent(context, LocationPermissionScreen.class);
        intent.putExtra("New", true);
        if (setFlg)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startPhysicalPermissionScreen(Context context, boolean setFlg) {
        Intent intent = new Intent(context, PhysicalActivityPermission.class);
        intent.putExtra("New", true);
        if (setFlg)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startNearbyWifiScreen(Context context) {
        context.startActivity(new Intent(context, NearByWifiScreen.class));
    }

    public static void startInstantPhoneLocationScreen(Context context) {
        context.startActivity(new Intent(context, InstantPhoneLocation.class));
    }


    public static void startLocationSettingsScreen(Context context) {
        context.startActivity(new Intent(context, SettingsScreen.class));
    }


    public static void startPremiumScreen(Context context) {
        context.startActivity(new Intent(context, PremiumScreen.class));
    }


    //start discover extra activity
    public void startDiscoverExtraScreen() {
        Intent intent = new Intent(mContext, DiscoverExtra.class);
        // The stored application context is not an Activity, so NEW_TASK is required.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("New", true);
        mContext.startActivity(intent);
    }

    /**
     * Opens the older lost-phone screen, GetLostPhoneLocation, with the context stored by getInstance.
     */
    public void startGetPhoneLocationScreen() {
        mContext.startActivity(new Intent(mContext, GetLostPhoneLocation.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The older people-tracking and security screens, opened with the context stored by
     * getInstance.
     */
    public void startFindFriendsPhoneScreen() {
        mContext.startActivity(new Intent(mContext, FindFriendsPhone.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void startFindFamilyPhoneScreen() {
        mContext.startActivity(new Intent(mContext, FindFamilyPhone.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void startAnitiTheftSettingsActivity() {
        mContext.startActivity(new Intent(mContext, SecuritySetting.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    //open google navigation app
    public static void openGoogleNavigation(Context mContext) {
        PackageManager manager = mContext.getPackageManager();
        // getLaunchIntentForPackage returns null when the maps package is not installed or has no
        // launcher entry; the call then does nothing and shows no message.
        Intent intent = manager.getLaunchIntentForPackage("com.google.android.apps.maps");
        if (intent != null) {
            mContext.startActivity(intent);
        }
    }

    public static void openGoogleNavigationForNearBy(Context mContext, String cityName) {
        try {
            // Underscores become spaces before the query is built: cityName New_York gives
            // geo:0,0?q=New York, a search rather than a fixed point. A null cityName throws
            // inside the try and is only printed.
            String strUri = "geo:0,0?q=" + cityName.replaceAll("_", " ");
            Uri gmmIntentUri = Uri.parse(strUri);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // The intent is pinned to the maps package; if that package is missing, the resulting
            // exception is caught below.
            mapIntent.setPackage("com.google.android.apps.maps");
            mContext.startActivity(mapIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}

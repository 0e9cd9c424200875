/*
 * Shows an app open ad each time the whole process returns to the foreground, loading one ad ahead
 * of time and keeping it for up to four hours. The constructor registers the instance for
 * per-activity callbacks, which track the activity in front, and for process-level start and stop
 * events. On process start, showAdIfAvailable checks preference flags, the other ad helpers and
 * the current screen. When all of these allow it, it opens WelcomeBackScreen and attaches a
 * callback to the cached ad, but the ad itself appears only on a later showAd call. Dismissal or a
 * failure to show clears the ad and starts the next fetch.
 */
package com.valderel.flpmaps.adshelper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.WelcomeBackScreen;
import com.valderel.flpmaps.utils.AppClass;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private final AppClass myApplication;
    /**
     * Cached ad: null until a load succeeds, and null again after it is dismissed or fails to
     * show.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    /**
     * Set true on process start and false on stop; it is static, so the value is shared by every
     * instance.
     */
    public static boolean isAppInForeground = false;
    /**
     * Wall-clock milliseconds of the last successful load. It is zero before any load, but
     * isAdAvailable also needs appOpenAd to be non-null, so the zero never makes an ad look fresh.
     */
    private long loadTime = 0;
    /**
     * Static flag, set when the ad reports it is on screen and cleared on dismissal or a failure
     * to show; while it is true, showAdIfAvailable prepares no new ad.
     */
    private static boolean isShowingAd = false;
    Intent intent;
    /**
     * Listener given to showAd; it gets onAdClosed when the ad is dismissed or fails to show.
     */
    private MyAdListener myAdListener;

    /**
     * Constructor
     */
    public AppOpenManager(AppClass myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Process-level observer: onStart and onStop fire when the app as a whole enters or leaves
        // the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {
        // This runs before isAppInForeground is set, so during the check the flag still reads
        // false.
        showAdIfAvailable();
        Utils.showLogs(LOG_TAG, "onStart");

        isAppInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Utils.showLogs(LOG_TAG, "App onStop");
        isAppInForeground = false;
    }

    /**
     * Stops loads from overlapping. It is set just before the request is sent and cleared by
     * either load callback.
     */
    private boolean isAdLoading = false;

    /**
     * Request an ad
     */
    public void fetchAd() {
        // Returns early when a fresh ad is cached or a request is already in flight, so repeated
        // calls from onStart and the dismiss callbacks start at most one load.
        if (isAdAvailable() || isAdLoading) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        super.onAdLoaded(ad);
                        isAdLoading = false;
                        AppOpenManager.this.appOpenAd = ad;
                        // Timestamp that wasLoadTimeLessThanNHoursAgo reads to expire the ad.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        Utils.showLogs(LOG_TAG, "Ad Successfully loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Nothing retries here; the next attempt comes only from a later fetchAd
                        // call.
                        isAdLoading = false;
                        Utils.showLogs(LOG_TAG, "Failed to load Ad");
                    }
                };
        AdRequest request = getAdRequest();
        isAdLoading = true;
        // The ad unit id is read from RemoteConfigValues when the request is made, and the ad is
        // requested in portrait orientation.
        AppOpenAd.load(
                myApplication, RemoteConfigValues.getInstance().getApp_open_id(), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // currentActivity holds the most recently created or resumed activity. It is reset to null
        // when that activity is destroyed.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Utils.showLogs(LOG_TAG, "Activity " + activity.getLocalClassName());
        // The reference is cleared only when the destroyed activity is the tracked one, so
        // destroying a background activity leaves the front one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // First gate: if there is a current activity and the not_show_ad preference is set, an
        // interstitial from either helper is showing, or the screen is one of the listed ones,
        // nothing is shown and nothing is fetched.
        if (currentActivity != null
                && (AppPreferences.getBoolean(myApplication, "not_show_ad")
                || InterstitialAdHelper.getInstance().isShowingAd
                || InterstitialSplashHelper.getInstance().isShowingAd
                || currentActivity.getLocalClassName().equalsIgnoreCase("screens.offline.AntiPocketSnatcher")
                || currentActivity.getLocalClassName().equalsIgnoreCase("screens.offline.DontTouchMyPhone")
                || currentActivity.getLocalClassName().equalsIgnoreCase("screens.offline.DontUnplugCharger")
                || currentActivity.getLocalClassName().equalsIgnoreCase("screens.online.StopAlarmScreen")
                || currentActivity.getLocalClassName().equalsIgnoreCase("com.android.billingclient.api.ProxyBillingActivity"))) {

            Utils.showLogs(LOG_TAG, "Cannot show ad.");
        } else if (AppPreferences.getBoolean(myApplication, "notShowAppOpenAd")) {
            Utils.showLogs(LOG_TAG, "Cannot show ad.");
        } else if (!Utils.isPremium(myApplication)) {
            // Second gate: needs a tracked activity, no ad on screen, a cached ad under four hours
            // old, and a current screen that is not the ad activity, splash, welcome, permission,
            // exit or premium screen.
            if (currentActivity != null &&
                    !isShowingAd &&
                    isAdAvailable() &&
                    !currentActivity.getLocalClassName()
                            .equalsIgnoreCase("com.google.android.gms.ads.AdActivity") &&
                    !currentActivity.getLocalClassName()
                            .equalsIgnoreCase("screens.SplashScreen") &&
                    !currentActivity.getLocalClassName()
                            .equalsIgnoreCase("screens.WelcomeBackScreen") &&
                    !currentActivity.getLocalClassName()
                            .equalsIgnoreCase("screens.LocationPermissionScreen") &&
                    !currentActivity.getLocalClassName()
                            .equalsIgnoreCase("screens.ExitDialogScreen") &&
                    !currentActivity.getLocalClassName()
                            .equalsIgnoreCase("screens.online.PremiumScreen")) {

                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, not from an activity.
                intent = new Intent(myApplication, WelcomeBackScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                myApplication.startActivity(intent);

                Utils.showLogs(LOG_TAG, "Will show Welcome Screen and Ad.");

                // The callback is attached here, but the ad is not shown. showAd must be called
                // afterwards, and it shows the ad on currentActivity, which onActivityResumed
                // updates once WelcomeBackScreen resumes.
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                if (myAdListener != null) {
                                    myAdListener.onAdClosed();
                                }
                                // Dropping the used ad makes isAdAvailable false, so fetchAd
                                // really loads a replacement.
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                if (myAdListener != null) {
                                    myAdListener.onAdClosed();
                                }
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                InterstitialAdHelper.getInstance().decrementFreeClick();
                                isShowingAd = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            } else {
                Utils.showLogs(LOG_TAG, "Can not show ad.");
                // A fresh ad rejected only because of the current screen is kept for a later try
                // instead of being reloaded.
                if (isShowingAd || !isAdAvailable()) {
                    fetchAd();
                }
            }
        }
        // Reset on every call, whichever branch ran, so the flag suppresses only one return to the
        // foreground.
        AppPreferences.setBoolean(myApplication, "notShowAppOpenAd", false);
    }

    /**
     * Precondition: appOpenAd must be non-null, that is, showAdIfAvailable must have prepared an
     * ad; otherwise the show call throws a NullPointerException.
     */
    public void showAd(MyAdListener adListener) {
        this.myAdListener = adListener;
        appOpenAd.show(currentActivity);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded five hours ago,
        // 18,000,000 ms back, is rejected.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Ads older than four hours count as unavailable, so fetchAd replaces them.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
}

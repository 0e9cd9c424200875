/*
 * Keeps this device's own user row in step with values stored in AppPreferences. A single eager
 * instance guards each call with its monitor. Each call hands the database work to one background
 * thread, so writes run one at a time in the order they were submitted. The row is created with
 * defaults on first use. Its location and FCM token are then copied in again on every call.
 */
package com.valderel.flpmaps.database.roomdata;

import android.content.Context;

import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

public class Repository {
    private static Repository instance = new Repository();
    /**
     * One worker thread, so a queued insert never runs alongside another.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private EventBus mEventBus;

    private static final String TAG = "Repository";
    private static final long TIMEOUT_MS = 5000;
    /**
     * Holds the last submitted insert. It is read and written only inside the synchronized method,
     * on the one instance the private constructor allows.
     */
    private static Future<?> saveUserFuture;

    private Repository(){
        mEventBus = EventBus.getDefault();
    }

    public static Repository get () { return instance; }

    public synchronized void insertMyLocationModel(final Context context) {
        // Wait briefly for a pending insert; skip this call if it is still running.
        if (saveUserFuture != null && !saveUserFuture.isDone()) {
            try {
                // Blocks the calling thread for up to TIMEOUT_MS, which is 5000 ms.
                saveUserFuture.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                saveUserFuture.cancel(true);
                Utils.showLogs(TAG, "Previous insert task timed out and was cancelled.");
            } catch (Exception e) {
                Utils.showLogs(TAG, "Error checking previous insert task: " + e.getMessage());
            }
            // After cancel, isDone reports true, so a timed-out task is replaced rather than
            // skipped. This return is reached only when get fails some other way, such as by
            // interruption, while the task is still running.
            if (!saveUserFuture.isDone()) return;
        }
        saveUserFuture = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String userId = AppPreferences.getString(context, "user_id", "");
                    FriendsTrackingModel userModel = AppDatabase.getInstance().locationSharingDao().getUserDataById(userId);
                    if (userModel == null) {
                        userModel = new FriendsTrackingModel();
                        userModel.setUser_id(userId);
                        userModel.setUser_image(6);
                        userModel.setUser_name("My Device");
                        // The code is saved the first time it is generated, so later calls and any
                        // rebuilt row reuse the same value.
                        String code = AppPreferences.getString(context, "user_code", "");
                        if (code == null || code.isEmpty()) {
                            code = Utils.generateUuidSubstringCode();
                            AppPreferences.setString(context, "user_code", code);
                        }
                        userModel.setUser_code(code);
                    }
                    // These fields are refreshed on every call, whether the row was just built or
                    // already existed.
                    userModel.setLat(AppPreferences.getLatitude(context));
                    userModel.setLng(AppPreferences.getLongitude(context));
                    userModel.setUser_fcm_token(AppPreferences.getFCM(context));
                    AppDatabase.getInstance().locationSharingDao().insertUser(userModel);
                } catch (Exception e) {
                    // Failures are only logged, so the Future completes normally and the next call
                    // goes ahead.
                    Utils.showLogs(TAG, "Error inserting user: " + e.getMessage());
                }
            }
        });
    }

}

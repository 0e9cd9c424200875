/*
 * Runs as a foreground work item that watches battery broadcasts and sounds an alarm when the
 * charger is unplugged, or at 100 percent charge if that option is enabled. The constructor loads
 * the alarm sound, sets the music volume from a stored preference and requests audio focus.
 * startWork posts the ongoing notification, registers BatteryReceiver and returns a future that
 * only stopWorker completes. Each battery broadcast stores the computed percentage, posts EventBus
 * messages, and either silences the alarm while charging or calls playMusic. onStopped releases
 * the player, audio focus, vibration, flash and receiver.
 */
package com.valderel.flpmaps.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Build;

import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.DontUnplugCharger;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import org.greenrobot.eventbus.EventBus;

public class DUMPWorker extends ListenableWorker implements AudioManager.OnAudioFocusChangeListener {

    public static final String TAG = "DUMPWorker";

    private final Context mContext;
    private BatteryReceiver batteryReceiver;
    private final NotificationManager notificationManager;
    MediaPlayer mp;
    AudioManager audioManager;
    /**
     * Overwritten from the status extra on every battery broadcast, so it only reflects the most
     * recent one.
     */
    boolean isCharging = false;
    boolean firstTime = true;
    private EventBus mEventBus = EventBus.getDefault();

    /**
     * One id serves the foreground info, the pre-O notify call and the cancel in onStopped, so all
     * three refer to the same notification.
     */
    private static int dump_noti_id = 44;

    public DUMPWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.mContext = context;
        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // MediaPlayer.create returns null when the sound cannot be prepared, which is why every
        // later use of mp is guarded by a null check.
        mp = MediaPlayer.create(this.mContext, R.raw.alarm);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (audioManager != null) {
            // Flag 0 sets the music stream to the stored "dump_volume" level without showing the
            // system volume UI.
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AppPreferences.getInt(context, "dump_volume"),
                    0);

            // Registering this object as the listener means onAudioFocusChange runs when another
            // app takes the music stream.
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            // Without an AudioManager the work is finished from the constructor, before startWork
            // ever registers the receiver.
            stopWorker();
        }

        if (audioManager != null)
            Utils.showLogs(TAG, "" + String.valueOf(audioManager.isMusicActive()));

    }


    /**
     * Stays pending for as long as monitoring lasts; it is completed only in stopWorker, with
     * success.
     */
    private final SettableFuture<Result> future = SettableFuture.create();

    @Override
    public ListenableFuture<Result> startWork() {

        try {

            // Android R and later need an explicit foreground type, so special use and media
            // playback are declared. O through Q use the untyped ForegroundInfo, and older
            // versions just post the same notification id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                setForegroundAsync(new ForegroundInfo(dump_noti_id, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE | ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK));
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                setForegroundAsync(new ForegroundInfo(dump_noti_id, getNotification()));
            else
                notificationManager.notify(dump_noti_id, getNotification());

            Utils.showLogs(TAG, "onStartCommand");

            batteryReceiver = new BatteryReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // battery state to onReceive straight away. On Tiramisu and later the receiver is
            // registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                mContext.registerReceiver(batteryReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            else
                mContext.registerReceiver(batteryReceiver, intentFilter);

        } catch (final Exception e) {
            Utils.showLogs(TAG, "Exception: " + e.getMessage());
            // Any failure while going foreground or registering ends the work; onStopped tolerates
            // a receiver that was never registered.
            stopWorker();
        }
        return future;

    }

    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            int level;
            int scale;
            int currentLevel;
            if (intent != null) {
                level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Scales the raw level to a percentage: level 45 with scale 50 gives round(100.0 *
                // 45 / 50) = 90. When both extras are missing, -1 / -1 also yields 100.
                currentLevel = (int) Math.round(100.0d * level / scale);

                AppPreferences.saveBatteryCharge(context, currentLevel);
                mEventBus.post("battery changed");
                Utils.showLogs(TAG, "current battery level: " + currentLevel);
                int status = intent
                        .getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // A FULL status counts as charging, so a full battery on the charger takes the
                // silencing branch below.
                isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL;

                try {
                    if (isCharging) {
                        if (mp != null && mp.isPlaying())
                            mp.pause();

                        try {
                            VibrationHelper.getInstance().stopVibration();
                        } catch (Exception e) {
                            Utils.showLogs(TAG, "Exception " + e);
                        }

                        FlashHelper.turnOffFlashLight(mContext);
                    } else if (!isCharging) {
                        mEventBus.post("CHARGE_DISCONNECTED");
                    }

                    // Runs on every broadcast received while unplugged, so the alarm, flash and
                    // vibration are re-triggered each time the battery state changes.
                    if (!isCharging && AppPreferences.isDontUnplugPhoneEnable(context)) {
                        playMusic();
                    }

                    // Checked after the charging branch. At 100 percent with status FULL, the
                    // pause above runs first, and the alarm then restarts if ring-on-full-charge
                    // is enabled.
                    if (currentLevel == 100) {
                        if (AppPreferences.isRingOnFullCharge(mContext))
                            playMusic();
                    }
                } catch (Exception e) {
                    Utils.showLogs(TAG, "Exception " + e);
                }
            }
        }
    }

    /**
     * Starts every alarm effect. Flash and vibration are each gated by their own preference, while
     * the sound always plays if the player exists.
     */
    private void playMusic() {

        if (AppPreferences.getBoolean(mContext, "dump_flash"))
            FlashHelper.turnOnFlashLight(mContext);

        if (AppPreferences.getBoolean(mContext, "dump_vibration"))
            try {
                VibrationHelper.getInstance().vibratePhone();
            } catch (Exception e) {
                Utils.showLogs("AppClass", "Exception " + e);
            }

        if (mp != null) {
            mp.start();
            // loop the alarm until it is stopped
            mp.setOnCompletionListener(mPlayer -> {
                Utils.showLogs(TAG, "nothing");
                mPlayer.start();
            });
        }

        // Marks that the alarm is active; onStopped sets this flag back to false.
        AppPreferences.setBoolean(mContext, "not_show_ad", true);
    }

    /**
     * Builds the ongoing notification. Tapping it opens DontUnplugCharger, and CLEAR_TOP with
     * SINGLE_TOP reuse an existing instance instead of stacking a new one. Creating the channel
     * again with the same id does not duplicate it, so each call can create it.
     */
    public Notification getNotification() {
        Intent notificationIntent = new Intent(mContext, DontUnplugCharger.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pitMainActivity = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "UNPLUG_CHARGER";
            String channelName = "Unplug Charger";
            NotificationChannel chan = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            chan.setLightColor(Color.GREEN);

            notificationManager.createNotificationChannel(chan);
            builder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }

        // Ongoing and not auto-cancelled, so it stays until onStopped cancels it. A null sound
        // leaves the MediaPlayer as the only audible alarm.
        builder.setContentTitle("Don't Unplug My Phone Activated")
                .setContentText("tap to stop")
                .setContentIntent(pitMainActivity)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setSound(null)
                .setWhen(System.currentTimeMillis());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later, this shows the notification at once instead of letting the system
            // defer foreground notifications.
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }

        return builder.build();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Every focus-loss code (loss, transient loss, transient loss with ducking) is zero or
            // negative, so any loss pauses the alarm. Nothing here resumes it on gain; it plays
            // again only when playMusic next runs.
            if (focusChange <= 0) {
                if (mp != null && mp.isPlaying()) mp.pause();
            }
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
    }

    private void stopWorker() {
        // A finished work gets no onStopped, so its cleanup runs here first. The future is then
        // completed so WorkManager sees success, and every work item tagged "dump_worker" is
        // cancelled, not only this one.
        try {
            onStopped();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        future.set(Result.success());
        WorkManager.getInstance(mContext).cancelAllWorkByTag("dump_worker");
    }

    @Override
    public void onStopped() {
        Utils.showLogs(TAG, "Work service stopped");
        // Runs either from WorkManager or directly from stopWorker, so each step has to cope with
        // parts that were never set up.
        notificationManager.cancel(dump_noti_id);
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        if (mp != null) {
            mp.stop();
            mp.release();
            // Clearing the reference after release makes later broadcasts and playMusic calls skip
            // the player.
            mp = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }

        try {
            VibrationHelper.getInstance().stopVibration();
        } catch (Exception e) {
            Utils.showLogs("AppClass", "Exception " + e);
        }

        FlashHelper.turnOffFlashLight(mContext);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // The stored charge is reset to -1 only on O and later. Unregistering is wrapped
                // so a receiver that was never registered, or is already gone, does not abort
                // cleanup.
                AppPreferences.saveBatteryCharge(mContext, -1);
                mContext.unregisterReceiver(batteryReceiver);
            } catch (Exception e) {
            }
        } else {
            try {
                mContext.unregisterReceiver(batteryReceiver);
            } catch (Exception e) {
            }
        }
    }
}

/*
 * Runs as a foreground service that raises an alarm when the phone stops charging, and optionally
 * again when the battery reaches 100%. onCreate loads the alarm sound, applies the saved music
 * volume and requests audio focus. onStartCommand shows the ongoing notification and registers a
 * BatteryReceiver once per instance. Each battery broadcast stores the level, posts string events
 * on the default EventBus, and then either silences the alarm (charging) or plays it (unplugged,
 * if enabled). onDestroy undoes it all: it releases the player, stops flash and vibration, resets
 * the "not_show_ad" flag and the stored charge, and unregisters the receiver.
 */
package com.valderel.flpmaps.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.DontUnplugCharger;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;

import org.greenrobot.eventbus.EventBus;

public class DontUnplugMyPhoneService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public static final String TAG = "DUMPService";
    /**
     * Shared by startForeground, notify and the cancel in onDestroy, so all three refer to the
     * same notification.
     */
    private static int dump_noti_id = 44;
    MediaPlayer mp;
    AudioManager audioManager;
    private Context mContext;
    /**
     * Recomputed from EXTRA_STATUS on every battery broadcast.
     */
    boolean isCharging = false;
    private NotificationManager notificationManager;
    /**
     * The receiver posts plain strings on this bus: "battery changed" on every broadcast and
     * "CHARGE_DISCONNECTED" whenever the phone is not charging.
     */
    private EventBus mEventBus = EventBus.getDefault();
    private final LocalBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // MediaPlayer.create returns null when the player can't be prepared, which is why every
        // later use checks mp for null.
        mp = MediaPlayer.create(mContext, R.raw.alarm);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            // Flag 0 sets the volume without showing the system volume UI; the level comes from
            // the saved "dump_volume" preference.
            int Volume = AppPreferences.getInt(mContext, "dump_volume");
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Volume, 0);
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            // Without an AudioManager the service gives up before onStartCommand registers
            // anything.
            stopSelf();
        }
        if (audioManager != null)
            Utils.showLogs(TAG, "" + audioManager.isMusicActive());


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");

        try {
            Notification notification = getNotification();
            // API 34+ needs the three-argument startForeground with a foreground service type;
            // below Android O the notification is only posted, not bound to the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "setting foreground for service UPSIDE_DOWN");
                startForeground(dump_noti_id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d(TAG, "setting foreground for service in above oreo");
                startForeground(dump_noti_id, notification);
            } else {
                Log.d(TAG, "setting notification for service below oreo");
                notificationManager.notify(dump_noti_id, notification);
            }

            // A repeated start keeps the receiver this instance already registered.
            if (batteryReceiver != null) return START_STICKY;
            //register the battery receiver here
            batteryReceiver = new BatteryReceiver();
            // ACTION_BATTERY_CHANGED is a sticky system broadcast, so the receiver gets the
            // current battery state right after registering as well as later changes.
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 a runtime receiver must declare whether it is exported; system
                // broadcasts such as battery changes still reach a not-exported receiver.
                mContext.registerReceiver(batteryReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(batteryReceiver, filter);
            }

        } catch (Exception ex) {
            Log.d(TAG, "exception " + ex);
            stopSelf();
            return START_NOT_STICKY;
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * Turns on flash and vibration if their preferences are set, then starts the alarm. The
     * completion listener restarts it at every end, so it loops until paused or released. It also
     * sets "not_show_ad", which onDestroy clears.
     */
    private void playMusic() {
        if (AppPreferences.getBoolean(mContext, "dump_flash")) {
            FlashHelper.turnOnFlashLight(mContext);
        }
        if (AppPreferences.getBoolean(mContext, "dump_vibration")) {
            try {
                VibrationHelper.getInstance().vibratePhone();
            } catch (Exception e) {
                Utils.showLogs("AppClass", "Exception " + e);
            }
        }
        if (null != mp) {
            mp.start();

            // The lambda parameter shadows the field; it is the player that just finished.
            mp.setOnCompletionListener(mp -> {
                Utils.showLogs(TAG, "nothing");

                //replay the sound
                mp.start();

            });
        }

        AppPreferences.setBoolean(mContext, "not_show_ad", true);

    }

    /**
     * Stays null until the first onStartCommand; that null check is what prevents a second
     * registration.
     */
    private BatteryReceiver batteryReceiver;


    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Example: level 45 with scale 50 gives 45 * 100.0 / 50 = 90.0, rounded and cast
                // to 90.
                int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                double percentage = Math.round((current * 100.0d) / total);
                int currentBatteryLevel = (int) percentage;

                // onDestroy overwrites this stored level with -1.
                AppPreferences.saveBatteryCharge(context, currentBatteryLevel);

                mEventBus.post("battery changed");


                Utils.showLogs(TAG, "current battery level: " + currentBatteryLevel);


                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                // FULL counts as charging, so a full phone that is still plugged in doesn't
                // trigger the unplug alarm.
                isCharging = chargePlug == BatteryManager.BATTERY_STATUS_CHARGING || chargePlug == BatteryManager.BATTERY_STATUS_FULL;


                try {

                    // pause keeps the playback position; the next playMusic resumes from there.
                    if (isCharging) {
                        if (mp != null) {
                            if (mp.isPlaying()) {
                                mp.pause();
                            }
                        }
                        try {
                            VibrationHelper.getInstance().stopVibration();
                        } catch (Exception e) {
                            Utils.showLogs(TAG, "Exception " + e);
                        }
                        FlashHelper.turnOffFlashLight(mContext);

                    } else {
                        // This branch runs on every broadcast received while unplugged, for
                        // example each level drop, so the event and playMusic repeat each time.
                        mEventBus.post("CHARGE_DISCONNECTED");
                    }

                    if (!isCharging) {
                        if (AppPreferences.isDontUnplugPhoneEnable(context)) {
                            //play music
                            playMusic();
                        }
                    }


                    // Checked after the charging branch. Example: plugged in at 100% with status
                    // FULL, the charging branch pauses the alarm, then this starts it again if
                    // ring-on-full is enabled.
                    if (currentBatteryLevel == 100) {
                        if (AppPreferences.isRingOnFullCharge(mContext)) {
                            playMusic();
                        }
                    }

                } catch (Exception e) {
                    Utils.showLogs(TAG, "Exception " + e);
                }
            }


        }
    }


    /**
     * Builds the service notification; tapping it opens the DontUnplugCharger screen.
     *
     * @return Notification*
     */
    public Notification getNotification() {

        // SINGLE_TOP with CLEAR_TOP brings an existing DontUnplugCharger instance forward instead
        // of stacking a new one.
        Intent notificationIntent = new Intent(mContext, DontUnplugCharger.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31+; UPDATE_CURRENT reuses any
        // matching PendingIntent and refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Called on every start; creating a channel whose id already exists doesn't duplicate
            // it.
            NotificationChannel notificationChannel = new NotificationChannel("UNPLUG_CHARGER", "Unplug Charger", NotificationManager.IMPORTANCE_LOW);

// Configure the notification channel.
            notificationChannel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(mContext, "UNPLUG_CHARGER");
        } else {
            builder = new Notification.Builder(mContext);
        }

        // Ongoing and not auto-cancelled, so tapping opens the screen but leaves the notification
        // up until onDestroy cancels it.
        builder.setContentTitle("Don't Unplug My Phone Activated")
                .setContentText("tap to stop")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setSound(null)
                .setWhen(System.currentTimeMillis());

        //Show this notification immediately for the foreground service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }

        return builder.build();

    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Every focus loss (LOSS, LOSS_TRANSIENT, CAN_DUCK) is zero or negative and pauses the
            // alarm; gains are positive and are ignored here, so playback doesn't resume on its
            // own.
            if (focusChange <= 0) {
                if (null != mp) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                }
            }
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
    }

    @Override
    public void onDestroy() {

        Utils.showLogs(TAG, "service stopped");
        notificationManager.cancel(dump_noti_id);
        // Undoes the flag set in playMusic.
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        if (null != mp) {
            mp.stop();
            mp.release();
            // Nulling the field makes any later null check skip the released player.
            mp = null;
        }
        if (null != audioManager) {
            audioManager.abandonAudioFocus(this);
        }
        try {
            VibrationHelper.getInstance().stopVibration();
        } catch (Exception e) {
            Utils.showLogs("AppClass", "Exception " + e);
        }
        FlashHelper.turnOffFlashLight(mContext);
        try {
            // The charge reset comes before unregisterReceiver, so it still happens if
            // unregistering throws because the receiver was never registered.
            AppPreferences.saveBatteryCharge(mContext, -1);
            mContext.unregisterReceiver(batteryReceiver);
        } catch (Exception e) {

        }
    }


    /**
     * Lets clients bound in the same process call the service instance directly.
     */
    public class LocalBinder extends Binder {
        public DontUnplugMyPhoneService getService() {
            return DontUnplugMyPhoneService.this;
        }
    }

}

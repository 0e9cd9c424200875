/*
 * Runs as a long-lived foreground WorkManager job that watches the ambient light sensor and sounds
 * a looping alarm when the phone seems to be taken out of a dark place. The constructor prepares
 * the media player, sets the music-stream volume from preferences and requests audio focus.
 * startWork posts the foreground notification, registers the light listener and returns a future
 * that only stopWorker completes. onSensorChanged keeps the darkest reading seen and calls
 * playMusic on the first rise above it, which adds flash and vibration per preferences. onStopped
 * undoes all of this.
 */
package com.valderel.flpmaps.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.AntiPocketSnatcher;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class AntiPocketSnatchingWorker extends ListenableWorker  implements SensorEventListener, AudioManager.OnAudioFocusChangeListener {

    private final Context mContext;
    public static final String TAG = "anti_pocket_worker";

    private final NotificationManager notificationManager;

    /**
     * Used both as the foreground notification id and when cancelling the notification in
     * onStopped, so both uses must stay in step.
     */
    private static int anti_pocket_noti_id = 66;
    Sensor mSensor;

    SensorManager mSensorManager;
    /**
     * True until the first light reading arrives, which becomes the starting baseline.
     */
    private boolean firstTime = true;
    /**
     * Darkest light level in lux seen since the last trigger; reset to 0 after the alarm fires.
     */
    private float currentLightQuantity = 0.0f;
    /**
     * Keeps playback from restarting on every later reading, and lets onAudioFocusChange resume
     * the alarm only while it is meant to be sounding.
     */
    private boolean musicPlaying = false;

    MediaPlayer mp;
    AudioManager audioManager;

    /**
     * Handed back from startWork; completing it ends the work, otherwise the job runs until
     * WorkManager stops it.
     */
    private final SettableFuture<Result> future = SettableFuture.create();

    public AntiPocketSnatchingWorker(@NonNull Context context,@NonNull WorkerParameters params) {
        super(context, params);

        this.mContext = context;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Prepared here so playback can start at once when a trigger occurs; playMusic recreates
        // it if onStopped has already released it.
        mp = MediaPlayer.create(context, R.raw.alarm);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if(audioManager!=null){
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,AppPreferences.getInt(context,"aps_volume"),0);
            audioManager.requestAudioFocus(this,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
        }else {
            // Without an audio manager the volume and focus setup cannot be done, so the future is
            // completed and the work cancelled right away.
            stopWorker();
        }

        if (audioManager != null)
            Utils.showLogs(TAG, String.valueOf(audioManager.isMusicActive()));
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        try {

            // Android 11 and later declare special-use and media-playback foreground types,
            // Android 8 to 10 promote with the plain notification, and older versions only post
            // the notification without foreground promotion.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setForegroundAsync(new ForegroundInfo(anti_pocket_noti_id, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE | ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setForegroundAsync(new ForegroundInfo(anti_pocket_noti_id, getNotification()));
            } else {
                notificationManager.notify(anti_pocket_noti_id, getNotification());
            }

            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
            }

            Utils.showLogs("Music", String.valueOf(audioManager.isMusicActive()));

        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception: " + e.getMessage());
            // Any setup failure runs the cleanup and completes the future, so the job does not
            // stay pending.
            stopWorker();
        }
        return future;
    }

    public Notification getNotification() {
        Intent notificationIntent = new Intent(mContext, AntiPocketSnatcher.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later;
        // FLAG_UPDATE_CURRENT reuses and updates any existing matching pending intent with request
        // code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel adsNotificationChannel = new NotificationChannel("FLP_RINGING", "ANTI POCKET", NotificationManager.IMPORTANCE_LOW);
            adsNotificationChannel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(adsNotificationChannel);
            builder = new Notification.Builder(mContext, "FLP_RINGING");
        } else
            builder = new Notification.Builder(mContext);

        builder.setContentTitle("Anti Pocket Snatching activated ")
                .setContentText("tap to stop")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setSound(null)
                .setWhen(System.currentTimeMillis());

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Shows the foreground notification immediately instead of letting Android 12 and
            // later defer it.
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }

        return builder.build();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus-loss constants are zero or negative and gains are positive, so this covers every
        // kind of loss. Playback resumes when focus returns while the alarm is sounding.
        if (focusChange <= 0) {
            try {
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                }
            } catch (Exception ignore) {
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && musicPlaying) {
            try {
                if (mp != null && !mp.isPlaying()) {
                    mp.start();
                }
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            float lightQuantity = event.values[0];
            // Example: a first reading of 50 lux becomes the baseline, a pocket reading of 2
            // lowers it to 2, and taking the phone out at 80 lux exceeds 2 and fires the alarm.
            if (firstTime) {
                currentLightQuantity = lightQuantity;
                firstTime = false;
                Utils.showLogs("Detection registered", lightQuantity + "");
            } else {
                if (lightQuantity <= currentLightQuantity) {
                    currentLightQuantity = lightQuantity;
                    Utils.showLogs("Detection: started", lightQuantity + "");
                }
                // Any rise above the baseline triggers, but only while the feature preference is
                // enabled; with it disabled the baseline only follows readings downward.
                if (lightQuantity > currentLightQuantity && AppPreferences.isAntiPocketSnatchingEnableListner(mContext)) {
                    // Resetting the baseline to 0 means later readings above 0 match again, but
                    // musicPlaying keeps the alarm from being started a second time.
                    currentLightQuantity = 0f;
                    Utils.showLogs("Detection: detected", lightQuantity + "");
                    firstTime = false;
                    if (!musicPlaying) {
                        musicPlaying = true;
                        playMusic();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Vibrates once for 500 ms, using VibrationEffect on Android 8 and later and the older
     * millisecond overload below that.
     */
    public void vibratePhone() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        //If Vibrator object is null then vibration not implemented
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(500);
            }
        }
    }

    private void playMusic() {
        // Flash and vibration are each optional, read from their own preference keys at trigger
        // time.
        if (AppPreferences.getBoolean(mContext, "aps_flash")) {
            FlashHelper.turnOnFlashLight(mContext);
        }

        if (AppPreferences.getBoolean(mContext, "aps_vibration")) {
            try {
                VibrationHelper.getInstance().vibratePhone();
            } catch (Exception ignore) {
                Utils.showLogs("AppClass", "Exception " + ignore);
            }
        }

        if (mp == null) {
            mp = MediaPlayer.create(mContext,R.raw.alarm);
        }

        if (mp != null) {
            mp.start();
            // Restarting from the completion callback makes the alarm loop until onStopped stops
            // and releases the player.
            mp.setOnCompletionListener(mediaPlayer -> {
                Utils.showLogs("* music eneded*", "nothing");
                mediaPlayer.start();
            });
        }
        // Sets the not_show_ad preference while the alarm is active; onStopped clears it again.
        AppPreferences.setBoolean(mContext,"not_show_ad",true);
    }


    /**
     * Runs onStopped's cleanup, completes the future with success, then cancels all work tagged
     * TAG.
     */
    private void stopWorker() {
        try {
            onStopped();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        future.set(Result.success());
        WorkManager.getInstance(mContext).cancelAllWorkByTag(TAG);
    }

    @Override
    public void onStopped() {

        Utils.showLogs(TAG, "Work service stopped");

        notificationManager.cancel(anti_pocket_noti_id);
        AppPreferences.setBoolean(mContext,"not_show_ad",false);

        // Releasing mp and setting it to null lets playMusic detect a released player and lets a
        // repeat call skip it.
        if (mp!=null){
            mp.stop();
            mp.release();
            mp = null;
        }

        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this, mSensor);
        }

        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }

        try {
            VibrationHelper.getInstance().stopVibration();
        } catch (Exception ignore) {
            Utils.showLogs("AppClass", "Exception " + ignore);
        }

        FlashHelper.turnOffFlashLight(mContext);
    }
}

/*
 * Runs as a long-lived foreground WorkManager job that sounds a looping alarm when the
 * accelerometer reports movement above a sensitivity threshold taken from preferences. The
 * constructor fetches the sensor manager, prepares the player, sets the music-stream volume and
 * requests audio focus. startWork posts the foreground notification, seeds the acceleration state
 * and registers the accelerometer listener. onSensorChanged runs a decaying low-cut filter over
 * the acceleration magnitude. On the first reading above the threshold it unregisters itself and
 * calls playMusic. onStopped releases the player, sensor, audio focus, vibration and flash.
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

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.DontTouchMyPhone;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class DTMPWorker extends ListenableWorker implements SensorEventListener, AudioManager.OnAudioFocusChangeListener {

    private final Context mContext;
    public static final String TAG = "MovementLocationService";

    private final NotificationManager notificationManager;

    /**
     * Foreground notification id, reused when cancelling the notification in onStopped.
     */
    private static int dtmp_noti_id = 22;

    private MediaPlayer mp;
    private AudioManager audioManager;
    private Sensor mSensor;

    private SensorManager mSensorManager;
    private boolean firstTime = true;

    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity
    private float[] mGravity;

    /**
     * Returned from startWork and completed only in stopWorker; until then the job runs until
     * WorkManager stops it.
     */
    private final SettableFuture<Result> future = SettableFuture.create();

    public DTMPWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);

        this.mContext = context;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mp = MediaPlayer.create(context, R.raw.alarm);


        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, AppPreferences.getInt(context, "dtmp_volume"), 0);
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            // Without an audio manager the volume and focus setup cannot be done, so the future is
            // completed and the work cancelled right away.
            stopWorker();
        }

        if (audioManager != null)
            Utils.showLogs("Ringing", String.valueOf(audioManager.isMusicActive()));
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Foreground types are declared on Android 11 and later, the plain overload is
                // used on Android 8 to 10, and older versions just post the notification.
                setForegroundAsync(new ForegroundInfo(dtmp_noti_id, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE | ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setForegroundAsync(new ForegroundInfo(dtmp_noti_id, getNotification()));
            } else {
                notificationManager.notify(dtmp_noti_id, getNotification());
            }

            Utils.showLogs("DTMP", "onStartCommand");

            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mAccel = 0.00f;
                // Starting both readings at standard gravity makes the first delta near zero for a
                // phone at rest, instead of a jump from 0 to about 9.81 that could trip the
                // threshold at once.
                mAccelCurrent = SensorManager.GRAVITY_EARTH;
                mAccelLast = SensorManager.GRAVITY_EARTH;
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
                Utils.showLogs("Sensor", "listener registered");
            }

        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception: " + e.getMessage());
            stopWorker();
        }
        return future;
    }

    private void playMusic() {
        if (AppPreferences.getBoolean(mContext, "dtmp_flash")) {
            FlashHelper.turnOnFlashLight(mContext);
        }

        if (AppPreferences.getBoolean(mContext, "dtmp_vibration")) {
            try {
                VibrationHelper.getInstance().vibratePhone();
            } catch (Exception ignore) {
                Utils.showLogs("AppClass", "Exception " + ignore);
            }
        }

        // Playback starts only if not already playing, and the completion listener restarts it so
        // the alarm loops until onStopped releases the player.
        if (mp != null) {
            try {
                if (!mp.isPlaying()) {
                    mp.start();
                }
                mp.setOnCompletionListener(mediaPlayer -> {
                    Utils.showLogs("* music ended*", "nothing");
                    mediaPlayer.start();
                });
            } catch (Exception e) {
                Utils.showLogs("* music ended*", "nothing");
            }
        }
        // Marks the not_show_ad preference while the alarm is active; onStopped resets it to
        // false.
        AppPreferences.setBoolean(mContext, "not_show_ad", true);
    }

    public Notification getNotification() {
        Intent notificationIntent = new Intent(mContext, DontTouchMyPhone.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE is required on Android 12 and later; CLEAR_TOP with SINGLE_TOP makes a
        // tap bring back an existing DontTouchMyPhone screen instead of stacking a new copy.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel adsNotificationChannel = new NotificationChannel("DonTouch", "Dont Touch My Phone", NotificationManager.IMPORTANCE_LOW);
            adsNotificationChannel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(adsNotificationChannel);
            builder = new Notification.Builder(mContext, "DonTouch");
        } else
            builder = new Notification.Builder(mContext);


        builder.setContentTitle("Don't Touch My Phone Activated")
                .setContentText("tap to stop")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setSound(null)
                .setWhen(System.currentTimeMillis());

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Skips the display delay that Android 12 and later may apply to new foreground
            // notifications.
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }

        return builder.build();
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Loss constants are zero or negative, so every kind of focus loss pauses the alarm; no
        // branch handles a gain, so the player stays paused after focus returns.
        if (focusChange <= 0) {
            try {
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                }
            } catch (Exception ignore) {
                Utils.showLogs(TAG, "Exception " + ignore);

            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the framework may reuse the event's array between
            // callbacks.
            mGravity = event.values.clone();
            float x = mGravity[0];
            float y = mGravity[1];
            float z = mGravity[2];
            mAccelLast = mAccelCurrent;
            // Magnitude of the acceleration vector in m/s², about 9.81 when the phone lies still.
            mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = mAccelCurrent - mAccelLast;
            // The previous filter value decays by 10% per event and the change in magnitude is
            // added. Example: from rest at 0, a jolt raising the magnitude from 9.81 to 19.81
            // gives mAccel = 0 × 0.9 + 10 = 10. With no further change it then decays to 9, 8.1
            // and so on.
            mAccel = mAccel * 0.9f + delta; // perform low-cut filter


            Utils.showLogs("Accelerometer mAccel: =", String.valueOf(mAccel));
            // Higher sensitivity gives a lower threshold. Example: sensitivity 3 gives 10 − 3 = 7,
            // which is raised to 8. Sensitivity 0 gives 10, which stays 10 because the increment
            // applies only below 10.
            int sens = 10 - AppPreferences.getSensitivityForDTMP(mContext);

            if (sens < 10) {
                sens = sens + 1;
            }

            // Unregistering before playMusic makes the alarm fire once per run, since later
            // movement no longer reaches this method.
            if (mAccel > sens && AppPreferences.isDontTouchPhoneEnable(mContext)) {
                Utils.showLogs("Accelerometer", String.valueOf(mAccel) + " started");
                mSensorManager.unregisterListener(this);
                playMusic();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Runs onStopped's cleanup, completes the future with success, then cancels all work tagged
     * "dtmp_worker".
     */
    private void stopWorker() {
        try {
            onStopped();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        future.set(Result.success());
        WorkManager.getInstance(mContext).cancelAllWorkByTag("dtmp_worker");
    }

    @Override
    public void onStopped() {

        Utils.showLogs(TAG, "Work service stopped");

        // Undoes everything startWork and playMusic set up; mp is nulled after release so a repeat
        // call skips it.
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        notificationManager.cancel(dtmp_noti_id);

        if (mp != null) {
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

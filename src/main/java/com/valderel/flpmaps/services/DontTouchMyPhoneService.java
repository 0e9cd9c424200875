/*
 * Runs as a foreground service that watches the accelerometer and sounds an alarm when the phone
 * is moved. Each reading's total acceleration is compared with the previous one, and the changes
 * go into a decaying sum. When that sum passes a threshold taken from the sensitivity preference,
 * and the feature is enabled, the listener is removed and a looping alarm plays with optional
 * flash and vibration. Audio focus loss pauses playback, and nothing resumes it. The service
 * cannot be bound, so it runs only when started.
 */
package com.valderel.flpmaps.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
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
import android.os.IBinder;
import android.util.Log;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.DontTouchMyPhone;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;

public class DontTouchMyPhoneService extends Service implements SensorEventListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * The same id is used for the foreground or posted notification and for cancelling it in
     * onDestroy.
     */
    private static final int dtmp_noti_id = 22;
    public static final String TAG = "DTMPService";
    MediaPlayer mp;
    private Context mContext;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private float[] mGravity;
    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity
    private NotificationManager notificationManager;
    AudioManager audioManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mSensorManager = (SensorManager) mContext.getSystemService(SENSOR_SERVICE);
        // Created only here; if create returns null, playMusic gives no sound but still applies
        // flash, vibration and the ad flag.
        mp = MediaPlayer.create(mContext, R.raw.alarm);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, AppPreferences.getInt(mContext, "dtmp_volume"), 0);
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            // We can't access the audio service, so stop.
            stopSelf();
        }
        if (audioManager != null)
            Utils.showLogs("Ringing", "" + String.valueOf(audioManager.isMusicActive()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        try {
            Notification notification = getNotification();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "setting foreground for service UPSIDE_DOWN");
                startForeground(dtmp_noti_id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Log.d(TAG, "setting foreground for service in above oreo");
                startForeground(dtmp_noti_id, notification);
            } else {
                Log.d(TAG, "setting notification for service below oreo");
                notificationManager.notify(dtmp_noti_id, notification);
            }
            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                mAccel = 0.00f;
                // Starting both readings at Earth's gravity makes the first change close to zero
                // for a phone at rest.
                mAccelCurrent = SensorManager.GRAVITY_EARTH;
                mAccelLast = SensorManager.GRAVITY_EARTH;
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
                Utils.showLogs("Sensor", "listener registered");
            }
            return START_STICKY;
        } catch (Exception e) {
            // Starting in the foreground can fail; log it and stop the service.
            Log.d(TAG, "exception " + e);
            stopSelf();
            return START_NOT_STICKY;
        }

    }


    private void playMusic() {
        if (AppPreferences.getBoolean(mContext, "dtmp_flash")) {
            FlashHelper.turnOnFlashLight(mContext);
        }
        if (AppPreferences.getBoolean(mContext, "dtmp_vibration")) {
            try {
                VibrationHelper.getInstance().vibratePhone();
            } catch (Exception e) {
                Utils.showLogs("AppClass", "Exception " + e);
            }
        }
        if (mp != null) {
            try {
                // The isPlaying check keeps a running alarm from being restarted.
                if (!mp.isPlaying()) {
                    mp.start();
                }
                // Restarting on completion loops the alarm until onDestroy stops it.
                mp.setOnCompletionListener(mediaPlayer -> {
                    Utils.showLogs("* music ended*", "nothing");
                    mediaPlayer.start();
                });
            } catch (Exception e) {
                Utils.showLogs("* music ended*", "nothing");
            }
        }
        // Marks that an alarm is sounding; onDestroy and the stop screen set this back to false.
        AppPreferences.setBoolean(mContext, "not_show_ad", true);
    }

    public Notification getNotification() {
        Intent intentClicked = new Intent(mContext, DontTouchMyPhone.class);
        intentClicked.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntentClicked = PendingIntent.getActivity(mContext, 0, intentClicked, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Uses its own channel, separate from the anti-pocket service's channel.
            String channelId = "DonTouch";
            NotificationChannel channel = new NotificationChannel(channelId, "Dont Touch My Phone", NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(mContext, channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setContentTitle("Don't Touch My Phone Activated")
                .setContentText("tap to stop")
                .setContentIntent(pendingIntentClicked)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setSound(null)
                .setWhen(System.currentTimeMillis());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        return builder.build();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; they can only start it.
        return null;

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Every focus-loss code is zero or below, so any loss pauses; unlike the anti-pocket
        // service, there is no branch that resumes playback.
        if (focusChange <= 0) {
            try {
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                }
            } catch (Exception e) {
                Utils.showLogs(TAG, "Exception " + e);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the sensor framework may reuse the event object.
            mGravity = event.values.clone();
            // Shake detection
            float x = mGravity[0];
            float y = mGravity[1];
            float z = mGravity[2];
            mAccelLast = mAccelCurrent;
            // Total acceleration; a phone lying still reads about 9.81.
            mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = mAccelCurrent - mAccelLast;
            // Each change is added to 90% of the previous sum, so small jitters fade out and quick
            // jolts build up. For example, a sum of 0 and a jump from 9.81 to 15 gives 5.19.
            mAccel = mAccel * 0.9f + delta;
            Utils.showLogs("Accelerometer mAccel: =", "" + String.valueOf(mAccel));
            int sensitivity = AppPreferences.getSensitivityForDTMP(mContext);
            // Maps the saved sensitivity to a threshold, so higher sensitivity gives a lower
            // threshold. For example, 5 becomes 10-5=5 and then 6, 9 becomes 2, and both 0 and 1
            // become 10.
            sensitivity = 10 - sensitivity;
            if (sensitivity < 10) {
                sensitivity = sensitivity + 1;
            }
            // For example, with a threshold of 6, a sum of 5.19 does not trigger, but a next
            // change of 1.5 gives 5.19*0.9+1.5=6.17 and does.
            if (mAccel > sensitivity) {
                if (AppPreferences.isDontTouchPhoneEnable(mContext)) {
                    Utils.showLogs("Accelerometer", String.valueOf(mAccel) + " started");
                    // Removing the listener makes the alarm fire once; if the feature is disabled,
                    // the listener stays and sensing goes on.
                    mSensorManager.unregisterListener(this);
                    playMusic();
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        Utils.showLogs(TAG, "service stopped");
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        notificationManager.cancel(dtmp_noti_id);
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
        // Also covers the case where the alarm never fired and the listener is still registered.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this, mSensor);
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
        try {
            VibrationHelper.getInstance().stopVibration();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        FlashHelper.turnOffFlashLight(mContext);
    }

}

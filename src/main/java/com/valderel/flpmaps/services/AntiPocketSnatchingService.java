/*
 * Runs as a foreground service that watches the ambient light sensor and sounds an alarm when the
 * light rises. The first reading becomes the baseline, and each darker reading lowers it. A
 * reading brighter than the lowest level seen, while the feature is enabled in preferences, starts
 * a looping alarm, with flash and vibration if their preferences are on. Audio focus loss pauses
 * the alarm, and regaining focus resumes it once it has started. onDestroy releases the player,
 * sensor, focus, vibration and flash.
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
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.offline.AntiPocketSnatcher;
import com.valderel.flpmaps.utils.FlashHelper;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.utils.VibrationHelper;

public class AntiPocketSnatchingService extends Service implements SensorEventListener, AudioManager.OnAudioFocusChangeListener {
    public static final String TAG = "AntiPocketService";
    /**
     * The same id is used to start the foreground notification (or post it below Oreo) and to
     * cancel it in onDestroy.
     */
    private static int anti_pocket_noti_id = 66;
    MediaPlayer mp;
    Sensor mSensor;
    SensorManager mSensorManager;
    AudioManager audioManager;
    private Context mContext;
    /**
     * While true, the next light reading is taken as the baseline instead of being compared.
     */
    private boolean firstTime = true;
    /**
     * The lowest light level seen so far; it is set to 0 when the alarm fires.
     */
    private float currentLightQuantity = 0;
    private NotificationManager notificationManager;
    /**
     * Set to true when the alarm first starts and never reset in this class; it stops playMusic
     * from running twice and lets focus regain resume playback.
     */
    private boolean musicPlaying = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // MediaPlayer.create can return null; playMusic tries again in that case.
        mp = MediaPlayer.create(mContext, R.raw.alarm);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Sets the music stream to the user's saved "aps_volume" level; flag 0 shows no volume
            // UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, AppPreferences.getInt(mContext, "aps_volume"), 0);
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            // We can't access the audio service, so stop.
            stopSelf();
        }
        if (audioManager != null)
            Utils.showLogs(TAG, "" + String.valueOf(audioManager.isMusicActive()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        try {
            Notification notification = getNotification();
            // Android 14 and later require a foreground service type, so the special-use type is
            // passed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.d(TAG, "setting foreground for service UPSIDE_DOWN");
                startForeground(anti_pocket_noti_id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Log.d(TAG, "setting foreground for service in above oreo");
                startForeground(anti_pocket_noti_id, notification);
            } else {
                Log.d(TAG, "setting notification for service below oreo");
                // Below Oreo, the notification is only posted; the service is not promoted to the
                // foreground.
                notificationManager.notify(anti_pocket_noti_id, notification);
            }
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
            }

            // If audioManager is null here, the exception goes to the catch below, which stops the
            // service.
            Utils.showLogs("Music", "" + String.valueOf(audioManager.isMusicActive()));
            // START_STICKY lets the system recreate the service after killing it; the intent is
            // not read, so a null redelivered intent does no harm.
            return START_STICKY;
        } catch (Exception e) {
            // Starting in the foreground can fail; log it and stop the service.
            Log.d(TAG, "exception " + e);
            stopSelf();
            return START_NOT_STICKY;
        }

    }

    public Notification getNotification() {
        Intent intentClicked = new Intent(mContext, AntiPocketSnatcher.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing AntiPocketSnatcher to the front instead of
        // stacking a new copy.
        intentClicked.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require a mutability flag on pending intents, hence FLAG_IMMUTABLE.
        PendingIntent pendingIntentClicked = PendingIntent.getActivity(mContext, 0, intentClicked, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "FLP_" + "RINGING";
            // Low importance keeps the ongoing notification silent.
            NotificationChannel channel = new NotificationChannel(channelId, "ANTI POCKET", NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(mContext, channelId);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setContentTitle("Anti Pocket Snatching activated ")
                .setContentText("tap to stop")
                .setContentIntent(pendingIntentClicked)
                .setOngoing(true)
                .setAutoCancel(false)
                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setSound(null)
                .setWhen(System.currentTimeMillis());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // Asks Android 12 and later to show the foreground notification at once instead of
            // deferring it.
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        return builder.build();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // A component in the same process that binds can get this instance through
        // LocalBinder.getService.
        return binder;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // All focus-loss codes (loss, transient, transient with ducking) are negative, so any loss
        // pauses. Playback resumes when focus returns while the alarm is sounding.
        if (focusChange <= 0) {
            try {
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                }
            } catch (Exception e) {
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && musicPlaying) {
            try {
                if (mp != null && !mp.isPlaying()) {
                    mp.start();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        if (sensor.getType() == Sensor.TYPE_LIGHT) {
            // For the light sensor, values[0] is the ambient light level in lux.
            float lightQuantity = sensorEvent.values[0];
            if (firstTime) {
                currentLightQuantity = lightQuantity;
                firstTime = false;
                Utils.showLogs("Detection registered", lightQuantity + "");
            } else {
                // Both tests below run on every reading. For example, with a baseline of 50, a
                // reading of 5 lowers the level to 5, and a later reading of 30 is greater than 5
                // and triggers the alarm if the feature is enabled.
                if (lightQuantity <= currentLightQuantity) {
                    currentLightQuantity = lightQuantity;
                    Utils.showLogs("Detection: started", lightQuantity + "");
                }
                if (lightQuantity > currentLightQuantity) {
                    if (AppPreferences.isAntiPocketSnatchingEnableListner(mContext)) {
                        // After a trigger the level becomes 0, so any later positive reading
                        // matches again, but musicPlaying blocks a second start.
                        currentLightQuantity = 0;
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
    }

    private void playMusic() {
        if (AppPreferences.getBoolean(mContext, "aps_flash")) {
            FlashHelper.turnOnFlashLight(mContext);
        }
        if (AppPreferences.getBoolean(mContext, "aps_vibration")) {
            try {
                VibrationHelper.getInstance().vibratePhone();
            } catch (Exception e) {
                Utils.showLogs("AppClass", "Exception " + e);
            }
        }
        if (mp == null) {
            mp = MediaPlayer.create(mContext, R.raw.alarm);
        }
        if (mp != null) {
            mp.start();
            // Restarting on completion loops the alarm until the service is destroyed.
            mp.setOnCompletionListener(mediaPlayer -> {
                Utils.showLogs("* music eneded*", "nothing");
                mediaPlayer.start();
            });
        }
        // Marks that an alarm is sounding; onDestroy and the stop screen set this back to false.
        AppPreferences.setBoolean(mContext, "not_show_ad", true);
    }

    @Override
    public void onDestroy() {
        Utils.showLogs(TAG, "service stopped");
        // Cancelling matters for the pre-Oreo path, where the notification was posted with notify
        // and is not tied to the foreground state.
        notificationManager.cancel(anti_pocket_noti_id);
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        if (mp != null) {
            mp.stop();
            mp.release();
            // Nulling the released player keeps later focus callbacks from touching it.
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
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        FlashHelper.turnOffFlashLight(mContext);

    }

    public class LocalBinder extends Binder {
        public AntiPocketSnatchingService getService() {

            return AntiPocketSnatchingService.this;
        }
    }

    /**
     * Created with the instance, so it is ready before onBind can be called.
     */
    private final LocalBinder binder = new LocalBinder();
}

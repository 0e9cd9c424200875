/*
 * Rings a looping alarm as soon as the service is created, with the music stream set to a fixed
 * volume. onStartCommand keeps it in the foreground under notification id 4. Audio focus loss
 * pauses the alarm and a full focus gain resumes it. onDestroy releases the player, abandons focus
 * and removes the notification.
 */
package com.valderel.flpmaps.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;

public class RingAlarmService extends Service implements AudioManager.OnAudioFocusChangeListener {


    private Context mContext;

    private AudioManager audioManager;
    private MediaPlayer mp;
    private final LocalBinder binder = new LocalBinder();

    private NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // May be null if the sound can't be prepared; playMusic dereferences mp without a check.
        mp = MediaPlayer.create(this, R.raw.alarm);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            // A fixed index of 20 is used here, not a saved preference.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            Utils.showLogs("Ringing", "" + audioManager.isMusicActive());
            // Playback starts only when an AudioManager is present, before any notification
            // exists.
            playMusic();
        }
    }

    private void playMusic() {
        // Starting only when idle avoids restarting an alarm that is already playing.
        if (!mp.isPlaying()) {
            mp.start();
        }
        // Restarting the player that just completed makes the alarm loop until paused or
        // destroyed.
        mp.setOnCompletionListener(mp -> {

            Utils.showLogs("* music ended*", "nothing");

            // replay the sound
            mp.start();


        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.showLogs("DTMP", "onStartCommand");

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Id 4 has to match the id that onDestroy removes.
            startForeground(4, Notifications.deviceRingingNotification(this));
        } else {
            mNotificationManager.notify(4, Notifications.deviceRingingNotification(this));
        }

        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange <= 0) {
            if (null != mp) {
                if (mp.isPlaying()) {
                    mp.pause();
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (null != mp && !mp.isPlaying()) {
                mp.start();
            }
        }
    }

    @Override
    public void onDestroy() {

        if (null != mp) {
            mp.stop();
            mp.release();
            mp = null;
        }
        if (null != audioManager) {
            audioManager.abandonAudioFocus(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true also removes the foreground notification.
                stopForeground(true);
                Utils.removeServiceNotification(mContext, 4);
            } catch (Exception e) {

            }
        } else {
            Utils.removeServiceNotification(mContext, 4);
        }
    }


    public class LocalBinder extends Binder {
        public RingAlarmService getService() {
            return RingAlarmService.this;
        }
    }

}

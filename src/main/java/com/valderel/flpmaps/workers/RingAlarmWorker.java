/*
 * Plays an alarm sound in a loop as foreground work until the work is stopped. The constructor
 * loads the sound and the requested volume. startWork shows notification 4, sets the music stream
 * volume, takes audio focus and starts playback, and the completion listener restarts the sound
 * each time it ends. Focus changes pause and resume the player. onStopped releases the player,
 * gives up focus, removes the notification and clears the not_show_ad flag that playMusic set.
 */
package com.valderel.flpmaps.workers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ServiceInfo;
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
import com.valderel.flpmaps.utils.Notifications;
import com.valderel.flpmaps.utils.Utils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class RingAlarmWorker extends ListenableWorker implements AudioManager.OnAudioFocusChangeListener {
    public final static String TAG = "RingAlarmWorker";
    private final Context mContext;
    private MediaPlayer mp;
    private final NotificationManager notificationManager;
    private AudioManager audioManager;
    /**
     * Volume for STREAM_MUSIC, read from the ring_volume input, or 20 when that input is absent.
     */
    private int ring_volume = 20;
    /**
     * Completed only by stopWorker, so the alarm plays until WorkManager stops the work or startup
     * fails.
     */
    private final SettableFuture<Result> future = SettableFuture.create();

    public RingAlarmWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mp = MediaPlayer.create(context, R.raw.alarm);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ring_volume = getInputData().getInt("ring_volume", 20);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setForegroundAsync(new ForegroundInfo(4, Notifications.deviceRingingNotification(mContext), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setForegroundAsync(new ForegroundInfo(4, Notifications.deviceRingingNotification(mContext)));
            } else {
                notificationManager.notify(4, Notifications.deviceRingingNotification(mContext));
            }
            if (audioManager != null) {
                // Flag 0 sets the volume without showing any volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ring_volume, 0);
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                Utils.showLogs("Ringing", "" + audioManager.isMusicActive());
                playMusic();
            }

        } catch (Exception e) {
            // Any failure while starting, including from the player or audio calls, releases
            // everything and completes the work with success.
            stopWorker();
        }
        return future;
    }

    private void playMusic() {
        if (!mp.isPlaying()) {
            mp.start();
        }
        // Restarting the completed player each time it finishes makes the sound loop.
        mp.setOnCompletionListener(mp -> {
            Utils.showLogs("* music ended*", "nothing");
            mp.start();
        });
        // not_show_ad stays true while the alarm plays and is set back to false in onStopped.
        AppPreferences.setBoolean(mContext, "not_show_ad", true);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // Every focus-loss code is negative, so any loss, transient or not, pauses playback.
            // Only a full AUDIOFOCUS_GAIN resumes it, and the null checks cover callbacks arriving
            // after onStopped released the player.
            if (focusChange <= 0) {
                if (mp != null && mp.isPlaying()) {
                    mp.pause();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mp != null && !mp.isPlaying()) {
                    mp.start();
                }
            }
        } catch (Exception e){
            Utils.showLogs("RingAlarmWorker","Exception "+e);
        }

    }

    private void stopWorker() {
        try {
            onStopped();
        } catch (Exception e) {
            Utils.showLogs(TAG, "Exception " + e);
        }
        future.set(Result.success());
        WorkManager.getInstance(mContext).cancelAllWorkByTag("ring_alarm_worker");
    }


    @Override
    public void onStopped() {
        AppPreferences.setBoolean(mContext, "not_show_ad", false);
        notificationManager.cancel(4);
        // The player is released and set to null so later focus callbacks skip it.
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Utils.removeServiceNotification(mContext, 4);
            } catch (Exception e) {
                Utils.showLogs(TAG, "Exception " + e);
            }
        } else {
            Utils.removeServiceNotification(mContext, 4);
        }

    }
}

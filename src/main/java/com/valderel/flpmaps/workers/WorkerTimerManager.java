/*
 * Runs a main-thread timeout that, when it fires, broadcasts action_stop_worker through
 * LocalBroadcastManager to tell a worker to stop. Construction registers a local receiver for
 * action_time_changed; its duration extra, in milliseconds, starts the timer or restarts it with a
 * longer window. startTime and originalDuration record the current window, so a new request can be
 * compared with the time left. cancelTimer removes both the pending timeout and the receiver.
 */
package com.valderel.flpmaps.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valderel.flpmaps.utils.Utils;

public class WorkerTimerManager {
    private Context context;
    private Handler handler;
    private Runnable timeoutRunnable;
    private long startTime = 0;
    private long originalDuration = 0;

    public WorkerTimerManager(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter("action_time_changed"));
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_time_changed".equals(action)) {
                // A missing extra reads as 0, which keeps an active timer but fires the stop
                // broadcast at once when no timer is active.
                long durationMillis = intent.getLongExtra("duration", 0); // Get the duration in milliseconds
                scheduleOrExtendWorker(durationMillis);
            }
        }
    };

    // Function to schedule or extend the worker based on duration
    public void scheduleOrExtendWorker(long newDurationMillis) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - startTime;
        // Example: a 60000 ms timer started 20000 ms ago leaves 40000 ms. A request for 50000 ms
        // is longer, so the timer restarts for the full 50000 ms and ends 10000 ms later than
        // before. A request for 30000 ms is ignored.
        long remainingTime = originalDuration - elapsedTime;

        // timeoutRunnable stays set after the timer fires, so remainingTime, not the null check,
        // is what lets a finished timer be replaced. Before the first timer, startTime is 0, which
        // makes remainingTime negative.
        if (timeoutRunnable != null && remainingTime > 0) {
            // Calculate the difference between the new duration and the remaining original time
            if (newDurationMillis > remainingTime) {
                long extraTime = newDurationMillis - remainingTime;
                Utils.showLogs("WorkerTimer", "New duration is longer by " + extraTime + " ms");
                startNewWorkerTimer(newDurationMillis); // Extend check based on new duration
            } else {
                Utils.showLogs("WorkerTimer", "New duration is shorter or equal; keeping original timer.");
            }
        } else {
            startNewWorkerTimer(newDurationMillis);
        }
    }

    private void startNewWorkerTimer(long durationMillis) {
        // Cancel previous timer if any
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }

        // The window is recorded when the timer is scheduled, so scheduleOrExtendWorker measures
        // the time left from this moment.
        startTime = System.currentTimeMillis();
        originalDuration = durationMillis;

        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                stopWorker();
            }
        };

        // The handler is bound to the main looper, so stopWorker runs on the main thread once
        // durationMillis has passed.
        handler.postDelayed(timeoutRunnable, durationMillis);
    }

    private void stopWorker() {
        Utils.showLogs("WorkerTimer", "Worker timed out. Cleaning up...");

        // Notify worker to stop itself
        Intent intent = new Intent("action_stop_worker");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Afterwards this instance no longer hears action_time_changed. A second call finds no timeout
     * to remove, and any error from unregistering is only logged.
     */
    public void cancelTimer() {
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        } catch (Exception e){
            Utils.showLogs("WorkerTimerManager", "BroadcastReceiver not registered or already unregistered.");
        }
        Utils.showLogs("WorkerTimer", "Timer and BroadcastReceiver cancelled.");

    }
}

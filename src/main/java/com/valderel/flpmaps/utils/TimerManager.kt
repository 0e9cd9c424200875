/*
 * Keeps one main-thread loop that calls the single registered listener at once, then every 30
 * seconds, until the stored end time passes. It then calls the listener a final time and resets.
 * setEndTime starts the loop if it is idle.
 */
package com.valderel.flpmaps.utils

import android.os.Handler
import android.os.Looper

object TimerManager {
    private val handler = Handler(Looper.getMainLooper())
    private var endTimeMillis: Long? = null
    private
    var updateRunnable: Runnable? = null
    private var isRunning = false

    interface TimerListener {
        fun onTimerUpdate()
    }

    private var listener: TimerListener? = null

    fun setListener(timerListener: TimerListener) {
        listener = timerListener
    }

    fun setEndTime(newEndTime: Long) {
        // Keeps the later of the stored and new end time. For example, stored 5000 and new 3000
        // leaves 5000. With nothing stored, the new value is taken.
        endTimeMillis = endTimeMillis?.let { newEndTime.coerceAtLeast(it) } ?: newEndTime
        if (!isRunning) startTimer()
    }

    private fun startTimer() {
        isRunning = true
        // Notifies the listener every 30 seconds until the end time has passed.
        updateRunnable = object : Runnable {
            override fun run() {
                val now = System.currentTimeMillis()
                if (endTimeMillis != null && now >= endTimeMillis!!) {
                    stopTimer()
                    listener?.onTimerUpdate()
                    return
                }

                listener?.onTimerUpdate()
                handler.postDelayed(this, 30_000L)
            }
        }
        handler.post(updateRunnable!!)
    }

    fun stopTimer() {
        updateRunnable?.let { handler.removeCallbacks(it) }
        updateRunnable = null
        isRunning = false
        // Clearing the end time lets the next setEndTime accept an earlier value and restart the
        // loop.
        endTimeMillis = null
    }
}

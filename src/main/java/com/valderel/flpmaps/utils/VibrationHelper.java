/*
 * Holds one shared Vibrator behind a lazily created singleton. initVibrationHelper must run before
 * vibratePhone, because until then the vibrator field is null and both vibratePhone and
 * stopVibration do nothing.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrationHelper {

    private Vibrator vibrator;
    private Context mContext;
    private static VibrationHelper instance = null;

    public static VibrationHelper getInstance() {
        if (instance == null)
            instance = new VibrationHelper();

        return instance;
    }

    /**
     * Each call replaces the stored Context and Vibrator with those of the new context.
     */
    public void initVibrationHelper(Context context) {
        mContext  = context;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibratePhone() {
        // Alternating off/on durations in milliseconds, starting without a delay;
        // repeats from index 2 until stopVibration() is called
        long[] mVibratePattern = new long[]{0, 100, 200, 300, 400};

        if (vibrator != null) {
            vibrator.vibrate(mVibratePattern, 2);
        }
    }

    public void stopVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}

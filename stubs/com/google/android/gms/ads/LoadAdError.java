package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Stand-in for play-services-ads' LoadAdError. The stand-ins only ever make NO_FILL, the error the
 * real SDK gives when no ad is served.
 */
public final class LoadAdError extends AdError {

    /**
     * AdRequest.ERROR_CODE_NO_FILL of the real SDK.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    private LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * Not in the real class: the error every stand-in load reports.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }

    /**
     * Posts no fill on the main looper, as the real SDK reports later, to the listener that is set
     * by then (if any).
     */
    static void reportNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onAdFailedToLoad(noFill());
            }
        });
    }
}

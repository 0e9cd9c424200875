package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for UMP's ConsentForm. The stand-in's form, shown, is dismissed at once without an
 * error, leaving consent not required.
 */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

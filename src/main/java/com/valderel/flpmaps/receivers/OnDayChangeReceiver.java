package com.valderel.flpmaps.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valderel.flpmaps.utils.Utils;

public class OnDayChangeReceiver extends BroadcastReceiver {

    /**
     * All day-change work is delegated to Utils.NextDayRegistration.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.NextDayRegistration(context);
    }
}

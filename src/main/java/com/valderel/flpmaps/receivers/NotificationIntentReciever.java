package com.valderel.flpmaps.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;

public class NotificationIntentReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Utils.showLogs("onRecieve", "Pressed YES " + action);

        // Removes the service notification and opens the dialer prefilled with the stored number.
        // ACTION_DIAL does not place the call itself.
        if (action.equals("STOP_ACTION")) {

            try {
                Utils.removeServiceNotification(context);
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + AppPreferences.getNumberToSendLocation(context)));
                // Started from a non-activity context, so it needs its own task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

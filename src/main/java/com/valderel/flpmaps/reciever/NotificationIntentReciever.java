package com.valderel.flpmaps.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.Utils;

public class NotificationIntentReciever extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        String val = intent.getAction();
        Log.v("onRecieve", "Pressed YES " + val);
        // Only the STOP_ACTION action is handled. The notification is removed, then the dialer
        // opens prefilled with the stored number; ACTION_DIAL does not place the call itself.
        if (val.equals("STOP_ACTION")) {

            try {
                Utils.removeServiceNotification(context);
                Intent i = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + AppPreferences.getNumberToSendLocation(context)));
                // NEW_TASK is needed to start an activity from a receiver context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

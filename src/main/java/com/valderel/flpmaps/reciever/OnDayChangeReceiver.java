package com.valderel.flpmaps.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valderel.flpmaps.roomdata.repo.DataRepository;
import com.valderel.flpmaps.utils.Utils;

public class OnDayChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calls Utils.NextDayRegistration, then asks the repository to prepopulate the day record.
        Utils.NextDayRegistration(context);
        DataRepository.get().prepopulateDayRecord();
    }
}

/*
 * Screen with a single click handler that toggles a flag: every second click clears it and stops
 * RingAlarmService.
 */
package com.valderel.flpmaps.screens.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.services.RingAlarmService;
import com.valderel.flpmaps.utils.Utils;

public class ClapToFindPhone extends BaseActivity {
    ClapToFindPhone mContext;
    boolean dontUnplug = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_clap_to_find_phone );
        mContext = this;
    }

    public void onClick(View v) {
        if (!dontUnplug)
            dontUnplug = true;
        else {
            dontUnplug = false;
            // The running check means the stop request is sent only when the service is active;
            // mContext is set in onCreate, so this handler relies on onCreate having run first.
            if(Utils.isMyServiceRunning(mContext,RingAlarmService.class))
                stopService(new Intent(ClapToFindPhone.this,RingAlarmService.class));
        }
    }
}

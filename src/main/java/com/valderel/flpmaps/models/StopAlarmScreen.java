package com.valderel.flpmaps.models;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.services.RingAlarmService;
import com.valderel.flpmaps.utils.ActivityStackManager;

public class StopAlarmScreen extends AppCompatActivity {

    ActivityStackManager mStackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_alarm_screen);

        initialize();
    }

    private void initialize() {
        mStackManager = ActivityStackManager.getInstance(this);
    }

    /**
     * Stops the ringing service first, then hands navigation to the stack manager to return to the
     * main home screen.
     */
    public void stopAlarm(View view) {


        stopService(new Intent(this, RingAlarmService.class));
        mStackManager.startMainHomeScreen(this);
    }
}

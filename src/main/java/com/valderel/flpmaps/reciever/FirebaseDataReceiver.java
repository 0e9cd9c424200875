package com.valderel.flpmaps.reciever;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.online.StopAlarmScreen;
import com.valderel.flpmaps.services.RingAlarmService;
import com.valderel.flpmaps.services.RingJobService;
import com.valderel.flpmaps.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FirebaseDataReceiver extends WakefulBroadcastReceiver {
    private final String TAG = "FirebaseDataReceiver";
    private String data_type;
    private FirebaseAuth mAuth;
    private EventBus mEventBus = EventBus.getDefault();

    public FirebaseDataReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "I'm in!!!");
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Messages without a data_type extra are ignored. "feed" messages are also skipped, and
        // every other type is handled only while a user is signed in.
        if (intent != null && intent.getExtras() != null && intent.getExtras().get("data_type") != null) {
            data_type = intent.getExtras().get("data_type").toString();
            if (!data_type.equalsIgnoreCase("feed") && mAuth.getCurrentUser() != null) {
                findLostPhoneFunctions(context, intent);
            }
        }
    }

    public void findLostPhoneFunctions(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            if (data_type.equalsIgnoreCase("ring")) {
                // A ring request is ignored while RingAlarmService is already running, so repeated
                // requests don't restart it.
                if (!Utils.isMyServiceRunning(context, RingAlarmService.class)) {
                    Utils.ServiceNotificationRing(context, "Your phone is ringing", intent.getExtras().get("devicename").toString() + " requested to ring your silent phone");
                    // Before API 23 the service is started directly; from 23 on, a job with id 0
                    // is scheduled instead. Scheduling the same id replaces any pending ring job.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        context.startService(new Intent(context, RingAlarmService.class));
                    } else {
                        ComponentName serviceComponent = new ComponentName(context, RingJobService.class);
                        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
                        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                        jobScheduler.schedule(builder.build());
                    }
                    // NEW_TASK is required because the activity is started from a receiver context
                    // rather than an activity.
                    context.startActivity(new Intent(context, StopAlarmScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else if (data_type.equalsIgnoreCase("device_updated")) {
                try {
                    // Every extra listed here must be present and latitude and longitude must
                    // parse as numbers. Otherwise an exception is thrown before the list is saved,
                    // and the message is dropped and logged.
                    DeviceDataModel deviceDataModel = new DeviceDataModel();
                    deviceDataModel.setDevicename(intent.getExtras().get("devicename").toString());
                    deviceDataModel.setBattery(intent.getExtras().get("battery").toString());
                    deviceDataModel.setFcmtoken(intent.getExtras().get("fcmtoken").toString());
                    deviceDataModel.setImeino(intent.getExtras().get("imeino").toString());
                    deviceDataModel.setLast_seen(intent.getExtras().get("last_seen").toString());
                    deviceDataModel.setLatitude(Double.valueOf(intent.getExtras().get("latitude").toString()));
                    deviceDataModel.setLongitude(Double.valueOf(intent.getExtras().get("longitude").toString()));
                    deviceDataModel.setWifi(intent.getExtras().get("wifi").toString());
                    ArrayList<DeviceDataModel> deviceDataModelArrayList = AppPreferences.getDevicesList(context);
                    // Any existing entry with the same imeino is replaced, so a repeated message
                    // updates the device rather than adding another entry.
                    for (int i = deviceDataModelArrayList.size() - 1; i >= 0; i--) {
                        if (deviceDataModel.getImeino().equals(deviceDataModelArrayList.get(i).getImeino())) {
                            deviceDataModelArrayList.remove(i);
                        }
                    }
                    deviceDataModelArrayList.add(deviceDataModel);
                    AppPreferences.saveDevicesList(context, deviceDataModelArrayList);
                    Utils.ServiceNotificationDeviceadded(context, "New device added", deviceDataModel.getDevicename() + " is added to your devices list");
                    // Subscribers listening for the "DEVICES_UPDATED" string refresh from the
                    // saved list.
                    mEventBus.post("DEVICES_UPDATED");
                } catch (Exception e) {
                    Log.e(TAG, "Failed to handle device_updated message", e);
                }
            } else if (data_type.equalsIgnoreCase("details")) {
                // Requires title, body and phone extras; the phone value is passed on to the
                // notification.
                Utils.ServiceNotificationLasthope(context, intent.getExtras().get("title").toString(), intent.getExtras().get("body").toString(), intent.getExtras().get("phone").toString());
            }

        }
    }


}

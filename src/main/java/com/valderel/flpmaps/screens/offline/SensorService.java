/*
 * Runs a foreground service that watches the accelerometer while the "don't touch" mode is
 * enabled. Each reading becomes a vector magnitude, changes between readings pass through a
 * decaying low-cut filter, and the result is compared with a threshold built from the stored
 * sensitivity. Once the threshold is passed, the service stops listening, starts the ring service
 * and opens DontTouchMyPhone. Notification id 22 is shared by the foreground notification, the
 * removal in onDestroy and the static serviceNotification helper, so each replaces or clears the
 * other.
 */
package com.valderel.flpmaps.screens.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

public class SensorService extends Service implements SensorEventListener {
    /**
     * mAccelCurrent and mAccelLast are the last two reading magnitudes; mAccel is their filtered
     * change.
     */
    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity
    private boolean isCharging = false;
    private float[] mGravity;


    private Context mContext;


    public class LocalBinder extends Binder {
        SensorService getService() {
            return SensorService.this;
        }
    }

    private SensorManager mSensorManager;


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is meant to be started, not bound, so binding yields no binder.
        return null;
    }


    @Override
    public void onCreate() {
        Utils.showLogs("AsyncHttpClient", "onStartCommand");
        mContext = SensorService.this;
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);


        // Goes to the foreground only on Android 8.0 and later, using id 22 so onDestroy and
        // serviceNotification act on the same notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "Other_Notification";
            String CHANNEL_NAME = "Other Notification";

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager manager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(mChannel);

            // Tapping the foreground notification opens DontTouchMyPhone.
            Intent intent = new Intent(mContext, DontTouchMyPhone.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(mContext.getString(R.string.app_name) + " is Running")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setAutoCancel(false)
                    .setContentIntent(pendingIntent)
                    .setContentText("Click for more information or stop")
                    .build();
            startForeground(22, notification);


        }
        // The sensor is registered only if the mode is enabled when the service is created;
        // otherwise the service runs without sensing until it is created again.
        if (AppPreferences.isDontTouchPhoneEnable(this)) {
            mAccel = 0.00f;
            // Both magnitudes start at gravity so the first reading of a phone at rest (about
            // 9.81) gives a change near zero instead of a jump of about 9.8 from zero that would
            // pass any threshold.
            mAccelCurrent = SensorManager.GRAVITY_EARTH;
            mAccelLast = SensorManager.GRAVITY_EARTH;

            mSensorManager
                    .registerListener(this,
                            mSensorManager
                                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                            SensorManager.SENSOR_DELAY_GAME);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.showLogs("LocalService", "Received start id " + startId + ": " + intent);
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        Utils.showLogs("AsyncHttpClient", "onDestroy");

        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);

        }


        Utils.removeServiceNotification(mContext, 22);
        super.onDestroy();
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            mGravity = event.values.clone();
            float x = mGravity[0];
            float y = mGravity[1];
            float z = mGravity[2];
            mAccelLast = mAccelCurrent;
            // Magnitude of the whole vector, gravity included; at rest about 9.81 whatever the
            // phone's tilt.
            mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = mAccelCurrent - mAccelLast;
            // Earlier change decays by 10% per reading: a jump from 9.8 to 15 gives about 5.2, and
            // if readings then hold steady it falls to about 4.7, then 4.2, and so on.
            mAccel = mAccel * 0.9f + delta; // perform low-cut filter

            Utils.showLogs("Accelerometer mAccel: =", "" + mAccel);
            // Higher sensitivity gives a lower movement threshold
            int senstivity = AppPreferences.getSensitivityForDTMP(mContext);
            // Maps stored sensitivity s to threshold 10 - s, plus 1 when below 10: s = 7 gives 4,
            // s = 1 gives 10, and s = 0 also gives 10, so higher sensitivity needs less movement.
            senstivity = 10 - senstivity;
            if (senstivity < 10) {
                senstivity = senstivity + 1;
            }

            // The flag is checked again on each event, so turning the mode off stops alarms even
            // while the listener is still registered.
            if (mAccel > (senstivity) && AppPreferences.isDontTouchPhoneEnable(this)) {


                Utils.showLogs("Accelerometer mAccel: =", mAccel + "  Ringing");

                // Listening stops on the first trigger, so one service creation raises at most one
                // alarm.
                mSensorManager.unregisterListener(this,
                        mSensorManager
                                .getDefaultSensor(
                                        Sensor.TYPE_ACCELEROMETER));


                ActivityStackManager.startRingService(20);


                Intent intent = new Intent(this, DontTouchMyPhone.class);
                // NEW_TASK is needed to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            }
        }

    }


    /**
     * Posts a high-priority notification under id 22 that opens DontTouchMyPhone; both branches
     * build the same content, and the pre-8.0 one sets priority because channels do not exist
     * there.
     */
    public static void serviceNotification(Context mContext) {
        NotificationManager notificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel;
            String CHANNEL_ID = "my_package_channel_@";
            // The channel is created only once; later calls reuse it.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                notificationChannel = new NotificationChannel(CHANNEL_ID, "Don't Touch My Phone",
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("my_package_second_channel");
                notificationManager.createNotificationChannel(notificationChannel);

            }
            mBuilder = new NotificationCompat.Builder(mContext,
                    CHANNEL_ID); //Creating Notification Builder

            Intent notificationEnable = new Intent(mContext,
                    DontTouchMyPhone.class); //Invoking DontTouchMyPhone on clicking notification

            // CLEAR_TOP with SINGLE_TOP reuses an existing DontTouchMyPhone on top of its task
            // instead of stacking a new one.
            notificationEnable.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP); // These flags ensure
            // that activity is launched
            PendingIntent pendingIntent2 = PendingIntent.getActivity(mContext, 0,
                    notificationEnable,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(mContext.getString(R.string.app_name) + " is running")

                    .setSmallIcon(R.mipmap.app_icon) //Notification Icon
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                            R.mipmap.app_icon))
                    .setContentText("Click for more information or stop")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent2)
                    .setAutoCancel(false)
                    .setTicker(mContext.getString(R.string.app_name));
        } else {
            mBuilder = new NotificationCompat.Builder(mContext,
                    "my_package_channel_@"); //Creating Notification Builder

            Intent notificationEnable = new Intent(mContext,
                    DontTouchMyPhone.class); //Invoking DontTouchMyPhone on clicking notification

            notificationEnable.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP); // These flags ensure
            // that activity is launched
            PendingIntent pendingIntent2 = PendingIntent.getActivity(mContext, 0,
                    notificationEnable,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(mContext.getString(R.string.app_name) + " is running")
                    .setSmallIcon(R.mipmap.app_icon) //Notification Icon

                    .setContentText("Click for more information or stop")
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                            R.mipmap.app_icon))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(false)

                    .setContentIntent(pendingIntent2)
                    .setTicker(mContext.getString(R.string.app_name))
                    .setPriority(Notification.PRIORITY_HIGH);
        }

        Notification notification = mBuilder.build();

        if (notificationManager != null) {
            // Same id as the foreground notification, so this replaces it instead of adding a
            // second one.
            notificationManager.notify(/*notification id*/22, notification);
        }

    }

}

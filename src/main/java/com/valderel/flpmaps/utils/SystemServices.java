/*
 * Lazily fetches the job scheduler, activity manager and alarm manager from the context returned
 * by AppClass.getInstance() and caches each one in a static field. The first call to a getter does
 * the getSystemService lookup, and later calls return the stored object, so AppClass must be set
 * up before the first call.
 */
package com.valderel.flpmaps.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.job.JobScheduler;
import android.content.Context;

public class SystemServices {

    private static ActivityManager mActivityManager;
    private static AlarmManager mAlarmManager;
    private static JobScheduler mJobScheduler;

    public static JobScheduler getJobScheduler() {
        if (mJobScheduler == null) {
            mJobScheduler = (JobScheduler) AppClass.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
        return mJobScheduler;
    }

    public static ActivityManager getActivityManager(){
        if (mActivityManager == null) {
            mActivityManager = (ActivityManager) AppClass.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        }

        return mActivityManager;
    }

    public static AlarmManager getAlarmService(){
        if (mAlarmManager == null) {
            mAlarmManager = (AlarmManager) AppClass.getInstance().getSystemService(Context.ALARM_SERVICE);
        }

        return mAlarmManager;
    }
}

/*
 * Logs when the system starts this job and then reports it finished at once, so no work stays
 * running and nothing is rescheduled.
 */
package com.valderel.flpmaps.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class LocationOldJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.i("LocationOldService" , "Job Service Started");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}

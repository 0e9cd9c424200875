/*
 * Starts the ring service with the value 20 when the scheduled job runs, and shows a toast if the
 * start throws IllegalStateException.
 */
package com.valderel.flpmaps.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.widget.Toast;

import com.valderel.flpmaps.utils.ActivityStackManager;

public class RingJobService extends JobService {


    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            ActivityStackManager.startRingService(20);
        } catch (IllegalStateException e) {
            Toast.makeText(RingJobService.this, "Can't Run Service", Toast.LENGTH_SHORT).show();
        }


        // False reports that all work is finished, so the job holds no wakelock after this.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False tells the scheduler not to reschedule a job that was stopped.
        return false;
    }
}

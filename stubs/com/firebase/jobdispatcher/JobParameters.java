package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's JobParameters, the job handed to a JobService.
 */
public interface JobParameters {
}

/*
 * Runs as a scheduled job that clears every notification and then starts an AsyncTask. That task
 * clears them again on the UI thread before its background step and again inside that step.
 * getBitmapFromUrl downloads and decodes an image into the shared bitmap field. The task's final
 * step reads that field and clears notifications once more only if it is non-null.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";
    private Context context;
    private Bitmap bitmap;

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(TAG, "Performing long running task in scheduled job");
        // The service is kept as context so the inner task can reach it after onStartJob returns.
        context = this;
        Utils.removeAllNotification(this);
        new MyTask().execute("show notification");
        // Returning false reports the job as finished right away, even though the task may still
        // be running.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the dispatcher not to retry the job when it is stopped.
        return false;
    }

    /**
     * Blocks on network I/O, so it must not run on the main thread. If an exception is thrown,
     * bitmap keeps its previous value. A stream that cannot be decoded sets bitmap to null.
     */
    public void getBitmapFromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream and the connection are released whether or not decoding succeeded.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private class MyTask extends AsyncTask<String, Integer, String> {

        // Runs in UI before background thread is called
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Utils.removeAllNotification(context);
        }

        // This is run in a background thread
        @Override
        protected String doInBackground(String... params) {
            Utils.removeAllNotification(context);

            return "done";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        // This method is in UI thread and gets called once doInBackground() finishes executing
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // bitmap is written only by getBitmapFromUrl, so this last clearing happens only after
            // that method has decoded an image.
            if (bitmap != null) {
                Utils.removeAllNotification(context);
            }
        }
    }

}

/*
 * Looks up a readable address for one latitude and longitude pair off the main thread and shows it
 * in the given TextView when done.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

public class AddressAsynTask extends AsyncTask<Void, String, String> {

    private double lat, lon;
    private TextView addressTv;
    private Context context;

    public AddressAsynTask(TextView addressTv, double lat, double lon, Context context) {
        this.addressTv = addressTv;
        this.lat = lat;
        this.lon = lon;
        this.context = context;
    }

    /*
   Get address from lat long
    */
    @Override
    protected String doInBackground(Void... params) {
        // Runs on the background thread; the result, possibly null, is handed to onPostExecute.
        return Utils.getCompleteAddressString(context, lat, lon);
    }

    @Override
    protected void onPostExecute(String address) {
        // On a null result the TextView keeps its current text.
        if (address != null) {
            addressTv.setText(address);
        }
    }
}

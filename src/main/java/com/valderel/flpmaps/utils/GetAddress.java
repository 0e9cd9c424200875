/*
 * Looks up a text address for a LatLng on a background thread through
 * Utils.getCompleteAddressString. A non-null result is then delivered on the main thread as a post
 * on the default EventBus and also, when one was given, to an OnGetAddress callback.
 */
package com.valderel.flpmaps.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;

//Class to get the Address of the Location
public class GetAddress extends AsyncTask<LatLng, Void, String> {
    private EventBus mBus = EventBus.getDefault();
    private LatLng mLatLng;
    private OnGetAddress mCallBack;
    private Context mContext;
    public GetAddress(Context context) {
            this.mContext = context;
    }
    public GetAddress(Context context, OnGetAddress onGetAddress){
        this.mContext = context;
        this.mCallBack = onGetAddress;
    }
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(LatLng... params) {
        // Only the first LatLng passed to execute is used; any others are ignored.
        mLatLng = params[0];
        return Utils.getCompleteAddressString(mContext,mLatLng.latitude,mLatLng.longitude);
    }

    @Override
    protected void onPostExecute(String result) {
        // A null address is neither posted nor passed to the callback.
        if (result != null){
            mBus.post(result);
            if (mCallBack != null) {
                mCallBack.onAddressReceived(result);
            }
        }
    }
}

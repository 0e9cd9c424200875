/*
 * Shows a list of devices in a RecyclerView, one card per DeviceDataModel, with name, icon,
 * battery, Wi-Fi, last-seen time, a marker for the phone running the app and an address looked up
 * in the background. updateData replaces the whole list and stores the context used for the
 * address lookups. setCallback must be called before rows are created, because each ViewHolder
 * reads the callback only in its constructor. Tapping a row or its button hands that row's model
 * to the callback.
 */
package com.valderel.flpmaps.screens.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder> {

    /**
     * updateData copies the given items into this list, so later changes to the caller's list show
     * only after the next updateData call.
     */
    private ArrayList<DeviceDataModel> list = new ArrayList<>();
    private Context mContext;
    private ListClickCallback<DeviceDataModel> callback;

    public DevicesAdapter() {
    }

    public void updateData(List<DeviceDataModel> data, Context context) {
        // The context is kept only for the background address lookups; rows exist only after
        // updateData fills the list, so bind never runs before it is set.
        this.mContext = context;
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public void setCallback(ListClickCallback<DeviceDataModel> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_devices_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView nameTv, currentDevice, wifiTv, batteryTv, addressTv, lastSeenTv;
        MaterialCardView deviceLay;
        ImageFilterView wifiIcon, deviceImg;
        ProgressBar batteryProgress;
        MaterialButton viewLocBtn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTv);
            currentDevice = itemView.findViewById(R.id.currentDevice);
            wifiTv = itemView.findViewById(R.id.wifiTv);
            batteryTv = itemView.findViewById(R.id.batteryTv);
            addressTv = itemView.findViewById(R.id.addressTv);
            deviceLay = itemView.findViewById(R.id.devicelay);
            wifiIcon = itemView.findViewById(R.id.wifiIcon);
            lastSeenTv = itemView.findViewById(R.id.lastSeenTv);
            batteryProgress = itemView.findViewById(R.id.batteryProgress);
            deviceImg = itemView.findViewById(R.id.deviceImg);
            viewLocBtn = itemView.findViewById(R.id.viewLocBtn);

            // The callback is read once, here: holders created before setCallback get no click
            // handling, even if a callback is set later.
            if(callback!=null)
                itemView.setOnClickListener(view -> {
                    // The position is looked up at click time, so the model passed on is the one
                    // the row shows now; clicks while the row has no adapter position are ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) callback.onCallback(list.get(getAdapterPosition()));
                });
            if(callback!=null)
                viewLocBtn.setOnClickListener(view -> {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) callback.onCallback(list.get(getAdapterPosition()));
                });
        }

        @SuppressLint("SetTextI18n")
        public void bind(DeviceDataModel deviceDataModel) {
            deviceImg.setImageResource(Utils.getDeviceIcon(deviceDataModel.getDevicename()));

            if (deviceDataModel.getDevicename() != null){
                nameTv.setText(Utils.stringToTitleCase(deviceDataModel.getDevicename()));
            }
            // address
            addressTv.setTag(deviceDataModel);
            // Clearing the text keeps a recycled row from showing the previous device's address
            // until the new lookup returns.
            addressTv.setText("");
            AsyncTaskRunner asyncTaskRunner=new AsyncTaskRunner(addressTv, deviceDataModel, mContext);
            // Each bind starts a new background lookup. The address is set only once it returns,
            // and only while the row still shows this device; a null result leaves the row empty.
            asyncTaskRunner.execute();

            // last_seen holds a number as text; the empty check comes first because Long.valueOf
            // throws NumberFormatException on text that is not a number.
            if(deviceDataModel.getLast_seen()!=null && !deviceDataModel.getLast_seen().equalsIgnoreCase("")) {
                lastSeenTv.setText(Utils.getStringTimeFromLongTime(Long.valueOf(deviceDataModel.getLast_seen())));
            } else {
                lastSeenTv.setText("");
            }

            // For a battery value of "85" the label reads "85 %" and the progress bar is set to
            // 85; text that is not an integer makes Integer.valueOf throw.
            if(deviceDataModel.getBattery() != null && !deviceDataModel.getBattery().equalsIgnoreCase("")) {
                batteryTv.setText(deviceDataModel.getBattery() + " %");
                batteryProgress.setProgress(Integer.valueOf(deviceDataModel.getBattery()));
            } else {
                batteryTv.setText("");
                batteryProgress.setProgress(0);
            }

            if(deviceDataModel.getWifi() != null) {
                wifiTv.setText(deviceDataModel.getWifi());
            }

            // getImeino must not be null here. The match is case-insensitive, and INVISIBLE keeps
            // the label's space so the layout does not shift between rows.
            if (deviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())){
                currentDevice.setVisibility(View.VISIBLE);
            }else {
                currentDevice.setVisibility(View.INVISIBLE);
            }
            viewLocBtn.setText("View Device Details");
        }
    }

    /**
     * Runs one address lookup per bind: doInBackground calls the address helper off the main
     * thread, and onPostExecute applies the result on the main thread. Each instance is executed
     * only once, as an AsyncTask allows.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, String, String> {

        private TextView addressTv;
        private DeviceDataModel deviceDataModel;
        private Context context;

        public AsyncTaskRunner(TextView addressTv, DeviceDataModel deviceDataModel, Context context) {
            this.addressTv = addressTv;
            this.deviceDataModel = deviceDataModel;
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return Utils.getCompleteAddressString(context, deviceDataModel.getLatitude(),deviceDataModel.getLongitude());
        }

        @Override
        protected void onPostExecute(String addr) {
            // The tag is compared by reference, so the text is written only if the row still holds
            // this exact model object. After updateData swaps in new objects, even a row for the
            // same device ignores the older lookup.
            if (addr!=null && addressTv.getTag()==deviceDataModel){
                addressTv.setText(addr);
            }
        }
    }
}

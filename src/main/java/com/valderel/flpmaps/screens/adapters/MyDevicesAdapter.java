/*
 * Lists the user's devices in a RecyclerView, one row per DeviceDataModel. Each row shows the
 * name, icon, battery, wifi, last-seen time and an address looked up in the background. updateData
 * replaces the rows and sets the context used for address lookups. It also sets a type string that
 * picks the action button's label. Taps on a row or on its button send that device to the callback
 * set with setCallback.
 */
package com.valderel.flpmaps.screens.adapters;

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

public class MyDevicesAdapter extends RecyclerView.Adapter<MyDevicesAdapter.ViewHolder> {

    private ArrayList<DeviceDataModel> list = new ArrayList<>();
    /**
     * Defaults to the location-viewing mode until updateData supplies another.
     */
    private String type = "view_loc";

    private ListClickCallback<DeviceDataModel> callback;
    /**
     * Set only by updateData. The list starts empty, so no row is bound, and no lookup receives
     * this context, before it is set.
     */
    private Context mContext;

    public void updateData(List<DeviceDataModel> dataModels, String type, Context context) {
        this.mContext = context;
        // The list is cleared and refilled in place, so the adapter holds its own copy of
        // dataModels rather than sharing the caller's list.
        list.clear();
        list.addAll(dataModels);
        this.type = type;
        notifyDataSetChanged();
    }

    public void setCallback(ListClickCallback<DeviceDataModel> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.my_devices_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return (list != null) ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView nameTv, currentDevice, wifiTv, batteryTv, addressTv;
        MaterialCardView deviceLay;
        ImageFilterView wifiIcon;
        MaterialTextView lastSeenTv;
        ProgressBar batteryProgress;
        ImageFilterView deviceImg;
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

            // Listeners are attached only if callback is already set when the holder is created,
            // so setCallback must come before the rows are built.
            if (callback != null) {
                itemView.setOnClickListener(view -> {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) callback.onCallback(list.get(getAdapterPosition()));
                });
            }

            if (callback != null) {
                viewLocBtn.setOnClickListener(view -> {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) callback.onCallback(list.get(getAdapterPosition()));
                });
            }
        }

        public void bind(DeviceDataModel deviceDataModel) {
            deviceImg.setImageResource(Utils.getDeviceIcon(deviceDataModel.getDevicename()));

            if (deviceDataModel.getDevicename() != null)
                nameTv.setText(Utils.stringToTitleCase(deviceDataModel.getDevicename()));


            // Here the task itself is the tag. Any newer bind of the same view, even for the same
            // device, therefore causes an earlier task's result to be dropped.
            addressTv.setText("");
            AsyncTaskRunner addressTask = new AsyncTaskRunner(addressTv, deviceDataModel, mContext);
            addressTv.setTag(addressTask);
            addressTask.execute();

            // last_seen must hold a whole number for Long.valueOf before it goes to
            // Utils.getStringTimeFromLongTime. A null or empty value clears the text.
            if (deviceDataModel.getLast_seen() != null && !deviceDataModel.getLast_seen().equalsIgnoreCase(""))
                lastSeenTv.setText(Utils.getStringTimeFromLongTime(Long.valueOf(deviceDataModel.getLast_seen())));
            else
                lastSeenTv.setText("");

            // Battery is a percentage string. For example, "57" shows as "57 %" and sets the bar
            // to 57, while null or empty shows nothing and resets the bar to 0.
            if (deviceDataModel.getBattery() != null && !deviceDataModel.getBattery().equalsIgnoreCase("")) {
                batteryTv.setText(deviceDataModel.getBattery() + " %");
                batteryProgress.setProgress(Integer.valueOf(deviceDataModel.getBattery()));
            } else {
                batteryTv.setText("");
                batteryProgress.setProgress(0);
            }

            // With no wifi value, the text is left untouched, so a recycled row keeps whatever it
            // showed before. The name behaves the same way when devicename is null.
            if (deviceDataModel.getWifi() != null)
                wifiTv.setText(deviceDataModel.getWifi());

            // The badge marks the device whose imeino matches Utils.getSimId(), ignoring case.
            // INVISIBLE is used rather than GONE so the badge keeps its space in the layout.
            if (deviceDataModel.getImeino().equalsIgnoreCase(Utils.getSimId())) {
                currentDevice.setVisibility(View.VISIBLE);
            } else {
                currentDevice.setVisibility(View.INVISIBLE);
            }

            // Example: type "ring_device" gives "Ring this Phone", "last_hope" gives "Send
            // Message", and "view_loc" or any other value gives "View Location".
            if (type.equalsIgnoreCase("ring_device")) {
                viewLocBtn.setText("Ring this Phone");
            } else if (type.equalsIgnoreCase("last_hope")) {
                viewLocBtn.setText("Send Message");
            } else {
                viewLocBtn.setText("View Location");
            }

        }
    }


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
            return Utils.getCompleteAddressString(context, deviceDataModel.getLatitude(), deviceDataModel.getLongitude());
        }

        @Override
        protected void onPostExecute(String s) {
            // With no address, the TextView stays empty. Results for a rebound row are dropped.
            if (addressTv.getTag() != this) {
                return;
            }
            if (s != null) {
                addressTv.setText(s);
            }
        }
    }
}

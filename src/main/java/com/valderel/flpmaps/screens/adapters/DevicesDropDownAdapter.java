/*
 * Shows devices as rows of a drop-down list in which the first row is styled as the header: it
 * gets a fixed background color and, when there are at least two devices, an up-arrow icon. A
 * click reports the row's adapter position rather than the model, so the receiver must look it up
 * in the same list it passed to updateData. The callback is read only when a holder is built, so
 * setCallback must come before rows are created.
 */
package com.valderel.flpmaps.screens.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.DeviceDataModel;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DevicesDropDownAdapter extends RecyclerView.Adapter<DevicesDropDownAdapter.ViewHolder> {

    private ArrayList<DeviceDataModel> list=new ArrayList<>();
    /**
     * Used to resolve the header color in bind. updateData sets it while filling the list, so it
     * is present whenever a row is bound.
     */
    private Context mContext;
    private ListClickCallback<Integer> callback;

    public DevicesDropDownAdapter() {
    }

    public void updateData(List<DeviceDataModel> data ,Context context){
        this.mContext = context;
        this.list.clear();
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    public void setCallback(ListClickCallback<Integer> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv,lastSeenTv,batteryTv;
        ImageView deviceIcon,arrowIcon;
        LinearLayout topLay;
        /**
         * Captured from the freshly inflated layout, so bind can restore them when a holder that
         * once showed row 0 is reused for another row.
         */
        private final Drawable defaultBg, defaultArrow;
        private final int defaultArrowVisibility;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv=itemView.findViewById(R.id.nameTv);
            lastSeenTv=itemView.findViewById(R.id.lastSeenTv);
            batteryTv=itemView.findViewById(R.id.batteryTv);
            deviceIcon=itemView.findViewById(R.id.deviceIcon);
            arrowIcon=itemView.findViewById(R.id.arrowIcon);
            topLay=itemView.findViewById(R.id.topLay);
            defaultBg=topLay.getBackground();
            defaultArrow=arrowIcon.getDrawable();
            defaultArrowVisibility=arrowIcon.getVisibility();

            if(callback!=null)
                itemView.setOnClickListener(view -> callback.onCallback(getAdapterPosition()));
        }
        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            DeviceDataModel dataModel = list.get(position);
            // Row 0 gets the header color; every other row goes back to the layout's own
            // background.
            if(position == 0){
                topLay.setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.item_lower_bg_color)));
            } else {
                topLay.setBackground(defaultBg);
            }
            // The arrow is reset first so a recycled holder drops the header arrow. With three
            // devices, the holder that drew row 0 with the up arrow shows the layout's default
            // arrow once it is reused for row 2.
            arrowIcon.setVisibility(defaultArrowVisibility);
            arrowIcon.setImageDrawable(defaultArrow);
            // With a single device the only row keeps the default arrow.
            if(list.size() > 1){
                if (position == 0){
                    arrowIcon.setVisibility(View.VISIBLE);
                    arrowIcon.setImageResource(R.drawable.ic_drop_up_arrow);
                }
            }
            deviceIcon.setImageResource(Utils.getDeviceIcon(dataModel.getDevicename()));

            if (dataModel.getDevicename() != null){
                nameTv.setText(Utils.stringToTitleCase(dataModel.getDevicename()));
            }

            if(dataModel.getLast_seen() != null && !dataModel.getLast_seen().equalsIgnoreCase("")) {
                // last_seen must be numeric text when not empty, or Long.valueOf throws.
                lastSeenTv.setText(Utils.getTimeFromTimeStamp(Long.valueOf(dataModel.getLast_seen())));
            } else {
                lastSeenTv.setText("");
            }

            if(dataModel.getBattery() != null && !dataModel.getBattery().equalsIgnoreCase("")) {
                // Battery is shown as text only here, so "85" becomes "85 %" with no progress bar.
                batteryTv.setText(dataModel.getBattery() + " %");
            } else {
                batteryTv.setText("");
            }
        }
    }
}

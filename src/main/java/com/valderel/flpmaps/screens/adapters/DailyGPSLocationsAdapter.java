/*
 * Feeds a RecyclerView with one row per DayRecord. updateData copies the given records into the
 * adapter's own list and redraws everything, and each row shows the day's date plus either a
 * location count or a GPS-off notice. Taps pass the record at the tapped position to the callback.
 */
package com.valderel.flpmaps.screens.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;

public class DailyGPSLocationsAdapter extends  RecyclerView.Adapter<DailyGPSLocationsAdapter.ViewHolder> {
    private ArrayList<DayRecord> list = new ArrayList<>();
    /**
     * Read only when a ViewHolder is built, so it must be set before rows are created; holders
     * made earlier never get a click listener.
     */
    private ListClickCallback<DayRecord> callback;
    public void updateData(ArrayList<DayRecord> list) {
        // Copies into the adapter's own list, so later changes to the caller's list only show
        // after the next updateData.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void setCallback(ListClickCallback<DayRecord> callback) {
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_history_item, viewGroup, false);
        return  new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(this.list.get(i));
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView shortDescriptionTv;

        public ViewHolder( View view) {
            super(view);
            titleTv = view.findViewById(R.id.titleTv);
            shortDescriptionTv= view.findViewById(R.id.shortDescriptionTv);

            if (callback != null) {
                view.setOnClickListener(view1 -> {
                    // The position is looked up at click time, and NO_POSITION, such as for a row
                    // being removed, is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) callback.onCallback(list.get(getAdapterPosition()));
                });
            }
        }

        public void bind(DayRecord model) {
            // Date uses the pattern EE dd,  MMM; the year is appended to the description instead.
            titleTv.setText( Utils.formatDateFromTime(model.getTimeStamp(), "EE dd,  MMM"));

            // A day counts as GPS off when it has no locations, or exactly one whose latitude is
            // 0; otherwise the row shows the count, for example 5 Locations | followed by the
            // year.
            if( model.getLocationModel().size()==0){
                shortDescriptionTv.setTextColor(Color.parseColor("#ff2222"));
                shortDescriptionTv.setText(  "No  Locations  | GPS Was Off that day"+ Utils.getYearFromMilli(model.getTimeStamp())) ;
            }else if(  model.getLocationModel().size()==1 && model.getLocationModel().get(0).getLatitude()==0){
                    shortDescriptionTv.setTextColor(Color.parseColor("#ff2222"));
                    shortDescriptionTv.setText(  "No  Locations  | GPS Was Off that day"+ Utils.getYearFromMilli(model.getTimeStamp())) ;

            }else {
                shortDescriptionTv.setText(model.getLocationModel().size()+ "  Locations  | "+ Utils.getYearFromMilli(model.getTimeStamp())) ;

            }
        }
    }
}

package com.valderel.flpmaps.screens.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.utils.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One row per movement: the activity type with its duration, its time span and an icon for the
 * type. The list is kept by reference.
 */
public class MovementDetailsAdapter extends RecyclerView.Adapter<MovementDetailsAdapter.MovementViewHolder> {

    private Activity activity;
    private List<PhysicalActivity> activities;

    public MovementDetailsAdapter(Activity activity, List<PhysicalActivity> activities) {
        this.activity = activity;
        this.activities = activities;
    }

    @NonNull
    @Override
    public MovementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.movement_details_item_layout, parent, false);
        return new MovementViewHolder(v);
    }

    /**
     * The duration is the row's stored duration in minutes, which MovementDetailsScreen may have
     * added to, so it can differ from the time span shown below it.
     */
    @Override
    public void onBindViewHolder(@NonNull MovementViewHolder holder, int position) {
        PhysicalActivity physicalActivity = activities.get(position);
        long duration = (long) physicalActivity.getDuration();
        holder.activityNameTv.setText(Utils.stringToTitleCase(physicalActivity.getActivityType()) + " (" + Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(duration)) + ")");
        holder.activityTimeTv.setText(Utils.formatActivityTime(physicalActivity));
        holder.activityIcon.setImageResource(getActivityIcon(physicalActivity.getActivityType()));

        // The first row has no line above its icon and the last row none below.
        holder.horizontalDivider1.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.horizontalDivider2.setVisibility(position == activities.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The four movement types get their coloured circle, matched ignoring case; any other type
     * gets the unknown-activity icon.
     */
    private int getActivityIcon(String activityType) {
        if (activityType.equalsIgnoreCase("Driving")) {
            return R.drawable.driving_circle;
        } else if (activityType.equalsIgnoreCase("Walking")) {
            return R.drawable.walking_circle;
        } else if (activityType.equalsIgnoreCase("Running")) {
            return R.drawable.running_circle;
        } else if (activityType.equalsIgnoreCase("Cycling")) {
            return R.drawable.cycling_circle;
        }
        return R.drawable.ic_unknow_activity;
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    public static class MovementViewHolder extends RecyclerView.ViewHolder {
        TextView activityNameTv, activityTimeTv;
        ImageView activityIcon;
        View horizontalDivider1, horizontalDivider2;

        MovementViewHolder(@NonNull View itemView) {
            super(itemView);
            activityNameTv = itemView.findViewById(R.id.activityNameTv);
            activityTimeTv = itemView.findViewById(R.id.activityTimeTv);
            activityIcon = itemView.findViewById(R.id.activityIcon);
            horizontalDivider1 = itemView.findViewById(R.id.horizontalDivider1);
            horizontalDivider2 = itemView.findViewById(R.id.horizontalDivider2);
        }
    }
}

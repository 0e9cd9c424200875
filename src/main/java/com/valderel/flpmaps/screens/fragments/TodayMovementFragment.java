/*
 * Loads today's recorded physical activities from the app database and turns them into a movement
 * summary with a segmented ring. onCreate fixes the query window, running from local midnight to
 * the moment of creation. onCreateView binds the views and resets the running total, then
 * populateData runs the query and hands the result to mergeData. mergeData groups entries by
 * activity type, summing durations and counts, and keeps a total that leaves out Unknown and
 * Still. It then fills each activity's duration label, icon and ring segment, or switches to the
 * no-data layout.
 */
package com.valderel.flpmaps.screens.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.FragmentMovementModel;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.screens.adapters.MovementReportAdapter;
import com.valderel.flpmaps.utils.DifferentColorCircularBorder;
import com.valderel.flpmaps.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Shows today's movement summary: a duration for each activity and a ring split by each activity's
 * share of the total that excludes Unknown and Still.
 */
public class TodayMovementFragment extends Fragment {

    private long time;
    private Context context;
    /**
     * Bounds of the query window in epoch milliseconds; onCreate sets both, so the window does not
     * move while this instance lives.
     */
    private long startTime;
    private long endTime;
    private MovementReportAdapter recyclerViewAdapter;
    private RecyclerView recyclerView;
    /**
     * interiorLayout is the view the ring portions are drawn around; progressLay is hidden as soon
     * as mergeData runs on either branch.
     */
    private RelativeLayout interiorLayout,progressLay;
    /**
     * Exactly one of these is made visible by mergeData, depending on whether any non-Still entry
     * came back.
     */
    private RelativeLayout dataLay,noDataLay;
    private TextView totelMovementTv,unknownDuration,drivingDuration,runningDuration,walkingDuration,cyclingDuration;
    private ImageView drivingIcon,runningIcon,walkingIcon,cyclingIcon;
    private View root;
    /**
     * Running sum of non-Unknown, non-Still durations, and the denominator of every ring sweep;
     * mergeData adds to it rather than to a local, so it must be zeroed before each query.
     */
    private float totalMovement;
    /**
     * Mirrors the latest query result only; it is cleared and refilled on each success.
     */
    private List<PhysicalActivity> activityList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instant the report is opened.
        time = new Date().getTime();
        // 00:00 of the current day in the device time zone.
        startTime = Utils.getTodayMilliSeconds();
        // Taken after startTime, so the window covers midnight up to this instant.
        endTime = new Date().getTime();
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept for resolving colors and drawables later in mergeData, which runs from the query
        // callback.
        context = container.getContext();
        root = inflater.inflate(R.layout.fragment_movement_history_screen, container, false);
        interiorLayout=root.findViewById(R.id.interior);

        dataLay=root.findViewById(R.id.dataLay);
        noDataLay=root.findViewById(R.id.noDataLay);
        progressLay=root.findViewById(R.id.progressLay);

        progressLay=root.findViewById(R.id.progressLay);
        totelMovementTv=root.findViewById(R.id.totelMovementTv);
        unknownDuration=root.findViewById(R.id.unknownDuration);
        drivingDuration=root.findViewById(R.id.drivingDuration);
        runningDuration=root.findViewById(R.id.runningDuration);
        walkingDuration=root.findViewById(R.id.walkingDuration);
        cyclingDuration=root.findViewById(R.id.cyclingDuration);

        drivingIcon=root.findViewById(R.id.drivingIcon);
        runningIcon=root.findViewById(R.id.runningIcon);
        walkingIcon=root.findViewById(R.id.walkingIcon);
        cyclingIcon=root.findViewById(R.id.cyclingIcon);

        // Reset here because mergeData only ever adds to the field; without it a recreated view
        // would add today's durations on top of the old total.
        totalMovement=0.0f;

        populateData();

        return root;
    }
    /**
     * Queries activities between startTime and endTime, subscribing on the Android main thread,
     * and passes the list to mergeData, which writes straight into the views bound in
     * onCreateView.
     */
    private void populateData(){
        AppDatabase.getInstance().physicalActivityDao().getMovementActivities(startTime,endTime).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new GenObserver<List<PhysicalActivity>>() {
                @Override
                public void onSuccess(List<PhysicalActivity> physicalActivities) {
                    activityList.clear();
                    activityList.addAll(physicalActivities);
                    mergeData(physicalActivities);
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
        });
    }
    private void mergeData(List<PhysicalActivity> arrayValues) {
        // Keys are the raw type strings, so grouping is case-sensitive, while every type check in
        // this method ignores case.
        HashMap<String, FragmentMovementModel> hasmap = new HashMap<>();
        for (int i = 0; i <= arrayValues.size() - 1; i++) {
            // Standing still is no movement: it stays out of the total and the ring.
            if (arrayValues.get(i).getActivityType().equalsIgnoreCase("Still"))
                continue;
            // Unknown entries are still grouped and counted below but add nothing to the total, so
            // they get no share of the ring; e.g. Walking 20 plus Unknown 5 gives a total of 20.
            if (!arrayValues.get(i).getActivityType().equalsIgnoreCase("Unknown")) {
                totalMovement = totalMovement + arrayValues.get(i).getDuration();
            }
            String key = arrayValues.get(i).getActivityType();
            if (hasmap.get(key) != null) {
                FragmentMovementModel value = hasmap.get(key);
                // Each group accumulates both duration and count; the count is only shown for
                // Unknown.
                float duration = Float.valueOf(value.getDuration()) + arrayValues.get(i).getDuration();
                int count=value.getCount()+1;
                value.setDuration(duration);
                value.setCount(count);

                hasmap.put(key, value);
            } else {
                hasmap.put(key, new FragmentMovementModel(arrayValues.get(i).getDuration(),1));
            }
        }


        // An empty result shows the no-data layout and only draws a full grey ring.
        if (hasmap.size() > 0) {
            progressLay.setVisibility(View.GONE);
            noDataLay.setVisibility(View.GONE);
            dataLay.setVisibility(View.VISIBLE);
            // The cast drops fractional minutes before formatting, e.g. 12.7 becomes 12, which is
            // 720 seconds.
            long duration=(long)totalMovement;

            totelMovementTv.setText("Total Movement ( " +   Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(duration)) + " )");

            // HashMap iteration order is unspecified, so the order of the coloured segments around
            // the ring follows it, not a fixed activity order.
            Set<Map.Entry<String, FragmentMovementModel>> entrySet = hasmap.entrySet();
            List<Map.Entry<String, FragmentMovementModel>> listOfEntry = new ArrayList<Map.Entry<String, FragmentMovementModel>>(entrySet);
            // Move the Unknown entry to the end so it is handled last
            for (int i=0;i<listOfEntry.size();i++){
                if(listOfEntry.get(i).getKey().equalsIgnoreCase("Unknown")){
                    Collections.swap(listOfEntry, i, listOfEntry.size() - 1);
                    break;
                }
            }

            DifferentColorCircularBorder differentColorCircularBorder = new DifferentColorCircularBorder(interiorLayout);
            int prevValue = 0;
            // With only Unknown present, no activity has a share, so the whole ring is drawn grey
            // instead.
            if(listOfEntry.size()==1&&listOfEntry.get(0).getKey().equalsIgnoreCase("Unknown")){
                differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.text_color_light), prevValue, 360);
            }

            for (int i = 0; i < listOfEntry.size(); i++) {


                // Share of the total in whole degrees, e.g. Driving 30 and Walking 10 minutes give
                // a total of 40, so round(30/40*360)=270 and round(10/40*360)=90. Segments then
                // run 0 to 270 and 270 to 360, depending on map order. Rounding can leave the
                // summed sweeps a degree or so off 360.
                int sweep = Math.round(listOfEntry.get(i).getValue().getDuration() / totalMovement * 360);
                // The per-activity duration is truncated to whole minutes the same way as the
                // total.
                duration=(long)listOfEntry.get(i).getValue().getDuration();

                // Types other than these four and Unknown match no branch and draw nothing, yet
                // their sweep still advances prevValue, leaving their share of the ring blank.
                if (listOfEntry.get(i).getKey().equalsIgnoreCase("Driving")) {
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.driving_color), prevValue, prevValue + sweep);
                    drivingDuration.setText(" ("+Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(duration))+")");
                    drivingIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.driving_circle));
                } else if (listOfEntry.get(i).getKey().equalsIgnoreCase("Walking")) {
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.walking_color), prevValue, prevValue + sweep);
                    walkingDuration.setText(" ("+Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(duration))+")");
                    walkingIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.walking_circle));
                } else if (listOfEntry.get(i).getKey().equalsIgnoreCase("Running")) {
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.running_color), prevValue, prevValue + sweep);
                    runningDuration.setText(" ("+Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(duration))+")");
                    runningIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.running_circle));
                } else if (listOfEntry.get(i).getKey().equalsIgnoreCase("Cycling")) {
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.cycling_color), prevValue, prevValue + sweep);
                    cyclingDuration.setText(" ("+Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(duration))+")");
                    cyclingIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.cycling_circle));
                } else if (listOfEntry.get(i).getKey().equalsIgnoreCase("Unknown")){
                    // Unknown is reported as a detection count rather than a duration.
                    unknownDuration.setText("("+listOfEntry.get(i).getValue().getCount()+" Times Detected)");
                    // Unknown was swapped to the last slot, so removing it shrinks the list and
                    // the loop ends after this pass.
                    listOfEntry.remove(i);
                }


                // The next segment starts where this one ended, which keeps the coloured portions
                // contiguous from 0 degrees.
                prevValue = prevValue + sweep;

            }

        } else {
            // Empty result, meaning no rows or only Still rows: shows the no-data layout and a
            // full grey ring.
            progressLay.setVisibility(View.GONE);
            dataLay.setVisibility(View.GONE);
            noDataLay.setVisibility(View.VISIBLE);
            DifferentColorCircularBorder differentColorCircularBorder = new DifferentColorCircularBorder(interiorLayout);
            differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.text_color_light), 0, 360);
        }
    }

}

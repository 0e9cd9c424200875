/*
 * Loads the physical activities recorded between the start of yesterday and the start of today and
 * groups them by activity type. It then shows the total moving time, a duration label for each
 * type and a ring split into coloured arcs. onCreate fixes the time window, and onCreateView binds
 * the views, resets the running total and calls populateData. populateData queries the activity
 * DAO and hands the result to mergeData, which sums durations and counts per type, switches the
 * layouts and draws the arcs. The totalMovement field is shared by these steps and is read as
 * minutes.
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

public class YesterdayMovementFragment extends Fragment {

    
    private RecyclerView recyclerView;
    private MovementReportAdapter recyclerViewAdapter;
    private View root;
    /**
     * Holds a copy of the most recent query result; it is cleared and refilled on each successful
     * load.
     */
    private List<PhysicalActivity> activityList = new ArrayList<>();

    private RelativeLayout progressLay, noDataLay;
    private RelativeLayout dataLay;
    private TextView totelMovementTv, drivingDuration, runningDuration, walkingDuration, cyclingDuration, unknownDuration;
    private RelativeLayout interiorLayout;
    private ImageView drivingIcon, runningIcon, walkingIcon, cyclingIcon;
    private long time;
    private long startTime, endTime;
    /**
     * Sum, in minutes, of every duration except the Still and Unknown types; it is the denominator
     * for each arc's sweep.
     */
    float totalMovement;
    private Context context;


    public YesterdayMovementFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Range covers the previous day, from its start up to the start of today
        time = new Date().getTime();
        // Local midnight, the start of today in the device's time zone.
        endTime = Utils.getTodayMilliSeconds();
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms; the trailing L makes the multiplication
        // long, so startTime is exactly that far before endTime.
        startTime = endTime - (24 * 60 * 60 * 1000L);
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = container.getContext();

        root = inflater.inflate(R.layout.fragment_movement_history_screen, container, false);
        interiorLayout = root.findViewById(R.id.interior);
        dataLay = root.findViewById(R.id.dataLay);
        noDataLay = root.findViewById(R.id.noDataLay);
        progressLay = root.findViewById(R.id.progressLay);

        progressLay = root.findViewById(R.id.progressLay);
        totelMovementTv = root.findViewById(R.id.totelMovementTv);
        unknownDuration = root.findViewById(R.id.unknownDuration);

        drivingDuration = root.findViewById(R.id.drivingDuration);
        runningDuration = root.findViewById(R.id.runningDuration);
        walkingDuration = root.findViewById(R.id.walkingDuration);
        cyclingDuration = root.findViewById(R.id.cyclingDuration);
        drivingIcon = root.findViewById(R.id.drivingIcon);
        runningIcon = root.findViewById(R.id.runningIcon);
        walkingIcon = root.findViewById(R.id.walkingIcon);
        cyclingIcon = root.findViewById(R.id.cyclingIcon);
        // Reset before loading so that recreating the view does not add the same activities onto
        // the previous total a second time.
        totalMovement = 0;
        populateData();
        return root;
    }

    private void populateData() {
        // The subscription is made on the Android main thread; no observeOn is applied, so the
        // callbacks run on whichever thread the query emits on.
        AppDatabase.getInstance().physicalActivityDao().getMovementActivities(startTime, endTime)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenObserver<List<PhysicalActivity>>() {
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

    /**
     * Builds the per-type totals and draws the report. Example: Walking 30, Walking 15, Driving
     * 45, Unknown 5 and Still 100 minutes give the map Walking (45, count 2), Driving (45, 1) and
     * Unknown (5, 1), and a totalMovement of 90. Map keys are the type strings exactly as stored,
     * while the type checks ignore case, so "walking" and "Walking" would form two separate
     * entries.
     */
    public void mergeData(List<PhysicalActivity> arrayValues) {

        Map<String, FragmentMovementModel> map = new HashMap<>();
        // An empty list runs no iterations and leaves the map empty, which leads to the no-data
        // branch.
        for (int i = 0; i <= arrayValues.size() - 1; i++) {
            // Standing still is no movement: it stays out of the total and the ring.
            if (arrayValues.get(i).getActivityType().equalsIgnoreCase("Still"))
                continue;
            // Unknown entries are still grouped and counted below, but their minutes never reach
            // the total.
            if (!arrayValues.get(i).getActivityType().equalsIgnoreCase("Unknown")) {
                totalMovement = totalMovement + arrayValues.get(i).getDuration();
            }
            String key = arrayValues.get(i).getActivityType();
            if (map.get(key) != null) {
                FragmentMovementModel val = map.get(key);
                val.setDuration(val.getDuration() + arrayValues.get(i).getDuration());
                val.setCount(val.getCount() + 1);
                map.put(key, val);
            } else {
                map.put(key, new FragmentMovementModel(arrayValues.get(i).getDuration(), 1));
            }
        }


        // The map is also empty when every entry was Still, since those never enter it.
        if (map.size() > 0) {
            progressLay.setVisibility(View.GONE);
            noDataLay.setVisibility(View.GONE);
            dataLay.setVisibility(View.VISIBLE);
            // The float total is truncated to whole minutes before conversion, so 90.7 minutes
            // becomes 90 minutes and then 5,400 seconds.
            String duration = Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds((long) totalMovement));
            totelMovementTv.setText("Total Movement ( " + duration + " )");


            // The entries come out in HashMap iteration order, so the order of the arcs is not
            // fixed, except that Unknown is moved last.
            Set set = map.entrySet();
            //Convert Set to List
            List <Map.Entry<String, FragmentMovementModel>> list = new ArrayList(set);

            // Move the Unknown entry to the end of the list
            for (int j = 0; j < list.size(); j++) {
                // The swap puts the entry that was last into Unknown's old slot. Only the first
                // match is moved, and the removal in the drawing loop relies on Unknown being
                // last.
                if (list.get(j).getKey().equalsIgnoreCase("Unknown")) {
                    Collections.swap(list, j, list.size() - 1);
                    break;
                }
            }

            DifferentColorCircularBorder differentColorCircularBorder = new DifferentColorCircularBorder(interiorLayout);
            // When Unknown is the only type, a full light ring is drawn here, because the Unknown
            // branch in the loop draws no arc.
            if (list.size() == 1) {
                if (list.get(0).getKey().equalsIgnoreCase("Unknown")) {
                    differentColorCircularBorder.addBorderPortion(context, context.getResources().getColor(R.color.text_color_light), 0, 360);

                }

            }
            // drawFrom is the running start angle, so each arc begins where the previous one ended.
            // Because each arc is rounded separately, the arcs need not add up to exactly 360.
            int drawFrom = 0;

            for (int i = 0; i < list.size(); i++) {
                float value = list.get(i).getValue().getDuration();
                // The sweep is this type's share of 360 degrees, rounded. Example: Walking 20 and
                // Driving 50 of a 70-minute total give 0.2857 × 360 = 102.86, rounded to 103, and
                // 0.7143 × 360 = 257.14, rounded to 257.
                int sweep = Math.round((value / totalMovement) * 360);
                // The minutes are truncated to a whole number before converting, so 12.9 minutes
                // is shown as 720 seconds.
                long seconds = TimeUnit.MINUTES.toSeconds((long) list.get(i).getValue().getDuration());

                // Each known type draws its arc from drawFrom, writes its duration label and swaps
                // its icon to the filled circle drawable. A type string that matches none of the
                // branches draws nothing but still advances drawFrom, leaving an unpainted gap of
                // its sweep.
                if (list.get(i).getKey().equalsIgnoreCase("Driving")) {
                    differentColorCircularBorder.addBorderPortion(context, context.getResources().getColor(R.color.driving_color), drawFrom, drawFrom + sweep);
                    drivingDuration.setText(" (" + Utils.getMovementDurationString(seconds) + ")");
                    drivingIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.driving_circle));
                } else if (list.get(i).getKey().equalsIgnoreCase("Walking")) {
                    differentColorCircularBorder.addBorderPortion(context, context.getResources().getColor(R.color.walking_color), drawFrom, drawFrom + sweep);
                    walkingDuration.setText(" (" + Utils.getMovementDurationString(seconds) + ")");
                    walkingIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.walking_circle));

                } else if (list.get(i).getKey().equalsIgnoreCase("Running")) {
                    differentColorCircularBorder.addBorderPortion(context, context.getResources().getColor(R.color.running_color), drawFrom, drawFrom + sweep);
                    runningDuration.setText(" (" + Utils.getMovementDurationString(seconds) + ")");
                    runningIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.running_circle));

                } else if (list.get(i).getKey().equalsIgnoreCase("Cycling")) {
                    differentColorCircularBorder.addBorderPortion(context, context.getResources().getColor(R.color.cycling_color), drawFrom, drawFrom + sweep);
                    cyclingDuration.setText(" (" + Utils.getMovementDurationString(seconds) + ")");
                    cyclingIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.cycling_circle));

                } else if (list.get(i).getKey().equalsIgnoreCase("Unknown")) {
                    // Unknown shows how many times it was detected instead of a duration.
                    unknownDuration.setText("(" + list.get(i).getValue().getCount() + " Times Detected)");
                    // Because Unknown was moved to the end, removing it shrinks the list, so the
                    // loop ends after this pass.
                    list.remove(i);
                }

                drawFrom = drawFrom + sweep;
            }


        } else {
            // With no activities at all, a single full light-coloured ring is drawn, the progress
            // layout is hidden and the no-data layout is shown.
            progressLay.setVisibility(View.GONE);
            noDataLay.setVisibility(View.VISIBLE);
            DifferentColorCircularBorder differentColorCircularBorder = new DifferentColorCircularBorder(interiorLayout);
            differentColorCircularBorder.addBorderPortion(context, context.getResources().getColor(R.color.text_color_light), 0, 360);

        }


    }




}

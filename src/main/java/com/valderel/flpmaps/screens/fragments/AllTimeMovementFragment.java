/*
 * Shows a summary of all movement recorded from the install date up to the moment the fragment was
 * created. onCreate fixes that time window, and onCreateView binds the views and resets the
 * running total before populateData queries the database. The query result goes to mergeData,
 * which groups records by activity type and sums their durations, read as minutes, and their
 * counts. It then fills the total and per-type labels and draws one arc per movement type on a
 * ring, each sized by that type's share. Still records are ignored, and Unknown records are only
 * counted.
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
import com.valderel.flpmaps.prefrences.AppPreferences;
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

public class AllTimeMovementFragment extends Fragment {
    View root;
    private RelativeLayout dataLay,noDataLay,progressLay;
    private TextView totelMovementTv,cyclingDuration,walkingDuration,runningDuration,drivingDuration,unknownDuration;
    private Context context;
    /**
     * Start of the query window: the install time from preferences, in epoch milliseconds.
     */
    private long startTime;
    private long time;
    /**
     * End of the query window, taken in onCreate, so activity recorded afterwards shows up only
     * when the fragment is created again.
     */
    private long endTime;
    private RecyclerView recyclerView;
    private MovementReportAdapter recyclerViewAdapter;
    /**
     * Sum of movement minutes without Still and Unknown; it is the denominator for every arc angle
     * and must start at zero, because mergeData only adds to it.
     */
    float totalMovement;
    private ImageView cyclingIcon,walkingIcon,runningIcon,drivingIcon;
    RelativeLayout interiorLayout;

    /**
     * Copy of the latest query result, replaced as a whole in onSuccess.
     */
    private List<PhysicalActivity> activityList= new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        context =getActivity();
        // The window is fixed once per fragment instance, not on each view creation.
        endTime = new Date().getTime();
        startTime = AppPreferences.getInstallDate(context);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken again because the view can be recreated for the same instance; mergeData needs it
        // for colors and drawables.
        context =getActivity();
        root = inflater.inflate(R.layout.fragment_movement_history_screen, container, false);
        interiorLayout = root.findViewById(R.id.interior);
        dataLay = root.findViewById(R.id.dataLay);
        noDataLay = root.findViewById(R.id.noDataLay);
        progressLay = root.findViewById(R.id.progressLay);
        progressLay = root.findViewById(R.id.progressLay);
        totelMovementTv=root.findViewById(R.id.totelMovementTv);

        unknownDuration = root.findViewById(R.id.unknownDuration);
        drivingDuration= root.findViewById(R.id.drivingDuration);
        runningDuration= root.findViewById(R.id.runningDuration);
        walkingDuration= root.findViewById(R.id.walkingDuration);
        cyclingDuration= root.findViewById(R.id.cyclingDuration);


        drivingIcon = root.findViewById(R.id.drivingIcon);
        runningIcon = root.findViewById(R.id.runningIcon);
        walkingIcon = root.findViewById(R.id.walkingIcon);
        cyclingIcon = root.findViewById(R.id.cyclingIcon);

        // Reset before each query so that a recreated view does not add onto the previous total.
        totalMovement=0;


        populateData();
        return root;
    }

    private void populateData() {

        // Only the success path hides the progress layout; on error the screen stays on it.
        AppDatabase.getInstance().physicalActivityDao().getMovementActivities(startTime,endTime)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenObserver<List<PhysicalActivity>>() {
                    @Override
                    public void onSuccess(List<PhysicalActivity> physicalActivities) {
                        activityList.clear();
                        activityList.addAll(physicalActivities);
                        // mergeData gets the same list that was just copied into activityList.
                        mergeData(physicalActivities);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }

    /**
     * Example: Walking 30, Driving 90, Unknown 12 and Still 40 give a total of 120 and the entries
     * Walking(30,1), Driving(90,1) and Unknown(12,1).
     */
    public void mergeData(List<PhysicalActivity> arrayValues){
        HashMap<String, FragmentMovementModel> map = new HashMap<String, FragmentMovementModel>();

        for(int i=0;i<=arrayValues.size()-1;i++){
            // Standing still is no movement: it stays out of the total and the ring.
            if(arrayValues.get(i).getActivityType().equalsIgnoreCase("Still"))
                continue;

            if(!arrayValues.get(i).getActivityType().equalsIgnoreCase("Unknown")){
                totalMovement += arrayValues.get(i).getDuration();
            }
            String activityType = arrayValues.get(i).getActivityType();
            // Keys are the raw type strings, so grouping is case-sensitive while the type checks
            // elsewhere ignore case.
            if(map.get(activityType)!=null){
                FragmentMovementModel model = map.get(activityType);
                // An existing group gets this record's minutes added and its count raised by one.
                model.setDuration(Float.valueOf(model.getDuration()) + arrayValues.get(i).getDuration());
                model.setCount(model.getCount() +1);
                map.put(activityType,model);
            }

            else{
                map.put(activityType,new FragmentMovementModel(arrayValues.get(i).getDuration(),1));
            }
        }

        // Unknown-only input still takes this branch, because Unknown entries enter the map even
        // though they add nothing to the total.
        if(map.size()>0) {
            progressLay.setVisibility(View.GONE);
            noDataLay.setVisibility(View.GONE);
            dataLay.setVisibility(View.VISIBLE);
            // Fractional minutes are truncated, so 125.7 becomes 125 and the formatter gets 7500
            // seconds.
            long time =  (long)totalMovement;
            long sec = TimeUnit.MINUTES.toSeconds(time);

            totelMovementTv.setText("Total Movement ( "+ Utils.getMovementDurationString(sec) +" )");
            Set<Map.Entry<String,FragmentMovementModel >> set = map.entrySet();
            // HashMap iteration order sets the order of the arcs around the ring; only Unknown is
            // placed at a fixed spot, the end.
            List<Map.Entry<String,FragmentMovementModel>> list = new ArrayList<>(set);

            // Move the "Unknown" entry to the end of the list
            for(int i=0;i<list.size();i++){
                if(list.get(i).getKey().equalsIgnoreCase("Unknown")){
                    Collections.swap(list,i,list.size()-1);
                    break;
                }
            }


            DifferentColorCircularBorder differentColorCircularBorder = new DifferentColorCircularBorder(interiorLayout);
            // With only Unknown present, no movement branch draws an arc, so a neutral full circle
            // is drawn instead.
            if(list.size()==1 && list.get(0).getKey().equalsIgnoreCase("unknown")){
                differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.text_color_light),0,360);
            }

            int drawFrom=0;
            for (int i = 0; i < list.size(); i++) {
                // Sweep in degrees from the share of the total: Walking 30 of 120 gives
                // round(0.25*360)=90 and Driving gives 270. Rounding can make the sweeps add up to
                // a degree more or less than 360.
                int ang = Math.round((list.get(i).getValue().getDuration() / totalMovement) * 360f);
                // The label uses whole minutes, turned into seconds for the formatter.
                long minutes =  (long)list.get(i).getValue().getDuration();



                // Each movement type draws its arc from drawFrom, shows its own duration and
                // switches its icon to the colored circle drawable.
                if(list.get(i).getKey().equalsIgnoreCase("Driving")){
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.driving_color),drawFrom,drawFrom+ang);
                    drivingDuration.setText(" ("+ Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(minutes)) +")");
                    drivingIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.driving_circle));
                }

                else if(list.get(i).getKey().equalsIgnoreCase("Walking")){
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.walking_color),drawFrom,drawFrom+ang);
                    walkingDuration.setText(" ("+ Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(minutes)) +")");
                    walkingIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.walking_circle));
                }

                else if(list.get(i).getKey().equalsIgnoreCase("Running")){
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.running_color),drawFrom,drawFrom+ang);
                    runningDuration.setText(" ("+ Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(minutes)) +")");
                    runningIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.running_circle));
                }

                else if(list.get(i).getKey().equalsIgnoreCase("Cycling")){
                    differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.cycling_color),drawFrom,drawFrom+ang);
                    cyclingDuration.setText(" ("+ Utils.getMovementDurationString(TimeUnit.MINUTES.toSeconds(minutes)) +")");
                    cyclingIcon.setBackground(ContextCompat.getDrawable(context,R.drawable.cycling_circle));
                }

                else if(list.get(i).getKey().equalsIgnoreCase("Unknown")){
                    // Unknown shows how many records were detected, not a duration, and draws no
                    // arc.
                    unknownDuration.setText("("+list.get(i).getValue().getCount() + " Times Detected)");
                    // Unknown sits last after the swap, so removing it also ends the loop.
                    list.remove(i);
                }

                // Each arc starts where the previous one ended; in the example, Walking first
                // gives 0–90 and then Driving 90–360.
                drawFrom += ang;


            }


        }
        else{
            // With no entries, only the neutral full circle is drawn and the no-data layout is
            // shown in place of the progress layout.
            progressLay.setVisibility(View.GONE);
            noDataLay.setVisibility(View.VISIBLE);
            DifferentColorCircularBorder differentColorCircularBorder = new DifferentColorCircularBorder(interiorLayout);
            differentColorCircularBorder.addBorderPortion(context,context.getResources().getColor(R.color.text_color_light),0,360);
        }
    }
}

/*
 * Shows the physical activities recorded between two times taken from the launching intent.
 * onCreate reads the startTime and endTime extras and calls getData. getData queries the activity
 * DAO for that range and passes the result to populateData. populateData merges neighbouring
 * entries of the same type, then builds the RecyclerView adapter over the merged list. When this
 * activity is the task root, going back opens the main home screen.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.database.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.screens.adapters.MovementDetailsAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovementDetailsScreen extends BaseActivity implements View.OnClickListener{


    /**
     * Holds this activity so that anonymous callbacks and the adapter can receive it as their
     * context.
     */
    private MovementDetailsScreen mCurrentActivity;
    @BindView(R.id.movementDetailsRv) RecyclerView recyclerView;
    private MovementDetailsAdapter activitiesAdapter;
    /**
     * Holds the entries of the last query before merging; the adapter is given the list passed to
     * populateData instead.
     */
    private List<PhysicalActivity> activityList=new ArrayList<>();
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_movement_details_screen);
        Utils.enableEdgeToEdge(this.findViewById(R.id.main));
        mCurrentActivity = this;

        ButterKnife.bind(this);
        // Both bounds default to 0 when the extras are absent, and getData reads an end of 0 as
        // the current time.
        startTime=getIntent().getLongExtra("startTime",0);
        endTime=getIntent().getLongExtra("endTime",0);
        getData();
    }

    private void getData() {
        if(endTime==0)
        {
            endTime=new Date().getTime();
        }
        // onSuccess refreshes activityList and renders the result, while onError only defers to
        // GenObserver.
        AppDatabase.getInstance().physicalActivityDao().getMovementActivities(startTime,endTime)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenObserver<List<PhysicalActivity>>() {
                    @Override
                    public void onSuccess(List<PhysicalActivity> physicalActivities) {



                        activityList.clear();
                        activityList.addAll(physicalActivities);
                        populateData(physicalActivities);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }

    private void populateData(List<PhysicalActivity> physicalActivities) {

        // Lists with fewer than two entries are shown as they are. Each entry whose type matches
        // the previous one, ignoring case, adds its duration onto that previous entry and is
        // removed. For example, Walk 5, Walk 3, Walk 2 becomes Walk 10.
        if(physicalActivities.size()>1)
        {
            // Walking from the end toward the front means that removing index i never shifts an
            // entry that has not yet been compared.
            for (int i=physicalActivities.size()-1;i>=1;i--)
            {
                if(physicalActivities.get(i).getActivityType().equalsIgnoreCase(physicalActivities.get(i-1).getActivityType()))
                {
                    physicalActivities.get(i-1).setDuration(physicalActivities.get(i).getDuration()+physicalActivities.get(i-1).getDuration());
                    physicalActivities.remove(i);
                }
            }
        }

        // A new adapter and layout manager are built on each call rather than an existing adapter
        // being updated.
        this.activitiesAdapter = new MovementDetailsAdapter(this.mCurrentActivity, physicalActivities);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.activitiesAdapter);
        this.recyclerView.setFocusable(false);

    }







    /**
     * When no activity sits below this one in the task, back opens the main home screen instead of
     * leaving the app.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(this.mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only backBtn is handled, and clicks from any other id are ignored.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.backBtn)
            onBackPressed();
    }
}

/*
 * Folds the two activities returned for merging into one record when they look like the same
 * activity, or when the second is too short to stand alone. After reversal, the first entry is
 * kept and the second is absorbed. The second entry's end time, last-update time, transition and
 * duration move onto the first, which is saved while the second is deleted. When neither test
 * passes, only the second entry's transition is written back.
 */
package com.valderel.flpmaps.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.utils.LocationConverter;
import com.valderel.flpmaps.utils.Utils;

import java.util.Collections;
import java.util.List;

public class MergingTaskWorker extends Worker {

    private static final String TAG = "DeviceFetchingWorker";
    private List<PhysicalActivity> listToMergeMovement;
    private List<PhysicalActivity> mergedList;

    public MergingTaskWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {
        Utils.showLogs(TAG, " Called");
        mergedList = AppDatabase.getInstance().physicalActivityDao().ActivitiesToMerge();
        // Reversing puts the entry to keep at index 0 and the one to absorb at index 1; every
        // helper below relies on that order.
        Collections.reverse(mergedList);
        // Any count other than exactly two changes nothing and still reports success.
        if (mergedList.size() == 2) {
            if (isSimilar(mergedList)) {
                merge(mergedList);
            } else if (isShortDurationActivity(mergedList)) {
                merge(mergedList);
            } else {
                //update the transition type
                AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(mergedList.get(1));
            }
        }
        return Result.success();
    }

    /**
     * Two STILL entries match only when a stored location exists for each one's time window and
     * the two points are under 250 metres apart. Two non-STILL entries always match, whatever
     * their types, and a STILL beside a non-STILL never matches.
     */
    private boolean isSimilar(List<PhysicalActivity> mergedList) {
        if (mergedList.get(0).getActivityType().equalsIgnoreCase("STILL") &&
                mergedList.get(1).getActivityType().equalsIgnoreCase("STILL")) {
            LocationDetails start = AppDatabase.getInstance().locationsDetailsDao().getStillLocationToMerge(mergedList.get(0).getStartTime(), mergedList.get(0).getEndTime());
            LocationDetails end = AppDatabase.getInstance().locationsDetailsDao().getStillLocationToMerge(mergedList.get(1).getStartTime(), mergedList.get(1).getEndTime());
            return start != null
                    && end != null
                    && LocationConverter.ToLocation(start).distanceTo(LocationConverter.ToLocation(end)) < 250;
        } else {
            return !mergedList.get(0).getActivityType().equalsIgnoreCase("STILL")
                    && !mergedList.get(1).getActivityType().equalsIgnoreCase("STILL");
        }

    }

    private boolean isShortDurationActivity(List<PhysicalActivity> mergedList) {
        // An entry whose end time is 0 never counts as short, whatever its duration; otherwise a
        // duration of 2 or less qualifies.
        return mergedList.get(1).getEndTime() != 0 &&
                mergedList.get(1).getDuration() <= 2;
    }

    private void merge(List<PhysicalActivity> mergedList) {

        // A short, non-STILL first entry takes the second's type, e.g. a 1-unit RUNNING before
        // WALKING becomes WALKING; a STILL first entry keeps its type.
        if (mergedList.get(0).getDuration() <= 2 && !mergedList.get(0).getActivityType().equalsIgnoreCase("Still")) {
            mergedList.get(0).setActivityType(mergedList.get(1).getActivityType());
        }

        mergedList.get(0).setEndTime(mergedList.get(1).getEndTime());
        mergedList.get(0).setLastUpdated(mergedList.get(1).getLastUpdated());
        mergedList.get(0).setTransitionType(mergedList.get(1).getTransitionType());
        // Durations add, e.g. 5 plus 1 gives 6, while distance and speed are reset to 0 rather
        // than combined.
        mergedList.get(0).setDuration(mergedList.get(0).getDuration() + mergedList.get(1).getDuration());
        mergedList.get(0).setDistance(0f);
        mergedList.get(0).setSpeed(0f);
        // The absorbed row is deleted before the kept one is saved, and it is dropped from the
        // list so only the merged entry remains.
        AppDatabase.getInstance().physicalActivityDao().deleteActivity(mergedList.get(1));
        mergedList.remove(1);
        AppDatabase.getInstance().physicalActivityDao().updateActivityTransition(mergedList.get(0));
    }

}

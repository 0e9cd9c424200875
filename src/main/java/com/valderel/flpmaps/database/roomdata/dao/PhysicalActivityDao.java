package com.valderel.flpmaps.database.roomdata.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valderel.flpmaps.models.PhysicalActivity;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PhysicalActivityDao {

    @Query("SELECT * FROM PhysicalActivity Where activityDate = :date Order By startTime ASC")
    LiveData<List<PhysicalActivity>> findActivitiesLiveData(String date);

    /**
     * Activities that start inside the inclusive range; the range, not the day label, decides.
     */
    @Query("SELECT * FROM PhysicalActivity Where startTime BETWEEN :start_time AND :end_time Order By startTime ASC")
    LiveData<List<PhysicalActivity>>  findAllActivitiesLiveData(long start_time , long end_time, String date);

    @Query("Select * from physicalactivity where startTime != 0 ")
    Single<List<PhysicalActivity>> findAllHistory();

    /**
     * Returns an activity if it starts or ends inside the inclusive range. One that spans the
     * whole range, or is still open (endTime 0) and started before it, is left out.
     */
    @Query("Select * from physicalactivity where activityDate = :date and" +
            " ((startTime BETWEEN :start_time AND :end_time) OR (endTime BETWEEN :start_time AND :end_time))" +
            " ORDER BY startTime ASC")
    Single<List<PhysicalActivity>>  findAllActivities(long start_time , long end_time, String date);

    /**
     * Needs an exact match on date, type and start time. The Single fails instead of emitting when
     * no row matches.
     */
    @Query("Select * from physicalactivity Where" +
            " activityDate = :date and activityType = :name and" +
            " startTime = :start_time")
    Single<PhysicalActivity> getActivityDetails(String date, String name, long start_time);

    @Query("Select * from physicalactivity Where" +
            " startTime BETWEEN :start_time AND :end_time ORDER BY" +
            " startTime ASC")
    Single<List<PhysicalActivity>> getMovementActivities(long start_time,long end_time);

    @Query("SELECT * FROM PhysicalActivity Where activityDate = :date ORDER BY startTime desc LIMIT 1")
    PhysicalActivity getLastActivity(String date);

    /**
     * "Last" here means the latest start, across all dates.
     */
    @Query("SELECT * FROM PhysicalActivity ORDER BY startTime desc LIMIT 1")
    PhysicalActivity getLastActivity();

    @Query("SELECT * FROM PhysicalActivity ORDER BY startTime desc LIMIT 1 OFFSET 1")
    PhysicalActivity getSecondLastActivity();

    /**
     * Only moving activities (type other than 'STILL') that start strictly after start_time,
     * latest first.
     */
    @Query("Select * from physicalactivity where activityDate = :date and" +
            " activityType != 'STILL' and startTime > :start_time" +
            " ORDER BY startTime DESC LIMIT 1")
    PhysicalActivity getLastMovementActivity(String date, long start_time);

    /**
     * An activity with endTime 0 counts as in progress. If there are several, the one started
     * last wins.
     */
    @Query("Select * from physicalactivity where endTime = 0" +
            " Order by startTime desc LIMIT 1")
    PhysicalActivity getInProgressActivity();

    /**
     * Stationary rows, shortest duration first. No column marks a row as merged.
     */
    @Query("Select * from physicalactivity where activityType='STILL'" +
            " ORDER BY ABS(startTime - endTime) ASC")
    List<PhysicalActivity> ActivitiesToMerge();

    @Query("Select * from physicalactivity where activityType='STILL'" +
            " ORDER BY startTime ASC")
    Single<List<PhysicalActivity>> findActivitiesToMerge();

    /**
     * Moving rows, in no fixed order.
     */
    @Query("Select * from physicalactivity where activityType != 'STILL'")
    List<PhysicalActivity> shortDurationMovementToMerge();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertActivityHistory(PhysicalActivity physicalActivity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertActivitiesTransitionsList(List<PhysicalActivity> physicalactivity);

    /**
     * The whole list is updated in one transaction. A uniqueness conflict replaces the other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateActivities(List<PhysicalActivity> physicalActivities);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateActivityTransition(PhysicalActivity physicalActivities);

    @Delete
    void deleteActivity(PhysicalActivity physicalActivity);

    @Query("Select * from physicalactivity where startTime = :id")
    LiveData<PhysicalActivity> getActivityLiveData(long id);

    @Query("SELECT COUNT(*) FROM PhysicalActivity")
    int countActivities();

    /**
     * Removes every activity whose date text equals the argument exactly.
     */
    @Query("DELETE FROM PhysicalActivity WHERE activityDate = :date")
    void deleteActivitiesByDate(String date);

}

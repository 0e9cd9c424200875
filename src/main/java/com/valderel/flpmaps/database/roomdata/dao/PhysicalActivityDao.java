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

    @Query("SELECT * FROM PhysicalActivity Where date = :date Order By start_time ASC")
    LiveData<List<PhysicalActivity>> findActivitiesLiveData(String date);

    @Query("SELECT * FROM PhysicalActivity Where date = :date Order By start_time ASC")
    LiveData<List<PhysicalActivity>>  findAllActivitiesLiveData(long start_time , long end_time, String date);

    @Query("Select * from physicalactivity where id != 0 ")
    Single<List<PhysicalActivity>> findAllHistory();

    /**
     * Returns an activity if it starts or ends inside the inclusive range. One that spans the
     * whole range, or has ended NULL and started before it, is left out.
     */
    @Query("Select * from physicalactivity where date = :date and" +
            " ((started BETWEEN :start_time AND :end_time) OR (ended BETWEEN :start_time AND :end_time))" +
            " ORDER BY started ASC")
    Single<List<PhysicalActivity>>  findAllActivities(long start_time , long end_time, String date);

    /**
     * Needs an exact match on date, name and started. The Single fails instead of emitting when no
     * row matches.
     */
    @Query("Select * from physicalactivity Where" +
            " date = :date and name = :name and" +
            " started = :start_time")
    Single<PhysicalActivity> getActivityDetails(String date, String name, long start_time);

    @Query("Select * from physicalactivity Where" +
            " start_time >= :start_time ORDER BY" +
            " start_time ASC")
    Single<List<PhysicalActivity>> getMovementActivities(long start_time,long end_time);

    @Query("SELECT * FROM PhysicalActivity Where date = :date ORDER BY id desc LIMIT 1")
    PhysicalActivity getLastActivity(String date);

    /**
     * "Last" here means by id, which is insertion order, across all dates.
     */
    @Query("SELECT * FROM PhysicalActivity ORDER BY id desc LIMIT 1")
    PhysicalActivity getLastActivity();

    @Query("SELECT * FROM PhysicalActivity ORDER BY id desc LIMIT 2")
    PhysicalActivity getSecondLastActivity();

    /**
     * Only moving activities (name other than 'STILL') that start strictly after start_time,
     * latest first.
     */
    @Query("Select * from physicalactivity where date = :date and" +
            " name != 'STILL' and start_time > :start_time" +
            " ORDER BY start_time DESC LIMIT 1")
    PhysicalActivity getLastMovementActivity(String date, long start_time);

    /**
     * An activity with ended NULL counts as in progress. If there are several, the one started
     * last wins.
     */
    @Query("Select * from physicalactivity where ended is null" +
            " Order by started desc LIMIT 1")
    PhysicalActivity getInProgressActivity();

    /**
     * Unmerged (updated = 0) stationary rows, shortest duration first.
     */
    @Query("Select * from physicalactivity where updated = 0 AND name='STILL'" +
            " ORDER BY ABS(start_time - end_time) ASC")
    List<PhysicalActivity> ActivitiesToMerge();

    @Query("Select * from physicalactivity where updated = 0 AND name='STILL'" +
            " ORDER BY start_time ASC")
    Single<List<PhysicalActivity>> findActivitiesToMerge();

    /**
     * Unmerged moving rows, in no fixed order.
     */
    @Query("Select * from physicalactivity where updated = 0 And name != 'STILL'")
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

    @Query("Select * from physicalactivity where id = :id")
    LiveData<PhysicalActivity> getActivityLiveData(long id);

    @Query("SELECT COUNT(*) FROM PhysicalActivity")
    int countActivities();

    /**
     * Removes every activity whose date text equals the argument exactly.
     */
    @Query("DELETE FROM PhysicalActivity WHERE date = :date")
    void deleteActivitiesByDate(String date);

}

package com.valderel.flpmaps.database.roomdata.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valderel.flpmaps.models.LocationDetails;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface LocationsDetailsDao {
    /**
     * Emits the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertLocation(LocationDetails locationDetails);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocationDetails(LocationDetails locationDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocationDetailsList(List<LocationDetails> locationDetails);

    @Update
    void updateLocationDetails(LocationDetails locationDetails);

    @Delete
    int deleteLocationDetails(LocationDetails locationDetails);

    @Query("SELECT * FROM LocationDetails")
    Single<List<LocationDetails>> findAllLocationDetails();

    @Query("SELECT * FROM LocationDetails")
    LiveData<List<LocationDetails>> getAllLocations();

    /**
     * BETWEEN includes both ends. Rows are chosen by startTime only, so a row that starts before
     * startTime and ends inside the range is left out.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime BETWEEN :startTime AND :endTime" +
            " Order by startTime asc")
    Single<List<LocationDetails>> getAllLocationsByTimeRange(long startTime, long endTime);

    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime BETWEEN :startTime AND :endTime" +
            " Order by startTime asc")
    Single<List<LocationDetails>> findLocationDetailsByActivity(long startTime, long endTime);

    /**
     * Filters on startTime but orders by endTime.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime BETWEEN :startTime AND :endTime ORDER BY endTime ASC")
    List<LocationDetails> findAllLocationsBetweenTimeRange(long startTime, long endTime);

    /**
     * Same filter as above, limited to the first four rows by endTime.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime BETWEEN :startTime AND :endTime ORDER BY endTime ASC limit 4")
    List<LocationDetails> findFourLocationsBetweenTimeRange(long startTime, long endTime);

    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime >= :time")
    List<LocationDetails> findAllLocationsAfterStartTime(long time);

    /**
     * There is no ORDER BY, so which four rows come back is not fixed.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime >= :time limit 4")
    List<LocationDetails> findFourLocationsAfterStartTime(long time);


    @Query("SELECT * FROM LocationDetails WHERE" +
            " activityType = :type AND startTime > :time")
    List<LocationDetails> allLocationsByActivityGpsOff(long type, long time);

    /**
     * A row matches if it starts or ends at or after time, so a stay that began earlier but ends
     * later is included. A NULL isKnown fails both != 'no' and = 'no'.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " activityType = -1 AND isKnown != 'no' AND (startTime >= :time OR endTime >= :time)")
    List<LocationDetails> allKnownLocationsAfterStartTime(long time);

    @Query("SELECT * FROM LocationDetails WHERE" +
            " activityType = -1 AND isKnown != 'no' AND startTime BETWEEN :startTime AND :endTime")
    List<LocationDetails> allKnownLocationsBetweenTimeRange(long startTime, long endTime);

    @Query("SELECT * FROM LocationDetails WHERE" +
            " activityType = -1 AND isKnown = 'no' AND startTime >= :time ORDER BY id DESC")
    List<LocationDetails> allLocationsAfterStartTimeGpsOff(long time);

    @Query("SELECT COUNT(*) FROM LocationActivity")
    int countTotalLocations();


    /**
     * "Latest" here means by id, which is insertion order, not by time.
     */
    @Query("SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 10")
    Single<List<LocationDetails>> findLast10Locations();


    @Query("SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 1")
    LiveData<LocationDetails> findLastLocationLiveData();

    @Query("SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 1")
    LocationDetails findLastLocation();

    @Query("SELECT * FROM LocationDetails WHERE activityType = -1 ORDER BY startTime DESC LIMIT 1")
    LocationDetails findLastKnownLocation();

    /**
     * Returns the latest row that starts strictly before startTime, or null if there is none.
     */
    @Query("SELECT * FROM LocationDetails Where startTime < :startTime Order By startTime Desc LIMIT 1")
    LocationDetails findLastLocationByActivityAfterStartTime(long startTime);

    /**
     * Among stationary rows in the range, excluding the 'moving' address, this picks the longest
     * one. ABS(startTime - endTime) is the row's duration.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " startTime BETWEEN :startTime AND :endTime" +
            " AND activityType = -1 AND locationAddress != 'moving'" +
            " Order by ABS(startTime - endTime) DESC LIMIT 1")
    LocationDetails findLastLocationByActivitytimeRange(long startTime,long endTime);

    /**
     * Returns the earliest-ending unknown stationary row in the range, or null if there is none.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " activityType = -1 AND isKnown = 'no' AND" +
            " startTime BETWEEN :startTime AND :endTime" +
            " ORDER BY endTime ASC LIMIT 1")
    LocationDetails getStillLocationToMerge(long startTime, long endTime);

}

/*
 * Declares the queries over stored location fixes, mostly filters on the time column with
 * inclusive bounds. A few queries pick out rows whose address is 'Gps Off' or 'moving'. "Latest"
 * means the highest id in some methods and the largest time in others.
 */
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
     * The Single emits the row id of the written row. REPLACE overwrites any row with the same
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertLocation(LocationDetails locationDetails);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocationDetails(LocationDetails locationDetails);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocationDetailsList(List<LocationDetails> locationDetails);

    @Update
    void updateLocationDetails(LocationDetails locationDetails);

    /**
     * Returns the number of rows removed, which is 0 when no row matched the entity's key.
     */
    @Delete
    int deleteLocationDetails(LocationDetails locationDetails);

    @Query("SELECT * FROM LocationDetails")
    Single<List<LocationDetails>> findAllLocationDetails();

    @Query("SELECT * FROM LocationDetails")
    LiveData<List<LocationDetails>> getAllLocations();

    /**
     * BETWEEN includes both ends.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime" +
            " Order by time asc")
    Single<List<LocationDetails>> getAllLocationsByTimeRange(long startTime, long endTime);

    /**
     * Same SQL as getAllLocationsByTimeRange; only the name differs.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime" +
            " Order by time asc")
    Single<List<LocationDetails>> findLocationDetailsByActivity(long startTime, long endTime);

    /**
     * Blocking form of the same range filter, run on the caller's thread.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime ORDER BY time ASC")
    List<LocationDetails> findAllLocationsBetweenTimeRange(long startTime, long endTime);

    /**
     * Same filter as above, limited to the first four rows by time.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime ORDER BY time ASC limit 4")
    List<LocationDetails> findFourLocationsBetweenTimeRange(long startTime, long endTime);

    /**
     * No ORDER BY, so the rows come back in no fixed order.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time >= :time")
    List<LocationDetails> findAllLocationsAfterStartTime(long time);

    /**
     * LIMIT 4 without ORDER BY, so which four rows come back is not fixed.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time >= :time limit 4")
    List<LocationDetails> findFourLocationsAfterStartTime(long time);


    /**
     * No column holds an activity type, so type is not used; GPS-off rows are the ones stored
     * with the address "Gps Off".
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " address = 'Gps Off' AND time > :time")
    List<LocationDetails> allLocationsByActivityGpsOff(long type, long time);

    /**
     * Every fix taken at or after time.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time >= :time")
    List<LocationDetails> allKnownLocationsAfterStartTime(long time);

    /**
     * Inclusive range with no ordering.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime")
    List<LocationDetails> allKnownLocationsBetweenTimeRange(long startTime, long endTime);

    /**
     * Unlike allLocationsByActivityGpsOff, this includes a row taken at exactly time, and it sorts
     * by highest id first.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " address = 'Gps Off' AND time >= :time ORDER BY id DESC")
    List<LocationDetails> allLocationsAfterStartTimeGpsOff(long time);

    /**
     * Counts every row, with no filter.
     */
    @Query("SELECT COUNT(*) FROM LocationDetails")
    int countTotalLocations();


    /**
     * The ten rows with the highest ids, highest first.
     */
    @Query("SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 10")
    Single<List<LocationDetails>> findLast10Locations();


    /**
     * Re-emits the highest-id row whenever the table changes.
     */
    @Query("SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 1")
    LiveData<LocationDetails> findLastLocationLiveData();

    /**
     * This picks by id, not by time. If a fix with time 100 is stored after one with time 200,
     * this returns the time-100 row, while findLastKnownLocation returns the time-200 row.
     */
    @Query("SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 1")
    LocationDetails findLastLocation();

    @Query("SELECT * FROM LocationDetails ORDER BY time DESC LIMIT 1")
    LocationDetails findLastKnownLocation();

    /**
     * Returns the latest row taken at or after startTime, or null if there is none.
     */
    @Query("SELECT * FROM LocationDetails Where time >= :startTime Order By time Desc LIMIT 1")
    LocationDetails findLastLocationByActivityAfterStartTime(long startTime);

    /**
     * The latest row in the range, excluding the 'moving' address.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime" +
            " AND address != 'moving'" +
            " Order by time DESC LIMIT 1")
    LocationDetails findLastLocationByActivitytimeRange(long startTime,long endTime);

    /**
     * Returns the earliest row in the range, or null if there is none.
     */
    @Query("SELECT * FROM LocationDetails WHERE" +
            " time BETWEEN :startTime AND :endTime" +
            " ORDER BY time ASC LIMIT 1")
    LocationDetails getStillLocationToMerge(long startTime, long endTime);

}

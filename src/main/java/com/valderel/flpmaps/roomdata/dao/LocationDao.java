/*
 * Room DAO for a LocationModel table: insert replaces a conflicting row and returns its row id,
 * and getAllRecords reads every row as a Single list.
 */
package com.valderel.flpmaps.roomdata.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valderel.flpmaps.models.LocationModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(LocationModel locationModel);

    @Query("SELECT * FROM LocationModel")
    Single<List<LocationModel>> getAllRecords();
}

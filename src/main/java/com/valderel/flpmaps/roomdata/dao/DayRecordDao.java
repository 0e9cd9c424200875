/*
 * Room DAO for DayRecord: insert replaces a row it conflicts with and returns the new row id, and
 * the two reads return Single values that query only when subscribed.
 */
package com.valderel.flpmaps.roomdata.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valderel.flpmaps.models.DayRecord;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DayRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(DayRecord dayRecord);

    @Query("SELECT * FROM DayRecord")
    Single<List<DayRecord>> getAllRecords();

    @Query("SELECT * FROM DayRecord WHERE timeStamp=:timeStamp")
    Single<DayRecord> getDayRecord(long timeStamp);
}

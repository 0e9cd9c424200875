/*
 * Declares the queries and writes for saved places, which are looked up by name or listed whole.
 */
package com.valderel.flpmaps.database.roomdata.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valderel.flpmaps.models.Place;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PlacesDao {
    @Query("SELECT * FROM Place")
    LiveData<List<Place>> getAllPlaces();

    @Query("SELECT * FROM Place")
    Single<List<Place>> findAllPlaces();

    @Query("SELECT * FROM Place")
    List<Place> getPlaces();

    /**
     * Returns null when no place has this name.
     */
    @Query("SELECT * FROM Place where name = :place")
    Place getPlace(String place);

    /**
     * The return type is a primitive int, so a name with no match yields 0 rather than null.
     */
    @Query("SELECT id FROM Place where name = :place")
    int getPlaceId(String place);

    @Query("SELECT * FROM Place where name = :place")
    LiveData<Place> getPlaceLiveData(String place);

    /**
     * The Single emits the written row's id; a place with an existing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertPlace(Place place);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPlaces(List<Place> listPlaces);

    /**
     * Returns the number of rows updated, which is 0 when the key matches no row.
     */
    @Update
    Integer updatePlace(Place place);

    /**
     * The Single emits the number of rows deleted.
     */
    @Delete
    Single<Integer> deletePlace(Place place);
}

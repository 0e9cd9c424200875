package com.valderel.flpmaps.database.roomdata.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valderel.flpmaps.models.DeviceDataModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DevicesDao {
    /**
     * REPLACE removes the conflicting row and inserts the new one, so a duplicate key overwrites
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevice(DeviceDataModel devices);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(List<DeviceDataModel> deviceInfo);

    @Update
    void updateDevice(DeviceDataModel devices);

    @Delete
    void deleteDevice(DeviceDataModel devicesInfo);

    @Query("SELECT * FROM DeviceDataModel WHERE itemIMEI = :imei")
    DeviceDataModel getDeviceByImei(String imei);

    @Query("SELECT * FROM DeviceDataModel WHERE deviceName = :name")
    DeviceDataModel getDeviceByName(String name);

    @Query("SELECT * FROM DeviceDataModel")
    Single<List<DeviceDataModel>> findAllDevices();

    @Query("SELECT * FROM DeviceDataModel")
    List<DeviceDataModel> findDevices();

    @Query("SELECT * FROM DeviceDataModel")
    LiveData<List<DeviceDataModel>> getAllDevices();

    /**
     * Picks the newest row by createdDate for this IMEI. It emits null while no such row exists.
     */
    @Query("SELECT * FROM DeviceDataModel WHERE itemIMEI = :imei ORDER BY createdDate DESC LIMIT 1")
    LiveData<DeviceDataModel> getDeviceLiveData(String imei);

    @Query("SELECT COUNT(*) FROM DeviceDataModel")
    int countDevices();

    /**
     * Deletes only rows whose status equals the single argument exactly.
     */
    @Query("DELETE FROM DeviceDataModel WHERE status = :statuses")
    void clearDevicesTable(String statuses);

    /**
     * Emits the number of rows removed, which is 0 on an empty table.
     */
    @Query("DELETE FROM DeviceDataModel")
    Single<Integer> deleteAllDevices();
}

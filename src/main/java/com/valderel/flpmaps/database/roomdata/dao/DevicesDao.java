/*
 * Declares the queries on the device table. Each result comes as a plain value, an RxJava Single
 * or LiveData, depending on whether the caller blocks, subscribes or observes.
 */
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
     * With REPLACE, a row whose key already exists is overwritten rather than rejected. The list
     * form does the same for each row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevice(DeviceDataModel devices);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevices(List<DeviceDataModel> deviceInfo);

    @Update
    void updateDevice(DeviceDataModel devices);

    @Delete
    void deleteDevice(DeviceDataModel devicesInfo);

    /**
     * Returns null when no row has this IMEI.
     */
    @Query("SELECT * FROM DeviceDataModel WHERE imeiNo = :imei")
    DeviceDataModel getDeviceByImei(String imei);

    @Query("SELECT * FROM DeviceDataModel WHERE devicename = :name")
    DeviceDataModel getDeviceByName(String name);

    /**
     * The same select in three forms: a Single, a blocking list, and LiveData that re-emits when
     * the table changes.
     */
    @Query("SELECT * FROM DeviceDataModel")
    Single<List<DeviceDataModel>> findAllDevices();

    @Query("SELECT * FROM DeviceDataModel")
    List<DeviceDataModel> findDevices();

    @Query("SELECT * FROM DeviceDataModel")
    LiveData<List<DeviceDataModel>> getAllDevices();

    /**
     * The row for this IMEI, the key. It emits null while no such row exists.
     */
    @Query("SELECT * FROM DeviceDataModel WHERE imeiNo = :imei")
    LiveData<DeviceDataModel> getDeviceLiveData(String imei);

    @Query("SELECT COUNT(*) FROM DeviceDataModel")
    int countDevices();

    /**
     * Deletes every device except the one with this IMEI.
     */
    @Query("DELETE FROM DeviceDataModel WHERE imeiNo != :currentIMEI")
    void clearDevicesTable(String currentIMEI);

    /**
     * The Single emits how many rows were deleted, which is 0 for an empty table.
     */
    @Query("DELETE FROM DeviceDataModel")
    Single<Integer> deleteAllDevices();
}

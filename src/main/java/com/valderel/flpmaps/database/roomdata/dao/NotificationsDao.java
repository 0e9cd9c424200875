/*
 * Declares the operations on the notification table; NotificationsDao_Impl carries them out
 * against the Room database.
 */
package com.valderel.flpmaps.database.roomdata.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valderel.flpmaps.models.NotificationModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface NotificationsDao {

    /**
     * REPLACE overwrites a row that has the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotification(NotificationModel notifications);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotifications(List<NotificationModel> notifications);

    @Delete
    void deleteNotification(NotificationModel notifications);

    /**
     * If a change would clash with another row's key, that row is removed instead of the update
     * failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateNotification(NotificationModel notifications);

    @Query("SELECT * FROM NotificationModel")
    Single<List<NotificationModel>> findAllNotifications();

    @Query("SELECT * FROM NotificationModel")
    List<NotificationModel> findNotifications();

    /**
     * Newest first by time, re-emitted whenever the table changes.
     */
    @Query("SELECT * FROM NotificationModel ORDER BY time DESC")
    LiveData<List<NotificationModel>> getAllNotifications();

    @Query("DELETE FROM NotificationModel")
    void clearNotificationsTable();

    /**
     * Same delete as clearNotificationsTable, but it returns the number of rows removed.
     */
    @Query("DELETE FROM NotificationModel")
    int deleteAllNotifications();
}

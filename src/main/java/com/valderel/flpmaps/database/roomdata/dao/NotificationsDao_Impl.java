/*
 * Carries out each NotificationsDao method against a RoomDatabase using prepared SQL. Writes bind
 * a NotificationModel's six fields to statement slots in column order: id, time, title, url, data,
 * notificationIcon. Each write runs inside a transaction that commits only if the statement
 * returns without throwing. Reads map cursor rows back to NotificationModel objects by column
 * name, through a direct list, an RxJava Single that runs the query on subscription, or LiveData
 * that reruns it when the NotificationModel table changes. The adapters and the shared delete
 * statement are built once in the constructor and reused on every call.
 */
package com.valderel.flpmaps.database.roomdata.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valderel.flpmaps.models.NotificationModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  // The database that every statement, transaction and query goes through.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for a single model or a list of models.
  private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

  // Binds only the id, so deletion matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<NotificationModel> __deletionAdapterOfNotificationModel;

  private final EntityDeletionOrUpdateAdapter<NotificationModel> __updateAdapterOfNotificationModel;

  // One compiled DELETE of the whole table, shared by clearNotificationsTable and
  // deleteAllNotifications.
  private final SharedSQLiteStatement __preparedStmtOfClearNotificationsTable;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NotificationModel value) {
        // nullif(?, 0) in the query turns an id of 0 into NULL. A model with id 0 is therefore
        // stored as a new row, with SQLite choosing the id if id is an integer primary key. A
        // model with id 7 replaces any existing row 7.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTime());
        // Null strings are bound as SQL NULL instead of being passed to bindString; slots 4 to 6
        // follow the same pattern.
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUrl());
        }
        if (value.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getData());
        }
        if (value.getNotificationIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNotificationIcon());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationModel` (`id`,`time`,`title`,`url`,`data`,`notificationIcon`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter<NotificationModel>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NotificationModel value) {
        // This DELETE has only slot 1. A model with a matching id removes the row even if its
        // other fields differ.
        statement.bindLong(1, value.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `NotificationModel` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfNotificationModel = new EntityDeletionOrUpdateAdapter<NotificationModel>(__db) {
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull NotificationModel value) {
        // Slot 1 writes the id column and slot 7 selects the row. Both take the same id, so the
        // key itself never changes.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTime());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUrl());
        }
        if (value.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getData());
        }
        if (value.getNotificationIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNotificationIcon());
        }
        // A model whose id matches no row updates nothing.
        statement.bindLong(7, value.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, if the new values break another row's unique constraint, that row is
        // deleted instead of the update failing.
        return "UPDATE OR REPLACE `NotificationModel` SET `id` = ?,`time` = ?,`title` = ?,`url` = ?,`data` = ?,`notificationIcon` = ? WHERE `id` = ?";
      }
    };
    // Acquired and released around each use so the one compiled statement can be reused.
    this.__preparedStmtOfClearNotificationsTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NotificationModel";
        return _query;
      }
    };
  }

  @Override
  public void insertNotification(final NotificationModel notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfNotificationModel.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNotifications(final List<NotificationModel> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are written in one transaction, so a failure part way leaves none of them
      // stored. An empty list writes nothing.
      __insertionAdapterOfNotificationModel.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotification(final NotificationModel notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which this void method drops. A model with no
      // matching id deletes nothing.
      __deletionAdapterOfNotificationModel.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(final NotificationModel notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id; an update that touches 0 rows is not an error.
      __updateAdapterOfNotificationModel.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearNotificationsTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // returns to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationsTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNotificationsTable.release(_stmt);
    }
  }

  @Override
  public int deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationsTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The row count is read before the commit and returned once endTransaction has run in the
        // finally block.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNotificationsTable.release(_stmt);
    }
  }

  @Override
  public Single<List<NotificationModel>> findAllNotifications() {
    final String _sql = "SELECT * FROM NotificationModel";
    // There are no arguments to bind, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the Single is subscribed, not now. The list it returns is never null,
    // so the Single always emits, with an empty list for an empty table.
    return RxRoom.createSingle(new Callable<List<NotificationModel>>() {
      @Override
      public List<NotificationModel> call() throws Exception {
        // false means the cursor is not copied into memory first; null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. A missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotificationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIcon");
          // Sized from the row count so the list does not grow while it fills.
          final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationModel _item;
            // A fresh model for each row, with each column copied in through its setter.
            _item = new NotificationModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpTitle;
            // The isNull check keeps an SQL NULL as Java null instead of reading the column with
            // getString.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final String _tmpNotificationIcon;
            if (_cursor.isNull(_cursorIndexOfNotificationIcon)) {
              _tmpNotificationIcon = null;
            } else {
              _tmpNotificationIcon = _cursor.getString(_cursorIndexOfNotificationIcon);
            }
            _item.setNotificationIcon(_tmpNotificationIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotificationModel>> getAllNotifications() {
    // Unlike findAllNotifications, this sorts newest time first.
    final String _sql = "SELECT * FROM NotificationModel ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the table to watch. Any commit that touches NotificationModel reruns the
    // callable and pushes a new list to active observers. false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NotificationModel"}, false, new Callable<List<NotificationModel>>() {
      @Override
      public List<NotificationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfNotificationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIcon");
          final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationModel _item;
            _item = new NotificationModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(_tmpData);
            final String _tmpNotificationIcon;
            if (_cursor.isNull(_cursorIndexOfNotificationIcon)) {
              _tmpNotificationIcon = null;
            } else {
              _tmpNotificationIcon = _cursor.getString(_cursorIndexOfNotificationIcon);
            }
            _item.setNotificationIcon(_tmpNotificationIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking variant that queries on the caller's thread and returns the mapped list directly.
  @Override
  public List<NotificationModel> findNotifications() {
    final String _sql = "SELECT * FROM NotificationModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfNotificationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationIcon");
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationModel _item;
        _item = new NotificationModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final String _tmpNotificationIcon;
        if (_cursor.isNull(_cursorIndexOfNotificationIcon)) {
          _tmpNotificationIcon = null;
        } else {
          _tmpNotificationIcon = _cursor.getString(_cursorIndexOfNotificationIcon);
        }
        _item.setNotificationIcon(_tmpNotificationIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released right after the cursor closes, since this method does not use
      // it again.
      _statement.release();
    }
  }

  // This entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

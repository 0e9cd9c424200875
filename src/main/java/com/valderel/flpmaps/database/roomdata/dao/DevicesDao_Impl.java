/*
 * Maps DeviceDataModel objects to and from rows of the DeviceDataModel SQLite table for the
 * DevicesDao interface, using a Room database. Writes go through adapters and shared statements
 * built once in the constructor. Each write runs inside a begin, mark-successful, end transaction,
 * so an exception rolls the change back. Reads bind their parameters into a pooled
 * RoomSQLiteQuery, walk a Cursor and copy all twelve columns into new model objects. They return
 * the result directly, through an RxJava Single, or through LiveData that queries again when the
 * table changes.
 */
package com.valderel.flpmaps.database.roomdata.dao;

import android.database.Cursor;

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

import com.valderel.flpmaps.models.DeviceDataModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and five reusable write helpers. Each public method either uses one of
 * those helpers or builds its own query, so the instance keeps no per-call state; only the shared
 * compiled statements carry over between calls.
 */
public final class DevicesDao_Impl implements DevicesDao {
  /**
   * Database that every adapter, statement and query runs against; it also supplies the
   * transaction calls and the invalidation tracker used below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement shared by insertDevice and insertDevices; its
   * bind order must match the column list in its query text.
   */
  private final EntityInsertionAdapter<DeviceDataModel> __insertionAdapterOfDeviceDataModel;

  /**
   * Deletes the row keyed by imeiNo for deleteDevice; it reads only the imeiNo of the object
   * passed in.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceDataModel> __deletionAdapterOfDeviceDataModel;

  /**
   * Rewrites every column of the row whose imeiNo matches, for updateDevice.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceDataModel> __updateAdapterOfDeviceDataModel;

  /**
   * Compiled once and reused by clearDevicesTable; it deletes every row whose imeiNo differs from
   * the bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDevicesTable;

  /**
   * Compiled once and reused by deleteAllDevices; it removes all rows with no filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;

  /**
   * Only creates the adapters and shared statements and runs no SQL; each query text is compiled
   * when its helper is first acquired.
   */
  public DevicesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceDataModel = new EntityInsertionAdapter<DeviceDataModel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeviceDataModel value) {
        if (value.getImeino() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImeino());
        }
        if (value.getFcmtoken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFcmtoken());
        }
        // Latitude and longitude are bound as doubles with no null branch, unlike the string
        // columns around them.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getLast_seen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast_seen());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBattery());
        }
        if (value.getDevicename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDevicename());
        }
        if (value.getWifi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWifi());
        }
        if (value.getNearByWifi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNearByWifi());
        }
        if (value.getDeviceIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceIcon());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMacAddress());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new row would break a uniqueness or primary-key constraint,
        // SQLite deletes the conflicting row and then inserts, so a repeat insert overwrites
        // instead of throwing.
        return "INSERT OR REPLACE INTO `DeviceDataModel` (`imeiNo`,`fcmtoken`,`latitude`,`longitude`,`last_seen`,`battery`,`devicename`,`wifi`,`nearByWifi`,`deviceIcon`,`macAddress`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDeviceDataModel = new EntityDeletionOrUpdateAdapter<DeviceDataModel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeviceDataModel value) {
        if (value.getImeino() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImeino());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `DeviceDataModel` WHERE `imeiNo` = ?";
      }
    };
    this.__updateAdapterOfDeviceDataModel = new EntityDeletionOrUpdateAdapter<DeviceDataModel>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DeviceDataModel value) {
        if (value.getImeino() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImeino());
        }
        if (value.getFcmtoken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFcmtoken());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getLast_seen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast_seen());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBattery());
        }
        if (value.getDevicename() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDevicename());
        }
        if (value.getWifi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWifi());
        }
        if (value.getNearByWifi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNearByWifi());
        }
        if (value.getDeviceIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceIcon());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMacAddress());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        // Placeholder 13 is the last `?` in the query, the one in the WHERE clause, so this bind
        // must stay last.
        if (value.getImeino() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImeino());
        }
      }

      @Override
      protected String createQuery() {
        // If no row has the given imeiNo, nothing changes and no error is raised. With OR REPLACE,
        // a uniqueness conflict with another row deletes that other row instead of failing the
        // update.
        return "UPDATE OR REPLACE `DeviceDataModel` SET `imeiNo` = ?,`fcmtoken` = ?,`latitude` = ?,`longitude` = ?,`last_seen` = ?,`battery` = ?,`devicename` = ?,`wifi` = ?,`nearByWifi` = ?,`deviceIcon` = ?,`macAddress` = ?,`status` = ? WHERE `imeiNo` = ?";
      }
    };
    this.__preparedStmtOfClearDevicesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose imeiNo is NULL are kept too, since `NULL != x` evaluates to NULL, not true.
        // Example: rows 'A', 'B' and 'C' with the argument 'B' leave only 'B'.
        final String _query = "DELETE FROM DeviceDataModel where imeiNo !=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDevices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeviceDataModel";
        return _query;
      }
    };
  }

  /**
   * Inserts one row in its own transaction. setTransactionSuccessful is reached only if insert
   * returns normally, and the endTransaction in finally then commits. If insert throws,
   * endTransaction rolls back and the exception reaches the caller.
   */
  @Override
  public void insertDevice(final DeviceDataModel device) {
    // Room's guard throws here if the calling thread is inside a suspending transaction, before
    // any blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceDataModel.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All elements go in one transaction, so an exception on any element also rolls back the rows
   * written before it. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertDevices(final List<DeviceDataModel> deviceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its statement once and rebinds it for each element of the list.
      __insertionAdapterOfDeviceDataModel.insert(deviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the object's imeiNo. Other fields of the argument are ignored, a
   * missing row is not an error, and handle's affected-row count is discarded.
   */
  @Override
  public void deleteDevice(final DeviceDataModel device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceDataModel.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with the same imeiNo using every field of the argument. If no row
   * matches, the call returns normally and changes nothing.
   */
  @Override
  public void updateDevice(final DeviceDataModel device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceDataModel.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps only the row whose imeiNo equals currentIMEI and deletes the rest. A null argument binds
   * NULL, and `imeiNo != NULL` is never true, so null deletes nothing.
   */
  @Override
  public void clearDevicesTable(final String currentIMEI) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free, or a fresh one when another
    // caller holds it. It must be paired with the release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDevicesTable.acquire();
    int _argIndex = 1;
    if (currentIMEI == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentIMEI);
    }
    // The transaction sits inside the try whose finally releases the statement, so the statement
    // goes back to the shared slot even if the delete or the commit throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDevicesTable.release(_stmt);
    }
  }

  /**
   * Returns a Single that does nothing until it is subscribed. Each subscription runs the DELETE
   * on the subscribing thread in its own transaction and emits the number of rows removed: 3 for a
   * table holding three rows, 0 for an empty one. Exceptions reach the subscriber through onError.
   * Unlike the blocking methods, this one makes no suspending-transaction check.
   */
  @Override
  public Single<Integer> deleteAllDevices() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows the DELETE changed, and that count becomes
            // the Single's value.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // The return happens before the inner finally runs, so the commit still takes place
            // through endTransaction after the count is captured.
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllDevices.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits every row as a list through a Single, and an empty table yields an empty list. The
   * pooled query is acquired once, when this method is called, and is not acquired again per
   * subscription. Each subscription runs it again and closes its own cursor.
   */
  @Override
  public Single<List<DeviceDataModel>> findAllDevices() {
    final String _sql = "SELECT * FROM DeviceDataModel";
    // The second argument is the number of bind arguments, and this query text has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DeviceDataModel>>() {
      @Override
      public List<DeviceDataModel> call() throws Exception {
        // The false flag tells DBUtil not to copy the cursor into memory, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a name is absent from the result, so these strings must track the table's
          // column names.
          final int _cursorIndexOfImeino = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
          final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfDevicename = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfNearByWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByWifi");
          final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The initial capacity is set to the row count so the list does not resize while it
          // fills.
          final List<DeviceDataModel> _result = new ArrayList<DeviceDataModel>(_cursor.getCount());
          // Each row becomes a new DeviceDataModel. Every string column is checked with isNull
          // first, so SQL NULL arrives in the model as a Java null instead of going through
          // getString.
          while (_cursor.moveToNext()) {
            final DeviceDataModel _item;
            _item = new DeviceDataModel();
            final String _tmpImeino;
            if (_cursor.isNull(_cursorIndexOfImeino)) {
              _tmpImeino = null;
            } else {
              _tmpImeino = _cursor.getString(_cursorIndexOfImeino);
            }
            _item.setImeino(_tmpImeino);
            final String _tmpFcmtoken;
            if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
              _tmpFcmtoken = null;
            } else {
              _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
            }
            _item.setFcmtoken(_tmpFcmtoken);
            final double _tmpLatitude;
            // The double columns are read without an isNull check and passed straight to the
            // double setters.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpLast_seen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLast_seen = null;
            } else {
              _tmpLast_seen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _item.setLast_seen(_tmpLast_seen);
            final String _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
            }
            _item.setBattery(_tmpBattery);
            final String _tmpDevicename;
            if (_cursor.isNull(_cursorIndexOfDevicename)) {
              _tmpDevicename = null;
            } else {
              _tmpDevicename = _cursor.getString(_cursorIndexOfDevicename);
            }
            _item.setDevicename(_tmpDevicename);
            final String _tmpWifi;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmpWifi = null;
            } else {
              _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
            }
            _item.setWifi(_tmpWifi);
            final String _tmpNearByWifi;
            if (_cursor.isNull(_cursorIndexOfNearByWifi)) {
              _tmpNearByWifi = null;
            } else {
              _tmpNearByWifi = _cursor.getString(_cursorIndexOfNearByWifi);
            }
            _item.setNearByWifi(_tmpNearByWifi);
            final String _tmpDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
              _tmpDeviceIcon = null;
            } else {
              _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
            }
            _item.setDeviceIcon(_tmpDeviceIcon);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _item.setMacAddress(_tmpMacAddress);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every run, so an exception while mapping a row does not leak the
          // cursor.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized. The Single may be
      // subscribed again and needs the same query each time, so it cannot be released after a
      // single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds LiveData through the invalidation tracker. The callable runs when the LiveData gains an
   * active observer and again after any committed write to the DeviceDataModel table, each time
   * posting a new list. The false argument means the query is not wrapped in a transaction.
   */
  @Override
  public LiveData<List<DeviceDataModel>> getAllDevices() {
    final String _sql = "SELECT * FROM DeviceDataModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes cause a new query. A query that read another table
    // would need that name added here to stay current.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDataModel"}, false, new Callable<List<DeviceDataModel>>() {
      @Override
      public List<DeviceDataModel> call() throws Exception {
        // Each run opens its own cursor on the shared query and closes it in the finally below, so
        // repeated runs do not hold cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImeino = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
          final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfDevicename = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfNearByWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByWifi");
          final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The mapping below is the same as in findAllDevices; any column added to the table must
          // be added in each of these copies.
          final List<DeviceDataModel> _result = new ArrayList<DeviceDataModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceDataModel _item;
            _item = new DeviceDataModel();
            final String _tmpImeino;
            if (_cursor.isNull(_cursorIndexOfImeino)) {
              _tmpImeino = null;
            } else {
              _tmpImeino = _cursor.getString(_cursorIndexOfImeino);
            }
            _item.setImeino(_tmpImeino);
            final String _tmpFcmtoken;
            if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
              _tmpFcmtoken = null;
            } else {
              _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
            }
            _item.setFcmtoken(_tmpFcmtoken);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpLast_seen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLast_seen = null;
            } else {
              _tmpLast_seen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _item.setLast_seen(_tmpLast_seen);
            final String _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
            }
            _item.setBattery(_tmpBattery);
            final String _tmpDevicename;
            if (_cursor.isNull(_cursorIndexOfDevicename)) {
              _tmpDevicename = null;
            } else {
              _tmpDevicename = _cursor.getString(_cursorIndexOfDevicename);
            }
            _item.setDevicename(_tmpDevicename);
            final String _tmpWifi;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmpWifi = null;
            } else {
              _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
            }
            _item.setWifi(_tmpWifi);
            final String _tmpNearByWifi;
            if (_cursor.isNull(_cursorIndexOfNearByWifi)) {
              _tmpNearByWifi = null;
            } else {
              _tmpNearByWifi = _cursor.getString(_cursorIndexOfNearByWifi);
            }
            _item.setNearByWifi(_tmpNearByWifi);
            final String _tmpDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
              _tmpDeviceIcon = null;
            } else {
              _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
            }
            _item.setDeviceIcon(_tmpDeviceIcon);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _item.setMacAddress(_tmpMacAddress);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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

  /**
   * Blocking form of findAllDevices that runs on the calling thread and returns the list directly.
   * Nothing reuses the query after the method returns, so both the cursor and the pooled query are
   * released in finally.
   */
  @Override
  public List<DeviceDataModel> findDevices() {
    final String _sql = "SELECT * FROM DeviceDataModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImeino = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfDevicename = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfNearByWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByWifi");
      final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty table leaves the loop unentered and returns an empty list, never null.
      final List<DeviceDataModel> _result = new ArrayList<DeviceDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceDataModel _item;
        _item = new DeviceDataModel();
        final String _tmpImeino;
        if (_cursor.isNull(_cursorIndexOfImeino)) {
          _tmpImeino = null;
        } else {
          _tmpImeino = _cursor.getString(_cursorIndexOfImeino);
        }
        _item.setImeino(_tmpImeino);
        final String _tmpFcmtoken;
        if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
          _tmpFcmtoken = null;
        } else {
          _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
        }
        _item.setFcmtoken(_tmpFcmtoken);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpLast_seen;
        if (_cursor.isNull(_cursorIndexOfLastSeen)) {
          _tmpLast_seen = null;
        } else {
          _tmpLast_seen = _cursor.getString(_cursorIndexOfLastSeen);
        }
        _item.setLast_seen(_tmpLast_seen);
        final String _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        }
        _item.setBattery(_tmpBattery);
        final String _tmpDevicename;
        if (_cursor.isNull(_cursorIndexOfDevicename)) {
          _tmpDevicename = null;
        } else {
          _tmpDevicename = _cursor.getString(_cursorIndexOfDevicename);
        }
        _item.setDevicename(_tmpDevicename);
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        _item.setWifi(_tmpWifi);
        final String _tmpNearByWifi;
        if (_cursor.isNull(_cursorIndexOfNearByWifi)) {
          _tmpNearByWifi = null;
        } else {
          _tmpNearByWifi = _cursor.getString(_cursorIndexOfNearByWifi);
        }
        _item.setNearByWifi(_tmpNearByWifi);
        final String _tmpDeviceIcon;
        if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
          _tmpDeviceIcon = null;
        } else {
          _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
        }
        _item.setDeviceIcon(_tmpDeviceIcon);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _item.setMacAddress(_tmpMacAddress);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close returns the query object to Room's pool for later acquire calls.
      _statement.release();
    }
  }

  /**
   * Tracks the first row whose imeiNo equals the argument. The LiveData emits null when no row
   * matches, and emits again after any write to the table, even one that touches other rows. A
   * null argument binds NULL, which `==` never matches, so it always yields null.
   */
  @Override
  public LiveData<DeviceDataModel> getDeviceLiveData(final String imeiNo) {
    final String _sql = "SELECT * FROM DeviceDataModel where  imeiNo ==?";
    // One bind slot, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once, when the LiveData is created, so every later run of the callable filters on the
    // same imeiNo.
    int _argIndex = 1;
    if (imeiNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imeiNo);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DeviceDataModel"}, false, new Callable<DeviceDataModel>() {
      @Override
      public DeviceDataModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfImeino = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
          final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfDevicename = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
          final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
          final int _cursorIndexOfNearByWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByWifi");
          final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final DeviceDataModel _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, which
          // sends the branch to null.
          if(_cursor.moveToFirst()) {
            _result = new DeviceDataModel();
            final String _tmpImeino;
            if (_cursor.isNull(_cursorIndexOfImeino)) {
              _tmpImeino = null;
            } else {
              _tmpImeino = _cursor.getString(_cursorIndexOfImeino);
            }
            _result.setImeino(_tmpImeino);
            final String _tmpFcmtoken;
            if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
              _tmpFcmtoken = null;
            } else {
              _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
            }
            _result.setFcmtoken(_tmpFcmtoken);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final String _tmpLast_seen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLast_seen = null;
            } else {
              _tmpLast_seen = _cursor.getString(_cursorIndexOfLastSeen);
            }
            _result.setLast_seen(_tmpLast_seen);
            final String _tmpBattery;
            if (_cursor.isNull(_cursorIndexOfBattery)) {
              _tmpBattery = null;
            } else {
              _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
            }
            _result.setBattery(_tmpBattery);
            final String _tmpDevicename;
            if (_cursor.isNull(_cursorIndexOfDevicename)) {
              _tmpDevicename = null;
            } else {
              _tmpDevicename = _cursor.getString(_cursorIndexOfDevicename);
            }
            _result.setDevicename(_tmpDevicename);
            final String _tmpWifi;
            if (_cursor.isNull(_cursorIndexOfWifi)) {
              _tmpWifi = null;
            } else {
              _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
            }
            _result.setWifi(_tmpWifi);
            final String _tmpNearByWifi;
            if (_cursor.isNull(_cursorIndexOfNearByWifi)) {
              _tmpNearByWifi = null;
            } else {
              _tmpNearByWifi = _cursor.getString(_cursorIndexOfNearByWifi);
            }
            _result.setNearByWifi(_tmpNearByWifi);
            final String _tmpDeviceIcon;
            if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
              _tmpDeviceIcon = null;
            } else {
              _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
            }
            _result.setDeviceIcon(_tmpDeviceIcon);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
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

  /**
   * Blocking single-row lookup by imeiNo on the calling thread. Returns null when no row matches
   * or when imeiNo is null. If several rows share the value, only the first row SQLite returns is
   * mapped.
   */
  @Override
  public DeviceDataModel getDeviceByImei(final String imeiNo) {
    final String _sql = "SELECT * FROM DeviceDataModel where  imeiNo ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (imeiNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imeiNo);
    }
    // The guard runs after binding but before the query reaches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImeino = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfDevicename = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfNearByWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByWifi");
      final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final DeviceDataModel _result;
      // If the cursor is empty, no DeviceDataModel is created and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DeviceDataModel();
        final String _tmpImeino;
        if (_cursor.isNull(_cursorIndexOfImeino)) {
          _tmpImeino = null;
        } else {
          _tmpImeino = _cursor.getString(_cursorIndexOfImeino);
        }
        _result.setImeino(_tmpImeino);
        final String _tmpFcmtoken;
        if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
          _tmpFcmtoken = null;
        } else {
          _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
        }
        _result.setFcmtoken(_tmpFcmtoken);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLast_seen;
        if (_cursor.isNull(_cursorIndexOfLastSeen)) {
          _tmpLast_seen = null;
        } else {
          _tmpLast_seen = _cursor.getString(_cursorIndexOfLastSeen);
        }
        _result.setLast_seen(_tmpLast_seen);
        final String _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        }
        _result.setBattery(_tmpBattery);
        final String _tmpDevicename;
        if (_cursor.isNull(_cursorIndexOfDevicename)) {
          _tmpDevicename = null;
        } else {
          _tmpDevicename = _cursor.getString(_cursorIndexOfDevicename);
        }
        _result.setDevicename(_tmpDevicename);
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        _result.setWifi(_tmpWifi);
        final String _tmpNearByWifi;
        if (_cursor.isNull(_cursorIndexOfNearByWifi)) {
          _tmpNearByWifi = null;
        } else {
          _tmpNearByWifi = _cursor.getString(_cursorIndexOfNearByWifi);
        }
        _result.setNearByWifi(_tmpNearByWifi);
        final String _tmpDeviceIcon;
        if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
          _tmpDeviceIcon = null;
        } else {
          _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
        }
        _result.setDeviceIcon(_tmpDeviceIcon);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _result.setMacAddress(_tmpMacAddress);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getDeviceByImei but filters on devicename. The query has no ORDER BY, so when
   * several rows share a name, the query itself does not fix which one is returned.
   */
  @Override
  public DeviceDataModel getDeviceByName(final String deviceName) {
    final String _sql = "SELECT * FROM DeviceDataModel where  devicename ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImeino = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfDevicename = CursorUtil.getColumnIndexOrThrow(_cursor, "devicename");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfNearByWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByWifi");
      final int _cursorIndexOfDeviceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIcon");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final DeviceDataModel _result;
      // Rows after the first are ignored, so a duplicate name never produces an error.
      if(_cursor.moveToFirst()) {
        _result = new DeviceDataModel();
        final String _tmpImeino;
        if (_cursor.isNull(_cursorIndexOfImeino)) {
          _tmpImeino = null;
        } else {
          _tmpImeino = _cursor.getString(_cursorIndexOfImeino);
        }
        _result.setImeino(_tmpImeino);
        final String _tmpFcmtoken;
        if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
          _tmpFcmtoken = null;
        } else {
          _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
        }
        _result.setFcmtoken(_tmpFcmtoken);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpLast_seen;
        if (_cursor.isNull(_cursorIndexOfLastSeen)) {
          _tmpLast_seen = null;
        } else {
          _tmpLast_seen = _cursor.getString(_cursorIndexOfLastSeen);
        }
        _result.setLast_seen(_tmpLast_seen);
        final String _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        }
        _result.setBattery(_tmpBattery);
        final String _tmpDevicename;
        if (_cursor.isNull(_cursorIndexOfDevicename)) {
          _tmpDevicename = null;
        } else {
          _tmpDevicename = _cursor.getString(_cursorIndexOfDevicename);
        }
        _result.setDevicename(_tmpDevicename);
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        _result.setWifi(_tmpWifi);
        final String _tmpNearByWifi;
        if (_cursor.isNull(_cursorIndexOfNearByWifi)) {
          _tmpNearByWifi = null;
        } else {
          _tmpNearByWifi = _cursor.getString(_cursorIndexOfNearByWifi);
        }
        _result.setNearByWifi(_tmpNearByWifi);
        final String _tmpDeviceIcon;
        if (_cursor.isNull(_cursorIndexOfDeviceIcon)) {
          _tmpDeviceIcon = null;
        } else {
          _tmpDeviceIcon = _cursor.getString(_cursorIndexOfDeviceIcon);
        }
        _result.setDeviceIcon(_tmpDeviceIcon);
        final String _tmpMacAddress;
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _tmpMacAddress = null;
        } else {
          _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        _result.setMacAddress(_tmpMacAddress);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) without GROUP BY always returns exactly one row, and an empty table gives 0 through
   * getInt. Example: three stored devices return 3.
   */
  @Override
  public int countDevices() {
    final String _sql = "SELECT COUNT(*) FROM DeviceDataModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the query produces.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Declares no type converters for this DAO; each column shown maps directly to a String or a
   * double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

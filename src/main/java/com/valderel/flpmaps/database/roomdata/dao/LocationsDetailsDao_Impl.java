package com.valderel.flpmaps.database.roomdata.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valderel.flpmaps.models.LocationDetails;
import com.valderel.flpmaps.utils.DateConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the LocationDetails table, keyed by the generated id. locationDate is stored as
 * epoch millis through DateConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationsDetailsDao_Impl implements LocationsDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationDetails> __insertionAdapterOfLocationDetails;

  private final EntityDeletionOrUpdateAdapter<LocationDetails> __deletionAdapterOfLocationDetails;

  private final EntityDeletionOrUpdateAdapter<LocationDetails> __updateAdapterOfLocationDetails;

  public LocationsDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationDetails = new EntityInsertionAdapter<LocationDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so the database assigns a new id.
        return "INSERT OR REPLACE INTO `LocationDetails` (`id`,`time`,`latitude`,`longitude`,`accuracy`,`speed`,`address`,`location_Date`,`locationDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationDetails value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTime());
        statement.bindDouble(3, value.getLatitude());
        statement.bindDouble(4, value.getLongitude());
        statement.bindDouble(5, value.getAccuracy());
        statement.bindDouble(6, value.getSpeed());
        if (value.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddress());
        }
        if (value.getLocation_Date() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocation_Date());
        }
        final Long _tmpLocationDate = DateConverter.toTimestamp(value.getLocationDate());
        if (_tmpLocationDate == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmpLocationDate);
        }
      }
    };
    this.__deletionAdapterOfLocationDetails = new EntityDeletionOrUpdateAdapter<LocationDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LocationDetails` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationDetails value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocationDetails = new EntityDeletionOrUpdateAdapter<LocationDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `LocationDetails` SET `id` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`speed` = ?,`address` = ?,`location_Date` = ?,`locationDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocationDetails value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTime());
        statement.bindDouble(3, value.getLatitude());
        statement.bindDouble(4, value.getLongitude());
        statement.bindDouble(5, value.getAccuracy());
        statement.bindDouble(6, value.getSpeed());
        if (value.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAddress());
        }
        if (value.getLocation_Date() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLocation_Date());
        }
        final Long _tmpLocationDate = DateConverter.toTimestamp(value.getLocationDate());
        if (_tmpLocationDate == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmpLocationDate);
        }
        statement.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertLocation(final LocationDetails locationDetails) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLocationDetails.insertAndReturnId(locationDetails);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertLocationDetails(final LocationDetails locationDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationDetails.insert(locationDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLocationDetailsList(final List<LocationDetails> locationDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationDetails.insert(locationDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocationDetails(final LocationDetails locationDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocationDetails.handle(locationDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLocationDetails(final LocationDetails locationDetails) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfLocationDetails.handle(locationDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LocationDetails>> findAllLocationDetails() {
    final String _sql = "SELECT * FROM LocationDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocationDetails>>() {
      @Override
      public List<LocationDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
          final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
          final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationDetails _item;
            _item = new LocationDetails();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLocation_Date;
            if (_cursor.isNull(_cursorIndexOfLocationDate)) {
              _tmpLocation_Date = null;
            } else {
              _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
            }
            _item.setLocation_Date(_tmpLocation_Date);
            final Date _tmpLocationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
            }
            _tmpLocationDate = DateConverter.toDate(_tmp);
            _item.setLocationDate(_tmpLocationDate);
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

  @Override
  public LiveData<List<LocationDetails>> getAllLocations() {
    final String _sql = "SELECT * FROM LocationDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"LocationDetails"}, false, new Callable<List<LocationDetails>>() {
      @Override
      public List<LocationDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
          final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
          final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationDetails _item;
            _item = new LocationDetails();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLocation_Date;
            if (_cursor.isNull(_cursorIndexOfLocationDate)) {
              _tmpLocation_Date = null;
            } else {
              _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
            }
            _item.setLocation_Date(_tmpLocation_Date);
            final Date _tmpLocationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
            }
            _tmpLocationDate = DateConverter.toDate(_tmp);
            _item.setLocationDate(_tmpLocationDate);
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

  @Override
  public Single<List<LocationDetails>> getAllLocationsByTimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ? Order by time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createSingle(new Callable<List<LocationDetails>>() {
      @Override
      public List<LocationDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
          final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
          final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationDetails _item;
            _item = new LocationDetails();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLocation_Date;
            if (_cursor.isNull(_cursorIndexOfLocationDate)) {
              _tmpLocation_Date = null;
            } else {
              _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
            }
            _item.setLocation_Date(_tmpLocation_Date);
            final Date _tmpLocationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
            }
            _tmpLocationDate = DateConverter.toDate(_tmp);
            _item.setLocationDate(_tmpLocationDate);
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

  @Override
  public Single<List<LocationDetails>> findLocationDetailsByActivity(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ? Order by time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createSingle(new Callable<List<LocationDetails>>() {
      @Override
      public List<LocationDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
          final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
          final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationDetails _item;
            _item = new LocationDetails();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLocation_Date;
            if (_cursor.isNull(_cursorIndexOfLocationDate)) {
              _tmpLocation_Date = null;
            } else {
              _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
            }
            _item.setLocation_Date(_tmpLocation_Date);
            final Date _tmpLocationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
            }
            _tmpLocationDate = DateConverter.toDate(_tmp);
            _item.setLocationDate(_tmpLocationDate);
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

  @Override
  public List<LocationDetails> findAllLocationsBetweenTimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ? ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> findFourLocationsBetweenTimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ? ORDER BY time ASC limit 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> findAllLocationsAfterStartTime(final long time) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> findFourLocationsAfterStartTime(final long time) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time >= ? limit 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> allLocationsByActivityGpsOff(final long type, final long time) {
    // No column holds an activity type, so type is not bound.
    final String _sql = "SELECT * FROM LocationDetails WHERE address = 'Gps Off' AND time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> allKnownLocationsAfterStartTime(final long time) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> allKnownLocationsBetweenTimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocationDetails> allLocationsAfterStartTimeGpsOff(final long time) {
    final String _sql = "SELECT * FROM LocationDetails WHERE address = 'Gps Off' AND time >= ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocationDetails _item;
        _item = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _item.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _item.setLocationDate(_tmpLocationDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countTotalLocations() {
    final String _sql = "SELECT COUNT(*) FROM LocationDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public Single<List<LocationDetails>> findLast10Locations() {
    final String _sql = "SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LocationDetails>>() {
      @Override
      public List<LocationDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
          final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
          final List<LocationDetails> _result = new ArrayList<LocationDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationDetails _item;
            _item = new LocationDetails();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _item.setAccuracy(_tmpAccuracy);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpLocation_Date;
            if (_cursor.isNull(_cursorIndexOfLocationDate)) {
              _tmpLocation_Date = null;
            } else {
              _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
            }
            _item.setLocation_Date(_tmpLocation_Date);
            final Date _tmpLocationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
            }
            _tmpLocationDate = DateConverter.toDate(_tmp);
            _item.setLocationDate(_tmpLocationDate);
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

  @Override
  public LiveData<LocationDetails> findLastLocationLiveData() {
    final String _sql = "SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"LocationDetails"}, false, new Callable<LocationDetails>() {
      @Override
      @Nullable
      public LocationDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
          final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
          final LocationDetails _result;
          if (_cursor.moveToFirst()) {
            _result = new LocationDetails();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _result.setTime(_tmpTime);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            _result.setAccuracy(_tmpAccuracy);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpLocation_Date;
            if (_cursor.isNull(_cursorIndexOfLocationDate)) {
              _tmpLocation_Date = null;
            } else {
              _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
            }
            _result.setLocation_Date(_tmpLocation_Date);
            final Date _tmpLocationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
            }
            _tmpLocationDate = DateConverter.toDate(_tmp);
            _result.setLocationDate(_tmpLocationDate);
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

  @Override
  public LocationDetails findLastLocation() {
    final String _sql = "SELECT * FROM LocationDetails ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final LocationDetails _result;
      if (_cursor.moveToFirst()) {
        _result = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _result.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _result.setLocationDate(_tmpLocationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationDetails findLastKnownLocation() {
    final String _sql = "SELECT * FROM LocationDetails ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final LocationDetails _result;
      if (_cursor.moveToFirst()) {
        _result = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _result.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _result.setLocationDate(_tmpLocationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationDetails findLastLocationByActivityAfterStartTime(final long startTime) {
    final String _sql = "SELECT * FROM LocationDetails Where time >= ? Order By time Desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final LocationDetails _result;
      if (_cursor.moveToFirst()) {
        _result = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _result.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _result.setLocationDate(_tmpLocationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationDetails findLastLocationByActivitytimeRange(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ? AND address != 'moving' Order by time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final LocationDetails _result;
      if (_cursor.moveToFirst()) {
        _result = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _result.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _result.setLocationDate(_tmpLocationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationDetails getStillLocationToMerge(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM LocationDetails WHERE time BETWEEN ? AND ? ORDER BY time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "location_Date");
      final int _cursorIndexOfLocationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDate");
      final LocationDetails _result;
      if (_cursor.moveToFirst()) {
        _result = new LocationDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _result.setAccuracy(_tmpAccuracy);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpLocation_Date;
        if (_cursor.isNull(_cursorIndexOfLocationDate)) {
          _tmpLocation_Date = null;
        } else {
          _tmpLocation_Date = _cursor.getString(_cursorIndexOfLocationDate);
        }
        _result.setLocation_Date(_tmpLocation_Date);
        final Date _tmpLocationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocationDate_1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocationDate_1);
        }
        _tmpLocationDate = DateConverter.toDate(_tmp);
        _result.setLocationDate(_tmpLocationDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

package com.valderel.flpmaps.database.roomdata.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valderel.flpmaps.models.PhysicalActivity;
import com.valderel.flpmaps.utils.DateConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the PhysicalActivity table, keyed by startTime. date is stored as epoch millis
 * through DateConverter; an endTime of 0 marks the activity in progress.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhysicalActivityDao_Impl implements PhysicalActivityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhysicalActivity> __insertionAdapterOfPhysicalActivity;

  private final EntityDeletionOrUpdateAdapter<PhysicalActivity> __deletionAdapterOfPhysicalActivity;

  private final EntityDeletionOrUpdateAdapter<PhysicalActivity> __updateAdapterOfPhysicalActivity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivitiesByDate;

  public PhysicalActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhysicalActivity = new EntityInsertionAdapter<PhysicalActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // startTime is the key, so an activity with the same start replaces the stored one.
        return "INSERT OR REPLACE INTO `PhysicalActivity` (`activityType`,`transitionType`,`startTime`,`endTime`,`confirm_activity`,`speed`,`distance`,`duration`,`circle`,`lastUpdated`,`activityDate`,`lastLocationUpdated`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhysicalActivity value) {
        if (value.getActivityType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getActivityType());
        }
        if (value.getTransitionType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTransitionType());
        }
        statement.bindLong(3, value.getStartTime());
        statement.bindLong(4, value.getEndTime());
        if (value.getConfirm_activity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getConfirm_activity());
        }
        statement.bindDouble(6, value.getSpeed());
        statement.bindDouble(7, value.getDistance());
        statement.bindDouble(8, value.getDuration());
        statement.bindLong(9, value.getCircle());
        statement.bindLong(10, value.getLastUpdated());
        if (value.getActivityDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getActivityDate());
        }
        if (value.getLastLocationUpdated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getLastLocationUpdated());
        }
        final Long _tmpDate = DateConverter.toTimestamp(value.getDate());
        if (_tmpDate == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpDate);
        }
      }
    };
    this.__deletionAdapterOfPhysicalActivity = new EntityDeletionOrUpdateAdapter<PhysicalActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PhysicalActivity` WHERE `startTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhysicalActivity value) {
        statement.bindLong(1, value.getStartTime());
      }
    };
    this.__updateAdapterOfPhysicalActivity = new EntityDeletionOrUpdateAdapter<PhysicalActivity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `PhysicalActivity` SET `activityType` = ?,`transitionType` = ?,`startTime` = ?,`endTime` = ?,`confirm_activity` = ?,`speed` = ?,`distance` = ?,`duration` = ?,`circle` = ?,`lastUpdated` = ?,`activityDate` = ?,`lastLocationUpdated` = ?,`date` = ? WHERE `startTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PhysicalActivity value) {
        if (value.getActivityType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getActivityType());
        }
        if (value.getTransitionType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTransitionType());
        }
        statement.bindLong(3, value.getStartTime());
        statement.bindLong(4, value.getEndTime());
        if (value.getConfirm_activity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getConfirm_activity());
        }
        statement.bindDouble(6, value.getSpeed());
        statement.bindDouble(7, value.getDistance());
        statement.bindDouble(8, value.getDuration());
        statement.bindLong(9, value.getCircle());
        statement.bindLong(10, value.getLastUpdated());
        if (value.getActivityDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getActivityDate());
        }
        if (value.getLastLocationUpdated() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getLastLocationUpdated());
        }
        final Long _tmpDate = DateConverter.toTimestamp(value.getDate());
        if (_tmpDate == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpDate);
        }
        statement.bindLong(14, value.getStartTime());
      }
    };
    this.__preparedStmtOfDeleteActivitiesByDate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PhysicalActivity WHERE activityDate = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertActivityHistory(final PhysicalActivity physicalActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhysicalActivity.insert(physicalActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActivitiesTransitionsList(final List<PhysicalActivity> physicalactivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhysicalActivity.insert(physicalactivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivities(final List<PhysicalActivity> physicalActivities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhysicalActivity.handleMultiple(physicalActivities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivityTransition(final PhysicalActivity physicalActivities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhysicalActivity.handle(physicalActivities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivity(final PhysicalActivity physicalActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhysicalActivity.handle(physicalActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivitiesByDate(final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivitiesByDate.acquire();
    int _argIndex = 1;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActivitiesByDate.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PhysicalActivity>> findActivitiesLiveData(final String date) {
    final String _sql = "SELECT * FROM PhysicalActivity Where activityDate = ? Order By startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"PhysicalActivity"}, false, new Callable<List<PhysicalActivity>>() {
      @Override
      public List<PhysicalActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhysicalActivity _item;
            _item = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _item.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _item.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _item.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _item.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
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
  public LiveData<List<PhysicalActivity>> findAllActivitiesLiveData(final long start_time, final long end_time, final String date) {
    // The range decides, so date is not bound.
    final String _sql = "SELECT * FROM PhysicalActivity Where startTime BETWEEN ? AND ? Order By startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start_time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end_time);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PhysicalActivity"}, false, new Callable<List<PhysicalActivity>>() {
      @Override
      public List<PhysicalActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhysicalActivity _item;
            _item = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _item.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _item.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _item.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _item.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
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
  public Single<List<PhysicalActivity>> findAllHistory() {
    final String _sql = "Select * from physicalactivity where startTime != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PhysicalActivity>>() {
      @Override
      public List<PhysicalActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhysicalActivity _item;
            _item = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _item.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _item.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _item.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _item.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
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
  public Single<List<PhysicalActivity>> findAllActivities(final long start_time, final long end_time, final String date) {
    final String _sql = "Select * from physicalactivity where activityDate = ? and ((startTime BETWEEN ? AND ?) OR (endTime BETWEEN ? AND ?)) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start_time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end_time);
    _argIndex = 4;
    _statement.bindLong(_argIndex, start_time);
    _argIndex = 5;
    _statement.bindLong(_argIndex, end_time);
    return RxRoom.createSingle(new Callable<List<PhysicalActivity>>() {
      @Override
      public List<PhysicalActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhysicalActivity _item;
            _item = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _item.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _item.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _item.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _item.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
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
  public Single<PhysicalActivity> getActivityDetails(final String date, final String name, final long start_time) {
    final String _sql = "Select * from physicalactivity Where activityDate = ? and activityType = ? and startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, start_time);
    return RxRoom.createSingle(new Callable<PhysicalActivity>() {
      @Override
      public PhysicalActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final PhysicalActivity _result;
          if (_cursor.moveToFirst()) {
            _result = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _result.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _result.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _result.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _result.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _result.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _result.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _result.setDate(_tmpDate);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Single<List<PhysicalActivity>> getMovementActivities(final long start_time, final long end_time) {
    final String _sql = "Select * from physicalactivity Where startTime BETWEEN ? AND ? ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start_time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end_time);
    return RxRoom.createSingle(new Callable<List<PhysicalActivity>>() {
      @Override
      public List<PhysicalActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhysicalActivity _item;
            _item = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _item.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _item.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _item.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _item.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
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
  public PhysicalActivity getLastActivity(final String date) {
    final String _sql = "SELECT * FROM PhysicalActivity Where activityDate = ? ORDER BY startTime desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final PhysicalActivity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _result.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _result.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _result.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _result.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _result.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _result.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _result.setDate(_tmpDate);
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
  public PhysicalActivity getLastActivity() {
    final String _sql = "SELECT * FROM PhysicalActivity ORDER BY startTime desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final PhysicalActivity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _result.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _result.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _result.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _result.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _result.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _result.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _result.setDate(_tmpDate);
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
  public PhysicalActivity getSecondLastActivity() {
    final String _sql = "SELECT * FROM PhysicalActivity ORDER BY startTime desc LIMIT 1 OFFSET 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final PhysicalActivity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _result.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _result.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _result.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _result.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _result.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _result.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _result.setDate(_tmpDate);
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
  public PhysicalActivity getLastMovementActivity(final String date, final long start_time) {
    final String _sql = "Select * from physicalactivity where activityDate = ? and activityType != 'STILL' and startTime > ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start_time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final PhysicalActivity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _result.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _result.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _result.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _result.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _result.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _result.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _result.setDate(_tmpDate);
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
  public PhysicalActivity getInProgressActivity() {
    final String _sql = "Select * from physicalactivity where endTime = 0 Order by startTime desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final PhysicalActivity _result;
      if (_cursor.moveToFirst()) {
        _result = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _result.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _result.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _result.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _result.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _result.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _result.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _result.setDate(_tmpDate);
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
  public List<PhysicalActivity> ActivitiesToMerge() {
    final String _sql = "Select * from physicalactivity where activityType='STILL' ORDER BY ABS(startTime - endTime) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhysicalActivity _item;
        _item = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _item.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _item.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _item.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _item.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _item.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _item.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<PhysicalActivity>> findActivitiesToMerge() {
    final String _sql = "Select * from physicalactivity where activityType='STILL' ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PhysicalActivity>>() {
      @Override
      public List<PhysicalActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhysicalActivity _item;
            _item = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _item.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _item.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _item.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _item.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _item.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _item.setDate(_tmpDate);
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
  public List<PhysicalActivity> shortDurationMovementToMerge() {
    final String _sql = "Select * from physicalactivity where activityType != 'STILL'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
      final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<PhysicalActivity> _result = new ArrayList<PhysicalActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhysicalActivity _item;
        _item = new PhysicalActivity();
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _item.setActivityType(_tmpActivityType);
        final String _tmpTransitionType;
        if (_cursor.isNull(_cursorIndexOfTransitionType)) {
          _tmpTransitionType = null;
        } else {
          _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
        }
        _item.setTransitionType(_tmpTransitionType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpConfirm_activity;
        if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
          _tmpConfirm_activity = null;
        } else {
          _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
        }
        _item.setConfirm_activity(_tmpConfirm_activity);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _item.setCircle(_tmpCircle);
        final long _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpActivityDate;
        if (_cursor.isNull(_cursorIndexOfActivityDate)) {
          _tmpActivityDate = null;
        } else {
          _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
        }
        _item.setActivityDate(_tmpActivityDate);
        final Long _tmpLastLocationUpdated;
        if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
          _tmpLastLocationUpdated = null;
        } else {
          _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
        }
        _item.setLastLocationUpdated(_tmpLastLocationUpdated);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PhysicalActivity> getActivityLiveData(final long id) {
    final String _sql = "Select * from physicalactivity where startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PhysicalActivity"}, false, new Callable<PhysicalActivity>() {
      @Override
      @Nullable
      public PhysicalActivity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfTransitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfConfirmActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_activity");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfActivityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDate");
          final int _cursorIndexOfLastLocationUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocationUpdated");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final PhysicalActivity _result;
          if (_cursor.moveToFirst()) {
            _result = new PhysicalActivity();
            final String _tmpActivityType;
            if (_cursor.isNull(_cursorIndexOfActivityType)) {
              _tmpActivityType = null;
            } else {
              _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            }
            _result.setActivityType(_tmpActivityType);
            final String _tmpTransitionType;
            if (_cursor.isNull(_cursorIndexOfTransitionType)) {
              _tmpTransitionType = null;
            } else {
              _tmpTransitionType = _cursor.getString(_cursorIndexOfTransitionType);
            }
            _result.setTransitionType(_tmpTransitionType);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
            final String _tmpConfirm_activity;
            if (_cursor.isNull(_cursorIndexOfConfirmActivity)) {
              _tmpConfirm_activity = null;
            } else {
              _tmpConfirm_activity = _cursor.getString(_cursorIndexOfConfirmActivity);
            }
            _result.setConfirm_activity(_tmpConfirm_activity);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            _result.setSpeed(_tmpSpeed);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            _result.setDistance(_tmpDistance);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _result.setCircle(_tmpCircle);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpActivityDate;
            if (_cursor.isNull(_cursorIndexOfActivityDate)) {
              _tmpActivityDate = null;
            } else {
              _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
            }
            _result.setActivityDate(_tmpActivityDate);
            final Long _tmpLastLocationUpdated;
            if (_cursor.isNull(_cursorIndexOfLastLocationUpdated)) {
              _tmpLastLocationUpdated = null;
            } else {
              _tmpLastLocationUpdated = _cursor.getLong(_cursorIndexOfLastLocationUpdated);
            }
            _result.setLastLocationUpdated(_tmpLastLocationUpdated);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            _result.setDate(_tmpDate);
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
  public int countActivities() {
    final String _sql = "SELECT COUNT(*) FROM PhysicalActivity";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

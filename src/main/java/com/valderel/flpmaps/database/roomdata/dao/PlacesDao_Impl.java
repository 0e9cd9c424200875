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

import com.valderel.flpmaps.models.Place;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the Place table, keyed by the generated id. Bind indexes in every adapter follow
 * the column order in its SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlacesDao_Impl implements PlacesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;

  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  public PlacesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so the database assigns a new id.
        return "INSERT OR REPLACE INTO `Place` (`id`,`name`,`lat`,`lng`,`address`,`circle`,`placeIcon`,`enterNotification`,`exitNotification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Place value) {
        statement.bindLong(1, value.getId());
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindDouble(3, value.lat);
        statement.bindDouble(4, value.lng);
        if (value.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAddress());
        }
        statement.bindLong(6, value.getCircle());
        if (value.getPlaceIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPlaceIcon());
        }
        final int _tmpEnterNotification = value.isEnterNotification() ? 1 : 0;
        statement.bindLong(8, _tmpEnterNotification);
        final int _tmpExitNotification = value.isExitNotification() ? 1 : 0;
        statement.bindLong(9, _tmpExitNotification);
      }
    };
    this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Place` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Place value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Place` SET `id` = ?,`name` = ?,`lat` = ?,`lng` = ?,`address` = ?,`circle` = ?,`placeIcon` = ?,`enterNotification` = ?,`exitNotification` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Place value) {
        statement.bindLong(1, value.getId());
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindDouble(3, value.lat);
        statement.bindDouble(4, value.lng);
        if (value.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAddress());
        }
        statement.bindLong(6, value.getCircle());
        if (value.getPlaceIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPlaceIcon());
        }
        final int _tmpEnterNotification = value.isEnterNotification() ? 1 : 0;
        statement.bindLong(8, _tmpEnterNotification);
        final int _tmpExitNotification = value.isExitNotification() ? 1 : 0;
        statement.bindLong(9, _tmpExitNotification);
        statement.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertPlace(final Place place) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertPlaces(final List<Place> listPlaces) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlace.insert(listPlaces);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer updatePlace(final Place place) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPlace.handle(place);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> deletePlace(final Place place) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfPlace.handle(place);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<Place>> getAllPlaces() {
    final String _sql = "SELECT * FROM Place";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfPlaceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIcon");
          final int _cursorIndexOfEnterNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enterNotification");
          final int _cursorIndexOfExitNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "exitNotification");
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Place _item;
            _item = new Place();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lat = _tmpLat;
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item.lng = _tmpLng;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final String _tmpPlaceIcon;
            if (_cursor.isNull(_cursorIndexOfPlaceIcon)) {
              _tmpPlaceIcon = null;
            } else {
              _tmpPlaceIcon = _cursor.getString(_cursorIndexOfPlaceIcon);
            }
            _item.setPlaceIcon(_tmpPlaceIcon);
            final boolean _tmpEnterNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnterNotification);
            _tmpEnterNotification = _tmp != 0;
            _item.setEnterNotification(_tmpEnterNotification);
            final boolean _tmpExitNotification;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExitNotification);
            _tmpExitNotification = _tmp_1 != 0;
            _item.setExitNotification(_tmpExitNotification);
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
  public Single<List<Place>> findAllPlaces() {
    final String _sql = "SELECT * FROM Place";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfPlaceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIcon");
          final int _cursorIndexOfEnterNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enterNotification");
          final int _cursorIndexOfExitNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "exitNotification");
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Place _item;
            _item = new Place();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.lat = _tmpLat;
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _item.lng = _tmpLng;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _item.setCircle(_tmpCircle);
            final String _tmpPlaceIcon;
            if (_cursor.isNull(_cursorIndexOfPlaceIcon)) {
              _tmpPlaceIcon = null;
            } else {
              _tmpPlaceIcon = _cursor.getString(_cursorIndexOfPlaceIcon);
            }
            _item.setPlaceIcon(_tmpPlaceIcon);
            final boolean _tmpEnterNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnterNotification);
            _tmpEnterNotification = _tmp != 0;
            _item.setEnterNotification(_tmpEnterNotification);
            final boolean _tmpExitNotification;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExitNotification);
            _tmpExitNotification = _tmp_1 != 0;
            _item.setExitNotification(_tmpExitNotification);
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
  public List<Place> getPlaces() {
    final String _sql = "SELECT * FROM Place";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfPlaceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIcon");
      final int _cursorIndexOfEnterNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enterNotification");
      final int _cursorIndexOfExitNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "exitNotification");
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Place _item;
        _item = new Place();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lat = _tmpLat;
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _item.lng = _tmpLng;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _item.setCircle(_tmpCircle);
        final String _tmpPlaceIcon;
        if (_cursor.isNull(_cursorIndexOfPlaceIcon)) {
          _tmpPlaceIcon = null;
        } else {
          _tmpPlaceIcon = _cursor.getString(_cursorIndexOfPlaceIcon);
        }
        _item.setPlaceIcon(_tmpPlaceIcon);
        final boolean _tmpEnterNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnterNotification);
        _tmpEnterNotification = _tmp != 0;
        _item.setEnterNotification(_tmpEnterNotification);
        final boolean _tmpExitNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExitNotification);
        _tmpExitNotification = _tmp_1 != 0;
        _item.setExitNotification(_tmpExitNotification);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Place getPlace(final String place) {
    final String _sql = "SELECT * FROM Place where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (place == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
      final int _cursorIndexOfPlaceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIcon");
      final int _cursorIndexOfEnterNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enterNotification");
      final int _cursorIndexOfExitNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "exitNotification");
      final Place _result;
      if (_cursor.moveToFirst()) {
        _result = new Place();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lat = _tmpLat;
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        _result.lng = _tmpLng;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final int _tmpCircle;
        _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
        _result.setCircle(_tmpCircle);
        final String _tmpPlaceIcon;
        if (_cursor.isNull(_cursorIndexOfPlaceIcon)) {
          _tmpPlaceIcon = null;
        } else {
          _tmpPlaceIcon = _cursor.getString(_cursorIndexOfPlaceIcon);
        }
        _result.setPlaceIcon(_tmpPlaceIcon);
        final boolean _tmpEnterNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnterNotification);
        _tmpEnterNotification = _tmp != 0;
        _result.setEnterNotification(_tmpEnterNotification);
        final boolean _tmpExitNotification;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExitNotification);
        _tmpExitNotification = _tmp_1 != 0;
        _result.setExitNotification(_tmpExitNotification);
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
  public int getPlaceId(final String place) {
    // No row gives 0, which is never an assigned id.
    final String _sql = "SELECT id FROM Place where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (place == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place);
    }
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
  public LiveData<Place> getPlaceLiveData(final String place) {
    final String _sql = "SELECT * FROM Place where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (place == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Place"}, false, new Callable<Place>() {
      @Override
      @Nullable
      public Place call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "circle");
          final int _cursorIndexOfPlaceIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIcon");
          final int _cursorIndexOfEnterNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enterNotification");
          final int _cursorIndexOfExitNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "exitNotification");
          final Place _result;
          if (_cursor.moveToFirst()) {
            _result = new Place();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.name = _tmpName;
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _result.lat = _tmpLat;
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            _result.lng = _tmpLng;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final int _tmpCircle;
            _tmpCircle = _cursor.getInt(_cursorIndexOfCircle);
            _result.setCircle(_tmpCircle);
            final String _tmpPlaceIcon;
            if (_cursor.isNull(_cursorIndexOfPlaceIcon)) {
              _tmpPlaceIcon = null;
            } else {
              _tmpPlaceIcon = _cursor.getString(_cursorIndexOfPlaceIcon);
            }
            _result.setPlaceIcon(_tmpPlaceIcon);
            final boolean _tmpEnterNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnterNotification);
            _tmpEnterNotification = _tmp != 0;
            _result.setEnterNotification(_tmpEnterNotification);
            final boolean _tmpExitNotification;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExitNotification);
            _tmpExitNotification = _tmp_1 != 0;
            _result.setExitNotification(_tmpExitNotification);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists FriendsTrackingModel rows in one SQLite table through Room and reads them back as model
 * objects, id lists, token lists or observable streams. The four write methods share one pattern:
 * each opens a transaction, runs one of three statement adapters built in the constructor, marks
 * the transaction successful only after the adapter returns, and ends it in a finally block, so a
 * thrown exception rolls the write back. The blocking reads acquire a pooled RoomSQLiteQuery, run
 * it with DBUtil.query, copy each cursor row field by field into a new FriendsTrackingModel, and
 * close the cursor and release the statement in finally. findAllUsers and getAllUsersLiveData
 * instead wrap the same mapping in a Callable that runs only when the Single is subscribed or the
 * LiveData is observed, and release their statement in finalize. Column order in the bind methods
 * and constructor calls is positional, so it must stay aligned with the SQL strings and the
 * model's constructor.
 */
package com.valderel.flpmaps.database.roomdata.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valderel.flpmaps.models.FriendsTrackingModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LocationSharingDao on top of a single RoomDatabase; its only fields are final and set
 * once in the constructor, so no call changes the object's own state after construction.
 */
public final class LocationSharingDao_Impl implements LocationSharingDao {
  /**
   * Shared database handle used by every method to begin and end transactions, run queries and
   * reach the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Statement adapter behind insertUser and insertUsers; it pairs the INSERT OR REPLACE string
   * from createQuery with a bind method that fills its seventeen placeholders from one model.
   */
  private final EntityInsertionAdapter<FriendsTrackingModel> __insertionAdapterOfFriendsTrackingModel;

  /**
   * Statement adapter behind deleteUser; its statement needs only the user_id value, so every
   * other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FriendsTrackingModel> __deletionAdapterOfFriendsTrackingModel;

  /**
   * Statement adapter behind updateUser; it binds eighteen values, the seventeen SET columns
   * followed by user_id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<FriendsTrackingModel> __updateAdapterOfFriendsTrackingModel;

  /**
   * Builds the three adapters as anonymous subclasses tied to the given database; Room compiles
   * each createQuery string into a statement and calls bind once per entity before executing it.
   */
  public LocationSharingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendsTrackingModel = new EntityInsertionAdapter<FriendsTrackingModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, FriendsTrackingModel value) {
        // String columns need a null check because bindString does not accept null; a null getter
        // result is written as SQL NULL instead.
        if (value.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUser_id());
        }
        if (value.getUser_code() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUser_code());
        }
        if (value.getUser_fcm_token() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUser_fcm_token());
        }
        if (value.getUser_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUser_name());
        }
        // Placeholders 5 to 17 must follow the column order in createQuery exactly; swapping two
        // lines would still compile and run but store values in the wrong columns.
        statement.bindLong(5, value.getAllowed_tracking());
        // The is_token_valid and is_your_friend getters are bound as integers, so the table holds
        // them as numbers rather than as SQL booleans or text.
        statement.bindLong(6, value.is_token_valid());
        statement.bindLong(7, value.is_your_friend());
        statement.bindLong(8, value.getFriend_sharing_with_me());
        statement.bindLong(9, value.getMe_sharing_with_friend());
        // The four time values and last_updated are bound as 64-bit integers, which keeps the full
        // range of a long such as a millisecond timestamp.
        statement.bindLong(10, value.getMine_start_time());
        statement.bindLong(11, value.getMine_end_time());
        statement.bindLong(12, value.getOthers_start_time());
        statement.bindLong(13, value.getOthers_end_time());
        statement.bindLong(14, value.getLast_updated());
        statement.bindLong(15, value.getUser_image());
        // Coordinates are bound as REAL values, so they round-trip through getDouble in the read
        // methods without text conversion.
        statement.bindDouble(16, value.getLat());
        statement.bindDouble(17, value.getLng());
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes a conflicting row on a uniqueness constraint be deleted and the new row
        // written, so inserting a model whose key already exists overwrites that row instead of
        // throwing; inserting the same user twice leaves one row holding the second set of values.
        return "INSERT OR REPLACE INTO `FriendsTrackingModel` (`user_id`,`user_code`,`user_fcm_token`,`user_name`,`allowed_tracking`,`is_token_valid`,`is_your_friend`,`friend_sharing_with_me`,`me_sharing_with_friend`,`mine_start_time`,`mine_end_time`,`others_start_time`,`others_end_time`,`last_updated`,`user_image`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfFriendsTrackingModel = new EntityDeletionOrUpdateAdapter<FriendsTrackingModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, FriendsTrackingModel value) {
        // Only the key is bound. If getUser_id returns null the WHERE clause compares user_id =
        // NULL, which SQL never treats as true, so no row is deleted and no error is raised.
        if (value.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUser_id());
        }
      }

      @Override
      protected String createQuery() {
        // The adapter's handle call returns the number of rows this statement removed, but
        // deleteUser discards that count.
        return "DELETE FROM `FriendsTrackingModel` WHERE `user_id` = ?";
      }
    };
    this.__updateAdapterOfFriendsTrackingModel = new EntityDeletionOrUpdateAdapter<FriendsTrackingModel>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, FriendsTrackingModel value) {
        // Parameters 1 to 17 mirror the insert binding in the same order, so a column added to one
        // adapter must be added to the other and to every read method as well.
        if (value.getUser_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUser_id());
        }
        if (value.getUser_code() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUser_code());
        }
        if (value.getUser_fcm_token() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUser_fcm_token());
        }
        if (value.getUser_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUser_name());
        }
        // Numeric fields are bound without a null branch because their getters return primitives
        // that always carry a value.
        statement.bindLong(5, value.getAllowed_tracking());
        statement.bindLong(6, value.is_token_valid());
        statement.bindLong(7, value.is_your_friend());
        statement.bindLong(8, value.getFriend_sharing_with_me());
        statement.bindLong(9, value.getMe_sharing_with_friend());
        statement.bindLong(10, value.getMine_start_time());
        statement.bindLong(11, value.getMine_end_time());
        statement.bindLong(12, value.getOthers_start_time());
        statement.bindLong(13, value.getOthers_end_time());
        statement.bindLong(14, value.getLast_updated());
        statement.bindLong(15, value.getUser_image());
        statement.bindDouble(16, value.getLat());
        statement.bindDouble(17, value.getLng());
        // Parameter 18 fills the WHERE key from the same getter as parameter 1, so the row is
        // located by the model's current id and that id is written back unchanged; moving a user
        // to a different id needs a delete followed by an insert. For a model with id "u1", the
        // statement sets all columns on the row where user_id is "u1".
        if (value.getUser_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getUser_id());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that would clash on a uniqueness constraint after the update is
        // removed first; if no row has the given user_id, the UPDATE changes nothing and does not
        // insert one.
        return "UPDATE OR REPLACE `FriendsTrackingModel` SET `user_id` = ?,`user_code` = ?,`user_fcm_token` = ?,`user_name` = ?,`allowed_tracking` = ?,`is_token_valid` = ?,`is_your_friend` = ?,`friend_sharing_with_me` = ?,`me_sharing_with_friend` = ?,`mine_start_time` = ?,`mine_end_time` = ?,`others_start_time` = ?,`others_end_time` = ?,`last_updated` = ?,`user_image` = ?,`lat` = ?,`lng` = ? WHERE `user_id` = ?";
      }
    };
  }

  /**
   * Writes one model as a single transaction. Room checks that the caller is not inside a
   * suspending transaction and, in beginTransaction, that it is off the main thread unless the
   * database allows main-thread queries.
   */
  @Override
  public void insertUser(FriendsTrackingModel userInfoModel) {
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert so that endTransaction in finally either commits
    // it, after setTransactionSuccessful, or rolls it back when insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendsTrackingModel.insert(userInfoModel);
      // Marking success only after insert returns means an exception from bind or SQLite skips
      // this line and the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so either every model is written or, if one
   * insert throws, none are; an empty list commits an empty transaction. Later models with the
   * same key as earlier ones replace them because of OR REPLACE.
   */
  @Override
  public void insertUsers(List<FriendsTrackingModel> userInfoModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload reuses one compiled statement, rebinding it for each element in the
      // list's iteration order.
      __insertionAdapterOfFriendsTrackingModel.insert(userInfoModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose user_id equals the model's id; a model with no matching row, or with a
   * null id, leaves the table unchanged without an exception.
   */
  @Override
  public void deleteUser(FriendsTrackingModel friendsTrackingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE; its row count is ignored, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfFriendsTrackingModel.handle(friendsTrackingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose user_id equals the model's id, inside one transaction;
   * no row is created when the id is missing from the table.
   */
  @Override
  public void updateUser(FriendsTrackingModel friendsTrackingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure during bind or execution skips setTransactionSuccessful, so endTransaction rolls
      // the partial update back.
      __updateAdapterOfFriendsTrackingModel.handle(friendsTrackingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row as a new list, empty rather than null for an empty table; without ORDER BY
   * the row order is whatever SQLite yields.
   */
  @Override
  public List<FriendsTrackingModel> getAllUsers() {
    final String _sql = "SELECT * FROM FriendsTrackingModel";
    // The second argument is the number of bind parameters, zero here; the RoomSQLiteQuery comes
    // from a shared pool and must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory first, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is missing, which surfaces a table whose columns no longer match this mapping.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
      final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
      final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
      final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
      final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
      final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
      final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
      final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
      final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
      final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // The list is presized from the cursor's row count, so no resize happens while rows are
      // added.
      final List<FriendsTrackingModel> _result = new ArrayList<FriendsTrackingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendsTrackingModel _item;
        final String _tmpUser_id;
        // Text columns go through isNull so that SQL NULL becomes a Java null rather than being
        // read as a string.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUser_code;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUser_code = null;
        } else {
          _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
        }
        final String _tmpUser_fcm_token;
        if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
          _tmpUser_fcm_token = null;
        } else {
          _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
        }
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        final int _tmpAllowed_tracking;
        // Integer and real columns are read without a null check; a NULL stored in one of them
        // would come back as 0 or 0.0 from the Android cursor.
        _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
        final int _tmpIs_token_valid;
        _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
        final int _tmpIs_your_friend;
        _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
        final int _tmpFriend_sharing_with_me;
        _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
        final int _tmpMe_sharing_with_friend;
        _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
        // The time columns use getLong to match the 64-bit bindLong on write; reading them with
        // getInt would truncate values above the int range.
        final long _tmpMine_start_time;
        _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
        final long _tmpMine_end_time;
        _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
        final long _tmpOthers_start_time;
        _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
        final long _tmpOthers_end_time;
        _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
        final long _tmpLast_updated;
        _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmpUser_image;
        // user_image is read with getInt even though it was written with bindLong, so the model's
        // getter and constructor parameter stay int-sized.
        _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        // The constructor is called positionally with seventeen values in the same order as the
        // SQL columns; its parameter order must match this list.
        _item = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so an
      // exception during mapping still returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Single whose Callable runs the same full-table query when subscribed, not when this
   * method is called; the statement is acquired now and shared by every run of the Callable.
   */
  @Override
  public Single<List<FriendsTrackingModel>> findAllUsers() {
    final String _sql = "SELECT * FROM FriendsTrackingModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable always returns a list, empty when the table has no rows, so the Single emits an
    // empty list instead of failing with Room's empty-result error.
    return RxRoom.createSingle(new Callable<List<FriendsTrackingModel>>() {
      @Override
      public List<FriendsTrackingModel> call() throws Exception {
        // Unlike the blocking reads, this path does not call assertNotSuspendingTransaction before
        // querying; it only opens and maps the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
          final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
          final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
          final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
          final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
          final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
          final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
          final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
          final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
          final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          // Mapping below matches getAllUsers field for field; a column change there has to be
          // repeated here.
          final List<FriendsTrackingModel> _result = new ArrayList<FriendsTrackingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendsTrackingModel _item;
            final String _tmpUser_id;
            // A NULL text column becomes a null String on the model, as in the blocking reads.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_code;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUser_code = null;
            } else {
              _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
            }
            final String _tmpUser_fcm_token;
            if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
              _tmpUser_fcm_token = null;
            } else {
              _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
            }
            final String _tmpUser_name;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUser_name = null;
            } else {
              _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            }
            // Numeric columns are read directly, so a stored NULL comes back as zero.
            final int _tmpAllowed_tracking;
            _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
            final int _tmpIs_token_valid;
            _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
            final int _tmpIs_your_friend;
            _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
            final int _tmpFriend_sharing_with_me;
            _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
            final int _tmpMe_sharing_with_friend;
            _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
            // Time columns are read as longs to keep the full value written by bindLong.
            final long _tmpMine_start_time;
            _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
            final long _tmpMine_end_time;
            _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
            final long _tmpOthers_start_time;
            _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
            final long _tmpOthers_end_time;
            _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
            final long _tmpLast_updated;
            _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpUser_image;
            _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            // Same positional constructor call as the blocking reads; the argument order must
            // match the model's constructor.
            _item = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          // The finally block closes only the cursor; the statement stays acquired so a later
          // subscription can run the query again.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is returned to the pool only when this Callable is garbage-collected,
      // which ties its lifetime to the Single that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only rows whose me_sharing_with_friend column equals exactly 1; rows holding 0, 2 or
   * NULL are left out. With three rows holding 0, 1 and 2, the list has one element.
   */
  @Override
  public List<FriendsTrackingModel> getActiveLocationSharingUsers() {
    // The filter compares with the integer literal 1, so it matches the value bindLong wrote when
    // getMe_sharing_with_friend returned 1.
    final String _sql = "SELECT * FROM FriendsTrackingModel where  me_sharing_with_friend = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
      final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
      final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
      final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
      final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
      final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
      final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
      final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
      final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
      final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // The list is sized from the filtered row count, so an empty match gives an empty list, not
      // null.
      final List<FriendsTrackingModel> _result = new ArrayList<FriendsTrackingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendsTrackingModel _item;
        final String _tmpUser_id;
        // Text columns keep SQL NULL as Java null through the isNull check.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUser_code;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUser_code = null;
        } else {
          _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
        }
        final String _tmpUser_fcm_token;
        if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
          _tmpUser_fcm_token = null;
        } else {
          _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
        }
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        // Numeric reads below follow the same order and types as in getAllUsers, with NULL reading
        // as zero.
        final int _tmpAllowed_tracking;
        _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
        final int _tmpIs_token_valid;
        _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
        final int _tmpIs_your_friend;
        _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
        final int _tmpFriend_sharing_with_me;
        _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
        final int _tmpMe_sharing_with_friend;
        _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
        final long _tmpMine_start_time;
        _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
        final long _tmpMine_end_time;
        _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
        final long _tmpOthers_start_time;
        _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
        final long _tmpOthers_end_time;
        _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
        final long _tmpLast_updated;
        _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmpUser_image;
        _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        // Each matching row becomes a fresh model; changing an element does not write back to the
        // table without updateUser.
        _item = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both released in finally, so an exception while mapping still
      // frees the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one model by user_id and returns null when no row matches; if several rows matched,
   * only the first one the cursor returns is used.
   */
  @Override
  public FriendsTrackingModel getUserDataById(String id) {
    final String _sql = "SELECT * FROM FriendsTrackingModel where  user_id ==?";
    // One bind slot is reserved for the id placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and user_id == NULL is never true in SQL, so a null argument
    // always yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after the argument is bound; binding after this call would have no
    // effect on the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seventeen indexes are resolved even though at most one row is read, so a missing
      // column still throws before any row is mapped.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
      final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
      final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
      final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
      final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
      final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
      final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
      final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
      final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
      final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final FriendsTrackingModel _result;
      // moveToFirst returns false for an empty cursor, which sends control to the null branch; no
      // loop is used, so extra rows are never read.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        // Text columns of the single row are read with the same null handling as the list queries.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUser_code;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUser_code = null;
        } else {
          _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
        }
        final String _tmpUser_fcm_token;
        if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
          _tmpUser_fcm_token = null;
        } else {
          _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
        }
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        // Numeric columns of the row are read without a null check, so NULL reads as zero.
        final int _tmpAllowed_tracking;
        _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
        final int _tmpIs_token_valid;
        _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
        final int _tmpIs_your_friend;
        _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
        final int _tmpFriend_sharing_with_me;
        _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
        final int _tmpMe_sharing_with_friend;
        _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
        final long _tmpMine_start_time;
        _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
        final long _tmpMine_end_time;
        _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
        final long _tmpOthers_start_time;
        _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
        final long _tmpOthers_end_time;
        _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
        final long _tmpLast_updated;
        _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmpUser_image;
        _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        // The single row is mapped with the same positional constructor call as the list queries.
        _result = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
      } else {
        // A missing user is reported as null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and statement are freed in finally whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one model by user_fcm_token and returns null when no row matches; tokens are not used
   * as the delete or update key here, so several rows may share one and only the first the cursor
   * returns is mapped.
   */
  @Override
  public FriendsTrackingModel getUserDataByToken(String token) {
    final String _sql = "SELECT * FROM FriendsTrackingModel where  user_fcm_token ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds SQL NULL, which never compares equal with ==, so rows whose token is NULL
    // cannot be found this way.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    // The bound token is compared as text against the stored column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the first row is read, as in the id lookup.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
      final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
      final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
      final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
      final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
      final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
      final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
      final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
      final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
      final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final FriendsTrackingModel _result;
      // An empty cursor makes moveToFirst return false and leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpUser_id;
        // Text fields of the matched row keep SQL NULL as Java null.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUser_code;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUser_code = null;
        } else {
          _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
        }
        final String _tmpUser_fcm_token;
        if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
          _tmpUser_fcm_token = null;
        } else {
          _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
        }
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        // Numeric fields are copied from the row without null checks, so NULL reads as zero.
        final int _tmpAllowed_tracking;
        _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
        final int _tmpIs_token_valid;
        _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
        final int _tmpIs_your_friend;
        _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
        final int _tmpFriend_sharing_with_me;
        _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
        final int _tmpMe_sharing_with_friend;
        _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
        final long _tmpMine_start_time;
        _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
        final long _tmpMine_end_time;
        _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
        final long _tmpOthers_start_time;
        _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
        final long _tmpOthers_end_time;
        _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
        final long _tmpLast_updated;
        _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmpUser_image;
        _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        // Builds the result with the same constructor argument order as every other read in this
        // class.
        _result = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
      } else {
        // No match is signalled by null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are released in finally on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same unfiltered SELECT as getAllUsers, so it returns every row in SQLite's order and
   * an empty list for an empty table.
   */
  @Override
  public List<FriendsTrackingModel> getUsersDataByType() {
    final String _sql = "SELECT * FROM FriendsTrackingModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The blocking check happens before the cursor opens, as in the other synchronous reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups throw if the table lacks any of the seventeen columns.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
      final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
      final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
      final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
      final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
      final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
      final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
      final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
      final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
      final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // The result list is presized from the cursor's row count.
      final List<FriendsTrackingModel> _result = new ArrayList<FriendsTrackingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendsTrackingModel _item;
        final String _tmpUser_id;
        // NULL text stays null on the model.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUser_code;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUser_code = null;
        } else {
          _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
        }
        final String _tmpUser_fcm_token;
        if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
          _tmpUser_fcm_token = null;
        } else {
          _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
        }
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        // Numeric columns are copied directly, with NULL read as zero.
        final int _tmpAllowed_tracking;
        _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
        final int _tmpIs_token_valid;
        _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
        final int _tmpIs_your_friend;
        _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
        final int _tmpFriend_sharing_with_me;
        _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
        final int _tmpMe_sharing_with_friend;
        _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
        final long _tmpMine_start_time;
        _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
        final long _tmpMine_end_time;
        _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
        final long _tmpOthers_start_time;
        _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
        final long _tmpOthers_end_time;
        _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
        final long _tmpLast_updated;
        _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
        final int _tmpUser_image;
        _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        // Positional constructor call, in the same order as the SELECT columns.
        _item = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing in finally keeps the statement pool intact when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user_fcm_token of every row with no filter, the same query as getUsersFcmTokens;
   * null tokens appear as null entries and duplicate tokens are kept.
   */
  @Override
  public List<String> getUsersFcmTokensByType() {
    // Selecting a single column lets the loop read it positionally at index 0 instead of looking
    // it up by name.
    final String _sql = "SELECT user_fcm_token FROM FriendsTrackingModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One list entry is added per row, so the list length equals the table's row count.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL token becomes a null element rather than being skipped, so callers iterating the
        // list must handle nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor then statement are released in finally, matching the other blocking reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user_id of every row in SQLite's order; a NULL id is kept as a null element.
   */
  @Override
  public List<String> getUsersIds() {
    // Only one column is selected, so the cursor holds just the id and index 0 addresses it.
    final String _sql = "SELECT user_id FROM FriendsTrackingModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; an empty table gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Null ids are added as null entries rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed in finally even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user_fcm_token of every row, nulls and duplicates included, in SQLite's order.
   */
  @Override
  public List<String> getUsersFcmTokens() {
    // The query reads one column, so each cursor row is read at index 0 below.
    final String _sql = "SELECT user_fcm_token FROM FriendsTrackingModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list has exactly one element per row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // NULL tokens are kept as null elements.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are both released in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the full-table query while it has active observers and runs it
   * again whenever Room marks the FriendsTrackingModel table changed, as it does after the write
   * methods in this class commit.
   */
  @Override
  public LiveData<List<FriendsTrackingModel>> getAllUsersLiveData() {
    final String _sql = "SELECT * FROM FriendsTrackingModel";
    // The statement is acquired once here and reused by every re-run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch, and false means
    // the query is not wrapped in a transaction; a write to any other table does not trigger a
    // reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FriendsTrackingModel"}, false, new Callable<List<FriendsTrackingModel>>() {
      @Override
      public List<FriendsTrackingModel> call() throws Exception {
        // Each run opens a new cursor on the shared statement and maps the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up on every run, so a missing column throws on the background run
          // rather than when the LiveData is created.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_code");
          final int _cursorIndexOfUserFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "user_fcm_token");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfAllowedTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_tracking");
          final int _cursorIndexOfIsTokenValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_token_valid");
          final int _cursorIndexOfIsYourFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_your_friend");
          final int _cursorIndexOfFriendSharingWithMe = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_sharing_with_me");
          final int _cursorIndexOfMeSharingWithFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "me_sharing_with_friend");
          final int _cursorIndexOfMineStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_start_time");
          final int _cursorIndexOfMineEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mine_end_time");
          final int _cursorIndexOfOthersStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_start_time");
          final int _cursorIndexOfOthersEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "others_end_time");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "user_image");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          // A new list is built per run, so observers receive a fresh list object after each
          // change.
          final List<FriendsTrackingModel> _result = new ArrayList<FriendsTrackingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendsTrackingModel _item;
            final String _tmpUser_id;
            // NULL text becomes a null String, as in the other reads.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUser_code;
            if (_cursor.isNull(_cursorIndexOfUserCode)) {
              _tmpUser_code = null;
            } else {
              _tmpUser_code = _cursor.getString(_cursorIndexOfUserCode);
            }
            final String _tmpUser_fcm_token;
            if (_cursor.isNull(_cursorIndexOfUserFcmToken)) {
              _tmpUser_fcm_token = null;
            } else {
              _tmpUser_fcm_token = _cursor.getString(_cursorIndexOfUserFcmToken);
            }
            final String _tmpUser_name;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUser_name = null;
            } else {
              _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
            }
            // Numeric columns are read without null checks, so NULL reads as zero.
            final int _tmpAllowed_tracking;
            _tmpAllowed_tracking = _cursor.getInt(_cursorIndexOfAllowedTracking);
            final int _tmpIs_token_valid;
            _tmpIs_token_valid = _cursor.getInt(_cursorIndexOfIsTokenValid);
            final int _tmpIs_your_friend;
            _tmpIs_your_friend = _cursor.getInt(_cursorIndexOfIsYourFriend);
            final int _tmpFriend_sharing_with_me;
            _tmpFriend_sharing_with_me = _cursor.getInt(_cursorIndexOfFriendSharingWithMe);
            final int _tmpMe_sharing_with_friend;
            _tmpMe_sharing_with_friend = _cursor.getInt(_cursorIndexOfMeSharingWithFriend);
            final long _tmpMine_start_time;
            _tmpMine_start_time = _cursor.getLong(_cursorIndexOfMineStartTime);
            final long _tmpMine_end_time;
            _tmpMine_end_time = _cursor.getLong(_cursorIndexOfMineEndTime);
            final long _tmpOthers_start_time;
            _tmpOthers_start_time = _cursor.getLong(_cursorIndexOfOthersStartTime);
            final long _tmpOthers_end_time;
            _tmpOthers_end_time = _cursor.getLong(_cursorIndexOfOthersEndTime);
            final long _tmpLast_updated;
            _tmpLast_updated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final int _tmpUser_image;
            _tmpUser_image = _cursor.getInt(_cursorIndexOfUserImage);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            // Positional constructor call matching the SELECT column order.
            _item = new FriendsTrackingModel(_tmpUser_id,_tmpUser_code,_tmpUser_fcm_token,_tmpUser_name,_tmpAllowed_tracking,_tmpIs_token_valid,_tmpIs_your_friend,_tmpFriend_sharing_with_me,_tmpMe_sharing_with_friend,_tmpMine_start_time,_tmpMine_end_time,_tmpOthers_start_time,_tmpOthers_end_time,_tmpLast_updated,_tmpUser_image,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          // An empty table delivers an empty list to observers, never null.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement is released when this Callable is garbage-collected, which follows the
      // lifetime of the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the type converters this DAO depends on; the list is empty because every column is
   * read and written as a string, an integer or a double without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements DayRecordDao directly on a RoomDatabase. Inserts go through an insertion adapter that
 * binds a DayRecord into an INSERT OR REPLACE statement, and reads build DayRecord objects column
 * by column from a cursor. The location list crosses the column boundary as JSON through
 * LocationModelConverter in both directions. Reads are deferred: each returns a Single whose
 * Callable runs the query on whatever thread subscribes.
 */
package com.valderel.flpmaps.roomdata.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.LocationModel;
import com.valderel.flpmaps.roomdata.converters.LocationModelConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DayRecordDao_Impl implements DayRecordDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfDayRecord;

    public DayRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions are 1-based and must follow the column order in createQuery: position 1
        // is timeStamp and position 2 is the JSON location list.
        this.__insertionAdapterOfDayRecord = new EntityInsertionAdapter<DayRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DayRecord`(`timeStamp`,`locationModel`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DayRecord value) {
                stmt.bindLong(1, value.getTimeStamp());

                final String _tmp;
                _tmp = LocationModelConverter.someObjectListToString(value.getLocationModel());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
    }

    @Override
    public Long insert(final DayRecord dayRecord) {
        // The insert runs inside a transaction. setTransactionSuccessful must come before
        // endTransaction for the row to be committed. If insertAndReturnId throws, endTransaction
        // in the finally block rolls back and the exception reaches the caller.
        this.__db.beginTransaction();
        try {
            Long _result = __insertionAdapterOfDayRecord.insertAndReturnId(dayRecord);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<DayRecord>> getAllRecords() {
        final String _sql = "SELECT * FROM DayRecord";
        // The statement comes from a shared pool and is released only when the Callable is
        // finalized, so it stays valid however many times the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<DayRecord>>() {
            @Override
            public List<DayRecord> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Columns are looked up by name; a missing column throws
                    // IllegalArgumentException, which the Single delivers as an error.
                    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
                    final int _cursorIndexOfLocationModel = _cursor.getColumnIndexOrThrow("locationModel");
                    // Sized to the row count up front; with no rows the Single still succeeds with
                    // an empty list.
                    final List<DayRecord> _result = new ArrayList<DayRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DayRecord _item;
                        _item = new DayRecord();
                        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                        final List<LocationModel> _tmp;
                        _tmp = LocationModelConverter.toLocationModel(_cursor.getString(_cursorIndexOfLocationModel));
                        _item.setLocationModel(_tmp);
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
    public Single<DayRecord> getDayRecord(long timeStamp) {
        final String _sql = "SELECT * FROM DayRecord WHERE timeStamp=?";
        // One argument slot, filled at index 1 with the timestamp before the Single is created, so
        // every subscription queries the same day.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, timeStamp);
        return Single.fromCallable(new Callable<DayRecord>() {
            @Override
            public DayRecord call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
                    final int _cursorIndexOfLocationModel = _cursor.getColumnIndexOrThrow("locationModel");
                    final DayRecord _result;
                    // Only the first matching row is read; any further rows with the same
                    // timeStamp are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new DayRecord();
                        _result.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
                        final List<LocationModel> _tmp;
                        _tmp = LocationModelConverter.toLocationModel(_cursor.getString(_cursorIndexOfLocationModel));
                        _result.setLocationModel(_tmp);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing day becomes an
                    // EmptyResultSetException error, which DataRequestHandler passes on as onError
                    // with type 0.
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
}

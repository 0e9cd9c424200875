/*
 * Runs DayRecord database work as RxJava Singles. Each query or insert executes on an io thread,
 * and its outcome is delivered on the Android main thread to the OnResponseCallback the caller
 * passed. Successes go to onResponse or onResponseArrayList, while thrown errors and empty lists
 * go to onError with type 0 and a message. prepopulateDayRecord inserts DayRecord.populateData()
 * with no callback and reports nothing.
 */
package com.valderel.flpmaps.roomdata.repo;

import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.roomdata.AppDatabase;
import com.valderel.flpmaps.roomdata.listeners.GenObserver;
import com.valderel.flpmaps.roomdata.listeners.OnResponseCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DataRequestHandler {

    private static DataRequestHandler instance;

    private DataRequestHandler(){}

    public static DataRequestHandler get(){
        if (instance==null) instance = new DataRequestHandler();
        return instance;
    }

    public void prepopulateDayRecord(){
        Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return AppDatabase.getInstance().getDayRecordDao().insert(DayRecord.populateData());
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe();

    }

    public void getDayRecord(long timeStamp, OnResponseCallback onResponseCallback) {
        Single<DayRecord> dayRecordSingle = AppDatabase.getInstance().getDayRecordDao().getDayRecord(timeStamp);
        // subscribeOn moves the query to the io pool, because Room rejects queries on the main
        // thread unless allowMainThreadQueries is set, which buildDatabase does not do; observeOn
        // then delivers callbacks on the main thread.
        dayRecordSingle.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<DayRecord>(){
                    @Override
                    public void onSuccess(DayRecord dayRecord) {
                        super.onSuccess(dayRecord);
                        onResponseCallback.onResponse(dayRecord);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A day with no row arrives here as EmptyResultSetException, so a missing
                        // record is reported through onError, not onResponse.
                        onResponseCallback.onError(0,e.getMessage());
                    }
                });
    }

    public void insertDayRecord(DayRecord dayRecord, OnResponseCallback onResponseCallback) {
        // The DAO insert is blocking, so fromCallable defers it to subscription time on the io
        // thread; the Long it emits is the new row id.
        Single<Long> rowId = Single.fromCallable(() -> AppDatabase.getInstance().getDayRecordDao().insert(dayRecord));
        rowId.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<Long>(){
                    @Override
                    public void onSuccess(Long id) {
                        super.onSuccess(id);
                        onResponseCallback.onResponse(id);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onResponseCallback.onError(0,e.getMessage());
                    }
                });

    }

    public void getDayRecords(OnResponseCallback onResponseCallback) {
        Single<List<DayRecord>> dayRecord = AppDatabase.getInstance().getDayRecordDao().getAllRecords();
        dayRecord.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GenObserver<List<DayRecord>>(){
                    @Override
                    public void onSuccess(List<DayRecord> dayRecord) {
                        super.onSuccess(dayRecord);
                        // An empty table is reported as an error with the text "List is empty", so
                        // onResponseArrayList only ever sees a non-empty list.
                        if (dayRecord==null || dayRecord.size()==0) {
                            onResponseCallback.onError(0,"List is empty");
                            return;
                        }
                        // The cast holds for the ArrayList that DayRecordDao_Impl.getAllRecords
                        // builds.
                        onResponseCallback.onResponseArrayList((ArrayList<?>) dayRecord);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onResponseCallback.onError(0,e.getMessage());
                    }
                });
    }
}

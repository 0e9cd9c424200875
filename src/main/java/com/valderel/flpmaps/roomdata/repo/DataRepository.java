/*
 * Entry point for callers. Each request stores the given handler in one field and forwards to the
 * DataRequestHandler singleton with the shared onResponseCallback, which sorts results by runtime
 * type into handler calls. Since the handler lives in one field, a response goes to whichever
 * handler the latest call set.
 */
package com.valderel.flpmaps.roomdata.repo;

import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.LocationModel;
import com.valderel.flpmaps.roomdata.listeners.DataHandler;
import com.valderel.flpmaps.roomdata.listeners.IDataHandler;
import com.valderel.flpmaps.roomdata.listeners.OnResponseCallback;

import java.util.ArrayList;

public class DataRepository {

    private IDataHandler dataHandler;
    private static DataRepository instance;

    private DataRepository(){}

    public static DataRepository get(){
        if (instance==null) instance = new DataRepository();
        return instance;
    }

    /**
     * A separate repository with its own handler field, so its responses are not routed to the
     * shared instance's handler.
     */
    public DataRepository getNew() { return new DataRepository(); }

    public void insertLocation(LocationModel locationModel, IDataHandler dataHandler){
        this.dataHandler = dataHandler;
    }


    public void prepopulateDayRecord(){
        DataRequestHandler.get().prepopulateDayRecord();
    }

    public void getDayRecord(long timeStamp, DataHandler dataHandler){
        this.dataHandler = dataHandler;
        DataRequestHandler.get().getDayRecord(timeStamp,onResponseCallback);
    }

    public void insertDayRecord(DayRecord dayRecord, DataHandler dataHandler){
        this.dataHandler = dataHandler;
        DataRequestHandler.get().insertDayRecord(dayRecord,onResponseCallback);
    }

    public void getDayRecords(DataHandler dataHandler){
        this.dataHandler = dataHandler;
        DataRequestHandler.get().getDayRecords(onResponseCallback);
    }


    private OnResponseCallback onResponseCallback = new OnResponseCallback() {
        @Override
        public void onResponse(Object result) {
            // A Long is the row id from insertDayRecord; only the event is reported, not the id.
            // Results of any other type are dropped.
            if (result instanceof Long){
                dataHandler.onRecordInserted();
            }else if (result instanceof  DayRecord){
                dataHandler.onGetDayRecord((DayRecord)result);
            }
        }

        @Override
        public void onResponseArrayList(ArrayList<?> result) {
            // The element type is checked on the first item; DataRequestHandler.getDayRecords
            // reports an empty list through onError, so lists arriving from it hold at least one
            // item.
            if (result.get(0) instanceof  DayRecord){
                dataHandler.onGetAllDayRecords((ArrayList<DayRecord>) result);
            }
        }

        @Override
        public void onError(int ErrorType, String info) {
            dataHandler.onError(ErrorType,info);
        }
    };
}

/*
 * No-op handler in which each overridden IDataHandler callback does nothing, so a caller
 * subclasses it and overrides only what it needs; DataRepository's day-record methods take this
 * type.
 */
package com.valderel.flpmaps.roomdata.listeners;

import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.LocationModel;

import java.util.ArrayList;

public class DataHandler implements IDataHandler{

    @Override
    public void onRecordInserted() { }

    @Override
    public void onError(int type, String info) { }

    @Override
    public void onGetAllDayRecords(ArrayList<DayRecord> dayRecords) { }

    @Override
    public void onGetAllRecords(ArrayList<LocationModel> locationModels) { }

    @Override
    public void onGetDayRecord(DayRecord dayRecord) { }
}

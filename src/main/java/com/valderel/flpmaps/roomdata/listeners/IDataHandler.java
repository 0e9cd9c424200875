package com.valderel.flpmaps.roomdata.listeners;

import com.valderel.flpmaps.models.DayRecord;
import com.valderel.flpmaps.models.LocationModel;

import java.util.ArrayList;

/**
 * Listener for the day-record store: a write's success, the records read, or a numeric code with
 * a message.
 */
public interface IDataHandler {
    void onRecordInserted();

    void onError(int code, String error);

    void onGetAllDayRecords(ArrayList<DayRecord> dayRecords);

    void onGetAllRecords(ArrayList<LocationModel> locationModels);

    void onGetDayRecord(DayRecord dayRecord);
}

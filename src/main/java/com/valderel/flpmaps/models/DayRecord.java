package com.valderel.flpmaps.models;

import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DayRecord {
    private long timeStamp;
    private List<LocationModel> locationModel;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long time_in_millis) {
        this.timeStamp = time_in_millis;
    }

    public List<LocationModel> getLocationModel() {
        return locationModel;
    }

    public void setLocationModel(List<LocationModel> locationModel) {
        this.locationModel = locationModel;
    }

    /**
     * Builds a starter record holding one point at latitude 0, longitude 0 stamped with the
     * current time, while the record itself takes Utils.getTodayMilliSeconds().
     */
    public static DayRecord populateData() {
        long time_in_millis = System.currentTimeMillis();
        LocationModel model = new LocationModel();


        model.setTimeStamp(time_in_millis);
        model.setLatitude(0.0);
        model.setLongitude(0.0);

        List<LocationModel> gpsModelList = new ArrayList<>();
        gpsModelList.add(model);

        DayRecord record = new DayRecord();


        record.setTimeStamp(Utils.getTodayMilliSeconds());
        record.setLocationModel(gpsModelList);


        return record;

    }

}

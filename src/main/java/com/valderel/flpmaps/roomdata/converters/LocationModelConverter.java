/*
 * Gson-based Room converters that store a List of LocationModel as one JSON text column and read
 * it back.
 */
package com.valderel.flpmaps.roomdata.converters;

import androidx.room.TypeConverter;

import com.valderel.flpmaps.models.LocationModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LocationModelConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<LocationModel> toLocationModel(String locStr) {
        if (locStr == null) {
            return null;
        } else {
            // The TypeToken keeps the element type that List.class would lose to erasure, so Gson
            // builds LocationModel objects rather than maps.
            Type listType = new TypeToken<List<LocationModel>>() {}.getType();
            return gson.fromJson(locStr, listType);
        }
    }

    @TypeConverter
    public static String someObjectListToString(List<LocationModel> locationModels) {
        return gson.toJson(locationModels);
    }


}

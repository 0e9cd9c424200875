/*
 * Turns a JSON response holding a results array into a list of string maps, one per result, with
 * the keys place_name, vicinity, lat, lng and reference. parse pulls out the array, getPlaces
 * walks it and getPlace reads each entry. JSON errors at each level are logged and swallowed, so
 * malformed input yields an empty or shorter list instead of a JSONException.
 */
package com.valderel.flpmaps.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataParser {

    public List<HashMap<String, String>> parse(String jSon) {
        JSONArray jPlaces = null;
        try {
            Utils.showLogs("Places", "parse");
            JSONObject jObj = new JSONObject(jSon);
            jPlaces = jObj.getJSONArray("results");
        } catch (JSONException e) {
            Utils.showLogs("Places", "parse error");
        }
        return getPlaces(jPlaces);
    }

    private List<HashMap<String, String>> getPlaces(JSONArray jPlaces) {
        // Nothing could be parsed
        if (jPlaces == null) {
            return new ArrayList<>();
        }
        int placesCount = jPlaces.length();
        List<HashMap<String, String>> placesList = new ArrayList<>();
        HashMap<String, String> place = null;
        Utils.showLogs("Places", "getPlaces");
        for (int i = 0; i < placesCount; i++) {
            try {
                // getPlace catches its own JSONException, so a result that lacks geometry or
                // reference is still added here, as an empty map.
                place = getPlace((JSONObject) jPlaces.get(i));
                placesList.add(place);
                Utils.showLogs("Places", "Adding places");
            } catch (JSONException e) {
                Utils.showLogs("Places", "Error in Adding places");
                e.printStackTrace();
            }
        }
        return placesList;
    }

    private HashMap<String, String> getPlace(JSONObject googlePlaceJson) {
        HashMap<String, String> googlePlaceMap = new HashMap<>();
        // isNull is true both for an absent key and for a JSON null, so either case keeps the -NA-
        // default.
        String placeName = "-NA-";
        String vicinity = "-NA-";
        String latitude = "";
        String longitude = "";
        String reference = "";
        Utils.showLogs("getPlace", "Entered");
        try {
            if (!googlePlaceJson.isNull("name")) {
                placeName = googlePlaceJson.getString("name");
            }
            if (!googlePlaceJson.isNull("vicinity")) {
                vicinity = googlePlaceJson.getString("vicinity");
            }
            // lat and lng are read as text from geometry.location. Android's getString converts a
            // numeric value, so 12.97 becomes "12.97".
            latitude = googlePlaceJson.getJSONObject("geometry").getJSONObject("location").getString("lat");
            longitude = googlePlaceJson.getJSONObject("geometry").getJSONObject("location").getString("lng");
            reference = googlePlaceJson.getString("reference");
            // The puts come only after all three required reads succeed. A failure in any of those
            // reads therefore leaves the map empty, not partly filled.
            googlePlaceMap.put("place_name", placeName);
            googlePlaceMap.put("vicinity", vicinity);
            googlePlaceMap.put("lat", latitude);
            googlePlaceMap.put("lng", longitude);
            googlePlaceMap.put("reference", reference);
            Utils.showLogs("getPlace", "Putting Places");
        } catch (JSONException e) {
            Utils.showLogs("getPlace", "Error");
            e.printStackTrace();
        }
        return googlePlaceMap;
    }
}

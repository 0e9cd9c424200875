/*
 * Copies coordinates and time between Android Location and LocationDetails; null input gives null
 * in both directions.
 */
package com.valderel.flpmaps.utils;

import android.location.Location;

import com.valderel.flpmaps.models.LocationDetails;

public class LocationConverter {
    public static Location ToLocation(LocationDetails data)
    {
        Location location = null;
        if (data != null)
        {
            // The Location gets the fixed provider name "Current", and accuracy is copied along
            // with position and time.
            location = new Location("Current");
            location.setLatitude(data.getLatitude());
            location.setLongitude(data.getLongitude());
            location.setAccuracy(data.getAccuracy());
            location.setTime(data.getTime());
        }
        return location;
    }
    public static LocationDetails fromLocation(Location data) {
        LocationDetails locationDetails = null;
        if (data != null) {
            locationDetails = new LocationDetails();
            locationDetails.setLatitude(data.getLatitude());
            locationDetails.setLongitude(data.getLongitude());
            // Accuracy is not copied in this direction, so a trip from Location through
            // LocationDetails and back loses it.
            locationDetails.setTime(data.getTime());
        }
        return locationDetails;
    }
}

package com.valderel.flpmaps.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked place: its position, and its name and address once known. Passed as the
 * "places_result" extra and posted on the EventBus.
 */
public class PlacesResult implements Parcelable {
    public String name;
    public String address;
    public double latitude;
    public double longitude;

    public PlacesResult(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    protected PlacesResult(Parcel in) {
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlacesResult> CREATOR = new Parcelable.Creator<PlacesResult>() {
        @Override
        public PlacesResult createFromParcel(Parcel in) {
            return new PlacesResult(in);
        }

        @Override
        public PlacesResult[] newArray(int size) {
            return new PlacesResult[size];
        }
    };
}

package com.valderel.flpmaps.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One saved location fix with its address. Stored in Room and passed between screens as a
 * Parcelable; the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
@Entity
public class LocationDetails implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Fix time in millis.
     */
    private long time;
    private double latitude;
    private double longitude;
    private float accuracy;
    private float speed;
    /**
     * Address text, or "Unknown Location" / "Gps Off".
     */
    private String address;
    /**
     * Fix day as text, "dd, MMM yyyy".
     */
    private String location_Date;
    private Date locationDate;

    public LocationDetails() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation_Date() {
        return location_Date;
    }

    public void setLocation_Date(String location_Date) {
        this.location_Date = location_Date;
    }

    public Date getLocationDate() {
        return locationDate;
    }

    public void setLocationDate(Date locationDate) {
        this.locationDate = locationDate;
    }

    protected LocationDetails(Parcel in) {
        id = in.readLong();
        time = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
        accuracy = in.readFloat();
        speed = in.readFloat();
        address = in.readString();
        location_Date = in.readString();
        Long tmpLocationDate = (Long) in.readValue(Long.class.getClassLoader());
        locationDate = tmpLocationDate == null ? null : new Date(tmpLocationDate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(accuracy);
        dest.writeFloat(speed);
        dest.writeString(address);
        dest.writeString(location_Date);
        // writeValue keeps a null date null.
        dest.writeValue(locationDate == null ? null : locationDate.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LocationDetails> CREATOR = new Parcelable.Creator<LocationDetails>() {
        @Override
        public LocationDetails createFromParcel(Parcel in) {
            return new LocationDetails(in);
        }

        @Override
        public LocationDetails[] newArray(int size) {
            return new LocationDetails[size];
        }
    };
}

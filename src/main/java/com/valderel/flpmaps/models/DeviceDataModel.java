package com.valderel.flpmaps.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One of the user's devices, keyed by its IMEI. The same bean is stored in Room, written to and
 * read from Firestore, and serialized with Gson, so the field names match the getter names.
 */
@Entity
public class DeviceDataModel {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "imeiNo")
    private String imeino;
    private String fcmtoken;
    private double latitude;
    private double longitude;
    /**
     * Last time the device reported, in millis as text.
     */
    private String last_seen;
    /**
     * Battery level in percent, as text.
     */
    private String battery;
    private String devicename;
    private String wifi;
    private String nearByWifi;
    private String deviceIcon;
    private String macAddress;
    /**
     * What the device is doing for a remote request, e.g. device_ringing or updating_location.
     */
    private String status;

    public DeviceDataModel() {
    }

    public String getImeino() {
        return imeino;
    }

    public void setImeino(String imeino) {
        this.imeino = imeino;
    }

    public String getFcmtoken() {
        return fcmtoken;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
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

    public String getLast_seen() {
        return last_seen;
    }

    public void setLast_seen(String last_seen) {
        this.last_seen = last_seen;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getNearByWifi() {
        return nearByWifi;
    }

    public void setNearByWifi(String nearByWifi) {
        this.nearByWifi = nearByWifi;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

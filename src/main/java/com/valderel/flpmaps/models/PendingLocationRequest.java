package com.valderel.flpmaps.models;

/**
 * A location request still to be answered, kept as JSON in preferences. deviceName holds the
 * requesting device's IMEI.
 */
public class PendingLocationRequest {
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}

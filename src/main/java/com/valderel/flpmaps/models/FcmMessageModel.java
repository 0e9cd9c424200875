package com.valderel.flpmaps.models;

/**
 * The fields of an incoming FCM message that HandleFcmWorker needs, passed to it as JSON.
 */
public class FcmMessageModel {
    private String data_type;
    private String body;
    private String title;
    private String phone;
    private String devicename;

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }
}

/*
 * Groups a list of notifications under one section header, where the header title is simply the
 * date string.
 */
package com.valderel.flpmaps.models;

import java.util.ArrayList;

public class NotificationsSectionDataModel {
    private String date;
    private ArrayList<NotificationModel> notifications;

    public NotificationsSectionDataModel() {
    }

    public NotificationsSectionDataModel(String date, ArrayList<NotificationModel> notifications) {
        this.date = date;
        this.notifications = notifications;
    }

    /**
     * Header getter and setter both read and write the date field; the no-arg constructor leaves
     * it and the list null.
     */
    public String getHeaderTitle() {
        return date;
    }

    public void setHeaderTitle(String headerTitle) {
        this.date = headerTitle;
    }

    public ArrayList<NotificationModel> getContents() {
        return notifications;
    }

    public void setContents(ArrayList<NotificationModel> contents) {
        this.notifications = contents;
    }
}

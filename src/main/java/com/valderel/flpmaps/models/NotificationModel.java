package com.valderel.flpmaps.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the in-app notification history. An id of 0 lets the database assign a new one.
 */
@Entity
public class NotificationModel {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long time;
    private String title;
    /**
     * Where a tap leads, e.g. flp://place or flp://contact_owner.
     */
    private String url;
    private String data;
    /**
     * A place icon name, or custom_notification.
     */
    private String notificationIcon;

    public NotificationModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNotificationIcon() {
        return notificationIcon;
    }

    public void setNotificationIcon(String notificationIcon) {
        this.notificationIcon = notificationIcon;
    }
}

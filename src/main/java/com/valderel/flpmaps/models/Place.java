package com.valderel.flpmaps.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved place with its alert zone. name, lat and lng are public because screens set them
 * directly; an id of 0 lets the database assign a new one.
 */
@Entity
public class Place {
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String name;
    public double lat;
    public double lng;
    private String address;
    /**
     * Radius of the alert zone in metres.
     */
    private int circle;
    /**
     * Icon key, a lower-cased place name such as "others".
     */
    private String placeIcon;
    private boolean enterNotification;
    private boolean exitNotification;

    public Place() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCircle() {
        return circle;
    }

    public void setCircle(int circle) {
        this.circle = circle;
    }

    public String getPlaceIcon() {
        return placeIcon;
    }

    public void setPlaceIcon(String placeIcon) {
        this.placeIcon = placeIcon;
    }

    public boolean isEnterNotification() {
        return enterNotification;
    }

    public void setEnterNotification(boolean enterNotification) {
        this.enterNotification = enterNotification;
    }

    public boolean isExitNotification() {
        return exitNotification;
    }

    public void setExitNotification(boolean exitNotification) {
        this.exitNotification = exitNotification;
    }
}

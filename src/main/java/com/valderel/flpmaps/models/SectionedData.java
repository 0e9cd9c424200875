/*
 * Top level of a two-level expandable list: a typed section whose children are
 * ActivitiesLocations, each of which in turn holds location details.
 */
package com.valderel.flpmaps.models;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class SectionedData implements Parent<ActivitiesLocations> {

private String type;
private List<ActivitiesLocations> activitiesList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ActivitiesLocations> getActivitiesLocationsList() {
        return activitiesList;
    }

    public void setActivitiesLocationsList(List<ActivitiesLocations> activitiesList) {
        this.activitiesList = activitiesList;
    }

    /**
     * Returns the same reference the setter stored, not a copy, so it is null until
     * setActivitiesLocationsList is called.
     */
    @Override
    public List<ActivitiesLocations> getChildList() {
        return activitiesList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}

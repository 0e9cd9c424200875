/*
 * Pairs one PhysicalActivity with the locations recorded for it, acting as a parent row whose
 * children are those LocationDetails in an expandable recycler list.
 */
package com.valderel.flpmaps.models;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class ActivitiesLocations implements Parent<LocationDetails> {

    private PhysicalActivity activity;
    private List<LocationDetails> locationDetailsList;

    public PhysicalActivity getActivity() {
        return activity;
    }

    public void setActivity(PhysicalActivity activity) {
        this.activity = activity;
    }

    public List<LocationDetails> getLocationDetailsList() {
        return locationDetailsList;
    }

    public void setLocationDetailsList(List<LocationDetails> locationDetailsList) {
        this.locationDetailsList = locationDetailsList;
    }

    /**
     * Returns the stored list itself, so the child list is null until setLocationDetailsList is
     * called.
     */
    @Override
    public List<LocationDetails> getChildList() {
        return locationDetailsList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}

/*
 * Exposes subscription statuses and a loading flag as LiveData for the UI, scoped to the
 * Application through AndroidViewModel.
 */
package com.valderel.flpmaps.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.valderel.flpmaps.models.SubscriptionStatus;

import java.util.List;

public class SubscriptionStatusViewModel extends AndroidViewModel {

    private static final String TAG = "SubViewModel";

    private String instanceIdToken = null;

    /**
     * Neither LiveData field is assigned in this class, so both stay null until they are set from
     * outside.
     */
    public LiveData<Boolean> loading;
    public LiveData<List<SubscriptionStatus>> subscriptions;

    public SubscriptionStatusViewModel(Application app) {
        super(app);
    }


    public void unregisterInstanceId() {
    }
}

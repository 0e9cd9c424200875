/*
 * Lists saved places from the database and offers shortcuts to add a home, an office or any other
 * place. setUpPlacesObserver subscribes to the places LiveData with observeForever, so onDestroy
 * has to remove that observer again. Each change refills mRecentPlaces, builds a new adapter and
 * rechecks which shortcut rows to hide. When exactly three places exist and the user is not
 * premium, the add button is swapped for a premium button.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.models.Place;
import com.valderel.flpmaps.screens.adapters.PlacesAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MySavedPlaces extends BaseActivity{
        @BindView(R.id.addPlacesBtn) FloatingActionButton addPlacesBtn;
        @BindView(R.id.layAddHome) LinearLayout layAddHome;
        @BindView(R.id.layAddOffice) LinearLayout layAddOffice;


        @BindView(R.id.savePlaces) RecyclerView savePlaces;
        @BindView(R.id.noRecord) LinearLayout noRecord;
        /**
         * This list object is replaced on each non-empty update, which is why setAdapter builds a
         * fresh adapter rather than relying on an old one.
         */
        private ArrayList<Place> mRecentPlaces;
        private PlacesAdapter mRecentPlacesAdapter;
        private ActivityStackManager mStackManager;
        /**
         * Kept so that onDestroy can detach the observer, since observeForever is not tied to the
         * activity lifecycle.
         */
        private Observer<List<Place>> placesListObserver;
        private LiveData<List<Place>> placesLiveData;
        MySavedPlaces mCurrentActivity;
        @BindView(R.id.premiumBtn) LinearLayout premiumBtn;
        private View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_saved_places);
        Utils.enableEdgeToEdge(this.findViewById(R.id.mainLay));


        this.mCurrentActivity = this;
        ButterKnife.bind(this);

        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);


        mRecentPlaces = new ArrayList<>();

        //Set Observer for live data
        setUpPlacesObserver();

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Before the first LiveData update mRecentPlaces is empty, so both shortcuts show on the
        // first resume.
        setSpecialLayVisibility();

    }

    @Override
    protected void onDestroy() {
        if (placesLiveData != null) {
            placesLiveData.removeObserver(placesListObserver);
        }
        super.onDestroy();
    }


    @BindView(R.id.noRecordTv) TextView noRecordTv;
    /**
     * Hides the home row when any place is named home, and the office row when any place is named
     * office or work, ignoring case. Both rows are made visible again only when the list is empty.
     */
    public void setSpecialLayVisibility() {
        if(mRecentPlaces!=null&&mRecentPlaces.size()>0) {
            for (Place place : mRecentPlaces) {
                if (place.getName().equalsIgnoreCase("home")) {
                    layAddHome.setVisibility(View.GONE);
                } else if (place.getName().equalsIgnoreCase("office") || place.getName().equalsIgnoreCase("Work")) {
                    layAddOffice.setVisibility(View.GONE);
                }
            }
        }else {
            layAddHome.setVisibility(View.VISIBLE);
            layAddOffice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * premiumIcon and premiumBtn share one branch. The add actions wait for the interstitial
     * helper's callback before opening the add-place screen with Home, Office or null as the
     * preset name.
     */
    @OnClick(value={R.id.backBtn,R.id.layAddOffice,R.id.layAddHome,R.id.addPlacesBtn,R.id.premiumIcon,R.id.premiumBtn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
            case R.id.premiumIcon:
            case R.id.premiumBtn:
                ActivityStackManager.startPremiumScreen(mCurrentActivity);
                break;
            case R.id.layAddHome:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,()->
                        ActivityStackManager.startAddPlaceScreen(mCurrentActivity, "Home")
                );
                break;
            case R.id.layAddOffice:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,()->
                        ActivityStackManager.startAddPlaceScreen(mCurrentActivity, "Office")
                );
                break;
            case R.id.addPlacesBtn:
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity,()->
                        ActivityStackManager.startAddPlaceScreen(mCurrentActivity,null)
                );
                break;
        }
    }


    private void setUpPlacesObserver() {
        placesListObserver = new Observer<List<Place>>() {
            @Override
            public void onChanged(List<Place> places) {
                // A null result and an empty result both take the else branch.
                if (places != null && places.size() > 0) {
                    mRecentPlaces.clear();
                    mRecentPlaces = new ArrayList<>();
                    mRecentPlaces.addAll(places);
                    noRecord.setVisibility(View.GONE);



                    // For example, three places on a free account show premiumBtn and hide
                    // addPlacesBtn, while two or four places, or a premium account, do the
                    // reverse.
                    if(places.size()==3&&!Utils.isPremium(mCurrentActivity))
                    {
                        premiumBtn.setVisibility(View.VISIBLE);
                        addPlacesBtn.setVisibility(View.GONE);
                    }else {
                        premiumBtn.setVisibility(View.GONE);
                        addPlacesBtn.setVisibility(View.VISIBLE);
                    }


                } else {
                    // In this branch premiumBtn and addPlacesBtn keep whatever visibility they had
                    // before.
                    mRecentPlaces.clear();
                    noRecord.setVisibility(View.VISIBLE);


                }


                setAdapter();
                setSpecialLayVisibility();
            }
        };

        // observeForever delivers the current value, if any, and every later change until
        // onDestroy removes the observer.
        placesLiveData = AppDatabase.getInstance().placesDao().getAllPlaces();
        placesLiveData.observeForever(placesListObserver);


    }

    /**
     * Builds a new adapter over whatever list mRecentPlaces currently points to.
     */
    private void setAdapter() {
        mRecentPlacesAdapter = new PlacesAdapter(mCurrentActivity, mRecentPlaces);
        savePlaces.setLayoutManager(new LinearLayoutManager(this));
        savePlaces.setHasFixedSize(true);
        savePlaces.setAdapter(mRecentPlacesAdapter);
        mRecentPlacesAdapter.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        } else {
            super.onBackPressed();
        }
    }




}

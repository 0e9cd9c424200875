/*
 * Shows the feed list, taking feeds from the preferences cache or, when that is missing or not yet
 * refreshed, from the "feeds" node of Firebase Realtime Database, and lists them in a RecyclerView
 * through FeedsAdapter. feedsList is the list the adapter holds, so every load edits it in place
 * and then calls notifyDataSetChanged. A tap stores the row position and then either shows an
 * interstitial ad, whose onAdClosed callback continues the same way, or goes straight on. The feed
 * is then saved to preferences and ViewFeedScreen is opened. onCreate must build the ad and the
 * adapter before loading data, because the loaders notify feedAdapter.
 */
package com.valderel.flpmaps.screens.feeds;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.FeedDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.MainActivity;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.Dialogs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * Used to show list of feeds.
 * We show interstitial ads in it.
 *
 */
public class FeedsListActivity extends AppCompatActivity {

    private FirebaseDatabase mDatabase;
    private DatabaseReference mDatabaseRef;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter feedAdapter;
    /**
     * Holds FeedDataModel entries and, after insertAdsInMenuItems, UnifiedNativeAd objects too,
     * hence the Object element type; it is handed to FeedsAdapter, so it must be changed in place
     * and never reassigned.
     */
    private List<Object> feedsList = new ArrayList<>();
    private AdLoader adLoader;
    /**
     * Count of native ads requested in loadNativeAds, and so the most that can end up in
     * mNativeAds from one load.
     */
    public static final int NUMBER_OF_ADS = 1;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private InterstitialAd mInterstitialAd;
    /**
     * Adapter position of the last tapped row; it is set before the ad is shown so that
     * handelAfterAd, run later from onAdClosed, still knows which feed was chosen.
     */
    private int mPosition;
    private ActivityStackManager mStackManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeds_list);
        mDatabase = FirebaseDatabase.getInstance();
        mDatabaseRef = mDatabase.getReference();
        mStackManager = ActivityStackManager.getInstance(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // initAd comes first because the click listener built in initViews reads mInterstitialAd,
        // and initViews comes before getAllDisCounts because that may call
        // feedAdapter.notifyDataSetChanged.
        initAd();
        initViews();
        getAllDisCounts();
    }

    /**
     * init ads .
     */
    private void initAd(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        // On close, a fresh ad is requested first so the next tap can show one, and then the
        // tapped feed is opened.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                handelAfterAd();
            }
        });
        // isLoaded stays false until this request completes, so taps made before then skip the ad
        // and open the feed directly.
        requestNewInterstitial();
    }

    /**
     * request interstitial ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .build();
        mInterstitialAd.loadAd(adRequest);

    }

    /**
     *
     * We handel what to do after ad is closed .
     *
     */
    private void handelAfterAd(){

        // The cast expects a FeedDataModel at mPosition in feedsList.
        FeedDataModel feedDataModel = (FeedDataModel) feedsList.get(mPosition);
        String feedTitle = feedDataModel.getTitle();
        Bundle bundle = new Bundle();
        bundle.putString("FeedClicked",feedTitle);
        // The feed title itself is used as the analytics event name, with the title also stored
        // under the key "FeedClicked".
        mFirebaseAnalytics.logEvent(feedTitle, bundle);
        // ViewFeedScreen reads the feed back with getFeedDataClass instead of from intent extras,
        // so this save has to happen before startActivity.
        AppPreferences.saveFeedData(FeedsListActivity.this, feedDataModel);
        startActivity(new Intent(FeedsListActivity.this, ViewFeedScreen.class));

    }

    /**
     * Get feeds from preferences, or from firebase if not downloaded yet.
     */
    private void getAllDisCounts() {
        // The cache is used only when it holds more than one feed: a stored list of zero or one
        // feed, or none at all, falls through to a Firebase read.
        if (AppPreferences.getFeeds(FeedsListActivity.this) != null && AppPreferences.getFeeds(FeedsListActivity.this).size() > 1) {
            feedsList.clear();
            feedsList.addAll(AppPreferences.getFeeds(FeedsListActivity.this));
            // Cached feeds are already in feedsList, so they appear at once; until the download
            // flag is set, Firebase is still read and its result replaces them.
            if (AppPreferences.IsDownloadedFromFirebase(FeedsListActivity.this)) {
                feedAdapter.notifyDataSetChanged();
            } else {
                getFromFireBase();
            }
        }else {
            if(feedsList!=null){
                feedsList.clear();
            }
            getFromFireBase();
        }
    }

    /**
     *
     * get data from firebase.
     *
     */
    private void getFromFireBase() {
        Dialogs.INSTANCE.showLoader(FeedsListActivity.this);
        // Reads the node once, giving a single callback and no live updates later.
        mDatabaseRef.child("feeds").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot ds) {
                if (ds.exists()) {
                    feedsList.clear();
                    for (DataSnapshot data : ds.getChildren()) {
                        FeedDataModel feedDataModel = data.getValue(FeedDataModel.class);
                        feedsList.add(feedDataModel);
                    }

                    // Reverses the order in which the children were read, so the last child is
                    // shown first, and the stored copy below is saved in that same order.
                    Collections.reverse(feedsList);
                    // setFeedsList appends, so the stored list is emptied first and holds only
                    // this read.
                    PreferenceManager.getDefaultSharedPreferences(FeedsListActivity.this).edit().remove("feeds-list").apply();
                    // Each feed is appended to preferences one by one, in display order.
                    for(int i = 0; i<feedsList.size(); i++){
                        FeedDataModel singBox = (FeedDataModel)feedsList.get(i);
                        AppPreferences.setFeedsList(FeedsListActivity.this, singBox);
                    }

                    // With this flag set, later calls to getAllDisCounts show the cache and make
                    // no network read, as long as it holds more than one feed.
                    AppPreferences.saveIsDownloadedFromFirebase(FeedsListActivity.this, true);
                    feedAdapter.notifyDataSetChanged();
                    findViewById(R.id.noRecord).setVisibility(View.GONE);
                    Dialogs.INSTANCE.dismissDialog();
                } else {
                    // The node is missing; feedsList is not cleared here, so cached feeds put
                    // there by getAllDisCounts stay in the adapter behind the no-record view.
                    findViewById(R.id.noRecord).setVisibility(View.VISIBLE);
                    feedAdapter.notifyDataSetChanged();
                    Dialogs.INSTANCE.dismissDialog();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // The list and the download flag are left unchanged, so the next getAllDisCounts
                // tries Firebase again.
                findViewById(R.id.noRecord).setVisibility(View.VISIBLE);
                Dialogs.INSTANCE.dismissDialog();
            }
        });
    }

    /**
     * init views .
     */
    private void initViews() {
        mDatabase = FirebaseDatabase.getInstance();
        mDatabaseRef = mDatabase.getReference();
        mRecyclerView = findViewById(R.id.feedList);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayout = new LinearLayoutManager(FeedsListActivity.this);
        mRecyclerView.setLayoutManager(linearLayout);
        // Stores the tapped position, then either shows the ad, in which case handelAfterAd runs
        // later from onAdClosed, or calls handelAfterAd at once.
        RecyclerViewClickListener mListener = (v, position) -> {

              mPosition = position;

              // The ad is shown only when isShowInterstitialAd allows it and an ad has finished
              // loading; otherwise the feed opens with no ad.
              if(AppPreferences.isShowInterstitialAd(mInterstitialAd.isLoaded(), this)
                      && mInterstitialAd.isLoaded()){
                  mInterstitialAd.show();
              }
              else {
                  handelAfterAd();
              }

        };

        feedAdapter = new FeedsAdapter(FeedsListActivity.this, feedsList, mListener);
        mRecyclerView.setAdapter(feedAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so on first start it reloads the cache again, with the same
        // more-than-one-feed rule; it also replaces any native ads that were inserted into
        // feedsList.
        if(feedAdapter!=null && AppPreferences.getFeeds(FeedsListActivity.this) != null && AppPreferences.getFeeds(FeedsListActivity.this).size() > 1){
            feedsList.clear();
            feedsList.addAll(AppPreferences.getFeeds(FeedsListActivity.this));
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Load native droid ad .
     */
    private void loadNativeAds() {

        // Each loaded ad is added to mNativeAds, and insertion waits until the loader has stopped
        // loading, whether the last ad loaded or failed, so all ads go into the list in one pass.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_Advance));
        adLoader = builder.forUnifiedNativeAd(
                unifiedNativeAd -> {

                    // The UnifiedNativeAd parameter contains the ad assets.
                    mNativeAds.add(unifiedNativeAd);
                    if (!adLoader.isLoading()) {
                        insertAdsInMenuItems();
                    }
                }).withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Handle the failure by logging, altering the UI, and so on.
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to" + " load another.");
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();
                        }
                    }
                }).build();

        // Load the Native ads.
        adLoader.loadAds(new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .build(), NUMBER_OF_ADS);
    }

    /**
     * Inserts the native ads in the 'feedsList' List and notifies the 'feedAdapter'
     * that the data has been updated
     */
    private void insertAdsInMenuItems() {
        // Returns early when there are no ads, which also keeps the division below from dividing
        // by zero.
        if (mNativeAds.size() <= 0) {
            return;
        }

        // Spreads the ads evenly, starting at index 1. With 10 feeds and 2 ads, offset is
        // 10/2+1=6, so the ads land at 1 and then 7, counted after the first insert. The list
        // needs at least one feed, since add at index 1 on an empty list throws
        // IndexOutOfBoundsException.
        int offset = (feedsList.size() / mNativeAds.size()) + 1;
        int index = 1;
        for (UnifiedNativeAd ad : mNativeAds) {
            feedsList.add(index, ad);
            index = index + offset;
        }
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so all menu selections are treated as handled here.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and then MainActivity is started explicitly.
        super.onBackPressed();
        startActivity(new Intent(FeedsListActivity.this,MainActivity.class));
    }

}

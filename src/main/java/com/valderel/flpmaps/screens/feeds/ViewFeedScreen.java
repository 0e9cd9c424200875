/*
 * Shows the feed that FeedsListActivity saved to preferences: its title, its description, and
 * either a Glide-loaded thumbnail or, when a video URL is present, a VideoView with a media
 * controller. The action button either opens an app from the feed's extras, for an "Install"
 * action, or returns to the list, showing an interstitial ad first when one is loaded. onClick
 * serves three more buttons, each starting a screen through ActivityStackManager, again behind the
 * ad when it is ready. InstaTag records where to go while the ad is on screen, and onAdClosed
 * hands it to handelAfterAd to finish the navigation.
 */
package com.valderel.flpmaps.screens.feeds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.models.FeedDataModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.adshelper.InitNativeAdvanceAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * We show feed detail on this class.
 *
 */
public class ViewFeedScreen extends AppCompatActivity{
    private TextView titleTv,bodyTv;
    private Button actionBtn;
    private FeedDataModel feedDataModel;
    private ProgressBar spinnerView;
    private VideoView videoView;
    private MediaController mediaController;
    private ImageView thumbnailIV;
    private ActivityStackManager mStackManager;
    private ViewFeedScreen mCurrentActivity;
    private InterstitialAd mInterstitialAd;
    /**
     * Pending destination, set just before each show() and read by handelAfterAd once the ad
     * closes; it stays null until the first ad is shown.
     */
    private String InstaTag;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_feed_screen);
        mCurrentActivity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        titleTv = findViewById(R.id.titleTv);
        bodyTv = findViewById(R.id.bodyTv);
        actionBtn = findViewById(R.id.actionBtn);
        spinnerView = findViewById(R.id.my_spinner);
        videoView = findViewById(R.id.videoView);
        mStackManager = ActivityStackManager.getInstance(mCurrentActivity);
        thumbnailIV = findViewById(R.id.thumbnailIV);


        // setViews dereferences this model straight away, so a feed must have been saved by the
        // list screen before this activity starts.
        feedDataModel = AppPreferences.getFeedDataClass(ViewFeedScreen.this);

        setViews();
    }

    /**
     * mInterstitialAd is created only here, by setViews for every feed. onClick and the read-more
     * button depend on that.
     */
    private void initAd(){
        new InitNativeAdvanceAd().loadNativeAd(ViewFeedScreen.this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.insta_ad_unit_id));
        // The same pattern as the list screen: a fresh ad is requested, then navigation resumes
        // according to InstaTag.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                handelAfterAd();
            }
        });
        requestNewInterstitial();
    }

    /**
     * request new interstitial ad
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.deviceTestIdAnwar))
                .addTestDevice(getResources().getString(R.string.deviceTestIdAbd))
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Used to handel what to do after ad finished.
     */
    private void handelAfterAd(){
        // Reached only from onAdClosed, and every show() call is preceded by setting InstaTag, so
        // it holds one of these four values; any other value does nothing.
        switch (InstaTag) {
            case "DontTouchMyPhone":
                mStackManager.startDontTouchMyPhoneActivity(mCurrentActivity);
                break;
            case "DontUnPlugMyPhone":
                mStackManager.startDontUnplugMyPhone(mCurrentActivity);
                break;
            case "ClapToFindPhone":
                mStackManager.startClapToFindPhone(mCurrentActivity);
                break;
            case "GOBACK":
                // Finishes this screen before starting a new list screen, so the detail screen is
                // not left on the back stack.
                finish();
                startActivity(new Intent(ViewFeedScreen.this, FeedsListActivity.class));
                break;
        }
    }

    public void onClick(View view) {

        // Each case works the same way: if an ad is loaded, it records the destination, shows the
        // ad and counts the view; otherwise it starts the destination directly.
        switch (view.getId()) {

            case R.id.dont_touch_my_phone:
                if (mInterstitialAd.isLoaded()) {
                    InstaTag = "DontTouchMyPhone";
                    mInterstitialAd.show();
                    AppPreferences.IncrementAdsView(mCurrentActivity);
                }else {
                    mStackManager.startDontTouchMyPhoneActivity(mCurrentActivity);
                }
                break;

            case R.id.dont_unplug_charger:
                if (mInterstitialAd.isLoaded()) {
                    InstaTag = "DontUnPlugMyPhone";
                    mInterstitialAd.show();
                    AppPreferences.IncrementAdsView(mCurrentActivity);
                }else {
                    mStackManager.startDontUnplugMyPhone(mCurrentActivity);
                }
                break;
            case R.id.clap_to_find_phone:
                if (mInterstitialAd.isLoaded()) {
                    InstaTag = "ClapToFindPhone";
                    mInterstitialAd.show();
                    AppPreferences.IncrementAdsView(mCurrentActivity);
                } else {
                    mStackManager.startClapToFindPhone(mCurrentActivity);
                }
                break;
        }
    }

    /**
     * Used to set views.
     */
    private void setViews(){
        titleTv.setText(feedDataModel.getTitle());
        bodyTv.setText(feedDataModel.getDescription());
        Glide.with(this)
                .load(feedDataModel.getThumbURL())
                .into(thumbnailIV);
        initAd();
        // Only an action equal to "Install", in any letter case, takes this branch; the button
        // then shows that text and opens the app given by getExtras().
        if(feedDataModel.getAction()!=null && feedDataModel.getAction().equalsIgnoreCase("Install") && !feedDataModel.getAction().equalsIgnoreCase("false")){
            actionBtn.setText(feedDataModel.getAction());
            findViewById(R.id.adIcon).setVisibility(View.VISIBLE);
            actionBtn.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("AppInstallClicked", "AppInstallClicked");
                mFirebaseAnalytics.logEvent("AppInstallClicked", bundle);
                ActivityStackManager.openAdApp(mCurrentActivity, feedDataModel.getExtras());

            });
        }
        else {
            new InitNativeAdvanceAd().loadNativeAd(mCurrentActivity);

            // Read-more path: this logs an event and returns to the list, showing an ad first when
            // one is loaded.
            actionBtn.setOnClickListener(v -> {

                Bundle bundle = new Bundle();
                bundle.putString("ReadMoreFeed", "ReadMoreFeed");
                mFirebaseAnalytics.logEvent("ReadMoreFeed", bundle);
                if (mInterstitialAd.isLoaded()) {
                    InstaTag = "GOBACK";
                    mInterstitialAd.show();
                    AppPreferences.IncrementAdsView(ViewFeedScreen.this);
                }else
                {
                    // Unlike the GOBACK path taken after an ad, this one does not finish the
                    // screen.
                    startActivity(new Intent(ViewFeedScreen.this, FeedsListActivity.class));
                }

            });
        }

        // A video is used only when its URL is non-null, non-empty and not "false"; in that case
        // it replaces the thumbnail.
        if(feedDataModel.getVideoUrl()!=null && !feedDataModel.getVideoUrl().equalsIgnoreCase("") && !feedDataModel.getVideoUrl().equalsIgnoreCase("false")){
            thumbnailIV.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(feedDataModel.getVideoUrl());
            // Create media controller:
            mediaController = new MediaController(mCurrentActivity);
            mediaController.setAnchorView(videoView);
            // Make this VideoView use the media controller:
            videoView.setMediaController(mediaController);

            // set a progress bar visible
            spinnerView.setVisibility(View.VISIBLE);
            // set request focus to the videoview
            videoView.requestFocus();
            // The spinner shown above stays visible until the player reports that it is prepared.
            videoView.setOnPreparedListener( new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mediaplayer) {
                    // set visibility of progress bar to invisible
                    spinnerView.setVisibility(View.INVISIBLE);
                }
            });

            // Called before preparation completes; VideoView records the request and starts
            // playback once the player is prepared.
            videoView.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Always returns true, so every menu selection is treated as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super finishes this screen, the list screen is opened through the stack manager.
        ActivityStackManager.startFeedListScreen(mCurrentActivity);
    }
}

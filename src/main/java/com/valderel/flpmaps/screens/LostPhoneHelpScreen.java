/*
 * Runs a five-slide help walkthrough for finding a lost phone, with dot indicators, back and next
 * buttons, a privacy link and a banner ad driven by remote config. onCreate binds the views and
 * sets up ads, and every onResume rebuilds the slide list and adapter from resources and restores
 * the current page. mCurrentPage is shared by the buttons, the page listener and addDots, and each
 * change redraws the dots. Leaving through the start button, or through back outside the
 * task-root-after-first-run case, shows an interstitial, then opens the permission or home screen
 * and finishes.
 */
package com.valderel.flpmaps.screens;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.adshelper.InterstitialAdHelper;
import com.valderel.flpmaps.adshelper.InterstitialSplashHelper;
import com.valderel.flpmaps.adshelper.NormalBannerHelper;
import com.valderel.flpmaps.adshelper.RemoteConfigValues;
import com.valderel.flpmaps.models.HelpModel;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.adapters.HelpAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.CustomViewPager;
import com.valderel.flpmaps.utils.Permissions;
import com.valderel.flpmaps.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LostPhoneHelpScreen extends BaseActivity {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.dots)
    LinearLayout dots;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.nextBtn)
    ImageView nextBtn;
    @BindView(R.id.startBtn)
    Button startBtn;
    @BindView(R.id.privacyTextLay)
    LinearLayout privacyTextLay;

    private HelpAdapter myadapter;
    private List<HelpModel> helpModelList = new ArrayList<>();

    private LostPhoneHelpScreen mCurrentActivity = null;
    private TextView[] mDots;
    private int mCurrentPage;
    private int totalDots;
    private boolean isFirstTime = false;
    @BindView(R.id.privacyTv)
    TextView privacyTv;
    LinearLayout AdLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentPage = 0;
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it and fails on a missing one.
        setContentView(R.layout.activity_lost_phone_help_screen);
        Utils.enableEdgeToEdge(findViewById(R.id.mainLay));
        ButterKnife.bind(this);
        mCurrentActivity = this;

        // AdLay is not a @BindView field, so it is fetched by hand; it is hidden only when the
        // banner flag is off.
        AdLay = findViewById(R.id.AdLay);


        // Initialised here, before either path into goToNextScreen can run.
        InterstitialSplashHelper.getInstance().initAds(mCurrentActivity);

        // Show Normal Banner
        if (RemoteConfigValues.getInstance().is_Show_Banner_Lang_Help()) {
            new NormalBannerHelper(
                    mCurrentActivity,
                    RemoteConfigValues.getInstance().getBanner_language_help_id(),
                    findViewById(R.id.banner_ad_placeholder)
            );
        } else {
            AdLay.setVisibility(View.GONE);
        }

    }

    /**
     * hides the start button unless this is the first launch and rebuilds the help slides
     */
    @Override
    protected void onResume() {
        super.onResume();
        isFirstTime = AppPreferences.isFirstTime(mCurrentActivity);
        if (!isFirstTime) {
            startBtn.setVisibility(View.GONE);
        }
        // The dot count comes from the length of the text array, not from the slide list.
        totalDots = getResources().getStringArray(R.array.help_lost_phone_text).length;
        viewPager.addOnPageChangeListener(viewListener);
        // Clearing first keeps repeated resumes from appending another five slides to the list.
        helpModelList.clear();
        populateData();
    }

    /**
     * populates list with view pager data
     */
    private void populateData() {
        int[] image = new int[]{
                R.drawable.ic_help_lost_phone_img_1,
                R.drawable.ic_help_lost_phone_img_2,
                R.drawable.ic_help_lost_phone_img_3,
                R.drawable.ic_help_lost_phone_img_4,
                R.drawable.ic_help_lost_phone_img_5};

        String[] step = getResources().getStringArray(R.array.help_lost_phone_steps);
        String[] description = getResources().getStringArray(R.array.help_lost_phone_text);


        // Always builds five slides, so both string arrays need at least five entries or the
        // indexing throws.
        for (int i = 0; i < 5; i++) {
            HelpModel model = new HelpModel();
            model.setImage(image[i]);
            model.setStep(step[i]);
            model.setDescription(description[i]);
            helpModelList.add(model);
        }
        myadapter = new HelpAdapter(this, helpModelList);
        viewPager.setAdapter(myadapter);
        // Jumps without animation to the saved page, so returning to the screen keeps the slide
        // the user was on.
        viewPager.setCurrentItem(mCurrentPage, false);
        addDots(mCurrentPage);
    }

    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.privacyTv, R.id.startBtn})
    public void onClick(View view) {
        // Called through the binding's debounced listeners; the view id picks the action.
        switch (view.getId()) {
            case R.id.privacyTv:
                privacyPolicy();
                break;

            case R.id.backBtn:
                moveToPreviousSlide();
                break;

            case R.id.nextBtn:
                moveToNextSlide();
                break;

            case R.id.startBtn:
                goToNextScreen();
                break;

        }
    }

    /**
     * loads the next slide on next button press
     */
    private void moveToNextSlide() {
        // On the last page the index stays put: with five dots, page 4 remains 4. mDots must
        // already exist, which populateData ensures by calling addDots during onResume.
        if (mCurrentPage == mDots.length - 1) {
            viewPager.setCurrentItem(mCurrentPage);
        } else {
            mCurrentPage++;
            viewPager.setCurrentItem(mCurrentPage);
        }
        addDots(mCurrentPage);
    }

    /**
     * loads the previous slide on back button press
     */
    private void moveToPreviousSlide() {
        // On the first page the index stays at 0; otherwise it steps back one.
        if (mCurrentPage == 0) {
            viewPager.setCurrentItem(mCurrentPage);
        } else {
            mCurrentPage--;
            viewPager.setCurrentItem(mCurrentPage);
        }
        addDots(mCurrentPage);
    }

    /**
     * adds dots to view pager so that user can get that on what step he is currently on
     */
    private void addDots(int position) {

        // All dots are rebuilt from scratch on each call, so position must be below totalDots. For
        // example, with five dots and position 2, five bullets are drawn and the third gets
        // colorPrimary.
        mDots = new TextView[totalDots];
        dots.removeAllViews();

        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(this);
            // The HTML entity is rendered as the dot glyph.
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.btn_light_color));
            mDots[i].setPadding(5, 5, 5, 5);
            dots.addView(mDots[i]);
        }

        // Guards an empty text array, where there is no dot to highlight.
        if (mDots.length > 0) {
            mDots[position].setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps mCurrentPage in step with swipes; the checks skip redrawing before the first
            // addDots and for a page past the dot count.
            mCurrentPage = i;
            if (mDots != null && mCurrentPage < mDots.length) {
                addDots(mCurrentPage);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };


    /**
     * opens the Location permission screen if permissions are not provided,
     * else the main home screen
     */
    private void goToNextScreen() {
        // Show interstitial before leaving the help screen
        InterstitialSplashHelper.getInstance()
                .showInterstitial(mCurrentActivity, () -> {
                    // Callback after ad is handled
                    if (!Permissions.hasLocationPermissions(mCurrentActivity)) {
                        ActivityStackManager.startLocationPermissionScreen(mCurrentActivity, true);
                        InterstitialAdHelper.getInstance().adFreeClick();

                    } else {
                        ActivityStackManager.startMainHomeScreen(mCurrentActivity);
                    }
                    // Runs only inside the ad callback, so whichever screen was started, the help
                    // screen is then marked as not to be shown again and the activity is finished.
                    AppPreferences.saveShowHelpScreen(mCurrentActivity, false);
                    finish();
                    mCurrentPage = 0;

                });
    }

    /**
     * Opens the privacy policy
     */
    private void privacyPolicy() {
        ActivityStackManager.gotoPrivacyPolicy(LostPhoneHelpScreen.this);
    }

    @Override
    public void onBackPressed() {
        // Back never simply closes this screen. As task root after the first run it starts home
        // without finishing; otherwise it acts like the start button, ad included.
        if (isTaskRoot() && !AppPreferences.isFirstTime(mCurrentActivity)) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);

        } else {
            goToNextScreen();
        }
    }
}

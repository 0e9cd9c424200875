/*
 * Shows the subscription purchase screen: a five-page image slider with dot indicators, monthly
 * and yearly plan cards whose prices come from the store's product details, and a buy button.
 * initViews, when online, asks the shared billing client for product details and registers the
 * observers. When the details arrive, the prices and the annual discount are filled in and
 * checkLocalStorage reads the locally stored purchase. That purchase decides whether the plan
 * cards or the Play Store management layout is shown, and how the button and description read. The
 * fields selected_sku and inAppPurchase are shared by the selection, button and text methods, so
 * refresh inAppPurchase before calling them.
 */
package com.valderel.flpmaps.screens.online;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderel.flpmaps.R;
import com.valderel.flpmaps.billingutils.BillingClientLifecycle;
import com.valderel.flpmaps.models.HelpModel;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.BaseActivity;
import com.valderel.flpmaps.screens.adapters.SubscriptionSliderAdapter;
import com.valderel.flpmaps.utils.ActivityStackManager;
import com.valderel.flpmaps.utils.AppClass;
import com.valderel.flpmaps.utils.CustomViewPager;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.viewmodels.BillingViewModel;
import com.valderel.flpmaps.viewmodels.SubscriptionStatusViewModel;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PremiumScreen extends BaseActivity {

    private static final String TAG = "PremiumScreen";
    /**
     * Self reference, used both as the Context for resources and as the lifecycle owner for the
     * LiveData observers.
     */
    private PremiumScreen mCurrentActivity;

    @BindView(R.id.currentSubTv)
    TextView currentSubTv;

    @BindView(R.id.monthlyCV)
    LinearLayout monthlyCV;
    @BindView(R.id.yearlyCV)
    RelativeLayout yearlyCV;
    @BindView(R.id.buyBtn)
    Button buyBtn;

    @BindView(R.id.monthlyTv)
    TextView monthlyTv;
    @BindView(R.id.yearlyTv)
    TextView yearlyTv;

    @BindView(R.id.monthlyPrice)
    TextView monthlyPriceTv;
    @BindView(R.id.yearlyPrice)
    TextView yearlyPriceTv;
    @BindView(R.id.monthlyPriceTv2)
    TextView monthlyPriceTv2;

    @BindView(R.id.subscriptionTextTv)
    TextView subscriptionTextTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.viewSubscriptionTv)
    TextView viewSubscriptionTv;
    @BindView(R.id.subscriptionsLay)
    LinearLayout subscriptionsLay;
    @BindView(R.id.playStoreLay)
    LinearLayout playStoreLay;



    @BindView(R.id.dots)
    LinearLayout dotsLayout;

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * Slider state: helpModelList holds one HelpModel per page, mDots holds the indicator views
     * rebuilt by addDots, and mCurrentPage is the page whose dot is highlighted.
     */
    private SubscriptionSliderAdapter myadapter;
    private List<HelpModel> helpModelList = new ArrayList<>();
    private TextView[] mDots;
    private int mCurrentPage = 0;

    /**
     * Plan that the buy button purchases. It starts as "yearly_sub" and is overwritten by the
     * product-details observer and by selectMonthly/selectYearly. setCurrentSubscriptionText also
     * reads it.
     */
    private String selected_sku = "yearly_sub";
    /**
     * Number of indicator dots, set in onResume from the length of the subscription_text array
     * before addDots runs.
     */
    private int totalDots;
    /**
     * Purchase read from AppPreferences by checkLocalStorage; null means nothing is stored
     * locally. updateButtonState, setCurrentSubscriptionText and initPlayStoreLink all read this
     * cached value rather than reading preferences again.
     */
    private InAppPurchase inAppPurchase;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    /**
     * Billing client owned by the application object, so its LiveData outlives this activity and
     * is observed here with this activity as owner.
     */
    private BillingClientLifecycle billingClientLifecycle;
    private EventBus mEventBus = EventBus.getDefault();
    /**
     * Display strings built from the product details; the formatted prices stay null until the
     * store supplies a non-empty formatted price.
     */
    String monthly_formatted_price,yearly_formatted_price,price_monthly
    ,price_yearly,price_monthly_yearly;
    /**
     * Plan prices in currency units. They start at 0, so the discount branch is skipped unless
     * both plans were loaded.
     */
    double monthlyPrice = 0,yearlyPrice = 0;
    /**
     * With the "#.00" pattern a price always shows two decimals: 4.99 becomes "4.99" and 0.5
     * becomes ".50", with no leading zero.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#.00");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_screen);
        mCurrentActivity = this;
        ButterKnife.bind(this);
        // The buy button stays hidden and disabled until the product-details observer has filled
        // in prices.
        buyBtn.setEnabled(false);
        buyBtn.setVisibility(View.GONE);
        // Registration here is paired with unregister in onDestroy, so onEvent receives posts for
        // the whole life of the activity.
        mEventBus.register(this);

        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        // The shared billing client must be fetched before initViews, which calls it.
        billingClientLifecycle = ((AppClass)(getApplication())).getBillingClientLifecycle();

        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dot count comes from the string array and not from the image array in populateData,
        // so both arrays need the same length as the slider pages.
        totalDots = mCurrentActivity.getResources().getStringArray(R.array.subscription_text).length;
        viewPager.addOnPageChangeListener(viewListener);
        // The list is cleared first because populateData appends five pages on every resume.
        helpModelList.clear();
        populateData();
    }



    private void initViews() {
        // Product details are requested and observers are added only when online. Offline, no
        // price or purchase updates are observed for this activity instance, and the screen
        // switches to the Play Store layout with connection messages instead of the plan cards.
        if (Utils.isConnected(mCurrentActivity)){
            billingClientLifecycle.queryAllSkuDetails();
            addObservers();
        }else {
            progressBar.setVisibility(View.GONE);
            subscriptionsLay.setVisibility(View.GONE);
            subscriptionTextTv.setText(R.string.no_internet_connection_found);
            viewSubscriptionTv.setText(R.string.please_connect_to_internet);
            playStoreLay.setVisibility(View.VISIBLE);
            Utils.showSnackBarFailed(mCurrentActivity,buyBtn,"No internet Connection Found");
        }
    }





    /**
     * Observer registration order does not matter; each one reacts independently to its own
     * LiveData.
     */
    private void addObservers() {
        addSkuDetailsEventObserver();
        addPurchaseEventObserver();
        addPlayStoreEventObserver();
    }

    private void addSkuDetailsEventObserver()
    {
        // Runs each time the billing client publishes a product map keyed by product id. An empty
        // map leaves the screen in its loading state.
        billingClientLifecycle.skusWithSkuDetails.observe(mCurrentActivity, new Observer<Map<String, ProductDetails>>() {
            @Override
            public void onChanged(@Nullable Map<String, ProductDetails> stringSkuDetailsMap) {
                Utils.showLogs(TAG,"Size is: "+stringSkuDetailsMap.size());
                if (stringSkuDetailsMap.size() > 0) {
                    if (stringSkuDetailsMap.containsKey("monthly_sub")) {
                        ProductDetails monthlySubscription = stringSkuDetailsMap.get("monthly_sub");
                        Utils.showLogs(TAG,"Monthly Subscription: "+monthlySubscription);

                        monthlyCV.setVisibility(View.VISIBLE);
                        selected_sku = "monthly_sub";
                        // The price is taken from the last pricing phase of the first subscription
                        // offer, so the product must have at least one offer with at least one
                        // phase.
                        List<ProductDetails.PricingPhase> pricePhase =  monthlySubscription.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                        long pricing  = pricePhase.get(pricePhase.size() - 1).getPriceAmountMicros();
                        // Micros are converted to currency units, for example 4990000 micros gives
                        // 4.99, which is formatted as "4.99" plus the currency code.
                        monthlyPrice = pricing/1000000.0;
                        String getPriceCurrencyCode = pricePhase.get(pricePhase.size() - 1).getPriceCurrencyCode();
                        price_monthly = decimalFormat.format(monthlyPrice)+" "+getPriceCurrencyCode;
                        Utils.showLogs(TAG,"Price Monthly "+ price_monthly);
                        int count = pricePhase.size();
                        // The store's own formatted price is preferred for display, and the price
                        // built locally is only a fallback when that string is empty.
                        if (!pricePhase.get(pricePhase.size() - 1).getFormattedPrice().isEmpty()) {
                            monthly_formatted_price =  pricePhase.get(pricePhase.size() - 1).getFormattedPrice();
                            monthlyPriceTv.setText(pricePhase.get(pricePhase.size() - 1).getFormattedPrice());
                        }else {
                            monthlyPriceTv.setText(price_monthly);
                        }
                        monthlyCV.setVisibility(View.VISIBLE);
                        selected_sku = "monthly_sub";
                    }
                    // This block runs after the monthly one, so when both products are present
                    // selected_sku ends as "yearly_sub", and the yearly plan is the default choice
                    // for the buy button.
                    if (stringSkuDetailsMap.containsKey("yearly_sub")) {
                        ProductDetails yearlySubscription = stringSkuDetailsMap.get("yearly_sub");

                        Utils.showLogs(TAG,"Yearly Subscription: "+yearlySubscription);
                        yearlyCV.setVisibility(View.VISIBLE);
                        selected_sku = "yearly_sub";
                        List<ProductDetails.PricingPhase> pricePhase =  yearlySubscription.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                        long pricing  = pricePhase.get(pricePhase.size() - 1).getPriceAmountMicros();
                        String getPriceCurrencyCode = pricePhase.get(pricePhase.size() - 1).getPriceCurrencyCode();
                        yearlyPrice = pricing/1000000.0;



                        // Per-month figure for the yearly plan: 39.99 / 12 = 3.3325, shown as
                        // "3.33 CUR / Month" on monthlyPriceTv2 when no discount line applies.
                        double perMonth = yearlyPrice/12;
                        price_yearly = decimalFormat.format(yearlyPrice)+" "+getPriceCurrencyCode;
                        price_monthly_yearly = decimalFormat.format(perMonth)+" "+getPriceCurrencyCode+" / Month";
                        if (!pricePhase.get(pricePhase.size() - 1).getFormattedPrice().isEmpty()) {
                            yearly_formatted_price = pricePhase.get(pricePhase.size() - 1).getFormattedPrice();
                            yearlyPriceTv.setText(pricePhase.get(pricePhase.size() - 1).getFormattedPrice());
                        }else {
                            yearlyPriceTv.setText(price_yearly);
                        }
                        selected_sku = "yearly_sub";
                    }

                    // Discount of yearly over twelve monthly payments: with monthly 4.99 and
                    // yearly 39.99, 59.88 - 39.99 = 19.89, and 19.89 * 100 / 59.88 rounds to 33,
                    // giving "33 % off with annual". If either price is 0 or yearly is not
                    // cheaper, the per-month string is shown instead, which is null if no yearly
                    // product was seen.
                    double monthlySubmyearly = monthlyPrice*12;

                    if (monthlyPrice>0 && yearlyPrice>0 && monthlySubmyearly>yearlyPrice) {
                        double diff = monthlySubmyearly- yearlyPrice;
                        long off = Math.round((diff*100) / monthlySubmyearly);
                        monthlyPriceTv2.setText(off+" % off with annual");
                    }else {
                        monthlyPriceTv2.setText(price_monthly_yearly);
                    }

                    currentSubTv.setVisibility(View.VISIBLE);
                    buyBtn.setVisibility(View.VISIBLE);
                    buyBtn.setEnabled(true);
                    // With prices known, the stored purchase now decides which layout, button
                    // state and description are shown.
                    checkLocalStorage();
                }
            }
        });
    }

    /**
     * Three outcomes: no stored purchase shows the plan cards in their default state; a purchase
     * for which Utils.openPlayStoreLink is true shows only the Play Store layout; any other
     * purchase shows the plan cards with its own SKU selected.
     */
    private void checkLocalStorage() {
        inAppPurchase = AppPreferences.getPurchase(mCurrentActivity);

        if (inAppPurchase == null) {
            /**
             * No purchase stored locally: show the subscription options
             * with the default description and button state
             */
            setCurrentSubscriptionText();
            // With a null SKU and a null purchase, updateButtonState takes its "no purchase"
            // branch: enabled, primary colour, subscribe text.
            updateButtonState(null);
            progressBar.setVisibility(View.GONE);
            playStoreLay.setVisibility(View.GONE);
            subscriptionsLay.setVisibility(View.VISIBLE);

        } else if (Utils.openPlayStoreLink(inAppPurchase)) {
            /**
             * The stored purchase has to be managed on the Play Store,
             * so initialize the Play Store management link
             */
            subscriptionsLay.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            playStoreLay.setVisibility(View.VISIBLE);
            // initPlayStoreLink reads inAppPurchase, which is non-null in this branch.
            initPlayStoreLink();

        } else {
            /**
             * Otherwise show the subscription options and mark
             * the subscription that is currently purchased
             */

            progressBar.setVisibility(View.GONE);
            playStoreLay.setVisibility(View.GONE);
            subscriptionsLay.setVisibility(View.VISIBLE);
            // Selecting the purchased SKU also disables the button, because updateButtonState sees
            // the selection match the stored purchase.
            updateViews(inAppPurchase.getPurchaseSku());
        }
    }



    private void addPurchaseEventObserver()
    {
        try {
            // The view model emits BillingFlowParams after buyPremium, and the flow is launched
            // here because it needs this activity. Null emissions are ignored.
            billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
                @Override
                public void onChanged(BillingFlowParams billingFlowParams) {
                    if (billingFlowParams != null) {
                        billingClientLifecycle.launchBillingFlow(mCurrentActivity, billingFlowParams);
                    }
                }
            });
        }catch (Exception e)
        {
            Utils.showLogs(TAG,"Exception "+e);
        }

        // For each purchase delivered, the stored purchase is reread and the view switches to that
        // purchase's first SKU. A list with no purchases changes nothing.
        billingClientLifecycle.purchaseUpdateEvent.observe(mCurrentActivity, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(@Nullable List<Purchase> purchases) {
                if (purchases != null) {
                    for (Purchase purchase:purchases){
                        progressBar.setVisibility(View.GONE);
                        checkLocalStorage();
                        try {
                            // Errors reading the SKU list are only logged, so the screen keeps the
                            // state set by checkLocalStorage.
                            updateViews(purchase.getSkus().get(0));
                        }catch (Exception e)
                        {
                            Utils.showLogs(TAG,"Some Exception"+e);
                        }
                    }

                }
            }
        });
    }

    private void addPlayStoreEventObserver() {
        // A null SKU opens the general subscriptions page. Otherwise the SKU and this app's
        // package name are added as query parameters to open that subscription directly.
        billingViewModel.openPlayStoreSubscriptionsEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String sku) {
                Utils.showLogs(TAG,"Viewing subscriptions on the Google Play Store");
                String url = sku == null
                        ? "https://play.google.com/store/account/subscriptions"
                        : String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s", sku, getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    private void populateData() {
        // Page i uses image[i], step[i] and description[i], so both string arrays need at least
        // five entries.
        int[] image = {R.drawable.premium_1, R.drawable.premium_2, R.drawable.premium_3, R.drawable.premium_4, R.drawable.premium_5};
        String[] step = getResources().getStringArray(R.array.subscription_text);
        String[] description = getResources().getStringArray(R.array.subscription_desc);
        for (int i = 0; i < image.length; i++) {
            HelpModel helpModel = new HelpModel();
            helpModel.setImage(image[i]);
            helpModel.setStep(step[i]);
            helpModel.setDescription(description[i]);
            helpModelList.add(helpModel);
        }
        // The dots are drawn before the adapter is attached, with the page that was current before
        // the resume highlighted.
        addDots(mCurrentPage);
        myadapter = new SubscriptionSliderAdapter(this, helpModelList);
        viewPager.setAdapter(myadapter);
    }

    /**
     * Rebuilds every indicator from scratch: totalDots bullet characters in the inactive colour,
     * then the one at position recoloured as active. The length check keeps an empty array from
     * being indexed.
     */
    private void addDots(int position) {
        mDots = new TextView[totalDots];
        dotsLayout.removeAllViews();
        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(30);
            mDots[i].setTextColor(mCurrentActivity.getResources().getColor(R.color.inactive_dot));
            mDots[i].setPadding(2, 2, 2, 2);
            dotsLayout.addView(mDots[i]);
        }
        if (mDots.length > 0) {
            mDots[position].setTextColor(mCurrentActivity.getResources().getColor(R.color.active_dot));
        }
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            // Dots are redrawn only for pages that have an indicator, so a page index beyond the
            // dot count leaves the previous highlight in place.
            if (mCurrentPage < mDots.length) {
                addDots(mCurrentPage);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Handler bound by ButterKnife to the five listed views. Selecting a plan card only changes
     * the selection; buying happens on buyBtn.
     */
    @OnClick({R.id.buyBtn, R.id.crossBtn, R.id.monthlyCV,R.id.yearlyCV ,R.id.viewSubscriptionTv})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.monthlyCV:
                updateViews("monthly_sub");
                break;
            case R.id.yearlyCV:
                updateViews("yearly_sub");
                break;
            case R.id.crossBtn:
                onBackPressed();
                break;
            case R.id.buyBtn:
                // A purchase is requested only for a non-empty SKU. The "notShowAppOpenAd" flag is
                // stored as true first, and nothing in this class clears it.
                if (selected_sku!= null && !(selected_sku.equalsIgnoreCase(""))) {
                    AppPreferences.setBoolean(mCurrentActivity, "notShowAppOpenAd",true);
                    billingViewModel.buyPremium(selected_sku);
                }
                break;
            case R.id.viewSubscriptionTv:
                // The stored purchase, which may be null, is passed as read from preferences at
                // click time; the view model turns it into the SKU emitted to the Play Store
                // observer.
                billingViewModel.openPlayStoreSubscriptions(AppPreferences.getPurchase(mCurrentActivity));
                break;
            default:
                break;
        }
    }

    /**
     * Selects the given subscription: the selected option is highlighted
     * and the other one is shown as unselected.
     * Also the button state and the description are updated
     * depending on the subscription status
     *
     * @param selectedSku the newly selected subscription Sku
     */
    private void updateViews(String selectedSku) {
        // SKUs other than the two known ones change no highlight but still update the button and
        // text.
        if (selectedSku.equalsIgnoreCase("monthly_sub")) {
            selectMonthly();
        } else if (selectedSku.equalsIgnoreCase("yearly_sub")) {
            selectYearly();
        }
        updateButtonState(selectedSku);
        setCurrentSubscriptionText();
    }

    /**
     * Depending on the stored purchase, enable / disable / update the buy button.
     * The text of the button reflects the current status of the purchase object
     * Otherwise the button is enabled and set to subscribe
     *
     * @param selectedSku
     */
    private void updateButtonState(String selectedSku) {

        // String.equalsIgnoreCase returns false for a null argument, so a null selectedSku with a
        // stored purchase reaches the first branch only through openPlayStoreLink, and otherwise
        // falls to the "change subscription" branch.
        if (inAppPurchase != null && (Utils.openPlayStoreLink(inAppPurchase) || inAppPurchase.getPurchaseSku().equalsIgnoreCase(selectedSku))) {
            /*
             * A purchase is stored locally and either it has to be managed
             * on the Play Store or it is the selected subscription
             */
            buyBtn.setEnabled(false);
            buyBtn.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.text_color_light));
            buyBtn.setText(mCurrentActivity.getResources().getString(R.string.subscribe_now));

        } else if (inAppPurchase == null) {
            /**
             * No purchase stored locally
             */
            buyBtn.setEnabled(true);
            buyBtn.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.colorPrimary));
            buyBtn.setText(mCurrentActivity.getResources().getString(R.string.subscribe_now));

        } else {
            /**
             * A purchase is stored locally for another subscription,
             * so the button offers to change to the selected one
             */
            buyBtn.setEnabled(true);
            buyBtn.setBackgroundColor(mCurrentActivity.getResources().getColor(R.color.colorPrimary));
            buyBtn.setText(mCurrentActivity.getResources().getString(R.string.change_sub));
        }
    }


    /**
     * Priority order: a stored monthly or yearly purchase names the current plan. Without one, the
     * description for the selected plan is shown when its formatted price is known, and any other
     * case shows the no_subscription string.
     */
    private void setCurrentSubscriptionText() {
        if (inAppPurchase != null && inAppPurchase.getPurchaseSku().equalsIgnoreCase("monthly_sub")) {
            currentSubTv.setText(mCurrentActivity.getResources().getString(R.string.cur_monthly_subscription));
        } else if (inAppPurchase!=null && inAppPurchase.getPurchaseSku().equalsIgnoreCase("yearly_sub")){
            currentSubTv.setText(mCurrentActivity.getResources().getString(R.string.cur_yearly_subscription));
        }else if (selected_sku.equalsIgnoreCase("monthly_sub")){
            if (monthly_formatted_price!=null){
                String text = "You will be charged "+monthly_formatted_price+"/month.\nNo free trial. Cancel anytime in Subscription on Google Play";
                String nofreetrial = "No free trial";
                // Everything before "No free trial" is bolded, that is the "You will be charged
                // ... /month." sentence and its line break.
                int index = text.indexOf(nofreetrial);
                String formattedText = text;
                SpannableString spannableString = new SpannableString(formattedText);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                currentSubTv.setText(spannableString);
            }else {
                currentSubTv.setText(mCurrentActivity.getResources().getString(R.string.no_subscription));
            }
        } else if (selected_sku.equalsIgnoreCase("yearly_sub")){
            if (yearly_formatted_price!=null){
                String text = "You will be charged "+yearly_formatted_price+"/year.\nNo free trial. Cancel anytime in Subscription on Google Play";
                String nofreetrial = "No free trial";
                // Same bolding as the monthly text, covering the "/year." sentence.
                int index = text.indexOf(nofreetrial);
                String formattedText = text;
                SpannableString spannableString = new SpannableString(formattedText);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                currentSubTv.setText(spannableString);
                currentSubTv.setText(spannableString);
            }else {
                currentSubTv.setText(mCurrentActivity.getResources().getString(R.string.no_subscription));
            }
        }else {
            currentSubTv.setText(mCurrentActivity.getResources().getString(R.string.no_subscription));
        }
    }

    /**
     * Fills the Play Store layout: the button is set from the stored SKU, which matches itself and
     * so stays disabled, and the link text is fully underlined. The notification type then picks
     * the status message.
     */
    private void initPlayStoreLink() {
        progressBar.setVisibility(View.GONE);
        viewSubscriptionTv.setVisibility(View.VISIBLE);
        updateButtonState(inAppPurchase.getPurchaseSku());
        String text = mCurrentActivity.getResources().getString(R.string.view_subscription);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        viewSubscriptionTv.setText(spannableString);

        // Each value listed below selects its own status text; any other value leaves the texts
        // set earlier unchanged.
        int notificationValue = inAppPurchase.getNotificationType();
        switch (notificationValue) {
            case 3:
                    try {
                        // The stored expiry time is parsed from its value as milliseconds since
                        // the epoch and printed with the "dd, MMM yyyy" pattern after the
                        // cancellation text.
                        subscriptionTextTv.setText(mCurrentActivity.getResources().getString(R.string.sub_cancelled_text1) + " " + Utils.getDate("dd, MMM yyyy", new Date(Long.valueOf(inAppPurchase.getExpiryTimeMillis()))));
                        StringBuilder info = new StringBuilder(mCurrentActivity.getResources().getString(R.string.sub_cancelled_text2));
                        info.append(" ");
                        // Unknown SKUs append nothing, so the link then reads the cancellation
                        // text followed by " subscription".
                        switch (inAppPurchase.getPurchaseSku()) {
                            case "monthly_sub":
                                info.append("monthly");
                                break;
                            case "yearly_sub":
                                info.append("yearly");
                                break;
                        }
                        info.append(" subscription");
                        viewSubscriptionTv.setText(info.toString());
                    }catch (OutOfMemoryError e){
                        Utils.showLogs(TAG,"Exception: "+e);
                    }
                break;
            case 5:
                subscriptionTextTv.setText(mCurrentActivity.getResources().getString(R.string.grace_period));
                break;
            case 6:
                subscriptionTextTv.setText(mCurrentActivity.getResources().getString(R.string.account_hold));
                break;
            case 10:
                subscriptionTextTv.setText(mCurrentActivity.getResources().getString(R.string.account_paused));
                break;
        }
    }

    /**
     * Highlights the monthly card and header, resets the yearly ones to the unselected drawables,
     * and records the choice in selected_sku. selectYearly is its mirror image.
     */
    private void selectMonthly() {
        monthlyCV.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_selected));
        monthlyTv.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_selected_upper_bg));
        monthlyTv.setTextColor(mCurrentActivity.getResources().getColor(R.color.white));

        yearlyTv.setTextColor(mCurrentActivity.getResources().getColor(R.color.text_color_dark));
        yearlyTv.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_unselected_uper_bg));
        yearlyCV.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_unselected));
        selected_sku = "monthly_sub";
    }

    private void selectYearly() {
        yearlyCV.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_selected));
        monthlyTv.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_unselected_uper_bg));
        yearlyTv.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_selected_upper_bg));
        yearlyTv.setTextColor(mCurrentActivity.getResources().getColor(R.color.white));
        monthlyTv.setTextColor(mCurrentActivity.getResources().getColor(R.color.text_color_dark));
        monthlyCV.setBackground(mCurrentActivity.getResources().getDrawable(R.drawable.premium_unselected));
        selected_sku = "yearly_sub";
    }


    /**
     * Routes the privacy and terms views to their screens; it has no binding annotation, so it
     * runs only where the layout or other code attaches it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacyTv:
                ActivityStackManager.gotoPrivacyPolicy(mCurrentActivity);
                break;
            case R.id.termsTv:
                ActivityStackManager.gotoTermsOfUsePage(mCurrentActivity);
                break;
        }
    }

    /**
     * Any posted String equal to "purchase_updated", ignoring case, rereads the stored purchase
     * and refreshes the layout.
     */
    @Subscribe
    public void onEvent(String eventName){
        if (eventName.equalsIgnoreCase("purchase_updated")) {
            checkLocalStorage();
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only activity in its task, the main home screen is started
        // before finishing, so leaving here still lands in the app.
        if (isTaskRoot()) {
            ActivityStackManager.startMainHomeScreen(mCurrentActivity);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
    }
}

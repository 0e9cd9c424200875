package com.valderel.flpmaps.screens.online;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.valderel.flpmaps.R;
import com.valderel.flpmaps.billingutils.BillingClientLifecycle;
import com.valderel.flpmaps.database.roomdata.AppDatabase;
import com.valderel.flpmaps.fcm.MyFirebaseMessagingService;
import com.valderel.flpmaps.models.FriendsTrackingModel;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.screens.DiscoverExtra;
import com.valderel.flpmaps.screens.LocationTrackingScreen;
import com.valderel.flpmaps.screens.bottomSheetDialogs.ShareLiveLocationBottomSheet;
import com.valderel.flpmaps.utils.AppClass;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.viewmodels.BillingViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import kotlin.Unit;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The subscription: the premium screen with the billing client, which has no Play Store here and
 * so answers unpaid; the purchase workers; the Play Store links; and what a paid state (set by
 * this test code only) lifts.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private Application app;
    private BillingClientLifecycle billing;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        AppDatabase.destroyInstance();
        app = RuntimeEnvironment.getApplication();
        billing = ((AppClass) app).getBillingClientLifecycle();
        // Play has answered nothing yet.
        billing.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), Collections.emptyList());
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        WorkManager.getInstance(app).cancelAllWork();
        shadowOf(getMainLooper()).idle();
        FirebaseAuth.getInstance().signOut();
        AppDatabase.destroyInstance();
    }

    @Test
    public void unpaid_premiumScreenShowsThePlans_andBuyReachesTheBillingFlowWithoutGrantingPremium() throws Exception {
        PremiumScreen screen = launch(PremiumScreen.class);
        ViewPager slider = screen.findViewById(R.id.viewPager);
        assertEquals(5, slider.getAdapter().getCount());
        assertEquals("No ads", ((TextView) slider.getChildAt(0).findViewById(R.id.helpTv)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.buyBtn).getVisibility());

        productsArrive();
        assertEquals("$4.99", text(screen, R.id.monthlyPrice));
        assertEquals("$29.99", text(screen, R.id.yearlyPrice));
        assertEquals("50 % off with annual", text(screen, R.id.monthlyPriceTv2));
        assertTrue(text(screen, R.id.currentSubTv).startsWith("You will be charged $29.99/year."));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.subscriptionsLay).getVisibility());
        assertTrue(screen.findViewById(R.id.buyBtn).isEnabled());

        click(screen.findViewById(R.id.monthlyCV));
        assertTrue(text(screen, R.id.currentSubTv).startsWith("You will be charged $4.99/month."));
        ShadowLog.clear();
        click(screen.findViewById(R.id.buyBtn));

        assertNotNull(new ViewModelProvider(screen).get(BillingViewModel.class).buyEvent.getValue());
        String launched = logged("BillingLifecycle", "launchBillingFlow: ");
        assertNotNull("the billing flow was not launched", launched);
        assertFalse(launched.startsWith("launchBillingFlow: 0 "));
        shadowOf(getMainLooper()).idle();
        assertFalse(AppPreferences.isPremium(app));
        assertNull(AppPreferences.getPurchase(app));
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("PurchaseFetchingWorker").get().isEmpty());
    }

    @Test
    public void yearlyPlanAlone_showsItsPerMonthPriceFormatted() throws Exception {
        PremiumScreen screen = launch(PremiumScreen.class);
        billing.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(product("yearly_sub", 19990000, "$19.99")));
        shadowOf(getMainLooper()).idle();
        assertEquals("1.67 USD / Month", text(screen, R.id.monthlyPriceTv2));
        assertTrue(screen.findViewById(R.id.monthlyPriceTv2).isShown());
    }

    @Test
    public void storedPurchaseToManageOnPlayStore_showsItsState_andLinksToIt() throws Exception {
        long expiry = System.currentTimeMillis() + 5 * 86400000L;
        Map<Integer, String> states = new HashMap<>();
        states.put(3, app.getString(R.string.sub_cancelled_text1) + " " + Utils.getDate("dd, MMM yyyy", new Date(expiry)));
        states.put(5, app.getString(R.string.grace_period));
        states.put(6, app.getString(R.string.account_hold));
        states.put(10, app.getString(R.string.account_paused));
        productsArrive();
        for (Map.Entry<Integer, String> state : states.entrySet()) {
            AppPreferences.setPurchase(app, purchase("yearly_sub", "tok-" + state.getKey(), state.getKey(), expiry));
            PremiumScreen screen = launch(PremiumScreen.class);

            assertEquals(state.getValue(), text(screen, R.id.subscriptionTextTv));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.playStoreLay).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.subscriptionsLay).getVisibility());
            assertFalse(screen.findViewById(R.id.buyBtn).isEnabled());
            click(screen.findViewById(R.id.viewSubscriptionTv));
            assertEquals("https://play.google.com/store/account/subscriptions?sku=yearly_sub&package=" + app.getPackageName(),
                    shadowOf(screen).getNextStartedActivity().getDataString());
        }
        assertFalse(AppPreferences.isPremium(app));
    }

    @Test
    public void myProfileSubscriptionsLink_opensPlayStoreSubscriptions() {
        MyProfile profile = launch(MyProfile.class);
        click(profile.findViewById(R.id.playStoreBtn));
        Intent general = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, general.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", general.getDataString());

        AppPreferences.setPurchase(app, purchase("monthly_sub", "tok-m", 4, 0));
        click(profile.findViewById(R.id.playStoreBtn));
        assertEquals("https://play.google.com/store/account/subscriptions?sku=monthly_sub&package=" + app.getPackageName(),
                shadowOf(profile).getNextStartedActivity().getDataString());
    }

    @Test
    public void completedPurchase_isRegistered_andPremiumComesOnlyFromTheServersRecord() throws Exception {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("buyer-" + System.nanoTime(), null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(new Purchase(
                "{\"orderId\":\"GPA.1\",\"packageName\":\"" + app.getPackageName() + "\",\"productIds\":[\"monthly_sub\"],"
                        + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"tok-1\",\"autoRenewing\":true}", "sig")));
        runWork("PurchaseFetchingWorker");
        runWork("register purchase");
        WorkInfo register = WorkManager.getInstance(app).getWorkInfosForUniqueWork("register purchase").get().get(0);
        assertEquals(WorkInfo.State.SUCCEEDED, register.getState());
        assertNotNull(logged("RegisterPurchaseWorker", "Message Sent"));
        assertFalse(AppPreferences.isPremium(app));

        // The server keeps the checked purchase on the user's record and pushes purchase_updated.
        Map<String, Object> record = new HashMap<>();
        record.put("purchaseSku", "monthly_sub");
        record.put("purchaseToken", "tok-1");
        record.put("notificationType", 4);
        FirebaseFirestore.getInstance().collection("users").document(uid).set(record);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("data_type", "purchase_updated");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").setData(data).build());
        shadowOf(getMainLooper()).idle();
        runWork("PurchaseFetchingWorker");

        assertTrue(AppPreferences.isPremium(app));
        assertEquals("tok-1", AppPreferences.getPurchase(app).getPurchaseToken());
        assertEquals("monthly_sub", AppPreferences.getPurchase(app).getPurchaseSku());
    }

    @Test
    public void paidStateSetByTheTest_liftsTheLimits() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_premium", true).commit();

        // Other history days, and no banner: its place is left as the layout has it (unpaid, the
        // banner helper fills it and, with no fill, collapses it).
        LocationTrackingScreen history = launch(LocationTrackingScreen.class);
        ViewGroup banner = history.findViewById(R.id.banner_ad_placeholder);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.calendarLay).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.premiumLay).getVisibility());
        click(history.findViewById(R.id.calenderLefttBtn));
        assertEquals(Utils.getDate("dd, MMM yyyy", new Date(System.currentTimeMillis() - 86400000L)),
                text(history, R.id.activity_date));

        // One-hour sharing.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
        AppPreferences.setString(app, "user_id", "me-uid");
        AppPreferences.setString(app, "user_code", "mycode12");
        friendRow("me-uid");
        FriendsTrackingModel friend = friendRow("ida-uid");
        DiscoverExtra host = launch(DiscoverExtra.class);
        ShareLiveLocationBottomSheet sheet = new ShareLiveLocationBottomSheet(host, friend, () -> Unit.INSTANCE);
        sheet.show();
        click(sheet.findViewById(R.id.oneHrBtn));
        assertNull(shadowOf(host).getNextStartedActivity());
        click(sheet.findViewById(R.id.shareBtn));
        for (int i = 0; i < 250 && stored("ida-uid").getMe_sharing_with_friend() != 1; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        FriendsTrackingModel shared = stored("ida-uid");
        assertEquals(60 * 60 * 1000L, shared.getMine_end_time() - shared.getMine_start_time());
    }

    private void productsArrive() throws Exception {
        billing.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), Arrays.asList(
                product("monthly_sub", 4990000, "$4.99"), product("yearly_sub", 29990000, "$29.99")));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Product details as Play would return them; the billing library builds them from this JSON.
     */
    private static ProductDetails product(String id, long micros, String formatted) throws Exception {
        Constructor<ProductDetails> json = ProductDetails.class.getDeclaredConstructor(String.class);
        json.setAccessible(true);
        return json.newInstance("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"" + id + "\",\"name\":\"" + id
                + "\",\"description\":\"\",\"skuDetailsToken\":\"token\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\","
                + "\"offerIdToken\":\"offer-" + id + "\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + formatted
                + "\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}");
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static InAppPurchase purchase(String sku, String token, int notificationType, long expiry) {
        InAppPurchase purchase = new InAppPurchase();
        purchase.setPurchaseSku(sku);
        purchase.setPurchaseToken(token);
        purchase.setNotificationType(notificationType);
        purchase.setExpiryTimeMillis(String.valueOf(expiry));
        return purchase;
    }

    private FriendsTrackingModel friendRow(String id) {
        FriendsTrackingModel row = new FriendsTrackingModel();
        row.setUser_id(id);
        row.setUser_name(id);
        row.setUser_code(id + "-code");
        row.setUser_fcm_token(id + "-token");
        row.set_your_friend(1);
        AppDatabase.getInstance().locationSharingDao().insertUser(row);
        return row;
    }

    private static FriendsTrackingModel stored(String id) {
        return AppDatabase.getInstance().locationSharingDao().getUserDataById(id);
    }

    /**
     * Meets the network constraint of the unique work and lets it run.
     */
    private void runWork(String uniqueName) throws Exception {
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get()) {
            if (!info.getState().isFinished()) {
                WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(info.getId());
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    private <T extends Activity> T launch(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
        started.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The first message of the tag that starts with the prefix, or null.
     */
    private static String logged(String tag, String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                return item.msg;
            }
        }
        return null;
    }
}

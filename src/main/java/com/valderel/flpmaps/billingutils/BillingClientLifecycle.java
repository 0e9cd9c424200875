package com.valderel.flpmaps.billingutils;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.utils.Utils;
import com.valderel.flpmaps.workers.WorkUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one connection to Play Billing. It connects when the observed lifecycle is created and
 * disconnects when it is destroyed. The subscription products and the purchase updates are
 * published as LiveData. A completed purchase is handed to the purchase workers, which check it
 * with the server; nothing here marks the user as premium.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener,
        BillingClientStateListener, ProductDetailsResponseListener {

    private static final String TAG = "BillingLifecycle";

    /**
     * The subscriptions offered on the premium screen.
     */
    private static final String[] SUBSCRIPTION_SKUS = {"monthly_sub", "yearly_sub"};

    private static volatile BillingClientLifecycle INSTANCE;

    /**
     * The purchases of the latest successful purchase update.
     */
    public final MutableLiveData<List<Purchase>> purchaseUpdateEvent = new MutableLiveData<>();

    /**
     * Product details by product id, for the products Play returned.
     */
    public final MutableLiveData<Map<String, ProductDetails>> skusWithSkuDetails = new MutableLiveData<>();

    private final BillingClient billingClient;

    private BillingClientLifecycle(Application app) {
        billingClient = BillingClient.newBuilder(app)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (BillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BillingClientLifecycle(app);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (!billingClient.isReady()) {
            Utils.showLogs(TAG, "Starting connection");
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * Once connected, the subscription products are queried. Without Play services the result is
     * an error and nothing is queried.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        Utils.showLogs(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryAllSkuDetails();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Utils.showLogs(TAG, "onBillingServiceDisconnected");
    }

    /**
     * Asks Play for the details of the monthly and yearly subscriptions. The answer arrives in
     * onProductDetailsResponse; while not connected the client answers with an error.
     */
    public void queryAllSkuDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : SUBSCRIPTION_SKUS) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), this);
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Map<String, ProductDetails> skuDetails = new HashMap<>();
            for (ProductDetails productDetails : productDetailsList) {
                skuDetails.put(productDetails.getProductId(), productDetails);
            }
            skusWithSkuDetails.postValue(skuDetails);
        } else {
            Utils.showLogs(TAG, "onProductDetailsResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    /**
     * Shows Play's purchase screen. The result comes back through onPurchasesUpdated.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        Utils.showLogs(TAG, "launchBillingFlow: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        return billingResult.getResponseCode();
    }

    /**
     * Cancelled and failed flows are only logged. Each completed (not pending) purchase is passed
     * to PurchaseFetchingWorker, which registers it with the server or stores what the server
     * holds.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        Utils.showLogs(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseUpdateEvent.postValue(purchases);
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    WorkUtils.getInstance().PurchaseFetchingWorker(toInAppPurchase(purchase));
                }
            }
        }
    }

    /**
     * Only the first product of the purchase is kept, as the premium screen reads it.
     */
    private InAppPurchase toInAppPurchase(Purchase purchase) {
        InAppPurchase inAppPurchase = new InAppPurchase();
        inAppPurchase.setPurchaseType(BillingClient.ProductType.SUBS);
        inAppPurchase.setPurchaseSku(purchase.getSkus().get(0));
        inAppPurchase.setPurchaseToken(purchase.getPurchaseToken());
        inAppPurchase.setAutoRenewing(purchase.isAutoRenewing());
        return inAppPurchase;
    }
}

package com.valderel.flpmaps.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valderel.flpmaps.billingutils.BillingClientLifecycle;
import com.valderel.flpmaps.models.InAppPurchase;
import com.valderel.flpmaps.prefrences.AppPreferences;
import com.valderel.flpmaps.utils.AppClass;
import com.valderel.flpmaps.utils.Utils;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.Map;

/**
 * Turns the screens' buy and manage requests into events: buyEvent carries the purchase flow for
 * the screen to launch, openPlayStoreSubscriptionsEvent the SKU to open on the Play Store.
 */
public class BillingViewModel extends AndroidViewModel {

    private static final String TAG = "BillingViewModel";

    public final MutableLiveData<BillingFlowParams> buyEvent = new MutableLiveData<>();

    /**
     * Null opens the general subscriptions page.
     */
    public final MutableLiveData<String> openPlayStoreSubscriptionsEvent = new MutableLiveData<>();

    private final BillingClientLifecycle billingClientLifecycle;

    public BillingViewModel(@NonNull Application application) {
        super(application);
        billingClientLifecycle = ((AppClass) application).getBillingClientLifecycle();
    }

    /**
     * Builds the purchase flow for the sku's first subscription offer. When a purchase of another
     * plan is stored, the flow changes that subscription instead of adding one. Nothing happens
     * until the sku's product details have arrived.
     */
    public void buyPremium(String sku) {
        Map<String, ProductDetails> skuDetails = billingClientLifecycle.skusWithSkuDetails.getValue();
        ProductDetails productDetails = skuDetails == null ? null : skuDetails.get(sku);
        if (productDetails == null) {
            Utils.showLogs(TAG, "No product details for " + sku);
            return;
        }
        String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()));
        InAppPurchase current = AppPreferences.getPurchase(getApplication());
        if (current != null && current.getPurchaseToken() != null && !sku.equalsIgnoreCase(current.getPurchaseSku())) {
            builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(current.getPurchaseToken())
                    .build());
        }
        buyEvent.setValue(builder.build());
    }

    /**
     * Sends the purchase's SKU, or null when there is no purchase.
     */
    public void openPlayStoreSubscriptions(InAppPurchase purchase) {
        openPlayStoreSubscriptionsEvent.setValue(purchase == null ? null : purchase.getPurchaseSku());
    }
}

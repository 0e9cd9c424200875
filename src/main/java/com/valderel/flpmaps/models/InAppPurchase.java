/*
 * Holds the details of one in-app purchase: its type, SKU and token, an expiry kept as a string,
 * an auto-renewal flag, and integer payment, acknowledgement and notification states. It is a
 * plain mutable holder whose private fields are reached only through their paired getters and
 * setters, none of which validate input.
 */
package com.valderel.flpmaps.models;

public class InAppPurchase {

    /**
     * Type of the purchase.
     */
    private String purchaseType;

    /**
     * SKU of the purchased item
     */
    private String purchaseSku;

    /**
     * Purchase token.
     */
    private String purchaseToken;
    /*
    expiry time
     */
    private String expiryTimeMillis;
/*
    Whether the purchase renews automatically.
 */
    private boolean autoRenewing;
    /*
    The payment state of the in-app purchase.
     */
    private int paymentState;

    /*
    Whether or not the in-app purchase has been acknowledged.
     */
    private int acknowledgementState;
    /**
     * Type of the notification.
     */
    private int notificationType;

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getPurchaseSku() {
        return purchaseSku;
    }

    public void setPurchaseSku(String purchaseSku) {
        this.purchaseSku = purchaseSku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Returns the expiry exactly as stored, as text; callers needing a number must parse it
     * themselves, and it is null if never set.
     */
    public String getExpiryTimeMillis() {
        return expiryTimeMillis;
    }

    public void setExpiryTimeMillis(String expiryTimeMillis) {
        this.expiryTimeMillis = expiryTimeMillis;
    }

    /**
     * False until setAutoRenewing is called, since the field starts at the boolean default.
     */
    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    /**
     * The int states start at 0 when unset, so an unset state can't be told apart from an explicit
     * zero.
     */
    public int getPaymentState() {
        return paymentState;
    }

    public void setPaymentState(int paymentState) {
        this.paymentState = paymentState;
    }

    public int getAcknowledgementState() {
        return acknowledgementState;
    }

    public void setAcknowledgementState(int acknowledgementState) {
        this.acknowledgementState = acknowledgementState;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }
}

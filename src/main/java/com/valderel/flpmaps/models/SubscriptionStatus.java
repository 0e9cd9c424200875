package com.valderel.flpmaps.models;

/**
 * State of one subscription, as held by SubscriptionStatusViewModel.
 */
public class SubscriptionStatus {
}

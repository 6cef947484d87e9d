// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

import java.util.List;

/** Told of the outcome of a purchase flow; purchases is null when none was made. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

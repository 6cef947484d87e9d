// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

import java.util.List;

/** Receives the answer of queryPurchasesAsync. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

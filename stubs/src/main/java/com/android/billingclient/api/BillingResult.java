// Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

/** The response code (BillingClient.BillingResponseCode) of a billing call. */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}

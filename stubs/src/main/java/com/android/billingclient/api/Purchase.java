// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

/** A purchase of one product, as a test recorded it with BillingClient.addTestPurchase. */
public class Purchase {
    final String productType;
    final String productId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String productType, String productId, String purchaseToken, boolean acknowledged) {
        this.productType = productType;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Always PURCHASED: no pending purchase is ever recorded. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** The state of a purchase. */
    public @interface PurchaseState {
        int PURCHASED = 1;
    }
}

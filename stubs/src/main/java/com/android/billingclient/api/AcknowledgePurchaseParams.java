// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

/** The token of the purchase that acknowledgePurchase acknowledges. */
public final class AcknowledgePurchaseParams {
    private final String purchaseToken;

    AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * Package-private in this stub, whereas the library's getPurchaseToken is public.
     */
    String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (purchaseToken == null) {
                throw new IllegalArgumentException("setPurchaseToken was not called");
            }
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}

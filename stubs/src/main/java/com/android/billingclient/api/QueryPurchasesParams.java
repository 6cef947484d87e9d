// Stand-in for com.android.billingclient.api.QueryPurchasesParams (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

/** The product type (BillingClient.ProductType) whose purchases queryPurchasesAsync asks for. */
public final class QueryPurchasesParams {
    private final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("setProductType was not called");
            }
            return new QueryPurchasesParams(productType);
        }
    }
}

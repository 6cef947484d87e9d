package unnamed;

import com.android.billingclient.api.BillingClient;

/**
 * The kinds of product on sale: a subscription plan, or a one-time in-app purchase. Each names the
 * Play Billing product type it is queried and bought as.
 */
public enum ProductType {
    Subscription(BillingClient.ProductType.SUBS),
    InApp(BillingClient.ProductType.INAPP);

    public final String billingType;

    ProductType(String billingType) {
        this.billingType = billingType;
    }
}

// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

import java.util.List;

/** Receives the answer of queryProductDetailsAsync. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}

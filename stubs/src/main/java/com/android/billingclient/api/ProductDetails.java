// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library, not served by the registry).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * The details of one product, as the stand-in's store lists it (products.csv beside BillingClient): a
 * subscription has one offer with one paid pricing phase, an in-app product its one-time offer.
 */
public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Built here from one row of the stub's product list rather than from the Play store's
     * response as in the library, and any type other than SUBS is treated as an in-app product.
     */
    ProductDetails(String productId, String productType, String billingPeriod, long priceAmountMicros, String formattedPrice, String priceCurrencyCode) {
        this.productId = productId;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            oneTimePurchaseOfferDetails = null;
            PricingPhase phase = new PricingPhase(billingPeriod, priceAmountMicros, formattedPrice, priceCurrencyCode);
            // Each subscription gets exactly one offer, whose token is "offer-" plus the product
            // id, with exactly one paid phase; in the library, Play supplies the offers and
            // tokens, and there may be several offers and phases.
            subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId,
                    new PricingPhases(Collections.singletonList(phase))));
        } else {
            oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(priceAmountMicros, formattedPrice, priceCurrencyCode);
            subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    /** The one-time offer of an in-app product; null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** The offers of a subscription; null for in-app products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final long priceAmountMicros;
        private final String formattedPrice;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(long priceAmountMicros, String formattedPrice, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final long priceAmountMicros;
        private final String formattedPrice;
        private final String priceCurrencyCode;

        PricingPhase(String billingPeriod, long priceAmountMicros, String formattedPrice, String priceCurrencyCode) {
            this.billingPeriod = billingPeriod;
            this.priceAmountMicros = priceAmountMicros;
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        /** An ISO 8601 period: P1W, P1M or P1Y. */
        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}

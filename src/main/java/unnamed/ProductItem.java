package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * One product of the subscription screen: its store id and kind, the text shown for it, the store
 * details once Play Billing has answered, and whether it is the row the user chose.
 */
public final class ProductItem {
    public final String id;
    public final ProductType type;
    public final String name;
    public final String description;
    public final ProductDetails productDetails;
    public boolean selected;

    public ProductItem(String id, ProductType type, String name, String description) {
        this(id, type, name, description, null, false);
    }

    /** A copy of source with the given store details and selection. */
    public ProductItem(ProductItem source, ProductDetails productDetails, boolean selected) {
        this(source.id, source.type, source.name, source.description, productDetails, selected);
    }

    private ProductItem(String id, ProductType type, String name, String description, ProductDetails productDetails, boolean selected) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.description = description;
        this.productDetails = productDetails;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /** True when the first phase of the first subscription offer costs nothing. */
    public boolean hasFreeTrial() {
        if (productDetails == null) {
            return false;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return false;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        return !phases.isEmpty() && phases.get(0).getPriceAmountMicros() == 0;
    }
}

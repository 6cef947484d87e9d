/*
 * Binds a list of products to premium-purchase rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout and gathers its child views into a binding held by a ProductViewHolder.
 * onBindViewHolder fills name, price, description, background and dot from the item at that
 * position. For subscriptions it uses the Play Billing ProductDetails, and for other products the
 * one-time offer. Row clicks go to a ClickListener built from the adapter, the item, its position
 * and 0. The list starts empty, and getItemCount reads it directly, so a caller that replaces
 * items must notify the adapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for ProductItem rows. A subscription row shows its highest-priced phase, and other rows show
 * the one-time offer.
 */
public final class ProductAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to look up display strings. The constructor takes a
     * SubscriptionActivity for it.
     */
    public final Context context;
    /**
     * Takes an item and its position. Nothing in this class calls it directly, but each
     * ClickListener receives this adapter.
     */
    public final Function2<ProductItem, Integer, Unit> onItemClick;
    /**
     * Rows are bound by index, so the list must match what RecyclerView was last told about.
     */
    public List<ProductItem> items;

    public ProductAdapter(SubscriptionActivity context, Function2<ProductItem, Integer, Unit> onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        // Starts as an immutable empty list: there is nothing to bind until a new list is
        // assigned.
        items = Collections.emptyList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only ProductViewHolder, so this cast holds for holders from
        // this adapter.
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ProductItem product = items.get(position);

        //setup click
        productViewHolder.binding.getRoot().setOnClickListener(new ClickListener(this, product, position, 0));

        //bg selector
        Drawable background = ResourcesCompat.getDrawable(productViewHolder.binding.productLayout
                .getResources(), product.selected ? R.drawable.bg_item_iap_select : R.drawable.bg_item_iap, null);
        // Selected rows get the highlight background and others the plain one. It is set on every
        // bind because holders are reused across positions.
        productViewHolder.binding.productLayout.setBackground(background);

        //text colors
        TextView tvProductDes = productViewHolder.binding.tvProductDes;
        // Both branches resolve to white, so the colour is the same whether or not the item is
        // selected.
        tvProductDes.setTextColor(product.selected ? ResourcesCompat.getColor(tvProductDes.getResources(), R.color.white, null) : ResourcesCompat.getColor(tvProductDes.getResources(), R.color.white, null));
        TextView tvProductPrice = productViewHolder.binding.tvProductPrice;
        tvProductPrice.setTextColor(product.selected ? ResourcesCompat.getColor(tvProductPrice.getResources(), R.color.white, null) : ResourcesCompat.getColor(tvProductPrice.getResources(), R.color.white, null));

        // Subscription rows take name, price and description from the billing details. Other rows
        // use the item's own name and description.
        if (product.type == ProductType.Subscription) {
            ProductDetails productDetails = product.productDetails;
            // With no ProductDetails, none of the three texts is set in this branch.
            if (productDetails != null) {
                //pick the offer holding the highest priced phase
                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = null;
                // Price scan in micros across every phase of every offer. Example: offer A has
                // phases 0 and 4.99, offer B one phase of 9.99. A's 4,990,000 beats 0, then B's
                // 9,990,000 beats that, so B is chosen.
                long highestPrice = 0;
                Iterable<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                if (offers != null) {
                    ArrayList<ProductDetails.SubscriptionOfferDetails> destination = new ArrayList<>();
                    for (ProductDetails.SubscriptionOfferDetails item : offers) {
                        destination.add(item);
                    }
                    // An empty offer list skips the scan and leaves the offer null.
                    if (!destination.isEmpty()) {
                        for (ProductDetails.SubscriptionOfferDetails offer : destination) {
                            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                                // Strict comparison from 0: free phases are never chosen,
                                // and on ties the first offer wins.
                                if (phase.getPriceAmountMicros() > highestPrice) {
                                    highestPrice = phase.getPriceAmountMicros();
                                    subscriptionOfferDetails = offer;
                                }
                            }
                        }
                    }
                }
                // Stays null when every phase is free; then no name, price or description is
                // set in this branch.
                if (subscriptionOfferDetails != null) {
                    //pick the highest priced phase in that offer
                    ProductDetails.PricingPhase pricingPhase = null;
                    // This rescans only the chosen offer and ends on the phase that set
                    // highestPrice above, the first one in that offer at that price.
                    long highestPhasePrice = 0;
                    // Always finds a phase, because this offer was chosen for having a phase that
                    // is not free.
                    for (ProductDetails.PricingPhase phase : subscriptionOfferDetails.getPricingPhases().getPricingPhaseList()) {
                        if (phase.getPriceAmountMicros() > highestPhasePrice) {
                            highestPhasePrice = phase.getPriceAmountMicros();
                            pricingPhase = phase;
                        }
                    }

                    //setup product name & price
                    if (product.hasFreeTrial()) { //for free trial
                        // Stays 0 when the trial period is none of the three listed codes, and the
                        // name then shows 0 days.
                        int trialDays = 0;
                        if (product.hasFreeTrial()) {
                            ProductDetails trialDetails = product.productDetails;
                            List offerList;
                            ProductDetails.SubscriptionOfferDetails firstOffer;
                            ProductDetails.PricingPhases firstPhases;
                            List phaseList;
                            ProductDetails.PricingPhase firstPhase;
                            String trialPeriod;
                            // The trial length comes from the first phase of the first offer, not
                            // from the offer chosen above. Any null along this chain gives a null
                            // period.
                            if (trialDetails != null && (offerList = trialDetails.getSubscriptionOfferDetails()) != null
                                    && (firstOffer = (ProductDetails.SubscriptionOfferDetails) offerList.get(0)) != null
                                    && (firstPhases = firstOffer.getPricingPhases()) != null && (phaseList = firstPhases.getPricingPhaseList()) != null
                                    && (firstPhase = (ProductDetails.PricingPhase) phaseList.get(0)) != null) {
                                trialPeriod = firstPhase.getBillingPeriod();
                            } else {
                                trialPeriod = null;
                            }
                            if (trialPeriod != null) {
                                // ISO-8601 durations: P7D is seven days, P3D three days and P1D
                                // one day.
                                switch (trialPeriod) {
                                    case "P7D":
                                        trialDays = 7;
                                        break;
                                    case "P3D":
                                        trialDays = 3;
                                        break;
                                    case "P1D":
                                        trialDays = 1;
                                        break;
                                }
                            }
                        }
                        // free_trial_name receives the day count as a string, for example "7".
                        productViewHolder.binding.tvProductName.setText(context.getString(R.string.free_trial_name, String.valueOf(trialDays)));
                        //description
                        String periodName = "";
                        // The period unit comes from the highest-priced phase, so a P1M phase
                        // gives the month string. Other codes leave it empty.
                        String billingPeriod = pricingPhase != null ? pricingPhase.getBillingPeriod() : null;
                        if (billingPeriod != null) {
                            switch (billingPeriod) {
                                case "P1Y":
                                    periodName = context.getString(R.string.year);
                                    break;
                                case "P1W":
                                    periodName = context.getString(R.string.week);
                                    break;
                                case "P1M":
                                    periodName = context.getString(R.string.month);
                                    break;
                            }
                        }
                        // free_trial_description gets the formatted price, or empty text when
                        // there is none, followed by the period name.
                        String description = context.getString(R.string.free_trial_description, pricingPhase == null || pricingPhase.getFormattedPrice() == null ? "" : pricingPhase.getFormattedPrice(), periodName);
                        // Running the finished text through String.format once more with no
                        // arguments turns any %% into %, so the text must hold no other format
                        // specifier.
                        productViewHolder.binding.tvProductDes.setText(String.format(description, new Object[0]));
                        //caption
                        productViewHolder.binding.tvProductPrice.setText(context.getString(R.string.best_price));
                    } else {
                        // Without a trial, the name shows the billing cadence: P1Y, P1W and P1M
                        // map to yearly, weekly and monthly, and any other code gives empty text.
                        String periodTitle = "";
                        String billingPeriod = pricingPhase != null ? pricingPhase.getBillingPeriod() : null;
                        if (billingPeriod != null) {
                            switch (billingPeriod) {
                                case "P1Y":
                                    periodTitle = context.getString(R.string.yearly);
                                    break;
                                case "P1W":
                                    periodTitle = context.getString(R.string.weekly);
                                    break;
                                case "P1M":
                                    periodTitle = context.getString(R.string.monthly);
                                    break;
                            }
                        }
                        productViewHolder.binding.tvProductName.setText(periodTitle);
                        //get price
                        productViewHolder.binding.tvProductPrice.setText(pricingPhase == null || pricingPhase.getFormattedPrice() == null ? "" : pricingPhase.getFormattedPrice());
                        //description
                        productViewHolder.binding.tvProductDes.setText(product.description);
                    }
                }
            }
        } else {
            // Non-subscription rows: the price is the one-time offer's formatted price, and blank
            // when details or offer are missing.
            productViewHolder.binding.tvProductName.setText(product.name);
            String price = "";
            if (product.productDetails != null) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = product.productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null && oneTimePurchaseOfferDetails.getFormattedPrice() != null) {
                    price = oneTimePurchaseOfferDetails.getFormattedPrice();
                }
            }
            productViewHolder.binding.tvProductPrice.setText(price);
            productViewHolder.binding.tvProductDes.setText(product.description);
        }

        //dot
        productViewHolder.binding.imgDot.setImageResource(product.selected ? R.drawable.ic_circle_select : R.drawable.ic_circle);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fails at once if a null parent is passed in.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // lets the root's layout params be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_premium_product, parent, false);
        // The row root must be a ConstraintLayout. It is passed to the binding twice.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId is set before each lookup, so the exception below names the first required
        // view the layout lacks.
        int missingId = R.id.imgDot;
        ImageView imgDot = ViewBindingUtil.findChildViewById(R.id.imgDot, view);
        if (imgDot != null) {
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindingUtil.findChildViewById(R.id.linearLayout, view);
            if (linearLayout != null) {
                missingId = R.id.tvProductDes;
                TextView tvProductDes = ViewBindingUtil.findChildViewById(R.id.tvProductDes, view);
                if (tvProductDes != null) {
                    missingId = R.id.tvProductName;
                    TextView tvProductName = ViewBindingUtil.findChildViewById(R.id.tvProductName, view);
                    if (tvProductName != null) {
                        missingId = R.id.tvProductPrice;
                        TextView tvProductPrice = ViewBindingUtil.findChildViewById(R.id.tvProductPrice, view);
                        if (tvProductPrice != null) {
                            // All five children were found. The holder keeps the binding for
                            // onBindViewHolder.
                            return new ProductViewHolder(new ItemPremiumProductBinding(rootLayout, rootLayout, imgDot, linearLayout, tvProductDes, tvProductName, tvProductPrice));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        // Tracks the current items list; nothing is cached.
        return items.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ItemPremiumProductBinding binding;

        public ProductViewHolder(ItemPremiumProductBinding binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

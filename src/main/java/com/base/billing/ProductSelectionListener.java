/*
 * Adapts a two-argument Kotlin function so that a chosen list position is pushed into
 * SubscriptionActivity.selectedPosition. The generic invoke unboxes the position and returns Unit;
 * the product item is only checked for null.
 */
package com.base.billing;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ProductItem;
import kotlin.Unit;

public final class ProductSelectionListener extends Lambda implements Function2 {
    public final SubscriptionActivity activity;

    public ProductSelectionListener(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ProductItem) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ProductItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 0>");
        // Setting this state flow re-emits the activity's combined selection and products stream.
        this.activity.selectedPosition.setValue(position);
    }
}

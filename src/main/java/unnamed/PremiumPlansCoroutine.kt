/*
 * Stores the first product flagged as selected on the activity, or null when no product is
 * selected.
 */
package unnamed

import com.base.billing.SubscriptionActivity

class PremiumPlansCoroutine(private val activity: SubscriptionActivity) : suspend (List<ProductItem>) -> Unit {
    override suspend operator fun invoke(products: List<ProductItem>) {
        activity.productItem = products.firstOrNull { it.isSelected }
    }
}

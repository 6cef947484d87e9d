/*
 * Replaces the adapter's items with the new product list and redraws the whole list through
 * notifyDataSetChanged.
 */
package unnamed

import com.base.billing.SubscriptionActivity

class PremiumProductsCoroutine(private val activity: SubscriptionActivity) : suspend (List<ProductItem>) -> Unit {
    override suspend operator fun invoke(products: List<ProductItem>) {
        activity.adapter.value.apply {
            items = products
            notifyDataSetChanged()
        }
    }
}

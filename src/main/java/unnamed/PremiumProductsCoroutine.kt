package unnamed

import com.base.billing.SubscriptionActivity

class PremiumProductsCoroutine(private val activity: SubscriptionActivity) {
    suspend operator fun invoke(products: List<ProductItem>) {
        with(SubscriptionActivity) { activity.adapter.value.apply {
            // The whole list is replaced, so every row is redrawn.
            items = products
            notifyDataSetChanged()
        } }
    }
}

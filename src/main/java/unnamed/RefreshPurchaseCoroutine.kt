/*
 * Ignores the subscribed flag and always calls launchTargetOrFinish on the activity when invoked.
 */
package unnamed

import com.base.billing.SubscriptionActivity

class RefreshPurchaseCoroutine(private val activity: SubscriptionActivity) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(subscribed: Boolean) {
        activity.launchTargetOrFinish()
    }
}

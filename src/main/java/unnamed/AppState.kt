package unnamed

import com.base.billing.BillingPref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The premium state, read by every screen under the names below. BillingPref.isPremium keeps it
 * across restarts; each collection re-reads it first.
 */
object AppState {
    private val premium = MutableStateFlow(false)

    /** Java callers reach the same state through AppState.Companion. */
    @JvmField
    val Companion = this

    @JvmField
    val premiumFlow = OnStartFlow<Boolean>({ refresh() }, premium)

    @JvmField
    val stateFlow = premiumFlow

    @JvmField
    val premiumState = premiumFlow

    @JvmField
    val onStart: Flow<Boolean> = premiumFlow

    @JvmField
    val adsRemoved: Flow<Boolean> = premiumFlow

    @JvmField
    val isProUnlock: Flow<Boolean> = premiumFlow

    @JvmField
    val buttonPremiumFlow: Flow<Boolean> = premiumFlow

    @JvmField
    val updates: Flow<Boolean> = premiumFlow

    /** Non-empty while the user owns the premium plan. */
    @JvmField
    val listPurchased: Flow<List<Boolean>> = premiumFlow.map { owned -> if (owned) listOf(owned) else emptyList() }

    /** Re-reads the stored state, so a purchase acknowledged elsewhere reaches every screen. */
    @JvmStatic
    fun refresh() {
        premium.value = BillingPref.INSTANCE.isPremium()
    }

    @JvmStatic
    fun isPremium(): Boolean {
        refresh()
        return premium.value
    }

    @JvmStatic
    fun isSubscribed(): Boolean = isPremium()

    /** Only subscribers are asked for a review before connecting; the others see the plans. */
    @JvmStatic
    fun shouldRequestReview(): Boolean = isPremium()
}

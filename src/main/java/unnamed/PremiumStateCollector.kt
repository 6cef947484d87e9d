/*
 * Shows or hides the settings screen's ad areas from a premium flag. PremiumStateCollector
 * forwards each emitted value to listenerPremium. For premium users this hides both the banner and
 * the premium panel; otherwise it shows both and loads a banner ad.
 */
package unnamed

import android.view.View
import com.lantabex.epsonprinter.canonprinter.ui.settings.SettingsActivity

/** Collects the premium state for the settings screen. */
class PremiumStateCollector(private val activity: SettingsActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean) = activity.listenerPremium(isPremium)
}

internal suspend fun SettingsActivity.listenerPremium(isPremium: Boolean) {
    val settingsBinding = binding
    val activity = this
    with(settingsBinding) {
        val showAds = !isPremium
        flBanner.visibility = if (showAds) View.VISIBLE else View.GONE
        cslPremium.visibility = if (!showAds) View.GONE else View.VISIBLE
    }

    // A banner is loaded on every non-premium value received, not only the first.
    if (isPremium.not()) AdManager.loadBanner(activity, settingsBinding.flBanner)

}

/*
 * Shows the text-scan banner and loads an ad into it only for non-premium users, and hides the
 * banner otherwise.
 */
package unnamed

import android.view.View
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity

internal suspend fun TextScanActivity.listenerPremium(isPremium: Boolean) {
    binding.flBanner.visibility = if (!isPremium) View.VISIBLE else View.GONE
    if (isPremium.not()) AdManager.loadBanner(this, binding.flBanner)

}

/*
 * Shows the code-scan screen's banner container only for non-premium users, and loads an ad banner
 * into it when it is shown.
 */
package unnamed

import androidx.core.view.isVisible
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode.CodeScanActivity

internal fun CodeScanActivity.onPremiumChanged(premium: Boolean) {
    with(binding) {
        flBanner.isVisible = !premium
        if (!premium) AdManager.loadBanner(this@onPremiumChanged, flBanner)
    }
}

/*
 * Hides the connect screen's banner container when the flag is true; when false it stays visible
 * and AdManager loads a banner into it.
 */
package unnamed

import androidx.core.view.isGone
import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectActivity

class ConnectPremiumBannerCoroutine(private val activity: ConnectActivity) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) {
        activity.binding.apply {
            flBanner.isGone = p1
            if (!p1) {
                AdManager.loadBanner(activity, flBanner)
            }
        }
    }

}

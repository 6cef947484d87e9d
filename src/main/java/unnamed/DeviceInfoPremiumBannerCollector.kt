/*
 * Implemented as a suspending Boolean function so it can be passed straight to a collector;
 * premium hides the device-info banner container, otherwise it is shown and AdManager loads an ad.
 */
package unnamed

import android.view.View
import com.lantabex.epsonprinter.canonprinter.ui.deviceinfo.DeviceInfoActivity

class DeviceInfoPremiumBannerCollector(private val activity: DeviceInfoActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean) {
        activity.binding.flBanner.apply {
            visibility = if (isPremium) View.GONE else View.VISIBLE
            if (!isPremium) {
                AdManager.loadBanner(activity, this)
            }
        }
    }
}

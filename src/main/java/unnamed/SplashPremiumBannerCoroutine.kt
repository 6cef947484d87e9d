/*
 * Hides the splash screen's banner ad container when the flag is true; when false it stays visible
 * and AdManager loads a banner into it.
 */
package unnamed

import androidx.core.view.isGone
import com.lantabex.epsonprinter.canonprinter.ui.splash.SplashActivity

class SplashPremiumBannerCoroutine(private val activity: SplashActivity) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) {
        activity.binding.apply {
            flBannerAd.isGone = p1
            if (!p1) {
                AdManager.loadBanner(activity, flBannerAd)
            }
        }
    }

}

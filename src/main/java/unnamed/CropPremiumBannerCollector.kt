package unnamed

import androidx.core.view.isGone

/** The crop screen's banner: hidden for premium users, loaded for everyone else. */
class CropPremiumBannerCollector(private val fragment: ImageCropFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        val banner = fragment.getBinding().flBanner
        banner.isGone = premium
        if (!premium) AdManager.loadBanner(fragment.requireActivity(), banner)
    }
}

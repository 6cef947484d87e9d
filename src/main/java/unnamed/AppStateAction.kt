package unnamed

import androidx.core.view.isGone

/** The effect screen's banner: hidden for premium users, loaded for everyone else. */
class AppStateAction(private val fragment: ImageEffectFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        val banner = fragment.binding.flBanner
        banner.isGone = premium
        if (!premium) AdManager.loadBanner(fragment.requireActivity(), banner)
    }
}

package unnamed

import androidx.core.view.isGone
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity

/** The template list's banner: hidden for premium users, loaded for everyone else. */
class TemplateStateCollector(private val activity: TemplateActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        val binding = activity.getBinding()
        binding.flBanner.isGone = premium
        if (!premium) AdManager.loadBanner(activity, binding.flBanner)
    }
}

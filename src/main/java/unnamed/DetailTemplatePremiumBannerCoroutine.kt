package unnamed

import androidx.core.view.isGone
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity

class DetailTemplatePremiumBannerCoroutine(private val activity: DetailTemplateActivity) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) {
        activity.binding.apply {
            flBanner.isGone = p1
            if (!p1) {
                AdManager.loadBanner(activity, flBanner)
            }
            // Premium or not, liveData changes are forwarded to onLiveDataChanged while the
            // activity is active, by one observer whatever the number of emissions.
            val viewModel = activity.viewModel
            if (!viewModel.liveData.hasObservers())
                viewModel.liveData.observe(activity) { activity.onLiveDataChanged(viewModel, it) }
        }
    }

}

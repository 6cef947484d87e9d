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
            else{
                // Only when p1 is true are liveData changes forwarded to onLiveDataChanged while
                // the activity is active.
                val viewModel = activity.viewModel
                viewModel.liveData.observe(activity) { activity.onLiveDataChanged(viewModel, it) }
            }
        }
    }

}

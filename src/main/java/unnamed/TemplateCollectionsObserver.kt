package unnamed

import androidx.lifecycle.Observer
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity

/** Shows the template collections: progress while loading, the list, or an error toast. */
class TemplateCollectionsObserver(private val activity: TemplateActivity) : Observer<Option<List<TemplateCollection>>> {
    override fun onChanged(state: Option<List<TemplateCollection>>?) {
        when (state) {
            is Option.Blank -> activity.showProgressDialog()
            is Option.Some -> {
                hideLoading()
                activity.adapter.value.setData(state.value)
            }
            is Option.Empty -> {
                hideLoading()
                showToast(activity, activity.getString(R.string.error_message))
            }
            else -> Unit
        }
    }
}

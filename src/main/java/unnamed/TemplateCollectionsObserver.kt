package unnamed

import androidx.lifecycle.Observer
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity

/** Shows the template collections: progress while loading, the list, or an error toast. */
class TemplateCollectionsObserver(private val activity: TemplateActivity) : Observer<Option<*>> {
    override fun onChanged(state: Option<*>?) {
        when (state) {
            is Option.Blank -> activity.showProgressDialog()
            is Option.Some -> {
                dismissProgressDialog()
                activity.adapter.value.setData(state.value as List<*>)
            }
            is Option.Empty -> {
                dismissProgressDialog()
                showToast(activity, activity.getString(R.string.error_message))
            }
            else -> Unit
        }
    }
}

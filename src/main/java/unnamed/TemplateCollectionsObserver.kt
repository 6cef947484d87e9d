/*
 * Reacts to each UiState the activity observes. Loading shows the progress dialog; Success and
 * Error both dismiss it first. Success then hands the list to the adapter, and Error shows a
 * toast. A null or other state does nothing.
 */
package unnamed

import androidx.lifecycle.Observer
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity

/** Shows the template collections: progress while loading, the list, or an error toast. */
class TemplateCollectionsObserver(private val activity: TemplateActivity) : Observer<UiState<*>> {
    override fun onChanged(state: UiState<*>?) {
        when (state) {
            is UiState.Loading -> activity.showProgressDialog()
            is UiState.Success -> {
                dismissProgressDialog()
                activity.adapter.value.setData(state.value as List<*>)
            }
            is UiState.Error -> {
                dismissProgressDialog()
                showToast(activity, activity.getString(R.string.error_message))
            }
            else -> Unit
        }
    }
}

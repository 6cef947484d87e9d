/*
 * Handles the keyboard Done action in a search box for two screens, chosen by type: 0 is the
 * all-documents screen and any other value is the view-document screen. Both hide the soft
 * keyboard first. The first then runs the activity's search and marks it as searching. The second
 * replaces the search observer on the view model's documents LiveData with one built from the new
 * query. Any other action returns false, so the default editor handling still runs.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity

class EditorActionHandler (
    private val host: BaseBindingActivity<*>,
    private val binding: ViewBinding,
    private val type : Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(type){
            // The casts below throw ClassCastException if type doesn't match the host and binding
            // passed in, for example type 0 with a ViewDocumentActivity.
            0 -> {
                host as AllDocsActivity
                binding as AllDocsBinding
                return if(actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = host.inputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                    host.searchDocuments(binding.edtSearch.text.toString())
                    host.searching = true
                    true
                } else false
            }
            else -> {
                host as ViewDocumentActivity
                binding as ViewDocumentBinding
                return if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
                    val query = binding.edtSearch.text.toString()
                    // The previous SearchObserver is removed before a new one is added, so only
                    // the latest query observes documents; observing with host as owner ends it
                    // when the activity is destroyed.
                    host.searchObserver?.let { host.viewModel.documents.removeObserver(it) }
                    host.searchObserver = SearchObserver(query, host, 10).also { host.viewModel.documents.observe(host, it) }
                    true
                } else false
            }
        }
    }
}

package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity

/**
 * The saved-PDF list's refresh and its list observer, by kind:
 * 8 (binding, activity): pull-to-refresh clears the search and reads the PDF folder again;
 * 9 (view model, activity): shows what the folder read gave: Blank = still loading, Some = the
 * files (or the empty view), Empty = the folder could not be read.
 */
class DispatchListener(private val first: Any, private val second: Any, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, Observer<Any?> {

    override fun onRefresh() {
        val binding = first as ViewDocumentBinding
        val activity = second as ViewDocumentActivity
        binding.edtSearch.text = null
        launch(viewModelScope(activity.viewModel), null, LoadInternalDocumentsCoroutine(activity.viewModel), 3)
    }

    override fun onChanged(value: Any?) {
        val activity = second as ViewDocumentActivity
        val binding = activity.binding as ViewDocumentBinding
        when (value) {
            is Option.Blank<*> -> binding.swipeRefreshLayout.isRefreshing = true
            is Option.Some<*> -> {
                binding.swipeRefreshLayout.isRefreshing = false
                val files = value.value as List<*>
                binding.llEmpty.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
                binding.rvDocuments.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
                activity.adapter.differ.submitList(files.toList())
            }
            is Option.Empty<*> -> {
                binding.swipeRefreshLayout.isRefreshing = false
                showToast(activity, activity.getString(R.string.loading_file_error))
            }
        }
    }
}

/** Kind 10: shows the saved PDFs whose name contains the query (ignoring case). */
class SearchObserver(private val query: String, private val activity: ViewDocumentActivity, private val kind: Int) :
    Observer<Option<List<PdfFile>>> {
    override fun onChanged(value: Option<List<PdfFile>>) {
        if (value is Option.Some<List<PdfFile>> && query.isNotEmpty()) {
            activity.adapter.differ.submitList(value.value.filter { it.filename.contains(query, ignoreCase = true) })
        }
    }
}

/** The saved-PDF list's clear button: empties the search field, hides the keyboard, shows every file again. */
class ClearSearchClickListener(private val binding: ViewDocumentBinding, private val activity: ViewDocumentActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        binding.edtSearch.text = null
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
        val files = activity.viewModel.files.value
        if (files is Option.Some<List<PdfFile>>) activity.adapter.differ.submitList(files.value.toList())
    }
}

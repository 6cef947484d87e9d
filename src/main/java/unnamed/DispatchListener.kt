package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity

/**
 * The saved-PDF list's refresh and its list observer, by kind:
 * 8 (binding, activity): pull-to-refresh clears the search and reads the PDF folder again;
 * 9 (view model, activity): MultiCallback shows what the folder read gave.
 */
class DispatchListener(private val first: Any, private val second: Any, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, Observer<Any?> by MultiCallback(first, second, kind) {

    override fun onRefresh() {
        val binding = first as ViewDocumentBinding
        val activity = second as ViewDocumentActivity
        binding.edtSearch.text = null
        activity.searchObserver?.let { activity.viewModel.files.removeObserver(it) }
        launch(viewModelScope(activity.viewModel), null, LoadInternalDocumentsCoroutine(activity.viewModel), 3)
    }
}

/** Kind 10: MultiCallback shows the saved PDFs whose name contains the query (ignoring case). */
typealias SearchObserver = MultiCallback

/** The saved-PDF list's clear button: empties the search field, hides the keyboard, shows every file again. */
class ClearSearchClickListener(private val binding: ViewDocumentBinding, private val activity: ViewDocumentActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        binding.edtSearch.text = null
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
        activity.searchObserver?.let { activity.viewModel.files.removeObserver(it) }
        val files = activity.viewModel.files.value
        if (files is UiState.Success<List<PdfFile>>) activity.adapter.differ.submitList(files.value.toList())
    }
}

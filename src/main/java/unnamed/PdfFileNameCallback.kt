/*
 * Handles a file name typed for a PDF. A blank name only shows a toast. Otherwise the activity
 * stores the name with trailing spaces removed, the keyboard is hidden, and the view model creates
 * the PDF from the given files.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity
import java.io.File
import kotlinx.coroutines.launch

class PdfFileNameCallback(
    private val activity: DocumentDetailActivity,
    private val listFilePath: List<File>
) : (String) -> Unit {
    override fun invoke(input: String) {
        if (input.isBlank()) {
            activity.showToast(activity.getString(R.string.file_name_is_empty))
        } else {
            // Trailing spaces are dropped; a name of only spaces got the toast above.
            activity.pdfFileName = input.trimEnd()

            val view: View? = activity.currentFocus
            if (view != null) {
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }

            // Launching in lifecycleScope cancels the PDF creation if the activity is destroyed
            // first. The name passed on is the trimmed value just stored on the activity.
            activity.lifecycleScope.launch {
                activity.viewModel.createPdfFile(activity.pdfFileName, listFilePath)
            }
        }
    }
}

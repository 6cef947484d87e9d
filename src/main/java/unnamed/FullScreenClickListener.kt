/*
 * Routes a tap on one of the full-screen viewer's buttons to its action, chosen by the kind fixed
 * at construction; any kind other than 0, 1 or 2 closes the viewer. Editing and deleting act on
 * the activity's selected page and do nothing when no page is selected. Deleting asks first, then
 * runs in the activity's lifecycle scope through its view model: the page is deleted, and then
 * either the whole document is deleted or its page count is changed.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity
import kotlinx.coroutines.launch

/**
 * The four buttons of the full-screen viewer, by kind: 0 deletes the page shown (and the document
 * with its last page), 1 reads its text (TextScanActivity), 2 edits it in the editor, 3 closes.
 */
class FullScreenClickListener(private val activity: FullScreenViewActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> confirmDelete()
            1 -> TextScanLauncher(activity).invoke()
            2 -> {
                val page = activity.selectedEntity ?: return
                // Editing mode: the editor writes the result back over this page's file.
                EditorActivity.isEditing = true
                val intent = Intent(activity, EditorActivity::class.java)
                    .putExtra("ContentPath", page.contentPath)
                    .putExtra("ContentID", page.contentID)
                activity.startActivity(intent)
            }
            else -> activity.finish()
        }
    }

    private fun confirmDelete() {
        val page = activity.selectedEntity ?: return
        // The no button's action is empty, so declining leaves the page and the document as they
        // are.
        DialogHelper.showConfirmDialog(
            activity,
            activity.getString(R.string.delete),
            activity.resources.getQuantityString(R.plurals.item_delete_documents, 1, 1),
            activity.getString(R.string.yes),
            activity.getString(R.string.no),
            {
                activity.lifecycleScope.launch {
                    val viewModel = activity.viewModel
                    viewModel.deleteSingleContent(page)
                    val document = activity.document ?: return@launch
                    // contentList is counted as still holding the deleted page: with 4 pages
                    // totalPages becomes 3, and with 1 page the document is deleted and the viewer
                    // closes.
                    if (activity.contentList.size <= 1) {
                        viewModel.deleteDocument(document)
                        activity.finish()
                    } else {
                        document.totalPages = activity.contentList.size - 1
                        document.lastModified = System.currentTimeMillis()
                        FullScreenUpdateDocumentCoroutine(viewModel, document)()
                    }
                }
            },
            {}
        )
    }
}

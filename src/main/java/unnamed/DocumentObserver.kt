package unnamed

import androidx.lifecycle.Observer
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentWithContents
import com.lantabex.epsonprinter.canonprinter.ui.fullscreenscanviewer.FullScreenViewActivity

/**
 * Kind 12: shows a document with its pages in the full-screen viewer: the title, the pages in the
 * pager, and the page of the activity's filePath scrolled into view and selected.
 */
class DocumentObserver(
    private val binding: FullScreenViewBinding,
    private val activity: FullScreenViewActivity,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val documentWithContents = value as DocumentWithContents? ?: return
        val document = documentWithContents.document
        binding.tvFileName.text = document.documentName.replaceFirstChar { it.uppercase() }
        activity.document = document
        // contentList is refilled in place; the adapter gets its own copy.
        activity.contentList.clear()
        activity.contentList.addAll(documentWithContents.contents.sortedBy { it.dateCreate })
        activity.adapter.submitList(activity.contentList)
        // The differ applies the list later, so the position comes from contentList, which holds
        // the same pages in the same order.
        val index = activity.contentList.indexOfFirst { it.contentPath == activity.filePath }
        if (index >= 0) {
            activity.selectedEntity = activity.contentList[index]
            binding.rvImage.scrollToPosition(index)
        }
    }
}

package unnamed

import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity

/** The delete dialog's Yes on the documents list: the asked-about documents go, then the list reloads. */
class DeleteConfirmCallback(private val activity: AllDocsActivity, private val binding: AllDocsBinding) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteDocuments(activity.selectedDocuments.map { it.documentID })
        activity.documentTracker.clearSelection()
        activity.loadDocuments(activity.sortOrder)
    }
}

/** The delete dialog's No: nothing changes. */
object DeleteCancelCallback : () -> Unit {
    override fun invoke() = Unit
}

package com.lantabex.epsonprinter.canonprinter.ui.document.scan

import com.lantabex.epsonprinter.canonprinter.R
import unnamed.AllDocsGridThreeAction
import unnamed.DialogHelper
import unnamed.ScanDocDialogFragment
import unnamed.SortDialogFragment

/** Asks whether to delete the selected documents; onConfirm runs on Yes. */
object DeleteDocumentsDialog {
    fun show(activity: AllDocsActivity, onConfirm: () -> Unit) {
        val count = activity.documentTracker.selection.size()
        DialogHelper.showConfirmDialog(
            activity,
            activity.getString(R.string.exit),
            activity.resources.getQuantityString(R.plurals.item_delete_documents, count, count),
            activity.getString(R.string.yes),
            activity.getString(R.string.no),
            onConfirm,
            {}
        )
    }
}

/** The sort sheet of the documents list: the chosen order (1..6, see DocumentAdapter.sortComparator) reloads the list. */
object AllDocsSortSheet {
    fun start(activity: AllDocsActivity) {
        val sheet = SortDialogFragment()
        fun sortBy(order: Int): () -> Unit = {
            activity.sortOrder = order
            activity.loadDocuments(order)
        }
        sheet.onNameAtoZ = sortBy(1)
        sheet.onNameZtoA = sortBy(2)
        sheet.onCreateOldest = sortBy(3)
        sheet.onCreateNewest = sortBy(4)
        sheet.onUpdateOldest = sortBy(5)
        sheet.onUpdateNewest = sortBy(6)
        sheet.show(activity.supportFragmentManager, "sort")
    }
}

/** The layout sheet of the documents list: list, two-column grid or three-column grid. */
object AllDocsLayoutSheet {
    fun start(activity: AllDocsActivity) {
        val sheet = ScanDocDialogFragment()
        sheet.onLinearClick = { AllDocsActivity.applyLayout(7, activity) }
        sheet.onGridTwoClick = { AllDocsActivity.applyLayout(8, activity) }
        sheet.onGridThreeClick = AllDocsGridThreeAction(activity)
        sheet.show(activity.supportFragmentManager, "layout")
    }
}

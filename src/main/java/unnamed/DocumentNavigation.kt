/*
 * Any Activity can open a document this way. Only its id and name go to the detail screen's start
 * helper, and the screen loads the rest itself.
 */
package unnamed

import android.app.Activity
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity

/** Opens the pages of the document (DocumentDetailActivity). */
fun Activity.openDocument(document: DocumentEntity) {
    DocumentDetailActivity.start(this, document.documentID, document.documentName)
}

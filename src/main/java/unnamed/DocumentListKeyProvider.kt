/*
 * Gives the selection library a list row's adapter position and its document ID, which serves as
 * the row's selection key.
 */
package unnamed

import androidx.recyclerview.selection.ItemDetailsLookup
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity

class DocumentListKeyProvider(private val holder: DocumentAdapter.DocumentListViewHolder, private val adapter: DocumentAdapter) : ItemDetailsLookup.ItemDetails<String>() {

    override fun getPosition(): Int {
        return holder.adapterPosition
    }

    override fun getSelectionKey(): String {
        // Fails unless the item at the holder's current position is a DocumentEntity.
        val item = adapter.getCurrentItems().get(holder.adapterPosition) as DocumentEntity
        return item.documentID
    }
}

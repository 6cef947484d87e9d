package unnamed

import androidx.recyclerview.selection.ItemDetailsLookup

/** ItemDetails of a page cell of ContentAdapter: its position and its content id as the key. */
class ContentKeyProvider(private val holder: ContentAdapter.ContentViewHolder, private val adapter: ContentAdapter) : ItemDetailsLookup.ItemDetails<String>() {

    override fun getPosition(): Int {
        return holder.adapterPosition
    }

    override fun getSelectionKey(): String {
        return adapter.currentList[holder.adapterPosition].contentID
    }
}

package unnamed

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Three-column grid of documents: an ad row (view type 2) takes the whole width. */
class DocumentThreeColumnSpan(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (recyclerView.adapter?.getItemViewType(position) == 2) 3 else 1
}

/** Two-column grid of documents: an ad row (view type 2) takes the whole width. */
class DocumentTwoColumnSpan(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (recyclerView.adapter?.getItemViewType(position) == 2) 2 else 1
}

/** Documents can be selected, many at once; ad rows cannot. */
class DocumentSelectionPredicate(private val adapter: DocumentAdapter) : SelectionTracker.SelectionPredicate<String>() {
    override fun canSetStateForKey(key: String, nextState: Boolean) = true

    override fun canSetStateAtPosition(position: Int, nextState: Boolean) =
        position in 0 until adapter.itemCount && adapter.getItemViewType(position) == 1

    override fun canSelectMultiple() = true
}

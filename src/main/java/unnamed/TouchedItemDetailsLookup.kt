/*
 * Lets the selection library find which item a touch lands on. It finds the view under the event's
 * coordinates and gets that view's holder. It then wraps the holder in a details object bound to
 * the holder's owning adapter.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

/**根据触摸位置在 [RecyclerView] 中查找条目，并返回该条目的 [ItemDetailsLookup.ItemDetails] 实例。
 *
 * [kind] 为 0 时处理文档列表，否则处理内容列表
 * @see ItemDetailsLookup
 * @see ItemDetailsLookup.ItemDetails
 */
class TouchedItemDetailsLookup(
    /** 是哪种列表 */
    private val kind: Int,
    /** The [recyclerView] */
    private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
    /**从 [MotionEvent] 所在位置的条目创建一个 [ItemDetailsLookup.ItemDetails] 对象，没有条目时返回 null*/
    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<String>? = when (kind) {
        0 -> {
            recyclerView.findChildViewUnder(event.x, event.y)?.let {
                // In the document list only list and grid holders give details. Any other holder
                // type returns null, so the touch counts as not on an item.
                when (val viewHolder = recyclerView.getChildViewHolder(it)) {
                    is DocumentAdapter.DocumentListViewHolder -> DocumentListKeyProvider(viewHolder, viewHolder.ownerAdapter)
                    is DocumentAdapter.DocumentGridViewHolder -> DocumentGridKeyProvider(viewHolder, viewHolder.ownerAdapter)
                    else -> null
                }
            }
        }
        else -> {
            recyclerView.findChildViewUnder(event.x, event.y)?.let {
                // The content list expects every child holder to be a ContentViewHolder; the cast
                // throws for any other type.
                val viewHolder = recyclerView.getChildViewHolder(it) as ContentAdapter.ContentViewHolder
                ContentKeyProvider(viewHolder, viewHolder.ownerAdapter)
            }
        }
    }
}

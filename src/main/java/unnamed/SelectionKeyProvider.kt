/*
 * Maps list positions to stable string keys and back for the RecyclerView selection library. It
 * works over either the document adapter or the content adapter, chosen by which public
 * constructor is called. SCOPE_MAPPED means keys can be asked for at any position, not only for
 * rows that are on screen.
 */
package unnamed

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity

/** 为 [DocumentAdapter] 或 [ContentAdapter] 的条目提供字符串键（key），并按键查找条目位置 */
class SelectionKeyProvider private constructor(
    /** 是哪种Adapter：0 为 [DocumentAdapter]，1 为 [ContentAdapter] */
    private val adapterKind: Int,
    /**The adapter（根据[adapterKind]设置值为[DocumentAdapter]或者[ContentAdapter]）*/
    private val adapter: RecyclerView.Adapter<*>
) : ItemKeyProvider<String>(SCOPE_MAPPED) {
    /**设置关联的adapter为 [ContentAdapter] */
    constructor(contentAdapter: ContentAdapter) : this(1, contentAdapter)
    /**设置关联的adapter为 [DocumentAdapter] */
    constructor(documentAdapter: DocumentAdapter) : this(0, documentAdapter)

    /**获取某位置的键值*/
    override fun getKey(position: Int): String = when (adapterKind) {
        // Document rows take their key from the documentID of the adapter's current items, cast to
        // DocumentEntity. Content rows take their key from contentID.
        0 -> ((adapter as DocumentAdapter).getCurrentItems()[position] as DocumentEntity).documentID
        else -> (adapter as ContentAdapter).currentList[position].contentID
    }

    override fun getPosition(key: String): Int = indexOfKey(key)
    /**获取指定键的位置*/
    fun indexOfKey(key: String): Int = when (adapterKind) {
        // Returns -1 when no item has the key. The type check skips non-document entries in the
        // document list.
        0 -> (adapter as DocumentAdapter).getCurrentItems().indexOfFirst { it is DocumentEntity && it.documentID == key }
        else -> (adapter as ContentAdapter).currentList.indexOfFirst { it.contentID == key }
    }
}

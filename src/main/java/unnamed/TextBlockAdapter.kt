package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.mlkit.vision.text.Text
import com.lantabex.epsonprinter.canonprinter.R

/**
 * The recognized text blocks of TextScanActivity, one row each. The adapter keeps its own copy of
 * the items, so a diff against the activity's list sees the change.
 */
class TextBlockAdapter(
    private val activity: Activity,
    initial: List<Any>,
    private val onItemClick: (Text.TextBlock) -> Unit
) : RecyclerView.Adapter<TextBlockAdapter.BlockHolder>() {

    val items: MutableList<Any> = ArrayList(initial)

    class BlockHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockHolder =
        BlockHolder(LayoutInflater.from(activity).inflate(R.layout.item_text_block, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BlockHolder, position: Int) {
        val block = items[position] as Text.TextBlock
        holder.tvText.text = block.text
        holder.itemView.setOnClickListener { onItemClick(block) }
    }

    /** A block is the same row only as the same object; its contents compare by text. */
    class ItemsDiffCallback(private val oldItems: List<Any>, private val newItems: List<Any>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] === newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            (oldItems[oldItemPosition] as Text.TextBlock).text == (newItems[newItemPosition] as Text.TextBlock).text
    }
}

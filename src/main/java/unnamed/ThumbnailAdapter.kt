/*
 * Shows filter thumbnails in a RecyclerView and accepts results from any thread. ResultHandler
 * copies each submitted list and posts the swap of items and a full refresh to the main looper, so
 * the adapter's list changes only on the main thread. Each bound row shows its bitmap and filter
 * name and passes that item to the listener on tap.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.epsonprinter.canonprinter.R
import com.zomato.photofilters.utils.ThumbnailItem

/** The horizontal row of filter thumbnails of the effect screen; a tap hands the item to [listener]. */
class ThumbnailAdapter(private val activity: Activity, private val listener: FilterSelectListener) :
    RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder>() {

    private var items: List<ThumbnailItem> = emptyList()

    /** Takes the finished thumbnails from any thread and shows them on the main thread. */
    val resultHandler = ResultHandler()

    inner class ResultHandler {
        private val main = Handler(Looper.getMainLooper())

        fun submit(results: List<ThumbnailItem>) {
            // The list is copied before posting, so changes the caller makes to its own list
            // between submit and the posted update cannot reach the adapter.
            val copy = ArrayList(results)
            main.post {
                items = copy
                // A full refresh, because the old and new lists are never compared.
                notifyDataSetChanged()
            }
        }
    }

    class ThumbnailHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)!!
        val tvName: TextView = view.findViewById(R.id.tvName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder =
        ThumbnailHolder(LayoutInflater.from(activity).inflate(R.layout.item_filter_thumbnail, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
        val item = items[position]
        holder.imgThumbnail.setImageBitmap(item.image)
        holder.tvName.text = item.filterName
        holder.itemView.setOnClickListener { listener(item) }
    }
}

/*
 * Shows a list of ContentEntity items as full-screen images loaded from each entity's file path.
 * submitList copies the incoming entities and hands them to an AsyncListDiffer, which works out
 * the changes using ContentDiffCallback. The differ's current list then sets the item count and
 * picks the entity for each bound position. onCreateViewHolder inflates the item layout and builds
 * its binding by hand, and onBindViewHolder loads the image with Glide.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import java.io.File

class FullScreenContentAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context = context
    var diffCallback = ContentDiffCallback()
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Each entity is copied so that later changes the caller makes to its own objects do not alter
     * the items the differ compares against.
     */
    fun submitList(value: MutableList<ContentEntity>) {
        val newList: List<ContentEntity> =
            value.map { it.copy() }
        differ.submitList(newList)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    abstract class BaseViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)

    inner class ContentViewHolder(val binding: ItemContentFullScreenBinding) :
        BaseViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * onCreateViewHolder only ever returns ContentViewHolder, so this cast holds for every
         * view type.
         */
        holder as ContentViewHolder

        val page = differ.currentList[position]

        /**
         * Disk and memory caching are both turned off, so an image rewritten at the same path is
         * read from the file again rather than shown from a cache.
         */
        Glide.with(context)
            .load(File(page.contentPath)).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(holder.binding.imgContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_content_full_screen, parent, false)
        // the first required child that cannot be found is reported by its resource name
        var missingId = R.id.cardView
        val cardView = ViewBindingUtil.findChildViewById<CardView>(R.id.cardView, view)
        if (cardView != null) {
            missingId = R.id.cvImage
            val cvImage = ViewBindingUtil.findChildViewById<CardView>(R.id.cvImage, view)
            if (cvImage != null) {
                missingId = R.id.imgContent
                val imgContent = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgContent, view)
                if (imgContent != null) {
                    // The root view must be a ConstraintLayout, because BaseViewHolder only
                    // accepts one.
                    val layout = view as ConstraintLayout
                    return ContentViewHolder(ItemContentFullScreenBinding(layout, cardView, cvImage, imgContent))
                }
            }
        }
        // For example, if cardView and cvImage are found but imgContent is not, missingId was last
        // set to R.id.imgContent, so that resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}

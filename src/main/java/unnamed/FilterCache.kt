package unnamed

import com.zomato.photofilters.utils.ThumbnailItem

/** The filter thumbnails being built (items) and the finished ones (results), in preset order. */
object FilterCache {
    var items: MutableList<ThumbnailItem> = ArrayList()
    var results: MutableList<ThumbnailItem> = ArrayList()
}

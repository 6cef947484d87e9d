package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.zomato.photofilters.utils.ThumbnailItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A tapped filter thumbnail: the filter runs on a mutable copy of the full-size source image, off
 * the main thread, and the result becomes the shown (and saved) image.
 */
class FilterSelectListener(private val fragment: ImageEffectFragment) : (ThumbnailItem) -> Unit {
    override fun invoke(item: ThumbnailItem) {
        val source = fragment.sourceBitmap ?: return
        fragment.lifecycleScope.launch(Dispatchers.Default) {
            val filtered = item.filter.processFilter(source.copy(Bitmap.Config.ARGB_8888, true))
            withContext(Dispatchers.Main) {
                fragment.filteredBitmap = filtered
                fragment.binding.imgPreview.setImageBitmap(filtered)
            }
        }
    }
}

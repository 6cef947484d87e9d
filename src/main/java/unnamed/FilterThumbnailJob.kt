/*
 * Rebuilds the filter thumbnails for an image. Sixteen named Filter stacks are built from
 * contrast, brightness, saturation, vignette and tone-curve steps, and each is wrapped with the
 * fragment's source bitmap in a ThumbnailItem. Each item's bitmap is then shrunk to a square, run
 * through its filter, and added to FilterCache.results, which goes to the thumbnail adapter in a
 * single submit. FilterCache.items and FilterCache.results are shared lists that are replaced at
 * the start of every run. FilterThumbnailJob wraps this work as a suspend lambda that a coroutine
 * launcher can run.
 */
package unnamed

import android.graphics.Bitmap
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity
import com.zomato.photofilters.geometry.Point
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter
import com.zomato.photofilters.utils.ThumbnailItem
import kotlinx.coroutines.CoroutineScope

/** Builds the filter thumbnails of [fragment]'s image off the main thread and hands them to [adapter]. */
class FilterThumbnailJob(
    private val fragment: ImageEffectFragment,
    private val activity: EditorActivity,
    private val adapter: ThumbnailAdapter
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope is ignored, and the work has no suspension points. It runs start to finish on the
     * thread of the coroutine that invokes it, and cancellation is not checked partway through.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadFilterThumbnails(activity, adapter)
}

/**
 * The order of the steps matters: reset the cache lists, build the filters, wrap each one as a
 * ThumbnailItem, scale and filter every item, then submit. The results keep the order in which the
 * filters were added.
 */
internal fun ImageEffectFragment.loadFilterThumbnails(activity: EditorActivity, thumbAdapter: ThumbnailAdapter) {
    // New list objects are created rather than cleared, so a list submitted by an earlier run is
    // not emptied or appended to by this one.
    FilterCache.items = ArrayList()
    FilterCache.results = ArrayList()

    // Filter names are resolved through the host activity, and requireActivity throws if the
    // fragment is detached. The block's last expression, filterItems, is the value that the
    // following forEach iterates.
    with(requireActivity()) {
        val filterItems = mutableListOf<Filter>()

        // Setting name after construction ends up the same as passing it to the Filter
        // constructor. Either way it is read back later as it.name.
        Filter().apply {
            name = getString(R.string.struck)
            addSubFilter(
                ToneCurveFilter(
                    arrayOf(Point(0f, 0f), Point(80f, 43f), Point(149f, 102f), Point(201f, 173f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(125f, 147f), Point(177f, 199f), Point(213f, 228f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(57f, 76f), Point(103f, 130f), Point(167f, 192f), Point(211f, 229f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(38f, 62f), Point(75f, 112f), Point(116f, 158f), Point(171f, 204f), Point(212f, 233f), Point(255f, 255f))
                )
            )
            // The order of the add calls decides the order of the thumbnails.
            filterItems.add(this)
        }

        Filter(getString(R.string.clarendon)).apply {
            addSubFilter(ContrastSubFilter(1.5f))
            addSubFilter(BrightnessSubFilter(-10))
            addSubFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(Point(0f, 0f), Point(56f, 68f), Point(196f, 206f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(46f, 77f), Point(160f, 200f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(33f, 86f), Point(126f, 220f), Point(255f, 255f))
                )
            )
            filterItems.add(this)
        }


        Filter(getString(R.string.oldman)).apply {
            addSubFilter(BrightnessSubFilter(30))
            addSubFilter(SaturationSubfilter(0.8f))
            addSubFilter(ContrastSubFilter(1.3f))
            // VignetteSubFilter receives the host activity (this@with) as its Context.
            addSubFilter(VignetteSubFilter(this@with, 100))
            addSubFilter(GrayscaleFilter())
            filterItems.add(this)
        }


        Filter(getString(R.string.mars)).apply {
            addSubFilter(ContrastSubFilter(1.5f))
            addSubFilter(BrightnessSubFilter(10))
            filterItems.add(this)
        }

        Filter(getString(R.string.rise)).apply {
            addSubFilter(ContrastSubFilter(1.9f))
            addSubFilter(BrightnessSubFilter(60))
            addSubFilter(VignetteSubFilter(this@with, 200))
            addSubFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(Point(0f, 0f), Point(45f, 64f), Point(170f, 190f), Point(255f, 255f)),
                    null,
                    arrayOf(Point(0f, 0f), Point(39f, 70f), Point(150f, 200f), Point(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        Filter(getString(R.string.april)).apply {
            addSubFilter(ContrastSubFilter(1.5f))
            addSubFilter(BrightnessSubFilter(5))
            addSubFilter(VignetteSubFilter(this@with, 150))
            addSubFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(Point(0f, 0f), Point(45f, 64f), Point(170f, 190f), Point(255f, 255f)),
                    null,
                    arrayOf(Point(0f, 0f), Point(39f, 70f), Point(150f, 200f), Point(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        Filter(getString(R.string.amazon)).apply {
            addSubFilter(ContrastSubFilter(1.2f))
            addSubFilter(
                ToneCurveFilter(
                    null,
                    null,
                    null,
                    arrayOf(
                        Point(0f, 0f),
                        Point(11f, 40f),
                        Point(36f, 99f),
                        Point(86f, 151f),
                        Point(167f, 209f),
                        Point(255f, 255f)
                    )
                )
            )
            filterItems.add(this)
        }

        Filter().apply {
            name = getString(R.string.starlit)
            addSubFilter(
                ToneCurveFilter(
                    arrayOf(
                        Point(0f, 0f),
                        Point(34f, 6f),
                        Point(69f, 23f),
                        Point(100f, 58f),
                        Point(150f, 154f),
                        Point(176f, 196f),
                        Point(207f, 233f),
                        Point(255f, 255f)
                    ), null, null, null
                )
            )
            filterItems.add(this)
        }

        Filter().apply {
            name = getString(R.string.whisper)
            addSubFilter(ContrastSubFilter(1.5f))
            addSubFilter(
                ToneCurveFilter(
                    arrayOf(Point(0f, 0f), Point(174f, 109f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(70f, 114f), Point(157f, 145f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(109f, 138f), Point(255f, 255f)),
                    arrayOf(Point(0f, 0f), Point(113f, 152f), Point(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        Filter().apply {
            name = getString(R.string.lime)
            addSubFilter(ToneCurveFilter(null, null, null, arrayOf(Point(0f, 0f), Point(165f, 114f), Point(255f, 255f))))
            filterItems.add(this)
        }
        Filter(getString(R.string.haan)).apply {
            addSubFilter(ContrastSubFilter(1.3f))
            addSubFilter(BrightnessSubFilter(60))
            addSubFilter(VignetteSubFilter(this@with, 200))
            addSubFilter(ToneCurveFilter(null, null, arrayOf(Point(0f, 0f), Point(113f, 142f), Point(255f, 255f)), null))
            filterItems.add(this)
        }

        Filter().apply {
            name = getString(R.string.bluemess)
            addSubFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(
                        Point(0f, 0f),
                        Point(86f, 34f),
                        Point(117f, 41f),
                        Point(146f, 80f),
                        Point(170f, 151f),
                        Point(200f, 214f),
                        Point(225f, 242f),
                        Point(255f, 255f)
                    ), null, null
                )
            )
            // Here the tone curve is added before the brightness and contrast steps, whereas most
            // other stacks add it last. Sub-filters run in the order they are added, so this
            // changes the result.
            addSubFilter(BrightnessSubFilter(30))
            addSubFilter(ContrastSubFilter(1f))
            filterItems.add(this)
        }



        Filter(getString(R.string.adele)).apply {
            addSubFilter(SaturationSubfilter(-100f))
            filterItems.add(this)
        }

        Filter(getString(R.string.cruz)).apply {
            addSubFilter(SaturationSubfilter(-100f))
            addSubFilter(ContrastSubFilter(1.3f))
            addSubFilter(BrightnessSubFilter(20))
            filterItems.add(this)
        }

        Filter(getString(R.string.metropolis)).apply {
            addSubFilter(SaturationSubfilter(-1f))
            addSubFilter(ContrastSubFilter(1.7f))
            addSubFilter(BrightnessSubFilter(70))
            filterItems.add(this)
        }

        Filter(getString(R.string.audrey)).apply {
            addSubFilter(SaturationSubfilter(-100f))
            addSubFilter(ContrastSubFilter(1.3f))
            addSubFilter(BrightnessSubFilter(20))
            addSubFilter(ToneCurveFilter(null, arrayOf(Point(0f, 0f), Point(124f, 138f), Point(255f, 255f)), null, null))
            filterItems.add(this)
        }
        filterItems
    }.forEach {
        // Every item starts out pointing at the same sourceBitmap. The loop below replaces each
        // item's image with its own copy before filtering, so sourceBitmap itself is never passed
        // to processFilter.
        FilterCache.items.add(ThumbnailItem().apply {
            image = sourceBitmap
            filter = it
            filterName = it.name
        })
    }

    // Scale each source bitmap down to thumbnail size, then run the item's filters on it
    FilterCache.items.forEach {
        // getDimension returns pixels scaled for screen density, and toInt truncates the value.
        // For example, 80.5 px becomes 80, giving an 80×80 thumbnail.
        val thumbnailSize = activity.resources.getDimension(R.dimen.thumbnail_size).toInt()
        // The output is square whatever the source aspect ratio, so non-square images are
        // stretched. Passing false turns off bilinear filtering. Scaling happens before the
        // filters so they run on the small bitmap, a mutable ARGB_8888 copy that they change in place.
        it.image = Bitmap.createScaledBitmap(it.image, thumbnailSize, thumbnailSize, false).copy(Bitmap.Config.ARGB_8888, true)
        // The image is reassigned to the bitmap that processFilter returns, so the item ends up
        // holding the filtered thumbnail.
        it.image = it.filter.processFilter(it.image)
        // Both lists hold the same ThumbnailItem objects in the same order, so the results list
        // also reflects the updated images stored in items.
        FilterCache.results.add(it)
    }

    // The adapter receives only the finished list, after all sixteen thumbnails are processed, and
    // never sees a partial one.
    thumbAdapter.resultHandler.submit(FilterCache.results)
}

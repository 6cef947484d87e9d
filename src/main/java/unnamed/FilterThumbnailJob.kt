package unnamed

import android.graphics.Bitmap
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity
import com.zomato.photofilters.utils.ThumbnailItem
import kotlinx.coroutines.CoroutineScope

/** Builds the filter thumbnails of [fragment]'s image off the main thread and hands them to [adapter]. */
class FilterThumbnailJob(
    private val fragment: ImageEffectFragment,
    private val activity: EditorActivity,
    private val adapter: ThumbnailAdapter
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadFilterThumbnails(activity, adapter)
}

/**
 * Builds the preset filter list, pairs each preset with the shared source bitmap, renders a square
 * thumbnail for each, and hands the finished list to the adapter.
 */
internal fun ImageEffectFragment.loadFilterThumbnails(activity: EditorActivity, thumbAdapter: ThumbnailAdapter) {
    // Both caches are replaced rather than cleared, so calling this again starts from empty lists
    // and never appends to the previous run's entries.
    FilterCache.items = ArrayList()
    FilterCache.results = ArrayList()

    // The block's last expression is the preset list, so the forEach below iterates exactly these
    // presets, in the order they are added here.
    with(requireActivity()) {
        val filterItems = mutableListOf<FilterItem>()

        // Every tone curve here starts at (0, 0) and ends at (255, 255), so pure black and pure
        // white stay fixed and only the middle tones shift. A null argument leaves that curve
        // unset.
        FilterItem().apply {
            name = getString(R.string.struck)
            addFilter(
                ToneCurveFilter(
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(80f, 43f), CurvePoint(149f, 102f), CurvePoint(201f, 173f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(125f, 147f), CurvePoint(177f, 199f), CurvePoint(213f, 228f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(57f, 76f), CurvePoint(103f, 130f), CurvePoint(167f, 192f), CurvePoint(211f, 229f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(38f, 62f), CurvePoint(75f, 112f), CurvePoint(116f, 158f), CurvePoint(171f, 204f), CurvePoint(212f, 233f), CurvePoint(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        FilterItem(getString(R.string.clarendon)).apply {
            addFilter(ContrastFilter(1.5f))
            addFilter(BrightnessFilter(-10))
            addFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(56f, 68f), CurvePoint(196f, 206f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(46f, 77f), CurvePoint(160f, 200f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(33f, 86f), CurvePoint(126f, 220f), CurvePoint(255f, 255f))
                )
            )
            filterItems.add(this)
        }


        FilterItem(getString(R.string.oldman)).apply {
            addFilter(BrightnessFilter(30))
            addFilter(SaturationFilter(0.8f))
            addFilter(ContrastFilter(1.3f))
            addFilter(VignetteFilter(this@with, 100))
            addFilter(GrayscaleFilter())
            filterItems.add(this)
        }


        FilterItem(getString(R.string.mars)).apply {
            addFilter(ContrastFilter(1.5f))
            addFilter(BrightnessFilter(10))
            filterItems.add(this)
        }

        FilterItem(getString(R.string.rise)).apply {
            addFilter(ContrastFilter(1.9f))
            addFilter(BrightnessFilter(60))
            addFilter(VignetteFilter(this@with, 200))
            addFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(45f, 64f), CurvePoint(170f, 190f), CurvePoint(255f, 255f)),
                    null,
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(39f, 70f), CurvePoint(150f, 200f), CurvePoint(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        // Uses the same curve arguments as the preset above. Only the contrast, brightness and
        // vignette values differ.
        FilterItem(getString(R.string.april)).apply {
            addFilter(ContrastFilter(1.5f))
            addFilter(BrightnessFilter(5))
            addFilter(VignetteFilter(this@with, 150))
            addFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(45f, 64f), CurvePoint(170f, 190f), CurvePoint(255f, 255f)),
                    null,
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(39f, 70f), CurvePoint(150f, 200f), CurvePoint(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        FilterItem(getString(R.string.amazon)).apply {
            addFilter(ContrastFilter(1.2f))
            addFilter(
                ToneCurveFilter(
                    null,
                    null,
                    null,
                    arrayOf(
                        CurvePoint(0f, 0f),
                        CurvePoint(11f, 40f),
                        CurvePoint(36f, 99f),
                        CurvePoint(86f, 151f),
                        CurvePoint(167f, 209f),
                        CurvePoint(255f, 255f)
                    )
                )
            )
            filterItems.add(this)
        }

        FilterItem().apply {
            name = getString(R.string.starlit)
            addFilter(
                ToneCurveFilter(
                    arrayOf(
                        CurvePoint(0f, 0f),
                        CurvePoint(34f, 6f),
                        CurvePoint(69f, 23f),
                        CurvePoint(100f, 58f),
                        CurvePoint(150f, 154f),
                        CurvePoint(176f, 196f),
                        CurvePoint(207f, 233f),
                        CurvePoint(255f, 255f)
                    ), null, null, null
                )
            )
            filterItems.add(this)
        }

        FilterItem().apply {
            name = getString(R.string.whisper)
            addFilter(ContrastFilter(1.5f))
            addFilter(
                ToneCurveFilter(
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(174f, 109f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(70f, 114f), CurvePoint(157f, 145f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(109f, 138f), CurvePoint(255f, 255f)),
                    arrayOf(CurvePoint(0f, 0f), CurvePoint(113f, 152f), CurvePoint(255f, 255f))
                )
            )
            filterItems.add(this)
        }

        FilterItem().apply {
            name = getString(R.string.lime)
            addFilter(ToneCurveFilter(null, null, null, arrayOf(CurvePoint(0f, 0f), CurvePoint(165f, 114f), CurvePoint(255f, 255f))))
            filterItems.add(this)
        }
        FilterItem(getString(R.string.haan)).apply {
            addFilter(ContrastFilter(1.3f))
            addFilter(BrightnessFilter(60))
            addFilter(VignetteFilter(this@with, 200))
            addFilter(ToneCurveFilter(null, null, arrayOf(CurvePoint(0f, 0f), CurvePoint(113f, 142f), CurvePoint(255f, 255f)), null))
            filterItems.add(this)
        }

        FilterItem().apply {
            name = getString(R.string.bluemess)
            addFilter(
                ToneCurveFilter(
                    null,
                    arrayOf(
                        CurvePoint(0f, 0f),
                        CurvePoint(86f, 34f),
                        CurvePoint(117f, 41f),
                        CurvePoint(146f, 80f),
                        CurvePoint(170f, 151f),
                        CurvePoint(200f, 214f),
                        CurvePoint(225f, 242f),
                        CurvePoint(255f, 255f)
                    ), null, null
                )
            )
            addFilter(BrightnessFilter(30))
            addFilter(ContrastFilter(1f))
            filterItems.add(this)
        }



        FilterItem(getString(R.string.adele)).apply {
            addFilter(SaturationFilter(-100f))
            filterItems.add(this)
        }

        FilterItem(getString(R.string.cruz)).apply {
            addFilter(SaturationFilter(-100f))
            addFilter(ContrastFilter(1.3f))
            addFilter(BrightnessFilter(20))
            filterItems.add(this)
        }

        FilterItem(getString(R.string.metropolis)).apply {
            addFilter(SaturationFilter(-1f))
            addFilter(ContrastFilter(1.7f))
            addFilter(BrightnessFilter(70))
            filterItems.add(this)
        }

        // Same first three steps as the preset above, with one extra curve added after them.
        FilterItem(getString(R.string.audrey)).apply {
            addFilter(SaturationFilter(-100f))
            addFilter(ContrastFilter(1.3f))
            addFilter(BrightnessFilter(20))
            addFilter(ToneCurveFilter(null, arrayOf(CurvePoint(0f, 0f), CurvePoint(124f, 138f), CurvePoint(255f, 255f)), null, null))
            filterItems.add(this)
        }
        // Returned as the result of `with`.
        filterItems
    }.forEach {
        // Every item starts from the same sourceBitmap. The loop below replaces each item's bitmap
        // with its own scaled and filtered copy.
        FilterCache.items.add(ThumbnailItem().apply {
            image = sourceBitmap
            filter = it
            filterName = it.name
        })
    }

    // Scale each source bitmap down to thumbnail size, then run the item's filters on it
    FilterCache.items.forEach {
        // getDimension returns pixels as a float, and toInt truncates it, so 96.6 becomes 96.
        val thumbnailSize = activity.resources.getDimension(R.dimen.thumbnail_size).toInt()
        // The output is square whatever the source aspect ratio, so non-square images are
        // stretched. Passing false turns off bilinear filtering. Scaling happens before the
        // filters so they run on the small bitmap, a mutable ARGB_8888 copy that they change in place.
        it.image = Bitmap.createScaledBitmap(it.image, thumbnailSize, thumbnailSize, false).copy(Bitmap.Config.ARGB_8888, true)
        it.image = it.filter.applyFilters(it.image)
        // Results keep the preset order because items are processed in list order.
        FilterCache.results.add(it)
    }

    // Submitted only once every thumbnail has been rendered.
    thumbAdapter.resultHandler.submit(FilterCache.results)
}

package unnamed

import android.graphics.Bitmap
import com.zomato.photofilters.geometry.Point
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.SubFilter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter

// The editor's names for the PhotoFilters classes it uses.
typealias FilterItem = Filter
typealias CurvePoint = Point
typealias BrightnessFilter = BrightnessSubFilter
typealias ContrastFilter = ContrastSubFilter
typealias SaturationFilter = SaturationSubfilter
typealias VignetteFilter = VignetteSubFilter

fun Filter.addFilter(subFilter: SubFilter) = addSubFilter(subFilter)

fun Filter.applyFilters(bitmap: Bitmap): Bitmap = processFilter(bitmap)

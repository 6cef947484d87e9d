/*
 * Reads all pixels into one array, sets each colour to a weighted sum of its red, green and blue,
 * and writes them back into the same bitmap, which it returns.
 */
package unnamed

import android.graphics.Bitmap
import com.zomato.photofilters.imageprocessors.SubFilter

/** Turns the (mutable) bitmap grey by each pixel's luminance, keeping its alpha. */
class GrayscaleFilter : SubFilter {
    override fun process(inputImage: Bitmap): Bitmap {
        val width = inputImage.width
        val height = inputImage.height
        val pixels = IntArray(width * height)
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val p = pixels[i]
            // The weights sum to 1, so grey stays within 0 to 255; pure red gives 0.299 × 255 =
            // 76.245, which is truncated to 76.
            val grey = (0.299 * (p shr 16 and 0xFF) + 0.587 * (p shr 8 and 0xFF) + 0.114 * (p and 0xFF)).toInt()
            pixels[i] = (p and -0x1000000) or (grey shl 16) or (grey shl 8) or grey
        }
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height)
        return inputImage
    }
}

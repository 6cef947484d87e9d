package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes a new document's first page, which is also its thumbnail. */
object ThumbnailGenerator {
    /** Saves img as "<documentID>.jpg" in StorageConfig.directory; null when there is no image or writing failed. */
    fun generate(documentID: String, img: Bitmap?): String? {
        if (img == null) return null
        return try {
            val file = File(StorageConfig.directory, "$documentID.jpg")
            FileOutputStream(file).use { img.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.path
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}

/*
 * Runs on the IO dispatcher, so callers may suspend from the main thread; images that fail to
 * decode are skipped, and the document is closed whether or not writing succeeds.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/** Writes the images, one per page and in this order, to "<name>.pdf" in the PDF folder. */
suspend fun DocumentDetailVM.createPdfFile(name: String, files: List<File>) = withContext(Dispatchers.IO) {
    val pdf = PdfDocument()
    try {
        for ((index, file) in files.withIndex()) {
            // Skipping still advances index, so with a bad second file the pages are numbered 1
            // and 3.
            val bitmap = BitmapFactory.decodeFile(file.path) ?: continue
            val page = pdf.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, index + 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdf.finishPage(page)
            // Freeing each bitmap after its page is finished keeps only one decoded image in
            // memory.
            bitmap.recycle()
        }
        FileOutputStream(File(StorageConfig.documentFolderPath, "$name.pdf")).use { pdf.writeTo(it) }
    } finally {
        // Runs even when decoding or writing throws.
        pdf.close()
    }
}

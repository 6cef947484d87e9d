package unnamed

import android.content.Context
import org.koin.core.component.KoinComponent
import java.io.File

/**
 * The app's folders, under its external files folder (or its internal one when there is no
 * external storage), created on first use.
 */
object StorageConfig : KoinComponent {
    /** Page images and thumbnails of the scanned documents. */
    val directory: String
        get() = folder("Documents")

    /** Exported PDF files. */
    val documentFolderPath: String
        get() = folder("PDF")

    /** Downloaded template PDFs. */
    val downloadDir: String
        get() = folder("Download")

    private fun folder(name: String): String {
        val context = getKoin().get<Context>()
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        return File(root, name).apply { mkdirs() }.path
    }
}

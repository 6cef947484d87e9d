/*
 * Fills the view model's documents state from the entries of the configured document folder. It
 * publishes Loading, then Success with one PdfFile per entry, or Error if anything throws. The
 * coroutine wrapper ignores its scope and runs this load directly, with no suspension.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile
import java.io.File
import java.util.ArrayList

internal fun ViewDocumentViewModel.loadAllInternalDocument() {
    this.documents.value = UiState.Loading()
    try {
        val list = ArrayList<PdfFile>()
        val pdfFolder: String = StorageConfig.documentFolderPath
        val root = File(pdfFolder)
        val files = root.listFiles()

        // listFiles returns null when the path is not a readable directory, and this yields an
        // empty Success list rather than Error.
        if(files != null) {
            for(file in files) {
                // Each entry, including any subfolder, becomes a PdfFile with its name,
                // last-modified time, an empty third field and its path.
                list.add(PdfFile(file.name, file.lastModified(), "", file.path))
            }
        }
        this.documents.value = UiState.Success(list)
    } catch(e: Exception) {
        this.documents.value = UiState.Error()
        e.printStackTrace()
    }
}

/** The load as a coroutine body, for ViewDocumentActivity's launch in the view model's scope. */
class LoadInternalDocumentsCoroutine(private val viewModel: ViewDocumentViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadAllInternalDocument()
    }
}

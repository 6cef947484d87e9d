package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import kotlinx.coroutines.launch

/**
 * The scanned documents of AllDocsActivity.
 */
class DocumentViewModel(val repository: DataRepository, application: Application) : AndroidViewModel(application) {
    private val documents: LiveData<List<DocumentEntity>> by lazy {
        repository.localDataSource.database.documentDao().getAllDocuments()
    }

    /** One LiveData for the screen; Room refreshes it whenever the document table changes. */
    fun getAllDocuments(): LiveData<List<DocumentEntity>> = documents

    /** Deletes the documents with these ids (rows, their pages, and their files). */
    fun deleteDocuments(documentIDs: Iterable<String>) {
        val ids = documentIDs.toSet()
        val selected = documents.value.orEmpty().filter { it.documentID in ids }
        viewModelScope.launch {
            for (document in selected) {
                DeleteDocumentAndFiles(this@DocumentViewModel, document)()
            }
        }
    }
}

package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The pages of one scanned document (DocumentDetailActivity).
 */
class DocumentDetailVM(val repository: DataRepository, application: Application) : AndroidViewModel(application) {
    /** The name of the document last updated through this model. */
    val title = MutableLiveData<String>()

    private val dao: DocumentDao
        get() = repository.dataSource.database.documentDao()

    /** Saves the bitmap as a new page (JPEG file plus content row) of the document. */
    fun addBitmap(documentID: String, bitmap: Bitmap) {
        val file = File(StorageConfig.directory, "${documentID}_${UUID.randomUUID()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        dao.insertContent(
            ContentEntity(UUID.randomUUID().toString(), documentID, file.path, file.path, System.currentTimeMillis(), false)
        )
    }

    /** Stores the document's changed fields (page count, name, ...) with a new modification time. */
    fun update(document: DocumentEntity) {
        document.lastModified = System.currentTimeMillis()
        title.value = document.documentName
        viewModelScope.launch { repository.updateDocument(document) }
    }
}

/*
 * Creates a new document along with its first content row. A thumbnail file is generated, a
 * content row pointing at it is built, and both rows are inserted in a coroutine. saveResult
 * becomes false at once when no thumbnail path comes back, or true only after both inserts finish.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import kotlinx.coroutines.launch
import java.util.UUID

class DocumentDetailSaver(
    val repository: DataRepository, application: Application
):AndroidViewModel(application) {
    val saveResult = MutableLiveData<Boolean>()

    fun initNewDocument(newDocument:DocumentEntity,img: Bitmap?){
        val path = ThumbnailGenerator.generate(newDocument.documentID, img)
        // A null path means thumbnail generation failed, so nothing is written to the database.
        if(path == null){
            saveResult.value = false
        }
        else{
            val firstContent = ContentEntity(
                UUID.randomUUID().toString(),
                newDocument.documentID,
                path,
                path,
                System.currentTimeMillis(),
                false
            )
            // The same path serves as the document thumbnail, and totalPages is set to 1 to match
            // the single content row built above.
            newDocument.documentThumbnail = path
            newDocument.totalPages = 1

            // Insert both DB
            viewModelScope.launch {
                repository.dataSource.database.scanDao().insertDocument(newDocument)
                repository.dataSource.database.scanDao().insertContent(firstContent)
                saveResult.value = true
            }
        }
    }

}

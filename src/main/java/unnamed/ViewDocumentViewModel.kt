package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile

/**
 * The exported PDF files listed by ViewDocumentActivity: Loading while loading, Success(list) when
 * read, Error when reading the folder failed. LoadInternalDocumentsCoroutine fills it.
 */
class ViewDocumentViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val files = MutableLiveData<UiState<List<PdfFile>>>()

    /** True while the list is being read. */
    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** The same list under the name the loader and the search use. */
    val documents: MutableLiveData<UiState<List<PdfFile>>>
        get() = files
}

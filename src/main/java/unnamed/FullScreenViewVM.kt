package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The full-screen page viewer; its work (deleteSingleContent, deleteDocument,
 * FullScreenUpdateDocumentCoroutine) goes through repository.
 */
class FullScreenViewVM(val repository: DataRepository, application: Application) : AndroidViewModel(application)

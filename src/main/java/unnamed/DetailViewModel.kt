package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail
import kotlin.coroutines.cancellation.CancellationException

/**
 * The template cards of one collection (DetailTemplateActivity).
 */
class DetailViewModel(val repository: DataRepository, application: Application) : AndroidViewModel(application) {
    /** The cards as the adapter takes them. */
    val templates = MutableLiveData<List<Any>>()

    /** Blank while loading, Some(cards), or Empty when the request failed. */
    val liveData = MutableLiveData<Option<List<CardDetail>>>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** Fetches the cards of collectionId from the template server; call it on the main thread. */
    suspend fun loadCards(collectionId: String) {
        liveData.value = Option.Blank()
        try {
            val cards = repository.remoteDataSource.apiService.getCards(collectionId).data
            templates.value = cards
            liveData.value = Option.Some(cards)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            liveData.value = Option.Empty()
            e.printStackTrace()
        }
    }
}

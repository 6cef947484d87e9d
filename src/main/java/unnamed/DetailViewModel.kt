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

    /** Loading while loading, Success(cards), or Error when the request failed. */
    val liveData = MutableLiveData<UiState<List<CardDetail>>>()

    @JvmField
    val loading = MutableLiveData<Boolean>()

    /** Fetches the cards of collectionId from the template server; call it on the main thread. */
    suspend fun loadCards(collectionId: String) {
        liveData.value = UiState.Loading()
        try {
            val cards = repository.remoteDataSource.apiService.getCards(collectionId).data
            templates.value = cards
            liveData.value = UiState.Success(cards)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            liveData.value = UiState.Error()
            e.printStackTrace()
        }
    }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection

/**
 * The template collections of TemplateActivity. TemplateCollectionFetcher loads them from
 * repository.remoteDataSource into _collection (Loading while loading, Success(list), or Error on failure).
 */
class TemplateViewModel(val repository: DataRepository, application: Application) : AndroidViewModel(application) {
    val _collection = MutableLiveData<UiState<List<TemplateCollection>>>()

    @JvmField
    val uiState: LiveData<UiState<List<TemplateCollection>>> = _collection
}

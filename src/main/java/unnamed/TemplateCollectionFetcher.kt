package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class TemplateCollectionFetcher(private val viewModel: TemplateViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        // Loading is posted before the request, so observers see it first.
        viewModel._collection.postValue(UiState.Loading())
        try {
            val data = viewModel.repository.remoteDataSource.apiService.getAllCollection().data
            viewModel._collection.postValue(UiState.Success(data))
        } catch (exception: Exception) {
            // A cancelled scope stops here; any other exception is reported as an Error that carries no message.
            if (exception is CancellationException) throw exception
            viewModel._collection.postValue(UiState.Error())
            exception.printStackTrace()
        }
    }
}

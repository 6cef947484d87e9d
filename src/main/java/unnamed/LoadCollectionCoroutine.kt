package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads the cards of one template collection into the detail view model. */
class LoadCollectionCoroutine(private val viewModel: DetailViewModel, private val collectionId: String) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCards(collectionId)
    }
}

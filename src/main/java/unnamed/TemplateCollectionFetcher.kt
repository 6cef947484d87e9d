package unnamed

class TemplateCollectionFetcher(private val viewModel: TemplateViewModel) {
    suspend fun fetch() {
        // Loading is posted before the request, so observers see it first.
        viewModel._collection.j(Resource.Loading(null))
        try {
            val data = viewModel.repository.remoteDataSource.apiService.getAllCollection().data
            viewModel._collection.j(Resource.Success(data))
        } catch (exception: Exception) {
            exception.message
            // Any exception is reported as an Error that carries no message.
            viewModel._collection.j(Resource.Error())
            exception.printStackTrace()
        }
    }
}

package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One repository for the documents database and the template server. */
class DataRepository(val localDataSource: LocalDataSource, val remoteDataSource: RemoteDataSource) {
    /** The local side under the name some callers use. */
    val dataSource: LocalDataSource
        get() = localDataSource

    suspend fun updateDocument(document: DocumentEntity) = withContext(Dispatchers.IO) {
        localDataSource.database.documentDao().updateDocument(document)
    }
}

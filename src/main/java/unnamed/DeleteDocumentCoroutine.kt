/*
 * Deletes a document row through the view model's repository DAO, printing and swallowing any
 * exception so the caller never sees a failure.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity

internal suspend fun FullScreenViewVM.deleteDocument(document: DocumentEntity) {
        try {
            repository.localDataSource.database.documentDao().deleteDocument(document)
        } catch (e: Exception ) {
            e.printStackTrace()
        }
    }

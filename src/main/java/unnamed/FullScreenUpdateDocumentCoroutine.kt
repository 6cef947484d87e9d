/*
 * Saves edits to one document by passing it to the full-screen view model's repository when
 * invoked.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity

/**更新文档对象Coroutine */
class FullScreenUpdateDocumentCoroutine(private val owner: FullScreenViewVM,
                                        private val document: DocumentEntity) {
    suspend operator fun invoke() {
        owner.repository.updateDocument(document)
    }
}

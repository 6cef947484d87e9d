/*
 * Saves changes to one document entity by handing it to the repository of the document view model
 * when invoked.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity

/**更新文档Coroutine*/
class AllDocsUpdateDocumentCoroutine(private val owner: DocumentViewModel,
                                     private val documentEntity: DocumentEntity) {
    suspend operator fun invoke() {
        owner.repository.updateDocument(documentEntity)
    }
}

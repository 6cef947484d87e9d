/*
 * Deletes a document in two steps: first its database row through the DAO, then every entry in the
 * storage folder whose name contains the document ID.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity
import java.io.File

/**删除指定文档（数据库实体和文件目录）Coroutine */
class DeleteDocumentAndFiles(private val owner: DocumentViewModel,
                               private val documentEntity: DocumentEntity) {
    /**@suppress
     * 核心实现：先删除数据库中的文档记录，再遍历文档存储文件夹，删除所有文件名包含文档ID的文件（页面文件以文档ID命名）。*/
    suspend operator fun invoke() {
        // 删除数据库中的文档实体
        owner.repository.localDataSource.database.documentDao().delete(documentEntity)
        // 文档存储文件夹路径
        val directory = File(StorageConfig.directory)
        // 删除所有文件名包含文档ID的文件
        directory.listFiles()?.filter { it.name.contains(documentEntity.documentID) }
            ?.forEach { entry ->
                if (entry.isDirectory)
                    // Children are deleted first because File.delete removes a directory only once
                    // it is empty.
                    entry.list()?.forEach { File(entry, it).delete() }
                entry.delete()
            }
    }
}

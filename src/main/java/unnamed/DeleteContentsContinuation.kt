/*
 * Deletes each given content row through the scan DAO, then its file at contentPath. An exception
 * from the DAO ends the whole loop, so later items stay untouched.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import java.io.File
import java.io.IOException

suspend fun DocumentDetailVM.deleteContents(contents: List<ContentEntity>){
    try {
        for (content in contents) {
            repository.dataSource.database.scanDao()
                .deleteContent(content)
            try {
                File(content.contentPath).delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}

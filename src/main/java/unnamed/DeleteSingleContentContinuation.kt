/*
 * Removes one content row through the scan DAO, then deletes its file at contentPath. If the DAO
 * call throws, the file is left in place.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import java.io.File
import java.io.IOException

suspend fun FullScreenViewVM.deleteSingleContent(content:ContentEntity){
    try {
        repository.dataSource.database.scanDao().deleteContent(content)
        try {
            File(content.contentPath).delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace();
    }
}

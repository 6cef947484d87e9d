package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object FileUtils {
    /**
     * The display name of a content:// document, else the last path segment (a file:// path's
     * file name); empty when the uri names neither.
     */
    @JvmStatic
    fun getFileNameFromUri(context: Context, uri: Uri): String {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)?.let { return it }
                }
            }
        }
        return uri.lastPathSegment ?: ""
    }
}

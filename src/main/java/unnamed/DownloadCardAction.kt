package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity
import java.io.File

/**
 * Downloads a template card's PDF into StorageConfig.downloadDir, named after the card's id, while
 * the loading dialog shows; the activity's receiver opens it when the download completes. A card
 * downloaded before opens at once.
 */
class DownloadCardAction(private val item: CardDetail, private val activity: DetailTemplateActivity) : () -> Unit {
    override fun invoke() {
        activity.fileName = item.id
        val file = File(StorageConfig.downloadDir, "${activity.fileName}.pdf")
        if (file.exists()) {
            DetailTemplateActivity.openPdf(activity)
            return
        }
        activity.loadingDialog.show(activity.supportFragmentManager, "download")
        val request = DownloadManager.Request(Uri.parse(item.fileUrl))
            .setTitle(item.name)
            .setDestinationUri(Uri.fromFile(file))
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}

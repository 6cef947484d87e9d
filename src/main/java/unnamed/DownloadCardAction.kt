package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity
import java.io.File

/**
 * Has Android's DownloadManager fetch a template card's PDF into StorageConfig.downloadDir as
 * <card name>.pdf while the loading dialog shows; the activity's receiver opens it when the
 * download completes.
 */
class DownloadCardAction(private val item: CardDetail, private val activity: DetailTemplateActivity) : () -> Unit {
    override fun invoke() {
        activity.fileName = item.name
        val file = File(StorageConfig.downloadDir, "${activity.fileName}.pdf")
        activity.loadingDialog.show(activity.supportFragmentManager, "download")
        val request = DownloadManager.Request(Uri.parse(item.fileUrl))
            .setTitle(item.name)
            .setDestinationUri(Uri.fromFile(file))
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}

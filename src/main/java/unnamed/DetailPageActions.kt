package unnamed

import androidx.lifecycle.lifecycleScope
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity
import com.lantabex.epsonprinter.canonprinter.ui.documentdetail.DocumentDetailActivity
import kotlinx.coroutines.launch

/** Takes a photo for a new page; DocumentDetailActivity.onActivityResult adds it. */
class CameraSourceAction(private val activity: DocumentDetailActivity) : () -> Unit {
    override fun invoke() = PhotoPicker.Builder(activity).apply { imageSource = ImageSource.CAMERA }.start(REQUEST_CAMERA)

    companion object {
        const val REQUEST_CAMERA = 300
    }
}

/** Picks one gallery image for a new page; DocumentDetailActivity.onActivityResult adds it. */
class GallerySourceAction(private val activity: DocumentDetailActivity) : () -> Unit {
    override fun invoke() = PhotoPicker.Builder(activity).apply { imageSource = ImageSource.GALLERY }.start(REQUEST_GALLERY)

    companion object {
        const val REQUEST_GALLERY = 301
    }
}

/** Deletes the pages kept in the activity's items (rows and files), then the page count follows. */
class DeleteConfirmAction(private val activity: DocumentDetailActivity) : () -> Unit {
    override fun invoke() {
        val pages = activity.items.filterIsInstance<ContentEntity>()
        activity.lifecycleScope.launch {
            activity.viewModel.deleteContents(pages)
            activity.contentTracker.clearSelection()
            val document = activity.currentDocument
            document.totalPages = maxOf(0, document.totalPages - pages.size)
            activity.viewModel.update(document)
        }
    }
}

/** Keeps the pages when the delete question is answered No. */
object DeleteCancelAction : () -> Unit {
    override fun invoke() {}
}

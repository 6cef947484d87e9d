/*
 * Handles two click actions on the crop screen: action 0 applies the smart crop and hands the
 * result to EditorActivity, and any other value asks whether to discard the crop. For a new image,
 * the cropped bitmap is written to a temporary JPEG and exposed through the FileProvider as
 * sourceUri. While editing, it overwrites the file at contentPath and is exposed as outputUri.
 * Both paths then show the result fragment.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity
import java.io.File
import java.io.FileOutputStream

class ImageCropClickListener(val fragment: ImageCropFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (fragment.binding.imgSmartCrop.canRightCrop()) {
                    if(!EditorActivity.isEditing) {
                        // New image: write the crop to a temp file
                        val file = File.createTempFile("IMG", ".jpg")
                        val fos = FileOutputStream(file)
                        // The cropped bitmap is stored on the fragment before compressing, so the
                        // fragment keeps it after this click.
                        fragment.sourceBitmap = fragment.binding.imgSmartCrop.crop()
                        fragment.sourceBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        // The authority string must match the FileProvider configured for this
                        // app, or getUriForFile throws.
                        val uri = FileProvider.getUriForFile(
                            fragment.requireActivity(),
                            "com.lantabex.epsonprinter.canonprinter.provider", file
                        )
                        // Closing here completes the file before the result fragment is shown.
                        fos.close()
                        (fragment.getActivity() as EditorActivity).apply {
                            sourceUri = uri
                            with(binding) { addFragment(resultFragment) }
                        }
                    } else {
                        // Editing an existing image: overwrite its file
                        fragment.sourceBitmap = fragment.binding.imgSmartCrop.crop()
                        (fragment.getActivity() as EditorActivity).contentPath?.let {
                            // If contentPath is null, nothing is saved and the result fragment is
                            // not shown.
                            val file = File(it)
                            if (file.exists()) {
                                // The file keeps its path, so contentPath afterwards points to the
                                // cropped image.
                                file.delete()
                            }
                            val fos = FileOutputStream(file)

                            // Save the image (overwrite)
                            if (fragment.sourceBitmap?.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    fos
                                ) == true
                            ) {
                                // Get a content URI for the saved file
                                val uri = FileProvider.getUriForFile(
                                    fragment.requireActivity(),
                                    "com.lantabex.epsonprinter.canonprinter.provider", file
                                )
                                // Flush and close the stream
                                fos.flush()
                                fos.close()
                                // Hand the new image back to the editor
                                (fragment.getActivity() as EditorActivity).apply {
                                    // Only a successful compress sets outputUri and adds the
                                    // result fragment; on failure the stream is just closed and no
                                    // fragment is added.
                                    outputUri = uri
                                    with(binding) { addFragment(resultFragment) }
                                }
                            } else fos.close()
                        }
                    }
                } else {
                    fragment.requireActivity().showToast("Crop area is invalid")
                }
            }
            else -> {
                // Passes DiscardCropCallback for this fragment and the shared
                // DiscardCancelCallback alongside the discard and cancel labels.
                DialogHelper.showConfirmDialog(
                    fragment.requireActivity(),
                    fragment.getString(R.string.change_not_save),
                    fragment.getString(R.string.discard_the_edit),
                    fragment.getString(R.string.discard),
                    fragment.getString(R.string.cancel),
                    DiscardCropCallback(fragment),
                    DiscardCancelCallback
                )
            }
        }
    }
}

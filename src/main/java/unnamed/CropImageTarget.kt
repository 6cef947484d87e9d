package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Receives the picked image: keeps it as the crop source and shows it in the preview and the crop view. */
class CropImageTarget(private val fragment: ImageCropFragment, private val binding: ImageCropBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.sourceBitmap = resource
        binding.imgPreview.setImageBitmap(resource)
        binding.imgSmartCrop.visibility = View.VISIBLE
        binding.imgSmartCrop.setImageToCrop(resource)
        dismissProgressDialog()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

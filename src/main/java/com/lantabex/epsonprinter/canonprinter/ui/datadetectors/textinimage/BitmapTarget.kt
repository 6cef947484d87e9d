/*
 * Shows a bitmap that Glide loaded for the scan screen and starts text recognition on it. It
 * reveals the preview card, stores the image in the activity's inputImage, then calls initViews
 * and passes the recognizer's success and failure to TextRecognitionCallback.
 */
package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.google.mlkit.vision.common.InputImage
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.ScanBinding
import unnamed.TextRecognitionCallback

class BitmapTarget(private val binding: ScanBinding, private val activity: TextScanActivity) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.run {
            cvImageOcr.visibility = View.VISIBLE
            imgPreview.setImageBitmap(resource)
            // Rotation 0 passes the bitmap as decoded, and the field is set before initViews
            // because initViews checks it.
            activity.inputImage = InputImage.fromBitmap(resource, 0)
            val image = activity.inputImage
            if (image != null) {
                activity.initViews()
                activity.recognizer.process(image)
                    .addOnSuccessListener(TextRecognitionCallback(activity))
                    .addOnFailureListener(TextRecognitionCallback(activity))
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

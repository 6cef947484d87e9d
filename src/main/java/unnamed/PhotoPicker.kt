/*
 * Builder.start opens PhotoPickerActivity with the chosen source's name as an extra. The activity
 * either hands the camera app a FileProvider uri in the cache to write into, or opens a picker for
 * any image type, then returns a uri to the original caller. photoUri is saved and restored across
 * recreation, so a camera result can still be matched to its file when the camera sends no data
 * back.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

enum class ImageSource { CAMERA, GALLERY }

/**
 * Takes a photo with the camera app, or picks one from the gallery, and returns it to the caller's
 * onActivityResult as the result intent's data uri.
 */
class PhotoPicker private constructor() {
    class Builder(private val activity: Activity) {
        /**
         * Gallery unless the caller sets CAMERA before start.
         */
        var imageSource = ImageSource.GALLERY

        fun start(requestCode: Int) {
            // The source is sent as the enum name and compared back in onCreate; any value other
            // than CAMERA's name opens the gallery.
            val intent = Intent(activity, PhotoPickerActivity::class.java).putExtra(EXTRA_SOURCE, imageSource.name)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        const val EXTRA_SOURCE = "image_source"
    }
}

/** Asks the camera (into a file of its own) or the gallery for an image and hands back its uri. */
class PhotoPickerActivity : Activity() {
    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = savedInstanceState?.getParcelable(EXTRA_PHOTO)
        // After recreation the first request is still pending, so starting another would open a
        // second camera or picker.
        if (savedInstanceState != null) return
        if (intent.getStringExtra(PhotoPicker.EXTRA_SOURCE) == ImageSource.CAMERA.name) {
            // The timestamp gives each capture its own file; mkdirs creates the camera folder on
            // first use.
            val file = File(File(cacheDir, "camera").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
            // The authority must match a FileProvider declared for this package, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            photoUri = uri
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(capture, REQUEST_PICK)
        } else {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_PHOTO, photoUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery results carry the uri in data; a camera writing to EXTRA_OUTPUT may return none,
        // so the saved file uri is used instead.
        val uri = data?.data ?: photoUri
        // photoUri is set even when the camera is cancelled, so the result code alone decides
        // success.
        if (resultCode == RESULT_OK && uri != null) setResult(RESULT_OK, Intent().setData(uri)) else setResult(RESULT_CANCELED)
        finish()
    }

    private companion object {
        const val REQUEST_PICK = 1
        const val EXTRA_PHOTO = "photo_uri"
    }
}

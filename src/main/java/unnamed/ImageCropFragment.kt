/*
 * Shows one image in both a preview view and a crop view, and lets the user rotate it or select
 * the full image before moving on. loadCropImage reads the image location from the hosting
 * EditorActivity's intent. When editing, it decodes a file path at once into sourceBitmap;
 * otherwise it loads a URI through Glide into a target. rotateBitmap swaps sourceBitmap for a
 * rotated copy and pushes it to both views, so they stay in step. inflateBinding builds the
 * binding by hand and checks each required child view in turn.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.editor.EditorActivity

import me.pqpo.smartcropperlib.view.CropImageView

class ImageCropFragment: BaseBindingFragment<ImageCropBinding>() {

    companion object {
        const val DEFAULT_ROTATION: Int = 0

        /**
         * Builds a rotated copy through a Matrix, with filtering on. A 400x300 bitmap turned 90
         * degrees comes back as 300x400. If sourceBitmap is null, no copy is made and null is
         * passed to both views.
         */
        fun rotateBitmap(
            fragment: ImageCropFragment,
            degrees: Float,
        ) {
            // The copy replaces the reference, so repeated turns add up: two left turns give 180
            // degrees from the loaded image.
            fragment.sourceBitmap = fragment.sourceBitmap?.let {
                val matrix = Matrix()
                matrix.postRotate(degrees)
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            }
            fragment.getBinding().imgPreview.setImageBitmap(fragment.sourceBitmap)
            fragment.getBinding().imgSmartCrop.setImageToCrop(fragment.sourceBitmap)
        }
    }


    /**
     * Shared by loadCropImage and rotateBitmap; it stays null until an image is decoded into it.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Inflates with no parent, then looks up views in a fixed order. cropResult, cslEditor and
     * cslHeader are checked but not kept in the binding. If imgBack is missing, id is left at
     * imgBack and the exception names that view.
     */
    override fun inflateBinding(inflater: LayoutInflater): ImageCropBinding {
        val view = inflater.inflate(R.layout.fragment_image_crop, null, false)
        // Id of the view being checked, reported if it is missing
        var id = R.id.cropResult
        if (ViewBindingUtil.findChildViewById<ImageView>(R.id.cropResult, view) != null) {
            id = R.id.cslEditor
            if (ViewBindingUtil.findChildViewById<LinearLayout>(R.id.cslEditor, view) != null) {
                id = R.id.cslHeader
                if (ViewBindingUtil.findChildViewById<ConstraintLayout>(R.id.cslHeader, view) != null) {
                    id = R.id.flBanner
                    val flBanner = ViewBindingUtil.findChildViewById<FrameLayout>(R.id.flBanner, view)
                    if (flBanner != null) {
                        id = R.id.imgBack
                        val imgBack = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgBack, view)
                        if (imgBack != null) {
                            id = R.id.imgPreview
                            val imgPreview = ViewBindingUtil.findChildViewById<ImageFilterView>(R.id.imgPreview, view)
                            if (imgPreview != null) {
                                id = R.id.imgSmartCrop
                                val imgSmartCrop = ViewBindingUtil.findChildViewById<CropImageView>(R.id.imgSmartCrop, view)
                                if (imgSmartCrop != null) {
                                    id = R.id.tvFull
                                    val tvFull = ViewBindingUtil.findChildViewById<TextView>(R.id.tvFull, view)
                                    if (tvFull != null) {
                                        id = R.id.tvNext
                                        val tvNext = ViewBindingUtil.findChildViewById<TextView>(R.id.tvNext, view)
                                        if (tvNext != null) {
                                            id = R.id.tvRotateLeft
                                            val tvRotateLeft = ViewBindingUtil.findChildViewById<TextView>(R.id.tvRotateLeft, view)
                                            if (tvRotateLeft != null) {
                                                id = R.id.tvRotateRight
                                                val tvRotateRight = ViewBindingUtil.findChildViewById<TextView>(R.id.tvRotateRight, view)
                                                if (tvRotateRight != null) {
                                                    // The root view must be a ConstraintLayout, or this
                                                    // cast throws.
                                                    return ImageCropBinding(view as ConstraintLayout, flBanner, imgBack, imgPreview,
                                                        imgSmartCrop, tvFull, tvNext, tvRotateLeft, tvRotateRight)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        val binding = getBinding()
        // Both clicks share one listener class and differ only by the integer passed in.
        binding.tvNext.setOnClickListener(ImageCropClickListener( this, 0))
        binding.imgBack.setOnClickListener(ImageCropClickListener(this,1))

        // Negative degrees turn the image anticlockwise on screen and positive degrees turn it
        // clockwise.
        binding.tvRotateLeft.setOnSafeClickListener{
            rotateBitmap(this,-90F)
        }

        binding.tvRotateRight.setOnSafeClickListener{
            rotateBitmap(this,90F)
        }

        binding.tvFull.setOnSafeClickListener{
            binding.imgSmartCrop.setFullImgCrop()
        }
    }

    /**
     * The cast throws if the fragment is not attached to an EditorActivity, including when
     * activity is null.
     */
    override fun loadCropImage() {
        val editorActivity = activity as EditorActivity
        editorActivity.prepareCrop()

        // This shared flag picks the source: a file path under "ContentPath" or a URI string under
        // "CropImage".
        if (EditorActivity.isEditing){
            editorActivity.intent.getStringExtra("ContentPath")?.let { contentPath ->
                editorActivity.contentPath = contentPath
                // decodeFile returns null for an unreadable file, which leaves both views
                // unchanged and the crop view's visibility as it was.
                sourceBitmap = BitmapFactory.decodeFile(contentPath)
                sourceBitmap?.let {
                    getBinding().imgPreview.setImageBitmap(it)
                    getBinding().imgSmartCrop.visibility = View.VISIBLE
                    getBinding().imgSmartCrop.setImageToCrop(it)
                }

            }
        } else{
            val imagePath = editorActivity.intent.getStringExtra("CropImage")
            imagePath?.let {
                val binding = getBinding()
                // The load is asynchronous and skips the memory cache. CropImageTarget is handed
                // this fragment and the binding and receives the result.
                Glide.with(this).asBitmap()
                    .load(Uri.parse(it))
                    .fitCenter()
                    .skipMemoryCache(true)
                    .into(CropImageTarget(this, binding))
            }
        }
        // Runs straight after the load starts, so on the Glide path the image may not have arrived
        // yet.
        prepareEditor()
        collectIn(OnEachFlow(CropPremiumBannerCollector(this), AppState.updates), scopeOf(this))
    }

    /**
     * Frees nothing, so sourceBitmap stays referenced after this call.
     */
    override fun releaseResources() = Unit
}

/*
 * Screen that takes an image and runs ML Kit Latin text recognition on it, showing the results in
 * a list inside a bottom sheet. The image comes from a file path in the "OCR" extra, which
 * BitmapTarget handles, or from the gallery (code 1003) or camera (code 1004). Gallery and camera
 * images first pass through the crop screen, and only the cropped URI is recognized. Both
 * recognition paths store the image in inputImage, call initViews, then give the Task's success
 * and failure to a separate TextRecognitionCallback each. initListeners must run before the click
 * and result handlers, since it assigns textScanActivity, which they use.
 */
package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.lantabex.epsonprinter.canonprinter.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppState
import unnamed.BaseBindingActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.BottomSheetBinding
import unnamed.DispatcherHolder
import unnamed.ImageSource
import unnamed.TextBlockAdapter
import unnamed.listenerPremium
import unnamed.FeatureLauncherFactory
import unnamed.PhotoPicker
import unnamed.ScanBinding
import unnamed.TextRecognitionCallback
import unnamed.ViewBindingUtil
import unnamed.pickImage
import unnamed.setOnSafeClickListener

class TextScanActivity : BaseBindingActivity<ScanBinding>() {
    /**
     * Null until an image is chosen; each recognition path sets it just before calling initViews,
     * which reads it.
     */
    var inputImage: InputImage? = null

    /**
     * Built lazily on first access, which happens when initListeners attaches it to rvTextResult,
     * and is given the textBlocks list and onItemClick.
     */
    internal val adapter: TextBlockAdapter by lazy {
        TextBlockAdapter(this, textBlocks, ::onItemClick)
    }
    var textBlocks: ArrayList<Any> = arrayListOf()

    /**
     * Default Latin-script options; this single client serves every image, including those
     * BitmapTarget starts.
     */
    val recognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.Builder().build())

    /**
     * Assigned to this in initListeners and used as the Context or Activity for Glide, the
     * pickers, the crop screen and permission requests.
     */
    lateinit var textScanActivity: TextScanActivity

    override fun initObservers() {
        binding.run {
            imgBack.setOnClickListener {
                onBackPressed()
            }
            imgClose.setOnClickListener {
                // Undoes what a crop result shows: the preview and close button are hidden and
                // both source buttons come back.
                cvImageOcr.visibility = View.GONE
                imgClose.visibility = View.GONE
                imgPreview.visibility = View.GONE
                tvCamera.visibility = View.VISIBLE
                tvLibrary.visibility = View.VISIBLE
            }
            tvLibrary.setOnSafeClickListener {
                // Code 1003 is matched in onActivityResult, which sends the picked image to the
                // crop screen.
                pickImage(1003)
            }
            tvCamera.setOnSafeClickListener {
                takePhoto()
            }

        }
    }

    override fun initListeners() {
        textScanActivity = this
        binding.run {
            cvImageOcr.visibility = View.GONE
            // When present, the screen opens with an image already chosen; Glide decodes the file
            // and BitmapTarget shows and recognizes it.
            val ocrFilePath = intent.getStringExtra("OCR")
            if (null != ocrFilePath) {
                Glide.with(textScanActivity)
                    .asBitmap()
                    .load(File(ocrFilePath))
                    .into(BitmapTarget(this, this@TextScanActivity))
            }
            (bottomSheet.rvTextResult as RecyclerView).run {
                layoutManager = LinearLayoutManager(textScanActivity)
                isNestedScrollingEnabled = true
                adapter = this@TextScanActivity.adapter
                addItemDecoration(DividerItemDecoration(textScanActivity, DividerItemDecoration.VERTICAL))
            }
        }
        // Each emitted purchase list calls listenerPremium with true if it holds any entry, so an
        // empty list gives false; collection stops when lifecycleScope is cancelled.
        AppState.listPurchased.onEach {
            listenerPremium(it.isNotEmpty())
        }.launchIn(lifecycleScope)
    }

    /** Shows the loading dialog while an image is being recognized; nothing before one is chosen. */
    override fun initViews() {
        if (inputImage != null) showProgressDialog()
    }

    private fun onItemClick(textBlock: Text.TextBlock) {}

    @AfterPermissionGranted(1001)
    private fun takePhoto() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // launchWhenCreated holds the block until the lifecycle is at least CREATED before the
            // picker starts.
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(textScanActivity) {
                lifecycleScope.launchWhenCreated {
                    // Opens the camera picker; the photo comes back with request code 1004
                    val builder = PhotoPicker.Builder(textScanActivity)
                    builder.imageSource = ImageSource.CAMERA
                    builder.start(1004)
                }
            }
        } else {
            // The outcome arrives in onRequestPermissionsResult with code 1007, which calls
            // takePhoto again once access is granted.
            EasyPermissions.requestPermissions(
                textScanActivity,
                getString(R.string.rationale_camera),
                1007,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the crop screen started in the branch below; a URI reveals the preview, hides
        // the source buttons and starts recognition.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            val uri = (if (data != null) {
                data.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
            } else {
                null
            })!!.uri
            if (uri != null) {
                binding.run {
                    imgPreview.visibility = View.VISIBLE
                    cvImageOcr.visibility = View.VISIBLE
                    imgClose.visibility = View.VISIBLE
                    tvCamera.visibility = View.GONE
                    tvLibrary.visibility = View.GONE
                    Glide.with(textScanActivity).load(uri).into(imgPreview)
                }
                // fromFilePath reads the cropped image from its URI; the field is set before
                // initViews so its null check sees the new image.
                inputImage = InputImage.fromFilePath(textScanActivity, uri)
                val image = inputImage
                if (image != null) {
                    initViews()
                    recognizer.process(image)
                        .addOnSuccessListener(TextRecognitionCallback(this))
                        .addOnFailureListener(TextRecognitionCallback(this))
                }
            }
        }

        // This block runs for every OK result, including crops, but only codes 1003 (gallery) and
        // 1004 (camera) act on data.data.
        if (resultCode == RESULT_OK && data != null) {
            val imageUri = data.data
            if (imageUri != null) {
                // Both codes open the crop screen with guidelines on, so gallery and camera images
                // take the same path to recognition.
                when (requestCode) {
                    1003 -> {
                        CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(textScanActivity)
                    }

                    1004 -> {
                        CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(textScanActivity)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant is checked, which fits requests that ask for a single permission.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                1007 -> takePhoto()
                // Code 1006, once granted, goes on to the gallery pick with code 1003.
                1006 -> pickImage(1003)
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ScanBinding {
        // Inflated without a parent, so its root is later cast to ConstraintLayout and becomes the
        // binding root.
        val view = layoutInflater.inflate(R.layout.text_scan_act, null, false)
        // Binds the layout's views; the first one not found is reported by its resource name
        var missingId = R.id.constraintLayout
        // Each lookup sets missingId first, so a return@run leaves it naming the view that was
        // absent; if imgClose is missing, for example, the throw after this block reports
        // R.id.imgClose by its full resource name.
        run {
            // constraintLayout, cslHeader and guideline are only checked for presence; ScanBinding
            // does not keep them.
            if (ViewBindingUtil.findChildViewById<ConstraintLayout>(missingId, view) == null) return@run
            missingId = R.id.cslHeader
            if (ViewBindingUtil.findChildViewById<ConstraintLayout>(missingId, view) == null) return@run
            missingId = R.id.cvImageOcr
            val cvImageOcr: CardView =
                ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
            missingId = R.id.flBanner
            val flBanner: FrameLayout =
                ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
            missingId = R.id.guideline
            if (ViewBindingUtil.findChildViewById<Guideline>(missingId, view) == null) return@run
            missingId = R.id.imgBack
            val imgBack: ImageView =
                ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
            missingId = R.id.imgClose
            val imgClose: ImageView =
                ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
            missingId = R.id.imgPreview
            val imgPreview: ImageView =
                ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
            missingId = R.id.standard_bottom_sheet
            val standardBottomSheet: View =
                ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
            val sheetRoot = standardBottomSheet as FrameLayout
            // Children of the bottom sheet are searched inside it and tracked in sheetMissingId,
            // so a missing flIndicator or rvTextResult is reported by the inner throw, not the
            // outer one.
            var sheetMissingId = R.id.flIndicator
            val flIndicator: FrameLayout? =
                ViewBindingUtil.findChildViewById(sheetMissingId, standardBottomSheet)
            if (flIndicator != null) {
                sheetMissingId = R.id.rvTextResult
                val rvTextResult: RecyclerView? =
                    ViewBindingUtil.findChildViewById(sheetMissingId, standardBottomSheet)
                if (rvTextResult != null) {
                    // sheetRoot fills both of the first two arguments.
                    val bottomSheet = BottomSheetBinding(sheetRoot, sheetRoot, flIndicator, rvTextResult, 5)
                    // A missing tvCamera or tvLibrary leaves run with missingId set, so the outer
                    // throw reports it.
                    missingId = R.id.tvCamera
                    val tvCamera: TextView =
                        ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
                    missingId = R.id.tvLibrary
                    val tvLibrary: TextView =
                        ViewBindingUtil.findChildViewById(missingId, view) ?: return@run
                    return ScanBinding(
                        view as ConstraintLayout,
                        cvImageOcr,
                        flBanner,
                        imgBack,
                        imgClose,
                        imgPreview,
                        bottomSheet,
                        tvCamera,
                        tvLibrary
                    )
                }
            }
            // Reached only when flIndicator or rvTextResult is missing, since every other path
            // returns or leaves run.
            val resourceName = standardBottomSheet.resources.getResourceName(sheetMissingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Reached only through a return@run, with missingId holding the view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}

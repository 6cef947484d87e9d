/*
 * Runs the home screen of a printing app: it builds its view binding by hand, sends taps on each
 * tile to a feature screen, and handles the results and permission callbacks those taps produce.
 * Most taps go through FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity,
 * which receives either a lambda or an action object. Camera features first check the camera
 * permission and otherwise request it with code 1007 or 1008. onRequestPermissionsResult maps
 * those codes back to the same method, so the feature runs again once the permission is granted.
 * Picked or captured images come back through onActivityResult with code 1003 or 1004, go to the
 * cropper, and the cropped URI reaches PrintPreviewActivity as a string. The mainActivity field,
 * set in initListeners, is read by nearly every handler.
 */
package com.lantabex.epsonprinter.canonprinter.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import com.base.billing.SubscriptionActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectActivity
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode.CodeScanActivity
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity
import com.lantabex.epsonprinter.canonprinter.ui.pdfviewer.PdfViewerActivity
import com.lantabex.epsonprinter.canonprinter.ui.printpreview.PrintPreviewActivity
import com.lantabex.epsonprinter.canonprinter.ui.settings.SettingsActivity
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity
import com.lantabex.epsonprinter.canonprinter.utils.Pref
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.flow.launchIn
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.ConnectSheet
import unnamed.DispatcherHolder
import unnamed.ExitDialog
import unnamed.GatedAction
import unnamed.ImageSource
import unnamed.ImageSourceDialogFragment
import unnamed.LayoutDataDetectBinding
import unnamed.LayoutScanningBinding
import unnamed.LayoutWhatToPrintBinding
import unnamed.FeatureLauncherFactory
import unnamed.MainActivityAction
import unnamed.MainActivityBinding
import unnamed.OnEachFlow
import unnamed.PhotoPicker
import unnamed.ReviewCompleteListener
import unnamed.ScanStateCollector
import unnamed.ViewBindingUtil
import unnamed.WebPageAction
import unnamed.pickImage
import unnamed.setOnSafeClickListener
import unnamed.showRationale

/**
 * Also acts as the EasyPermissions callback target, so denial and grant outcomes are delivered
 * back to this activity.
 */
class MainActivity : BaseBindingActivity<MainActivityBinding>(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Index into the permissions list passed to onPermissionsDenied, so only the first
         * permission in a request decides which branch runs.
         */
        const val FIRST_PERMISSION = 0
    }

    /**
     * Assigned in initListeners and read inside click handlers and result callbacks. Any path that
     * reads it before that assignment throws UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    lateinit var mainActivity: MainActivity

    /**
     * The activity parameter is wrapped in GatedAction, while runWithActivity receives the
     * mainActivity field as its host.
     */
    private fun runPermissionGatedAction(activity: MainActivity) {
        FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity,GatedAction(activity))
    }

    /**
     * Acts only when some permission in the request is permanently denied. Camera and storage each
     * keep their own Pref flag, so the first permanent denial only sets the flag and shows
     * nothing. Every later one shows the rationale, with a MainActivityAction built on this
     * activity. Example: camera denied permanently twice; the first time sets requestCameraPref to
     * true, and the second shows rationale_camera.
     */
    override fun onPermissionsDenied(requestCode: Int, permissions: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions)) {
            if(permissions[FIRST_PERMISSION] == Manifest.permission.CAMERA){
                if(!Pref.requestCameraPref){
                    Pref.requestCameraPref = true
                }else {
                    showRationale(this, getString(R.string.rationale_camera), MainActivityAction(this))
                }
            }else if(permissions[FIRST_PERMISSION] == Manifest.permission.WRITE_EXTERNAL_STORAGE){
                if(!Pref.requestStorePref){
                    Pref.requestStorePref = true
                }else {
                    showRationale(this, getString(R.string.rationale_store), MainActivityAction(this))
                }
            }
        }
    }

    /**
     * Shows the device name only when the starting intent carries the "device" extra. If the extra
     * is missing, tvPrinter keeps whatever text the layout gives it.
     */
    override fun initViews() {
        // Set Device name
        val printer = intent.getStringExtra("device")
        printer?.let { binding.tvPrinter.text = it }
    }

    /**
     * Wires every tile and header icon. Each handler reads mainActivity only when tapped, not when
     * it is registered.
     */
    override fun initObservers() {
        binding.imgSetting.setOnSafeClickListener {

            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  startActivity(Intent(mainActivity, SettingsActivity::class.java))}
        }

        // The premium icon opens SubscriptionActivity directly, without going through the feature
        // launcher.
        binding.imgPremium.setOnSafeClickListener {

            startActivity(
                Intent(
                    mainActivity,
                    SubscriptionActivity::class.java
                )
            )
        }


        // Opens a ConnectSheet. Its callback either runs the in-app review flow or opens
        // SubscriptionActivity, depending on AppState.shouldRequestReview().
        binding.cslConnect.setOnSafeClickListener {

            ConnectSheet {
                if (AppState.shouldRequestReview()) {
                    // A review manager is created on each confirmation. ConnectActivity is opened
                    // only from the block handed to ReviewCompleteListener, not straight after
                    // requesting the review flow.
                    ReviewManagerFactory.create(this@MainActivity).apply {
                        requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(this,this@MainActivity) {
                            startActivity(
                                Intent(
                                    mainActivity,
                                    ConnectActivity::class.java
                                )
                            )
                        })
                    }
                } else {
                    startActivity(
                        Intent(
                            mainActivity,
                            SubscriptionActivity::class.java
                        )
                    )
                }
            }.show(mainActivity.supportFragmentManager, "Bottom Sheet")
        }

        binding.layoutDataDetect.cslTextImage.setOnSafeClickListener {
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  startActivity(Intent(mainActivity, TextScanActivity::class.java))}
        }

        // The QR and barcode tiles share scanCode, so both open the same CodeScanActivity behind
        // the same camera permission check.
        binding.layoutDataDetect.cslQr.setOnSafeClickListener {
            scanCode()
        }
        binding.layoutDataDetect.cslBarcode.setOnSafeClickListener {
            scanCode()

        }

        // The dialog takes two callbacks, camera first and gallery second. The gallery one asks
        // for request code 1003, which onActivityResult sends on to the cropper.
        binding.layoutWhatToPrint.cslPhotos.setOnSafeClickListener {


            ImageSourceDialogFragment.show(mainActivity, {
                FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  takePhoto()}

            }, {
                FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  pickImage(this, 1003)}
            })
        }

        // Passes this activity to runPermissionGatedAction. The same call is repeated when request
        // code 1009 is granted in onRequestPermissionsResult.
        binding.layoutWhatToPrint.cslDocument.setOnSafeClickListener {
            runPermissionGatedAction(this)
        }


        binding.layoutWhatToPrint.cslWebPage.setOnSafeClickListener {
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity, WebPageAction(this))
        }

        binding.layoutWhatToPrint.cslTemplate.setOnSafeClickListener {
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  startActivity(Intent(mainActivity, TemplateActivity::class.java))}
        }

        binding.layoutScanning.cslDocumentScanning.setOnSafeClickListener {
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  startActivity(Intent(mainActivity, AllDocsActivity::class.java))}
        }

        // Starts ViewDocumentActivity with the extra keyed by ViewDocumentActivity.scopeName set
        // to false.
        binding.layoutScanning.cslDocumentView.setOnSafeClickListener {
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  mainActivity.startActivity(Intent(mainActivity, ViewDocumentActivity::class.java).apply {
                putExtra(ViewDocumentActivity.scopeName,false)
            } )}
        }

    }

    /**
     * Sets mainActivity before subscribing, then collects AppState.stateFlow with
     * ScanStateCollector. Because the flow is launched in lifecycleScope, collection stops when
     * the activity is destroyed.
     */
    override fun initListeners() {
        mainActivity = this
        OnEachFlow(ScanStateCollector(this), AppState.stateFlow).launchIn(lifecycleScope)
    }

    /**
     * Results other than RESULT_OK, and request codes not listed here, are ignored, so a cancelled
     * pick or crop leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 1003 comes from the gallery picker and 1004 from the camera PhotoPicker. Both
                // URIs go to the cropper with guidelines on, and the result returns here under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                1003, 1004 -> {
                    val resultUri: Uri? = data?.data
                    CropImage.activity(resultUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(mainActivity)
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = CropImage.getActivityResult(data)
                    // A crop result without a URI opens nothing. Otherwise the URI is passed as a
                    // string under "KEY_PREVIEW".
                    result.uri?.let {
                        val previewIntent = Intent(mainActivity, PrintPreviewActivity::class.java)
                        previewIntent.putExtra("KEY_PREVIEW", it.toString())
                        mainActivity.startActivity(previewIntent)
                    }
                }
                // A returned document URI goes to PdfViewerActivity as a string under "uri".
                // Missing data opens nothing.
                1005 -> {
                    data?.data?.let { uri ->
                        mainActivity.startActivity(Intent(mainActivity, PdfViewerActivity::class.java).apply {
                            putExtra("uri", uri.toString())
                        })
                    }
                }

            }

        }
    }

    override fun onBackPressed() {
        val title = getString(R.string.exit_app)
        val message = getString(R.string.exit_app_message)
        val positiveText = getString(R.string.yes)
        val negativeText = getString(R.string.no)

        // All dialog texts are resolved from resources before the dialog is built, and the dialog
        // keeps a reference to this activity as its host.
        val exitDialog = ExitDialog()
        exitDialog.hostActivity = this
        exitDialog.title = title
        exitDialog.message = message
        exitDialog.applyButtonText = positiveText
        exitDialog.cancelButtonText = negativeText
        // The activity only goes back after the user confirms. The negative action closes the
        // dialog and leaves the activity running.
        exitDialog.onApply = {

            super.onBackPressed()
        }
        exitDialog.onCancel = { exitDialog.dismiss() }
        exitDialog.show(supportFragmentManager, "Dialog")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions gets the raw result so it can call onPermissionsDenied or
        // onPermissionsGranted. The code below then runs its own check on the same result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Denials reach onPermissionsDenied, which shows the rationale.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        // Only the first grant result is checked. Example: a request for camera that returns
        // grantResults [GRANTED] with code 1008 calls scanCode again, which now passes its
        // permission check and opens CodeScanActivity.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity) {
                // Each code re-runs the action that made the request: 1009 the gated document
                // action, 1006 the gallery picker, 1007 the camera capture, and 1008 the code
                // scanner. Other codes do nothing.
                when (requestCode) {

                    1009 -> {
                        runPermissionGatedAction(this)
                    }
                    1006 -> {
                        pickImage(this, 1003)
                    }
                    1007-> {
                        takePhoto()
                    }
                    1008-> {
                        scanCode()
                    }



                }
            }
        }


    }

    /**
     * Builds the binding by hand from R.layout.main_act. Calls whose result is discarded still
     * check that the view exists, so a missing id fails at inflation rather than later.
     */
    override fun inflateBinding(inflater: LayoutInflater): MainActivityBinding {
        val view = inflater.inflate(R.layout.main_act, null, false)
        val cslConnect: ConstraintLayout = findRequiredView(view, R.id.cslConnect)
        findRequiredView<ConstraintLayout>(view, R.id.cslDataDetect)
        findRequiredView<ConstraintLayout>(view, R.id.cslHeader)
        findRequiredView<ConstraintLayout>(view, R.id.cslScanning)
        findRequiredView<ConstraintLayout>(view, R.id.cslWhatToPrint)
        val flBannerAd: FrameLayout = findRequiredView(view, R.id.flBannerAd)
        val imgPremium: ImageView = findRequiredView(view, R.id.imgPremium)
        findRequiredView<ImageView>(view, R.id.imgPrinter)
        val imgSetting: ImageView = findRequiredView(view, R.id.imgSetting)

        // Views inside an included layout are looked up under that layout's root. This is why the
        // same R.id.guidelineVertical id resolves to a different Guideline in each section.
        val dataDetectView: View = findRequiredView(view, R.id.layoutDataDetect)
        val cslBarcode: ConstraintLayout = findRequiredView(dataDetectView, R.id.cslBarcode)
        val cslQr: ConstraintLayout = findRequiredView(dataDetectView, R.id.cslQr)
        val cslTextImage: ConstraintLayout = findRequiredView(dataDetectView, R.id.cslTextImage)
        val dataDetectGuideline: Guideline = findRequiredView(dataDetectView, R.id.guidelineVertical)
        val imgBarcode: ImageView = findRequiredView(dataDetectView, R.id.imgBarcode)
        val imgQr: ImageView = findRequiredView(dataDetectView, R.id.imgQr)
        val imgTextImage: ImageView = findRequiredView(dataDetectView, R.id.imgTextImage)
        val tvDataDetect: TextView = findRequiredView(dataDetectView, R.id.tvDataDetect)
        // The root of each included layout is cast to ConstraintLayout, so the build fails with
        // ClassCastException if the root is a different view class.
        val layoutDataDetect = LayoutDataDetectBinding(
            dataDetectView as ConstraintLayout,
            cslBarcode, cslQr, cslTextImage, dataDetectGuideline,
            imgBarcode, imgQr, imgTextImage, tvDataDetect
        )

        val scanningView: View = findRequiredView(view, R.id.layoutScanning)
        val cslDocumentScanning: ConstraintLayout = findRequiredView(scanningView, R.id.cslDocumentScanning)
        val cslDocumentView: ConstraintLayout = findRequiredView(scanningView, R.id.cslDocumentView)
        val scanningGuideline: Guideline = findRequiredView(scanningView, R.id.guidelineVertical)
        val imgDocumentScanning: ImageView = findRequiredView(scanningView, R.id.imgDocumentScanning)
        val imgDocumentView: ImageView = findRequiredView(scanningView, R.id.imgDocumentView)
        val tvScanning: TextView = findRequiredView(scanningView, R.id.tvScanning)
        val layoutScanning = LayoutScanningBinding(
            scanningView as ConstraintLayout,
            cslDocumentScanning, cslDocumentView, scanningGuideline, imgDocumentScanning,
            imgDocumentView, tvScanning
        )

        val whatToPrintView: View = findRequiredView(view, R.id.layoutWhatToPrint)
        val cslDocument: ConstraintLayout = findRequiredView(whatToPrintView, R.id.cslDocument)
        val cslPhotos: ConstraintLayout = findRequiredView(whatToPrintView, R.id.cslPhotos)
        val cslTemplate: ConstraintLayout = findRequiredView(whatToPrintView, R.id.cslTemplate)
        val cslWebPage: ConstraintLayout = findRequiredView(whatToPrintView, R.id.cslWebPage)
        findRequiredView<Guideline>(whatToPrintView, R.id.guidelineVertical)
        findRequiredView<ImageView>(whatToPrintView, R.id.imgDocument)
        findRequiredView<ImageView>(whatToPrintView, R.id.imgPhoto)
        findRequiredView<ImageView>(whatToPrintView, R.id.imgTemplate)
        findRequiredView<ImageView>(whatToPrintView, R.id.imgWebPage)
        findRequiredView<TextView>(whatToPrintView, R.id.tvWhatToPrint)
        val layoutWhatToPrint = LayoutWhatToPrintBinding(
            whatToPrintView as ConstraintLayout,
            cslDocument, cslPhotos, cslTemplate, cslWebPage
        )

        findRequiredView<TextView>(view, R.id.tvConnect)
        val tvPrinter: TextView = findRequiredView(view, R.id.tvPrinter)
        // Only the views the handlers and binding classes need are passed on. The others were
        // looked up just to check that they are present.
        return MainActivityBinding(
            view as ConstraintLayout, cslConnect,
            flBannerAd, imgPremium, imgSetting, layoutDataDetect, layoutScanning, layoutWhatToPrint,
            tvPrinter
        )
    }

    // Looks up a child of the inflated layout and fails with the missing view's resource name
    private fun <T : View> findRequiredView(parent: View, id: Int): T {
        // The cast is unchecked, so a view of the wrong class is not caught here. The throw only
        // covers an id that cannot be found under the parent, and its message carries the resource
        // name.
        val child: View? = ViewBindingUtil.findChildViewById(id, parent)
        @Suppress("UNCHECKED_CAST")
        return child as T?
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }

    /**
     * Left empty. Granted requests are handled by the code-based dispatch in
     * onRequestPermissionsResult instead.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }


    /**
     * The annotation carries 1001, while this method requests the camera with code 1008.
     * Re-running after a grant goes through case 1008 in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(1001)
    fun scanCode() {


        // With the camera permission held, CodeScanActivity opens through the feature launcher.
        // Without it, EasyPermissions shows rationale_camera and requests CAMERA under 1008.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {

            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){  startActivity(Intent(mainActivity, CodeScanActivity::class.java))}
        } else {
            // Do not have permissions, request them now
            val message: String = getString(R.string.rationale_camera)
            EasyPermissions.requestPermissions(
                this,
                message,
                1008, Manifest.permission.CAMERA
            )
        }


    }


    @AfterPermissionGranted(1001)
    fun takePhoto() {


        // Same permission check as scanCode, but a missing camera permission is requested under
        // 1007, which onRequestPermissionsResult maps back to takePhoto.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            FeatureLauncherFactory.launcherFor(DispatcherHolder.main).runWithActivity(mainActivity){
                // launchWhenStarted holds the picker start until the lifecycle is at least
                // STARTED. The capture returns with code 1004, which onActivityResult sends to the
                // cropper.
                lifecycleScope.launchWhenStarted {
                    val builder = PhotoPicker.Builder(mainActivity)
                    builder.imageSource = ImageSource.CAMERA
                    builder.start(1004)
                }
            }
        } else {
            // Do not have permissions, request them now
            val message: String = getString(R.string.rationale_camera)
            EasyPermissions.requestPermissions(
                this,
                message,
                1007, Manifest.permission.CAMERA
            )
        }


    }

}

/*
 * Opens the PDF named by the "uri" extra in a PDFView, shows its file name, and offers printing to
 * premium users or an upgrade sheet to everyone else. start builds the intent with the uri as a
 * string, and initListeners parses it back, configures the viewer and ties the banner to the pro
 * state. initObservers connects the print and back buttons, and pressing back asks for
 * confirmation before leaving. inflateBinding checks each required view and names the first
 * missing one.
 */
package com.lantabex.epsonprinter.canonprinter.ui.pdfreader

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.base.billing.SubscriptionActivity
import com.github.barteksc.pdfviewer.PDFView
import com.lantabex.epsonprinter.canonprinter.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseBindingActivity
import unnamed.ViewBindingUtil
import unnamed.ClickDispatcher
import unnamed.DialogHelper
import unnamed.FileUtils
import unnamed.UriPrintAdapter
import unnamed.PdfOpenCallback
import unnamed.PdfRenderListener
import unnamed.PdfReaderBinding
import unnamed.AppState
import unnamed.UpgradeDialog
import unnamed.setOnSafeClickListener

class PDFReaderActivity : BaseBindingActivity<PdfReaderBinding>() {
    /**
     * Empty until initListeners copies the extra, and the print handler sends no job while it is
     * still empty.
     */
    var fileUri: String = ""
    /**
     * Holds the base context captured in attachBaseContext, before the activity is fully created;
     * the print handler uses it to get the print service.
     */
    var context: Context? = null

    override fun attachBaseContext(newBase: Context) {
        context = newBase
        super.attachBaseContext(newBase)


    }

    companion object{
        /**
         * The Uri is passed as a string extra, and initListeners parses it back with Uri.parse.
         */
        fun start(context: Context, uri: Uri) {
            val starter = Intent(context, PDFReaderActivity::class.java)
            starter.putExtra("uri", uri.toString())
            context.startActivity(starter)
        }
    }

    override fun initViews() {
    }

    override fun initObservers() {
        binding.apply {
            btnPrint.setOnSafeClickListener {
                // Premium status is checked on every tap, so a purchase made while this screen is
                // open takes effect on the next tap.
                if (AppState.isPremium()) {
                    val pm = context?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    if (fileUri.isNotEmpty()) {
                        Log.d("DTAG", "startPrinting: $fileUri")
                        // UriPrintAdapter is given the uri string, and the job uses default print
                        // attributes.
                        pm.print("Print job", UriPrintAdapter(this@PDFReaderActivity, fileUri), PrintAttributes.Builder().build())
                    }
                } else {
                    // The sheet's callback opens SubscriptionActivity; dismissing the sheet starts
                    // nothing.
                    UpgradeDialog {
                        startActivity(Intent(this@PDFReaderActivity, SubscriptionActivity::class.java))
                    }.show(this@PDFReaderActivity.supportFragmentManager, "Bottom Sheet")
                }
            }

            // Back is handled by ClickDispatcher with the integer 8.
            imgBack.setOnClickListener(ClickDispatcher(this@PDFReaderActivity, 8))
        }
    }

    override fun initListeners() {
        // The viewer is configured and loaded only when the extra exists; without it, the page
        // stays empty.
        intent?.getStringExtra("uri")?.let {
            fileUri = it
            val uri = Uri.parse(it)
            binding.apply {
                tvFileName.text = FileUtils.getFileNameFromUri(this@PDFReaderActivity, uri)
                // One PdfOpenCallback class handles load, page-change and error events, each
                // through a separate instance. Rendering starts at page 0, with swipe, double-tap
                // and annotation rendering on.
                pdfView.fromUri(uri)
                    .onLoad(PdfOpenCallback(this@PDFReaderActivity))
                    .onPageChange(PdfOpenCallback(this@PDFReaderActivity))
                    .onError(PdfOpenCallback(this@PDFReaderActivity))
                    .defaultPage(0)
                    .enableSwipe(true)
                    .onRender(PdfRenderListener(this@PDFReaderActivity))
                    .enableAnnotationRendering(true)
                    .enableDoubletap(true)
                    .load()
            }
        }

        // This block runs whether or not the extra was present, and it repeats the file-name
        // lookup from fileUri.
        binding.apply {
            val uri = Uri.parse(fileUri)
            tvFileName.text = FileUtils.getFileNameFromUri(this@PDFReaderActivity, uri)
            // Collected in lifecycleScope, so the banner follows the pro flag until the activity
            // is destroyed.
            AppState.isProUnlock.onEach { isPro ->
                flBanner.visibility = if (isPro) View.GONE else View.VISIBLE
            }.launchIn(lifecycleScope)
        }

    }

    /**
     * The exit action calls the default back handling and then finish; the cancel action does
     * nothing, so the reader stays open.
     */
    override fun onBackPressed() {
        DialogHelper.showCancelFeatureDialog(this, getString(R.string.exit), getString(R.string.exit_message),
            getString(R.string.exit), getString(R.string.cancel), {
                super.onBackPressed()
                finish()
            }, {})
    }

    /**
     * The views are checked in order, and id tracks the current lookup, so the thrown message
     * names the first missing view; cslHeader must exist but is not kept in the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): PdfReaderBinding {
        val view = inflater.inflate(R.layout.pdf_reader_act, null, false)
        var id = R.id.btnPrint
        val btnPrint = ViewBindingUtil.findChildViewById(R.id.btnPrint, view) as TextView?
        if (btnPrint != null) {
            id = R.id.cslHeader
            if ((ViewBindingUtil.findChildViewById(R.id.cslHeader, view) as ConstraintLayout?) != null) {
                id = R.id.flBanner
                val flBanner = ViewBindingUtil.findChildViewById(R.id.flBanner, view) as FrameLayout?
                if (flBanner != null) {
                    id = R.id.imgBack
                    val imgBack = ViewBindingUtil.findChildViewById(R.id.imgBack, view) as ImageView?
                    if (imgBack != null) {
                        id = R.id.pdfView
                        val pdfView = ViewBindingUtil.findChildViewById(R.id.pdfView, view) as PDFView?
                        if (pdfView != null) {
                            id = R.id.tvFileName
                            val tvFileName = ViewBindingUtil.findChildViewById(R.id.tvFileName, view) as TextView?
                            if (tvFileName != null) {
                                return PdfReaderBinding(view as ConstraintLayout, btnPrint, flBanner, imgBack, pdfView, tvFileName)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

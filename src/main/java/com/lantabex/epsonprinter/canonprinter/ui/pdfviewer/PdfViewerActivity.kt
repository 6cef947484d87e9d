/*
 * Reads the picked document's uri string from the intent in initListeners, shows its name, renders
 * it in the PDF view and keeps the banner slot in step with premium status. The print button,
 * wired in initObservers, checks premium status on each click and then either starts a system
 * print job fed by UriPrintAdapter or opens the upgrade sheet. fileUri is the state that loading
 * and printing share.
 */
package com.lantabex.epsonprinter.canonprinter.ui.pdfviewer

import android.content.Context
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.barteksc.pdfviewer.PDFView
import com.lantabex.epsonprinter.canonprinter.R
import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.ClickDispatcher
import unnamed.FileUtils
import unnamed.OnEachFlow
import unnamed.PdfReaderBinding
import unnamed.PdfViewerBannerCoroutine
import unnamed.UpgradeDialog
import unnamed.UriPrintAdapter
import unnamed.ViewBindingUtil
import unnamed.activityScope
import unnamed.collectIn
import unnamed.setOnSafeClickListener
import unnamed.PdfOpenCallback

/**
 * Shows a PDF picked in the system picker (its content uri string comes under "uri") and prints it
 * for premium users; the others are offered the subscription.
 */
class PdfViewerActivity : BaseBindingActivity<PdfReaderBinding>() {
    /**
     * Set to this at the start of initListeners; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pdfViewerActivity: PdfViewerActivity

    /** The picked document; empty when the extra is missing, and printing then does nothing. */
    var fileUri: String = ""

    companion object {}

    override fun initViews() {
    }

    override fun initListeners() {
        pdfViewerActivity = this
        // A missing intent or extra yields an empty string, which skips loading here and makes the
        // print button do nothing later.
        fileUri = intent?.getStringExtra("uri") ?: ""
        binding.apply {
            if (fileUri.isNotEmpty()) {
                val uri = Uri.parse(fileUri)
                // This label also ends the print job name built in initObservers.
                tvFileName.text = FileUtils.getFileNameFromUri(this@PdfViewerActivity, uri)
                // Opens at page 0 with swipe, double tap and annotation rendering on; load errors
                // go to PdfOpenCallback.
                pdfView.fromUri(uri)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .enableAnnotationRendering(true)
                    .enableDoubletap(true)
                    .onError(PdfOpenCallback(this@PdfViewerActivity))
                    .load()
            }
            OnEachFlow(PdfViewerBannerCoroutine(this@PdfViewerActivity), AppState.premiumFlow).collectIn(activityScope)
        }
    }

    override fun initObservers() {
        binding.apply {
            btnPrint.setOnSafeClickListener {
                // Status is read at click time, so a change after the screen opened counts without
                // reopening it.
                if (AppState.isPremium()) {
                    if (fileUri.isNotEmpty()) {
                        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
                        // The job name joins app_name, a space and the displayed file name, so a
                        // file shown as scan.pdf gives "<app_name> scan.pdf".
                        printManager.print(
                            getString(R.string.app_name) + " " + tvFileName.text,
                            UriPrintAdapter(this@PdfViewerActivity, fileUri),
                            PrintAttributes.Builder().build()
                        )
                    }
                } else {
                    UpgradeDialog(SubscribeAction(this@PdfViewerActivity)).show(supportFragmentManager, "Bottom Sheet")
                }
            }
            imgBack.setOnClickListener(ClickDispatcher(this@PdfViewerActivity, 9))
        }
    }

    /** Back asks first, like the back icon. */
    override fun onBackPressed() {
        // super is not called, so the key does nothing beyond what ClickDispatcher kind 9 does for
        // the back icon.
        ClickDispatcher(this, 9).onClick(binding.imgBack)
    }

    override fun inflateBinding(inflater: LayoutInflater): PdfReaderBinding {
        val view = inflater.inflate(R.layout.pdf_reader_act, null, false)
        val btnPrint = ViewBindingUtil.findChildViewById<TextView>(R.id.btnPrint, view)
        val flBanner = ViewBindingUtil.findChildViewById<FrameLayout>(R.id.flBanner, view)
        val imgBack = ViewBindingUtil.findChildViewById<ImageView>(R.id.imgBack, view)
        val pdfView = ViewBindingUtil.findChildViewById<PDFView>(R.id.pdfView, view)
        val tvFileName = ViewBindingUtil.findChildViewById<TextView>(R.id.tvFileName, view)
        // A missing view throws here, at inflation, instead of failing later on a null view.
        if (btnPrint == null || flBanner == null || imgBack == null || pdfView == null || tvFileName == null) {
            throw NullPointerException("Missing required view in pdf_reader_act")
        }
        // The root is cast to ConstraintLayout, so any other root type in pdf_reader_act throws
        // ClassCastException.
        return PdfReaderBinding(view as ConstraintLayout, btnPrint, flBanner, imgBack, pdfView, tvFileName)
    }
}

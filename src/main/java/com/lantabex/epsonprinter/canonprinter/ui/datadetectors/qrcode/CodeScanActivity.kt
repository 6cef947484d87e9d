package com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.CameraSizeStrategy
import unnamed.ClickDispatcher
import unnamed.CodeScanBinding
import unnamed.onPremiumChanged

/**
 * Live QR / barcode scanning with the camera. Each decoded code is shown under the preview, with
 * its text and format; the banner shows only for users who have not paid.
 */
class CodeScanActivity : BaseBindingActivity<CodeScanBinding>() {

    /** The last decoded code, or null before the first one. */
    var lastResult: BarcodeResult? = null

    private val callback = BarcodeCallback { showResult(it) }

    override fun inflateBinding(layoutInflater: LayoutInflater): CodeScanBinding =
        CodeScanBinding.inflate(layoutInflater)

    override fun initViews() {
        // Fills the preview the way the rest of the screen is laid out (the library's default
        // fits it instead).
        binding.barcodeView.barcodeView.previewScalingStrategy = CameraSizeStrategy()
        binding.cvResult.visibility = View.GONE
    }

    override fun initListeners() {
        binding.imgBack.setOnClickListener(ClickDispatcher(this, 3))
        binding.barcodeView.decodeContinuous(callback)
    }

    override fun initObservers() {
        AppState.premiumFlow.onEach { onPremiumChanged(it) }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    /** The same code seen again in the next frames changes nothing on screen. */
    fun showResult(result: BarcodeResult) {
        if (result.text == lastResult?.text && result.barcodeFormat == lastResult?.barcodeFormat) return
        lastResult = result
        binding.tvResult.text = result.text
        binding.tvFormat.text = result.barcodeFormat.name
        binding.cvResult.visibility = View.VISIBLE
    }
}

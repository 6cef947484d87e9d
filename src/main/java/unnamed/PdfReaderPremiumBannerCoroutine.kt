/*
 * Hides the PDF reader's banner container when the flag is true; when false it stays visible and
 * AdManager loads a banner into it.
 */
package unnamed

import androidx.core.view.isGone
import com.lantabex.epsonprinter.canonprinter.ui.pdfreader.PDFReaderActivity

class PdfReaderPremiumBannerCoroutine(private val activity: PDFReaderActivity) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) {
        activity.binding.apply {
            flBanner.isGone = p1
            if (!p1) {
                AdManager.loadBanner(activity, flBanner)
            }
        }
    }

}

/*
 * For non-premium users it shows the banner container and loads an ad into it. For premium users
 * it hides the container and loads nothing.
 */
package unnamed

import android.view.View
import com.lantabex.epsonprinter.canonprinter.ui.pdfviewer.PdfViewerActivity

class PdfViewerBannerCoroutine(private val activity: PdfViewerActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        with(PdfViewerActivity) { activity.binding.apply {
            flBanner.visibility = if (!premium) View.VISIBLE else View.GONE
            if (!premium) {
                AdManager.loadBanner(activity, flBanner)
            }
        } }
    }
}

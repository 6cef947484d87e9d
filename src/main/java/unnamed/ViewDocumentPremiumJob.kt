/*
 * Turns a premium flag into the document viewer's banner state: hidden for premium users,
 * otherwise shown with an ad loaded. It is exposed as a suspend Boolean callback class.
 */
package unnamed

import androidx.core.view.isVisible
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity

private fun ViewDocumentActivity.onPremiumChanged(premium: Boolean) {
    with(binding as ViewDocumentBinding) {
        flBanner.isVisible = !premium
        if (!premium) AdManager.loadBanner(this@onPremiumChanged, flBanner)
    }
}

/** The premium state's collector of ViewDocumentActivity. */
class ViewDocumentPremiumJob(private val activity: ViewDocumentActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) = activity.onPremiumChanged(premium)
}

/*
 * Waits half a second, then finishes the splash activity; if the coroutine is cancelled during the
 * delay, the activity stays open.
 */
package unnamed

import com.lantabex.epsonprinter.canonprinter.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashGotoPremiumCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        activity.finish()
    }
}

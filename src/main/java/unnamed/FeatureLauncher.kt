package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The dispatchers that features are launched on. */
object DispatcherHolder {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}

/** Hands out the launcher that runs a feature on a given dispatcher. */
object FeatureLauncherFactory {
    @JvmStatic
    fun launcherFor(dispatcher: CoroutineDispatcher) = FeatureLauncher(dispatcher)
}

/**
 * Runs a feature for an activity on its dispatcher, within the activity's lifetime. A user who has
 * not paid first sees the interstitial, when one is loaded; the feature runs once it closes.
 */
class FeatureLauncher(private val dispatcher: CoroutineDispatcher) {
    fun runWithActivity(activity: Activity, action: () -> Unit) {
        (activity as LifecycleOwner).lifecycleScope.launch(dispatcher) {
            val ads = InterstitialAdsManager.instance
            if (ads == null || AppState.isPremium()) action() else ads.showAd(activity, action)
        }
    }
}

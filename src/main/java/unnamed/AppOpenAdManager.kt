/*
 * A single shared manager made by getInstance holds at most one loaded app-open ad and the time it
 * arrived. showAdIfAvailable either shows that ad or reports completion at once, and both paths
 * end by asking loadAd for the next ad. isLoading and isAdAvailable keep loadAd from starting a
 * second request while one is pending or a fresh ad is held. The callback hears nothing if a show
 * is already in progress.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** Loads an app-open ad, keeps it for four hours, and shows it when the app comes to the foreground. */
class AppOpenAdManager private constructor(private val adUnitId: String) {
    @JvmField
    var isShowingAd = false

    private var appOpenAd: AppOpenAd? = null
    private var loadTime = 0L
    private var isLoading = false

    /**
     * An ad loaded at time t stops counting as available from t + 14,400,000 ms on, though the
     * reference stays set until dismissal.
     */
    private fun isAdAvailable() = appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS

    private fun loadAd(context: Context) {
        if (isLoading || isAdAvailable()) return
        isLoading = true
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
                isLoading = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
            }
        })
    }

    fun showAdIfAvailable(activity: Activity, callback: AppOpenAdCallback) {
        if (isShowingAd) return
        val ad = appOpenAd
        // A premium user, a missing ad or an expired one completes at once, yet loadAd still runs,
        // so a new ad is requested even for premium users.
        if (ad == null || !isAdAvailable() || AppState.isPremium()) {
            callback.onShowAdComplete()
            loadAd(activity)
            return
        }
        // The dismissal handler clears the ad before reloading, because loadAd returns early while
        // an unexpired ad is still held.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                callback.onShowAdComplete()
                loadAd(activity)
            }
        }
        // Set before show, so a repeated call while the ad is on screen returns without showing or
        // calling back.
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        /**
         * 4 × 60 × 60 × 1000 = 14,400,000 ms, and the L makes the product a Long.
         */
        private const val AD_LIFETIME_MS = 4 * 60 * 60 * 1000L
        private var instance: AppOpenAdManager? = null

        /**
         * Synchronized so two threads can't each create an instance; once one exists, the adUnitId
         * of later calls is ignored.
         */
        @Synchronized
        fun getInstance(adUnitId: String): AppOpenAdManager =
            instance ?: AppOpenAdManager(adUnitId).also { instance = it }
    }
}

/** Told when the app-open ad has closed, or that there was none to show. */
open class AppOpenAdCallback {
    open fun onShowAdComplete() = Unit
}

package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps one interstitial loaded and shows it before a gated feature runs. */
class InterstitialAdsManager(private val context: Context, private val adUnitId: String) {
    private var interstitialAd: InterstitialAd? = null

    init {
        load()
    }

    private fun load() {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    /** Shows the loaded ad and runs [onDone] once it closes; without an ad, runs [onDone] at once. */
    fun showAd(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd ?: return onDone()
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                load()
                onDone()
            }
        }
        ad.show(activity)
    }

    companion object {
        @JvmField
        var instance: InterstitialAdsManager? = null
    }
}

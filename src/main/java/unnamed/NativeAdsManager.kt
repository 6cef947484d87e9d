/*
 * Loads native ads through the Google Mobile Ads AdLoader as soon as it is constructed, and
 * retries failed loads with a doubling delay. The native-ad listener keeps at most ADS_NUM ads in
 * nativeAdList, mirrors that list into nativeAds, and moves nativeAdsFlow from Idle to Success
 * when the first ad arrives. loadCount and retryDelayMs are shared between loadAds and the failure
 * callback, which reschedules loads on an IO coroutine scope.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList

class NativeAdsManager(context: Context, adUnitId: String) {
    private val stateFlow = MutableStateFlow<NativeAdsState>(NativeAdsState.Idle)
    val nativeAdsFlow: StateFlow<NativeAdsState> = stateFlow.asStateFlow()

    private val nativeAds = ValueLiveData<List<NativeAd>>()
    private lateinit var adLoader: AdLoader
    private val scope = CoroutineScope(Dispatchers.IO)

    val nativeAdList: ArrayList<NativeAd> = ArrayList(ADS_NUM)

    /**
     * Counts every load request, including the first; the failure callback compares it with
     * maxRetries.
     */
    private var loadCount = 0

    private var retryDelayMs = 1000
    private val backoffFactor = 2
    private val maxRetries = 3

    private fun loadAds() {
        loadCount += 1

        adLoader.loadAds(AdRequest.Builder().build(), ADS_NUM)
        Log.d(TAG, "Call loadAds loadCount=$loadCount")
    }

    private val nativeAdListener: OnNativeAdLoadedListener
        get() = OnNativeAdLoadedListener {
            Log.d(TAG, "onNativeAdLoaded")
            // Success is set only while the list is still empty, so only the first ad changes the
            // state.
            if(nativeAdList.isEmpty()) {
                stateFlow.value = NativeAdsState.Success
            }

            // With ADS_NUM at 1, later ads are dropped, but nativeAds is still reassigned.
            if(nativeAdList.size < ADS_NUM) {
                nativeAdList.add(it)
            }

            nativeAds.value = nativeAdList
        }

    init {
        val builder = AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAdListener)

                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)

                        Log.e(TAG, "onAdFailedToLoad errorCode=${error.code},loadCount=${loadCount}")

                        // Example: the first load makes loadCount 1. Failures at counts 1, 2 and 3
                        // each schedule a retry, after 2000, 4000 and 8000 ms, and a failure at
                        // count 4 stops retrying.
                        if(loadCount <= maxRetries) {
                            retryDelayMs *= backoffFactor // Increase the delay for the next retry

                            scope.launch {
                                delay(retryDelayMs.toLong())
                                loadAds()
                            }

                            Log.e(TAG, "Schedule loadAds after $retryDelayMs ms")
                        }
                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())

        // adLoader must be assigned before loadAds runs, because loadAds reads this lateinit
        // property.
        adLoader = builder.build()
        loadAds()
    }

    companion object {
        const val TAG = "NativeAdsManager"
        const val ADS_NUM = 1

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: NativeAdsManager? = null
    }
}

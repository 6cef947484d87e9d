package unnamed

/** Holds the app's ad managers, which HPPrinterApp creates at start. */
class AdsManager private constructor() {
    @JvmField
    var interstitialAdsManager: InterstitialAdsManager? = null

    @JvmField
    var nativeAdsManager: NativeAdsManager? = null

    companion object {
        private val instance = AdsManager()

        @JvmStatic
        fun getInstance(): AdsManager = instance
    }
}

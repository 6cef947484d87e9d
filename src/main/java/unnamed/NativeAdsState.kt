package unnamed

/** Where NativeAdsManager's loading stands: nothing loaded yet, or at least one ad ready. */
sealed class NativeAdsState {
    object Idle : NativeAdsState()
    object Success : NativeAdsState()
}

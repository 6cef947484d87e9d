package unnamed

import android.widget.FrameLayout
import androidx.core.view.isGone
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Puts a loaded banner into its slot; a slot whose ad fails to load is hidden. */
class BannerAdListener(private val adView: AdView, private val container: FrameLayout) : AdListener() {
    override fun onAdLoaded() {
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        container.isGone = true
    }
}

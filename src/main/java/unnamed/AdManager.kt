package unnamed

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lantabex.epsonprinter.canonprinter.R

/** Fills a screen's banner slot with an ad for users who have not paid. */
object AdManager {
    @JvmStatic
    fun loadBanner(activity: Activity, container: FrameLayout) {
        AdView(activity).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = activity.getString(R.string.admob_banner_id)
            adListener = BannerAdListener(this, container)
            loadAd(AdRequest.Builder().build())
        }
    }
}

package unnamed

import android.app.Application
import com.google.android.gms.ads.MobileAds

/** First step of the app's start: the ads SDK, which the ad managers created later in onCreate need. */
object AppBootstrap {
    @JvmStatic
    fun initialize(application: Application) {
        MobileAds.initialize(application)
    }
}

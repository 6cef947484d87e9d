package unnamed

import android.os.CountDownTimer
import com.lantabex.epsonprinter.canonprinter.ui.splash.SplashActivity

/** Waits [millis] on the splash, then routes a user who has not paid onward. */
class SplashTimer(private val activity: SplashActivity, millis: Int) : CountDownTimer(millis.toLong(), 1000L) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        SplashActivity.routeToNextScreen(activity)
    }
}

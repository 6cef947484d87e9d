/*
 * Shows the splash layout and, 4000 ms after listeners are set, routes the user: subscribed users
 * go straight to MainActivity, others get a SplashTimer started with 5000. A premium banner
 * coroutine runs on each AppState.onStart emission while the activity's scope lives.
 * routeToNextScreen sends unsubscribed users to SubscriptionActivity with MainActivity's class
 * name as KEY_CLASS. onActivityResult opens MainActivity when request 1001 returns RESULT_OK.
 */
package com.lantabex.epsonprinter.canonprinter.ui.splash

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.billing.SubscriptionActivity
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity
import kotlinx.coroutines.delay
import unnamed.AppState
import unnamed.BaseBindingActivity
import unnamed.OnEachFlow
import unnamed.SplashBinding
import unnamed.SplashGotoPremiumCoroutine
import unnamed.SplashPremiumBannerCoroutine
import unnamed.SplashTimer
import unnamed.ViewBindingUtil
import unnamed.collectIn
import unnamed.launchIn
import unnamed.scopeOf

class SplashActivity : BaseBindingActivity<SplashBinding>() {

    override fun initViews() {}
    override fun initObservers() {

    }

    override fun initListeners() {
        val onStartFlow = AppState.onStart
        // Each AppState.onStart emission runs SplashPremiumBannerCoroutine for this activity, and
        // collection ends with the activity's scope.
        OnEachFlow(SplashPremiumBannerCoroutine(this), onStartFlow).collectIn(scopeOf(this))

        launchIn(scopeOf(this)) {
            // The subscription check comes only after this pause, so it reads the state at that
            // moment rather than at launch.
            delay(4000L)
            if (!AppState.isSubscribed()) {
                val newTimer = SplashTimer(this@SplashActivity, 5000)
                newTimer.start()
            } else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): SplashBinding {
        val view = inflater.inflate(R.layout.splash_act, null, false)
        // id of the first required child that is missing
        var missingId = R.id.flBannerAd
        val bannerLayout = ViewBindingUtil.findChildViewById(R.id.flBannerAd, view) as FrameLayout?
        if (bannerLayout != null) {
            // missingId is moved forward before each lookup, so the exception names the first
            // absent child: if flBannerAd is found but imgLauncher is not, the message names
            // imgLauncher.
            missingId = R.id.imgLauncher
            if (ViewBindingUtil.findChildViewById(R.id.imgLauncher, view) as ImageView? != null) {
                // The image view must be present, but only the root and the banner layout are
                // stored in the binding.
                return SplashBinding(view as ConstraintLayout, bannerLayout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



    companion object {
        @JvmStatic
        fun routeToNextScreen(activity: SplashActivity) {
            if (!AppState.isSubscribed()) {
                val mainClassName = MainActivity::class.java.name
                val subscriptionIntent = Intent(activity, SubscriptionActivity::class.java)
                // SubscriptionActivity receives the fully qualified MainActivity class name as a
                // plain string.
                subscriptionIntent.putExtra("KEY_CLASS", mainClassName)
                activity.startActivity(subscriptionIntent)
                // The splash is not finished on this path; SplashGotoPremiumCoroutine runs in the
                // splash's own scope after the subscription screen starts.
                launchIn(scopeOf(activity), block = SplashGotoPremiumCoroutine(activity))
            } else {
                val mainIntent = Intent(activity, MainActivity::class.java)
                activity.startActivity(mainIntent)
                activity.finish()

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, leaves the splash in place.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }



}

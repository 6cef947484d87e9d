package unnamed

import android.Manifest
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import android.app.Activity
import androidx.core.view.isGone
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity
import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity
import pub.devrel.easypermissions.EasyPermissions

/** The Document tile: asks for storage, then opens the system picker for a PDF (result 1005). */
class GatedAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                activity, activity.getString(R.string.rationale_store), 1009, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            return
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf")
        activity.startActivityForResult(intent, 1005)
    }
}

/** The Web page tile. */
class WebPageAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.startActivity(Intent(activity, WebPageActivity::class.java))
}

/** Launches the review flow once its request completes, then runs [onDone]; without Play it runs [onDone] at once. */
class ReviewCompleteListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val onDone: () -> Unit
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result).addOnCompleteListener { onDone() }
        } else {
            onDone()
        }
    }
}

/** The main screen's premium state: a subscriber sees neither the banner nor the premium icon. */
class ScanStateCollector(private val activity: MainActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(premium: Boolean) {
        activity.binding.apply {
            flBannerAd.isGone = premium
            imgPremium.isGone = premium
            if (!premium) AdManager.loadBanner(activity, flBannerAd)
        }
    }
}

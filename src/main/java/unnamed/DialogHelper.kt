package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The app's two-button dialogs: a title, a message, and an action for each button. */
object DialogHelper {
    @JvmStatic
    fun showDialog(
        activity: Activity,
        title: String,
        message: String,
        btPosText: String,
        btNegText: String,
        btPosAction: () -> Unit,
        btNegAction: () -> Unit
    ) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(btPosText) { _, _ -> btPosAction() }
            .setNegativeButton(btNegText) { _, _ -> btNegAction() }
            .show()
    }

    @JvmStatic
    fun showConfirmDialog(
        activity: Activity, title: String, message: String, positive: String, negative: String,
        onPositive: () -> Unit, onNegative: () -> Unit
    ) = showDialog(activity, title, message, positive, negative, onPositive, onNegative)

    @JvmStatic
    fun showCancelFeatureDialog(
        activity: Activity, title: String, message: String, positive: String, negative: String,
        onPositive: () -> Unit, onNegative: () -> Unit
    ) = showDialog(activity, title, message, positive, negative, onPositive, onNegative)
}

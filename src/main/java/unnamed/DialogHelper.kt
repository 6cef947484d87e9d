package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * The app's confirm dialog (ConfirmDialogFragment2) with a title, a message and two buttons; the
 * positive button runs [onConfirm], the negative one [onCancel]. The activity must be a
 * FragmentActivity.
 */
object DialogHelper {
    @JvmStatic
    fun showConfirmDialog(
        activity: Activity, title: String, message: String, positiveText: String, negativeText: String,
        onConfirm: () -> Unit, onCancel: () -> Unit
    ) {
        val dialog = ConfirmDialogFragment2()
        dialog.title = title
        dialog.message = message
        dialog.confirmText = positiveText
        dialog.cancelText = negativeText
        dialog.onConfirm = onConfirm
        dialog.onCancel = onCancel
        dialog.show((activity as FragmentActivity).supportFragmentManager, "ConfirmDialog")
    }

    @JvmStatic
    fun showCancelFeatureDialog(
        activity: Activity, title: String, message: String, positiveText: String, negativeText: String,
        onConfirm: () -> Unit, onCancel: () -> Unit
    ) = showConfirmDialog(activity, title, message, positiveText, negativeText, onConfirm, onCancel)

    @JvmStatic
    fun showDialog(
        activity: Activity, title: String, message: String, btPosText: String, btNegText: String,
        btPosAction: () -> Unit, btNegAction: () -> Unit
    ) = showConfirmDialog(activity, title, message, btPosText, btNegText, btPosAction, btNegAction)
}

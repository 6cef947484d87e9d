/*
 * Shows a two-button confirmation dialog. showDialog fills a new TwoButtonDialogFragment with the
 * title, message, button labels and button actions, then shows it under the tag "ConfirmDialog".
 * The other two entry points pass their arguments straight through, so all three behave the same
 * way.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

/** The app's two-button dialogs (TwoButtonDialogFragment): a title, a message, and an action for each button. */
object DialogHelper {
    @JvmStatic
    fun showDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        btPosText: String,
        btNegText: String,
        btPosAction: () -> Unit,
        btNegAction: () -> Unit
    ) {
        // When the activity is already finishing, no dialog is shown and neither action ever runs.
        if (activity.isFinishing) return
        val dialog = TwoButtonDialogFragment()
        dialog.title = title
        dialog.message = message
        dialog.confirmText = btPosText
        dialog.cancelText = btNegText
        dialog.onConfirm = btPosAction
        dialog.onCancel = btNegAction
        // show commits a fragment transaction, and each call adds a new dialog even if one with
        // the same tag is already showing.
        dialog.show(activity.supportFragmentManager, "ConfirmDialog")
    }

    /**
     * Forwards to showDialog argument for argument.
     */
    @JvmStatic
    fun showConfirmDialog(
        activity: FragmentActivity, title: String, message: String, positive: String, negative: String,
        onPositive: () -> Unit, onNegative: () -> Unit
    ) = showDialog(activity, title, message, positive, negative, onPositive, onNegative)

    @JvmStatic
    fun showCancelFeatureDialog(
        activity: FragmentActivity, title: String, message: String, positive: String, negative: String,
        onPositive: () -> Unit, onNegative: () -> Unit
    ) = showDialog(activity, title, message, positive, negative, onPositive, onNegative)
}

/*
 * Configures a bottom sheet dialog as it appears: outside touches cancel it, and the sheet view
 * found by the Material design_bottom_sheet id is sized to two thirds of the screen height, given
 * a transparent background and opened fully expanded.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantabex.epsonprinter.canonprinter.R

class BottomSheetShowListener (owner : BottomSheetDialogFragment) : DialogInterface.OnShowListener {
    val fragment = owner
    override fun onShow(dialog: DialogInterface?) {

        // The cast throws ClassCastException if this listener is attached to any dialog other than
        // a BottomSheetDialog.
        dialog as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior.apply {
                val layoutParams = it.layoutParams
                // Integer division runs first, so a 2400 px screen gives 800 * 2 = 1600 px, and a
                // height not divisible by 3 loses up to 2 px.
                layoutParams.height = fragment.resources.displayMetrics.heightPixels / 3 * 2

                it.layoutParams = layoutParams

                it.setBackgroundColor(Color.TRANSPARENT)

                // Expanding at once skips the collapsed peek state, so the full two-thirds height
                // shows.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}

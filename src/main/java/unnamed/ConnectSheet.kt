/*
 * Shows a bottom sheet with a single connect button; tapping it closes the sheet and then runs the
 * callback given at construction.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantabex.epsonprinter.canonprinter.R

/** The main screen's connect card opens this sheet; its button closes it and runs [onConnect]. */
class ConnectSheet(private val onConnect: () -> Unit) : BottomSheetDialogFragment() {
    /**
     * Inflates sheet_connect without attaching it, because the dialog fragment attaches the
     * returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_connect, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no btnConnect view.
        view.findViewById<TextView>(R.id.btnConnect)!!.setOnSafeClickListener {
            // The sheet is dismissed before onConnect runs, so whatever the callback opens appears
            // while the sheet is closing.
            dismiss()
            onConnect()
        }
    }
}

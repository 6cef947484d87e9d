package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.billing.SubscriptionActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantabex.epsonprinter.canonprinter.R

/**
 * The upsell sheet shown where a premium feature is refused. Its button runs onUpgrade (the callers
 * open SubscriptionActivity there) and closes the sheet. A sheet the system re-creates has no
 * callback and opens SubscriptionActivity itself.
 */
class UpgradeDialog(private val onUpgrade: (() -> Unit)?) : BottomSheetDialogFragment() {
    constructor() : this(null)

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.upgrade_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btnUpgrade)!!.setOnClickListener {
            onUpgrade?.invoke() ?: startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
            dismiss()
        }
    }
}

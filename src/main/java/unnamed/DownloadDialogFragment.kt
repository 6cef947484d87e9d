/*
 * Shows a download dialog with a progress bar and a title on the primary color, inflated from a
 * layout and wrapped in a binding. onCreateView fills the lateinit binding that onViewCreated
 * later reads, and it throws when a required child view is absent. setupDialog turns off
 * cancelling by back press and by outside touch, so only code can close the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lantabex.epsonprinter.canonprinter.R

class DownloadDialogFragment : DialogFragment() {

    private lateinit var binding: TemplateDownloadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.template_download_dialog,
            container,
            false
        )
        // missingId always holds the ID of the lookup about to run, so the exception names the
        // first child not found: the progress bar, else the title.
        var missingId = R.id.pbDownload
        val pbDownload = ViewBindingUtil.findChildViewById<ProgressBar>(R.id.pbDownload, view)
        if (pbDownload != null) {
            missingId = R.id.tvTitle
            val tvTitle = ViewBindingUtil.findChildViewById<TextView>(R.id.tvTitle, view)
            if (tvTitle != null) {
                binding = TemplateDownloadBinding(view as RelativeLayout, pbDownload, tvTitle, 3)

                context?.let {
                    binding.root.setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary))
                }

                return binding.root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A TextView scrolls in marquee mode only while it is selected.
        binding.tvTitle.isSelected = true
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }
}

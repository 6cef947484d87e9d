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
import com.lantabex.epsonprinter.canonprinter.R

class DownloadDialogFragment : BaseDialogFragment() {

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
        // missingId follows each lookup, so the exception names the first view that is absent.
        var missingId = R.id.pbDownload
        val pbDownload = h01.a(R.id.pbDownload, view) as ProgressBar?
        if (pbDownload != null) {
            missingId = R.id.tvTitle
            val tvTitle = h01.a(R.id.tvTitle, view) as TextView?
            if (tvTitle != null) {
                binding = TemplateDownloadBinding(view as RelativeLayout, pbDownload, tvTitle, 3)

                // The background is set only while the fragment has a context.
                context?.let {
                    (binding.root as RelativeLayout).setBackgroundColor(ContextCompat.getColor(it, R.color.colorPrimary))
                }

                return binding.root as RelativeLayout
            }
        }
        // Reached only when pbDownload or tvTitle is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.tvTitle as TextView).isSelected = true
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView =
            View.inflate(context, R.layout.preview_template_bottom_sheet, null)
        // This must come first, because the background step below uses the parent that
        // setContentView gives the view.
        dialog.setContentView(contentView)

        // Neither back nor an outside tap closes the dialog, so it stays open until it is
        // dismissed in code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        (contentView.parent as View).setBackgroundColor(resources.getColor(R.color.colorPrimary))
    }
}

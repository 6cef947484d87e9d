/*
 * Shows a card template in a bottom sheet dialog that opens expanded at full screen height. The
 * sheet holds a circle-cropped thumbnail, the card name, a close button and a preview button.
 * onCreateView binds the layout's child views by hand into a PreviewTemplateBinding, which
 * onViewCreated then fills and wires up. binding is lateinit, so onViewCreated relies on
 * onCreateView having run first. The preview button passes the card's id and fileUrl to the
 * callback given at construction.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail

class PreviewTemplateBottomSheet(
    private val cardDetail: CardDetail,
    private val templateCallback: (String, String) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: PreviewTemplateBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Starting in STATE_EXPANDED, with the display height as peek height, keeps the sheet from
        // opening half collapsed.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Fills a DisplayMetrics from the activity's default display to read its height in pixels.
        dialog.behavior.peekHeight = DisplayMetrics().also {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
        }.heightPixels
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.preview_template_bottom_sheet, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.btnClose
        val btnClose = ViewBindingUtil.findChildViewById<View>(R.id.btnClose, view) as Button?
        if(btnClose != null) {
            // Each lookup first records its id in missingId, so a null result leaves the failing
            // id in place. For example, if btnClose is found but btnPreview is not, the exception
            // names btnPreview.
            missingId = R.id.btnPreview
            val btnPreview = ViewBindingUtil.findChildViewById<View>(R.id.btnPreview, view) as Button?
            if(btnPreview != null) {
                missingId = R.id.imgThumbnail
                // These nullable casts accept a missing view, but they throw ClassCastException if
                // a view of another type holds the id.
                val imgThumbnail = ViewBindingUtil.findChildViewById<View>(R.id.imgThumbnail, view) as ImageView?
                if(imgThumbnail != null) {
                    missingId = R.id.llDetailAndAction
                    val llDetailAndAction = ViewBindingUtil.findChildViewById<View>(R.id.llDetailAndAction, view) as LinearLayout?
                    if(llDetailAndAction != null) {
                        missingId = R.id.tvTemplateName
                        val tvTemplateName = ViewBindingUtil.findChildViewById<View>(R.id.tvTemplateName, view) as TextView?
                        if(tvTemplateName != null) {
                            // The inflated root must be a RelativeLayout for this cast to succeed.
                            binding = PreviewTemplateBinding(
                                view as RelativeLayout,
                                btnClose,
                                btnPreview,
                                imgThumbnail,
                                llDetailAndAction,
                                tvTemplateName
                            )
                            binding.root.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Force Max Height of Bottom Sheet
     */
    override fun onStart() {
        super.onStart()
        // The sheet's container is the parent of this fragment's view; if that parent is not a
        // ViewGroup, the height stays unchanged.
        val bottomSheet = requireView().parent as? ViewGroup ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Init Dialog UI
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            Log.d("DTAG", "initView: ${cardDetail.fileUrl}")
            // Glide ties the load to the activity's lifecycle and writes the circle-cropped
            // thumbnail into imgThumbnail.
            Glide.with(requireActivity())
                .load(cardDetail.thumbnail)
                .transform(CircleCrop())
                .into(imgThumbnail)
            tvTemplateName.text = cardDetail.name

            btnClose.setOnClickListener { dismiss() }
            btnPreview.setOnClickListener {
                // Passes the card id first, then fileUrl; the sheet stays open after preview.
                templateCallback(cardDetail.id, cardDetail.fileUrl)
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflates a separate instance of the same layout, apart from the one held by binding,
        // sets it as the dialog's content, and then colors its parent container.
        val contentView = View.inflate(context, R.layout.preview_template_bottom_sheet, null)
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(resources.getColor(R.color.colorPrimary))
    }
}

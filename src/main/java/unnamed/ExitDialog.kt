/*
 * Shows a non-cancelable dialog with a title, a message, an apply button and a cancel button, and
 * a banner slot that depends on the shared ads-removed state. Callers set the public fields and
 * callbacks before showing, because onViewCreated copies them into the views only once. The custom
 * show marks the fragment as shown by reflection and adds it with no container, so it appears only
 * as its dialog window.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lantabex.epsonprinter.canonprinter.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExitDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so it is usable only from then on.
     */
    private lateinit var binding: DialogExitAppBinding

    /**
     * Read only when a not-removed ads state arrives; if it is unassigned then, an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var hostActivity: FragmentActivity
    var title: String = ""
    var message: String = ""
    var applyButtonText: String = "OK"
    var cancelButtonText: String = ""

    /**
     * Both callbacks default to no-ops, and the button listeners do nothing else, so a callback
     * must dismiss the dialog itself if it should close.
     */
    var onApply: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogExitAppBinding.inflate(inflater, container, false)
        // With back press and outside touches blocked, the buttons are the only way out.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvExit.text = title
        binding.tvMessage.text = message
        binding.btnApply.text = applyButtonText
        // Shown and enabled whatever cancelButtonText holds, so the default empty string gives a
        // blank visible button.
        binding.btnCancel.isVisible = true
        binding.btnCancel.isEnabled = true
        binding.btnCancel.text = cancelButtonText
        binding.btnApply.setOnClickListener {
            onApply()
        }
        binding.btnCancel.setOnClickListener {
            onCancel()
        }

        // Every emission toggles the banner container, and each false value builds and loads a new
        // AdView; collection runs in the fragment's lifecycleScope and stops when it is destroyed.
        AppState.adsRemoved.onEach { adsRemoved ->
            binding.flBanner.isVisible = !adsRemoved
            if (!adsRemoved) {
                val adId = getString(R.string.admob_banner_id)
                AdView(hostActivity).apply {
                    adSize = AdSize.MEDIUM_RECTANGLE
                    adUnitId = adId
                    adListener = BannerAdListener(this, binding.flBanner)
                    val adRequest = AdRequest.Builder().build()
                    loadAd(adRequest)
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Sets DialogFragment's internal shown state by reflection before adding the fragment directly
        val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissedField.isAccessible = true
        mDismissedField.setBoolean(this, false)
        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.isAccessible = true
        mShownByMeField.setBoolean(this, true)
        // commit is asynchronous, so the dialog appears only after the transaction runs.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(0, this, tag)
        ft.commit()
    }

    /**
     * Delegates unchanged; the cancel flags are applied later in onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

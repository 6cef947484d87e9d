package unnamed

import androidx.lifecycle.Observer
import com.lantabex.epsonprinter.canonprinter.R
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity

/**
 * The effect screen's observers. Kind 0 watches the save result: saved closes the editor, failed
 * shows the error. Kind 1 keeps the page being re-edited.
 */
class EditorDocumentObserver(private val fragment: ImageEffectFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                dismissProgressDialog()
                if (value == true) {
                    fragment.requireActivity().finish()
                } else {
                    showToast(fragment.requireActivity(), fragment.getString(R.string.error_message))
                }
            }
            else -> fragment.content = value as ContentEntity?
        }
    }
}

/*
 * Replaces the scan screen's adapter items with the new recognized text blocks. It then sends the
 * adapter the change notifications that DiffUtil computes, instead of a full refresh.
 */
package unnamed

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.google.mlkit.vision.text.Text
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity

/**用识别出的文本块刷新结果列表*/
class TextScanResultUpdater(
    private val textBlocks: List<Text.TextBlock>, private val activity: TextScanActivity) {
    operator fun invoke() {
        val copyOfRecognizedText = textBlocks.toList()
        val adapter = activity.adapter
        // The diff must be computed before the items are cleared, because it compares against the
        // old list.
        val diff = DiffUtil.calculateDiff(TextBlockAdapter.ItemsDiffCallback(adapter.items, copyOfRecognizedText))
        adapter.items.clear()
        adapter.items.addAll(copyOfRecognizedText)
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
    }
}

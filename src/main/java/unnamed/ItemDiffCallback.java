package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile;

/**
 * Diffs the saved-files list, which mixes PdfFile rows and native ads: files are the same item
 * when their paths match, ads only when they are the same object.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof PdfFile && newItem instanceof PdfFile) {
            return ((PdfFile) oldItem).getRealPath().equals(((PdfFile) newItem).getRealPath());
        }
        return oldItem == newItem;
    }

    @Override
    @SuppressWarnings("EqualsBetweenInconvertibleTypes")
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

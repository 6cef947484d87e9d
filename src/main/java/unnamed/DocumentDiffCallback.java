package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;

/**
 * Diffs the all-documents list, which mixes DocumentEntity rows and native ads: documents are the
 * same item when their ids match, ads only when they are the same object.
 */
public final class DocumentDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof DocumentEntity && newItem instanceof DocumentEntity) {
            return ((DocumentEntity) oldItem).getDocumentID().equals(((DocumentEntity) newItem).getDocumentID());
        }
        return oldItem == newItem;
    }

    @Override
    @SuppressWarnings("EqualsBetweenInconvertibleTypes")
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

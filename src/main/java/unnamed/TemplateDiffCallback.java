package unnamed;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail;
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection;

/**
 * Rows of TemplateAdapter: collections and cards are the same row when their ids match; ads only
 * when they are the same ad.
 */
public final class TemplateDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof TemplateCollection && newItem instanceof TemplateCollection) {
            return ((TemplateCollection) oldItem).getId().equals(((TemplateCollection) newItem).getId());
        }
        if (oldItem instanceof CardDetail && newItem instanceof CardDetail) {
            return ((CardDetail) oldItem).getId().equals(((CardDetail) newItem).getId());
        }
        return oldItem == newItem;
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

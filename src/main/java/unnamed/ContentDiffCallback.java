/*
 * DiffUtil callback for ContentEntity lists: areItemsTheSame decides which rows match across two
 * lists, and areContentsTheSame then decides whether a matched row must be rebound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;

/**
 * Both callbacks take ContentEntity items.
 */
public final class ContentDiffCallback extends DiffUtil.ItemCallback<ContentEntity> {
    @Override
    public final boolean areContentsTheSame(ContentEntity oldItem, ContentEntity newItem) {
        // Null-safe full equals on the two entities; DiffUtil calls this only for pairs that
        // already passed areItemsTheSame.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(ContentEntity oldItem, ContentEntity newItem) {
        // Identity includes the selection flag, so DiffUtil sees a selection toggle as one item
        // removed and another inserted, not as a changed item.
        return Intrinsics.areEqual(oldItem.getContentID(), newItem.getContentID())
                && oldItem.isSelected() == newItem.isSelected()
                && Intrinsics.areEqual(oldItem.getContentPath(), newItem.getContentPath());

    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;

/**
 * Both callbacks cast to ContentEntity, so any other item type throws ClassCastException.
 */
public final class ContentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ContentEntity) oldItem, (ContentEntity) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ContentEntity oldObject = (ContentEntity) oldItem;
        ContentEntity newObject = (ContentEntity) newItem;

        // Only content ID, selection state and content path are compared; other fields are
        // ignored.
        return Intrinsics.areEqual(oldObject.getContentID(), newObject.getContentID())
                && oldObject.isSelected() == newObject.isSelected()
                && Intrinsics.areEqual(oldObject.getContentPath(), newObject.getContentPath());

    }
}

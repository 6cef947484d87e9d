// Stand-in for androidx.recyclerview:recyclerview-selection (not served): ItemDetailsLookup, as the app calls it.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Tells the selection tracker which item, if any, lies under a touch event. */
public abstract class ItemDetailsLookup<K> {

    /** The item under {@code e}, or null when the event is not over an item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}

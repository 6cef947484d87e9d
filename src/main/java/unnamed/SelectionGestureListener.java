/*
 * Base gesture listener for item selection in a list, combining a selection tracker, a key
 * provider and a focus delegate. select extends the active range to an item and focuses it.
 * toggleSelection selects an item and anchors a range when that changes the selection.
 * isRangeSelectGesture reports whether an event with shift held should extend a range.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.core.util.Preconditions;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;

public abstract class SelectionGestureListener<K> extends GestureDetector.SimpleOnGestureListener {
    public final ItemKeyProvider<K> keyProvider;
    public final SelectionTracker<K> selection;
    public final FocusDelegate<K> focusDelegate;

    /**
     * A null key provider or focus delegate fails at construction with IllegalArgumentException;
     * the tracker is not checked.
     */
    public SelectionGestureListener(SelectionTracker selectionTracker, ItemKeyProvider keyProvider, BaseFocusDelegate focusDelegate) {
        Preconditions.checkArgument(keyProvider != null);
        Preconditions.checkArgument(focusDelegate != null);
        this.selection = selectionTracker;
        this.keyProvider = keyProvider;
        this.focusDelegate = (FocusDelegate<K>) focusDelegate;
    }

    public final void select(ItemDetailsLookup.ItemDetails<K> details) {
        // Range extension is allowed only while keyProvider.mScope is 0, and otherwise throws
        // IllegalStateException. Position -1 or a null key gives IllegalArgumentException.
        Preconditions.checkState(this.keyProvider.mScope == 0, null);
        Preconditions.checkArgument(details != null && details.getPosition() != -1);
        Preconditions.checkArgument(details != null && details.getSelectionKey() != null);
        this.selection.extendRange(details.getPosition());
        this.focusDelegate.focusItem();
    }

    public final boolean isRangeSelectGesture(MotionEvent motionEvent) {
        boolean shiftPressed = true;
        // Shift key pressed
        if ((motionEvent.getMetaState() & KeyEvent.META_SHIFT_ON) != 0) {
        } else {
            shiftPressed = false;
        }
        return shiftPressed && this.selection.isRangeActive() && this.keyProvider.mScope == 0;
    }

    public final void toggleSelection(ItemDetailsLookup.ItemDetails details) {
        Preconditions.checkArgument(details.getPosition() != -1);
        Preconditions.checkArgument(details.getSelectionKey() != null);
        // A range anchor is set only when select reports a change.
        if (this.selection.select((K) details.getSelectionKey())) {
            this.selection.anchorRange(details.getPosition());
        }
        // Focus follows a single selection: exactly one selected item gets focus, while zero or
        // several clear it.
        if (this.selection.getSelection().size() == 1) {
            this.focusDelegate.focusItem();
        } else {
            this.focusDelegate.clearFocus();
        }
    }
}

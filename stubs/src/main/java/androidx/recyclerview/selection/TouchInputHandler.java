// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the touch handling the tracker installs.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on an item selects it; while a selection exists, a tap toggles the item under it and a tap
 * off every item clears the selection. Events are only watched, never consumed, so item click listeners
 * still run.
 */
final class TouchInputHandler<K> extends GestureDetector.SimpleOnGestureListener
        implements RecyclerView.OnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final SelectionTracker<K> mTracker;
    private final ItemDetailsLookup<K> mDetailsLookup;
    private final SelectionTracker.SelectionPredicate<K> mPredicate;
    private final GestureDetector mDetector;

    TouchInputHandler(RecyclerView recyclerView, SelectionTracker<K> tracker, ItemDetailsLookup<K> detailsLookup,
            SelectionTracker.SelectionPredicate<K> predicate) {
        mRecyclerView = recyclerView;
        mTracker = tracker;
        mDetailsLookup = detailsLookup;
        mPredicate = predicate;
        mDetector = new GestureDetector(recyclerView.getContext(), this);
    }

    /** The item under {@code e} if it has a position and a key, else null. */
    private ItemDetailsLookup.ItemDetails<K> itemUnder(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = mDetailsLookup.getItemDetails(e);
        if (details == null || details.getPosition() == RecyclerView.NO_POSITION
                || details.getSelectionKey() == null) {
            return null;
        }
        return details;
    }

    private boolean selectItem(ItemDetailsLookup.ItemDetails<K> item) {
        return mPredicate.canSetStateAtPosition(item.getPosition(), true) && mTracker.select(item.getSelectionKey());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> item = itemUnder(e);
        if (item != null && selectItem(item)) {
            mRecyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!mTracker.hasSelection()) {
            return false;
        }
        ItemDetailsLookup.ItemDetails<K> item = itemUnder(e);
        if (item == null) {
            mTracker.clearSelection();
            return false;
        }
        K key = item.getSelectionKey();
        if (mTracker.isSelected(key)) {
            return mPredicate.canSetStateAtPosition(item.getPosition(), false) && mTracker.deselect(key);
        }
        return selectItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

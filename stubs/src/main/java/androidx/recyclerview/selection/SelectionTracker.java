// Stand-in for androidx.recyclerview:recyclerview-selection (not served): SelectionTracker, as the app calls it.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tracks which items of a RecyclerView are selected. A long press on an item starts a selection; while
 * something is selected, taps toggle items and a tap off every item clears the selection. Observers hear of
 * every change, and the adapter gets notifyItemChanged(position, SELECTION_CHANGED_MARKER) for each item.
 */
public abstract class SelectionTracker<K> {
    /** Payload of the adapter change notifications the tracker sends. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    /** The live selection. */
    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /** Deselects everything; true if something was selected. */
    public abstract boolean clearSelection();

    /** True if the key was not selected and the predicate let it be. */
    public abstract boolean select(K key);

    /** True if the key was selected and the predicate let it go. */
    public abstract boolean deselect(K key);

    /** Starts a range at {@code position}, whose item should be selected. */
    public abstract void anchorRange(int position);

    /** Selects every item from the range's anchor to {@code position}. */
    public abstract void extendRange(int position);

    /** True while a range has an anchor. */
    public abstract boolean isRangeActive();

    /** Hears of selection changes. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which items may be selected or deselected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Builds a tracker and attaches its touch handling to the RecyclerView. */
    public static final class Builder<K> {
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private SelectionPredicate<K> mSelectionPredicate = SelectionPredicates.createSelectAnything();

        /** {@code selectionId} and {@code storage} would name and type the saved state; nothing is saved here. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty() || recyclerView == null || keyProvider == null
                    || detailsLookup == null || storage == null) {
                throw new IllegalArgumentException("Builder arguments must be non-null (and the id non-empty)");
            }
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            if (predicate == null) {
                throw new IllegalArgumentException("predicate must not be null");
            }
            mSelectionPredicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(mKeyProvider, mSelectionPredicate);
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            if (adapter == null) {
                throw new IllegalStateException("Set the RecyclerView's adapter before building the tracker");
            }
            tracker.addObserver(new AdapterBridge<>(adapter, mKeyProvider));
            mRecyclerView.addOnItemTouchListener(
                    new TouchInputHandler<>(mRecyclerView, tracker, mDetailsLookup, mSelectionPredicate));
            return tracker;
        }
    }

    /** Redraws an item whose selection state changed. */
    private static final class AdapterBridge<K> extends SelectionObserver<K> {
        private final RecyclerView.Adapter<?> mAdapter;
        private final ItemKeyProvider<K> mKeyProvider;

        AdapterBridge(RecyclerView.Adapter<?> adapter, ItemKeyProvider<K> keyProvider) {
            mAdapter = adapter;
            mKeyProvider = keyProvider;
        }

        @Override
        public void onItemStateChanged(K key, boolean selected) {
            int position = mKeyProvider.getPosition(key);
            if (position >= 0) {
                mAdapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            }
        }
    }
}

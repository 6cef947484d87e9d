// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the tracker SelectionTracker.Builder builds.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.List;

final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private final Selection<K> mSelection = new Selection<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
    private final ItemKeyProvider<K> mKeyProvider;
    private final SelectionPredicate<K> mPredicate;
    private int mRangeAnchor = -1;

    DefaultSelectionTracker(ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
        mKeyProvider = keyProvider;
        mPredicate = predicate;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        if (observer == null) {
            throw new IllegalArgumentException("observer must not be null");
        }
        mObservers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return mSelection;
    }

    @Override
    public boolean isSelected(K key) {
        return mSelection.contains(key);
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        mRangeAnchor = -1;
        List<K> cleared = new ArrayList<>(mSelection.mSelection);
        mSelection.clear();
        for (K key : cleared) {
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean select(K key) {
        if (key == null || mSelection.contains(key) || !mPredicate.canSetStateForKey(key, true)) {
            return false;
        }
        // A single-select predicate replaces the current selection.
        if (!mPredicate.canSelectMultiple() && hasSelection()) {
            List<K> cleared = new ArrayList<>(mSelection.mSelection);
            mSelection.clear();
            for (K old : cleared) {
                notifyItemStateChanged(old, false);
            }
        }
        mSelection.add(key);
        notifyItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (key == null || !mSelection.contains(key) || !mPredicate.canSetStateForKey(key, false)) {
            return false;
        }
        mSelection.remove(key);
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    @Override
    public void anchorRange(int position) {
        if (position == -1) {
            throw new IllegalArgumentException("position must be an adapter position");
        }
        mRangeAnchor = position;
    }

    /**
     * In this stub, the range only ever adds selections between the anchor and position. Moving
     * the end back toward the anchor leaves earlier items selected. The library instead deselects
     * positions that fall out of the range.
     */
    @Override
    public void extendRange(int position) {
        if (!isRangeActive()) {
            throw new IllegalStateException("extendRange called before anchorRange");
        }
        for (int i = Math.min(mRangeAnchor, position); i <= Math.max(mRangeAnchor, position); i++) {
            if (mPredicate.canSetStateAtPosition(i, true)) {
                select(mKeyProvider.getKey(i));
            }
        }
    }

    @Override
    public boolean isRangeActive() {
        return mRangeAnchor != -1;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onSelectionChanged();
        }
    }
}

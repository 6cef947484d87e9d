// Stand-in for androidx.recyclerview:recyclerview-selection (not served): Selection, as the app calls it.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The selected keys, in the order they were selected. Only the tracker changes it. */
public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    boolean add(K key) {
        return mSelection.add(key);
    }

    boolean remove(K key) {
        return mSelection.remove(key);
    }

    void clear() {
        mSelection.clear();
    }

    @Override
    public String toString() {
        return "Selection{" + mSelection + "}";
    }
}

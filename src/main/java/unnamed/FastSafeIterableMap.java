/*
 * Keeps SafeIterableMap's insertion-ordered linked entries and adds a HashMap index from key to
 * entry, so get answers from the hash index alone. putIfAbsent appends new entries at the list
 * tail and records them in the index; remove unlinks through the parent and then drops the index
 * entry.
 */
package unnamed;

import java.util.HashMap;

public final class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    public HashMap<K, SafeIterableMap.Entry<K, V>> index = new HashMap<>();

    @Override
    public V putIfAbsent(K key, V value) {
        // Because get reads only the index, an existing key returns its current value unchanged
        // and nothing is replaced.
        SafeIterableMap.Entry<K, V> existing = get(key);
        if (existing != null) {
            return existing.mValue;
        }
        HashMap<K, SafeIterableMap.Entry<K, V>> map = this.index;
        SafeIterableMap.Entry<K, V> entry = new SafeIterableMap.Entry<>(key, value);
        this.mSize++;
        // An empty list (mEnd null) makes the new entry both head and tail; otherwise it is linked
        // after the old tail.
        if (this.mEnd == null) {
            this.mStart = entry;
            this.mEnd = entry;
        } else {
            this.mEnd.mNext = entry;
            entry.mPrevious = this.mEnd;
            this.mEnd = entry;
        }
        map.put(key, entry);
        return null;
    }

    @Override
    public V remove(K key) {
        V removed = super.remove(key);
        // The index entry is dropped after the list removal, so get never returns an entry that is
        // no longer in the list.
        this.index.remove(key);
        return removed;
    }

    @Override
    public SafeIterableMap.Entry<K, V> get(K key) {
        return this.index.get(key);
    }
}

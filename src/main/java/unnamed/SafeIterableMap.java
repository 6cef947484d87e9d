package unnamed;

/**
 * A linked list of key/value entries in insertion order (arch core's SafeIterableMap, whose fields
 * are not public); FastSafeIterableMap adds a hash index for lookups.
 */
public class SafeIterableMap<K, V> {
    public Entry<K, V> mStart;
    public Entry<K, V> mEnd;
    public int mSize;

    /** The entry of key k, found by walking the list; null when there is none. */
    public Entry<K, V> get(K k) {
        Entry<K, V> current = mStart;
        while (current != null) {
            if (current.mKey.equals(k)) {
                break;
            }
            current = current.mNext;
        }
        return current;
    }

    /** Adds k at the end unless it is present; returns the value already stored, or null. */
    public V putIfAbsent(K k, V v) {
        Entry<K, V> existing = get(k);
        if (existing != null) {
            return existing.mValue;
        }
        Entry<K, V> entry = new Entry<>(k, v);
        mSize++;
        if (mEnd == null) {
            mStart = entry;
        } else {
            mEnd.mNext = entry;
            entry.mPrevious = mEnd;
        }
        mEnd = entry;
        return null;
    }

    /** Unlinks k; returns its value, or null when it was absent. */
    public V remove(K k) {
        Entry<K, V> toRemove = get(k);
        if (toRemove == null) {
            return null;
        }
        mSize--;
        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            mEnd = toRemove.mPrevious;
        }
        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            mStart = toRemove.mNext;
        }
        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    public static class Entry<K, V> {
        public final K mKey;
        public final V mValue;
        public Entry<K, V> mNext;
        public Entry<K, V> mPrevious;

        public Entry(K key, V value) {
            mKey = key;
            mValue = value;
        }
    }
}

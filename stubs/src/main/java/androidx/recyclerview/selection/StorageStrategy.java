// Stand-in for androidx.recyclerview:recyclerview-selection (not served): StorageStrategy, as the app calls it.
package androidx.recyclerview.selection;

/** The type of the selection keys, which the tracker would use to keep a selection across state saves. */
public abstract class StorageStrategy<K> {
    private final Class<K> mType;

    protected StorageStrategy(Class<K> type) {
        mType = type;
    }

    /** Storage for String keys. */
    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>(String.class) { };
    }
}

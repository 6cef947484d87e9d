// Stand-in for androidx.recyclerview:recyclerview-selection (not served): ItemKeyProvider, as the app calls it.
package androidx.recyclerview.selection;

/** Maps adapter positions to selection keys and back. */
public abstract class ItemKeyProvider<K> {
    /** Every key can be looked up, whether or not its item is laid out. */
    public static final int SCOPE_MAPPED = 0;
    /** Only keys of items laid out (cached) can be looked up. */
    public static final int SCOPE_CACHED = 1;

    /** SCOPE_MAPPED or SCOPE_CACHED; read by the app's copy of the library's motion input handler. */
    public final int mScope;

    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    /** The key of the item at {@code position}, or null. */
    public abstract K getKey(int position);

    /** The position of the item with {@code key}, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}

package unnamed;

/**
 * Sentinel node of the list. It is never removed, so isRemoved is always false and remove always
 * throws.
 */
public class LinkedListHead extends LinkedListNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());

    }

}

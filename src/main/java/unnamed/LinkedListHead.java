/*
 * Sentinel head of a lock-free linked list. It always reports itself as present and refuses
 * removal, so the list keeps its anchor.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class LinkedListHead extends LockFreeLinkedListNode {
    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed");

    }

}

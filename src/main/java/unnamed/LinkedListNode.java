package unnamed;

/**
 * A node of a circular doubly linked list (kotlinx-coroutines' LockFreeLinkedListNode, whose
 * members are internal and final); LinkedListHead is the list's head.
 */
public class LinkedListNode {
    public LinkedListNode next = this;
    public LinkedListNode prev = this;
    private boolean removed;

    public boolean isRemoved() {
        return removed;
    }

    /** Unlinks this node; false when it was already removed. */
    public boolean remove() {
        if (removed) {
            return false;
        }
        prev.next = next;
        next.prev = prev;
        removed = true;
        return true;
    }
}

package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * kotlinx-coroutines' LockFreeLinkedListNode under the name the copies use; LinkedListHead is a
 * list's head.
 */
public class LinkedListNode extends LockFreeLinkedListNode {
}

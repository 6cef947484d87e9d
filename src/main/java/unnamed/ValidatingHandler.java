/*
 * Conditional operation for kotlinx lock-free list adds, carrying the ValueWrapper node and the
 * AbstractChannel that owns it. prepare returns null, which lets the add proceed, when
 * host.isBufferEmpty() is true, and returns ViewExtensions.CONDITION_FALSE otherwise.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class ValidatingHandler extends LockFreeLinkedListNode.CondAddOp {
    public final AbstractChannel host;

    public ValidatingHandler(ValueWrapper wrapper, AbstractChannel host) {
        super(wrapper);
        this.host = host;
    }

    // The add goes ahead only while the host's condition holds.
    @Override
    public final Object prepare(LockFreeLinkedListNode affected) {
        return host.isBufferEmpty() ? null : ViewExtensions.CONDITION_FALSE;
    }
}

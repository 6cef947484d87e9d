/*
 * A conditional add step for a lock-free list. The node is linked only if, when the add is
 * prepared, the job's state is still the same object as key; otherwise CONDITION_FALSE aborts the
 * add.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class NodeKeyCheck extends LockFreeLinkedListNode.CondAddOp {
    public final StatefulJob node;
    public final Object key;

    public NodeKeyCheck(LockFreeLinkedListNode affected, StatefulJob node, Object key) {
        super(affected);
        this.node = node;
        this.key = key;
    }

    @Override
    public Object prepare(LockFreeLinkedListNode affected) {
        return node.getState() == key ? null : ViewExtensions.CONDITION_FALSE;
    }
}

package unnamed;

public final class NodeKeyCheck extends LinkedListNode.CondAddOp {
    public final StatefulJob node;
    public final Object key;

    public NodeKeyCheck(LinkedListNode affected, StatefulJob node, Object key) {
        super(affected);
        this.node = node;
        this.key = key;
    }

    @Override
    public ThreadContextSymbol check(Object affected) {
        // The conditional add goes ahead only while the node's state is the very same object as
        // key. Any other state fails it.
        return node.getState() == key ? null : ViewExtensions.CONDITION_FALSE;
    }
}

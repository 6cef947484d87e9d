package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * kotlinx-coroutines' AbstractSharedFlowSlot under the names the copies use: tryPrepare claims the
 * slot for a collector of the flow (allocateLocked), complete frees it and returns the
 * continuations to resume (freeLocked).
 */
public abstract class AbstractWaiter<F> extends AbstractSharedFlowSlot<F> {
    public abstract boolean tryPrepare(F flow);

    public abstract Continuation<Unit>[] complete(F flow);

    @Override
    public final boolean allocateLocked(F flow) {
        return tryPrepare(flow);
    }

    @Override
    public final Continuation<Unit>[] freeLocked(F flow) {
        return complete(flow);
    }
}

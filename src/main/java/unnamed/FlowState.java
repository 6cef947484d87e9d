package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

/** A state flow whose collectors each hold a SuspendingLock slot (kotlinx-coroutines' StateFlowImpl, which is private). */
public abstract class FlowState<T> extends AbstractSharedFlow<SuspendingLock> {
}

/*
 * Keeps one slot per waiter: null when free, an empty marker once tryPrepare claims it, and a
 * suspended continuation while awaitLock waits. tryPrepare and complete write the slot directly,
 * while awaitLock installs its continuation with compare-and-set.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Symbol;

public final class SuspendingLock extends AbstractWaiter<FlowState<?>> {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SuspendingLock.class, Object.class, "_state");
    public volatile Object _state = null;

    @Override // unnamed.AbstractWaiter
    public final boolean tryPrepare(FlowState flowState) {
        if (this._state != null) {
            // A slot that is already claimed or holding a continuation cannot be prepared again.
            return false;
        }
        this._state = ViewExtensions.EMPTY;
        return true;
    }

    @Override // unnamed.AbstractWaiter
    public final Continuation[] complete(FlowState flowState) {
        this._state = null;
        return ViewExtensions.EMPTY_ARRAY;
    }

    public final Object awaitLock(Continuation continuation) {
        boolean installed = true;
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        AtomicReferenceFieldUpdater updater = stateUpdater;
        Symbol emptyMarker = ViewExtensions.EMPTY;
        // Install the continuation; if the state moved away from the empty marker meanwhile, resume at once.
        while (!updater.compareAndSet(this, emptyMarker, cancellableContinuation)) {
            if (updater.get(this) != emptyMarker) {
                installed = false;
                break;
            }
        }
        if (!installed) {
            // If the slot is no longer the marker, for example after complete reset it to null,
            // the caller resumes at once without suspending.
            cancellableContinuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        }
        Object result = cancellableContinuation.getResult();
        // getResult returns COROUTINE_SUSPENDED while no resume has happened yet; otherwise the
        // continuation was already resumed with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

/*
 * Represents a sender suspended on a coroutine channel, together with the value it offers. A
 * receiver takes the value through getPollResult and wakes the sender in two steps. tryResumeSend
 * claims the continuation, and completeResumeSend finishes the resume only after tryResumeSend has
 * returned a non-null token.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

public class ValueWrapper<E> extends PendingSend {
    public final CancellableContinuation<Unit> callback;
    public final E value;
    @Override
    public final Symbol tryResumeSend(LockFreeLinkedListNode.PrepareOp otherOp) {
        // tryResume returns null once the continuation has been resumed or cancelled. In that case
        // this send can no longer be taken.
        if (this.callback.tryResume(Unit.INSTANCE, otherOp == null ? null : otherOp.desc) != null) {
            // A resume prepared by a select or poll records its affected node only once it succeeds.
            if (otherOp != null) otherOp.finishPrepare();
            return ViewExtensions.RESUME_TOKEN;
        }
        return null;
    }
    @Override
    public final void completeResumeSend() {
        callback.completeResume(ViewExtensions.RESUME_TOKEN);
    }
    @Override
    public final void resumeSendClosed(Closed<?> closed) {
        // A closed channel fails the waiting send with its send exception.
        callback.resumeWith(Result.constructor_impl(ResultKt.createFailure(closed.getSendException())));
    }
    @Override public final E getPollResult() {
        return value;
    }
    @Override
    public final String toString() {
        String className = getClass().getSimpleName();
        String address = DebugStringsKt.getHexAddress(this);
        // Example: a wrapper holding 42 prints its class name, @, its hex address and then (42).
        return className + '@' + address + '(' + value + ')';
    }
    public ValueWrapper(E value, CancellableContinuation<Unit> callback) {
        this.value = (E) value;
        this.callback = callback;
    }
}

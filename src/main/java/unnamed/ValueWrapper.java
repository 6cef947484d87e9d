package unnamed;

import kotlin.Unit;

public class ValueWrapper<E> extends PendingSend {
    public final SendContinuation<Unit> callback;
    public final E value;
    @Override
    public final Symbol tryResumeSend() {
        // A non-null result from tryResume is turned into the shared resume token; null is passed
        // on.
        if (this.callback.tryResume(Unit.INSTANCE) != null) return ViewExtensions.RESUME_TOKEN;
        return null;
    }
    @Override
    public final void completeResumeSend() {
        // This is the second step of the resume begun in tryResumeSend.
        callback.completeResume();
    }
    @Override public final E getPollResult() {
        return value;
    }
    @Override
    public final String toString() {
        String className = getClass().getSimpleName();
        String address = ViewExtensions.hexAddress(this);
        // Produces, for example, "ValueWrapper@" plus the hex address, then the value in
        // parentheses.
        return className + '@' + address + '(' + value + ')';
    }
    public ValueWrapper(QueuedElement value, SendContinuationImpl callback) {
        this.value = (E) value;
        this.callback = callback;
    }
}

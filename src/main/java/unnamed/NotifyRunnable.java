/*
 * Wraps a cancellable continuation and its dispatcher as a Runnable. Posting it resumes the
 * continuation with Unit on the running thread without dispatching again.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NotifyRunnable implements Runnable {

    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation<Unit> continuation;

    public NotifyRunnable(CoroutineDispatcher dispatcher, CancellableContinuation<Unit> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        // Passes the stored dispatcher and Unit.INSTANCE to resumeUndispatched each time the runnable
        // runs.
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}

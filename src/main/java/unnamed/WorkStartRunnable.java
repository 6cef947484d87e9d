/*
 * Starts a worker once a prerequisite future completes. It waits on that future, logs the worker
 * class, calls startWork and hands the resulting future to the completer, so the completer
 * finishes when the work does. Any failure, including one from the prerequisite, fails the
 * completer instead.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkStartRunnable implements Runnable {
    public final ListenableFuture dependencyFuture;
    public final SettableResultFuture completer;
    public final WorkRunner worker;

    public WorkStartRunnable(WorkRunner worker, SettableResultFuture dependencyFuture, SettableResultFuture completer) {
        this.worker = worker;
        this.dependencyFuture = dependencyFuture;
        this.completer = completer;
    }

    public void run() {
        try {
            // Blocks until the prerequisite finishes. If it failed, get throws ExecutionException,
            // which the catch passes on to the completer.
            this.dependencyFuture.get();
            WorkLogger logger = WorkLogger.get();
            String tag = WorkRunner.TAG;
            logger.debug(tag, String.format("Starting work for %s", this.worker.workSpec.workerClassName));
            WorkRunner runner = this.worker;
            // Kept on the runner as well as passed to the completer, so the runner holds its own
            // handle to the started work.
            runner.innerFuture = runner.listenableWorker.startWork();
            this.completer.setFuture(this.worker.innerFuture);
        } catch (Throwable th) {
            this.completer.setException(th);
        }
    }
}

/*
 * Runnable that holds the worker's b monitor and then either passes a new ListenableWorker.a.b to
 * h.i when g is set, or hands the stored future to h.k.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConstraintWorkerTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    @Override
    public final void run() {
        // Holding b keeps the read of g and the call on h as one step against other code locking
        // b.
        synchronized(worker.b) {
            if (worker.g) {
                worker.h.i(new ListenableWorker.a.b());
            } else {
                worker.h.k(future);
            }
        }

    }
    public ConstraintWorkerTask(ConstraintTrackingWorker worker, ListenableFuture future) {
        super();
        this.worker = worker;
        this.future = future;
    }


}

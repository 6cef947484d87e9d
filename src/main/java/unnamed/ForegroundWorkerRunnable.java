/*
 * Moves a running work item into a foreground service. Unless the result future was already
 * cancelled, it checks the work's stored state, registers the foreground info with the owner's
 * foreground processor and starts the system foreground service through an intent. The future then
 * completes with null, or fails with whatever was thrown, so whoever holds it sees every outcome.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

public final class ForegroundWorkerRunnable implements Runnable {
    public final Context context;
    public final ForegroundInfo foregroundInfo;
    public final SettableFuture<Void> resultFuture;
    public final WorkMetadataUpdater owner;
    public final UUID workId;

    public ForegroundWorkerRunnable(WorkMetadataUpdater owner, SettableFuture<Void> resultFuture, UUID workId,
            ForegroundInfo foregroundInfo, Context context) {
        this.resultFuture = resultFuture;
        this.owner = owner;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    public void run() {
        try {
            // Nothing to start once the future has been cancelled.
            if (!this.resultFuture.isCancelled()) {
                String workSpecId = this.workId.toString();
                WorkInfo.State status = this.owner.workSpecDao.getState(workSpecId);
                // A missing state or a finished one means the work has already ended. The
                // exception is caught below and fails the future rather than the thread that runs
                // this.
                if (status == null || status.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                this.owner.foregroundProcessor.startForeground(workSpecId, this.foregroundInfo);
                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(this.context, workSpecId, this.foregroundInfo);
                this.context.startService(intent);
            }
            // Also reached when the future was cancelled, and setting an already-cancelled future
            // has no effect.
            this.resultFuture.set(null);
        } catch (Throwable th) {
            this.resultFuture.setException(th);
        }
    }
}

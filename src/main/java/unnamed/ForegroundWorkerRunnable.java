package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.UUID;

public final class ForegroundWorkerRunnable implements Runnable {
    public final Context context;
    public final ForegroundDetails foregroundInfo;
    public final SettableResultFuture resultFuture;
    public final ForegroundUpdater owner;
    public final UUID workId;

    public ForegroundWorkerRunnable(ForegroundUpdater owner, SettableResultFuture resultFuture2, UUID workId,
            ForegroundDetails foregroundInfo, Context context) {
        this.resultFuture = resultFuture2;
        this.owner = owner;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    public void run() {
        try {
            // Nothing to start once the future has been cancelled.
            if (!(this.resultFuture.value instanceof BaseFuture.Cancellation)) {
                String str = this.workId.toString();
                // A missing or finished work spec means the worker already returned its Result, so
                // promoting it to foreground is rejected.
                WorkStatus.State status = ((WorkSpecDaoImpl) this.owner.workSpecDao).getState(str);
                if (status == null || status.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((WorkProcessor) this.owner.foregroundProcessor).startForeground(str, this.foregroundInfo);
                Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(this.context, str, this.foregroundInfo);
                this.context.startService(intent);
            }
            // Also reached when cancelled; any failure above, including the state check, is
            // reported through the future rather than thrown.
            this.resultFuture.set(null);
        } catch (Throwable th) {
            this.resultFuture.setException(th);
        }
    }
}

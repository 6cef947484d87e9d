package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkMetadataUpdater implements ForegroundUpdater {
    public final WorkSpecDao workSpecDao;

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;

    public WorkMetadataUpdater(WorkDatabase workDatabase,
                               ForegroundProcessor foregroundProcessor,
                               TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        // Only the DAO taken from the database is kept, not the database itself.
        workSpecDao = workDatabase.workSpecDao();
    }

    /**
     * Promotes the work to the foreground on the background thread of the task executor; the returned
     * future completes when the foreground service was asked to start, or with the reason it wasn't.
     */
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture<Void> future = SettableFuture.create();
        taskExecutor.executeOnBackgroundThread(new ForegroundWorkerRunnable(this, future, id, foregroundInfo, context));
        return future;
    }

    static {
        // Runs once when the class loads. The returned tag is not stored.
        Logger.tagWithPrefix("WMFgUpdater");
    }
}

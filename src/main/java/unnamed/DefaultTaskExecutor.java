package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ArchTaskExecutor's delegate (arch core's DefaultTaskExecutor): a disk I/O pool and a main-thread
 * handler that ArchTaskExecutor creates on first use.
 */
public final class DefaultTaskExecutor {
    public final Object mLock = new Object();
    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4);
    public volatile Handler mMainHandler;

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

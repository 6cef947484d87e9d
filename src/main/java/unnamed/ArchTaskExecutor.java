/*
 * Provides one lazily created, process-wide executor that tells whether the caller is on the main
 * thread and posts work to it, handing the actual work to a DefaultTaskExecutor. The static
 * sIOThreadExecutor looks up the singleton on each call and passes work to the delegate's disk-I/O
 * executor, so it works both before and after getInstance first runs. Posting to the main thread
 * creates its Handler on first use.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ArchTaskExecutor extends TaskExecutorBase {
    /**
     * Volatile so that the unsynchronized read in getInstance sees a fully built instance
     * published by another thread.
     */
    public static volatile ArchTaskExecutor sInstance;
    public static final Executor sIOThreadExecutor;

    static {
        new Executor() {
            @Override
            public void execute(Runnable runnable) {
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
            }
        };
        sIOThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                ArchTaskExecutor.getInstance().mDelegate.mDiskIO.execute(runnable);
            }
        };
    }

    public DefaultTaskExecutor mDelegate = new DefaultTaskExecutor();

    private ArchTaskExecutor() {
    }

    /**
     * Double-checked locking: once the instance is set, the fast path skips the lock, and the
     * second check inside the lock stops two racing threads from each creating an instance.
     */
    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    public final boolean isMainThread() {
        mDelegate.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor delegate = mDelegate;
        // The same double-checked pattern on the delegate's lock creates only one Handler for the
        // main Looper; later calls post without taking the lock.
        if (delegate.mMainHandler == null) {
            synchronized (delegate.mLock) {
                if (delegate.mMainHandler == null) {
                    delegate.mMainHandler = DefaultTaskExecutor.createAsync(Looper.getMainLooper());
                }
            }
        }
        delegate.mMainHandler.post(runnable);
    }
}

/*
 * Creates threads named by threadName that lower their own priority as they start, to background
 * by default.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public String threadName = "fonts-androidx";
    public int threadPriority = Process.THREAD_PRIORITY_BACKGROUND;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, threadPriority);
    }

    public static final class PriorityThread extends Thread {

        public final int priority;

        public PriorityThread(Runnable target, String name, int priority) {
            super(target, name);
            this.priority = priority;
        }
        @Override
        public final void run() {
            // The priority is set here because Process.setThreadPriority applies to the calling
            // thread, so it must run on the new thread itself.
            Process.setThreadPriority(priority);
            super.run();
        }
    }
}

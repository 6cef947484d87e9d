package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runnables waiting to run (lifecycle's DispatchQueue); drain() runs them in order.
 */
public final class RunnableQueue {
    public final Queue<Runnable> pending = new ArrayDeque<>();

    public void drain() {
        Runnable next;
        while ((next = pending.poll()) != null) {
            next.run();
        }
    }
}

/*
 * Adds its task to the queue's pending collection and then drains the queue, throwing
 * IllegalStateException if the collection refuses the task.
 */
package unnamed;

public final class EnqueueRunnable implements Runnable {
    public final RunnableQueue queue;

    public final Runnable task;

    @Override
    public final void run() {
        if (!queue.pending.offer(task)) {
            throw new IllegalStateException("cannot enqueue any more runnables");
        }

        queue.drain();
    }

    public EnqueueRunnable(RunnableQueue queue, Runnable task) {
        this.queue = queue;
        this.task = task;
    }
}

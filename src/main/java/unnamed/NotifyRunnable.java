package unnamed;

public final class NotifyRunnable implements Runnable {

    public final TaskDispatcher dispatcher;
    public final Resumable<UnitResult> callback;

    public NotifyRunnable(TaskDispatcher dispatcher, CancellableResumable continuation) {
        this.dispatcher = dispatcher;
        this.callback = continuation;
    }

    @Override
    public final void run() {
        // Passes the stored dispatcher and UnitResult.INSTANCE to resumeOn each time the runnable
        // runs.
        callback.resumeOn(dispatcher, UnitResult.INSTANCE);
    }
}

package retrofit2;

/**
 * Runnable that hands one stored result of an ExecutorCallbackCall to its Callback (a cancelled call gets a failure).
 */
public final class ExecutorCallbackDelivery implements Runnable {

    public final int kind;

    public final DefaultCallAdapterFactory.ExecutorCallbackCall call;

    public final Callback callback;

    public final Object result;

    /**
     * result must be a Response when kind is 0 and a Throwable otherwise, or run throws a
     * ClassCastException.
     */
    public ExecutorCallbackDelivery(DefaultCallAdapterFactory.ExecutorCallbackCall call, Callback callback, Object result, int kind) {
        this.kind = kind;
        this.call = call;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // 0 delivers a response, any other kind delivers a failure
        switch (this.kind) {
            case 0:
                if (this.call.delegate.isCanceled()) this.callback.onFailure(this.call, new java.io.IOException("Canceled")); else this.callback.onResponse(this.call, (Response) this.result);
                return;
            default:
                this.callback.onFailure(this.call, (Throwable) this.result);
                return;
        }
    }
}

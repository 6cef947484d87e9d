package retrofit2;

/**
 * Runnable that hands one stored result of an ExecutorCallbackCall to its Callback (a cancelled call gets a failure).
 */
public final class a implements Runnable {

    public final int a;

    public final DefaultCallAdapterFactory.ExecutorCallbackCall b;

    public final Callback g;

    public final Object h;

    /**
     * o1 must be a Response when i is 0 and a Throwable otherwise, or run throws a
     * ClassCastException.
     */
    public a(DefaultCallAdapterFactory.ExecutorCallbackCall o, Callback callback, Object o1, int i) {
        this.a = i;
        this.b = o;
        this.g = callback;
        this.h = o1;
    }

    @Override
    public final void run() {
        // 0 delivers a response, any other kind delivers a failure
        switch (this.a) {
            case 0:
                if (this.b.delegate.isCanceled()) this.g.onFailure(this.b, new java.io.IOException("Canceled")); else this.g.onResponse(this.b, (Response) this.h);
                return;
            default:
                this.g.onFailure(this.b, (Throwable) this.h);
                return;
        }
    }
}

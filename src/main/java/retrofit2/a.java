package retrofit2;

/**
 * Runnable that hands one stored result to a Callback through the static helpers below.
 */
public final class a implements Runnable {

    public final int a;

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;

    public final Callback g;

    public final Object h;

    /**
     * o1 must be a Response when i is 0 and a Throwable otherwise, or run throws a
     * ClassCastException.
     */
    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 o, Callback callback, Object o1, int i) {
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
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(this.b, this.g, (Response) this.h);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(this.b, this.g, (Throwable) this.h);
                return;
        }
    }
}

/*
 * Wraps Handler.createAsync so callers get a Handler on the given looper whose messages are
 * asynchronous.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }
    
    public static Handler createAsync(final Looper looper) {
        return Handler.createAsync(looper);
    }
}

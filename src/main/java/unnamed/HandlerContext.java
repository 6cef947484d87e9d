package unnamed;

import android.os.Handler;

/**
 * The main-thread dispatcher's handler holder (kotlinx-coroutines-android's HandlerContext).
 */
public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}

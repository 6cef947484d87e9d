package unnamed;

import android.os.Handler;

/**
 * The main-thread dispatcher's handler holder (kotlinx-coroutines-android's HandlerContext).
 */
public final class CropController {
    public final Handler handler;

    public CropController(Handler handler) {
        this.handler = handler;
    }
}

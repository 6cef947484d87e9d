/*
 * Callback receiving a frame time in nanoseconds along with a cancellable continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public interface FrameListener {
    void onFrameTime(long nanos, CancellableContinuation continuation);
}

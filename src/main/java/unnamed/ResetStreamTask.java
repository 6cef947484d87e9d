/*
 * One-shot task that cancels a pushed HTTP/2 stream. It writes RST_STREAM with CANCEL for streamId
 * and then, under the connection's monitor, drops that id from currentPushRequests. It returns -1
 * on every path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class ResetStreamTask extends Task {
    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;

    public ResetStreamTask(String name, Http2Connection connection, int streamId, List requestHeaders) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public long runOnce() {
        PushObserver.Companion.PushObserverCancel pushObserver = this.connection.pushObserver;
        List list = this.requestHeaders;
        // getClass serves only as a null check on pushObserver before the headers are checked.
        pushObserver.getClass();
        Intrinsics.checkNotNullParameter(list, "requestHeaders");
        try {
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            // Locking the connection guards currentPushRequests against other code that
            // synchronizes on the same object.
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}

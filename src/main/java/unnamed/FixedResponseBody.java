/*
 * OkHttp response body whose media type, length and source are fixed at construction and returned
 * unchanged by the three overrides, so every caller gets the same BufferedSource.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class FixedResponseBody extends ResponseBody {

    public final MediaType contentType;
    public final long length;
    public final BufferedSource source;

    public FixedResponseBody(MediaType contentType, long length, BufferedSource source) {

        this.contentType = contentType;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return length;
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final BufferedSource source() {
        return source;
    }
}

/*
 * Declares what an HTTP exchange needs from a codec: writing request headers, a body sink and
 * flushing or finishing the request, then reading response headers and a body source, plus
 * cancelling.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

import java.io.IOException;

public interface HttpCodec {
    void cancel();

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    RealConnection getConnection();

    /**
     * The flag says whether the request expects a 100-continue reply before the body is sent.
     */
    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    Source openResponseBody(Response response) throws IOException;

    long reportedContentLength(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;
}

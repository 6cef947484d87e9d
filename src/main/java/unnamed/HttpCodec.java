package unnamed;

import java.io.IOException;

/**
 * Contract for sending one request and reading its response. Every step except cancel and
 * getConnection may throw IOException.
 */
public interface HttpCodec {
    void cancel();

    RequestBodySink createRequestBody(Request request, long j) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Connection getConnection();

    Response.Builder readResponseHeaders(boolean z) throws IOException;

    ResponseSource openResponseBody(Response response) throws IOException;

    long reportedContentLength(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;
}

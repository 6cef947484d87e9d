/*
 * Performs the network exchange of an HTTP call. It writes the request headers and optionally the
 * body, then reads the response headers and wraps the body stream in a response. Every I/O failure
 * on the exchange's codec is passed to trackFailure and rethrown. An "Expect: 100-continue"
 * request reads headers before sending the body, and an early non-null builder means the body is
 * skipped. A 100 interim response is replaced by the next headers, a web socket upgrade gets an
 * empty body, and "Connection: close" on either side stops further exchanges on the connection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.ProtocolException;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets no streaming body; it is set once by the constructor.
     */
    public final boolean forWebSocket;

    @Override
    public final Response intercept(RealInterceptorChain chain) throws IOException {
        // The chain must already carry an exchange; checkNotNull fails otherwise.
        Exchange exchange = chain.exchange;
        Intrinsics.checkNotNull(exchange);
        Request request = chain.request;
        RequestBody requestBody = request.body;
        // This time is taken before the headers are written, so the recorded send time covers
        // header writing.
        long sentRequestMillis = System.currentTimeMillis();
        try {
            EventListener eventListener = exchange.eventListener;
            RealCall call = exchange.call;
            // getClass only dereferences the listener, so a null listener fails here.
            eventListener.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
            exchange.codec.writeRequestHeaders(request);
            EventListener eventListener2 = exchange.eventListener;
            RealCall call2 = exchange.call;
            eventListener2.getClass();
            Intrinsics.checkNotNullParameter(call2, "call");
        } catch (IOException e) {
            EventListener eventListener11 = exchange.eventListener;
            RealCall call11 = exchange.call;
            eventListener11.getClass();
            Intrinsics.checkNotNullParameter(call11, "call");
            // The failure is recorded on the exchange before the original IOException is rethrown
            // to the caller.
            exchange.trackFailure(e);
            throw e;
        }
        boolean permitsBody = HttpMethod.permitsRequestBody(request.method);
        Long nullLong = null;
        // This flag stays 1 unless the 100-continue path runs, and a nonzero value is cleared once
        // the final headers are read below.
        int expectFlag = 1;
        Response.Builder responseBuilder;
        // A body is written only when the method allows one and a body exists; otherwise the
        // request side is marked done at once.
        if (permitsBody && requestBody != null) {
            int invokeStartEvent;
            if (StringExtensions.equalsIgnoreCase("100-continue", request.headers.get("Expect"))) {
                try {
                    // The headers are flushed so the server can answer before any body bytes are
                    // sent.
                    exchange.codec.flushRequest();
                } catch (IOException e) {
                    EventListener eventListener3 = exchange.eventListener;
                    RealCall call3 = exchange.call;
                    eventListener3.getClass();
                    Intrinsics.checkNotNullParameter(call3, "call");
                    exchange.trackFailure(e);
                    throw e;
                }
                // Passing true reads the headers ahead of the body; a null result means the body
                // should follow.
                responseBuilder = exchange.readResponseHeaders(true);
                EventListener eventListener4 = exchange.eventListener;
                RealCall call4 = exchange.call;
                eventListener4.getClass();
                Intrinsics.checkNotNullParameter(call4, "call");
                invokeStartEvent = 0;
            } else {
                responseBuilder = null;
                invokeStartEvent = 1;
            }
            if (responseBuilder == null) {
                // A duplex body gets an open sink after a flush and is not closed here, while a
                // normal body is written fully and its sink closed.
                if (requestBody.isDuplex()) {
                    try {
                        exchange.codec.flushRequest();
                    } catch (IOException e2) {
                        EventListener eventListener5 = exchange.eventListener;
                        RealCall call5 = exchange.call;
                        eventListener5.getClass();
                        Intrinsics.checkNotNullParameter(call5, "call");
                        exchange.trackFailure(e2);
                        throw e2;
                    }
                    Exchange.RequestBodySink requestBodySink = exchange.createRequestBody(request, true);
                    requestBody.writeTo(new RealBufferedSink(requestBodySink));
                } else {
                    Exchange.RequestBodySink requestBodySink2 = exchange.createRequestBody(request, false);
                    RealBufferedSink bufferedSink = new RealBufferedSink(requestBodySink2);
                    requestBody.writeTo(bufferedSink);
                    bufferedSink.close();
                }
            } else {
                // The server answered before the body was sent, so the request side is marked done
                // without writing the body.
                exchange.call.messageDone(exchange, true, false, null);
                if (exchange.connection.http2Connection == null) {
                    expectFlag = 0;
                }
                // Without HTTP/2 the connection cannot be reused after an early response
                if (expectFlag == 0) {
                    exchange.codec.getConnection().noNewExchanges();
                }
            }
            // Example: on the Expect path the flag becomes 0; without Expect it stays 1.
            expectFlag = invokeStartEvent;
        } else {
            exchange.call.messageDone(exchange, true, false, null);
            responseBuilder = null;
        }
        // A duplex request keeps its body sink open, so finishRequest is skipped for it.
        if (requestBody == null || !requestBody.isDuplex()) {
            try {
                exchange.codec.finishRequest();
            } catch (IOException e3) {
                EventListener eventListener6 = exchange.eventListener;
                RealCall call6 = exchange.call;
                eventListener6.getClass();
                Intrinsics.checkNotNullParameter(call6, "call");
                exchange.trackFailure(e3);
                throw e3;
            }
        }
        if (responseBuilder == null) {
            // On the normal path the final headers are read here, and checkNotNull fails if none
            // come back.
            responseBuilder = exchange.readResponseHeaders(false);
            Intrinsics.checkNotNull(responseBuilder);
            if (expectFlag != 0) {
                EventListener eventListener7 = exchange.eventListener;
                RealCall call7 = exchange.call;
                eventListener7.getClass();
                Intrinsics.checkNotNullParameter(call7, "call");
                expectFlag = 0;
            }
        }
        // The handshake and both timestamps are attached before build; the received time is taken
        // after the headers arrive.
        responseBuilder.request = request;
        responseBuilder.handshake = exchange.connection.handshake;
        responseBuilder.sentRequestAtMillis = sentRequestMillis;
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
        Response response = responseBuilder.build();
        int code = response.code;
        // A 100 interim response is dropped, and the next headers are read once more, with fresh
        // timestamps, to replace it.
        if (code == 100) {
            Response.Builder continueBuilder = exchange.readResponseHeaders(false);
            Intrinsics.checkNotNull(continueBuilder);
            if (expectFlag != 0) {
                EventListener eventListener8 = exchange.eventListener;
                RealCall call8 = exchange.call;
                eventListener8.getClass();
                Intrinsics.checkNotNullParameter(call8, "call");
            }
            continueBuilder.request = request;
            continueBuilder.handshake = exchange.connection.handshake;
            continueBuilder.sentRequestAtMillis = sentRequestMillis;
            continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            response = continueBuilder.build();
            code = response.code;
        }
        EventListener eventListener9 = exchange.eventListener;
        RealCall call9 = exchange.call;
        eventListener9.getClass();
        Intrinsics.checkNotNullParameter(call9, "call");
        Response finalResponse;
        // A web socket upgrade gets an empty body rather than a stream over the connection.
        if (this.forWebSocket && code == 101) {
            Response.Builder builder = new Response.Builder(response);
            builder.body = Util.EMPTY_RESPONSE;
            finalResponse = builder.build();
        } else {
            Response.Builder builder2 = new Response.Builder(response);
            RealResponseBody responseBody;
            try {
                String contentType = Response.header(response, "Content-Type");
                // The reported length bounds the ResponseBodySource and is also exposed as the
                // body's content length.
                long contentLength = exchange.codec.reportedContentLength(response);
                Exchange.ResponseBodySource bodySource = exchange.new ResponseBodySource(exchange.codec.openResponseBodySource(response), contentLength);
                responseBody = new RealResponseBody(contentType, contentLength, new RealBufferedSource(bodySource));
            } catch (IOException e5) {
                EventListener eventListener10 = exchange.eventListener;
                RealCall call10 = exchange.call;
                eventListener10.getClass();
                Intrinsics.checkNotNullParameter(call10, "call");
                exchange.trackFailure(e5);
                throw e5;
            }
            builder2.body = responseBody;
            finalResponse = builder2.build();
        }
        // A close value in the request headers or the response headers stops new exchanges on this
        // connection.
        if (StringExtensions.equalsIgnoreCase("close", finalResponse.request.headers.get("Connection")) || StringExtensions.equalsIgnoreCase("close", Response.header(finalResponse, "Connection"))) {
            exchange.codec.getConnection().noNewExchanges();
        }
        // Status 204 and 205 must carry no body. Example: a 204 with Content-Length 5 throws "HTTP
        // 204 had non-zero Content-Length: 5", while an unknown length of -1 passes.
        if (code == 204 || code == 205) {
            ResponseBody body = finalResponse.body;
            if ((body == null ? -1L : body.contentLength()) > 0L) {
                ResponseBody body2;
                throw new ProtocolException(LogMessageBuilder.startWith("HTTP ", code, " had non-zero Content-Length: ").append((body2 = finalResponse.body) != null ? Long.valueOf(body2.contentLength()) : nullLong).toString());
            }
        }
        return finalResponse;
    }

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }
}

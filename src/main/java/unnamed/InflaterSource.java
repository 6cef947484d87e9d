/*
 * An Okio Source that decompresses bytes from a buffered source with a java.util.zip.Inflater,
 * writing them straight into the sink's tail segment. When the inflater needs input, the source's
 * whole head segment is handed over. Only the bytes the inflater actually consumed are then
 * skipped, so unconsumed input stays buffered in the source. close ends the inflater and closes
 * the source once, and any read after close throws.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final BufferedSource source;
    public final Inflater inflater;
    // Bytes of the source's head segment handed to the inflater and not yet skipped.
    public int inputRemaining;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Loops until inflation yields bytes or the stream ends. A negative byteCount skips the
        // loop and reaches the IllegalArgumentException at the bottom.
        while (byteCount >= 0L) {
            if (closed) {
                throw new IllegalStateException("closed");
            }

            long bytesRead;
            // A byteCount of zero inflates nothing but still falls through to the finished and
            // exhausted checks below.
            if (byteCount != 0L) {
                try {
                    Segment tail = sink.writableSegment$okio(1);
                    // Capped so the output fits in the 8192-byte tail segment; for example,
                    // tail.limit 8000 and byteCount 1000 give 192.
                    int maxBytesToRead = (int) Math.min(byteCount, 8192 - tail.limit);
                    // New input is supplied only after the previous input is used up. setInput
                    // reads the segment's array in place, so those bytes stay in the source until
                    // they are skipped below.
                    if (inflater.needsInput() && !source.exhausted()) {
                        Segment head = source.getBuffer().head;
                        Intrinsics.checkNotNull(head);
                        inputRemaining = head.limit - head.pos;
                        inflater.setInput(head.data, head.pos, inputRemaining);
                    }

                    int bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToRead);

                    if (inputRemaining != 0) {
                        // getRemaining counts the input the inflater has not read yet. For
                        // example, 500 bytes handed over with 120 remaining gives 380 consumed and
                        // skipped, leaving inputRemaining at 120.
                        int bytesConsumed = inputRemaining - inflater.getRemaining();
                        inputRemaining -= bytesConsumed;
                        source.skip(bytesConsumed);
                    }

                    if (bytesInflated > 0) {
                        tail.limit += bytesInflated;
                        sink.setSize$okio(sink.size() + bytesInflated);
                        bytesRead = bytesInflated;
                    } else {
                        // A freshly taken tail segment that is still empty goes back to the pool,
                        // so the sink never keeps an empty segment.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                        bytesRead = 0L;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            } else {
                bytesRead = 0L;
            }

            if (bytesRead > 0L) {
                return bytesRead;
            }

            // Both the end of the compressed stream and a request for a preset dictionary end the
            // read with -1.
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1L;
            }

            // The inflater produced nothing and wants more, but the source has no bytes left, so
            // the compressed data was cut short. Otherwise the loop feeds it the next segment.
            if (source.exhausted()) {
                throw new EOFException("source exhausted prematurely");
            }
        }
        throw new IllegalArgumentException("byteCount < 0: " + byteCount);
    }

    @Override
    public void close() throws IOException {
        // Repeated calls do nothing. closed is set before source.close, so a failure there does
        // not call inflater.end a second time.
        if (closed) return;
        inflater.end();
        closed = true;
        source.close();
    }
}

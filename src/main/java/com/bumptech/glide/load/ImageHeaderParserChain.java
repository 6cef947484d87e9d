/*
 * Asks a list of Glide ImageHeaderParser instances, in order, for an image's orientation or type,
 * and returns the first definite answer. The stream lookups wrap streams that cannot be marked in
 * a pooled buffered stream, then mark it once. After every parser call the stream is reset, or the
 * buffer rewound, so the next parser reads from the start even if a parser throws.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import unnamed.BufferUtils;

public final class ImageHeaderParserChain {

    private ImageHeaderParserChain() {
    }

    /**
     * Returns -1 for a null stream, for an empty parser list, or when every parser returns -1.
     */
    public static int getOrientation(ArrayPool pool, InputStream stream, List parsers) throws IOException {
        int orientation = -1;
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            // The wrapper borrows its buffers from pool, so mark and reset work on any source
            // stream.
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        // Up to 5 MiB may be read while the parsers inspect the header
        stream.mark(5242880);
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            int parsed;
            try {
                parsed = parser.getOrientation(stream, pool);
            } finally {
                stream.reset();
            }
            // The first parser that answers something other than -1 wins, and later parsers are
            // not called.
            if (parsed != -1) {
                orientation = parsed;
                break;
            }
        }
        return orientation;
    }

    /**
     * Needs no marking: after each parser, BufferUtils.rewind puts the buffer back to its start
     * for the next one. A null buffer gives UNKNOWN without calling any parser.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = parsers.get(index);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(byteBuffer);
            } finally {
                BufferUtils.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns UNKNOWN for a null stream, for an empty parser list, or when every parser answers
     * UNKNOWN; otherwise it returns the first other type.
     */
    public static ImageHeaderParser.ImageType getType(ArrayPool pool, InputStream stream, List parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, pool);
        }
        // Up to 5 MiB may be read while the parsers inspect the header
        stream.mark(5242880);
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

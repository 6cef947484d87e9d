package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * ByteBuffer helper of Glide's header parsing (Glide's ByteBufferUtil).
 */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** Moves the position back to 0, so the next parser reads from the start. */
    public static void rewind(ByteBuffer buffer) {
        ((Buffer) buffer).rewind();
    }
}

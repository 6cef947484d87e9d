package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table (emoji2's MetadataItem): its buffer and the table's position in it.
 */
public final class EmojiEntry {
    public final ByteBuffer buffer;
    public final int position;

    public EmojiEntry(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of the field at vtable slot vtableOffset from the table's start, or 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}

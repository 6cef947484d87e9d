package unnamed;

/**
 * One emoji's metadata (emoji2's EmojiMetadata): the flatbuffer table it is read from.
 */
public final class EmojiGlyph {
    private final EmojiEntry entry;

    public EmojiGlyph(EmojiEntry entry) {
        this.entry = entry;
    }

    public EmojiEntry getEntry() {
        return entry;
    }
}

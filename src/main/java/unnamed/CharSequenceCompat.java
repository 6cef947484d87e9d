package unnamed;

/**
 * Notification text helper (androidx.core NotificationCompat.Builder.limitCharSequenceLength).
 */
public final class CharSequenceCompat {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private CharSequenceCompat() {
    }

    /** The text cut to at most 5120 characters; null stays null. */
    public static CharSequence of(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }
}

package unnamed;

import android.graphics.Typeface;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Replies waiting for a font request, by request id (androidx.core's FontRequestWorker, which is
 * not public); PendingCallback hands each list the result once.
 */
public final class FontRequestWorker {
    public static final Object LOCK = new Object();
    public static final HashMap<String, ArrayList<Consumer<TypefaceResult>>> PENDING_REPLIES = new HashMap<>();

    private FontRequestWorker() {
    }

    /** A loaded typeface, or the failure code when there is none. */
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int result;

        public TypefaceResult(Typeface typeface, int result) {
            this.typeface = typeface;
            this.result = result;
        }
    }
}

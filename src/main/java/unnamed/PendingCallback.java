/*
 * Consumer that takes a font TypefaceResult, removes the list of waiting replies registered under
 * its id from FontRequestWorker.PENDING_REPLIES, and passes the result to each reply in order. The
 * lookup and the removal happen together under FontRequestWorker.LOCK, so only one call per id
 * finds the list, and any later call finds nothing and returns at once.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class PendingCallback implements Consumer {

    public final String id;

    @Override
    public final void accept(Object obj) {
        // The cast assumes every delivered object is a TypefaceResult; anything else throws
        // ClassCastException.
        FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) obj;
        ArrayList<Consumer<FontRequestWorker.TypefaceResult>> replies;
        synchronized (FontRequestWorker.LOCK) {
            replies = FontRequestWorker.PENDING_REPLIES.getOrDefault(this.id, null);
            if (replies == null) {
                return;
            }
            FontRequestWorker.PENDING_REPLIES.remove(this.id);
        }
        // Replies are delivered outside the lock.
        for (int i = 0; i < replies.size(); i++) {
            replies.get(i).accept(result);
        }
    }

    public PendingCallback(String id) {
        this.id = id;
    }
}

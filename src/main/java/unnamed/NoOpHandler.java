/*
 * A completion handler whose onComplete does nothing.
 */
package unnamed;

public final class NoOpHandler implements CompletionHandler {
    @Override // unnamed.CompletionHandler
    public final void onComplete() {
    }
}

package unnamed;

/**
 * Called once when the work it is registered for completes (implemented by NoOpHandler).
 */
public interface CompletionHandler {
    void onComplete();
}

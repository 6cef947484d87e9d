/*
 * Contract for an operation that can be cancelled and asked whether it was.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    boolean isCancelled();
}

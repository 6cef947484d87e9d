package unnamed;

/**
 * Callback that receives a single value of type T.
 */
public interface ResultCallback<T> {
    void accept(T value);
}

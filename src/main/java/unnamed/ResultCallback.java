package unnamed;

/**
 * Callback that receives a single value of type T.
 * As a LiveData observer it accepts each change.
 */
public interface ResultCallback<T> extends androidx.lifecycle.Observer<T> {
    void accept(T value);

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}

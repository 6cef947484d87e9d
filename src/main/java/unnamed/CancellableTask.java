package unnamed;

public interface CancellableTask<T> {

    interface Callback<T> {
        void onSuccess(T data);
        void onError(Exception e);
    }

    /**
     * Results and failures reach the caller through callback, not through a return value.
     */
    void execute(Connection connection, Callback<? super T> callback);

    void cancel();

    void start();

    ResultSource getResult();

    Class<T> getType();

}

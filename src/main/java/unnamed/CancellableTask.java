package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface CancellableTask<T> {

    interface Callback<T> {
        void onSuccess(T data);
        void onError(Exception e);
    }

    /**
     * Results and failures reach the caller through callback, not through a return value.
     */
    void execute(Priority connection, Callback<? super T> callback);

    void cancel();

    void cleanup();

    DataSource getResult();

    Class<T> getType();

}

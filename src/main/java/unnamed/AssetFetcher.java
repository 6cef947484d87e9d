package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset for AssetUriLoader (Glide's AssetPathFetcher): kind 1 opens a stream, kind 0 a
 * file descriptor.
 */
@SuppressWarnings("unchecked")
public final class AssetFetcher<T> implements CancellableTask<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;
    private T data;

    public AssetFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public void execute(Priority priority, Callback<? super T> callback) {
        try {
            data = (T) (kind == 1 ? assetManager.open(assetPath) : assetManager.openFd(assetPath));
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            ((Closeable) data).close();
        } catch (IOException ignored) {
            // Closing an asset fails only when it is already closed.
        }
    }

    @Override
    public void cancel() {
        // The asset opens inside execute, so there is nothing to cancel.
    }

    @Override
    public DataSource getResult() {
        return DataSource.LOCAL;
    }

    @Override
    public Class<T> getType() {
        return (Class<T>) (kind == 1 ? InputStream.class : AssetFileDescriptor.class);
    }
}

package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset for AssetUriLoader (Glide's AssetPathFetcher): kind 1 opens a stream, kind 0 a
 * file descriptor.
 */
@SuppressWarnings("unchecked")
public final class AssetFetcher<T> implements DataFetcher<T> {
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
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = (T) (kind == 1 ? assetManager.open(assetPath) : assetManager.openFd(assetPath));
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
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
        // The asset opens inside loadData, so there is nothing to cancel.
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public Class<T> getDataClass() {
        return (Class<T>) (kind == 1 ? InputStream.class : AssetFileDescriptor.class);
    }
}

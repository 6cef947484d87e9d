package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} for loading {@link ByteBuffer}s from {@link File File}s using
 * {@link ByteBufferUtil#fromFile(File)}.
 */
public final class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public LoadData<ByteBuffer> buildLoadData(
            File file, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(file), new ByteBufferFetcher(file));
    }

    @Override
    public boolean handles(File file) {
        // Accepts every File. Problems such as a missing file surface only in loadData.
        return true;
    }

    /**
     * Factory for loading {@link ByteBuffer}s from {@link File File}s.
     */
    public static final class ByteBufferFactory implements ModelLoaderFactory<File, ByteBuffer> {

        @Override
        public ModelLoader<File, ByteBuffer> build(ModelLoaderRegistry multiFactory) {
            return new FileByteBufferLoader();
        }
    }

    public static final class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(Priority priority,
                                     DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // The file is read synchronously on the calling thread.
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                // Logs only when the tag is enabled at debug level.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
                // Returning here ensures that the callback gets either onLoadFailed or onDataReady, never
                // both.
                return;
            }

            callback.onDataReady(result);
        }

        /**
         * Nothing is held after loadData returns, so there is nothing to release.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * The read finishes inside loadData, so there is nothing to cancel.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            // Data is reported as coming from local storage.
            return DataSource.LOCAL;
        }
    }
}

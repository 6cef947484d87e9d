package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads data for Uris in the form {@code file:///android_asset/path/to/asset}.
 *
 * @param <Data> The type of data that will be loaded for the Uri (one of {@link InputStream} or
 *               {@link AssetFileDescriptor}).
 */
public final class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> factory;

    /**
     * Factory for loading {@link InputStream InputStreams} for Uris in the form {@code
     * file:///android_asset/path/to/asset}.
     */
    public static final class AssetStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderRegistry multiFactory) {
            // Passes itself as the AssetFetcherFactory, so every fetcher this loader creates comes
            // from createFetcher below.
            return new AssetUriLoader<>(assetManager, this);
        }


        @Override
        public AssetFetcher createFetcher(AssetManager assetManager, String path) {
            // The int argument is the only difference from the fetcher that
            // AssetFileDescriptorFactory builds, which passes 0.
            return new AssetFetcher(assetManager, path, 1);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor AssetFileDescriptors} for Uris in the form
     * {@code file:///android_asset/path/to/asset}.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(ModelLoaderRegistry multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public AssetFetcher createFetcher(AssetManager assetManager, String path) {
            return new AssetFetcher(assetManager, path, 0);
        }
    }

    /**
     * An interface for opening different asset resources for an asset path.
     *
     * @see AssetFileDescriptorFactory
     * @see AssetStreamFactory
     *
     * @param <Data> The type of resource opened.
     */
    public interface AssetFetcherFactory<Data> {
        /**
         * Receives the asset path with the Uri prefix already removed.
         */
        AssetFetcher createFetcher(AssetManager asset, String path);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), factory.createFetcher(assetManager, model.toString()
        .substring(22)));
    }

    @Override
    public boolean handles(Uri model) {
        // Accepts only file-scheme Uris whose first path segment is android_asset. The empty check
        // keeps get(0) from throwing on a Uri with no path.
        return ContentResolver.SCHEME_FILE.equals(model.getScheme())
                && !model.getPathSegments().isEmpty()
                && "android_asset".equals(model.getPathSegments().get(0));
    }
}

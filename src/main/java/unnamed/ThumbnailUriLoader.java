/*
 * Glide model loader that serves small image requests for media store URIs from thumbnails. It
 * implements Glide's own ModelLoader and ModelLoaderFactory interfaces, not the ones in this
 * package. The factory hands its context to each new loader.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads thumbnail resources for images from media content URIs.
 */
public final class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    /**
     * The default factory for {@link ThumbnailUriLoader}s.
     */
    public static final class ThumbnailStreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public ThumbnailStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(context);
        }
    }

    public ThumbnailUriLoader(Context context) {
        // Keeping the application context means the loader does not hold on to an activity that
        // was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Only requests with an explicit size of at most 512x384 are served from thumbnails.
        boolean isLikelyThumbnailRequest =
                width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                        && width <= 512
                        && height <= 384;

        // Integer.MIN_VALUE is Glide's original-size marker, so such requests get null; a 600x300
        // request also gets null, because its width fails the check.
        return isLikelyThumbnailRequest
                ? new LoadData<>(new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(context, uri))
                : null;
    }


    @Override
    public boolean handles(Uri model) {
        // Video media URIs are rejected here, since the fetcher is built as an image fetcher.
        return MediaStoreUtil.isMediaStoreUri(model) && !model.getPathSegments().contains("video");
    }


}

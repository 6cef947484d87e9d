/*
 * Adapts java.net.URL models to Glide by wrapping each URL in a GlideUrl and handing it to a
 * GlideUrl-to-InputStream loader. The nested Factory gets that delegate from the
 * MultiModelLoaderFactory, so the actual fetch is done by whatever loader is registered for
 * GlideUrl.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public final class GlideUrlLoader implements ModelLoader {
    /**
     * Delegate that performs the load; width, height and options pass through to it unchanged.
     */
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public void teardown() {
            // Nothing to release.
        }

        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public GlideUrlLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.urlLoader = modelLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // A model that is not a URL fails this cast with ClassCastException.
        URL url = (URL) model;
        return this.urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        // Every URL is accepted, so each URL model reaches buildLoadData; only the cast can reject
        // a non-URL model.
        URL url = (URL) model;
        return true;
    }
}

package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    /**
     * Pairs the cache key with the task that fetches the data.
     */
    final class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(Key sourceKey,
                                 DataFetcher<Data> fetcher) {
            // This constructor always leaves alternateKeys empty.
            List<Key> emptyKeys = Collections. <Key>emptyList();
            // A null key or fetcher fails here, at construction, not later during the load.
            Preconditions.checkNotNull(sourceKey);
            this.sourceKey = sourceKey;
            Preconditions.checkNotNull(emptyKeys);
            this.alternateKeys = emptyKeys;
            Preconditions.checkNotNull(fetcher);
            this.fetcher = fetcher;
        }

        /**
         * Always throws, so a usable LoadData needs a key and a fetcher.
         */
        public LoadData() {
            throw null;
        }
    }

    /**
     * Returns a {@link ModelLoader.LoadData} containing a {@link Key} identifying the data
     * that will be loaded for the given model and a {@link DataFetcher} that will be used
     * to load the data.
     *
     * @param model   The model representing the resource.
     * @param width   The requested width in pixels.
     * @param height  The requested height in pixels.
     * @param options Additional options for the load.
     */
    ModelLoader.LoadData<Data> buildLoadData(Model model, int width, int height,
                                             Options options);

    /**
     * Returns true if the given model can be loaded by this ModelLoader.
     *
     * @param model The model representing a resource.
     */
    boolean handles(Model model);
}

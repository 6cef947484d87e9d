/*
 * Holds a disk cache size, set to Glide's DiskCache default, and the provider that supplies the
 * cache directory.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

public class DiskCacheFactory implements FileStore.Callback {

    public final long maxSize;
    public final CacheDirectoryGetter cacheDirectoryGetter;

    public DiskCacheFactory(CacheDirectoryProvider provider) {
        maxSize = DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE;
        this.cacheDirectoryGetter = provider;
    }

    public interface CacheDirectoryGetter {
    }
}

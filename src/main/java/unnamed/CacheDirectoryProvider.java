package unnamed;

/**
 * Supplies DiskCacheFactory's cache directory (Glide's DiskLruCacheFactory.CacheDirectoryGetter).
 */
public interface CacheDirectoryProvider extends DiskCacheFactory.CacheDirectoryGetter {
}

package unnamed;

public class DiskCacheFactory implements FileStore.Callback {

    public final long maxSize;
    public final CacheDirectoryGetter cacheDirectoryGetter;

    public DiskCacheFactory(CacheDirectoryProvider provider) {
        // 250 MiB, which is 262,144,000 bytes.
        maxSize = 250L * 1024L * 1024L;
        this.cacheDirectoryGetter = provider;
    }

    public interface CacheDirectoryGetter {
    }
}

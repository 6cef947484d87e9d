package unnamed;

public class DiskCacheFactory implements FileStore.Callback {

    public final long maxSize;
    public final Factory factory;

    public DiskCacheFactory(CacheDirectoryProvider provider) {
        // 250 MiB, which is 262,144,000 bytes.
        maxSize = 250L * 1024L * 1024L;
        this.factory = provider;
    }

    public interface Factory {
    }
}

package unnamed;

import java.io.File;

/**
 * Resolves and writes cached files by CacheKey.
 */
public interface FileStore {
    File resolveFile(CacheKey fileParams);

    void storeFile(CacheKey fileParams, CacheWriter responseBody);

    interface Callback {
    }
}

/*
 * Maps a CacheKey to a file and stores files through a Glide DiskCache.Writer.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface FileStore {
    File resolveFile(CacheKey key);

    void storeFile(CacheKey key, DiskCache.Writer writer);

    interface Callback {
    }
}

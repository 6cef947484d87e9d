/*
 * Holds what image type detection draws on: header parsers, a byte-array pool, a resource pool and
 * a content resolver, plus one RegistryService shared by all instances.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageTypeRegistry {
    public final RegistryService registry;
    public final List<ImageHeaderParser> parsers;
    public static final RegistryService DEFAULT_REGISTRY = new RegistryService();
    public final ArrayPool arrayPool;
    public final ResourcePool pool;
    public final ContentResolver contentResolver;

    public ImageTypeRegistry(final ArrayList parsers, final ArrayPool arrayPool, final ResourcePool pool, final ContentResolver contentResolver) {
        registry = DEFAULT_REGISTRY;
        this.arrayPool = arrayPool;
        this.pool = pool;
        this.contentResolver = contentResolver;
        // The parser list is kept as passed, so later changes by the caller show through.
        this.parsers = parsers;
    }
}

package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * A stream with mark/reset whose buffer comes from Glide's array pool (Glide's
 * RecyclableBufferedInputStream).
 */
public final class MarkableInputStream extends RecyclableBufferedInputStream {
    public MarkableInputStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}

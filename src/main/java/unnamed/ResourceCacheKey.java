/*
 * Identifies a decoded, transformed resource for Glide's disk cache. The same fields serve two
 * kinds of identity: updateDiskCacheKey feeds them into a MessageDigest, while equals and hashCode
 * compare them in memory. arrayPool takes part in neither and only lends the scratch buffer used
 * for the dimensions. A static LRU cache shared by all instances keeps each decoded class's
 * encoded name bytes.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
    /**
     * Holds up to 50 entries, so a class name is encoded once while it stays cached, and an
     * evicted class is simply encoded again.
     */
    public static final LruCache<Class<?>, byte[]> classBytesCache;

    static {
        classBytesCache = new LruCache(50L);
    }

    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;

    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
                            Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Pooled buffer holding width and height; returned to the pool at the end
        byte[] data = arrayPool.getExact(8, byte[].class);

        // ByteBuffer writes big-endian, so width 100 and height 200 fill the eight bytes as 00 00
        // 00 64 00 00 00 C8.
        ByteBuffer dimensions = ByteBuffer.wrap(data);
        dimensions.putInt(width);
        dimensions.putInt(height);
        dimensions.array();

        // The digest order is signature, source key, dimensions, transformation, options, then
        // class name; changing it yields a different digest for the same key, so earlier disk
        // entries would no longer match.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(data);

        // A null transformation adds nothing to the digest and is likewise skipped in hashCode,
        // while equals treats two nulls as equal.
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }

        options.updateDiskCacheKey(messageDigest);

        byte[] resourceClassBytes = classBytesCache.get(decodedResourceClass);
        if (resourceClassBytes == null) {
            resourceClassBytes = decodedResourceClass.getName().getBytes(Key.CHARSET);
            classBytesCache.put(decodedResourceClass, resourceClassBytes);
        }
        messageDigest.update(resourceClassBytes);

        // The buffer goes back to the pool only after the digest has consumed it.
        arrayPool.put(data);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey other = (ResourceCacheKey) o;

            if (height == other.height && width == other.width) {
                if (Util.bothNullOrEqual(transformation, other.transformation)) {
                    if (decodedResourceClass.equals(other.decodedResourceClass) && sourceKey.equals(other.sourceKey)
                            && signature.equals(other.signature)) {
                        if (options.equals(other.options)) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, and it covers the same fields
        // equals compares, so equal keys hash alike.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResourceCacheKey{sourceKey=").append(sourceKey).append(", signature=").append(signature)
                .append(", width=").append(width).append(", height=").append(height)
                .append(", decodedResourceClass=").append(decodedResourceClass).append(", transformation='")
                .append(transformation).append('\'').append(", options=").append(options).append('}');
        return sb.toString();
    }
}

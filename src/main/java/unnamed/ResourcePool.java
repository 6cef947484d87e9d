package unnamed;

/**
 * Thumbnail lookup of ImageTypeRegistry (Glide's mediastore ThumbnailQuery, which is not public).
 */
public interface ResourcePool {
}

package unnamed;

/**
 * File access of ImageTypeRegistry (Glide's mediastore FileService, which is not public); one
 * shared instance serves every registry.
 */
public final class RegistryService {
}

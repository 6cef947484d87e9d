package unnamed;

/**
 * Supplies a value on demand (Glide's GlideSuppliers.GlideSupplier).
 */
public interface ValueSupplier {
    Object get();
}

package unnamed;

/**
 * How a pool of primitive arrays sizes and creates its arrays (Glide's ArrayAdapterInterface, which
 * is not public); implemented by IntArrayPoolConfig.
 */
public interface ArrayPool<T> {
    int getElementSizeInBytes();

    int getArrayLength(Object array);

    String getTag();

    Object newArray(int length);
}

package unnamed;

/**
 * How a pool of primitive arrays sizes and creates its arrays (Glide's interface of this name, which
 * is not public); implemented by IntArrayPoolConfig.
 */
public interface ArrayAdapterInterface<T> {
    int getElementSizeInBytes();

    int getArrayLength(Object array);

    String getTag();

    Object newArray(int length);
}

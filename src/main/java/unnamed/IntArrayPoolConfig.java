/*
 * Describes int arrays to a pool: each element counts as 4 bytes, length is read from the array,
 * and new arrays use the requested length.
 */
package unnamed;

public final class IntArrayPoolConfig implements ArrayAdapterInterface<int[]> {
    @Override // unnamed.ArrayAdapterInterface
    public final int getElementSizeInBytes() {
        return 4;
    }

    @Override // unnamed.ArrayAdapterInterface
    public final int getArrayLength(Object array) {
        // Throws ClassCastException for anything but an int[].
        return ((int[]) array).length;
    }

    @Override // unnamed.ArrayAdapterInterface
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override // unnamed.ArrayAdapterInterface
    public final Object newArray(int length) {
        return new int[length];
    }
}

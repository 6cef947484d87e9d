package unnamed;

public abstract class Mapper {

    @Override
    public String toString() {
        // Gives the simple class name, then "@", then the hex address from
        // CoroutineUtilsKt.getHexAddress.
        return getClass().getSimpleName() + "@" + CoroutineUtilsKt.getHexAddress(this);
    }

    public abstract Object transform(Object response);
}

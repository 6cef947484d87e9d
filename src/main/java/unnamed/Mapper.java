package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public abstract class Mapper {

    @Override
    public String toString() {
        // Gives the simple class name, then "@", then the hex address from
        // DebugStringsKt.getHexAddress.
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }

    public abstract Object transform(Object response);
}

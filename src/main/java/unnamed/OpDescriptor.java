package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public abstract class OpDescriptor {

    @Override
    public String toString() {
        // Gives the simple class name, then "@", then the hex address from
        // DebugStringsKt.getHexAddress.
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }

    public abstract Object perform(Object affected);
}

/*
 * Base for main-thread coroutine dispatchers. toString returns "Dispatchers.Main" or
 * "Dispatchers.Main.immediate" when this instance is the dispatcher held in MainDispatcherHolder
 * or its immediate variant. Any other dispatcher is named by its class name plus hex address.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {
    @Override
    public String toString() {
        MainCoroutineDispatcher main = MainDispatcherHolder.dispatcher;
        String name;
        if (this == main) {
            name = "Dispatchers.Main";
        }
        else {
            MainCoroutineDispatcher immediate;
            try {
                immediate = main.getImmediate();
            }
            catch (UnsupportedOperationException ignored) {
                immediate = null;
            }
            name = ((this == immediate) ? "Dispatchers.Main.immediate" : null);
        }
        return (name != null) ? name : getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
    
    public abstract MainCoroutineDispatcher getImmediate();
}

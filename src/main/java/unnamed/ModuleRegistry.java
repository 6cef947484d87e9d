package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class ModuleRegistry {
    public final boolean allowOverwrite;
    public HashSet<Observer<?>> observers;
    public final HashMap<String, Factory<?>> factories;
    public final HashSet<Interceptor> interceptors;

    public ModuleRegistry() {
        this(false);
    }
    
    public ModuleRegistry(final boolean allowOverwrite) {
        this.allowOverwrite = allowOverwrite;
        this.observers = new HashSet<Observer<?>>();
        this.factories = new HashMap<String, Factory<?>>();
        this.interceptors = new HashSet<Interceptor>();
    }
    
    public final void register(final String mapping, final Factory<?> factory, final boolean override) {
        // An existing mapping is replaced only when override is true.
        if (override || !this.factories.containsKey(mapping)) {
            this.factories.put(mapping, factory);
            return;
        }
        // overrideError is called, and the following throw null makes sure this path never returns
        // normally.
        CoroutineUtilsKt.overrideError(factory, mapping);
        throw null;
    }
}

/*
 * Wraps a Firebase ComponentRegistrar as a Provider. get computes nothing ahead of time: on each
 * call it returns one of two registrar-based results, chosen by componentType.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int componentType;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar registrar, int componentType) {
        this.componentType = componentType;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        // componentType 0 calls ComponentRuntime.registrarOf; every other value, including negatives, goes
        // to ComponentRuntime.Builder.registrarOf.
        switch (componentType) {
            case 0:
                return ComponentRuntime.registrarOf(registrar);
            default:
                return ComponentRuntime.Builder.registrarOf(registrar);
        }
    }
}

package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A service's lifecycle (lifecycle-service's ServiceLifecycleDispatcher): registry holds
 * it, dispatch(event) moves it.
 */
public final class ServiceLifecycleDispatcher {
    public final LifecycleRegistry registry;

    public ServiceLifecycleDispatcher(LifecycleOwner provider) {
        this.registry = new LifecycleRegistry(provider);
    }

    public void dispatch(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}

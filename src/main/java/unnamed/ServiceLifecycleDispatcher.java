package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A service's lifecycle (lifecycle-service's ServiceLifecycleDispatcher): a is the registry,
 * a(event) moves it.
 */
public final class ServiceLifecycleDispatcher {
    public final LifecycleRegistry a;

    public ServiceLifecycleDispatcher(LifecycleOwner provider) {
        this.a = new LifecycleRegistry(provider);
    }

    public void a(Lifecycle.Event event) {
        a.handleLifecycleEvent(event);
    }
}

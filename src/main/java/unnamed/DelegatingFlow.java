/*
 * Wraps a MutableStateFlow so it can be handed out as a read-only StateFlow. collect, getValue and
 * getReplayCache all forward to the delegate.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

// 委托流
@SuppressWarnings("unchecked")
public final class DelegatingFlow<T> implements StateFlow<T>, CancellableFlow<T> {
    /**
     * Typed as StateFlow, so this wrapper exposes no way to write a value.
     */
    public final StateFlow<T> delegate;

    public DelegatingFlow(MutableStateFlow<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public final T getValue() {
        return delegate.getValue();
    }

    @Override
    public final List<T> getReplayCache() {
        return delegate.getReplayCache();
    }
}

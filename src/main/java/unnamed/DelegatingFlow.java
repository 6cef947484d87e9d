package unnamed;

// 委托流
@SuppressWarnings("unchecked")
public final class DelegatingFlow<T> implements ValueStream<T>, CancellableStream {
    public final ValueStream<T> delegate;

    /**
     * The mutable stream is exposed only through collect and getValue.
     */
    public DelegatingFlow(MutableValueStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(StreamCollector collector, Continuation2 continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public final T getValue() {
        return delegate.getValue();
    }
}

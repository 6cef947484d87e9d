package unnamed;

import java.util.Iterator;

/**
 * Each iterator() call invokes the factory again, so every pass starts from a fresh source
 * iterator.
 */
public final class LazyIterable<T> implements Iterable<LazyElement<? extends T>> {

    public final Provider2<Iterator<T>> iteratorFactory;

    public LazyIterable(Invokable invokable) {
        this.iteratorFactory = (Provider2<Iterator<T>>) (Provider2) invokable;
    }

    @Override // java.lang.Iterable
    public final Iterator<LazyElement<? extends T>> iterator() {
        return new LazyIterator(this.iteratorFactory.invoke());
    }
}

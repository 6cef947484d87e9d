/*
 * Wraps an iterator factory as an Iterable of index-value pairs. Each iterator() call invokes the
 * factory again, and IndexingIterator numbers the items from 0.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class LazyIterable<T> implements Iterable<IndexedValue<? extends T>> {

    public final Function0<Iterator<T>> iteratorFactory;

    public LazyIterable(Function0 invokable) {
        this.iteratorFactory = (Function0<Iterator<T>>) invokable;
    }

    @Override // java.lang.Iterable
    public final Iterator<IndexedValue<? extends T>> iterator() {
        return new IndexingIterator(this.iteratorFactory.invoke());
    }
}

/*
 * Zero-argument Kotlin function that returns a new iterator over the wrapped Iterable on each
 * invoke, so the same source can be walked more than once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

public final class IteratorSupplier extends Lambda<Iterator<Object>> implements Function0<Iterator<Object>> {
    public final Iterable<Object> iterable;

    public IteratorSupplier(Iterable<Object> iterable) {
        // Arity 0 matches Function0.
        super(0);
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> invoke() {
        return this.iterable.iterator();
    }
}

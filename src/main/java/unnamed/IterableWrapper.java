package unnamed;

import java.util.Iterator;

/**
 * Exposes an {@link Iterable} as an {@link ItemSequence}.
 */
public final class IterableWrapper implements ItemSequence<Object> {

    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Each call asks the wrapped Iterable for a new iterator, so repeat iteration works only
        // if the Iterable allows it.
        return iterable.iterator();
    }
}

package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * Exposes an {@link Iterable} as an {@link Sequence}.
 */
public final class IterableWrapper implements Sequence<Object> {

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

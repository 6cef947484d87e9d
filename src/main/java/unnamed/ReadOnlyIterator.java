/*
 * Read-only iterator with two modes, fixed by the constructor used. Over another iterator, it
 * returns each element paired with its zero-based position as an IndexedValue; over an array, it
 * returns the elements themselves. index counts the elements handed out in both modes, and remove
 * throws in both.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

/**
 * Kind 0 wraps an iterator and yields indexed values; kind 1 walks an array.
 */
public final class ReadOnlyIterator implements java.util.Iterator {
    public final Object source;
    public int index;
    public final int kind;

    public ReadOnlyIterator(java.util.Iterator iterator) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = iterator;
    }

    public ReadOnlyIterator(Object[] array) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((java.util.Iterator) this.source).hasNext();
            default:
                // index points at the next slot to return, so for a three-element array this is
                // true at 0, 1 and 2 and false at 3.
                return this.index < ((Object[]) this.source).length;
        }
    }

    public Object next() {
        switch (this.kind) {
            case 0: {
                int index = this.index;
                this.index = index + 1;
                // The old index is negative only after the counter has wrapped past Int.MAX_VALUE.
                // The check runs before the wrapped iterator is advanced, so no element is
                // consumed on overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object nextElement = ((java.util.Iterator) this.source).next();
                return new IndexedValue(index, nextElement);
            }
            default: {
                try {
                    Object obj = ((Object[]) this.source)[this.index++];
                    return obj;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment past the end, so index stays equal to the length and
                    // later hasNext calls still return false.
                    this.index--;
                    String message = e.getMessage();
                    throw new NoSuchElementException(message);
                }
            }
        }
    }

    public void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}

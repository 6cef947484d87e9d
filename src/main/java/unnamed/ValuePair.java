package unnamed;

import androidx.core.util.ObjectsCompat;

public final class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(final F first, final S second) {
        this.first = first;
        this.second = second;
    }
    /**
     * Checks the two objects for equality using {@link ObjectsCompat}.
     *
     * @param o the {@link ValuePair} to which this one is to be checked for equality
     * @return true if the underlying objects of the ValuePair are both considered equal using {@link
     * ObjectsCompat}.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ValuePair)) {
            return false;
        }
        final ValuePair<?, ?> p = (ValuePair<?, ?>) o;
        return ObjectsCompat.equals(p.first, this.first) && ObjectsCompat.equals(p.second, this.second);
    }
    /**
     * Compute a hash code using the hash codes of the underlying objects.
     *
     * @return a hashcode of the ValuePair
     */
    @Override
    public int hashCode() {
        // XOR makes ValuePair(a, b) and ValuePair(b, a) hash alike, and a pair of two equal values hashes
        // to 0; a null part counts as 0.
        return ((this.first == null) ? 0 : this.first.hashCode())
                ^ ((this.second == null) ? 0 : this.second.hashCode());
    }
    @Override
    public String toString() {
        // Yields, for example, Pair{a b}, with "null" for a missing part.
        return new StringBuilder("Pair{").append(this.first).append(" ").append(this.second).append("}").toString();
    }
}

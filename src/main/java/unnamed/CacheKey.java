/*
 * Immutable key of a string plus a caller-supplied int; two keys are equal only when both match,
 * and the hash mixes both parts.
 */
package unnamed;

public final class CacheKey {

    public final int hashCode;
    public final String key;

    public CacheKey(final String key, final int hashCode) {
        this.key = key;
        this.hashCode = hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey thatKey = (CacheKey) other;
        // The int is compared first as a cheap rejection before the string comparison.
        if (hashCode != thatKey.hashCode) {
            return false;
        }
        return key.equals(thatKey.key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode() * 31 + hashCode;
    }
}

package unnamed;

import java.util.List;

import okhttp3.internal.Util;

/**
 * Unmodifiable lists of RouteSelector (okhttp's internal Util).
 */
public final class Immutables {
    private Immutables() {
    }

    @SafeVarargs
    public static <T> List<T> immutableListOf(T... elements) {
        return Util.immutableListOf(elements);
    }

    public static <T> List<T> toImmutableList(List<? extends T> list) {
        return Util.toImmutableList(list);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List builders of RouteSelector (the Kotlin library's listOf).
 */
public final class Lists {
    private Lists() {
    }

    /** An immutable list holding just element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}

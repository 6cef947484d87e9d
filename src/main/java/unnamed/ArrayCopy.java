package unnamed;

/**
 * Base class of ArrayUtilsKt (the Kotlin library's array-copy part); it adds nothing.
 */
public class ArrayCopy {
}

package unnamed;

/**
 * Java's view of the Kotlin library's inline class kotlin.Result: a result value is the value
 * itself, or the failure object that ResultKt.createFailure makes.
 */
public final class Result {
    public static final Companion Companion = new Companion();

    private Result() {
    }

    /** Wraps a value or a failure as a result (the identity, as for Kotlin's Result). */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

package unnamed;

/**
 * Cast check of StartMode (the Kotlin library's kotlin.jvm.internal.TypeIntrinsics).
 */
public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    /** Returns function, throwing ClassCastException when it is not a function of that arity. */
    public static Object a(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}

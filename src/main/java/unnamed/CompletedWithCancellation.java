/*
 * Value pair of a result and a cancellation callback, with equality, hashing and toString over
 * both fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class CompletedWithCancellation {
    public final Object result;
    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> onCancellation) {
        this.result = result;
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }


    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CompletedWithCancellation)) {
                return false;
            } else {
                CompletedWithCancellation that = (CompletedWithCancellation) other;
                // Both fields are compared with areEqual, so two null results count as equal.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        Object value = this.result;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        // The hash is the result hash times 31 plus the callback hash, with a null result counting
        // as 0; result hash 2 and callback hash 5 give 67. The callback is dereferenced, so it
        // must not be null.
        return this.onCancellation.hashCode() + hash;
    }

}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine start helpers of StartMode (the Kotlin library's kotlin.coroutines.intrinsics):
 * a and b create a coroutine without dispatching it, c makes it dispatch through its interceptor.
 */
public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static <T> Continuation<kotlin.Unit> a(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, completion);
    }

    public static <R, T> Continuation<kotlin.Unit> b(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> c(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}

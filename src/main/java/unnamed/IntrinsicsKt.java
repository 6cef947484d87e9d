package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine start helpers of StartMode (the Kotlin library's kotlin.coroutines.intrinsics):
 * createCoroutineUnintercepted creates a coroutine without dispatching it, intercepted makes it
 * dispatch through its interceptor.
 */
public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    public static <T> Continuation<kotlin.Unit> createCoroutineUnintercepted(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, completion);
    }

    public static <R, T> Continuation<kotlin.Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}

/*
 * Four ways to start a suspend block as a coroutine that reports to a completion continuation.
 * Each constant picks a branch in the two invoke overloads, one for a plain block and one for a
 * block with a receiver. DEFAULT creates the coroutine, wraps it with the context's interceptor
 * and resumes it through the cancellable path. ATOMIC resumes the intercepted coroutine directly.
 * UNDISPATCHED runs the block on the calling thread inside completion's context. LAZY starts
 * nothing.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public enum StartMode {

    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    public static void isLazy$annotations() {
    }

    /**
     * True only for LAZY, the one mode in which invoke starts nothing.
     */
    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <T> void invoke(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                try {
                    // The coroutine is created without an interceptor, wrapped with the context's
                    // dispatcher, and resumed with Unit through the cancellable path. No
                    // cancellation handler is passed.
                    DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)), Result.constructor_impl(Unit.INSTANCE), null);
                } catch (Throwable th) {
                    // If creating or dispatching throws, completion gets the failure first, and
                    // the throwable then also propagates to the caller.
                    completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
                    throw th;
                }
                break;
            case ATOMIC:
                Intrinsics.checkNotNullParameter(block, "<this>");
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Plain resumeWith instead of the cancellable path, so a cancelled job does not
                // keep the block from starting.
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion)).resumeWith(Result.constructor_impl(Unit.INSTANCE));
                break;
            case UNDISPATCHED:
                Intrinsics.checkNotNullParameter(completion, "completion");
                Object invoke;
                try {
                    CoroutineContext context = completion.getContext();
                    // Installs the context's thread-local values on this thread. The finally below
                    // restores the earlier values even when the block throws.
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
                    try {
                        // Checks that block is a function of one argument before calling it
                        // directly on this thread.
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 1);
                        invoke = block.invoke(completion);
                    } finally {
                        ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                    }
                } catch (Throwable th) {
                    // A throw from the block completes completion with that failure instead of
                    // reaching the caller.
                    completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
                    break;
                }
                // A suspended block resumes completion itself later. Only a value returned at once
                // is delivered here.
                if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result.constructor_impl(invoke));
                }
                break;
            // Nothing is started here.
            case LAZY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final <R, T> void invoke(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                // Receiver form of the DEFAULT start: create, intercept and resume cancellably,
                // with no cancellation handler.
                CancellableKt.startCoroutineCancellable(block, receiver, completion, null);
                break;
            case ATOMIC:
                Intrinsics.checkNotNullParameter(block, "<this>");
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Same as the one-argument ATOMIC branch, with receiver passed as the block's
                // first argument.
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(Result.constructor_impl(Unit.INSTANCE));
                break;
            case UNDISPATCHED:
                Intrinsics.checkNotNullParameter(completion, "completion");
                Object invoke;
                try {
                    CoroutineContext context = completion.getContext();
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
                    try {
                        // Arity 2: the block takes receiver, then completion.
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                        invoke = block.invoke(receiver, completion);
                    } finally {
                        ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                    }
                } catch (Throwable th) {
                    // As in the one-argument form, a failure goes to completion and the caller
                    // returns normally.
                    completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
                    break;
                }
                if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result.constructor_impl(invoke));
                }
                break;
            case LAZY:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

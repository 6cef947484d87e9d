/*
 * Kotlin one-argument callback that takes a Throwable cause and removes a pending Runnable from
 * the HandlerContext's Handler. The cause is ignored, so the block is removed whatever is passed,
 * including null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackOnCancel extends Lambda implements Function1 {
    public final HandlerContext controller;
    public final Runnable block;

    public RemoveCallbackOnCancel(HandlerContext cropController, Runnable runnable) {
        super(1);
        this.controller = cropController;
        this.block = runnable;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast accepts null; any non-Throwable argument throws ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable cause) {
        this.controller.handler.removeCallbacks(this.block);
    }
}

/*
 * A single shared zero-argument function object: invoke runs the empty execute and hands back
 * Unit, so it can fill any () -> Unit slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Does nothing and returns Unit; the default grid-three callback.
 */
public final class NoOpGridThreeClick extends Lambda implements Function0 {
    public static final NoOpGridThreeClick INSTANCE = new NoOpGridThreeClick();

    public NoOpGridThreeClick() {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments, matching Function0.
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}

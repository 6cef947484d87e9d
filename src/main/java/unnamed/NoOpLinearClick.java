/*
 * Zero-argument function object shared through INSTANCE; invoke runs the empty execute and returns
 * Unit, so it can stand in for any () -> Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Does nothing and returns Unit; the default linear callback.
 */
public final class NoOpLinearClick extends Lambda implements Function0 {
    public static final NoOpLinearClick INSTANCE = new NoOpLinearClick();

    public NoOpLinearClick() {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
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

/*
 * One reusable zero-argument function object whose invoke calls an empty execute and returns Unit,
 * usable wherever a () -> Unit is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Does nothing and returns Unit; the default grid-two callback.
 */
public final class NoOpGridTwoClick extends Lambda implements Function0 {
    public static final NoOpGridTwoClick INSTANCE = new NoOpGridTwoClick();

    public NoOpGridTwoClick() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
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

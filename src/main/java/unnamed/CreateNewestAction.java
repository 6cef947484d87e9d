/*
 * Zero-argument Kotlin function that does nothing and returns Unit; SortDialogFragment uses its
 * INSTANCE as the default onCreateNewest handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateNewestAction extends Lambda<Unit> implements Function0<Unit> {
    public static final CreateNewestAction INSTANCE = new CreateNewestAction();

    public CreateNewestAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

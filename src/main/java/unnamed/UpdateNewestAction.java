/*
 * Zero-argument Kotlin function that does nothing and returns Unit; SortDialogFragment uses its
 * INSTANCE as the default onUpdateNewest handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateNewestAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UpdateNewestAction INSTANCE = new UpdateNewestAction();

    public UpdateNewestAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument Kotlin function that does nothing and returns Unit; SortDialogFragment uses its
 * INSTANCE as the default onCreateOldest handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateOldestAction extends Lambda<Unit> implements Function0<Unit> {
    public static final CreateOldestAction INSTANCE = new CreateOldestAction();

    public CreateOldestAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

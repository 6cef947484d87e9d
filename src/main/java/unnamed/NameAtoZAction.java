/*
 * Zero-argument Kotlin function that does nothing and returns Unit; SortDialogFragment uses its
 * INSTANCE as the default onNameAtoZ handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NameAtoZAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NameAtoZAction INSTANCE = new NameAtoZAction();

    public NameAtoZAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

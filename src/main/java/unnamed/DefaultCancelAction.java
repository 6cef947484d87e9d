/*
 * Zero-argument function that does nothing and returns Unit; its shared INSTANCE is the two-button
 * dialog's default cancel callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("ALL")
public final class DefaultCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    public DefaultCancelAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

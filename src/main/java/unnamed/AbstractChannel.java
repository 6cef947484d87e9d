package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kotlinx-coroutines' AbstractChannel under the name the copies use; a channel's buffer check is
 * public here so that the conditional add of its queue (ValidatingHandler) can ask it.
 */
public abstract class AbstractChannel<E> extends kotlinx.coroutines.channels.AbstractChannel<E> {
    public AbstractChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public abstract boolean isBufferEmpty();
}
